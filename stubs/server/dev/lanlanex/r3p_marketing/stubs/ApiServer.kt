// Stands in for the app's HTTP API backend (not available): an in-memory JDK HttpServer on 127.0.0.1 serving the
// paths of data/api/service/*, with the {message, path, result, success} envelope of data/api/model/*.
package dev.lanlanex.r3p_marketing.stubs

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import dev.lanlanex.r3p_marketing.utils.DateUtils
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import javax.imageio.ImageIO

class ApiServer(private val requestedPort: Int = 0) {
    data class Restaurant(val id: Int, val name: String, val registrationDate: String, val status: String)
    data class Receipt(val id: Int, val restaurantName: String, val amount: String, val createdAt: String)
    data class Withdrawal(val id: Int, val trackingCode: String, val amount: String, val status: String, val createdAt: String)

    private class Err(val status: Int, val fa: String, val en: String) : Exception(en)
    private class User(val mobile: String, val referralCode: String) {
        var code: String? = null
        var confirmed = false // a code was confirmed once: the account is registered
        var fullName: String? = null; var nationalCode: String? = null; var shabaNumber: String? = null; var address: String? = null
        var wallet = 0L
        val restaurants = mutableListOf<Restaurant>(); val receipts = mutableListOf<Receipt>(); val withdrawals = mutableListOf<Withdrawal>()
        val complete get() = !fullName.isNullOrBlank() && !nationalCode.isNullOrBlank() && !shabaNumber.isNullOrBlank()
    }

    private val gson = Gson()
    private val rnd = SecureRandom()
    private val users = mutableMapOf<String, User>()
    private val tokens = mutableMapOf<String, User>()
    private var nextId = 1
    private var server: HttpServer? = null
    val port: Int get() = server!!.address.port
    private val base get() = "http://127.0.0.1:$port"

    fun start(): ApiServer {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", requestedPort), 0).apply { createContext("/") { handle(it) }; start() }
        return this
    }

    /** The last code "sent" by SMS to [mobile] and not yet used. */
    @Synchronized fun codeFor(mobile: String): String? = users[mobile]?.code

    @Synchronized fun addInvitedRestaurant(mobile: String, name: String, status: String = "pending", registrationDateIso: String = now()): Int {
        require(status in setOf("pending", "approved", "paid", "rejected")) { "status $status" }
        return nextId++.also { userOf(mobile).restaurants += Restaurant(it, name, checkedIso(registrationDateIso), status) }
    }

    @Synchronized fun addReceipt(mobile: String, restaurantName: String, amount: Long, createdAtIso: String = now()): Int =
        nextId++.also { userOf(mobile).receipts += Receipt(it, restaurantName, amount.toString(), checkedIso(createdAtIso)) }

    @Synchronized fun addToWallet(mobile: String, amount: Long) { userOf(mobile).wallet += amount }

    /** Test shortcut for a login already done: registers [mobile] (profile filled when fullName etc. are given), returns a token. */
    @Synchronized fun signIn(mobile: String, fullName: String? = null, nationalCode: String? = null, shabaNumber: String? = null, address: String? = null): String {
        val u = userOf(mobile).apply { confirmed = true }
        if (fullName != null) { u.fullName = fullName; u.nationalCode = nationalCode; u.shabaNumber = shabaNumber; u.address = address }
        return hex(16).also { tokens[it] = u }
    }

    private fun userOf(mobile: String): User {
        require(mobile.matches(MOBILE)) { "mobile $mobile" }
        return users.getOrPut(mobile) {
            var c: String
            do c = (1..8).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[rnd.nextInt(32)] }.joinToString("") while (users.values.any { it.referralCode == c })
            User(mobile, c)
        }
    }

    private fun handle(ex: HttpExchange) = try {
        val path = ex.requestURI.path
        var status = 200
        var type = "application/json; charset=utf-8"
        val bytes = try {
            if (ex.requestMethod == "GET" && path.startsWith("/qr/") && path.endsWith(".png")) qr(path.substring(4, path.length - 4)).also { type = "image/png" }
            else envelope(path, "OK", synchronized(this) { route(ex, path) }, true)
        } catch (e: Exception) {
            val err = e as? Err ?: Err(500, "خطای داخلی سرور", "Internal error: $e").also { e.printStackTrace() }
            status = err.status
            // receipts: result is a list, the error text is read from the top-level message
            envelope(path, err.fa, if (path.endsWith("/marketer/receipts")) null else mapOf("message_developer" to mapOf("en" to err.en, "fa" to err.fa)), false)
        }
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    } finally { ex.close() }

    private fun envelope(path: String, message: String, result: Any?, success: Boolean) =
        gson.toJson(mapOf("message" to message, "path" to path, "result" to result, "success" to success)).toByteArray(Charsets.UTF_8)

    private fun route(ex: HttpExchange, path: String): Any? {
        val q = ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), Charsets.UTF_8) }
        val b by lazy { body(ex) }
        return when ("${ex.requestMethod} ${path.removePrefix("/api/v1/")}") {
            "POST auth/marketer/register-login" -> {
                val u = userOf(mobile(b)).also { sendCode(it) }
                mapOf("mobileNumber" to u.mobile, "isRegister" to !u.confirmed, "isComplete" to u.complete)
            }
            "POST auth/marketer/register-login/confirm" -> {
                val u = users[mobile(b)]
                if (u?.code == null || u.code != b.str("code")?.trim()) throw Err(400, "کد تایید نادرست است", "Wrong verification code")
                val isRegister = !u.confirmed
                u.code = null; u.confirmed = true
                mapOf("token" to hex(16).also { tokens[it] = u }, "isRegister" to isRegister, "isComplete" to u.complete)
            }
            "POST auth/marketer/resend-code" -> {
                val u = users[mobile(b)] ?: throw Err(404, "ابتدا شماره موبایل را ثبت کنید", "Unknown mobile number")
                sendCode(u); mapOf("mobileNumber" to u.mobile)
            }
            "GET user/marketer-info" -> user(ex).let { u ->
                mapOf("fullName" to u.fullName, "mobileNumber" to u.mobile, "nationalCode" to u.nationalCode, "address" to u.address,
                    "shabaNumber" to u.shabaNumber, "wallet" to u.wallet.toString(), "referralCode" to u.referralCode,
                    "referralCodeUrl" to "$base/r/${u.referralCode}", "qrCodeUrl" to "$base/qr/${u.referralCode}.png")
            }
            "POST user/marketer-info" -> {
                val u = user(ex)
                listOf("fullName" to "نام و نام خانوادگی", "nationalCode" to "کد ملی", "shabaNumber" to "شماره شبا")
                    .firstOrNull { b.str(it.first).isNullOrBlank() }?.let { throw Err(400, "${it.second} الزامی است", "${it.first} is required") }
                u.fullName = b.str("fullName")!!.trim(); u.nationalCode = b.str("nationalCode")!!.trim()
                u.shabaNumber = b.str("shabaNumber")!!.trim(); u.address = b.str("address")?.trim()
                mapOf("address" to u.address, "fullName" to u.fullName, "nationalCode" to u.nationalCode, "shabaNumber" to u.shabaNumber)
            }
            "GET referral-code/marketer/invited-restaurant" -> {
                val u = user(ex); val inPeriod = period(q)
                val list = u.restaurants.filter { inPeriod(it.registrationDate) }.sortedByDescending { DateUtils.parseIsoToZoned(it.registrationDate) }
                val confirmed = list.count { it.status == "approved" || it.status == "paid" }
                // commission tiers follow the dashboard's progress phases (5 and 15), counted on confirmed restaurants
                mapOf("commission" to when { confirmed < 5 -> MIN_PERCENT; confirmed < 15 -> 15; else -> MAX_PERCENT },
                    "invitedRestaurants" to list, "maxPercent" to MAX_PERCENT, "minPercent" to MIN_PERCENT,
                    "totalConfirmed" to confirmed, "totalInvited" to list.size)
            }
            "GET user/marketer/receipts" -> {
                val u = user(ex); val inPeriod = period(q)
                u.receipts.filter { inPeriod(it.createdAt) }.sortedByDescending { DateUtils.parseIsoToZoned(it.createdAt) }
            }
            "GET user/marketer-withdrawal-requests" -> {
                val u = user(ex)
                val page = q["page"]?.toIntOrNull(); val limit = q["limit"]?.toIntOrNull()
                if (page == null || page < 1 || limit == null || limit !in 1..100) throw Err(400, "شماره صفحه یا تعداد نامعتبر است", "Invalid page or limit")
                val all = u.withdrawals.asReversed()
                mapOf("limit" to limit, "page" to page, "total" to all.size, "totalPages" to (all.size + limit - 1) / limit, "wallet" to u.wallet.toString(),
                    "withdrawalRequests" to all.drop(minOf((page - 1L) * limit, all.size.toLong()).toInt()).take(limit))
            }
            "POST user/marketer-withdrawal-request" -> {
                val u = user(ex)
                val amount = try { b.get("amount")?.asLong } catch (e: Exception) { null }
                if (amount == null || amount <= 0) throw Err(400, "مبلغ درخواست نامعتبر است", "Invalid amount")
                if (amount > u.wallet) throw Err(400, "مبلغ درخواست بیشتر از موجودی کیف پول است", "Amount exceeds the wallet balance")
                u.wallet -= amount // deducted when requested
                Withdrawal(nextId++, (1..10).map { rnd.nextInt(10) }.joinToString(""), amount.toString(), "pending", now()).also { u.withdrawals += it }
            }
            else -> {
                val u = if (ex.requestMethod == "GET" && path.startsWith("/r/")) users.values.firstOrNull { "/r/${it.referralCode}" == path } else null
                mapOf("referralCode" to (u ?: throw Err(404, "مسیر یافت نشد", "Not found: $path")).referralCode)
            }
        }
    }

    private fun sendCode(u: User) {
        // Unlike a backend that sends the code by text message, this stub only prints it and keeps
        // it on the user, where codeFor reads it.
        u.code = "%06d".format(rnd.nextInt(1_000_000))
        println("SMS to ${u.mobile}: ${u.code}")
    }

    private fun user(ex: HttpExchange): User = ex.requestHeaders.getFirst("Authorization")?.takeIf { it.startsWith("Bearer ") }
        ?.let { tokens[it.substring(7)] } ?: throw Err(401, "لطفا دوباره وارد حساب کاربری خود شوید", "Unauthorized")

    private fun body(ex: HttpExchange): JsonObject = try {
        gson.fromJson(ex.requestBody.readBytes().toString(Charsets.UTF_8), JsonObject::class.java) ?: JsonObject()
    } catch (e: Exception) { throw Err(400, "درخواست نامعتبر است", "Malformed JSON body") }

    private fun JsonObject.str(k: String) = get(k)?.takeIf { it.isJsonPrimitive }?.asString

    private fun mobile(b: JsonObject) = b.str("mobileNumber")?.trim()?.takeIf { it.matches(MOBILE) }
        ?: throw Err(400, "شماره موبایل نامعتبر است", "Invalid mobile number")

    /** month "1".."12" (the app pads "05"), year Jalali as "1404" or its last two digits "04" (what the app sends). */
    private fun period(q: Map<String, String>): (String) -> Boolean {
        val m = q["month"]?.toIntOrNull(); val ys = q["year"].orEmpty(); val y = ys.toIntOrNull()
        if (m == null || m !in 1..12 || y == null || ys.length !in setOf(2, 4)) throw Err(400, "ماه یا سال نامعتبر است", "Invalid month or year")
        return { iso -> jalali(iso).let { (jy, jm) -> jm == m && (if (ys.length == 2) jy % 100 else jy) == y } }
    }

    /** Jalali (year, month, day) of an ISO date as the app shows it (DateUtils, Asia/Tehran). */
    private fun jalali(iso: String): Triple<Int, Int, Int> =
        DateUtils.parseIsoToZoned(iso)!!.let { DateUtils.gregorianToJalali(it.year, it.monthValue, it.dayOfMonth) }

    private fun checkedIso(iso: String) = iso.also { require(DateUtils.parseIsoToZoned(it) != null) { "not an ISO date: $it" } }

    private fun qr(code: String): ByteArray {
        val u = synchronized(this) { users.values.firstOrNull { it.referralCode == code } } ?: throw Err(404, "کد معرف یافت نشد", "Unknown referral code")
        val m = QRCodeWriter().encode("$base/r/${u.referralCode}", BarcodeFormat.QR_CODE, 300, 300)
        val img = BufferedImage(m.width, m.height, BufferedImage.TYPE_BYTE_GRAY)
        for (x in 0 until m.width) for (y in 0 until m.height) img.setRGB(x, y, if (m[x, y]) 0 else 0xFFFFFF)
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    private fun hex(n: Int) = ByteArray(n).also { rnd.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    private fun now() = OffsetDateTime.now(ZoneOffset.UTC).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    private companion object {
        val MOBILE = Regex("09\\d{9}")
        const val MIN_PERCENT = 10
        const val MAX_PERCENT = 20
    }
}
