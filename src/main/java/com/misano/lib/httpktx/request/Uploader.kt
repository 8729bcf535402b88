package com.misano.lib.httpktx.request

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Sends files as one multipart form: each file as a part named [name], each pair as a text part.
 */
class Uploader(private val request: HttpRequest) {

    suspend fun <R> upload(
        name: String,
        files: List<File>,
        vararg params: Pair<String, String>,
        apiCall: suspend (MultipartBody) -> R,
    ): Result<R> {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            // Text parts come before the files, each in the order given.
            params.forEach { (key, value) -> addFormDataPart(key, value) }
            // Every file shares the part name, keeps its own file name and is sent as
            // application/octet-stream whatever it holds.
            files.forEach { addFormDataPart(name, it.name, it.asRequestBody("application/octet-stream".toMediaType())) }
        }.build()
        return request.execute({ apiCall(body) })
    }
}

fun createUploader(tryCount: Int = 1): Uploader = Uploader(createHttpRequest(tryCount))
