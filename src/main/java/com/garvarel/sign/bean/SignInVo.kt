package com.garvarel.sign.bean

import com.garvarel.common.bean.isSigned
import com.garvarel.common.interfaces.UserServiceLocator
import ktx.select
import java.io.Serializable

data class SignInVo(
    val totalInvestNum: Int,
    val signList: List<SignDayVo>,
) : Serializable {
    /** Derived from the first unclaimed day and the user's state; the list size once every day is claimed. */
    val todayNum: Int
        get() = signList.firstOrNull { it.isAvailable }?.run {
            // Evaluated on every access against the current user's info, so repeated reads may
            // differ.
            UserServiceLocator.getUserService().userInfo.isSigned.select(signDayNum - 1, signDayNum)
        } ?: signList.size
}
