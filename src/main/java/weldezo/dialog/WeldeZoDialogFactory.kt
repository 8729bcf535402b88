/*
 * Declares how dialogs are built for a ComponentActivity: primary and video-task dialogs chosen by
 * a type string, plus an exit-confirm dialog.
 */
package weldezo.dialog

import androidx.activity.ComponentActivity
import com.garvarel.red.bean.WeldeZoInfo
import com.garvarel.red.interfaces.IWeldeZoExitConfirmDialog
import com.garvarel.red.interfaces.IWeldeZoPrimaryDialog
import com.garvarel.red.interfaces.IWeldeZoVideoTaskDialog

/**
 * 超红弹层工厂
 */
interface WeldeZoDialogFactory {

    /**
     * 创建一级页面弹框
     */
    fun createPrimaryDialog(activity: ComponentActivity, type: String): IWeldeZoPrimaryDialog
    /**
     * 创建二级弹框
     */
    fun createVideoTaskDialog(activity: ComponentActivity, type: String): IWeldeZoVideoTaskDialog
    /**
     * 创建退出确认的弹框
     */
    fun createExitConfirmDialog(activity: ComponentActivity): IWeldeZoExitConfirmDialog

    /**
     * Implementers must supply this Boolean result for an info, code and message, unlike
     * allowsScene, whose default allows every scene.
     */
    fun handleRedInfo(weldeZoInfo: WeldeZoInfo, code: String, msg: String): Boolean

    /**
     * 是否允许显示弹框
     */
    fun allowsScene(sceneType: String): Boolean = true
}
