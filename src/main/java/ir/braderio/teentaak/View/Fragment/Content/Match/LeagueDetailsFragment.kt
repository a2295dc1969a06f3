/*
 * Shows one League's banner, start and end, title and description in a fragment. newInstance puts
 * the league into the arguments under "key_data", and initializer reads it back into the lateinit
 * field before binding the views, so initBundle must run before initView.
 */
package ir.braderio.teentaak.View.Fragment.Content.Match

import android.graphics.Paint
import android.os.Bundle
import android.util.TypedValue
import android.widget.ImageView

import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Model.League
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.JustifiedTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.ProgressView

class LeagueDetailsFragment : BaseFragment() {
    companion object{
        /**
         * Create the fragment through this factory; a fragment built without these arguments never
         * sets league.
         */
        fun newInstance(league: League):LeagueDetailsFragment{
            val bundle=Bundle()
            bundle.putSerializable("key_data",league)
            val fragment=LeagueDetailsFragment()
            fragment.arguments=bundle
            return fragment
        }
    }

    private lateinit var league: League
    override fun getLayoutId(): Int {
        return R.layout.frg_league_detail
    }

    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        initView()

    }

    private fun initBundle() {
        // With null arguments, league stays unset and the first read in initView throws
        // UninitializedPropertyAccessException.
        arguments?.let {
            league=it.getSerializable("key_data") as League
        }
    }

    /**
     * Needs the inflated view and a non-null league.pic, or the non-null assertions throw.
     */
    fun initView() {
        view!!.findViewById<ImageView>(R.id.imv_league_detail_banner)
            .loadImage(requireContext(), league.pic!!,
                view!!.findViewById<ProgressView>(R.id.pv_league_detail_loading))
        view!!.findViewById<MTextViewBold>(R.id.tv_start_league_view).setText(league.start.toString())
        view!!.findViewById<MTextViewBold>(R.id.tv_end_league_view).setText(league.end.toString())

        view!!.findViewById<MTextViewBold>(R.id.tv_league_detail_title).setText(league.title)
        view!!.findViewById<JustifiedTextView>(R.id.tv_league_detail_desc).setText(league.description)
        // Styles the description view that received the text just above: right alignment, line
        // spacing 20 and size 16dp.
        view!!.findViewById<JustifiedTextView>(R.id.tv_league_detail_desc).alignment= Paint.Align.RIGHT
        view!!.findViewById<JustifiedTextView>(R.id.tv_league_detail_desc).setLineSpacing(20)
        view!!.findViewById<JustifiedTextView>(R.id.tv_league_detail_desc).setTextSize(TypedValue.COMPLEX_UNIT_DIP,16f)


    }
}
