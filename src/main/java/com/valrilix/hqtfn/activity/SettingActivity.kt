/*
 * Settings screen, reachable through its router path, that shows the app version, opens agreement
 * pages, and offers account deletion and logout. initView sets which rows are visible, initData
 * fills in the version, and initListener wires the clicks. Logout needs a confirmation dialog and
 * then runs in the activity's lifecycle scope.
 */
package com.valrilix.hqtfn.activity

import androidx.core.view.isVisible

import com.didi.drouter.annotation.Router
import com.garvarel.basic.base.BaseAppActivity
import com.garvarel.basic.util.ChannelUtil
import com.garvarel.common.bean.isWechatBound
import com.garvarel.common.dialog.CommonTipDialog
import com.garvarel.common.interfaces.UserServiceLocator
import com.garvarel.common.util.AppRouter
import com.valrilix.hqtfn.R
import com.valrilix.hqtfn.databinding.ActivitySettingBinding
import com.misano.lib.ktx.widget.setOnViewClickListener

import config.DebugConfig

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

@Router(path = "/app/setting")
class SettingActivity : BaseAppActivity<ActivitySettingBinding>() {

    override fun initView() {
        with(binding) {
            // Both rows are shown only when the current user info reports WeChat as bound. They
            // are read once here, so a later change in binding state is not reflected while the
            // screen stays open.
            tvAccountLogout.isVisible = UserServiceLocator.getUserService().userInfo.isWechatBound
            tvLogOut.isVisible = UserServiceLocator.getUserService().userInfo.isWechatBound
        }
    }

    override fun initData() {
        binding.tvVersion.text = ChannelUtil.getVersionName()
    }

    override fun initListener() {
        with(binding) {
            ivBack.setOnViewClickListener { onBackPressedDown() }
            tvUserAgreement.setOnViewClickListener {
                // Each agreement row opens a web page addressed by its own string resource.
                AppRouter.instance.openWebPage(activity, getString(R.string.user_agreement))
            }
            tvPrivacyAgreement.setOnViewClickListener {
                AppRouter.instance.openWebPage(activity, getString(R.string.user_privacy))
            }
            tvAccountLogout.setOnViewClickListener {
                AppRouter.instance.openAccountLogout()
            }
            tvLogOut.setOnViewClickListener {
                CommonTipDialog(
                    context = activity,
                    content = getString(R.string.logout),
                    confirmCallback = {
                        lifecycleScope.launch {
                            UserServiceLocator.getUserService().logout()
                        }
                    }
                ).show()
            }
            // The logo only opens the test page while the debug flag is on
            if (DebugConfig.getInstance().isDebug) {
                ivLogo.setOnViewClickListener {
                    AppRouter.instance.openTest()
                }
            }
        }
    }

}
