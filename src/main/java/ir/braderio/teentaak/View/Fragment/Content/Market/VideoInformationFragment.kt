/*
 * Builds a details screen for one video from a Video and a VideoInfo passed in through the
 * fragment arguments. newInstance stores both objects under two keys, and initBundle reads them
 * back under the same keys. initializer fills the text fields, hides the screenshot gallery when
 * there are no screenshots, and binds three MoreAdapter lists: screenshots, analysis and episodes.
 * initBundle must run before any other step, because every later step reads the lateinit fields it
 * sets.
 */
package ir.braderio.teentaak.View.Fragment.Content.Market

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.AnalysisAdapter
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin.GameScreenShotAdapter
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin.VideoEpisodeAdapter
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.ageRange
import ir.braderio.teentaak.Model.Vitrin.Video
import ir.braderio.teentaak.Model.Vitrin.VideoInfo
import ir.braderio.teentaak.R
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import kotlinx.android.synthetic.main.frg_video_information.*

class VideoInformationFragment : BaseFragment() {
    // Holds only the episode rows. getVideoEpisodes empties it before each reload.
    private val adapter: MoreAdapter = MoreAdapter()
    private val analysisAdapter: MoreAdapter = MoreAdapter()
    private val gameScreenShotAdapter: MoreAdapter = MoreAdapter()
    // Set only by initBundle. If the arguments are null, these stay unset, and the first read in
    // initializer throws UninitializedPropertyAccessException.
    private lateinit var videoData: Video
    private lateinit var videoInfo: VideoInfo
    override fun getLayoutId(): Int {
        return R.layout.frg_video_information
    }

    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        // The !! throws on a null writer, so only an empty string reaches the fallback. Writer,
        // director and production year also hide their whole row when empty.
        if (videoData.writer!!.isNullOrEmpty()) {
            tv_writer.text = getString(R.string.not_set)
            Utils.show(false, ll_writer)
        } else {
            tv_writer.text = videoData.writer
        }
        // Summary, playback time and age show the not-set text but keep their rows visible.
        if (videoData.summary!!.isNullOrEmpty()) {
            tv_introduce.text = getString(R.string.not_set)

        } else {
            tv_introduce.text = videoData.summary
        }
        if (videoData.director!!.isNullOrEmpty()) {
            tv_director.text = getString(R.string.not_set)
            Utils.show(false, ll_director)
        } else {
            tv_director.text = videoData.director
        }
        if (videoData.playbackTime!!.isNullOrEmpty()) {
            tv_time.text = getString(R.string.not_set)
        } else {
            tv_time.text = videoData.playbackTime
        }
        if (videoData.productionYear!!.isNullOrEmpty()) {
            tv_production_year.text = getString(R.string.not_set)
            Utils.show(false, ll_production_year)
        } else {
            tv_production_year.text = videoData.productionYear
        }
        if (videoData.ages!!.isNullOrEmpty()) {
            tv_age.text = getString(R.string.not_set)
        } else {
            // The ages value is converted to a string and formatted by ageRange with the
            // fragment's context.
            tv_age.text = ageRange(requireContext(), videoData.ages.toString())
        }

        val mLayoutManager1 = LinearLayoutManager(requireContext())
        mLayoutManager1.orientation = LinearLayoutManager.HORIZONTAL
        // With reverseLayout on, the horizontal strip is laid out starting from its end.
        mLayoutManager1.reverseLayout = true
        // Clears screenshot rows from any earlier call before the row layout is registered and the
        // list is reloaded.
        gameScreenShotAdapter.removeAllData()
        rc_media_video_screenshot.adapter = gameScreenShotAdapter
        rc_media_video_screenshot.layoutManager = mLayoutManager1
        gameScreenShotAdapter.register(RegisterItem(R.layout.row_screenshot, GameScreenShotAdapter::class.java))
        gameScreenShotAdapter.startAnimPosition(1)
        gameScreenShotAdapter.loadData(videoData.screenShots!!)
        gameScreenShotAdapter.attachTo(rc_media_video_screenshot)
        // The gallery container is shown only when there is at least one screenshot.
        if (videoData.screenShots!!.size == 0) {
            Utils.show(false, ll_video_gallery)
        } else {
            Utils.show(true, ll_video_gallery)
        }

        rc_video_analysis.layoutManager = LinearLayoutManager(requireContext())
        analysisAdapter.register(RegisterItem(R.layout.row_category_information, AnalysisAdapter::class.java))
        analysisAdapter.startAnimPosition(1)
        analysisAdapter.loadData(videoData.analysis!!)
        analysisAdapter.attachTo(rc_video_analysis)
        // Runs last, after the screenshot and analysis lists are bound.
        getVideoEpisodes()
    }

    private fun initBundle() {
        arguments?.let {
            // A missing key gives null, and the cast to a non-null type then throws.
            videoData = it.getSerializable("key_data") as Video
            videoInfo = it.getSerializable("key_data_second") as VideoInfo
        }
    }

    fun getVideoEpisodes() {
        adapter.removeAllData()
        // When there are no episodes, the episode list gets no layout manager or adapter. loadData
        // receives the whole VideoInfo, not just its episodes.
        if (videoInfo.episodes!!.size > 0) {
            rc_video_detail_more.layoutManager = LinearLayoutManager(requireContext())
            adapter.register(RegisterItem(R.layout.row_category_information, VideoEpisodeAdapter::class.java))
            adapter.startAnimPosition(1)
            adapter.loadData(videoInfo)
            adapter.attachTo(rc_video_detail_more)
        }
    }

    companion object {
        /**
         * The key strings used here must match the ones read in initBundle.
         */
        fun newInstance(video: Video, info: VideoInfo): VideoInformationFragment {
            val bundle = Bundle()
            bundle.putSerializable("key_data", video)
            bundle.putSerializable("key_data_second", info)
            val fragment = VideoInformationFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
