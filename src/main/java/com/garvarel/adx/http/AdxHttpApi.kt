package com.garvarel.adx.http

import com.garvarel.adx.bean.ChannelInfoVo
import com.garvarel.adx.bean.HttpResponse
import com.garvarel.adx.bean.MpHttpRequestParam
import com.garvarel.adx.bean.OperatePolicyLogDto
import retrofit2.http.Body
import retrofit2.http.POST

interface AdxHttpApi {
    /**
     * Paths are relative to the Retrofit base URL. Each request's parameter defaults to a new
     * MpHttpRequestParam built from AdxCore.
     */
    @POST("/api/v3/getChannelInfo")
    suspend fun getChannelInfo(@Body mpHttpRequestParam: MpHttpRequestParam = MpHttpRequestParam()): HttpResponse<ChannelInfoVo>

    /**
     * The PEM content arrives as text in the response's String data.
     */
    @POST("/api/v3/securityCertificate")
    suspend fun requestMSAPemFileContent(@Body mpHttpRequestParam: MpHttpRequestParam = MpHttpRequestParam()): HttpResponse<String>

    /**
     * This request takes an OperatePolicyLogDto and has no default, unlike the
     * MpHttpRequestParam requests.
     */
    @POST("/api/v3/uploadAdvertLog")
    suspend fun requestReportAdvertisementAction(@Body operatePolicyLogDto: OperatePolicyLogDto): HttpResponse<Any>

    @POST("/api/v3/uploadCompliance")
    suspend fun requestReportCoerceCompliance(@Body mpHttpRequestParam: MpHttpRequestParam = MpHttpRequestParam()): HttpResponse<Any>
}
