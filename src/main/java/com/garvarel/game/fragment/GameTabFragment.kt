/*
 * Drives the cat game screen: a user header, a two-option question, a scrolling message banner and
 * the cat's current state, all fed by flows from the activity-scoped GameViewModel. initView binds
 * the balance view and banner adapter, initData asks the view model to load its data, and
 * initListener starts one collector per flow in the view lifecycle scope, so they stop when the
 * view is destroyed. Cat state is cached in detailInfo and redrawn from two collectors.
 * currentUserLevel is compared with each user update to spot a level-up. optionTipJob holds the
 * single delayed finger-hint coroutine, which is replaced for each new question and cancelled when
 * an option is clicked.
 */
package com.garvarel.game.fragment

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.garvarel.answer.bean.TopicVo
import com.garvarel.answer.widget.QuestionOptionView
import com.garvarel.basic.base.BaseAppFragment
import com.garvarel.basic.base.BaseAppViewHolder
import com.garvarel.common.interfaces.UserServiceLocator
import com.garvarel.common.interfaces.weldeZoCore
import com.garvarel.common.ktx.loadHeadAvatar
import com.garvarel.game.R
import com.garvarel.game.bean.CatDetailVo
import com.garvarel.game.bean.MessageCarouselVo
import com.garvarel.game.databinding.FragmentGameTabBinding
import com.garvarel.game.databinding.ItemGameBannerBinding
import com.garvarel.game.viewmodel.GameViewModel
import com.misano.lib.ktx.widget.setImageRes
import com.misano.lib.ktx.widget.setOnViewClickListener
import com.misano.lib.ktx.widget.startTranslateAnim
import com.misano.library.adapter.BaseRecyclerAdapter
import com.misano.library.adapter.viewholder.base.BaseRecyclerViewHolder
import com.misano.library.utils.d
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import popup.AnchorPopup
import textspan.color

/**
 * 猫咪
 */
class GameTabFragment: BaseAppFragment<FragmentGameTabBinding>() {

    // 猫咪状态信息
    private var detailInfo: CatDetailVo? = null
    // 当前用户等级
    private var currentUserLevel = UserServiceLocator.userService.getUserLevel()
    // 选项手势提示任务
    private var optionTipJob: Job? = null
    // 视图模型
    private val viewModel: GameViewModel by activityViewModels()
    // 列表适配器
    private val adapter: BannerAdapter by lazy { BannerAdapter() }

    /**
     * Collectors and click handlers are set up here, so the binding must already exist when this
     * runs.
     */
    override fun initListener() {
        // 订阅用户信息更新
        viewLifecycleOwner.lifecycleScope.launch {
            // Each user update redraws the avatar and level. It also redraws the cat state, which
            // does nothing until infoFlow has emitted once.
            UserServiceLocator.userService.getUserInfoFlow().collect { newUserInfo ->
                // 更新用户信息
                binding.run {
                    ivHeadAvatar.loadHeadAvatar(newUserInfo.headAvatar)
                    tvUserLevel.text = getString(R.string.game_user_level, newUserInfo.userLevel)
                    showCatDetailInfo()
                }
                // 显示升级弹框
                if (newUserInfo.userLevel > currentUserLevel && isResumed && !isHidden) {
                    // The dialog appears only when the level rises while the fragment is resumed
                    // and shown: 3 to 4 shows it, 4 to 4 does not. currentUserLevel is updated
                    // either way, so a rise seen while hidden is never shown later.
                    viewModel.showLevelUpgradeDialog(requireActivity())
                }
                // 更新用户等级
                currentUserLevel = newUserInfo.userLevel
            }
        }
        run {
            binding.run {
                // 规则说明
                ivRule.setOnViewClickListener { viewModel.showRuleDialog(requireActivity()) }
                // 捐赠
                ivDonate.setOnViewClickListener { weldeZoCore.showRewardDialog(requireActivity()) }
                // 切换模式
                ivToggleOperation.setOnViewClickListener { viewModel.showToggleCatModeDialog(requireActivity()) }
                // 点击猫咪
                ivCatAnim.setOnViewClickListener(400) {
                    // The click-cat hint finger is cancelled before the click is passed to the
                    // view model.
                    viewModel.cancelShowClickCatTip(binding.ivClickTipFinger)
                    viewModel.clickCat(requireActivity(), ivCatAnim)
                }
                // 点击选项
                val onOptionClick: (QuestionOptionView) -> Unit = {
                    it.notifyClicked()
                    cancelOptionTip()
                    viewModel.answer(requireActivity(), it.option)
                }
                // Both options share one handler: it marks the view clicked, stops any pending or
                // running finger hint, and then submits that view's option.
                optionFirst.setOnViewClickListener { onOptionClick(optionFirst) }
                optionSecond.setOnViewClickListener { onOptionClick(optionSecond) }
            }
        }
        // 监听问题信息更新
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.questionInfoFlow.collect {
                showQuestionInfo(it)
            }
        }
        // 跑马灯列表
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.marqueeListFlow.collect {
                // Each emitted list replaces the banner's whole data list.
                adapter.dataHolder.setDataList(it)
            }
        }
        // 猫咪状态变化
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.infoFlow.collect {
                // The field is set before rendering because showCatDetailInfo reads detailInfo,
                // not the emitted value.
                detailInfo = it
                showCatDetailInfo()
            }
        }
        // 积分变动显示
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the first component of each emitted change is used, as the popup text.
            viewModel.changeFlow.collect { (changeText) ->
                // 显示变动弹窗
                if (isResumed && !isHidden) {
                    TAG.d { "显示变动Popup" }
                    // Changes that arrive while the fragment is not resumed or is hidden are
                    // dropped, not queued.
                    AnchorPopup(requireActivity(), changeText).show(binding.spaceAnchor)
                }
            }
        }
    }

    /**
     * 隐藏手势提示-如果有的话
     */
    private fun cancelOptionTip() {
        // The job is cancelled first so that a delay still pending cannot make the finger visible
        // again after it is hidden here.
        setOptionTipJob(null)
        binding.ivTipFinger.clearAnimation()
        binding.ivTipFinger.visibility = View.GONE
    }

    /**
     * 设置选项提示任务
     */
    @Synchronized
    private fun setOptionTipJob(value: Job?) {
        // Any earlier job is always cancelled before the field is replaced, so at most one hint
        // countdown is live; passing null only cancels.
        optionTipJob?.cancel()
        optionTipJob = value
    }

    /**
     * 显示问题信息
     */
    private fun showQuestionInfo(topicVo: TopicVo) {
        // Shows a new question: fills both options, moves the hint box onto the correct one and
        // restarts the 5-second hint countdown.
        binding.run {
            tvQuestion.text = topicVo.topic
            optionFirst.setOptionContent(
                optionContent = topicVo.answerOne,
                isAnswerCorrect = topicVo.isFirstCorrect,
                isForceVideoAd = topicVo.isForceVideoAd
            )
            optionSecond.setOptionContent(
                optionContent = topicVo.answerTwo,
                isAnswerCorrect = topicVo.isSecondCorrect,
                isForceVideoAd = topicVo.isForceVideoAd
            )
            // 手势盒子
            val tipSpaceLayoutParams = spaceOptionTip.layoutParams as ConstraintLayout.LayoutParams
            tipSpaceLayoutParams.run {
                // 正确选项的位置
                val selectOptionId = (if (topicVo.isFirstCorrect) optionFirst else optionSecond).id
                // Constraining all four edges to the chosen option makes the hint box cover it
                // exactly. When isFirstCorrect is false, the second option is used without
                // checking isSecondCorrect.
                startToStart = selectOptionId
                topToTop = selectOptionId
                endToEnd = selectOptionId
                bottomToBottom = selectOptionId
            }
            // The params are assigned back so the view picks up the changed constraints.
            spaceOptionTip.layoutParams = tipSpaceLayoutParams
            // 5s后仍未作答，显示手势
            setOptionTipJob(viewLifecycleOwner.lifecycleScope.launch {
                // The countdown is 5000 ms. Since each new question replaces the job, a question
                // that arrives within 5 s restarts it, and the finger never shows for the old one.
                delay(5000)
                ivTipFinger.visibility = View.VISIBLE
                // Once shown, the finger keeps moving until cancelOptionTip clears the animation:
                // 900 ms per run, repeating forever and reversing each time.
                ivTipFinger.startTranslateAnim(
                    -0.1f,
                    0.0f,
                    0.0f,
                    0.1f,
                    duration = 900,
                    repeatCount = ValueAnimator.INFINITE,
                    repeatMode = ValueAnimator.REVERSE,
                    interpolator = CycleInterpolator(3.0f)
                )
            })
        }
    }

    /**
     * 显示猫咪状态信息
     */
    private fun showCatDetailInfo() {
        // Nothing is drawn until infoFlow has delivered a value.
        val currentDetailInfo = detailInfo?: return
        binding.run {
            // 每日积分变化提示
            tvBalanceTip.text = currentDetailInfo.dailyCurrencyChangeTip
            // 猫咪类型
            if (currentDetailInfo.isFortuneMode) {
                // The mode flag picks the title image, the animation resource and the image folder
                // together, so the three always match.
                ivCatTitle.setImageRes(R.drawable.icon_game_cat_title_fortune)
                ivCatAnim.setAnimation(R.raw.fortune_cat)
                ivCatAnim.imageAssetsFolder = "FortuneCat"
            } else {
                ivCatTitle.setImageRes(R.drawable.icon_game_cat_title_consume)
                ivCatAnim.setAnimation(R.raw.consume_cat)
                ivCatAnim.imageAssetsFolder = "ConsumeCat"
            }
            // 当前等级变化值和描述
            currentDetailInfo.currentLevelConfig?.let {
                // The text uses the reward seconds in fortune mode and the deduct seconds
                // otherwise. The per-second change for that mode is then coloured #FFF000 where
                // its text appears in the string.
                tvCatDesc.text = (if (currentDetailInfo.isFortuneMode) {
                    getString(R.string.game_cat_desc_fortune, it.rewardCurrencySeconds)
                } else {
                    getString(R.string.game_cat_desc_consume, it.deductCurrencySeconds)
                }).color(
                    it.getChangeNumPerSecond(currentDetailInfo.isFortuneMode).toString(),
                    Color.parseColor("#FFF000")
                )
            }
            // 下一等级变化值和描述
            currentDetailInfo.nextLevelConfig?.let {
                // The next-level tip group is shown only when nextLevelConfig is present; a null
                // config hides it.
                groupLevelTip.visibility = View.VISIBLE
                tvLevelTip.text = it.getLevelTipContent()
            } ?: run {
                groupLevelTip.visibility = View.GONE
            }
        }
    }

    /**
     * initData only requests loads. Results arrive through the flows collected in initListener.
     */
    override fun initData() {
        viewModel.run {
            // 加载问题信息
            loadQuestionInfo()
            // 加载跑马灯数据
            loadMarqueeList()
            // 准备猫咪点击提示
            prepareShowClickCatTip(binding.ivClickTipFinger)
        }
    }

    /**
     * The balance view follows the view lifecycle, not the fragment lifecycle.
     */
    override fun initView(view: View) {
        binding.run {
            // 用户积分
            userBalance.attachToLifecycleOwner(viewLifecycleOwner)
            // 绑定跑马灯数据
            bannerView.setAdapter(adapter)
        }
    }

    /**
     * 猫游戏跑马灯列表适配器
     */
    inner class BannerAdapter: BaseRecyclerAdapter<MessageCarouselVo>() {

        /**
         * There is only one item layout, so the type argument is ignored.
         */
        override fun onCreateVHolder(parent: ViewGroup, type: Int): BaseRecyclerViewHolder<MessageCarouselVo> = BannerViewHolder(parent)
    }

    /**
     * 猫游戏跑马灯项视图持有者
     */
    inner class BannerViewHolder(parent: ViewGroup)
        : BaseAppViewHolder<MessageCarouselVo, ItemGameBannerBinding>(parent, R.layout.item_game_banner) {

        override fun onBindData(item: MessageCarouselVo, pos: Int) {
            binding.run {
                // Each banner item shows just its message text.
                tvContent.text = item.message
            }
        }
    }
}
