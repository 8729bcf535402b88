/*
 * A screen, routed at /app/account-logout, where tapping confirm asks the user service to cancel
 * the account. Back navigation is wired through initBackClickListener.
 */
package com.valrilix.hqtfn.activity

import androidx.lifecycle.lifecycleScope
import com.didi.drouter.annotation.Router
import com.garvarel.basic.base.BaseAppActivity
import com.garvarel.basic.base.initBackClickListener
import com.garvarel.common.interfaces.UserServiceLocator
import com.valrilix.hqtfn.databinding.ActivityAccountLogoutBinding
import com.misano.lib.ktx.widget.setOnViewClickListener
import kotlinx.coroutines.launch

@Router(path = "/app/account-logout")
class AccountCancellationActivity : BaseAppActivity<ActivityAccountLogoutBinding>() {

    override val isStatusBarTextDark = true

    override fun initView() {
    }

    private fun onClickOperation() {
        // The call runs in the activity's lifecycleScope, so it is cancelled if the activity is
        // destroyed first. The activity itself does nothing after the call returns.
        lifecycleScope.launch {
            UserServiceLocator.getUserService().accountCancellation()
        }
    }

    override fun initListener() {
        initBackClickListener()
        binding.tvConfirmOperation.setOnViewClickListener{onClickOperation()}
    }

    override fun initData() {
    }

}
