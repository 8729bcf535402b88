/*
 * Invite-friend screen, reachable through its router path. All behaviour is in the listeners: back
 * navigation, a link that opens the friend list through AppRouter, and an invite button that shows
 * a share dialog.
 */
package com.valrilix.hqtfn.activity

import com.didi.drouter.annotation.Router
import com.garvarel.basic.base.BaseAppActivity
import com.garvarel.basic.base.initBackClickListener
import com.garvarel.common.dialog.CommonShareDialog
import com.garvarel.common.util.AppRouter
import com.valrilix.hqtfn.databinding.ActivityInviteFriendBinding
import com.misano.lib.ktx.widget.setOnViewClickListener

@Router(path = "/app/invite-friend")
class InviteFriendActivity : BaseAppActivity<ActivityInviteFriendBinding>() {

    override fun initView() {

    }

    override fun initListener() {
        initBackClickListener()
        binding.tvMyFriend.setOnViewClickListener {
            AppRouter.instance.openFriendList()
        }
        // A new share dialog is created and shown on every click.
        binding.ivInviteOperation.setOnViewClickListener {
            CommonShareDialog(activity).show()
        }
    }

    override fun initData() {

    }
}
