/*
 * Shows a game's details from two serialized objects passed in through newInstance. The Game
 * supplies the description, screenshots and analysis, and the GameInfo supplies the episodes.
 * initializer reads the arguments first, then fills the description text, a horizontal screenshot
 * strip and a vertical analysis list, and finally calls getGameMore for the episode list. Each
 * list uses its own MoreAdapter with one registered row type.
 */
package ir.braderio.teentaak.View.Fragment.Content.Market

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.AnalysisAdapter
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin.GameEpisodeAdapter
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin.GameScreenShotAdapter
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.Vitrin.Game
import ir.braderio.teentaak.Model.Vitrin.GameInfo
import ir.braderio.teentaak.R
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem

class GameInformationFragment : BaseFragment() {
    /**
     * Both lateinit fields are set only in initBundle, so a fragment created without these
     * arguments throws on first access in initializer.
     */
    private lateinit var gameData: Game
    private lateinit var gameInfo: GameInfo
    override fun getLayoutId(): Int =
        R.layout.frg_game_information

    private val adapter = MoreAdapter()
    private val analysisAdapter = MoreAdapter()
    private val gameScreenShotAdapter = MoreAdapter()
    private val moreAdapter = MoreAdapter()

    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        requireView().findViewById<MTextView>(R.id.tv_introduce).setText(gameData.description)
        val manager = LinearLayoutManager(requireContext())
        manager.orientation = RecyclerView.HORIZONTAL
        // reverseLayout flips the order in which screenshots are laid out along the horizontal
        // strip.
        manager.reverseLayout = true
        with(gameScreenShotAdapter) {
            removeAllData()
            requireView().findViewById<RecyclerView>(R.id.rc_media_game_screenshot).adapter = this
            requireView().findViewById<RecyclerView>(R.id.rc_media_game_screenshot).layoutManager = manager
            register(
                RegisterItem(
                    R.layout.row_screenshot,
                    GameScreenShotAdapter::class.java
                )
            )
            startAnimPosition(1)
            // screenShots must be non-null here; an empty list still loads, but the gallery
            // container is hidden below.
            loadData(gameData.screenShots!!)
            attachTo(requireView().findViewById(R.id.rc_media_game_screenshot))
            if (gameData.screenShots!!.size == 0) {
                Utils.show(false, requireView().findViewById(R.id.ll_game_gallery))
            } else {
                Utils.show(true, requireView().findViewById(R.id.ll_game_gallery))
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rc_game_analysis).layoutManager =
            LinearLayoutManager(requireContext())
        analysisAdapter.apply {
            register(
                RegisterItem(
                    R.layout.row_category_information,
                    AnalysisAdapter::class.java
                )
            )
            startAnimPosition(1)
            // analysis must be non-null as well.
            loadData(gameData.analysis!!)
            attachTo(requireView().findViewById(R.id.rc_game_analysis))
        }

        getGameMore()
    }

    private fun initBundle() {
        arguments?.let {
            // The keys must match those written by newInstance; each cast fails if the stored
            // value is of another type.
            this.gameData = it.getSerializable("key_data") as Game
            this.gameInfo = it.getSerializable("key_data_second") as GameInfo
        }
    }

    fun getGameMore() {
        moreAdapter.removeAllData()
        // episodes must be non-null; with no episodes, the more list is left without a layout
        // manager or data.
        if (gameInfo.episodes!!.size > 0) {
            requireView().findViewById<RecyclerView>(R.id.rc_game_detail_more).layoutManager =
                LinearLayoutManager(requireContext())
            moreAdapter.register(
                RegisterItem(
                    R.layout.row_category_information,
                    GameEpisodeAdapter::class.java
                )
            )
            moreAdapter.startAnimPosition(1)
            // The whole GameInfo object is handed to the adapter rather than its episodes list.
            moreAdapter.loadData(gameInfo)
            moreAdapter.attachTo(requireView().findViewById(R.id.rc_game_detail_more))
        }
    }
companion object {


    fun newInstance(
        game: Game,
        info: GameInfo
    ): GameInformationFragment {
        val fragment = GameInformationFragment()
        val args = Bundle()
        // Game and GameInfo must be Serializable for putSerializable to accept them.
        args.putSerializable("key_data",  game )
        args.putSerializable("key_data_second",  info )
        fragment.arguments = args
        return fragment
    }
}
}
