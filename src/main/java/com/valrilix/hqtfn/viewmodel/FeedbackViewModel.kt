/*
 * Collects images the user picks for a feedback form, keeps their saved file names in a StateFlow,
 * and submits the feedback text along with the result of uploading those images. pickPicture asks
 * for a read permission, opens an image picker, and sends the result to one of two handlers chosen
 * by OS level. Each handler decodes a bitmap, saves it under a name built from the current time,
 * and appends that name to a new list. removePicture and submitFeedback work on the same list.
 */
package com.valrilix.hqtfn.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.garvarel.basic.R as BasicR
import com.garvarel.basic.util.ChooserIntents
import com.garvarel.basic.util.FileNameUtil
import com.garvarel.basic.util.ImageUtil
import com.garvarel.basic.util.PermissionUtil
import com.garvarel.basic.util.UriPathResolver
import com.garvarel.common.dialog.dismissLoading
import com.garvarel.common.dialog.showLoading
import com.garvarel.common.http.core.HttpManager
import com.garvarel.common.http.request.load
import com.garvarel.common.http.request.newHttpRequests
import com.garvarel.common.util.AppRouter
import com.garvarel.common.viewmodel.BaseAppViewModel
import com.valrilix.hqtfn.R
import com.valrilix.hqtfn.http.HttpApiFeedback
import com.valrilix.hqtfn.util.GlobalCore
import com.misano.library.utils.AppLogger
import config.DebugConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.internal.toImmutableList
import toast.showToast
import java.io.File

class FeedbackViewModel(app: Application) : BaseAppViewModel(app) {

    private val api by lazy { HttpManager.createApi(HttpApiFeedback::class.java) }

    private val submitRequest by newHttpRequests()

    /**
     * Every change replaces this list with a new instance instead of changing it in place, so
     * collectors of pictureListFlow see each change.
     */
    private val _pictureListFlow by lazy { MutableStateFlow<MutableList<String>>(mutableListOf()) }

    /**
     * Returns a read-only copy of the current names; submitFeedback reads it when the coroutine
     * starts.
     */
    val pictureList: List<String> get() = _pictureListFlow.value.toImmutableList()

    val pictureListFlow by lazy { _pictureListFlow.asStateFlow() }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun onSandBoxStorageAfterQ(activity: FragmentActivity, data: Intent) {
        // Returns without a change if the result has no URI or the bitmap cannot be loaded.
        val uri = data.data ?: return
        val bitmap = UriPathResolver.loadBitmap(activity, uri) ?: return
        // Compression runs in viewModelScope between a loading dialog and its dismissal, and the
        // after block saves its receiver under the new name.
        ImageUtil.compressByBitmap(
            viewModelScope,
            bitmap,
            before = {
                activity.showLoading()
            },
            after = {
                dismissLoading()
                val fileName = FileNameUtil.generateName(System.currentTimeMillis())
                ImageUtil.saveBitmap(this, fileName)
                // A new list instance so the StateFlow emits the change
                _pictureListFlow.update {
                    ArrayList<String>().apply {
                        addAll(it)
                        add(fileName)
                    }
                }
            }
        )
    }

    /**
     * Resolves the URI to a file path and decodes it on the calling thread, with no loading
     * dialog; a missing path or a failed decode adds nothing.
     */
    private fun onSandBoxStoragePreQ(activity: FragmentActivity, data: Intent) {
        val path = UriPathResolver.resolvePath(activity, data.data) ?: return
        val bitmap = ImageUtil.decodeFile(path)
        if (bitmap == null) return
        val fileName = FileNameUtil.generateName(System.currentTimeMillis())
        ImageUtil.saveBitmap(bitmap, fileName)
        _pictureListFlow.update {
            ArrayList<String>().apply {
                addAll(it)
                add(fileName)
            }
        }
    }

    /**
     * Below SDK 33 it requests READ_EXTERNAL_STORAGE, and from 33 on READ_MEDIA_IMAGES.
     */
    fun pickPicture(activity: FragmentActivity) {
        PermissionUtil.requestPermissions(
            activity,
            listOf(
                if (Build.VERSION.SDK_INT < 33) "android.permission.READ_EXTERNAL_STORAGE"
                else "android.permission.READ_MEDIA_IMAGES"
            ),
            permissionMessage =          activity.getString(R.string.forward_rationale),
            permissionPositive =         activity.getString(R.string.forward_go_setting),
            permissionNegative =         activity.getString(R.string.forward_go_setting_permissions),
            permissionDeniedMessage =      activity.getString(BasicR.string.permission_forward_message),
            deniedPositive =   activity.getString(BasicR.string.permission_forward_positive),
            deniedNegative =   activity.getString(BasicR.string.common_cancel)
        ) { granted, grantedList, deniedList ->
            if (DebugConfig.getInstance().isDebug) {
                AppLogger.log("PermissionUtil", "grantedList=${grantedList}, deniedList=${deniedList}")
            }
            // If permission is not granted, the picker never opens.
            if (granted) {
                AppRouter.pickForResult(
                    context = activity,
                    pickerIntent = ChooserIntents.createPickImageIntent()
                ) { resultCode, data ->
                    if (DebugConfig.getInstance().isDebug) {
                        AppLogger.log("Feedback", "resultCode=${resultCode}, data=${data}")
                    }
                    // A null result, such as a cancelled pick, adds nothing; resultCode is only
                    // logged.
                    if (data != null) {
                        // Q and later load the bitmap from the URI, while older versions go
                        // through a file path.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            onSandBoxStorageAfterQ(activity, data)
                        } else {
                            onSandBoxStoragePreQ(activity, data)
                        }
                    }
                }
            }
        }
    }

    fun removePicture(path: String) {
        // A new list instance so the StateFlow emits the change
        val curList = _pictureListFlow.value.toMutableList()
        // Removes only the first matching entry. If path is absent, the copy equals the old list,
        // and StateFlow, which compares by equality, emits nothing.
        curList.remove(path)
        _pictureListFlow.value = curList
    }

    fun submitFeedback(activity: Activity, content: String, contactMethod: String? = null) {
        viewModelScope.launch {
            // With no pictures there is no upload and fileIds is "". For example, two saved names
            // become two File objects passed to uploadFile along with "2" and "1".
            val fileIds = pictureList.takeIf { it.isNotEmpty() }?.let { GlobalCore.uploadFile("2", "1", it.map(::File)) } ?: ""
            // On success it shows a toast, waits 1000 ms and then finishes the given activity.
            submitRequest.load(block = { api.submitFeedback(content, fileIds, contactMethod) }) {
                showToast(getString(R.string.feedback_success))
                delay(1000L)
                activity.finish()
            }
        }
    }

}
