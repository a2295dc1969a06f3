/*
 * Pulls parts of a server reply without throwing on missing or mistyped fields: each reader falls
 * back to an empty JsonObject, JsonArray or Errors, and the typed readers map JSON through
 * ExpensiveObject.mGson.
 */
package ir.braderio.teentaak.Controller.Extention

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import ir.braderio.teentaak.Model.CheckSuccess
import ir.braderio.teentaak.Model.Errors
import ir.norsabex.lib.Core.ExpensiveObject

// Readers of the server envelope {"success": 1, "data": …, "errors": {"message": …}}.

/** The "data" object of a reply (empty when absent or not an object). */
fun JsonObject.getData(): JsonObject =
    get("data")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()

/**
 * The same reader under another JVM name: the extension already compiles to a static
 * getData(JsonObject), and the two would clash, so Java callers use getDataOf.
 */
@JvmName("getDataOf")
fun getData(json: JsonObject): JsonObject = json.getData()

/** The "data" array of a reply (empty when absent or not an array). */
fun JsonObject.getDataArray(): JsonArray =
    get("data")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()

/**
 * An array under data, as in {"data": [1, 2]}, reaches callers only through this reader, because
 * getData turns it into an empty object; a JSON null under data makes both readers return empty.
 */
@JvmName("getDataArrayOf")
fun getDataArray(json: JsonObject): JsonArray = json.getDataArray()

/** The "errors" object of a reply as Errors (empty when absent). */
fun JsonObject.getError(): Errors =
    get("errors")?.takeIf { it.isJsonObject }?.let { ExpensiveObject.mGson.fromJson(it, Errors::class.java) } ?: Errors()

@JvmName("getErrorOf")
fun getError(json: JsonObject): Errors = json.getError()

/** The "success" flag of a reply. */
fun JsonObject.getSuccess(): CheckSuccess = ExpensiveObject.mGson.fromJson(this, CheckSuccess::class.java)

@JvmName("getSuccessOf")
fun getSuccess(json: JsonObject): CheckSuccess = json.getSuccess()

/** Java-style readers used by callers that write getSuccess()/getMessage(). */
fun CheckSuccess.getSuccess(): Int? = success

fun Errors.getMessage(): String? = message
