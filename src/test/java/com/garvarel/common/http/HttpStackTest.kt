/*
 * Tests the HTTP stack through HttpManager's IHttpApi after registered() has run. It covers a full
 * call through request.load, the common parameters and their sign, and AES encryption of a
 * parameter map. It also checks how logic errors and transport errors reach their separate
 * callbacks.
 */
package com.garvarel.common.http

import com.garvarel.basic.util.getDeviceId
import com.garvarel.common.constant.VideoAdTypeEnum
import com.garvarel.common.http.api.IHttpApi
import com.garvarel.common.http.core.HttpManager
import com.garvarel.common.http.request.load
import com.garvarel.common.http.request.newHttpRequests
import com.garvarel.common.interfaces.getUserService
import com.valrilix.hqtfn.registered
import com.misano.lib.httpktx.RetrofitSdk
import com.misano.lib.ktx.text.md5
import crypto.AesUtil
import host.AppTestRunner
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.io.IOException

@RunWith(AppTestRunner::class)
class HttpStackTest {

    /**
     * A getter, so each use asks HttpManager for the API again.
     */
    private val api get() = HttpManager.createApi(IHttpApi::class.java)

    @Before
    fun setUp() {
        registered()
    }

    @Test
    fun anApiCallRoundTripsThroughTheServerAndLandsInOnLogicSuccess() = runBlocking {
        // The request comes from the newHttpRequests delegate. load runs the block and, for code
        // 0, passes the response data to the trailing onLogicSuccess lambda.
        val request by newHttpRequests()
        var configs: List<Int>? = null
        val result = request.load(block = { api.loadGlobalInfo() }) { data -> configs = data?.globalConfigDtoList?.map { it.id } }
        assertEquals(0, result.getOrThrow().code)
        assertTrue(configs!!.contains(19))
        // form fields reach the server as the call's parameters: a video earns ecpm × 10 gold
        val reward = api.watchVideo(VideoAdTypeEnum.DAILY_TASK.type, "3", "rv008").data
        // ecpm 3 × 10 gives one reward item of 30 gold, counted as the first video today.
        assertEquals(listOf(30), reward.rewardItemVos.map { it.rewardNum })
        assertEquals(1, reward.todayVideoNum)
    }

    @Test
    fun everyCallCarriesTheCommonParamsAndTheirSign() {
        val params = RetrofitSdk.commonParams()
        assertTrue(getUserService().userInfo.accountCode.isNotEmpty())
        assertEquals(getUserService().userInfo.accountCode, params["account_code"])
        assertEquals("2", params["client_type"])
        assertEquals(getDeviceId(), params["device_id"])
        // The sign is the MD5 of clientType, deviceId and ts joined as query text in that key
        // order.
        assertEquals("clientType=2&deviceId=${getDeviceId()}&ts=${params["ts"]}".md5(), params["sign"])
    }

    @Test
    fun paramsAreEncryptedWithTheAppKeyAndDecryptBack() {
        val encrypted = AesUtil.encryptByAes(mapOf("a" to "1"), "YOUR_AES_KEY_16B")
        // The map is serialized to JSON and encrypted into a single data field. Decrypting with
        // the same key yields that JSON back.
        assertEquals(setOf("data"), encrypted.keys)
        assertEquals("{\"a\":\"1\"}", AesUtil.decryptByAes(encrypted.getValue("data"), "YOUR_AES_KEY_16B"))
    }

    @Test
    fun aLogicErrorCodeReachesOnLogicFailedAndATransportErrorOnFailedAfterTheRetries() = runBlocking {
        val request by newHttpRequests()
        val logic = mutableListOf<Int>()
        // The multipart body has only a text field and no file part. The server answers code 400,
        // which reaches onLogicFailed and not onLogicSuccess.
        val noFile = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("k", "v").build()
        request.load(block = { api.uploadFile(noFile) }, onLogicFailed = { code, _ -> logic += code }, onLogicSuccess = { logic += 0 })
        assertEquals(listOf(400), logic)

        var tries = 0
        val failures = mutableListOf<Throwable>()
        // A block that always throws IOException is tried three times, onFailed runs on every try,
        // and the returned result is a failure.
        val result = request.load<String>(block = { tries++; throw IOException("down") }, onFailed = { failures += it })
        assertTrue(result.isFailure)
        assertEquals(3, tries)
        assertEquals(3, failures.size)
    }
}
