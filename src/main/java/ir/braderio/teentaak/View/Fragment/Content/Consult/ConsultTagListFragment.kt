/*
 * Shows a two-column grid of consultant tags handed in at creation, with no paging or network
 * calls. newInstance stores a copy of the list under "key_data". initializer first restores it
 * into tags, then sets up the grid and row type, and loads every tag at once.
 */
package ir.braderio.teentaak.View.Fragment.Content.Consult

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import ir.braderio.teentaak.Controller.Adapter.Consult.ConsultTagListAdapter
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.ConsultantTag
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid

import java.util.ArrayList

class ConsultTagListFragment : BaseFragment() {
    /**
     * Set only by initBundle. Reading it before then, or when there are no arguments, throws.
     */
    lateinit var tags: List<ConsultantTag>
    private var adapter: MoreAdapter = MoreAdapter()

    override fun getLayoutId(): Int
        = R.layout.frg_tag_list_consult

    companion object {
        fun newInstance(tagList: List<ConsultantTag>): ConsultTagListFragment {
            val args = Bundle()
            // Copied into an ArrayList so the Bundle can store it as Serializable.
            args.putSerializable("key_data",
                ArrayList<ConsultantTag>(tagList))

            val fragment = ConsultTagListFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun initializer(savedInstanceState: Bundle?) {
        // Must come first, because tags is read when loading the adapter below.
        initBundle()

        requireView().findViewById<RecyclerView>(R.id.rc_tags_consult).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rc_tags_consult).layoutManager =
            RtlGrid(requireContext(), 2, RecyclerView.VERTICAL, false)

        adapter.register(
            RegisterItem(
                R.layout.row_tag_consult,
                ConsultTagListAdapter::class.java
            )
        )

        adapter.startAnimPosition(1)

        // Clears earlier rows so that a repeated initializer call does not duplicate tags.
        adapter.removeAllData()
        adapter.loadData(tags!!)


        adapter.attachTo(requireView().findViewById<RecyclerView>(R.id.rc_tags_consult))


    }

    private fun initBundle() {
        arguments?.let {
            val socialList = it.getSerializable("key_data") as ArrayList<ConsultantTag>
            tags = ArrayList(socialList)
        }

    }


}
