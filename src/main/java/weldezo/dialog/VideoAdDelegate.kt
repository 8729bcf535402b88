package weldezo.dialog

import androidx.activity.ComponentActivity
import com.garvarel.red.bean.WeldeZoInfo

/** Plays the video ads of a super red packet. */
interface VideoAdDelegate {
    /** The download ad: [failCallback] on failure, [clickCallback] on a download click, [successCallback] once watched. */
    suspend fun showDownloadVideoAd(
        activity: ComponentActivity,
        info: WeldeZoInfo,
        failCallback: suspend (code: String, msg: String) -> Unit,
        clickCallback: suspend () -> Unit,
        successCallback: suspend () -> Unit,
    )

    /** A rewarded video of a video task: [onRewarded] once it was watched. */
    suspend fun showVideoAd(activity: ComponentActivity, info: WeldeZoInfo, onRewarded: suspend () -> Unit)

    /**
     * Forwards to showDownloadVideoAd with the callbacks in the same order: fail, click and played
     * become failCallback, clickCallback and successCallback.
     */
    suspend fun playVideoAd(
        activity: ComponentActivity,
        info: WeldeZoInfo,
        fail: suspend (String, String) -> Unit,
        click: suspend () -> Unit,
        played: suspend () -> Unit,
    ) = showDownloadVideoAd(activity, info, fail, click, played)

    /**
     * Forwards to showVideoAd unchanged. An implementation only needs the two show methods.
     */
    suspend fun playNonDownloadAd(activity: ComponentActivity, info: WeldeZoInfo, onRewarded: suspend () -> Unit) =
        showVideoAd(activity, info, onRewarded)
}
