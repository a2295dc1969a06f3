/*
 * Fetches a translation over HTTP and reports it to a listener. The constructor builds the query
 * URL from baseUrl for the app context and starts a thread that downloads and parses the JSON
 * answer. The outcome is posted to the main looper. The listener is read only when that post runs,
 * so setTranslateListener goes right after construction.
 */
package ir.norsabex.lib.Translate

import android.os.Handler
import android.os.Looper
import com.google.gson.JsonParser
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.di.baseUrl
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Client of the online translation web service at the app's base-URL setting: the request
 * (translate_a/single, source language, target language and text) goes out on its own thread as soon
 * as the object is made, and the listener gets the translated text or the error on the main thread.
 */
class TranslateAPI(langFrom: String, langTo: String, text: String) {

    interface TranslateListener {
        fun onSuccess(translatedText: String)
        fun onFailure(ErrorText: String)
    }

    private var listener: TranslateListener? = null

    init {
        // Only the text is URL-encoded, as UTF-8; the language codes go in as given.
        val url = baseUrl(MApp.applicationContext()) + "translate_a/single?client=gtx&dt=t&sl=" + langFrom +
            "&tl=" + langTo + "&q=" + URLEncoder.encode(text, "UTF-8")
        Thread {
            val result = try {
                // Any failure, whether network or an unexpected JSON shape, becomes
                // Result.failure. The parts are joined as given, e.g. "Good " and "day" give "Good
                // day".
                val body = (URL(url).openConnection() as HttpURLConnection).inputStream.bufferedReader().use { it.readText() }
                // The answer is [[["translated part", "source part", …], …], …]: the parts are joined in order.
                Result.success(JsonParser.parseString(body).asJsonArray[0].asJsonArray.joinToString("") { it.asJsonArray[0].asString })
            } catch (e: Exception) {
                Result.failure(e)
            }
            // If construction ran on the main thread, a listener set right afterwards is in place
            // before this runs. With no listener set, the result is dropped, and a failure arrives
            // as the exception's toString.
            Handler(Looper.getMainLooper()).post {
                result.fold({ listener?.onSuccess(it) }, { listener?.onFailure(it.toString()) })
            }
        }.start()
    }

    fun setTranslateListener(listener: TranslateListener) {
        this.listener = listener
    }
}
