/*
 * Shows the current user's gold balance and refreshes it as the user info flow emits.
 * `attachToLifecycleOwner` must be called before any value appears. The collection is bound to the
 * owner's lifecycle.
 */
package com.garvarel.common.view

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.garvarel.basic.base.BaseAppView
import com.garvarel.common.databinding.ViewUserBalanceBinding
import com.garvarel.common.interfaces.UserServiceLocator

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class UserBalanceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseAppView<ViewUserBalanceBinding>(context, attrs, defStyleAttr) {

    fun attachToLifecycleOwner(owner: LifecycleOwner) {
        // The flow is fetched once per call, so calling this twice starts two collectors writing
        // the same text view.
        val userInfoFlow = UserServiceLocator.getUserService().getUserInfoFlow()
        // Collection runs in the owner's `lifecycleScope`, which is cancelled when the owner is
        // destroyed.
        owner.lifecycleScope.launch {
            userInfoFlow.collect { userInfo ->
                binding.tvBalanceNum.text = userInfo.gold.toString()
            }
        }
    }

}
