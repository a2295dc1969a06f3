/*
 * Runs a three-stage tap counter that moves through the mentions allah_akbar, alhamd_allah and
 * sobhan_allah, with targets of 34, 33 and 33 taps. The fields level and counter hold the stage
 * and the count. Each tap parses tv_counter and adds one; when the count reaches the current
 * stage's target, it moves to the next stage and resets the count and labels. After the third
 * stage a completion message appears and the cycle starts again at stage 0, so one full cycle is
 * 100 taps. A reset dialog returns to stage 0 at any time, and nothing here is saved.
 */
package ir.braderio.teentaak.View.Fragment.Content.tools

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.R
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.View.MTextViewBold

class HazratFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.frg_hazrat
    }

    override fun initializer(savedInstanceState: Bundle?) {
        // Only the count and the target are set here; tv_mention keeps whatever the layout gives
        // it until a stage change or a reset.
        requireView().findViewById<MTextViewBold>(R.id.tv_counter).setText("0")
        requireView().findViewById<MTextViewBold>(R.id.tv_mention_count).setText("34")
        requireView().findViewById<AppCompatImageView>(R.id.imv_counter).setOnClickListener {
            // The shown text must hold an integer. For example, at level 0 with "33" shown, the
            // tap gives 34, so the first branch below moves to level 1 and shows 0 with a target
            // of 33.
            val count = requireView().findViewById<MTextViewBold>(R.id.tv_counter).text.toString().toInt()
            counter = count + 1
            requireView().findViewById<MTextViewBold>(R.id.tv_counter).setText(counter.toString())
            // Level 0 advances on the 34th tap, levels 1 and 2 on the 33rd, as tv_mention_count shows.
            // Changing a threshold here also means updating the matching tv_mention_count text.
            if (level == 0 && counter == 34) {
                level = 1
                counter = 0
                requireView().findViewById<MTextViewBold>(R.id.tv_counter).setText("0")
                requireView().findViewById<MTextViewBold>(R.id.tv_mention).setText(getString(R.string.alhamd_allah))
                requireView().findViewById<MTextViewBold>(R.id.tv_mention_count).setText("33")
            } else if (level == 1 && counter == 33) {
                level = 2
                counter = 0
                requireView().findViewById<MTextViewBold>(R.id.tv_counter).setText("0")
                requireView().findViewById<MTextViewBold>(R.id.tv_mention).setText(getString(R.string.sobhan_allah))
                requireView().findViewById<MTextViewBold>(R.id.tv_mention_count).setText("33")
            } else if (level == 2 && counter == 33) {
                // The message is shown before the state returns to level 0, on the 100th tap of a
                // cycle.
                Utils.showMessage(activity!!, getString(R.string.mention_complete), "", getString(R.string.ok))
                level = 0
                counter = 0
                requireView().findViewById<MTextViewBold>(R.id.tv_counter).setText("0")
                requireView().findViewById<MTextViewBold>(R.id.tv_mention).setText(getString(R.string.allah_akbar))
                requireView().findViewById<MTextViewBold>(R.id.tv_mention_count).setText("34")
            }
        }
        requireView().findViewById<FloatingActionButton>(R.id.fab_reset).setOnClickListener {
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
                            // Restores the same level 0 state as the end of a full cycle, but
                            // without the completion message; the dialog reuses the
                            // reset_salavt_counter text.
                            level = 0
                            counter = 0
                            requireView().findViewById<MTextViewBold>(R.id.tv_counter).text = "0"
                            requireView().findViewById<MTextViewBold>(R.id.tv_mention).setText(getString(R.string.allah_akbar))
                            requireView().findViewById<MTextViewBold>(R.id.tv_mention_count).setText("34")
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

    override fun onResume() {
        super.onResume()
        setToolbarData(getString(R.string.hazrat_alzahra))
    }

    /**
     * Mirrors tv_counter after each change, but the tap handler reads the text rather than this
     * field.
     */
    var counter = 0
    /**
     * Takes the values 0, 1 or 2, which choose the mention and the target; only the tap handler
     * and the reset change it.
     */
    var level = 0

    companion object {
        fun newInstance(): HazratFragment {
            val b = Bundle()
            val fg = HazratFragment()
            fg.setArguments(b)
            return fg
        }
    }
}
