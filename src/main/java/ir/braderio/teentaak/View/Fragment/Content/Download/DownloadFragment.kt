/*
 * Builds a two-tab download screen with a video list and a music list, each a DownloadListFragment
 * created from a VitrinTypes value and paged by a ViewPager tied to an RtlTabLayout. initializer
 * calls configTabs, which looks up every view through requireView, so it needs the fragment's view
 * to exist already. Selecting or reselecting a tab releases all Jzvd players. An exception
 * anywhere in setup is printed, and the setup steps after it are skipped.
 */
package ir.braderio.teentaak.View.Fragment.Content.Download

import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import cn.jzvd.Jzvd

import com.google.android.material.tabs.TabLayout

import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.MarketCategoryAdapter
import ir.braderio.teentaak.Controller.Adapter.TabPagerAdapter
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.R
import ir.braderio.teentaak.enums.VitrinTypes
import ir.norsabex.lib.View.Grid.Utils
import ir.norsabex.lib.View.RtlTabLayout

class DownloadFragment : BaseFragment() {
    private var SELECTEF_BOOK: Boolean = false
    private var SELECTEF_MUSIC: Boolean = false
    private var SELECTEF_VIDEO: Boolean = false
    private lateinit var mPagerAdapter: TabPagerAdapter
     var marketCategoryAdapter: MarketCategoryAdapter? = null
    var categoryList: ArrayList<String> = arrayListOf()
    private var TAG_GAME = "game"
    private var TAG_VIDEO = "video"
    private var TAG_BOOK = "book"
    private var TAG_MUSIC = "music"
    private var SELECTEF_GAME: Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.frg_download
    }
    override fun initializer(savedInstanceState: Bundle?) {
        configTabs()
    }

    private fun configTabs() {
        try {

            SELECTEF_GAME = false
            SELECTEF_MUSIC = true
            SELECTEF_BOOK = false
            SELECTEF_VIDEO = false
            var fragments = arrayListOf<BaseFragment>()
            // The fragment order must match the title order below: index 0 is video and index 1 is
            // music, because the adapter pairs pages and titles by position.
            fragments.add(DownloadListFragment.newInstance(VitrinTypes.vitrin_video.value!!))
            fragments.add(DownloadListFragment.newInstance(VitrinTypes.vitrin_music.value!!))

            var titles = arrayListOf<String>()

            titles.add(getString(R.string.video));

            titles.add(getString(R.string.music));
            mPagerAdapter = TabPagerAdapter(childFragmentManager, fragments, titles)
            // Adds one tab per title at the same index as its page, so tab 0 reads video and tab 1
            // reads music.
            for ((index, item) in titles.withIndex()) {
                requireView().findViewById<RtlTabLayout>(R.id.tabDownload)
                    .addTab(requireView().findViewById<RtlTabLayout>(R.id.tabDownload).newTab().setText(item), index)
            }
            requireView().findViewById<ViewPager>(R.id.vpDownload)
                .setOffscreenPageLimit(mPagerAdapter.count)
            requireView().findViewById<ViewPager>(R.id.vpDownload).adapter = mPagerAdapter
            requireView().findViewById<RtlTabLayout>(R.id.tabDownload)
                .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.vpDownload))
            // Opens on index 1, which is the music page.
            requireView().findViewById<ViewPager>(R.id.vpDownload).currentItem = 1
            requireView().findViewById<RtlTabLayout>(R.id.tabDownload).setTabMode(TabLayout.MODE_FIXED);

            // Stop any playing video when the tab changes
            requireView().findViewById<RtlTabLayout>(R.id.tabDownload).addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // Reselecting the current tab also releases players, not only switching to
                    // another tab.
                    Jzvd.releaseAllVideos()
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    Jzvd.releaseAllVideos()


                }

            })
            // Runs last so the font change reaches tabs that already exist.
            Utils.changeTabsFont(activity, requireView().findViewById<RtlTabLayout>(R.id.tabDownload))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * The bundle is empty; the fragment takes no arguments.
         */
        fun newInstance(): DownloadFragment {

            val args = Bundle()

            val fragment = DownloadFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
