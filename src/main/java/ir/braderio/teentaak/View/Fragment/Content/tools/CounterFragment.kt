/*
 * Keeps a tap count that survives between sessions through SettingPreferences. initializer loads
 * the stored count into the field counter and into tv_counter. Each tap on imv_counter adds one
 * and writes the new value to both the view and preferences. The reset button opens a BottomDialog
 * whose confirm path zeroes the view, the field and the stored value, while cancel only closes it.
 * onResume sets the toolbar title, and onDestroy saves the field once more.
 */
package ir.braderio.teentaak.View.Fragment.Content.tools

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.R
import ir.braderio.teentaak.data.preference.SettingPreferences
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.View.MTextViewBold

class CounterFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.frg_counter;
    }

    override fun initializer(savedInstanceState: Bundle?) {
        counter = SettingPreferences.getSalavatCounter(requireActivity())
        requireView().findViewById<MTextViewBold>(R.id.tv_counter).setText(counter.toString())
        requireView().findViewById<AppCompatImageView>(R.id.imv_counter).setOnClickListener {
            // The next value is read from the shown text, not from the field, so tv_counter must
            // hold a plain integer or toInt throws; for example "41" becomes 42, which is then
            // shown and saved.
            val count = requireView().findViewById<MTextViewBold>(R.id.tv_counter).text.toString().toInt()
            counter = count + 1
            requireView().findViewById<MTextViewBold>(R.id.tv_counter).text = counter.toString()
            SettingPreferences.setSalavatCounter(counter, requireContext())
        }
        requireView().findViewById<FloatingActionButton>(R.id.fab_reset).setOnClickListener {
            // The yes label is on the negative button and cancel is on the positive one, so
            // onNegative is the confirm path; with autoDismiss(false), each callback dismisses the
            // dialog itself.
            BottomDialog.Builder(activity!!)
                    .setContent_2(activity!!.getString(R.string.reset_salavt_counter))
                    .setNegativeText(activity!!.getString(R.string.yes))
                    .setPositiveText(activity!!.getString(R.string.cancel))
                    .setNegativeTextColor(ContextCompat.getColor(activity!!, ir.norsabex.lib.R.color.colorAccent))
                    .autoDismiss(false)
                    .setCancelable_2(true)
                    .onNegative(object : BottomDialog.ButtonCallback {
                        override fun onClick(dialog: BottomDialog) {
                            dialog.dismiss()
                            requireView().findViewById<MTextViewBold>(R.id.tv_counter).text = "0"
                            counter = 0
                            // A reset is saved to preferences at once, as each tap is.
                            SettingPreferences.setSalavatCounter(0, context!!)
                        }
                    })
                    .onPositive(object : BottomDialog.ButtonCallback {
                        override fun onClick(dialog: BottomDialog) {
                            dialog.dismiss()
                        }
                    })
                    .show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The count is saved here as well as on each tap and reset.
        SettingPreferences.setSalavatCounter(counter, requireContext())
    }

    override fun onResume() {
        super.onResume()
        setToolbarData(getString(R.string.salavt_counter))
    }

    /**
     * Holds the last count set by initializer, a tap or a reset, and onDestroy writes it back.
     */
    var counter = 0

    companion object {
        /**
         * The Bundle stays empty, and no arguments are read.
         */
        fun newInstance(): CounterFragment {
            val b = Bundle()
            val fg = CounterFragment()
            fg.setArguments(b)
            return fg
        }
    }
}
