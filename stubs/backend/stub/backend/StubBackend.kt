// Stand-in for the app's backend (the /dj-tools-api service behind network/HttpApi), which cannot
// be had here. It serves, on 127.0.0.1 only, the endpoints that GetHttpDataUtil calls, answering
// {code, msg, data} (code 200 = success) from the request and the plain data files in
// stubs/backend/data/ (read relative to the working directory). Devices, sign-ins, reports and
// feedback are kept in memory. Used by the tests and the README start command.
package stub.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.BindException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

object StubBackend {
    private const val ROOT = "/dj-tools-api/"
    private val gson = Gson()
    private var server: HttpServer? = null
    private var boundPort = 18080

    /** device key (oaid, else android id) → its djid and riseId */
    private val devices = ConcurrentHashMap<String, Map<String, String>>()
    private val nextRiseId = AtomicInteger(100001)
    /** djid → signed-in user */
    private val signedIn = ConcurrentHashMap<String, Map<String, String>>()
    private val reports = CopyOnWriteArrayList<JsonObject>()
    private val feedback = CopyOnWriteArrayList<JsonObject>()

    /**
     * Starts serving on 127.0.0.1:port (0 picks a free port) and returns the port. A second call
     * while running returns at once. A port already bound is taken to be an instance started
     * earlier in this JVM under another class loader, which serves the same data.
     */
    @Synchronized
    fun start(port: Int = 18080): Int {
        server?.let { return it.address.port }
        return try {
            val s = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
            s.createContext(ROOT) { handle(it) }
            s.executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-backend").apply { isDaemon = true } }
            s.start()
            server = s
            boundPort = s.address.port
            boundPort
        } catch (e: BindException) {
            port
        }
    }

    @Synchronized
    fun stop() {
        server?.let {
            it.stop(0)
            (it.executor as? ExecutorService)?.shutdown()
        }
        server = null
    }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path.removePrefix(ROOT)
            when {
                path.startsWith("img/") && path.endsWith(".png") ->
                    send(ex, 200, "image/png", png(path.removePrefix("img/").removeSuffix(".png")))
                path == "page/user_agreement.html" || path == "page/privacy_policy.html" ->
                    send(ex, 200, "text/html; charset=utf-8", File(DATA, path.removePrefix("page/")).readBytes())
                else -> {
                    val reply = route("${ex.requestMethod} $path", params(ex), ex)
                    if (reply == null) sendJson(ex, 404, fail(404, "not found"))
                    else sendJson(ex, 200, reply)
                }
            }
        } catch (e: Exception) {
            sendJson(ex, 500, fail(500, e.toString()))
        } finally {
            ex.close()
        }
    }

    private fun route(key: String, p: JsonObject, ex: HttpExchange): Map<String, Any?>? = when (key) {
        "GET app/v2/ipRisk" -> {
            val ip = ex.remoteAddress.address.hostAddress
            ok(mapOf("isRiskUser" to settings()["riskyIps"].asJsonArray.any { it.asString == ip }))
        }
        "GET app/unusual/action/ip" -> ok(mapOf("ip" to ex.remoteAddress.address.hostAddress))
        "POST app/v2/install" -> install(p)
        "GET app/v2/config" -> ok(flags())
        "POST app/v2/addWhiteList" -> {
            val password = settings().str("whiteListPassword")
            if (password.isNotEmpty() && p.str("password") == password) ok(mapOf("whiteListState" to "2"))
            else fail(400, "密码错误")
        }
        "POST app/v2/report" -> {
            reports.add(p)
            ok(mapOf("count" to reports.size))
        }
        "POST vip/wx/login" -> wxLogin(p)
        "GET vip/userInfo" -> ok(signedIn[p.str("djid")] ?: mapOf("wxLoginStatus" to "0"))
        "POST vip/wx/login/out" -> {
            signedIn.remove(p.str("djid"))
            ok(mapOf("wxLoginStatus" to "0"))
        }
        "GET vip/issuesList" -> ok(data("questions.json"))
        "POST vip/afterSalesForm" -> {
            if (p.str("feedback").isBlank()) fail(400, "请填写反馈内容")
            else {
                feedback.add(p)
                ok(mapOf("id" to feedback.size))
            }
        }
        "GET productInfo/items" -> {
            val rank = p.str("rank")
            val keyword = p.str("title").trim()
            ok(products().filter { (rank.isEmpty() || it.str("rank") == rank) && it.str("title").contains(keyword, true) }
                .map {
                    val id = it.str("numId")
                    mapOf("numId" to id.toLong(), "title" to it.str("title"), "goodsScore" to it.str("price"), "picUrl" to img("goods_${id}_1"))
                })
        }
        "GET productInfo/productInfo" -> {
            val product = products().find { it.str("numId") == p.str("numId") }
            if (product == null) fail(404, "商品不存在")
            else {
                val id = product.str("numId")
                ok(mapOf(
                    "numId" to id.toLong(),
                    "title" to product.str("title"),
                    "price" to product.str("price"),
                    "images" to (1..3).map { mapOf("url" to img("goods_${id}_$it")) },
                    "descImg" to gson.toJson((1..2).map { img("desc_${id}_$it") }),
                    "props" to gson.toJson(product["props"])
                ))
            }
        }
        "POST space/mailDiscern" -> {
            val no = p.str("mailNo").trim().uppercase()
            if (!no.matches(Regex("[0-9A-Z]{6,30}"))) ok(mapOf("success" to false, "traceId" to traceId()))
            else ok(mapOf(
                "success" to true,
                "traceId" to traceId(),
                "expressCompanyList" to couriers().filter { matches(it, no) }
                    .map { mapOf("companyName" to it.str("companyName"), "cpCode" to it.str("cpCode")) }
            ))
        }
        "POST space/traceSearch" -> traceSearch(p)
        else -> null
    }

    private fun install(p: JsonObject): Map<String, Any?> {
        val key = p.str("oaid").ifEmpty { p.str("androidId") }
        if (key.isEmpty()) return fail(400, "缺少设备标识")
        val ids = devices.computeIfAbsent(key) {
            mapOf(
                "djid" to UUID.randomUUID().toString().replace("-", "").take(16),
                "riseId" to nextRiseId.getAndIncrement().toString()
            )
        }
        return ok(ids + flags())
    }

    private fun flags(): Map<String, Any?> {
        val s = settings()
        return mapOf(
            "isCheckFlag" to s["isCheckFlag"].asBoolean,
            "isShowAd" to s["isShowAd"].asBoolean,
            "isCurrChannel" to s.str("isCurrChannel")
        )
    }

    /** The WeChat code picks one of the users in users.json; the sign-in is kept per djid. */
    private fun wxLogin(p: JsonObject): Map<String, Any?> {
        val code = p.str("code")
        val djid = p.str("djid")
        if (code.isEmpty()) return fail(400, "微信授权无效")
        if (djid.isEmpty()) return fail(400, "设备未注册")
        val users = data("users.json").asJsonArray
        val u = users[Math.floorMod(code.hashCode(), users.size())].asJsonObject
        val user = mapOf("wxLoginStatus" to "1", "nickname" to u.str("nickname"), "headImgUrl" to img(u.str("head")))
        signedIn[djid] = user
        return ok(user)
    }

    /** The number matches a courier when it starts with one of its prefixes, digits follow, and its length is listed. */
    private fun matches(courier: JsonObject, no: String): Boolean =
        courier["lengths"].asJsonArray.any { it.asInt == no.length } &&
            courier["prefixes"].asJsonArray.any { no.startsWith(it.asString) && no.drop(it.asString.length).all(Char::isDigit) }

    /** Couriers marked needPhone show the trace only when the last 4 digits of tel match the parcel's phoneTail. */
    private fun traceSearch(p: JsonObject): Map<String, Any?> {
        val no = p.str("mailNo").trim().uppercase()
        val cp = p.str("cpCode")
        val courier = couriers().find { it.str("cpCode") == cp }
        val parcel = data("parcels.json").asJsonArray.map { it.asJsonObject }
            .find { it.str("mailNo") == no && it.str("cpCode") == cp }
        val tel = p.str("tel")
        val phoneOk = courier?.get("needPhone")?.asBoolean != true ||
            (tel.length >= 4 && tel.takeLast(4) == parcel?.str("phoneTail"))
        val events = parcel?.get("events")?.asJsonArray?.map { it.asJsonObject }?.sortedBy { it["time"].asLong }
        if (courier == null || events.isNullOrEmpty() || !phoneOk) {
            return ok(mapOf("success" to false, "traceId" to traceId()))
        }
        val details = events.map {
            mapOf(
                "areaCode" to "",
                "areaName" to it.str("area"),
                "subLogisticsStatus" to it.str("status"),
                "logisticsStatus" to it.str("status"),
                "time" to it["time"].asLong,
                "desc" to it.str("desc")
            )
        }
        return ok(mapOf(
            "success" to true,
            "traceId" to traceId(),
            "logisticsTrace" to mapOf(
                "mailNo" to no,
                "cpCode" to cp,
                "logisticsCompanyName" to courier.str("companyName"),
                "logisticsStatus" to events.last().str("status"),
                "theLastMessage" to events.last().str("desc"),
                "logisticsTraceDetailList" to details
            )
        ))
    }

    private const val DATA = "stubs/backend/data"
    private fun data(name: String): JsonElement = JsonParser.parseString(File(DATA, name).readText())
    private fun settings() = data("settings.json").asJsonObject
    private fun couriers() = (data("couriers.json") as JsonArray).map { it.asJsonObject }
    private fun products() = (data("products.json") as JsonArray).map { it.asJsonObject }
    private fun JsonObject.str(key: String): String = get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
    private fun traceId() = UUID.randomUUID().toString().replace("-", "")
    private fun img(name: String) = "http://127.0.0.1:$boundPort${ROOT}img/$name.png"
    private fun ok(data: Any?) = mapOf("code" to 200, "msg" to "success", "data" to data)
    private fun fail(code: Int, msg: String) = mapOf<String, Any?>("code" to code, "msg" to msg)

    /** Query parameters, overlaid by the members of a JSON request body. */
    private fun params(ex: HttpExchange): JsonObject {
        val p = JsonObject()
        ex.requestURI.rawQuery?.split("&")?.filter { it.isNotEmpty() }?.forEach {
            val kv = it.split("=", limit = 2)
            p.addProperty(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8"))
        }
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        if (body.isNotBlank()) JsonParser.parseString(body).asJsonObject.entrySet().forEach { (k, v) -> p.add(k, v) }
        return p
    }

    private fun sendJson(ex: HttpExchange, status: Int, reply: Map<String, Any?>) =
        send(ex, status, "application/json; charset=utf-8", gson.toJson(reply).toByteArray(Charsets.UTF_8))

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    /** A 96x96 PNG of one solid colour taken from the name's hash, kept mid-bright. */
    private fun png(name: String): ByteArray {
        val h = name.hashCode()
        val rgb = byteArrayOf(
            (60 + ((h ushr 16) and 0xff) % 160).toByte(),
            (60 + ((h ushr 8) and 0xff) % 160).toByte(),
            (60 + (h and 0xff) % 160).toByte()
        )
        val size = 96
        val raw = ByteArrayOutputStream()
        repeat(size) {
            raw.write(0)
            repeat(size) { raw.write(rgb) }
        }
        val zipped = ByteArrayOutputStream()
        DeflaterOutputStream(zipped).use { it.write(raw.toByteArray()) }
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A))
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(8).put(2).put(0).put(0).put(0).array())
        chunk(out, "IDAT", zipped.toByteArray())
        chunk(out, "IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun chunk(out: ByteArrayOutputStream, type: String, data: ByteArray) {
        val t = type.toByteArray(Charsets.US_ASCII)
        val crc = CRC32()
        crc.update(t)
        crc.update(data)
        out.write(ByteBuffer.allocate(4).putInt(data.size).array())
        out.write(t)
        out.write(data)
        out.write(ByteBuffer.allocate(4).putInt(crc.value.toInt()).array())
    }
}

/** Starts the stand-in backend on 127.0.0.1:18080 and keeps serving until the process is stopped. */
fun main() {
    val port = StubBackend.start()
    println("stand-in backend on http://127.0.0.1:$port/dj-tools-api/")
    Thread.currentThread().join()
}
