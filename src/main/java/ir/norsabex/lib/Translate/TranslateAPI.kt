package ir.norsabex.lib.Translate

import android.os.Handler
import android.os.Looper

/**
 * Plain stand-in for the online translation client: the translation web service can't be had in
 * this build, so each request answers onFailure on the main thread (after the listener is set).
 */
class TranslateAPI(private val langFrom: String, private val langTo: String, private val text: String) {

    interface TranslateListener {
        fun onSuccess(translatedText: String)
        fun onFailure(ErrorText: String)
    }

    private var listener: TranslateListener? = null

    init {
        Handler(Looper.getMainLooper()).post {
            listener?.onFailure("Translation service unavailable ($langFrom -> $langTo, ${text.length} chars)")
        }
    }

    fun setTranslateListener(listener: TranslateListener) {
        this.listener = listener
    }
}
