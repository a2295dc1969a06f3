/*
 * Captures speech through the system recognizer in one of two languages and passes the recognized
 * text to TranslateAPI. Each panel starts ACTION_RECOGNIZE_SPEECH with its own locale and request
 * code. The recognizer replies through onActivityResult, which uses the request code to choose the
 * target language. The first recognized phrase is shown in tv_persian and the translation in
 * tv_arabic. No state is kept between requests except the two constant codes.
 */
package ir.braderio.teentaak.View.Fragment.Content.Translate

import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.widget.LinearLayout
import android.widget.Toast
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.R
import ir.norsabex.lib.Translate.TranslateAPI
import ir.norsabex.lib.View.MTextView

class VoiceTranslateFragment : BaseFragment() {
    companion object {
        fun newInstance(): VoiceTranslateFragment {
            val args = Bundle()
            val fragment = VoiceTranslateFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The two codes must differ, since they are the only way onActivityResult can tell which panel
     * started the recognizer.
     */
    private val REQ_CODE_SPEECH_PERSIAN = 100
    private val REQ_CODE_SPEECH_ARABIC = 200

    override fun getLayoutId(): Int {
        return R.layout.frg_voice_translate
    }

    override fun initializer(savedInstanceState: Bundle?) {
        requireView().findViewById<LinearLayout>(R.id.voice_persian)
            .setOnClickListener {
                val intent =
                    Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                // The free-form model suits dictated sentences rather than short search queries.
                intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                // Locale hint for the recognizer; the Arabic panel passes "ar-EG" instead.
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fa_IR")
                intent.putExtra(
                    RecognizerIntent.EXTRA_PROMPT, resources.getString(R.string.translate)
                )
                // Devices with no speech recognition activity throw ActivityNotFoundException
                // here. The catch turns that into a short toast instead of a crash.
                try {
                    startActivityForResult(
                        intent, REQ_CODE_SPEECH_PERSIAN
                    )
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        activity,
                        "speech_not_supported", Toast.LENGTH_SHORT
                    ).show()
                }
            }

        // Mirrors the Persian panel and differs only in locale and request code.
        requireView().findViewById<LinearLayout>(R.id.voice_arabic)
            .setOnClickListener {
                val intent =
                    Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ar-EG")
                intent.putExtra(
                    RecognizerIntent.EXTRA_PROMPT,resources.getString(R.string.translate)
                )
                try {
                    startActivityForResult(
                        intent, REQ_CODE_SPEECH_ARABIC
                    )
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        activity,
                        "speech_not_supported", Toast.LENGTH_SHORT
                    ).show()
                }
            }
    }
    /**
     * Results with any other request code, a result code other than OK, or null data are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQ_CODE_SPEECH_PERSIAN) {
            if (resultCode == RESULT_OK && null != data) {

                // EXTRA_RESULTS lists candidate transcriptions ordered by confidence, so index 0
                // is the recognizer's best guess.
                val result =
                    data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!
                requireView().findViewById<MTextView>(R.id.tv_persian).text = result[0]

                // The text is read back from tv_persian right after being set, so the request
                // sends exactly what is on screen. The source language is auto-detected and the
                // target is Arabic.
                TranslateAPI(
                    "auto", "ar",
                    requireView()
                        .findViewById<MTextView>(R.id.tv_persian).getText().toString()
                ).setTranslateListener(object : TranslateAPI.TranslateListener {
                    override fun onSuccess(translatedText: String) {
                        // The safe calls skip the update when the callback arrives after the view
                        // has been destroyed.
                        view
                            ?.findViewById<MTextView>(R.id.tv_arabic)
                            ?.setText(translatedText)
                    }

                    override fun onFailure(ErrorText: String) {
                    }
                })
            }
        } else if (requestCode == REQ_CODE_SPEECH_ARABIC) {
            if (resultCode == RESULT_OK && null != data) {

                val result =
                    data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!
                requireView().findViewById<MTextView>(R.id.tv_persian).text = result[0]

                // Same flow as the Persian branch, but TranslateAPI is given "fa" as the target.
                // The recognized text shown in tv_persian therefore yields Persian output in
                // tv_arabic.
                TranslateAPI(
                    "auto", "fa",
                    requireView()
                        .findViewById<MTextView>(R.id.tv_persian).getText().toString()
                ).setTranslateListener(object : TranslateAPI.TranslateListener {
                    override fun onSuccess(translatedText: String) {
                        view
                            ?.findViewById<MTextView>(R.id.tv_arabic)
                            ?.setText(translatedText)
                    }

                    override fun onFailure(ErrorText: String) {
                    }
                })
            }
        }
    }




}
