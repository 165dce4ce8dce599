// The backend replacement (NOT the real backend): a small working stand-in for the app's REST server,
// on the JDK's com.sun.net.httpserver and Gson, listening on 127.0.0.1 at a port chosen on start,
// state in memory. Envelope {code, msg, data}; code 200 is success, see Codes below.
package com.lanbera.economy.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** Envelope codes. HTTP status is 200 for every envelope; an unknown path answers HTTP 404. */
object Codes {
    const val OK = 200          // success
    const val BAD = 400         // bad input or a business rule refused the request
    const val NO_LOGIN = 401    // not logged in, or the token is unknown/expired
    const val FORBIDDEN = 403   // not allowed (blocked, not the owner, not verified)
    const val NOT_FOUND = 404   // the thing asked for does not exist
    const val ERROR = 500       // unexpected server error
}

class ApiErr(val code: Int, msg: String) : RuntimeException(msg)

fun fail(msg: String, code: Int = Codes.BAD): Nothing = throw ApiErr(code, msg)

/** A handler result sent as-is, without the envelope (the Wangsu upload answer). */
class Raw(val body: Any)

class Upload(val fileName: String, val type: String, val bytes: ByteArray)

/** One request: query, form, JSON and multipart fields merged into [params]. */
class Req(val method: String, val path: String, val params: Map<String, String>,
          val files: Map<String, Upload>, val token: String?) {
    var me: User? = null
    val user: User get() = me ?: fail("请先登录", Codes.NO_LOGIN)
    fun str(k: String) = params[k]?.trim() ?: ""
    fun int(k: String, def: Int = 0) = params[k]?.trim()?.toIntOrNull() ?: def
    fun need(k: String): String = str(k).ifEmpty { fail("缺少参数：$k") }
    fun needInt(k: String): Int = params[k]?.trim()?.toIntOrNull() ?: fail("参数错误：$k")
    /** Pages by `page` (from 1) and `limit`, the names every service uses. */
    fun <T> page(list: List<T>, defLimit: Int = 20): List<T> {
        val p = int("page", 1).coerceAtLeast(1); val l = int("limit", defLimit).coerceIn(1, 200)
        return list.drop((p - 1) * l).take(l)
    }
}

private class Route(val auth: Boolean, val h: Req.() -> Any?)

class StubServer {
    internal val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    internal val catalog: JsonObject = JsonParser.parseString(File("stubs/server/catalog.json").readText()).asJsonObject
    private val routes = HashMap<String, Route>()
    private var server: HttpServer? = null
    internal val lock = Any()
    internal val db = Db(this)
    /** Stored files, served by GET /files/<key>. */
    internal val files = HashMap<String, Upload>()

    /** "http://127.0.0.1:<port>/", the value for ApiConfig.BASE_URL. */
    val baseUrl: String get() = "http://127.0.0.1:${server?.address?.port ?: fail("server not started")}/"

    /** The last SMS code issued for [mobile] (any type), or null. */
    fun lastSmsCode(mobile: String): String? = synchronized(lock) { db.lastCode[mobile] }

    init { accountRoutes(); mediaRoutes(); liveRoutes(); walletRoutes(); marketRoutes() }

    /** Starts listening on 127.0.0.1 at a free port chosen now. */
    fun start(): StubServer {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.createContext("/") { ex -> try { handle(ex) } catch (e: Exception) { e.printStackTrace() } finally { ex.close() } }
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        s.start(); server = s
        println("[stub-server] listening on $baseUrl")
        return this
    }

    fun stop() { server?.stop(0); server = null }

    internal fun get(path: String, auth: Boolean = false, h: Req.() -> Any?) { routes["GET $path"] = Route(auth, h) }
    internal fun post(path: String, auth: Boolean = false, h: Req.() -> Any?) { routes["POST $path"] = Route(auth, h) }
    internal fun delete(path: String, auth: Boolean = false, h: Req.() -> Any?) { routes["DELETE $path"] = Route(auth, h) }

    /** Absolute URL of a path served here (catalogue paths are relative). */
    internal fun url(p: String): String = if (p.isEmpty() || p.startsWith("http")) p else baseUrl + p.removePrefix("/")

    internal fun store(dir: String, up: Upload): String = synchronized(lock) {
        val name = up.fileName.substringAfterLast('/').replace(Regex("[^A-Za-z0-9._-]"), "_").ifEmpty { "file" }
        val key = "$dir/${files.size + 1}-$name"
        files[key] = up
        url("files/$key")
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        if (ex.requestMethod == "GET" && path.startsWith("/files/")) return serveFile(ex, path.removePrefix("/files/"))
        if (ex.requestMethod == "GET" && path.startsWith("/web/")) return send(ex, 200, "text/html; charset=utf-8",
            "<html><body><h3>${path.removePrefix("/web/")}</h3><p>${ex.requestURI.rawQuery ?: ""}</p></body></html>".toByteArray())
        val route = routes["${ex.requestMethod} $path"] ?: return send(ex, 404, "text/plain", "Not Found".toByteArray())
        val params = HashMap<String, String>()
        val files = HashMap<String, Upload>()
        ex.requestURI.rawQuery?.let { parseForm(it, params) }
        val body = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        when {
            type.startsWith("application/x-www-form-urlencoded") -> parseForm(String(body), params)
            type.startsWith("application/json") && body.isNotEmpty() ->
                runCatching { JsonParser.parseString(String(body)) }.getOrNull()?.takeIf { it.isJsonObject }?.asJsonObject
                    ?.entrySet()?.forEach { (k, v) -> params[k] = if (v.isJsonPrimitive) v.asString else v.toString() }
            type.startsWith("multipart/form-data") -> parseMultipart(body, type, params, files)
        }
        val token = ex.requestHeaders.getFirst("token")?.trim()?.removePrefix("Bearer")?.trim()
        val req = Req(ex.requestMethod, path, params, files, token)
        val out = JsonObject()
        try {
            val data = synchronized(lock) {
                req.me = token?.let { db.tokens[it] }?.let { db.users[it] }
                if (route.auth && req.me == null)
                    fail(if (token.isNullOrEmpty()) "请先登录" else "登录已过期，请重新登录", Codes.NO_LOGIN)
                route.h(req)
            }
            if (data is Raw) return send(ex, 200, "application/json; charset=utf-8", gson.toJson(data.body).toByteArray())
            out.addProperty("code", Codes.OK); out.addProperty("msg", "成功")
            if (data != null && data != Unit) out.add("data", gson.toJsonTree(data))
        } catch (e: ApiErr) {
            out.addProperty("code", e.code); out.addProperty("msg", e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            out.addProperty("code", Codes.ERROR); out.addProperty("msg", "服务器开小差了，请稍后再试")
        }
        val httpStatus = if (path == "/wangsu/upload" && out["code"].asInt != Codes.OK) 400 else 200
        send(ex, httpStatus, "application/json; charset=utf-8", gson.toJson(out).toByteArray())
    }

    private fun serveFile(ex: HttpExchange, key: String) {
        val f = synchronized(lock) { files[URLDecoder.decode(key, "UTF-8")] } ?: placeholder(key)
            ?: return send(ex, 404, "text/plain", "Not Found".toByteArray())
        send(ex, 200, f.type, f.bytes)
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }

    private fun parseForm(s: String, into: MutableMap<String, String>) = s.split('&').filter { it.isNotEmpty() }.forEach {
        val i = it.indexOf('=')
        val k = URLDecoder.decode(if (i < 0) it else it.substring(0, i), "UTF-8")
        into[k] = if (i < 0) "" else URLDecoder.decode(it.substring(i + 1), "UTF-8")
    }

    private fun parseMultipart(body: ByteArray, type: String, params: MutableMap<String, String>, files: MutableMap<String, Upload>) {
        val boundary = ("--" + type.substringAfter("boundary=").substringBefore(';').trim('"')).toByteArray()
        var pos = indexOf(body, boundary, 0)
        while (pos >= 0) {
            val start = pos + boundary.size
            if (start + 2 > body.size || (body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte())) break
            val headEnd = indexOf(body, "\r\n\r\n".toByteArray(), start)
            val next = indexOf(body, boundary, headEnd)
            if (headEnd < 0 || next < 0) break
            val head = String(body, start, headEnd - start)
            val content = body.copyOfRange(headEnd + 4, next - 2)
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: ""
            val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            if (fileName == null) params[name] = String(content)
            else files[name] = Upload(fileName, Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1)
                ?: "application/octet-stream", content)
            pos = next
        }
    }

    private fun indexOf(a: ByteArray, b: ByteArray, from: Int): Int {
        if (from < 0) return -1
        outer@ for (i in from..a.size - b.size) { for (j in b.indices) if (a[i + j] != b[j]) continue@outer; return i }
        return -1
    }

    /** Catalogue art (files/cat/<name>.png) and tracks (files/music/<id>.wav) are generated on request. */
    private fun placeholder(key: String): Upload? = when {
        key.startsWith("cat/") && key.endsWith(".png") -> {
            val img = java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB)
            val rgb = key.hashCode() and 0xFFFFFF or 0x404040
            for (x in 0 until 16) for (y in 0 until 16) img.setRGB(x, y, rgb)
            val out = java.io.ByteArrayOutputStream(); javax.imageio.ImageIO.write(img, "png", out)
            Upload(key, "image/png", out.toByteArray())
        }
        key.startsWith("music/") && key.endsWith(".wav") -> Upload(key, "audio/wav", silentWav(8000))
        else -> null
    }

    private fun silentWav(n: Int): ByteArray {
        val b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + n).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(8000).putInt(8000).putShort(1).putShort(8).put("data".toByteArray()).putInt(n)
        repeat(n) { b.put(0x80.toByte()) }
        return b.array()
    }
}
