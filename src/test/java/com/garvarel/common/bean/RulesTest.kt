/*
 * Tests the rules kept by the common beans and constants. It covers how a reward sums its gold and
 * updates the cached user, and how the global config reads its values with defaults. It also
 * checks that the config table keeps one row per id, and covers the user flags, scene names, tab
 * order and environment. For the reward test the class registers itself on the EventBus, and
 * onBlessing collects every TriggerBlessingRewardEvent posted meanwhile.
 */
package com.garvarel.common.bean

import com.garvarel.basic.base.EventBus
import com.garvarel.common.constant.AppConstant
import com.garvarel.common.constant.NavigationTabEnum
import com.garvarel.common.constant.RewardTypeEnum
import com.garvarel.common.constant.WeldeZoSceneEnum
import com.garvarel.common.constant.toWeldeZoScene
import com.garvarel.common.database.getAppDatabase
import com.garvarel.common.interfaces.getUserService
import config.GlobalConfigHolder
import host.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class RulesTest {

    /**
     * Filled by onBlessing only while the test instance is registered on the EventBus.
     */
    private val blessings = mutableListOf<TriggerBlessingRewardEvent>()

    @Subscribe
    fun onBlessing(event: TriggerBlessingRewardEvent) { blessings += event }

    /**
     * Builds a CommonRewardVo from a gold total and items, with every other constructor argument
     * fixed, so only gold and items differ between rewards.
     */
    private fun reward(gold: Int, vararg items: RewardItemVo) =
        CommonRewardVo(gold, items.toList(), null, 0, 0, 1, 0, null, 0, 0)

    @Test
    fun aRewardSumsItsGoldAndALowOneIsReportedThenOffersTheBlessing() = runBlocking {
        EventBus.getDefault().register(this@RulesTest)
        // The two gold items sum to 60 + 40 = 100 and are the only two the filter returns; the
        // skin item counts in neither.
        val low = reward(100, RewardItemVo("gold", 60), RewardItemVo("gold", 40), RewardItemVo("skin", 1))
        assertEquals(100, low.sumRewardNum(RewardTypeEnum.GOLD_COIN))
        assertEquals(2, low.filterRewardsByType(RewardTypeEnum.GOLD_COIN).size)
        // Each updateCache writes the reward's gold into the cached user, so after both the
        // balance is 101. Across the two updates the blessing event arrives once.
        low.updateCache()
        reward(101).updateCache()
        EventBus.getDefault().unregister(this@RulesTest)
        // the user keeps the balance that the last reward reports
        assertEquals(101, getUserService().userInfo.gold)
        assertEquals(1, blessings.size)
    }

    @Test
    fun theGlobalConfigIsReadByIdWithDefaults() = runBlocking {
        // Before any config list is added, the gold range is the default 100 to 100000.
        val config = GlobalConfigHolder.config
        assertEquals(100 to 100000, config.goldRange)
        // The entry with id 19 carries the gold range as a comma-separated string, here read as 50
        // to 5000.
        config.addConfigList(listOf(GlobalConfigBean(19, null, null, null, null, "50,5000"), GlobalConfigBean(23, null, 0, null, null, null)))
        assertEquals(50 to 5000, config.goldRange)
        // spaces after the comma are read; a single value falls back to the default range
        config.addConfigList(listOf(GlobalConfigBean(19, null, null, null, null, "50, 5000")))
        assertEquals(50 to 5000, config.goldRange)
        config.addConfigList(listOf(GlobalConfigBean(19, null, null, null, null, "50")))
        assertEquals(100 to 100000, config.goldRange)
        config.addConfigList(listOf(GlobalConfigBean(19, null, null, null, null, "50,5000")))
        // With the range set back to 50,5000, the default config's reward upper bound reads 5000.
        assertEquals(5000, GlobalConfigHolder.getDefaultGlobalConfig().reward.second)
        assertFalse(config.needNewbieWelfareVideoAd())
        assertEquals(200, config.getDailyVideoLimit())
    }

    @Test
    fun theDatabaseKeepsOneConfigPerId() = runBlocking {
        val dao = getAppDatabase(RuntimeEnvironment.getApplication()).globalConfigDao
        // Inserting id 1 again with intVal 9 replaces the earlier row rather than adding one.
        // Reading intVal by id therefore gives 9 then 2.
        dao.insertAll(listOf(GlobalConfigBean(1, "a", 1, null, null, null), GlobalConfigBean(2, "b", 2, null, null, null)))
        dao.insertAll(listOf(GlobalConfigBean(1, "a", 9, null, null, null)))
        val values = getAppDatabase(RuntimeEnvironment.getApplication()).openHelper.readableDatabase
            .query("SELECT intVal FROM GlobalConfigBean ORDER BY id").use { c -> generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList() }
        assertEquals(listOf(9, 2), values)
    }

    @Test
    fun userFlagsScenesTabsAndTheEnvironmentFollowTheirRules() {
        // A logout flag counts only when no WeChat account is bound. A bean built without
        // firstPreEcpm reports it missing, while one with 0f does not.
        assertTrue(UserInfoBean(isOnceLogout = 1).isOnceLoggedOut)
        assertFalse(UserInfoBean(isOnceLogout = 1, isBindingWechatAccount = 1).isOnceLoggedOut)
        assertTrue(UserInfoBean().hasNoFirstPreEcpm && !UserInfoBean(firstPreEcpm = 0f).hasNoFirstPreEcpm)
        // Scene names map to their enum value, and an unknown name throws IllegalStateException.
        assertEquals(WeldeZoSceneEnum.POVERTY, "poverty".toWeldeZoScene())
        assertThrows(IllegalStateException::class.java) { "other".toWeldeZoScene() }
        assertEquals(listOf(NavigationTabEnum.WITHDRAW, NavigationTabEnum.GAME, NavigationTabEnum.ACTIVITY, NavigationTabEnum.MINE), AppConstant.navigationTabs.toList())
        // the tests run the app in its test environment
        assertFalse(AppConstant.isProductEnvironment())
    }
}
