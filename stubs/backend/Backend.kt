// Stands in for the app's HTTP API server: the rep endpoints on the loopback address, answered from a seed JSON.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

/** Seed keys: "accessTokens" and "refreshTokens" (the valid ones), "me", "incentives", "merchants"
 * (each a card and a head in one), "menus" and "districts" (by merchant and governorate id),
 * "governorates", "categories", "pages" (by key). Tokens, clients, offers, toggles and added menu
 * items live in memory. */
class Backend {
    private class Fail(val status: Int, val code: String) : Exception(code)

    private lateinit var server: HttpServer
    private lateinit var seed: JsonObject
    private val access = mutableSetOf<String>()
    private val refresh = mutableSetOf<String>()
    private val merchants = mutableListOf<MutableMap<String, JsonElement>>()
    private val menus = mutableMapOf<String, JsonElement>()
    private val offers = mutableMapOf<String, MutableList<MutableMap<String, JsonElement>>>()
    private val offersByKey = mutableMapOf<String, JsonObject>()
    private val clients = mutableListOf<JsonObject>()
    private var next = 0

    val port get() = server.address.port
    val url get() = "http://${server.address.hostString}:$port"

    /** The clients posted so far. */
    fun clients(): List<JsonObject> = clients

    /** Serves on `port` (0: any free one) with the given seed. */
    fun start(port: Int, seedJson: String): Backend {
        seed = Json.parseToJsonElement(seedJson).jsonObject
        seed["accessTokens"]?.jsonArray?.mapTo(access) { it.jsonPrimitive.content }
        seed["refreshTokens"]?.jsonArray?.mapTo(refresh) { it.jsonPrimitive.content }
        seed["merchants"]?.jsonArray?.mapTo(merchants) { it.jsonObject.toMutableMap() }
        seed["menus"]?.jsonObject?.let { menus.putAll(it) }
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { handle(it) }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val (status, answer) = try {
            200 to JsonObject(mapOf("data" to route(exchange)))
        } catch (fail: Fail) {
            fail.status to JsonObject(mapOf("error" to JsonObject(mapOf("code" to JsonPrimitive(fail.code)))))
        } catch (error: Exception) {
            400 to JsonObject(mapOf("error" to JsonObject(mapOf("code" to JsonPrimitive("bad_request")))))
        }
        val bytes = answer.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(exchange: HttpExchange): JsonElement {
        val segments = exchange.requestURI.path.removePrefix("/api/v1/").split("/")
        val call = exchange.requestMethod + " " + segments.joinToString("/")
        fun on(pattern: String) = Regex(pattern.replace("*", "[^/]+")).matches(call)
        val text = exchange.requestBody.readBytes().decodeToString()
        val body = if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text).jsonObject
        val id = segments.getOrNull(2) ?: ""

        if (on("POST auth/refresh")) {
            if (!refresh.remove(body.text("refreshToken"))) throw Fail(401, "session_superseded")
            val tokens = mapOf("accessToken" to "a-${++next}", "refreshToken" to "r-$next")
            access += tokens.getValue("accessToken")
            refresh += tokens.getValue("refreshToken")
            return JsonObject(tokens.mapValues { JsonPrimitive(it.value) })
        }
        if (exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ") !in access) {
            throw Fail(401, "unauthorized")
        }
        return when {
            on("GET rep/me") -> seed["me"]
            on("GET rep/incentives") -> seed["incentives"]
            on("GET rep/merchants") -> JsonArray(merchants.map(::JsonObject))
            on("GET rep/merchants/*") -> merchants.find { it.text("id") == id }?.let(::JsonObject)
            on("POST rep/merchants/*/toggle") -> merchants.find { it.text("id") == id }?.let {
                it["status"] = JsonPrimitive(if (it.text("status") == "active") "stopped" else "active")
                JsonObject(it)
            }
            on("GET rep/merchants/*/menu") -> menus[id]
            on("POST rep/merchants/*/menu") -> menus[id]?.let { categories ->
                val item = JsonObject(mapOf("id" to JsonPrimitive("i-${++next}"), "name" to body.getValue("name"), "price" to body.getValue("price")))
                JsonArray(categories.jsonArray.map { category ->
                    val fields = category.jsonObject
                    if (fields.text("id") != body.text("categoryId")) category
                    else JsonObject(fields + ("items" to JsonArray(fields.getValue("items").jsonArray + item)))
                }).also { menus[id] = it }
            }
            on("GET rep/governorates") -> seed["governorates"]
            on("GET rep/governorates/*/districts") -> seed["districts"]?.jsonObject?.get(id)
            on("GET rep/categories") -> seed["categories"]
            on("POST rep/clients") -> JsonObject(body + ("id" to JsonPrimitive("c-${++next}"))).also { clients += it }
            on("GET pages/*") -> seed["pages"]?.jsonObject?.get(segments[1])
            on("GET rep/stores/*/offers") -> JsonObject(mapOf("offers" to JsonArray(offers[id].orEmpty().map(::JsonObject))))
            on("POST rep/stores/*/offers") -> {
                val key = exchange.requestHeaders.getFirst("Idempotency-Key")
                key?.let { offersByKey[it] } ?: run {
                    val offer = (body + mapOf("id" to JsonPrimitive("o-${++next}"), "status" to JsonPrimitive("active"))).toMutableMap()
                    offers.getOrPut(id) { mutableListOf() } += offer
                    JsonObject(offer).also { if (key != null) offersByKey[key] = it }
                }
            }
            on("POST rep/stores/*/offers/*/stop") -> offers[id]?.find { it.text("id") == segments[4] }?.let {
                it["status"] = JsonPrimitive("stopped")
                JsonObject(it)
            }
            else -> null
        } ?: throw Fail(404, "not_found")
    }

    private fun Map<String, JsonElement>.text(key: String) = (get(key) as? JsonPrimitive)?.content

    companion object {
        /** Args: port (default 8080), then a seed file (default the shipped seed.json). */
        @JvmStatic
        fun main(args: Array<String>) {
            val seed = args.getOrNull(1)?.let { File(it).readText() }
                ?: Backend::class.java.getResource("/seed.json")!!.readText()
            println("Serving on " + Backend().start(args.getOrNull(0)?.toInt() ?: 8080, seed).url)
        }
    }
}
