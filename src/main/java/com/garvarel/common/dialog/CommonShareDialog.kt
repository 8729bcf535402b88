/*
 * Shows a bottom-aligned dialog that shares one invite image to WeChat or QQ, or saves it to the
 * gallery. Each of the three share buttons goes through loadShareBitmap. On the IO dispatcher,
 * loadShareBitmap builds an invite URL from the current user's invite code. It reuses a cached
 * composite image when one exists. Otherwise it loads the source image, downloading it if needed,
 * stamps a QR code of the invite URL on its bottom-end corner and saves the result. It then passes
 * the bitmap and its file path to the button's callback on the main thread.
 */
package com.garvarel.common.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import appconfig.ShareConfig
import com.garvarel.basic.base.BaseAppDialog
import com.garvarel.basic.util.ImageUtil
import com.garvarel.basic.util.PathUtil
import com.garvarel.basic.util.UrlUtil
import com.garvarel.common.R
import com.garvarel.common.databinding.DialogCommonShareBinding
import com.garvarel.common.interfaces.UserServiceLocator
import com.garvarel.common.util.QQSdk
import com.garvarel.common.util.WeChatSdk
import com.misano.lib.httpktx.RetrofitSdk
import com.misano.lib.ktx.text.toFileName
import com.misano.lib.ktx.widget.setOnViewClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.Response
import toast.PlainQToast
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * 分享弹窗
 */
class CommonShareDialog(context: Context) : BaseAppDialog<DialogCommonShareBinding>(context, com.garvarel.basic.R.style.BottomDialogStyle) {
    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        // 分享到微信
        binding.tvMethodWeChat.setOnViewClickListener {
            // WeChat is given the bitmap itself, so the cached file path is ignored here.
            loadShareBitmap { bitmap, _ ->
                // 分享到微信
                WeChatSdk.shareImage(bmp = bitmap)
                dismiss()
            }
        }
        // 分享到QQ
        binding.tvMethodQQ.setOnViewClickListener {
            // QQ needs the saved file path rather than the bitmap.
            loadShareBitmap { _, picPath ->
                // 分享到QQ
                val activity = fragmentActivity ?: return@loadShareBitmap
                QQSdk.shareImage(activity = activity, localPath = picPath)
                dismiss()
            }
        }
        // 保存图片
        binding.tvMethodSavePicture.setOnViewClickListener {
            loadShareBitmap { bitmap, _ ->
                // 保存图片至本地相册
                val picName = PathUtil.getPictureFilePath(System.currentTimeMillis())
                ImageUtil.saveBitmap(bitmap, picName)
                try {
                    val file = File(picName)
                    // Any exception from the gallery insert or the scan broadcast is caught and
                    // logged only.
                    val uri = MediaStore.Images.Media.insertImage(
                        context.contentResolver,
                        file.absolutePath,
                        file.name,
                        null
                    )
                    context.sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse(uri)
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This runs after the try block, so the success toast appears even when the
                // gallery insert threw.
                PlainQToast.showText(context.getString(R.string.share_save_successfully))
                dismiss()
            }
        }
        // 取消
        binding.tvCancel.setOnViewClickListener {
            dismiss()
        }
    }

    override val delayVisibleViewList: List<View> get() = listOf(binding.tvCancel)

    // 弹窗宽度占比 92.66%
    override val dialogWidthPercent: Float = 0.9266667f

    override val dialogGravity: Int = Gravity.BOTTOM

    /**
     * 加载好图片后的回调，提供给使用者
     */
    private fun loadShareBitmap(finishCallback: (bitmap: Bitmap, picPath: String) -> Unit) {
        // The loading indicator is shown on the calling thread before the coroutine starts. Each
        // return path inside the coroutine calls dismissLoading.
        context.showLoading()
        lifecycleScope.launch(Dispatchers.IO) {
            // 原始图片地址
            val linkImagePath = ShareConfig.getShareImageUrl()
            // The cache path for the source image comes from the URL's file name and suffix.
            // Repeated shares of the same URL therefore read the same file.
            val linkImageName = linkImagePath.toFileName()
            val linkImageSuffix = UrlUtil.getSuffix(linkImagePath)
            val linkSaveName = PathUtil.getCacheFilePath(
                linkImageName,
                linkImageSuffix
            )

            // 最终分享图片
            val inviteH5Url = Uri.parse(getString(R.string.invite_h5_url))
                .buildUpon().appendQueryParameter(
                    "inviteUserId",
                    UserServiceLocator.getUserService().userInfo.exclusiveInviteCode
                )
                .build().toString()
            // The key joins the image URL and the invite URL. A new image URL or a different
            // invite code gives a new composite file, while the same pair hits the cache.
            val inviteImageSaveName = PathUtil.getCacheFilePath(
                "$linkImagePath$inviteH5Url".toFileName(),
                ".jpg"
            )
            // A cached composite skips the download, the QR generation and the merge.
            ImageUtil.loadBitmap(path = inviteImageSaveName)?.let { inviteBitmap ->
                dismissLoading()
                // The share, the toast and dismiss() need the main thread.
                withContext(Dispatchers.Main) { finishCallback(inviteBitmap, inviteImageSaveName) }
                return@launch
            }

            // 加载原始图片
            val originalBitmap = ImageUtil.loadBitmap(path = linkSaveName)
                ?: run {
                    // Download only when the original is not already cached. If it still can't be
                    // decoded afterwards, the loading ends and the coroutine returns without
                    // calling finishCallback.
                    downloadPicture(
                        imageUrl = linkImagePath,
                        savePath = linkSaveName
                    )
                    // This decodes again from the path just written by downloadPicture.
                    ImageUtil.loadBitmap(path = linkSaveName)
                } ?: run {
                    dismissLoading()
                    return@launch
                }

            // 图片宽度
            val bitmapWidth = originalBitmap.width

            // 二维码贴在原图右下角
            val inviteBitmap = ImageUtil.mergeBitmap(
                /*bgBitmap = */originalBitmap,
                /*qrBitmap = */ImageUtil.createQrBitmap(
                    content = inviteH5Url,
                    size = bitmapWidth * 100 / 375
                ),
                /*gravity = */Gravity.BOTTOM or Gravity.END,
                bitmapWidth * 16 / 375,
                bitmapWidth * 90 / 375
            )
            // Saving before the callback gives QQ a real file, and the next share becomes a cache
            // hit.
            ImageUtil.saveBitmap(inviteBitmap, inviteImageSaveName)
            dismissLoading()
            withContext(Dispatchers.Main) { finishCallback(inviteBitmap, inviteImageSaveName) }
        }
    }

    /**
     * 下载远程图片，一定要放在子线程调用
     * 下载好的图片会保存在本地
     * [imageUrl] 下载图片的地址
     * [savePath] 下载好的图片在本地磁盘上的地址
     */
    private fun downloadPicture(imageUrl: String, savePath: String) {
        RetrofitSdk.getRetrofit(imageUrl)
        val request: Request = Request.Builder()
            .url(imageUrl)
            .build()
        // A null client, response or body means nothing is written, and the caller's reload then
        // returns null. So does a failed download: its partial file is deleted.
        try {
            // execute() blocks until the response arrives, which is why this is reached only from
            // the IO coroutine.
            val response: Response? = RetrofitSdk.getOkHttpClient()?.newCall(request)?.execute()
            response?.use {
                it.body?.let { body ->
                    // 下载文件
                    val inputStream: InputStream = body.byteStream()
                    // Any existing file at savePath is overwritten.
                    FileOutputStream(File(savePath)).use { fos ->
                        val buf = ByteArray(2048)
                        var len: Int
                        // The body is copied in 2048-byte chunks until read returns -1 at end of
                        // stream.
                        while (inputStream.read(buf).also { len = it } != -1) {
                            fos.write(buf, 0, len)
                        }
                        fos.flush()
                    }
                    inputStream.close()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            File(savePath).delete()
        }
    }
}
