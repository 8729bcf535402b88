package weldezo.info

import com.garvarel.red.bean.WeldeZoInfo
import com.garvarel.red.constant.WeldeZoStage

/** The local steps of a packet between two answers of the server. */
object WeldeZoInfoRefresher {

    /**
     * Returns a copy; the given info is not changed.
     */
    fun withStage(info: WeldeZoInfo, stage: WeldeZoStage): WeldeZoInfo = info.copy(stage = stage)

    /** One more video watched: one fewer remains, and with none left the reward is available. */
    fun refresh(info: WeldeZoInfo): WeldeZoInfo {
        // Never below zero. Example: 2 becomes 1 and the stage is kept; 1 or 0 becomes 0 and the
        // stage becomes AVAILABLE.
        val remain = (info.remainVideoNum - 1).coerceAtLeast(0)
        return info.copy(remainVideoNum = remain, stage = if (remain == 0) WeldeZoStage.AVAILABLE else info.stage)
    }
}
