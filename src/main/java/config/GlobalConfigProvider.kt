package config

import com.garvarel.common.bean.GlobalConfigBean

/**
 * The server's global config (a list of GlobalConfigBean), read by value with defaults.
 */
interface GlobalConfigProvider {
    /**
     * updateGlobalConfigs only forwards here, so an implementation's handling of the server list
     * lives in this one method.
     */
    suspend fun addConfigList(configList: List<GlobalConfigBean>)

    /** How many reward videos a day a user may watch (config 1). */
    fun getDailyVideoLimit(): Int

    /** After how many tab clicks the main screen shows an interstitial (config 9). */
    val navigationClickInterval: Int

    /** How many donate bubbles a day a user may claim (config 10). */
    fun getDailyReceiveFloatingLimit(): Int

    /** Whether the newbie scratch card is claimed through a rewarded video (config 23). */
    fun needNewbieWelfareVideoAd(): Boolean

    /** The range of gold a reward gives (config 19): its low end marks a low reward. */
    val goldRange: Pair<Int, Int>

    /** The cat click interstitial (config 13): its chance in percent and its most times a day. */
    fun getInterstitialConfig(): Pair<Int, Int>
    fun getPageSize(): Int

    /** The percent of bubble taps that are donated through a video (config 17). */
    fun getVideoDonatePercent(): Int

    /** Whether a withdrawal first plays a forced video (config 20). */
    fun needPreposeVideoAd(): Boolean

    /** The same range as the blessing welfare offers it: up to its high end. */
    val reward: Pair<Int, Int> get() = goldRange

    /** Takes in the config list that the server gives. */
    suspend fun updateGlobalConfigs(configList: List<GlobalConfigBean>) = addConfigList(configList)

    /**
     * Property forms of the getters above. Each read calls the getter again, so they follow any
     * config taken in later.
     */
    val dailyFloatingLimit: Int get() = getDailyReceiveFloatingLimit()

    val donateRate: Int get() = getVideoDonatePercent()
}
