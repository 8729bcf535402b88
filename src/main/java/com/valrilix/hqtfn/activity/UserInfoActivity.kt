/*
 * Profile screen that, once initData runs, collects the user service's user-info flow and passes
 * each value to ProfileFlowCollector, which fills this activity's views.
 */
package com.valrilix.hqtfn.activity

import android.annotation.SuppressLint

import androidx.lifecycle.lifecycleScope

import com.didi.drouter.annotation.Router
import com.garvarel.basic.base.BaseAppActivity
import com.garvarel.common.interfaces.UserServiceLocator
import com.valrilix.hqtfn.databinding.ActivityUserInfoBinding

import kotlinx.coroutines.launch

@Router(path = "/app/info")
class UserInfoActivity : BaseAppActivity<ActivityUserInfoBinding>() {

    override fun initView() {
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Collection lives in lifecycleScope, so it stops when the activity is destroyed; until
        // then every new user-info value updates the views.
        lifecycleScope.launch {
            UserServiceLocator.getUserService().observeUserInfo().collect(ProfileFlowCollector(this@UserInfoActivity))
        }
    }

    override fun initListener() {
    }

}
