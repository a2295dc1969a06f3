/*
 * Shows a service's rating and its comments, taken from the ServiceMarket object in the arguments,
 * and lets the user open a rating dialog or a comment dialog for that service. newInstance stores
 * the service and a text under the keys that initBundle reads back. initializer must call
 * initBundle first, because every later step reads service. The comments go into a one-column
 * MoreAdapter grid, and an empty-state view is shown only when the list has no items.
 */
package ir.braderio.teentaak.View.Fragment.Content.ServiceMarket

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import ir.braderio.teentaak.Controller.Adapter.ServiceMarket.ServiceCommentAdapter
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.commentDialog
import ir.braderio.teentaak.Controller.Extention.ratingDialog
import ir.braderio.teentaak.Model.ServiceMarket
import ir.braderio.teentaak.R
import ir.braderio.teentaak.enums.PagesType
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid

class ServiceCommentsFragment : BaseFragment() {

    /**
     * Only initBundle sets this. If the fragment has no arguments, it stays uninitialized and the
     * first read in initializer throws.
     */
    private lateinit var service: ServiceMarket
    private var subscriptionAdapter = MoreAdapter()
    private val commentAdapter = MoreAdapter()
    private var title = ""

    override fun getLayoutId() = R.layout.frg_service_market_comments

    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()

        // Both operations_count and its rate are asserted non-null, so a service that lacks either
        // one throws here.
        requireView().findViewById<RatingBar>(R.id.rb_service_rate).rating = service.operations_count!!.rate!!.toFloat()

        // The rating dialog and the comment dialog both receive the service id as text and the
        // same page type name.
        requireView().findViewById<LinearLayout>(R.id.ll_service_rating).setOnClickListener {
            ratingDialog(requireContext(),service.id.toString(),PagesType.serviceMarketFragment.name)
        }

        commentAdapter.removeAllData()
        requireView().findViewById<RecyclerView>(R.id.rc_service_comments).adapter = commentAdapter
        requireView().findViewById<RecyclerView>(R.id.rc_service_comments).layoutManager =
            RtlGrid(requireContext(), 1)
        // Every comment uses the same row layout, bound through ServiceCommentAdapter.
        commentAdapter.register(RegisterItem(R.layout.row_comment_service, ServiceCommentAdapter::class.java))
        commentAdapter.startAnimPosition(1)
        commentAdapter.removeAllData()
        commentAdapter.loadData(service.comments!!)
        commentAdapter.attachTo(requireView().findViewById(R.id.rc_service_comments))

        // A list of size zero shows the empty_data view, and any other size hides it.
        if (service.comments!!.size == 0) {
            Utils.show(true, requireView().findViewById<View>(R.id.empty_data))
        } else {
            Utils.show(false, requireView().findViewById<View>(R.id.empty_data))
        }
        requireView().findViewById<AppCompatImageView>(R.id.fab).setOnClickListener {
            commentDialog(requireContext(),service.id.toString(),PagesType.serviceMarketFragment.name)
        }

    }

    private fun initBundle() {
        arguments?.let { bundle ->
            service = bundle.getSerializable("key_data") as ServiceMarket
            title = bundle.getString("key_id", "")
        }
    }


    companion object {
        fun newInstance(txt: String, serviceMarket: ServiceMarket): ServiceCommentsFragment {
            val b = Bundle()
            b.putSerializable("key_data", serviceMarket)
            b.putSerializable("key_id", txt)
            val fr = ServiceCommentsFragment()
            fr.arguments = b
            return fr
        }
    }
}
