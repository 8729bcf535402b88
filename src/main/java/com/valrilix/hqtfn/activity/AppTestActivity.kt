/*
 * A routed test screen that shows three stored switches as selectable text views, prints channel
 * and attribution status, and offers buttons that open an environment screen, a loading dialog, a
 * main tab and two dialogs. initData starts one collector per switch, so each view's selected
 * state follows the stored value. The click handlers in initListener only write the inverted value
 * and rely on those collectors to update the views.
 */
package com.valrilix.hqtfn.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.didi.drouter.annotation.Router
import com.garvarel.adx.core.AdxCore
import com.garvarel.basic.base.BaseAppActivity
import com.garvarel.basic.constant.isLocalAdSwitchOn
import com.garvarel.basic.constant.isNoOperationAdSwitchOn
import com.garvarel.basic.constant.isVerifyWeldeZo
import com.garvarel.basic.constant.observeLocalAdSwitch
import com.garvarel.basic.constant.observeNoOperationAd
import com.garvarel.basic.constant.observeVerifyWeldeZo
import com.garvarel.basic.constant.setLocalAdSwitchOn
import com.garvarel.basic.constant.setNoOperationAdSwitchOn
import com.garvarel.basic.constant.setVerifyWeldeZo
import com.garvarel.basic.util.ChannelUtil
import com.garvarel.common.activity.ChangeProductEnvironmentActivity
import com.garvarel.common.constant.NavigationTabEnum
import com.garvarel.common.dialog.BlessingWelfareDialog
import com.garvarel.common.dialog.ThrowMoneySuccessDialog
import com.garvarel.common.dialog.showLoading
import com.garvarel.common.util.AppRouter
import com.valrilix.hqtfn.databinding.ActivityAppTestBinding
import com.misano.lib.ktx.widget.setOnViewClickListener
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 说明: 测试
 */
@Router(path = "/app/test")
class AppTestActivity : BaseAppActivity<ActivityAppTestBinding>() {

    override fun initView() {
    }

    override fun initData() {
        // Each collector runs in lifecycleScope, so it is cancelled with the activity. Its view
        // updates on every emission, including after the toggles below write a new value.
        lifecycleScope.launch {
            observeLocalAdSwitch().collect {
                binding.tvAdSwitch.isSelected = it
            }
        }
        lifecycleScope.launch {
            observeVerifyWeldeZo().collect {
                binding.tvVerifyWeldeZo.isSelected = it
            }
        }
        lifecycleScope.launch {
            observeNoOperationAd().collect {
                binding.tvNoOperationAdSwitch.isSelected = it
            }
        }
        // The text is built once here, so it does not change if the channel or attribution state
        // changes while the screen is open.
        binding.tvComplianceInfo.text = "当前渠道：${ChannelUtil.getChannel()}\n" +
                "归因渠道：${AdxCore.getAscribeChannel()}\n" +
                "归因状态：${AdxCore.isAttributed()}\n" +
                "合规状态：${AdxCore.isCompliant()}\n"
    }

    override fun initListener() {
        binding.tvChangeProductHttp.setOnViewClickListener {
            startActivity(Intent(this, ChangeProductEnvironmentActivity::class.java))
        }
        binding.tvAdSwitch.setOnViewClickListener {
            lifecycleScope.launch {
                // The view is not changed here; its selected state follows once the flow collected
                // in initData emits the new value. The same pattern applies to the next two
                // toggles.
                setLocalAdSwitchOn(!isLocalAdSwitchOn())
            }
        }
        binding.tvVerifyWeldeZo.setOnViewClickListener {
            lifecycleScope.launch {
                setVerifyWeldeZo(!isVerifyWeldeZo())
            }
        }
        binding.tvNoOperationAdSwitch.setOnViewClickListener {
            lifecycleScope.launch {
                setNoOperationAdSwitchOn(!isNoOperationAdSwitchOn())
            }
        }
        binding.btnLoadingDialog.setOnViewClickListener {
            // Nothing on this screen hides the loading dialog itself, so it is shown with
            // cancelable = true.
            showLoading(this, cancelable = true)
        }
        binding.btnMainTabFirst.setOnViewClickListener {
            // Asks the shared AppRouter instance to open the main screen on the MINE tab.
            AppRouter.instance.openMainTab(NavigationTabEnum.MINE)
        }
        binding.btnMainTabSecond.setOnViewClickListener {
        }
        binding.btnMainTabThird.setOnViewClickListener {
        }
        binding.btnMainTabFourth.setOnViewClickListener {
        }
        binding.btnThrowSuccess.setOnViewClickListener {
            ThrowMoneySuccessDialog(this, 10000).show()
        }
        binding.btnBlessingWelfare.setOnViewClickListener {
            BlessingWelfareDialog(this).show()
        }
    }
}
