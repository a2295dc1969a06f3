/*
 * Lets the user type text and translate it by tapping an icon. TranslateAPI is asked for Arabic
 * output and the source language is left to auto-detection. A second icon pushes
 * VoiceTranslateFragment for spoken input. initializer reads the optional EventHandler from the
 * arguments first, then wires both click listeners, so it relies on requireView() being available
 * at that point.
 */
package ir.braderio.teentaak.View.Fragment.Content.Translate

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.R
import ir.norsabex.lib.Translate.TranslateAPI
import ir.norsabex.lib.View.MEditText
import ir.norsabex.lib.View.MTextView

class TextTranslateFragment : BaseFragment() {
    companion object {
        /**
         * Packs the EventHandler under "key_data" in the arguments so initBundle can read it back,
         * including after the fragment is recreated.
         */
        fun newInstance(Data: EventHandler): TextTranslateFragment {
            val args = Bundle()
            args.putSerializable("key_data", Data)
            val fragment = TextTranslateFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var eventHandler: EventHandler? = null

    override fun getLayoutId(): Int {
        return R.layout.frg_text_translate
    }

    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        requireView()
            .findViewById<AppCompatImageView>(R.id.imv_translate)
            .setOnClickListener {
                // An empty field sends no request, so the tap does nothing.
                if (requireView().findViewById<MEditText>(R.id.edt_persian).text!!.length != 0) {
                    TranslateAPI(
                        "auto", "ar",
                        requireView()
                            .findViewById<MEditText>(R.id.edt_persian).getText().toString()
                    ).setTranslateListener(object : TranslateAPI.TranslateListener {
                        override fun onSuccess(translatedText: String) {
                            // The reply comes later, so view is used instead of requireView(); if
                            // the fragment's view is gone by then, the safe calls skip the write
                            // instead of throwing.
                            view
                                ?.findViewById<MTextView>(R.id.tv_arabic)
                                ?.setText(translatedText)
                        }

                        override fun onFailure(ErrorText: String) {
                        }
                    })
                }
            }
        requireView()
            .findViewById<AppCompatImageView>(R.id.imv_voice_translate)
            .setOnClickListener {
                mFragmentNavigation.pushFragment(VoiceTranslateFragment.newInstance())
            }

    }

    private fun initBundle() {
        // With no arguments, eventHandler simply stays null.
        val bnd = arguments ?: return
        eventHandler = bnd.getSerializable("key_data") as EventHandler
    }


}
