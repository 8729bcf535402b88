/*
 * Screen for sending written feedback with optional attached pictures. The view model owns the
 * picture list and pushes it through pictureListFlow into the adapter. Add and delete clicks from
 * each picture slot come back through the adapter callback to the view model. The submit button
 * stays disabled and grey until the content field has text, and submitting hands the content and
 * contact text to the view model.
 */
package com.valrilix.hqtfn.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.didi.drouter.annotation.Router
import com.garvarel.basic.base.BaseAppActivity
import com.valrilix.hqtfn.R
import com.valrilix.hqtfn.databinding.ActivityFeedbackBinding
import com.valrilix.hqtfn.viewmodel.FeedbackViewModel
import com.misano.lib.ktx.widget.getTextString
import com.misano.lib.ktx.widget.setOnViewClickListener
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@Router(path = "/app/feedback")
class FeedbackActivity : BaseAppActivity<ActivityFeedbackBinding>() {
    private val feedbackVM by viewModels<FeedbackViewModel>()
    /**
     * Built lazily so the callback is set once and reused. The callback tells the add and delete
     * buttons apart by view id. A delete removes the item from the adapter right away and also
     * tells the view model, so the next list it emits no longer holds that picture.
     */
    private val adapter by lazy {
        ImgAdapter().apply {
            callbackHolder.setCallback { view, item, _ ->
                when (view.id) {
                    R.id.iv_picture_add -> feedbackVM.pickPicture(activity)
                    R.id.iv_picture_delete -> {
                        dataHolder.removeItem(item)
                        feedbackVM.removePicture(item!!)
                    }
                }
            }
        }
    }

    override fun initListener() {
        // Runs for as long as the activity's lifecycleScope lasts. Each emitted list replaces the
        // adapter's data as a whole.
        activity.lifecycleScope.launch {
            feedbackVM.pictureListFlow.collect {
                adapter.dataHolder.setData(it)
            }
        }
        binding.ivSubmitOperation.setOnViewClickListener {
            feedbackVM.submitFeedback(activity, binding.etContent.text.toString(), binding.etContact.getTextString())
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only empty text disables the button, so content of just spaces, such as "  ", still
            // enables submit. Saturation 0f greys the button and 1f restores its full colour.
            override fun afterTextChanged(s: Editable?) {
                val isContentEmpty = s.isNullOrEmpty()
                binding.ivSubmitOperation.isEnabled = !isContentEmpty
                binding.ivSubmitOperation.setSaturation(if (isContentEmpty) 0f else 1f)
            }
        })
    }

    override fun initData() {
    }

    override fun initView() {
        binding.rvPicture.adapter = adapter
        // The text watcher fires only when the text changes, so the initial disabled, grey state
        // has to be set here.
        binding.ivSubmitOperation.isEnabled = false
        binding.ivSubmitOperation.setSaturation(0f)
    }

    override val isStatusBarTextDark = true
}
