package network

import com.google.gson.JsonParser
import com.misano.lib.httpktx.RetrofitSdk
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import retrofit2.Invocation
import json.toJson

/**
 * For every API call made through Retrofit: adds RetrofitSdk's common parameters to the call's
 * own, passes them through the configured encryptor and sends the result as a JSON body (or as
 * extra parts of a multipart upload); the response text goes through the decryptor and the
 * response analyzer. Plain OkHttp calls (downloads) pass untouched.
 */
class RequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Only Retrofit calls carry an Invocation tag. Plain OkHttp calls go out untouched.
        if (request.tag(Invocation::class.java) == null) return chain.proceed(request)
        val url = request.url.toString()
        // A URL with no registered config is sent as it is.
        val config = RetrofitSdk.configOf(url) ?: return chain.proceed(request)
        val body = request.body
        // Common parameters go in first. A call parameter with the same key overwrites its value.
        val params = LinkedHashMap(RetrofitSdk.commonParams())
        // A multipart call's own fields stay as parts. Only the common parameters get encrypted
        // for it.
        if (body !is MultipartBody) params.putAll(ownParams(request))
        val encrypted = config.paramEncryptor(url, params)
        val newRequest = when {
            body is MultipartBody -> request.newBuilder().post(MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                body.parts.forEach { addPart(it) }
                encrypted.forEach { (key, value) -> addFormDataPart(key, value) }
            }.build()).build()
            // A GET's original query is dropped and replaced by the encrypted parameters.
            request.method == "GET" -> request.newBuilder().url(request.url.newBuilder().query(null).apply {
                encrypted.forEach { (key, value) -> addQueryParameter(key, value) }
            }.build()).build()
            else -> request.newBuilder().method(request.method, encrypted.toJson().toRequestBody(JSON)).build()
        }
        val response = chain.proceed(newRequest)
        // Failed responses return undecrypted, so their body is still the server's raw text.
        val responseBody = response.body ?: return response
        if (!response.isSuccessful) return response
        // string() consumes the body, so the response must be rebuilt with the decrypted text
        // below.
        val text = config.decryptResponse(url, responseBody.string())
        RetrofitSdk.responseAnalyzer(text)
        return response.newBuilder().body(text.toResponseBody(responseBody.contentType())).build()
    }

    /** The call's own parameters: its query, its form fields or the fields of its JSON body. */
    private fun ownParams(request: Request): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        // A query name with no value is taken as "".
        request.url.queryParameterNames.forEach { name -> params[name] = request.url.queryParameter(name).orEmpty() }
        when (val body = request.body) {
            is FormBody -> for (i in 0 until body.size) params[body.name(i)] = body.value(i)
            null -> Unit
            else -> {
                val text = Buffer().also { body.writeTo(it) }.readUtf8()
                // A body that is not a JSON object throws here. Nested values are kept as their
                // JSON text.
                if (text.isNotBlank()) JsonParser.parseString(text).asJsonObject.entrySet().forEach { (key, value) ->
                    params[key] = if (value.isJsonPrimitive) value.asString else value.toString()
                }
            }
        }
        return params
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
