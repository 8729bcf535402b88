/*
 * Runs a four-digit password screen for teenager mode, and the intent chooses the mode. In SETTING
 * mode the first full entry is stored, and the screen switches to CONFIRMATION and clears the
 * field. In CONFIRMATION mode a matching second entry turns the mode on through TeenagerModeCore.
 * In EXIT mode a single entry is passed to TeenagerModeCore to turn it off. A TextWatcher drives
 * everything: it lights the indicator dots and acts as soon as four characters are present.
 */
package com.garvarel.teenager.activity

import android.content.Intent
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.garvarel.basic.base.BaseAppActivity
import com.garvarel.basic.base.initBackClickListener
import com.garvarel.common.util.AppRouter
import com.garvarel.teenager.R
import com.garvarel.teenager.constant.PasswordMode
import com.garvarel.teenager.core.TeenagerModeCore
import com.garvarel.teenager.databinding.ActivityTeenagerPasswordBinding
import com.misano.lib.ktx.widget.setOnViewClickListener
import com.misano.lib.ktx.widget.setTextAndCursor
import extras.getEnumExtra
import toast.showToast

/**
 * ° 青少年模式密码页
 *
 * @constructor 创建 [TeenagerPasswordActivity]
 */
class TeenagerPasswordActivity : BaseAppActivity<ActivityTeenagerPasswordBinding>() {

    /**
     * Starts from the intent extra, and in SETTING mode it moves to CONFIRMATION after the first
     * complete entry.
     */
    private var mode: PasswordMode = PasswordMode.SETTING

    override val isStatusBarTextDark: Boolean = true

    /**
     * 第一次输入的密码
     */
    private var passwordFirstInputed: String = ""

    override fun parseIntent(intent: Intent) {
        // SETTING is passed as the fallback value for this extra.
        mode = intent.getEnumExtra(KEY_PASSWORD_MODE, PasswordMode::class.java, PasswordMode.SETTING)
    }

    override fun initView() {
        // The OR keeps the existing paint flags and only adds underlining.
        binding.tvForgetPassword.paintFlags = binding.tvForgetPassword.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun initData() {
        updatePasswordMode()
    }

    override fun initListener() {

        initBackClickListener()
        binding.tvForgetPassword.setOnViewClickListener {
            AppRouter.instance.openFeedback()
        }
        binding.etPasswordInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            // Each dot is lit once its position is filled; for example "12" lights dots 1 and 2.
            // The completion handler runs on any change that leaves four or more characters.
            override fun afterTextChanged(editable: Editable?) {
                val password = editable?.toString() ?: return
                binding.run {
                    ivPassword1.isSelected = password.length >= 1
                    ivPassword2.isSelected = password.length >= 2
                    ivPassword3.isSelected = password.length >= 3
                    ivPassword4.isSelected = password.length >= 4
                }
                if (password.length >= 4) onPasswordInputComplete(password)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Focuses the field on each resume so that typing can start without tapping it first.
        binding.etPasswordInput.requestFocus()
    }

    /**
     * 密码输入完成时回调
     *
     * @param password 密码
     */
    private fun onPasswordInputComplete(password: String) {
        when (mode) {
            PasswordMode.SETTING -> {
                // 设置密码
                mode = PasswordMode.CONFIRMATION
                // The first entry is saved and the mode is switched before the field is cleared,
                // so the next four digits are handled as the confirmation.
                passwordFirstInputed = password
                binding.etPasswordInput.setTextAndCursor("")
                updatePasswordMode()
            }
            PasswordMode.EXIT -> {
                // 退出青少年模式
                TeenagerModeCore.instance.turnOff(activity, password)
            }
            PasswordMode.CONFIRMATION -> {
                // 开启青少年模式
                when {
                    // On a mismatch the mode stays CONFIRMATION and the first password is kept, so
                    // only the second entry has to be retyped.
                    passwordFirstInputed == password -> {
                        TeenagerModeCore.instance.turnOn(activity, password)
                    }
                    else -> {
                        val message = getString(R.string.teenager_password_inconsistent)
                        showToast(message)
                        binding.etPasswordInput.setTextAndCursor("")
                    }
                }
            }
        }
    }

    /**
     * 更新密码输入提示
     */
    private fun updatePasswordMode() {
        // A title is shown only in EXIT mode, and the other modes leave it blank.
        binding.tvTitle.text = when (mode) {
            PasswordMode.EXIT -> getString(R.string.teenager_password_title_exit)
            else -> ""
        }
        binding.tvPasswordMode.text = when (mode) {
            PasswordMode.SETTING -> getString(R.string.teenager_password_mode_setting)
            // This when has no else branch, so it has to list every PasswordMode constant.
            PasswordMode.EXIT, PasswordMode.CONFIRMATION -> getString(R.string.teenager_password_mode_confirmation)
        }
        binding.tvForgetPassword.visibility = when {
            // The forget-password link, which opens the feedback page, appears only when leaving
            // teenager mode.
            mode == PasswordMode.EXIT -> View.VISIBLE
            else -> View.GONE
        }
    }

    private companion object {

        /**
         * 密码输入框模式
         */
        private const val KEY_PASSWORD_MODE = "KEY_PASSWORD_MODE"
    }
}
