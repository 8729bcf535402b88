package startup

import android.app.Application
import android.content.Context
import androidx.annotation.StringRes
import appkit.AppKit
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
        DoKitCore.init2(application, BuildConfig.BUILD_TYPE)
    }

    fun get(): Context = BaseApplication.getContext()

    fun getContext(): Context = get()

    fun getString(@StringRes resId: Int): String = get().getString(resId)
}
