/*
 * Wraps the app's server calls around one lazily created API instance, giving most call kinds
 * their own request holder that is built on first use. loadGlobalInfo saves fetched config to both
 * the database and an in-memory holder. uploadFile and watchVideo suspend and turn failures into
 * an empty string or null. reportUserBehavior and foregroundDurationReport launch on mainScope and
 * return at once, discarding the result.
 */
package com.valrilix.hqtfn.util

import config.DebugConfig
import com.garvarel.basic.constant.mainScope
import com.garvarel.basic.util.TimeUtils
import com.garvarel.common.bean.CommonRewardVo
import com.garvarel.common.bean.updateCache
import com.garvarel.common.constant.AppConstant
import com.garvarel.common.constant.VideoAdTypeEnum
import com.garvarel.common.database.getAppDatabase
import com.garvarel.common.http.api.IHttpApi
import com.garvarel.common.http.core.HttpManager
import com.garvarel.common.http.request.load
import com.garvarel.common.http.request.newHttpRequests
import com.misano.lib.httpktx.request.HttpRequest
import com.misano.lib.httpktx.request.createHttpRequest
import com.misano.lib.httpktx.request.createUploader
import com.misano.lib.httpktx.util.HttpServerTimeUtil
import config.GlobalConfigHolder
import kotlinx.coroutines.launch
import java.io.File

/**
 * 职责：管理所有api请求
 */
object GlobalCore {

    /**
     * api
     */
    val api by lazy { HttpManager.createApi(IHttpApi::class.java) }

    private val globalInfoRequest by newHttpRequests()

    private val uploadRequestLazy = newHttpRequests()

    /**
     * Reading this getter is what creates the shared upload request, on the first upload.
     */
    private val uploadRequest: HttpRequest get() = uploadRequestLazy.value

    private val watchVideoRequestLazy = lazy { createHttpRequest(3) }
    private val watchVideoRequest: HttpRequest get() = watchVideoRequestLazy.value

    private val foregroundRequestLazy = newHttpRequests()
    val foregroundRequest: HttpRequest get() = foregroundRequestLazy.value

    /**
     * 获取全局配置信息,用于初始化时调用
     */
    suspend fun loadGlobalInfo() {
        globalInfoRequest.load(
            block = { api.loadGlobalInfo() }
        ) { globalInfoData ->
            globalInfoData?.let {
                // The database is written before the in-memory holder, and both receive the same
                // config list.
                val appDataBase = getAppDatabase(DebugConfig.getInstance().getContext())
                appDataBase.globalConfigDao.insertAll(globalInfoData.globalConfigDtoList)
                GlobalConfigHolder.getInstance().updateGlobalConfigs(globalInfoData.globalConfigDtoList)
            }
        }
    }

    /**
     * 上传文件
     */
    suspend fun uploadFile(
        fileBusinessType: String,
        compressType: String,
        imgs: List<File>
    ): String {
        // An empty list returns before any uploader is built, so callers get "" without a network
        // call.
        if (imgs.isEmpty()) return ""
        val uploader = createUploader(3)
        // A failed load is rethrown by getOrThrow inside apiCall, so the upload result fails and
        // getOrNull then yields null, which becomes "".
        val imgUrl = uploader.upload(
            "image", imgs, "fileBusinessType" to fileBusinessType, "compressType" to compressType,
            apiCall = { body ->
                uploadRequest.load(block = { api.uploadFile(body) }).getOrThrow()
            },
        ).getOrNull()
        return imgUrl?.data ?: ""
    }

    /**
     * 上报用户行为
     */
    fun reportUserBehavior(behavior: Int, remark: String = "") {
        mainScope.launch {
            // Each report builds a fresh request instead of sharing one across calls.
            createHttpRequest().load(block = {
                api.userBehavior(behavior, remark)
            })
        }
    }

    /**
     * 看广告奖励接口
     */
    suspend fun watchVideo(
        adType: VideoAdTypeEnum, ecpm: Number,
        remark: String?,
    ): CommonRewardVo? {
        val watchVideoVo = watchVideoRequest.load(
            block = { api.watchVideo(adType.type, ecpm.toString(), remark.orEmpty()) },
        ) {
            // The cache is refreshed only for a non-null response, before the result is unwrapped.
            if (it != null) {
                it.updateCache()
            }
        }.getOrNull()
        return watchVideoVo?.data
    }

    /**
     * 退出应用，上报用户在前后台时间
     */
    fun foregroundDurationReport() {
        // A lastSyncTime of 0 is treated as never synced, so nothing is reported.
        if (AppConstant.lastSyncTime == 0L) {
            return //未同步过时间就直接return
        }
        val currentTime = TimeUtils.getServerTime(HttpServerTimeUtil)
        // The duration is taken when the method is called, not when the coroutine later runs.
        val duration = currentTime - AppConstant.lastSyncTime
        mainScope.launch {
            // Integer division truncates, so a duration of 90500 is sent as 90.
            foregroundRequest.load(
                block = { api.exitApp(exitTime = (duration / 1000).toInt()) },
            )
        }
    }
}
