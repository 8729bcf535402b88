/*
 * Hosts the bottom-navigation tabs and runs a refresh at the day boundary. onCreate restores the
 * tab switcher before the navigation bar is built, and each new intent selects a tab from an enum
 * extra. initData preloads an ad, starts the home initialisation chain, and launches a ticker that
 * reloads config, user info, daily tasks and game data when less than a second remains. Tab
 * selections switch fragments, play a click sound and count toward an interstitial ad, whose
 * closing resets the count.
 */
package com.valrilix.hqtfn.activity

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import config.DebugConfig
import com.didi.drouter.annotation.Router
import com.garvarel.basic.base.BaseAppActivity
import com.garvarel.basic.base.BaseEvent
import com.garvarel.basic.base.EventBus
import com.garvarel.basic.util.AppName
import com.garvarel.basic.util.ResourceFormatter
import com.garvarel.basic.util.TimeUtils
import com.garvarel.common.bean.TriggerBlessingRewardEvent
import com.garvarel.common.constant.AppConstant
import com.garvarel.common.constant.NavigationTabEnum
import com.garvarel.common.dialog.CommonTipDialog
import com.garvarel.common.event.RefreshEvent
import com.garvarel.common.event.RefreshTypeEnum
import com.garvarel.common.interfaces.UserServiceLocator
import com.garvarel.common.interfaces.getAdSdkCore
import com.garvarel.common.util.ActivityTabSwitcher
import com.garvarel.common.util.SoundPlayerUtil
import com.garvarel.common.view.BottomNavigationItem
import com.garvarel.game.viewmodel.GameViewModel
import com.garvarel.newbie.viewmodel.NewbieViewModel
import com.valrilix.hqtfn.R
import com.valrilix.hqtfn.databinding.ActivityMainBinding
import com.valrilix.hqtfn.util.GlobalCore
import com.valrilix.hqtfn.util.HomeChainCore
import com.valrilix.hqtfn.viewmodel.BgmViewModel
import com.umeng.analytics.MobclickAgent
import com.misano.lib.flow.tickerFlow
import com.misano.library.utils.AppLogger
import extras.getEnumExtra
import config.GlobalConfigHolder
import kotlinx.coroutines.launch
import logging.Logger
import navigation.fragmentClassOf
import navigation.tabItemOf

/**
 * 主页面
 */
@Router(path = "/app/main")
class MainActivity: BaseAppActivity<ActivityMainBinding>() {
    // 添加BGM ViewModel
    private val bgmViewModel: BgmViewModel by viewModels()
    val newbieViewModel: NewbieViewModel by viewModels()
    val gameViewModel: GameViewModel by viewModels()
    /**
     * Built from the same AppConstant.navigationTabs list as fragmentArray, so navigation item i
     * and fragment class i describe the same tab, and the selected index can be passed straight to
     * the switcher.
     */
    private val navigationItems: Array<BottomNavigationItem> by lazy {
        AppConstant.navigationTabs.map { it.tabItemOf()}.toTypedArray()
    }
    private val fragmentArray: Array<Class<out Fragment>> by lazy {
        AppConstant.navigationTabs.map { it.fragmentClassOf() }.toTypedArray()
    }
    /**
     * Lazy, so it is first created inside onCreate after super.onCreate, and only then reads
     * binding.flContainer's id as the container for the tab fragments.
     */
    private val fragmentSwitcher by lazy { ActivityTabSwitcher(activity, binding.flContainer.id, *fragmentArray) }
    // 主状态栏是否使用深色状态栏
    override var isStatusBarTextDark = true
    // EventBus总开关
    override val isEventBusEnabled = true


    // 最后一次点击的时间
    private var lastClickTimeMillis: Long = 0L
    // 下面的按钮点击次数
    internal var navigationClickCount = -1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentSwitcher.onCreate(savedInstanceState)
        // Built after the restore, so the restored tab is the one selected, and no new fragment
        // is added over it.
        initBottomNavigationView()
        // When the intent has no "KEY_MAIN_TARGET_INDEX" extra, the MINE tab is selected.
        addOnNewIntentListener { intent ->
            val navigationTab = intent.getEnumExtra(
                "KEY_MAIN_TARGET_INDEX", NavigationTabEnum::class.java, NavigationTabEnum.MINE)
            binding.bottomNavigation.currentTab = navigationTab
        }
    }

    override fun initListener() {
        // Registers the BGM view model as a lifecycle observer, so it receives this activity's
        // lifecycle events.
        lifecycle.addObserver(bgmViewModel)
        onBackPressedDispatcher.addCallback {

        }
    }

    override fun onMessageEvent(baseEvent: BaseEvent<*>) {
        if (baseEvent is TriggerBlessingRewardEvent) {
            // 显示祝福福利弹窗
            newbieViewModel.showBlessingWelfareDialog(context = activity)
        }
    }

    override fun initView() {
    }

    override fun initData() {
        // 预加载广告
        getAdSdkCore().preloadAd(activity = activity)
        // 各种初始化动作
        HomeChainCore().start(activity = activity)
        // 取消跨天定时更新配置器
        cancelCrossDayUpdate()
        // 配置定时跨天更新
        val nextDayMills = TimeUtils.crossDayMillis()
        // Captured once, so the debug logs here and inside the later coroutine share the same tag.
        val logTag = javaClass.simpleName
        if (DebugConfig.instance.isDebug) {
            // The hour, minute and second values are used only for the debug log that says how
            // long until the update runs.
            val (hour, minute, second) = TimeUtils.toTriple(nextDayMills)
            val startLog = "updateConfigWhenCrossDay()>>>"
                .plus(ResourceFormatter.format(com.garvarel.basic.R.string.common_timer_format_long, hour, minute, second))
                .plus("后执行更新配置逻辑")
            Logger.log(startLog)
            AppLogger.d(logTag, startLog)
        }
        // Each emitted value is taken as the milliseconds still left before the day boundary.
        val crossDayFlow = tickerFlow(nextDayMills)
        // The job is kept in the inherited crossDayUpdateJob, so the cancelCrossDayUpdate step run
        // earlier in initData has a job to act on.
        val crossDayUpdateJob = lifecycleScope.launch {
            crossDayFlow.collect { delayMills ->
                // 剩余1000ms以内时执行更新
                if (delayMills < 1000L) {
                    // Runs the refresh in its own coroutine, so the ticker collector is not held
                    // up. Because it is in lifecycleScope, it is cancelled when the activity is
                    // destroyed.
                    lifecycleScope.launch {
                        if (DebugConfig.instance.isDebug) {
                            Logger.log("updateConfigWhenCrossDay()>>>执行更新配置逻辑")
                            AppLogger.i(logTag, "updateConfigWhenCrossDay()>>>执行更新配置逻辑")
                        }
                        // 执行跨天更新检测逻辑
                        // 主要是
                        // 1. 加载全局配置
                        // 2. 需要刷新钻石和能量数值
                        // 3. cat加载详情 抵扣金额 重新计算h和r
                        // 加载全局配置文件
                        GlobalCore.loadGlobalInfo()
                        // 请求用户信息
                        UserServiceLocator.userService.requestUserInfo()
                        // Runs after the global config reload and the user info request. The cat
                        // detail reload and money calculation follow it.
                        EventBus.post(RefreshEvent(type = RefreshTypeEnum.DAILY_TASK))
                        gameViewModel.loadCatDetailInfo()
                        gameViewModel.startCalculateMoney()
                    }
                }
            }
        }
        // 设置当前跨天更新任务（方便取消）
        this.crossDayUpdateJob = crossDayUpdateJob
    }

    override fun onBackPressedDown() {
        val title = getString(R.string.homepage_quit_app_dialog_title)
        val content = getString(R.string.homepage_quit_app_dialog_content)
        val cancel = getString(R.string.homepage_quit_app_dialog_cancel)
        // Cancel only closes the dialog. Confirm first reports the process kill to Umeng
        // analytics, then runs the base class back behaviour.
        CommonTipDialog(
            context = activity,
            title = title,
            content = content,
            cancelText = cancel,
            tag = "native003",
            cancelCallback = {},
            confirmCallback = {
                MobclickAgent.onKillProcess(DebugConfig.instance.context)
                super.onBackPressedDown()
            }
        ).show()
    }

    /**
     * The switcher's state is written before super.onSaveInstanceState, so it is included in the
     * bundle that onCreate later restores.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        fragmentSwitcher.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    private fun initBottomNavigationView() {
        // Uses the switcher's current index, which may come from restored state, so the bar shows
        // the same tab as the restored fragment.
        binding.bottomNavigation.setDefaultSelectedIndex(defaultSelectedIndex = fragmentSwitcher.currentIndex)
            .registerNavigationItem(items = *navigationItems)
            .setOnNavigationSelectedCallback { _, index ->
                fragmentSwitcher.switchFragment(index)
                SoundPlayerUtil.play(activity, R.raw.click)
                // 检测是否需要展示广告
                navigationClickCount += 1
                // 切换插屏广告间隔
                val navigationClickInterval = GlobalConfigHolder.instance.navigationClickInterval
                val navigationLogTag = AppName.getAppName()
                if (DebugConfig.instance.isDebug) {
                    AppLogger.d(navigationLogTag, "导航栏点击间隔配置：$navigationClickInterval, 已点击次数：$navigationClickCount")
                }
                // A zero or negative interval turns the ad off. For example, with an interval of
                // 3, a count starting at -1 becomes 0, 1, 2 and then 3, so the ad first appears on
                // the fourth selection. Closing the ad resets the count to 0, so the next ad comes
                // three selections later.
                if (navigationClickInterval > 0 && navigationClickCount >= navigationClickInterval) {
                    getAdSdkCore().showInterstitialAd(
                        activity = activity,
                        sceneTag = "int002",
                        onClose = {
                            navigationClickCount = 0
                        }
                    )
                }
            }
    }

}
