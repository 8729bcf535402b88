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
import config.GlobalConfigProvider
import registry.ServiceRegistry

/**
 * Runs the app's startup tasks; AppStartUp calls it once the basic module is set up. It also
 * hands out the application context to code that holds none.
 */
object StartUpInitializer {

    fun start(application: Application) {
        // the services that the app's parts look up
        ServiceRegistry.register(AppKit::class.java, AppKitImpl::class.java)
        ServiceRegistry.register(OnViewClickListener::class.java, OnViewClickListenerImpl::class.java)
        ServiceRegistry.register(GlobalConfigProvider::class.java, GlobalConfigHelper::class.java)
        ServiceRegistry.register(IRewardVideoAdManager::class.java, ConsumeMoneyImpl::class.java)
        ServiceRegistry.register(AdLoader::class.java, AdContainerImpl::class.java)
        ServiceRegistry.register(IAuthLauncher::class.java, WxAuthConfirmImpl::class.java)
        // the screens opened by path
        ServiceRegistry.addRoute(WebActivity::class.java)
        HttpManager.initRetrofit(application, DebugConfig.getInstance().getHost(), DebugConfig.getInstance().isDebug())
        DoKitCore.init2(application, BuildConfig.BUILD_TYPE)
    }

    fun get(): Context = BaseApplication.getContext()

    fun getContext(): Context = get()

    fun getString(@StringRes resId: Int): String = get().getString(resId)
}
