/*
 * Shows one mokeb's description and paints seven facility rows as available or unavailable, using
 * the MokebInfo passed in its arguments. newInstance serializes the MokebInfo under "key_data".
 * initializer reads it back through initBundle, then looks up each row's container, icon and label
 * in the inflated view. Every row follows one rule: a true flag gets the bgr_mokeb_possibility
 * background and colorTruePossibilities on icon and text, and a false flag gets a cleared
 * background and colorFalsePossibilities. Apart from mokeInfo the class keeps no state, and it
 * paints the rows in a single pass.
 */
package ir.braderio.teentaak.View.Fragment.Content.Mokeb

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.MokebInfo
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.JustifiedTextView
import ir.norsabex.lib.View.MTextView

class MokebPossibilitiesFragment : BaseFragment() {

    /**
     * Set only by initBundle; being lateinit, reading it before that, or when no arguments were
     * supplied, throws UninitializedPropertyAccessException.
     */
    private lateinit var mokeInfo: MokebInfo
    /**
     * The layout must hold every view id looked up in initializer; a missing id gives a null view,
     * and the call made on it throws.
     */
    override fun getLayoutId(): Int {
        return R.layout.frg_mokeb_possibilities
    }

    /**
     * initBundle must run first because every later line reads mokeInfo. The description and each
     * services flag are dereferenced with !!, so a null description, null services or any null
     * flag throws NullPointerException, and rows after that point stay as the layout drew them.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        val description = requireView().findViewById<JustifiedTextView>(R.id.tv_mokeb_description)
        description.setText(mokeInfo.description!!)
        // Health care row: a true flag puts the highlighted drawable behind the row, and
        // setColorFilter tints the icon with the resolved ARGB colour so it matches the label's
        // text colour.
        if (mokeInfo.services!!.healthCare!!) {
            requireView().findViewById<LinearLayout>(R.id.ll_health_care)
                .setBackgroundResource(R.drawable.bgr_mokeb_possibility)
            requireView().findViewById<AppCompatImageView>(R.id.imv_health_care)
                .setColorFilter(
                    (ContextCompat.getColor(
                        requireContext(),
                        R.color.colorTruePossibilities
                    ))
                )
            requireView().findViewById<MTextView>(R.id.tv_health_care)
                .setTextColor(resources.getColor(R.color.colorTruePossibilities))

        } else {
            // setBackgroundColor(0) sets a fully transparent colour, replacing whatever background
            // the layout gave the row container.
            requireView().findViewById<LinearLayout>(R.id.ll_health_care)
                .setBackgroundColor(0)
            requireView().findViewById<AppCompatImageView>(R.id.imv_health_care)
                .setColorFilter(
                    (ContextCompat.getColor(
                        requireContext(),
                        R.color.colorFalsePossibilities
                    ))
                )
            requireView().findViewById<MTextView>(R.id.tv_health_care)
                .setTextColor(resources.getColor(R.color.colorFalsePossibilities))

        }
        // The services' ws flag drives the ll_wc, imv_wc and tv_wc views; both branches mirror the
        // health care pair above.
        if (mokeInfo.services!!.ws!!) {
            requireView().findViewById<LinearLayout>(R.id.ll_wc)
                .setBackgroundResource(R.drawable.bgr_mokeb_possibility)
            requireView().findViewById<AppCompatImageView>(R.id.imv_wc)
                .setColorFilter((ContextCompat.getColor(requireContext(), R.color.colorTruePossibilities)))
            requireView().findViewById<MTextView>(R.id.tv_wc)
                .setTextColor(resources.getColor(R.color.colorTruePossibilities))

        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_wc)
                .setBackgroundColor(0)
            requireView().findViewById<AppCompatImageView>(R.id.imv_wc)
                .setColorFilter(
                    (ContextCompat.getColor(
                        requireContext(),
                        R.color.colorFalsePossibilities
                    ))
                )
            requireView().findViewById<MTextView>(R.id.tv_wc)
                .setTextColor(resources.getColor(R.color.colorFalsePossibilities))

        }
        // Electricity row, same true and false styling as the rows before it.
        if (mokeInfo.services!!.electricity!!) {
            requireView().findViewById<LinearLayout>(R.id.ll_electricity)
                .setBackgroundResource(R.drawable.bgr_mokeb_possibility)
            requireView().findViewById<AppCompatImageView>(R.id.imv_electricity)
                .setColorFilter(
                    (ContextCompat.getColor(
                        requireContext(),
                        R.color.colorTruePossibilities
                    ))
                )
            requireView().findViewById<MTextView>(R.id.tv_electricity)
                .setTextColor(resources.getColor(R.color.colorTruePossibilities))

        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_electricity)
                .setBackgroundColor(0)
            requireView().findViewById<AppCompatImageView>(R.id.imv_electricity)
                .setColorFilter(
                    (ContextCompat.getColor(
                        requireContext(),
                        R.color.colorFalsePossibilities
                    ))
                )
            requireView().findViewById<MTextView>(R.id.tv_electricity)
                .setTextColor(resources.getColor(R.color.colorFalsePossibilities))

        }
        // Food row, styled by the food flag with the same two colour resources.
        if (mokeInfo.services!!.food!!) {
            requireView().findViewById<LinearLayout>(R.id.ll_food)
                .setBackgroundResource(R.drawable.bgr_mokeb_possibility)
            requireView().findViewById<AppCompatImageView>(R.id.imv_food)
                .setColorFilter(
                    (ContextCompat.getColor(
                        requireContext(),
                        R.color.colorTruePossibilities
                    ))
                )
            requireView().findViewById<MTextView>(R.id.tv_food)
                .setTextColor(resources.getColor(R.color.colorTruePossibilities))

        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_food)
                .setBackgroundColor(0)
            requireView().findViewById<AppCompatImageView>(R.id.imv_food)
                .setColorFilter(
                    (ContextCompat.getColor(
                        requireContext(),
                        R.color.colorFalsePossibilities
                    ))
                )
            requireView().findViewById<MTextView>(R.id.tv_food)
                .setTextColor(resources.getColor(R.color.colorFalsePossibilities))

        }
        // Bathroom row, styled by the bathroom flag.
        if (mokeInfo.services!!.bathroom!!) {
            requireView().findViewById<LinearLayout>(R.id.ll_bathroom)
                .setBackgroundResource(R.drawable.bgr_mokeb_possibility)
            requireView().findViewById<AppCompatImageView>(R.id.imv_bathroom)
                .setColorFilter(
                    (ContextCompat.getColor(
                        requireContext(),
                        R.color.colorTruePossibilities
                    ))
                )
            requireView().findViewById<MTextView>(R.id.tv_bathroom)
                .setTextColor(resources.getColor(R.color.colorTruePossibilities))

        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_bathroom)
                .setBackgroundColor(0)
            requireView().findViewById<AppCompatImageView>(R.id.imv_bathroom)
                .setColorFilter(
                    (ContextCompat.getColor(
                        requireContext(),
                        R.color.colorFalsePossibilities
                    ))
                )
            requireView().findViewById<MTextView>(R.id.tv_bathroom)
                .setTextColor(resources.getColor(R.color.colorFalsePossibilities))

        }
        // Wifi row, styled by the wifi flag.
        if (mokeInfo.services!!.wifi!!) {
            requireView().findViewById<LinearLayout>(R.id.ll_wifi)
                .setBackgroundResource(R.drawable.bgr_mokeb_possibility)
            requireView().findViewById<AppCompatImageView>(R.id.imv_wifi)
                .setColorFilter(
                    (ContextCompat.getColor(
                        requireContext(),
                        R.color.colorTruePossibilities
                    ))
                )
            requireView().findViewById<MTextView>(R.id.tv_wifi)
                .setTextColor(resources.getColor(R.color.colorTruePossibilities))

        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_wifi)
                .setBackgroundColor(0)
            requireView().findViewById<AppCompatImageView>(R.id.imv_wifi)
                .setColorFilter(
                    (ContextCompat.getColor(
                        requireContext(),
                        R.color.colorFalsePossibilities
                    ))
                )
            requireView().findViewById<MTextView>(R.id.tv_wifi)
                .setTextColor(resources.getColor(R.color.colorFalsePossibilities))

        }
        // The accommodation flag drives the views whose ids use bed, so renaming either the field
        // or the ids needs the other kept in step.
        if (mokeInfo.services!!.accommodation!!) {
            requireView().findViewById<LinearLayout>(R.id.ll_bed)
                .setBackgroundResource(R.drawable.bgr_mokeb_possibility)
            requireView().findViewById<AppCompatImageView>(R.id.imv_bed)
                .setColorFilter(
                    (ContextCompat.getColor(
                        requireContext(),
                        R.color.colorTruePossibilities
                    ))
                )
            requireView().findViewById<MTextView>(R.id.tv_bed)
                .setTextColor(resources.getColor(R.color.colorTruePossibilities))

        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_bed)
                .setBackgroundColor(0)
            requireView().findViewById<AppCompatImageView>(R.id.imv_bed)
                .setColorFilter(
                    (ContextCompat.getColor(
                        requireContext(),
                        R.color.colorFalsePossibilities
                    ))
                )
            requireView().findViewById<MTextView>(R.id.tv_bed)
                .setTextColor(resources.getColor(R.color.colorFalsePossibilities))

        }

    }

    /**
     * Reads back the MokebInfo that newInstance stored under "key_data". With no arguments the let
     * block is skipped and mokeInfo stays unset. A bundle without that key yields null, and the
     * cast to the non-null MokebInfo then throws.
     */
    private fun initBundle() {
        arguments?.let {
            mokeInfo = it.getSerializable("key_data") as MokebInfo
        }
    }

    companion object {
        /**
         * Builds the fragment with its data in the arguments bundle; the key here must match the
         * one read in initBundle, and putSerializable only accepts MokebInfo because it is
         * Serializable.
         */
        fun newInstance(info: MokebInfo): MokebPossibilitiesFragment {
            val bundle = Bundle()
            bundle.putSerializable("key_data", info)
            val possibilities = MokebPossibilitiesFragment()
            possibilities.arguments = bundle
            return possibilities
        }
    }


}
