package interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Base of the app's OkHttp interceptors: [doIntercept] does the work; [priority] ranks it.
 */
abstract class AbsInterceptor : Interceptor {

    /**
     * This class only declares the rank and never reads it.
     */
    open val priority: Int = 0

    abstract fun doIntercept(chain: Interceptor.Chain): Response

    /**
     * Only forwards, so subclasses put their work in doIntercept.
     */
    override fun intercept(chain: Interceptor.Chain): Response = doIntercept(chain)
}

object InterceptorUtils {
    /** Passes the chain's request on unchanged. */
    fun proceed(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
