/*
 * Shows an eight-slot prize wheel and plays the spin animation for a draw. Prize configs arrive
 * through viewModel.configFlow, are copied into configList in order, and are drawn onto the slots
 * by list position. Clicking the pointer or the operation button asks the view model to start a
 * draw, which calls back playLotteryDrawAnim with the winning prize id. The spin rotates the panel
 * image and moves every slot's name and icon around their circle constraints together. Back
 * navigation is disabled while viewModel.isLotteryDrawing is true.
 */
package com.valrilix.hqtfn.activity

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnStart
import androidx.lifecycle.lifecycleScope

import com.didi.drouter.annotation.Router
import com.garvarel.basic.base.BaseAppActivity
import com.garvarel.basic.util.AppName
import com.garvarel.common.interfaces.UserServiceLocator
import com.valrilix.hqtfn.R
import com.valrilix.hqtfn.bean.LuckyTurntableVo
import com.valrilix.hqtfn.databinding.ActivityTurntableBinding
import com.valrilix.hqtfn.viewmodel.TurntableViewModel
import com.misano.lib.ktx.lazy.lazyMutableList
import com.misano.lib.ktx.widget.setImageRes
import com.misano.lib.ktx.widget.setOnViewClickListener
import com.misano.library.utils.AppLogger

import config.DebugConfig
import format.FormatUtil

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.math.min

@Router(path = "/app/turntable")
class TurntableActivity : BaseAppActivity<ActivityTurntableBinding>() {

    private companion object {
        /**
         * Used both as the animator's duration and as the delay that ends playLotteryDrawAnim, so
         * the two stay in step.
         */
        const val ANIM_DURATION = 3000L // 动画时长
    }

    private val viewModel by viewModels<TurntableViewModel>()

    /**
     * Its order must match configViewList: the prize at index i is shown in slot i, and the draw
     * animation finds the target slot by this index.
     */
    private val configList: MutableList<LuckyTurntableVo> by lazyMutableList()

    /**
     * 转盘配置，小标识，icon的配置
     */
    private val configViewList by lazy {
        // Slot positions 1 to 8 give base angles 0, 45, … 315 degrees, one slot per 45-degree
        // sector.
        listOf(
            TurntableSlot(1, binding.tvConfigName1, binding.ivConfigIcon1),
            TurntableSlot(2, binding.tvConfigName2, binding.ivConfigIcon2),
            TurntableSlot(3, binding.tvConfigName3, binding.ivConfigIcon3),
            TurntableSlot(4, binding.tvConfigName4, binding.ivConfigIcon4),
            TurntableSlot(5, binding.tvConfigName5, binding.ivConfigIcon5),
            TurntableSlot(6, binding.tvConfigName6, binding.ivConfigIcon6),
            TurntableSlot(7, binding.tvConfigName7, binding.ivConfigIcon7),
            TurntableSlot(8, binding.tvConfigName8, binding.ivConfigIcon8)
        )
    }

    /**
     * 触发抽奖动画，停在指定id的奖项上
     */
    private suspend fun playLotteryDrawAnim(id: Int) {
        // 根据id找到下标
        val index = configList.indexOfFirst { it.id == id }.takeIf { it >= 0 } ?: return

        // For example, index 2 gives offsetAngle 90 and totalAngle 1710. That slot's labels end at
        // 90 + 1710 = 1800, which is five full turns, so the winning slot stops at 0 degrees,
        // where slot 1 starts. An unknown id returns earlier without spinning.
        val offsetAngle = index * 45F
        // 先转5圈，再停到目标奖项的位置
        val totalAngle = 5 * 360 - offsetAngle

        val tag = AppName.getAppName()
        if (DebugConfig.getInstance().isDebug) {
            AppLogger.d(tag, "id=$id, index=$index, totalAngles=$totalAngle")
        }

        val animator = ValueAnimator.ofFloat(0f, totalAngle).apply {
            duration = ANIM_DURATION
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Float
                // The panel keeps a fixed 2-degree base, which doOnStart sets back before each
                // spin.
                binding.ivPanel.rotation = 2f + value
                configViewList.forEach { view ->
                    view.rotateBy(value)
                }
            }
            // Each spin starts from the base angles rather than from where the last spin stopped,
            // so that it matches the animator's first value of 0.
            doOnStart {
                // 还原
                binding.ivPanel.rotation = 2f
                configViewList.forEach { view ->
                    view.resetAngle()
                }
            }
        }

        animator.start()

        // Suspends the caller for the animation's duration, so this call returns only after that
        // time has passed. It waits on a timer and does not listen to the animator.
        delay(ANIM_DURATION)
    }

    override fun initView() {

    }

    /**
     * 展示文本配置
     */
    private fun showTurntableConfig() {
        // Extra configs beyond eight are ignored, and with fewer configs the remaining slots keep
        // whatever they showed before.
        for (i in 0..<min(configList.size, configViewList.size)) {
            val slot = configViewList[i]
            val config = configList[i]
            slot.nameView.text = FormatUtil.formatName(
                DebugConfig.getInstance().isDebug,
                "${config.id}-${config.rewardName}",
                config.rewardName
            )
            slot.iconView.setImageRes(config.getIconResId())
        }
    }

    override fun initListener() {
        binding.ivRule.setOnViewClickListener {
            // 规则说明
            viewModel.showRuleDialog(activity)
        }
        binding.ivPointer.setOnViewClickListener {
            // 开始轮盘动画
            viewModel.launchLotteryDraw(activity) {
                // Both buttons start the same draw.
                playLotteryDrawAnim(it)
            }
        }
        // 触发动画
        binding.ivOperation.setOnViewClickListener {
            viewModel.launchLotteryDraw(activity) {
                playLotteryDrawAnim(it)
            }
        }
        // 加载配置
        activity.lifecycleScope.launch {
            viewModel.configFlow.collect {
                // Each emission replaces the whole list, so slot indices always refer to the
                // latest config.
                configList.clear()
                configList.addAll(it)
                showTurntableConfig()
            }
        }
        // 可用抽奖次数
        activity.lifecycleScope.launch {
            // Refreshes the remaining-draws label every time the user info flow emits.
            UserServiceLocator.getUserService().getUserInfoFlow().collect {
                binding.tvAvailableOpportunity.text =
                    getString(R.string.available_opportunity, it.dailyLuckyTurntableCount)
            }
        }
    }

    override fun initData() {
        viewModel.loadTurntableConfig()
    }

    /**
     * 判断是否启用后退按钮的监听
     */
    override val isBackPressedEnabled: Boolean
        // 抽奖动画播放时不能返回
        get() = !viewModel.isLotteryDrawing

    /**
     * 绑定转盘抽奖项:
     * nameView: 抽奖项的名称
     * iconView: 抽奖项的图标
     * angle: 角度
     */
    private inner class TurntableSlot(position: Int, val nameView: TextView, val iconView: ImageView) {
        /**
         * Fixed per slot; every rotation is applied on top of this value.
         */
        val angle = (position - 1) * 45f

        /**
         * 恢复指定角度
         */
        fun resetAngle() {
            nameView.rotation = angle
            (nameView.layoutParams as ConstraintLayout.LayoutParams).also {
                // circleAngle places the view on its circle constraint. Assigning the params back
                // is what applies the change.
                it.circleAngle = angle
            }.let(nameView::setLayoutParams)
            iconView.rotation = angle
            (iconView.layoutParams as ConstraintLayout.LayoutParams).also {
                it.circleAngle = angle
            }.let(iconView::setLayoutParams)
        }

        /**
         * 在原来的角度上旋转
         */
        fun rotateBy(otherAngle: Float) {
            // otherAngle is the animator's total value, not a step, so repeated calls set a
            // position and do not add up.
            nameView.rotation = angle + otherAngle
            (nameView.layoutParams as ConstraintLayout.LayoutParams).also {
                it.circleAngle = angle + otherAngle
            }.let(nameView::setLayoutParams)
            iconView.rotation = angle + otherAngle
            (iconView.layoutParams as ConstraintLayout.LayoutParams).also {
                it.circleAngle = angle + otherAngle
            }.let(iconView::setLayoutParams)
        }
    }
}
