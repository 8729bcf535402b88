/*
 * Writes each emitted user-info value into the views of the UserInfoActivity's binding: avatar
 * image, account code, nickname and WeChat binding status. Every emission rebinds all four views,
 * so each new value overwrites the previous one on screen.
 */
package com.valrilix.hqtfn.activity

import com.garvarel.common.bean.UserInfoBean
import com.garvarel.common.bean.isWechatBound
import com.valrilix.hqtfn.R
import com.valrilix.hqtfn.databinding.ActivityUserInfoBinding

import coil.load

import util.choose

import kotlinx.coroutines.flow.FlowCollector

class ProfileFlowCollector(private val activity: UserInfoActivity) : FlowCollector<UserInfoBean> {
    override suspend fun emit(value: UserInfoBean) {
        bindUserInfo(value)
    }

    private suspend fun bindUserInfo(bean: UserInfoBean) {
        activity.binding.run {

            // Placeholder and error both use the default avatar, so that icon shows while the
            // image loads and if loading fails.
            ivHeadAvatar.load(bean.headAvatar) {
                placeholder(R.drawable.icon_default_avatar)
                error(R.drawable.icon_default_avatar)
            }

            tvAccountCode.text = bean.accountCode

            tvNickname.text = bean.nickname

            // The bound text or the unbound text is chosen from isWechatBound.
            tvWechatStatus.text = bean.isWechatBound.choose(
                activity.getString(R.string.account_bound),
                activity.getString(R.string.our_app_unbound)
            )
        }
    }

}
