// Stand-in for the app's own server (the /mapi API behind AppKit's host), which can't be had: a
// small working server on a loopback port that speaks the app's protocol. Each request carries
// the common parameters and their sign, AES-encrypted as one JSON object under "data" (or as the
// text parts of a multipart upload); each answer is the AppHttpResponse envelope (code, msg,
// systemTimeStamp, data), AES-encrypted. Answers come from the state it keeps (ServerState).
// Endpoints live in one file per part of the app (CommonEndpoints, ...), listed in `parts`; the ad layer's
// backend (AdxEndpoints) answers on a second port in its own protocol.
package appserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** A failed call: the envelope carries [code] and [message] and no data. */
class LogicError(val code: Int, message: String) : Exception(message)

/** One call to an endpoint: its decrypted parameters, its uploaded files and the server's state. */
class Call(val params: Map<String, String>, val files: Map<String, ByteArray>, val state: ServerState, val server: AppServer) {
    fun string(name: String): String = params[name] ?: throw LogicError(400, "缺少参数 $name")
    fun int(name: String): Int = string(name).toIntOrNull() ?: throw LogicError(400, "参数 $name 不是数字")

    /** The calling user: by account code, else by device (a new device gets a new user). */
    val user: User get() = state.userOf(params["account_code"].orEmpty(), string("device_id"))

    /** The paging envelope's data: page [page] of [items], [pageSize] a page. */
    fun <T> page(items: List<T>): Map<String, Any> {
        val page = params["page"]?.toIntOrNull() ?: 1
        val pageSize = params["pageSize"]?.toIntOrNull() ?: 10
        return mapOf("list" to items.drop((page - 1) * pageSize).take(pageSize), "page" to page, "pageSize" to pageSize, "total" to items.size)
    }
}

class AppServer private constructor(private val http: HttpServer, private val adxHttp: HttpServer) {

    val url: String get() = "http://127.0.0.1:${http.address.port}/"

    /** The ad layer's backend (AdxEndpoints), another host: a port of its own. */
    val adxUrl: String get() = "http://127.0.0.1:${adxHttp.address.port}/"
    val state = ServerState()
    private val endpoints = HashMap<String, (Call) -> Any?>()
    private val adxEndpoints = HashMap<String, (Call) -> Any?>()
    private val files = HashMap<String, ByteArray>()

    /** While down, every call fails (HTTP 503), as when the server can't be reached. */
    @Volatile
    var down = false

    /** Adds an endpoint: [handler] gives the envelope's data, or throws LogicError. */
    fun on(path: String, handler: (Call) -> Any?) {
        endpoints[path] = handler
    }

    /** Adds an endpoint of the ad layer's backend: [handler] gives the envelope's data, or throws LogicError. */
    fun onAdx(path: String, handler: (Call) -> Any?) {
        adxEndpoints[path] = handler
    }

    /** Serves [bytes] at [path] as a plain file (images); returns its address. */
    fun putFile(path: String, bytes: ByteArray): String {
        synchronized(files) { files[path] = bytes }
        return url + path.removePrefix("/")
    }

    private fun handle(exchange: HttpExchange) = exchange.use {
        val path = exchange.requestURI.path
        if (down) return@use reply(exchange, 503, "text/plain", "down".toByteArray())
        val file = synchronized(files) { files[path] }
        if (exchange.requestMethod == "GET" && file != null) return@use reply(exchange, 200, "image/png", file)
        val handler = endpoints[path] ?: return@use reply(exchange, 404, "text/plain", "no endpoint $path".toByteArray())
        val envelope = try {
            val call = parse(exchange)
            verifySign(call.params)
            val data = synchronized(state) { handler(call) }
            Envelope(0, "success", System.currentTimeMillis(), data)
        } catch (e: LogicError) {
            Envelope(e.code, e.message.orEmpty(), System.currentTimeMillis(), null)
        }
        reply(exchange, 200, "text/plain", encrypt(gson.toJson(envelope)).toByteArray())
    }

    /** A call to the ad layer's backend: its body is its parameters' JSON, encrypted; so is its answer. */
    private fun handleAdx(exchange: HttpExchange) = exchange.use {
        if (down) return@use reply(exchange, 503, "text/plain", "down".toByteArray())
        val handler = adxEndpoints[exchange.requestURI.path] ?: return@use reply(exchange, 404, "text/plain", "no endpoint".toByteArray())
        val params = HashMap<String, String>()
        JsonParser.parseString(decrypt(String(exchange.requestBody.readBytes()))).asJsonObject.entrySet()
            .forEach { (k, v) -> if (!v.isJsonNull) params[k] = v.asString }
        val envelope = try {
            AdxEndpoints.verifySign(params)
            AdxEnvelope(0, "success", System.currentTimeMillis(), synchronized(state) { handler(Call(params, emptyMap(), state, this)) })
        } catch (e: LogicError) {
            AdxEnvelope(e.code, e.message.orEmpty(), System.currentTimeMillis(), null)
        }
        reply(exchange, 200, "application/json", encrypt(gson.toJson(envelope)).toByteArray())
    }

    private fun parse(exchange: HttpExchange): Call {
        val body = exchange.requestBody.readBytes()
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val params = HashMap<String, String>()
        val uploads = HashMap<String, ByteArray>()
        if (type.startsWith("multipart/")) {
            Multipart.parse(body, type.substringAfter("boundary=")).forEach { part ->
                if (part.fileName != null) uploads[part.fileName] = part.bytes else params[part.name] = String(part.bytes)
            }
        } else if (body.isNotEmpty()) {
            JsonParser.parseString(String(body)).asJsonObject.entrySet().forEach { (k, v) -> params[k] = v.asString }
        }
        params.remove("data")?.let { data ->
            JsonParser.parseString(decrypt(data)).asJsonObject.entrySet().forEach { (k, v) -> params[k] = v.asString }
        }
        return Call(params, uploads, state, this)
    }

    /** The sign: the digest of "clientType=..&deviceId=..&ts=..", keys in order. */
    private fun verifySign(params: Map<String, String>) {
        val text = "clientType=${params["client_type"]}&deviceId=${params["device_id"]}&ts=${params["ts"]}"
        if (params["sign"] != md5(text)) throw LogicError(401, "签名错误")
    }

    private fun reply(exchange: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private class Envelope(val code: Int, val msg: String, val systemTimeStamp: Long, val data: Any?)
    private class AdxEnvelope(val code: Int, val message: String, val systemTimeStamp: Long, val data: Any?)

    companion object {
        /** The key the app encrypts with (HttpManager). */
        const val AES_KEY = "YOUR_AES_KEY_16B"

        /** The parts of the app whose endpoints the server answers. */
        private val parts: List<(AppServer) -> Unit> = listOf(
            CommonEndpoints::register, UserEndpoints::register, TurntableEndpoints::register, WithdrawEndpoints::register, WeldeZoEndpoints::register,
            GameEndpoints::register,
            ActivityEndpoints::register, AdxEndpoints::register,
        )

        private val gson: Gson = GsonBuilder().serializeNulls().create()

        private var shared: AppServer? = null

        /** Starts a server on a free loopback port (or [port]), and the ad backend on another, with every part's endpoints. */
        fun start(port: Int = 0): AppServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val adxHttp = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            return AppServer(http, adxHttp).also { server ->
                parts.forEach { it(server) }
                http.createContext("/") { server.handle(it) }
                adxHttp.createContext("/") { server.handleAdx(it) }
                http.start()
                adxHttp.start()
            }
        }

        /** The one server of this process, started on first use. */
        @Synchronized
        fun shared(): AppServer = shared ?: start().also { shared = it }

        fun md5(text: String): String = MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

        fun encrypt(text: String): String = Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.toByteArray()))

        fun decrypt(text: String): String = String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(text)))

        private fun cipher(mode: Int) = Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(mode, SecretKeySpec(AES_KEY.toByteArray(), "AES")) }
    }
}

/** A multipart/form-data body split into its parts. */
private object Multipart {
    class Part(val name: String, val fileName: String?, val bytes: ByteArray)

    fun parse(body: ByteArray, boundary: String): List<Part> {
        val text = String(body, Charsets.ISO_8859_1)
        return text.split("--$boundary").mapNotNull { chunk ->
            val split = chunk.indexOf("\r\n\r\n")
            if (split < 0) return@mapNotNull null
            val head = chunk.substring(0, split)
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            Part(name, fileName, chunk.substring(split + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }
    }
}
