/*
 * Builds a tabbed media gallery for a tile. initializer asks MediaRepo for the tile's categories,
 * using the tile id, source and service id, and observes the result while the view lives. The
 * loading view follows the LOADING status, an error goes to a dialog, and success builds one
 * MediaFragment page per category. The tabs come from VitrinTabAdapter, are scrollable, and each
 * one uses the adapter's custom tab view.
 */
package ir.braderio.teentaak.View.Fragment.Content.Media

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.VitrinTabAdapter
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.Category
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.Model.MultiMediasCategoryModel
import ir.braderio.teentaak.Model.SubCategory
import ir.braderio.teentaak.R
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.repository.MediaRepo
import ir.braderio.teentaak.databinding.FrgBaseMediaBinding
import ir.norsabex.lib.Utils
import org.koin.android.ext.android.inject

/** The media gallery of a tile: one tab per media category, each a MediaFragment grid. */
class MediaBaseFragment : BaseFragment() {

    companion object {
        fun newInstance(eventData: EventHandler, event: String): MediaBaseFragment = MediaBaseFragment().apply {
            arguments = Bundle().apply {
                putSerializable("key_data", eventData)
                putString("key_event", event)
            }
        }
    }

    /**
     * Koin injects the repository lazily, on first use.
     */
    private val mMediaRepo: MediaRepo by inject()
    private lateinit var binding: FrgBaseMediaBinding

    override fun getLayoutId(): Int = R.layout.frg_base_media

    override fun initializer(savedInstanceState: Bundle?) {
        binding = FrgBaseMediaBinding.bind(requireView())
        val eventData = requireArguments().getSerializable("key_data") as EventHandler
        // The repository call runs in lifecycleScope. Observing with viewLifecycleOwner stops
        // updates when the view is destroyed.
        mMediaRepo.getMediaCategory(lifecycleScope, eventData.tileId, eventData.source, AppConfigConst.getServiceId())
            .observe(viewLifecycleOwner) { result ->
                Utils.show(result.status == CustomResult.Status.LOADING, binding.pvMediaBaseLoading.root)
                when (result.status) {
                    // A null data list becomes empty, which produces no tabs.
                    CustomResult.Status.SUCCESS -> showCategories(eventData, result.data.orEmpty())
                    CustomResult.Status.ERROR -> Utils.showMessage(requireActivity(), result.errorMessage?.message, "", getString(R.string.ok))
                    else -> {}
                }
            }
    }

    private fun showCategories(eventData: EventHandler, categories: List<Category>) {
        val pages = ArrayList<BaseFragment>()
        for (category in categories) {
            // A category without children is listed as its own single subcategory.
            val subs = ArrayList(category.childrenList.ifEmpty {
                listOf(SubCategory().apply { id = category.id; name = category.name })
            })
            pages.add(MediaFragment.newInstance(eventData, MultiMediasCategoryModel(category, subs)))
        }
        // Pages and titles come from the same categories in the same order, so index i of each
        // refers to the same category.
        val tabAdapter = VitrinTabAdapter(childFragmentManager, pages, ArrayList(categories.map { it.name }))
        binding.vpMediaItem.adapter = tabAdapter
        binding.tabMediaCategory.setupWithViewPager(binding.vpMediaItem)
        binding.tabMediaCategory.tabMode = TabLayout.MODE_SCROLLABLE
        // Custom views are set after setupWithViewPager has created the tabs from the adapter.
        // getTabAt is non-null because i stays below tabCount.
        for (i in 0 until binding.tabMediaCategory.tabCount) binding.tabMediaCategory.getTabAt(i)!!.customView = tabAdapter.getTabView(i)
    }
}
