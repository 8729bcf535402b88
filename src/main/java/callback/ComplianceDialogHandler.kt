/*
 * Shows the dialog for an activity and reports the choice by callback.
 */
package callback

import android.app.Activity

/**
 * 合规状态下播放激励视频前的确认弹窗：取消回调 onCancel，继续回调 onContinue
 */
interface ComplianceDialogHandler {
    fun show(activity: Activity, onCancel: () -> Unit, onContinue: () -> Unit)
}
