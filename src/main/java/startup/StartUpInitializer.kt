/*
 * Registers the app's service implementations and routed activities in ServiceRegistry, then
 * pre-initialises third parties, Retrofit and DoKit. Order matters: AppKit is registered and
 * resolved first so DebugConfig holds the debug flag before HttpManager reads the host and flag.
 * The registry keeps one class per interface, so a later register for the same interface replaces
 * an earlier one. The accessors at the end all return BaseApplication's context.
 */
package startup

import android.app.Application
import android.content.Context
import androidx.annotation.StringRes
import ad.AdLoader
import appkit.AppKit
import com.garvarel.common.activity.WebActivity
import com.garvarel.common.http.core.HttpManager
import com.garvarel.common.impl.AdContainerImpl
import com.garvarel.common.impl.ConsumeMoneyImpl
import com.garvarel.common.interfaces.IAuthLauncher
import com.garvarel.common.interfaces.IRewardVideoAdManager
import com.garvarel.common.interfaces.WxAuthConfirmImpl
import config.DebugConfig
import com.garvarel.basic.base.BaseApplication
import com.garvarel.common.helper.GlobalConfigHelper
import com.garvarel.common.impl.OnViewClickListenerImpl
import com.garvarel.common.util.DoKitCore
import com.misano.lib.ktx.widget.OnViewClickListener
import com.valrilix.hqtfn.BuildConfig
import com.valrilix.hqtfn.impl.AppKitImpl
import callback.ComplianceDialogHandler
import com.garvarel.common.interfaces.IAdSdkCore
import com.garvarel.common.interfaces.IUserService
import com.garvarel.common.interfaces.IWeldeZoCore
import com.valrilix.hqtfn.util.WeldeZoCoreImpl
import com.valrilix.hqtfn.activity.AccountCancellationActivity
import com.valrilix.hqtfn.activity.AppTestActivity
import com.valrilix.hqtfn.activity.FeedbackActivity
import com.valrilix.hqtfn.activity.InviteFriendActivity
import com.valrilix.hqtfn.activity.LauncherActivity
import com.valrilix.hqtfn.activity.MainActivity
import com.valrilix.hqtfn.activity.MyFriendListActivity
import com.valrilix.hqtfn.activity.SettingActivity
import com.valrilix.hqtfn.activity.TurntableActivity
import com.valrilix.hqtfn.activity.UserInfoActivity
import com.valrilix.hqtfn.impl.UserInfoCore
import com.valrilix.hqtfn.util.AdSdkUtil
import com.valrilix.hqtfn.util.ThirdInitUtil
import com.valrilix.hqtfn.util.TipDialogHelper
import config.GlobalConfigProvider
import registry.ServiceRegistry

/**
 * Runs the app's startup tasks; AppStartUp calls it once the basic module is set up. It also
 * hands out the application context to code that holds none.
 */
object StartUpInitializer {

    /**
     * Must run before anything looks these interfaces up. For example, GlobalConfigHolder's lazy
     * config throws if it is read before GlobalConfigProvider is registered.
     */
    fun start(application: Application) {
        // the services that the app's parts look up
        ServiceRegistry.register(AppKit::class.java, AppKitImpl::class.java)
        // the build's debug flag, as the app's AppKit gives it
        DebugConfig.getInstance().init(ServiceRegistry.of(AppKit::class.java).get().isDebuggable())
        // Only classes are stored, and each lookup builds a new instance through a public
        // constructor matching its arguments. A lookup with no arguments therefore needs a
        // parameterless constructor, or it throws.
        ServiceRegistry.register(IUserService::class.java, UserInfoCore::class.java)
        ServiceRegistry.register(IAdSdkCore::class.java, AdSdkUtil::class.java)
        ServiceRegistry.register(IWeldeZoCore::class.java, WeldeZoCoreImpl::class.java)
        // the app's own notice before a reward video while ads are held back
        ServiceRegistry.register(ComplianceDialogHandler::class.java, TipDialogHelper::class.java)
        ServiceRegistry.register(OnViewClickListener::class.java, OnViewClickListenerImpl::class.java)
        // GlobalConfigHolder resolves this registration once and keeps the instance it gets.
        ServiceRegistry.register(GlobalConfigProvider::class.java, GlobalConfigHelper::class.java)
        ServiceRegistry.register(IRewardVideoAdManager::class.java, ConsumeMoneyImpl::class.java)
        // AdLoaderProvider.get resolves this registration, building a new AdContainerImpl on every
        // call.
        ServiceRegistry.register(AdLoader::class.java, AdContainerImpl::class.java)
        ServiceRegistry.register(IAuthLauncher::class.java, WxAuthConfirmImpl::class.java)
        // the screens opened by path
        ServiceRegistry.addRoute(WebActivity::class.java)
        // Each class needs a @Router annotation, because addRoute throws on one without it. If two
        // classes share a path, the last one registered wins.
        listOf(
            LauncherActivity::class.java, SettingActivity::class.java, AccountCancellationActivity::class.java,
            AppTestActivity::class.java, FeedbackActivity::class.java, InviteFriendActivity::class.java,
            MyFriendListActivity::class.java, UserInfoActivity::class.java, TurntableActivity::class.java,
            MainActivity::class.java,
        ).forEach(ServiceRegistry::addRoute)
        // UMeng is pre-initialised at the app's start, before the user's consent
        ThirdInitUtil.preInit(application)
        // Reads the host and debug flag from DebugConfig, so it must come after the init call
        // above.
        HttpManager.initRetrofit(application, DebugConfig.getInstance().getHost(), DebugConfig.getInstance().isDebug())
        // Passes the build type so DoKit knows which build it runs in.
        DoKitCore.init(application, BuildConfig.BUILD_TYPE)
    }

    /**
     * get and getContext are the same accessor, both returning the application context.
     */
    fun get(): Context = BaseApplication.getContext()

    fun getContext(): Context = get()

    /**
     * Resolves the string through the application context.
     */
    fun getString(@StringRes resId: Int): String = get().getString(resId)
}
