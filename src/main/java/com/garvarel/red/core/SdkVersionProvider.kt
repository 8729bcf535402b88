/*
 * Supplies the SDK version as a fixed string each time it is invoked.
 */
package com.garvarel.red.core

/**
 * SDK 版本号。
 */
internal object SdkVersionProvider : () -> String {
    override fun invoke(): String = "208-2.3.0"
}
