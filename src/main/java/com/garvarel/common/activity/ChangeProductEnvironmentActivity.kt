/*
 * Lets the user pick one of two backend environments, release or debug, shown as two
 * single-selectable text views. Confirm switches to the selected one and reset always goes back to
 * release. Both show a red-highlighted warning dialog first. Accepting it wipes SharedPreferences,
 * DataStore apart from the environment flag, every Room table and the cache directory, then writes
 * the new flag and ends the process. Clearing happens before the flag is written, so the flag
 * survives.
 */
package com.garvarel.common.activity

import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.garvarel.basic.base.BaseAppActivity
import com.garvarel.basic.util.DataStoreUtil
import com.garvarel.basic.util.SharedPreferencesUtil
import com.garvarel.common.constant.AppConstant
import com.garvarel.common.database.getAppDatabase
import com.garvarel.common.databinding.ActivityChangeProductEnvironmentBinding
import com.garvarel.common.dialog.CommonTipDialog
import com.misano.lib.ktx.widget.setOnViewClickListener
import com.misano.library.utils.ActivityUtils
import condition.environmentLabel
import condition.pickView
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import selection.select
import spannable.span

class ChangeProductEnvironmentActivity :BaseAppActivity<ActivityChangeProductEnvironmentBinding>() {

    override val isStatusBarTextDark: Boolean
        get() = true

    /**
     * Built on first access by SelectManagerInitializer, which acts as the lazy initializer
     * function. The instance is configured for single selection, so selecting one view deselects
     * the other.
     */
    private val selectManager by lazy(SelectManagerInitializer)

    override fun initView() {
        //初始化选中器
        selectManager.viewsList = listOf(binding.tvHttpRelease, binding.tvHttpDebug)
    }

    override fun initData() {
        //初始化选中状态
        selectManager.select(
            pickView(
                AppConstant.isProductEnvironment(),
                binding.tvHttpRelease,
                binding.tvHttpDebug
            )
        )


    }

    /**
     * 初始化Listener
     */
    override fun initListener() {
        binding.run {
            tvHttpRelease.setOnViewClickListener {
                //切换到正式
                selectManager.select(it)
            }
            tvHttpDebug.setOnViewClickListener {
                //切换到测试
                selectManager.select(it)
            }
            ivOperationConfirm.setOnViewClickListener {
                //确认
                onClickConfirm()
            }
            ivOperationReset.setOnViewClickListener {
                //重置
                onClickReset()
            }
        }

    }

    /**
     * 点击确认后，切换到选中的环境
     */
    private fun onClickConfirm() {
        // Release only when the release view is the current selection. Any other state, including
        // the debug view, is treated as the test environment.
        val isProductEnvironment = selectManager.selected == binding.tvHttpRelease
        val currentEnvironment =
            isProductEnvironment.environmentLabel(
                positive = "正式",
                negative = "测试"
            )
        // Each span call colors one phrase red: the environment label, "关闭App" and "重新打开".
        val content = "是否确认切换${currentEnvironment}环境？\n确认切换后将会关闭App，需要您重新打开App"
            .span(currentEnvironment, textColor = Color.RED)
            .span("关闭App", textColor = Color.RED)
            .span("重新打开", textColor = Color.RED)
        //显示切换提示
        CommonTipDialog(activity, content = content) {
            // clearData suspends for the database wipe, so it runs in a coroutine tied to this
            // activity's lifecycle.
            lifecycleScope.launch {
                //清除本地数据
                clearData(isProductEnvironment)
            }
        }.show()
    }

    /**
     * 重置到正式版
     */
    private fun onClickReset() {
        // Reset ignores the current selection and always uses true, the release environment.
        val currentEnvironment = true.environmentLabel(
            positive = "正式",
            negative = "测试"
        )
        val content = "是否确认重置为${currentEnvironment}环境？确认重置将会清空数据并关闭App！需要您重新打开App"
            .span(currentEnvironment, textColor = Color.RED)
            .span("关闭App", textColor = Color.RED)
            .span("重新打开", textColor = Color.RED)
        //显示重置提示
        CommonTipDialog(activity, content = content) {
            lifecycleScope.launch {
                //清除本地数据
                clearData(true)
            }
        }.show()
    }

    /**
     * 清空数据并关闭应用
     */
    private suspend fun clearData(productEnvironmentMode: Boolean) {
        //清空基础存储
        SharedPreferencesUtil.clearAll()
        //清空普通的dataStore，但保存环境的flag
        DataStoreUtil.clearAll("KEY_ENVIRONMENT_FLAG")
        //清空Room库,必须在子线程删除
        withContext(Dispatchers.IO) {
            // Room's clearAllTables refuses to run on the main thread, hence the switch to the IO
            // dispatcher.
            getAppDatabase(this@ChangeProductEnvironmentActivity).clearAllTables()
        }
        //删除缓存目录
        deleteFolder(cacheDir)
        //设置环境标记为参数值
        DataStoreUtil.setBoolean("KEY_ENVIRONMENT_FLAG", productEnvironmentMode)
        // Runs only after the flag is stored, so the next launch reads the chosen environment.
        killApp()
    }

    /**
     * 通过递归删除文件夹，删除文件中的所有文件
     */
    private fun deleteFolder(file: File): Boolean {
        // A missing path or a plain file returns false without deleting anything.
        if (!file.exists()) {
            return false
        }
        if (!file.isDirectory) {
            return false
        }
        val files = file.listFiles()
        // listFiles can return null, for example on an I/O error, in which case no children are
        // removed. The recursive results are ignored, so a child that fails to delete only shows
        // up as a false return from the final delete.
        files?.forEach {
            if (it.isDirectory) {
                deleteFolder(it)
            } else {
                it.delete()
            }
        }
        return file.delete()
    }

    /**
     * Finishes every tracked activity and then calls System.exit(0), which ends the process, so
     * nothing after this call runs.
     */
    private fun killApp() {
        //结束所有Activity
        ActivityUtils.getActivityStack().apply {
            finishAll()
        }

        //关闭虚拟机，结束进程
        System.exit(0)
    }
}
