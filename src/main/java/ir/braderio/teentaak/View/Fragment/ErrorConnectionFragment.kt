/*
 * A full-area error view with a retry button, loaded into a given container by the companion's
 * show helper. show stores the message in msg, which initializer copies into tv_error. Pressing
 * try again removes the fragment and then runs the listener passed to show.
 */
package ir.braderio.teentaak.View.Fragment

import android.os.Bundle
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity

import ir.braderio.gamecenter.Controller.Core.FragmentHelper
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MTextViewBold

import kotlinx.android.synthetic.main.frg_connection_error.*

// The default listener gives the no-argument constructor the system uses to re-create it.
class ErrorConnectionFragment(val mListener : ()-> Unit = {}) : BaseFragment() {
    companion object {
        /**
         * msg is shared by every instance, so the most recent show call decides the text any
         * ErrorConnectionFragment displays.
         */
        var msg: String = "خطا در اتصال به اینترنت..."

        fun show(id: Int, activity: FragmentActivity, msgError: String, mListener : ()-> Unit) {
            FragmentHelper.loadFragment(activity, ErrorConnectionFragment(mListener), id, "NO_STACK")
            msg = msgError
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.frg_connection_error
    }

    override fun initializer(savedInstanceState: Bundle?) {

        requireView().findViewById<LinearLayout>(R.id.try_again)!!.setOnClickListener {

            // Removal is requested before the listener runs, so a listener that reloads or calls
            // show again does so after this error view is asked to go.
            FragmentHelper.removeFragment(requireActivity(), this@ErrorConnectionFragment);
            mListener.invoke()
        }

        this.tv_error.text = msg
    }

}
