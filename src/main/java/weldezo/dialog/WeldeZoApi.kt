package weldezo.dialog

import com.garvarel.red.bean.WeldeZoInfo

/** The server side of the super red packet, as the app gives it; [remark] names the caller's request. */
interface WeldeZoApi {
    suspend fun loadWeldeZoInfo(sceneType: String, remark: String): WeldeZoInfo?

    /** Reports the packet's step and answers the packet as it then stands. */
    suspend fun updateStage(info: WeldeZoInfo, remark: String): WeldeZoInfo?

    /** Trades the packet for another one (CHANGE). */
    suspend fun changeFlag(info: WeldeZoInfo, remark: String): WeldeZoInfo?

    suspend fun receiveReward(info: WeldeZoInfo, remark: String): Boolean

    /**
     * The first two forwards both go to updateStage. With these defaults an implementation needs
     * only the four abstract calls.
     */
    suspend fun fetchRedInfo(info: WeldeZoInfo, remark: String) = updateStage(info, remark)

    suspend fun fetchWeldeZoInfo(info: WeldeZoInfo, remark: String) = updateStage(info, remark)

    /**
     * Forwards to changeFlag with the same arguments.
     */
    suspend fun changeRedFlag(info: WeldeZoInfo, remark: String) = changeFlag(info, remark)

    /**
     * Forwards to receiveReward with the same arguments.
     */
    suspend fun claimReward(info: WeldeZoInfo, remark: String) = receiveReward(info, remark)
}
