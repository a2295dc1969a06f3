/*
 * Lists a service's tags in a two-column, right-to-left grid. newInstance copies the tags into a
 * serializable ArrayList in the arguments. initializer reads them back, registers the row layout
 * with its holder class on the shared MoreAdapter, and then loads the data.
 */
package ir.braderio.teentaak.View.Fragment.Content.ServiceMarket

import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import ir.braderio.teentaak.Controller.Adapter.ServiceMarket.ServiceTagListAdapter
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.ServiceTag
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid
import kotlinx.android.synthetic.main.frg_tag_list_service.view.*

class ServiceTagListFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.frg_tag_list_service
    private lateinit var serviceTag: ArrayList<ServiceTag>
    // The adapter is created with the fragment, not with its view, so the same instance is reused
    // when initializer runs again.
    private val adapter = MoreAdapter()

    companion object {
        fun newInstance(tags: List<ServiceTag>): ServiceTagListFragment {
            val frg = ServiceTagListFragment()
            val bundle = Bundle()
            // The tags are copied into an ArrayList because putSerializable needs a Serializable,
            // which a plain List is not guaranteed to be.
            bundle.putSerializable("key_data", ArrayList(tags))
            frg.arguments = bundle
            return frg
        }
    }

    override fun initializer(savedInstanceState: Bundle?) {

        initBundle()



        view!!.rc_tags_service.adapter = adapter
        // Two columns, laid out vertically and not reversed.
        view!!.rc_tags_service.layoutManager =
            RtlGrid(requireContext(), 2, RecyclerView.VERTICAL, false)



        // The row type must be registered before loadData so that each tag has a layout and holder
        // to bind to.
        adapter.register(
            RegisterItem(
                R.layout.row_tag_service_market,
                ServiceTagListAdapter::class.java
            )
        )


        adapter.startAnimPosition(1)
        // Clearing first stops a repeat initializer call on the reused adapter from appending the
        // tags a second time.
        adapter.removeAllData()
        adapter.loadData(serviceTag)
        adapter.attachTo(view!!.rc_tags_service)

    }

    private fun initBundle() {

        arguments?.let {
            // Missing arguments leave serviceTag unset, and loadData would then throw.
            val list = it.getSerializable("key_data") as ArrayList<ServiceTag>
            serviceTag = ArrayList(list)
        }

    }

}
