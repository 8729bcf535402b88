/*
 * Shows the friend list screen at its router path, and its pull-to-refresh listener calls initData
 * again on each refresh.
 */
package com.valrilix.hqtfn.activity

import com.didi.drouter.annotation.Router
import com.garvarel.basic.base.BaseAppActivity
import com.valrilix.hqtfn.databinding.ActivityMyFriendListBinding

@Router(path = "/app/invite-friend/friend-list")
class MyFriendListActivity : BaseAppActivity<ActivityMyFriendListBinding>() {

    override fun initData() {

    }

    override fun initView() {

    }

    override fun initListener() {

        binding.srlRefresh.setOnRefreshListener {
            initData()
        }
    }
}
