package com.valrilix.hqtfn.util

import com.garvarel.basic.util.SharedPreferencesUtil

/**
 * The user's consent to the agreements, kept once given.
 */
object PrivacyPolicyUtil {

    private const val KEY_PROTOCOL_AGREED = "KEY_PROTOCOL_AGREED"

    fun isAgreed(): Boolean = SharedPreferencesUtil.getBoolean(KEY_PROTOCOL_AGREED)

    /**
     * Storing false makes isAgreed return false again.
     */
    fun setProtocolAgreed(agreed: Boolean) = SharedPreferencesUtil.putBoolean(KEY_PROTOCOL_AGREED, agreed)
}
