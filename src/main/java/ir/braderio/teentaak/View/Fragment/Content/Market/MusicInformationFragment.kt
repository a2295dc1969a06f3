/*
 * Shows the details of one music item in a fragment. The Music and MusicInfo objects passed to
 * newInstance are read back from the arguments bundle, and then each text field is either filled
 * in with its row shown, or set to the not-set string with its row hidden. Tags, analysis entries
 * and episodes are bound to RecyclerViews through separate MoreAdapter instances. Each adapter is
 * given a row layout and item adapter class, then its data, then its list. The fragment must be
 * built with newInstance so that initBundle finds both objects before initializer reads them.
 */
package ir.braderio.teentaak.View.Fragment.Content.Market

import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.AnalysisAdapter
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin.MusicEpisodeAdapter
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin.TagAdapter
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.ageRange
import ir.braderio.teentaak.Model.Vitrin.Music
import ir.braderio.teentaak.Model.Vitrin.MusicInfo
import ir.braderio.teentaak.R
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.JustifiedTextView
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid

class MusicInformationFragment : BaseFragment() {
    /**
     * Holds the episode rows that getRelatedMusic binds to rc_music_detail_more.
     */
    private val adapter = MoreAdapter()
    private val analysisAdapter = MoreAdapter()
    private val gameScreenShotAdapter = MoreAdapter()
    private val tagAdapter = MoreAdapter()
    /**
     * Set only in initBundle; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var musicData: Music
    private lateinit var musicInfo: MusicInfo


    override fun getLayoutId(): Int {
        return R.layout.frg_music_information
    }

    /**
     * initBundle must run first, because every step below reads musicData or musicInfo; the
     * episode list is bound last through getRelatedMusic.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        // The description, honors and production year blocks follow one pattern: an empty value
        // shows not_set and hides the enclosing LinearLayout, and a non-empty value is written and
        // the layout is shown.
        if (musicData.description!!.isNullOrEmpty()) {
            requireView().findViewById<JustifiedTextView>(R.id.tv_description)
                .setText(getString(R.string.not_set))
            Utils.show(false, requireView().findViewById<LinearLayout>(R.id.ll_music_description))
        } else {
            requireView().findViewById<JustifiedTextView>(R.id.tv_description)
                .setText(musicData.description.toString())
            Utils.show(true, requireView().findViewById<LinearLayout>(R.id.ll_music_description))
        }
        if (musicData.honors!!.isNullOrEmpty()) {
            requireView().findViewById<JustifiedTextView>(R.id.tv_introduce)
                .setText(getString(R.string.not_set))
            Utils.show(false, requireView().findViewById<LinearLayout>(R.id.ll_music_introduce))
        } else {
            requireView().findViewById<JustifiedTextView>(R.id.tv_introduce)
                .setText(musicData.honors.toString())
            Utils.show(true, requireView().findViewById<LinearLayout>(R.id.ll_music_introduce))
        }
        if (musicData.productionYear!!.isNullOrEmpty()) {
            requireView().findViewById<MTextView>(R.id.tv_publisher_date)
                .setText(getString(R.string.not_set))
            Utils.show(false, requireView().findViewById<LinearLayout>(R.id.ll_publisher_date))
        } else {
            Utils.show(true, requireView().findViewById<LinearLayout>(R.id.ll_publisher_date))
            requireView().findViewById<MTextView>(R.id.tv_publisher_date)
                .setText(musicData.productionYear)
        }
        if (musicData.composer!!.isNullOrEmpty()) {
            requireView().findViewById<MTextView>(R.id.tv_composer)
                .setText(getString(R.string.not_set))
            Utils.show(false, requireView().findViewById<LinearLayout>(R.id.ll_composer))
        } else {
            requireView().findViewById<MTextView>(R.id.tv_composer)
                .setText(musicData.composer)
        }
        if (musicData.musicians!!.isNullOrEmpty()) {
            requireView().findViewById<MTextView>(R.id.tv_musicians)
                .setText(getString(R.string.not_set))
            Utils.show(false, requireView().findViewById<LinearLayout>(R.id.ll_musicians))
        } else {
            requireView().findViewById<MTextView>(R.id.tv_musicians)
                .setText(musicData.musicians)
        }
        // Unlike the rows above, the age row is never hidden here; an empty value only shows the
        // not-set text, and otherwise ageRange turns the ages string into the displayed text using
        // the context.
        if (musicData.ages!!.isNullOrEmpty()) {
            requireView().findViewById<MTextView>(R.id.tv_age)
                .setText(getString(R.string.not_set))
        } else {
            requireView().findViewById<MTextView>(R.id.tv_age)
                .setText(ageRange(requireContext(), musicData.ages.toString()))
        }
        // The tag section is shown and bound only when the list has at least one tag; an empty
        // list hides ll_tags and leaves rc_media_music_tag without an adapter from this method.
        if (musicData.tags!!.size > 0) {
            Utils.show(true, requireView().findViewById<LinearLayout>(R.id.ll_tags))
            tagAdapter.removeAllData()
            requireView().findViewById<RecyclerView>(R.id.rc_media_music_tag).adapter =
                tagAdapter
            requireView().findViewById<RecyclerView>(R.id.rc_media_music_tag).layoutManager =
                RtlGrid(requireContext(), 1, LinearLayoutManager.HORIZONTAL, false)

            // Registers row_tag with TagAdapter, sets the animation start position to 1, loads the
            // tags and attaches the adapter to the tag list.
            tagAdapter.apply {
                register(RegisterItem(R.layout.row_tag, TagAdapter::class.java))
                startAnimPosition(1)
                loadData(musicData.tags!!)
                attachTo(requireView().findViewById<RecyclerView>(R.id.rc_media_music_tag))
            }
        } else {
            Utils.show(false, requireView().findViewById<LinearLayout>(R.id.ll_tags))
        }
        // The analysis list gets a vertical LinearLayoutManager and is bound whatever the size of
        // analysis; there is no size check here, unlike the tags.
        requireView().findViewById<RecyclerView>(R.id.rc_music_analysis).apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        analysisAdapter.apply {
            register(RegisterItem(R.layout.row_category_information, AnalysisAdapter::class.java))
            startAnimPosition(1)
            loadData(musicData.analysis!!)
            attachTo(requireView().findViewById<RecyclerView>(R.id.rc_music_analysis))
        }
        getRelatedMusic()

    }

    /**
     * Reads both objects under the same keys that newInstance writes. If arguments is null,
     * neither property is assigned and the first read in initializer throws. A value of another
     * type fails the cast.
     */
    private fun initBundle() {
        arguments.let { bundle ->
            if (bundle != null) {
                musicData = bundle.getSerializable("key_data") as Music
                musicInfo = bundle.getSerializable("key_data_second") as MusicInfo
            }
        }
    }

    /**
     * Binds the episode list only when musicInfo has at least one episode. The whole MusicInfo
     * object is passed to loadData, with MusicEpisodeAdapter as the row type for
     * row_category_information.
     */
    fun getRelatedMusic() {
        adapter.removeAllData()
        if (musicInfo.episodes!!.size > 0) {
            requireView().findViewById<RecyclerView>(R.id.rc_music_detail_more).layoutManager =
                LinearLayoutManager(requireContext())
            adapter.apply {
                register(
                    RegisterItem(
                        R.layout.row_category_information,
                        MusicEpisodeAdapter::class.java
                    )
                )
                startAnimPosition(1)
                loadData(musicInfo)
                attachTo(
                    requireView().findViewById<RecyclerView>(R.id.rc_music_detail_more)
                )
            }
        }
    }


    companion object {
        /**
         * Stores both objects as serializable arguments. Arguments are kept across fragment
         * recreation, so initBundle can read the same data again later.
         */
        fun newInstance(music: Music, info: MusicInfo): MusicInformationFragment {
            val args = Bundle()
            args.putSerializable("key_data", music)
            args.putSerializable("key_data_second", info)
            val fragment = MusicInformationFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
