/*
 * Holds the ad SDK's settings, which are assembled on a mutable Builder and then copied into an
 * AdxConfig by build(). Device and user values such as OAID, Android id, account code and RSA
 * public key are stored as lambdas, so callers get a current value each time they invoke them.
 * Setters return the builder for chaining.
 */
package com.garvarel.adx.bean

/**
 * Each property reads its builder field once, so later changes to the builder do not reach a
 * config that is already built.
 */
class AdxConfig(builder: Builder) {

    val debug: Boolean = builder.debug
    val sdkEnabled: Boolean = builder.sdkEnabled
    val mpAppId: Int = builder.mpAppId
    val sdkName: String = builder.sdkName
    val appId: String = builder.appId
    val appKey: String = builder.appKey
    val secondaryAppId: String = builder.secondaryAppId // 接口服务appId
    /**
     * Stores the builder's () -> Boolean lambda rather than a Boolean, so the splash check is
     * worked out again on every invocation.
     */
    val splashAdEnabled = builder.splashAdEnabled

    /**
     * The default is 12000, which is 12 seconds if read as milliseconds, as the name says.
     */
    val timeoutMillis: Long = builder.timeoutMillis
    val accountCodeProvider: () -> String = builder.accountCodeDelegate
    val userRegisterTimeProvider: () -> String = builder.userRegisterTimeDelegate
    /**
     * Unlike the other providers this is a var, so it can be replaced on a config after it has
     * been built.
     */
    var simulationImeiProvider: () -> String = builder.simulationImeiDelegate
    val oaidProvider: () -> String = builder.oaidDelegate
    val androidIdProvider: () -> String = builder.androidIdDelegate
    val rsaPublicKeyProvider: () -> String = builder.rsaPublicKeyDelegate
    val retryCount: Int = builder.retryCount
    val versionCode: Int = builder.versionCode // 可选
    val versionName: String = builder.versionName // 可选


    class Builder {
        var debug: Boolean = false
        var sdkEnabled = true
        var mpAppId: Int = 0
        var sdkName = "Unknown"
        var appId = ""
        var appKey = ""
        var secondaryAppId = ""
        /**
         * The type is inferred as () -> Boolean from the lambda, and the default always answers
         * true.
         */
        var splashAdEnabled =  { true }
        var timeoutMillis: Long = 12000
        var accountCodeDelegate: () -> String = { "" }
        var userRegisterTimeDelegate: () -> String = { "" }
        var simulationImeiDelegate: () -> String = { "" }
        var oaidDelegate: () -> String = { "" }
        var androidIdDelegate: () -> String = { "" }
        var rsaPublicKeyDelegate: () -> String = { "" }
        var retryCount = 1
        var versionCode = 1
        var versionName = "1.0.0"

        /**
         * Each call returns a new AdxConfig with the current values; nothing is checked, so an
         * empty appId or appKey is kept as it is.
         */
        fun build(): AdxConfig {
            return AdxConfig(this)
        }

        /**
         * apply returns this builder, which allows chains such as
         * Builder().setAppId(id).setDebug(true).build().
         */
        fun setRetryCount(count: Int) = apply { retryCount = count }
        fun setTimeoutMillis(millis: Long) = apply { timeoutMillis = millis }
        fun setSdkName(sdk: String) = apply { sdkName = sdk }
        fun setAppId(appId: String) = apply { this.appId = appId }
        fun setSecondaryAppId(appId: String) = apply { this.secondaryAppId = appId }
        fun setMpAppId(id: Int) = apply { mpAppId = id }
        fun setSdkEnabled(enabled: Boolean) = apply { sdkEnabled = enabled }
        fun setDebug(enabled: Boolean) = apply { debug = enabled }
        /**
         * Both version fields are set together; when this is not called they stay at 1 and
         * "1.0.0".
         */
        fun setVersion(versionCode: Int, versionName: String) = apply {
            this.versionCode = versionCode
            this.versionName = versionName
        }

        fun setOaidProvider(block: () -> String) = apply { oaidDelegate = block }
        fun setAndroidIdProvider(block: () -> String) = apply { androidIdDelegate = block }
        fun setSimulationImeiProvider(block: () -> String) = apply { simulationImeiDelegate = block }
        fun setRsaPublicKeyProvider(block: () -> String) = apply { rsaPublicKeyDelegate = block }
        fun setAccountCodeProvider(block: () -> String) = apply { accountCodeDelegate = block }
        fun setUserRegisterTimeProvider(block: () -> String) =
            apply { userRegisterTimeDelegate = block }

        fun setSplashAdEnabled(block: () -> Boolean) = apply { splashAdEnabled = block }
    }
}
