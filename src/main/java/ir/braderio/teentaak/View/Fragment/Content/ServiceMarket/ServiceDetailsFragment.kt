/*
 * Shows the details of one service-market item that arrives as a Serializable fragment argument.
 * newInstance stores the item under "key_data". The first time the fragment is shown, it reads the
 * item into `service`, empties the three MoreAdapters, and then fills four areas: picture
 * screenshots, tags, detail text and other services. Each list uses a one-span horizontal RtlGrid
 * and registers its row layout with an adapter class before it loads data and attaches to its
 * RecyclerView.
 */
package ir.braderio.teentaak.View.Fragment.Content.ServiceMarket

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import ir.braderio.teentaak.Controller.Adapter.ServiceMarket.OtherServiceProductAdapter
import ir.braderio.teentaak.Controller.Adapter.ServiceMarket.ServiceGalleryAdapter
import ir.braderio.teentaak.Controller.Adapter.ServiceMarket.ServiceTagAdapter
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.isPicture
import ir.braderio.teentaak.Model.ServiceGallery
import ir.braderio.teentaak.Model.ServiceMarket
import ir.braderio.teentaak.R
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.Persiandate.PersianDate
import ir.norsabex.lib.View.RtlGrid
import kotlinx.android.synthetic.main.frg_service_details.view.*

class ServiceDetailsFragment : BaseFragment() {

    companion object {

        /**
         * The argument key must match the one initBundle reads back. Otherwise `service` stays
         * uninitialised and the init methods throw.
         */
        fun newInstance(data: ServiceMarket): ServiceDetailsFragment {
            val bnd = Bundle()
            bnd.putSerializable("key_data", data)
            return ServiceDetailsFragment().apply {
                arguments = bnd
            }
        }

    }

    // Set only by initBundle. Every init method dereferences it, so initBundle must run first.
    private lateinit var service: ServiceMarket
    override fun getLayoutId(): Int = R.layout.frg_service_details

    override fun onFragmentShowedToUser(isFirstTime: Boolean) {
        super.onFragmentShowedToUser(isFirstTime)

        // All setup runs once. Later showings keep the lists and text that are already bound.
        if (!isFirstTime) return

        // Must precede the init calls, because they all read the lateinit `service`.
        initBundle()
        screenAdapter.removeAllData()
        tagAdapter.removeAllData()
        otherAdapter.removeAllData()
        init_Service_ScreenShot()
        init_Service_Tags()
        init_Service_Detail()
        init_Service_Other()


    }

    override fun initializer(savedInstanceState: Bundle?) {

    }


    private val screenAdapter = MoreAdapter()

    // Collects only the gallery entries whose type passes isPicture. Other media types are dropped
    // before they reach the screenshot list.
    var gallery: ArrayList<ServiceGallery>? = arrayListOf()

    @SuppressLint("SetTextI18n")
    fun init_Service_ScreenShot() {
        // Throws if gallery, or the type of any entry, is null. A null type fails before the
        // isPicture check.
        for (i in service.gallery!!.indices) {
            if (service.gallery!![i].type!!.isPicture()) {
                gallery!!.add(service.gallery!![i])
            }
        }

        view!!.rc_service_screen_shots.adapter = screenAdapter
        view!!.rc_service_screen_shots.layoutManager = RtlGrid(requireContext(), spanCount = 1, gravity = RecyclerView.HORIZONTAL, reverseLayout = false)
        screenAdapter.register(
                RegisterItem(R.layout.row_service_gallery, ServiceGalleryAdapter::class.java)
        )
        screenAdapter.startAnimPosition(start = 1)
        screenAdapter.removeAllData()
        screenAdapter.loadData(gallery!!)
        screenAdapter.attachTo(view!!.rc_service_screen_shots)


    }


    private val tagAdapter = MoreAdapter()
    fun init_Service_Tags() {
        tagAdapter.removeAllData()
        view!!.rc_service_tags.adapter = tagAdapter
        view!!.rc_service_tags.layoutManager = RtlGrid(requireContext(), spanCount = 1, gravity = RecyclerView.HORIZONTAL, reverseLayout = false)
        tagAdapter.register(
                RegisterItem(R.layout.row_tag, ServiceTagAdapter::class.java)
        )
        tagAdapter.startAnimPosition(start = 1)
        tagAdapter.loadData(service.tags!!)
        tagAdapter.attachTo(view!!.rc_service_tags)

    }

    fun init_Service_Detail() {
        // Facilities text is written only when non-empty. Otherwise the layout's own text stays.
        if (!service.facilities.isNullOrEmpty())
            view!!.tv_service_facilities.text = service.facilities!!.toString()
        view!!.tv_service_creator.text = "${service.created_by_name!!}"
        // The view count and the user count below each get a Persian "people" suffix. Both values
        // must be non-null.
        view!!.tv_service_viewed.text = "${service.operations_count!!.view.toString()} نفر "
        view!!.tv_service_users_count.text = "${service.users_count!!} نفـر "

        // Only min_age is tested here. max_age goes through toString(), so a null max becomes
        // "null" and falls to the default label in setAge.
        if (!service.min_age.isNullOrEmpty()) {
            setAge(service.min_age.toString(), service.max_age.toString())
        }
        view!!.tv_service_category.text = service.category_name


        // Expects updated_at to begin with the ISO form YYYY-MM-DD. Characters 0–3 give the year,
        // 5–6 the month and 8–9 the day. A shorter string throws, and a non-numeric slice fails in
        // toInt().
        val date = service.updated_at.toString().substring(0, 4)
        val month = service.updated_at.toString().substring(5, 7)
        val day = service.updated_at.toString().substring(8, 10)
        val persianDate =
                PersianDate().initGrgDate(date.toInt(), month.toInt(), day.toInt())

        // The Shamsi parts are Ints joined with "/" and have no zero padding. For example, month 3
        // prints as "3", not "03".
        view!!.tv_service_update_time.text =
                persianDate.shYear.toString() + "/" + persianDate.shMonth.toString() + "/" + persianDate.shDay.toString()

    }

    fun init_Service_Other() {
        // With no other services, the whole container is passed to Utils.show with false and no
        // adapter is set up. A null list throws here.
        if (service.other_services!!.isEmpty()) {
            Utils.show(false, view!!.ll_service_other_service)
        } else {
            view!!.rc_service_other_service.adapter = otherAdapter
            view!!.rc_service_other_service.layoutManager = RtlGrid(requireContext(), spanCount = 1, gravity = RecyclerView.HORIZONTAL, reverseLayout = false)
            otherAdapter.register(
                    RegisterItem(R.layout.row_service_product, OtherServiceProductAdapter::class.java)
            )
            otherAdapter.startAnimPosition(start = 1)
            otherAdapter.removeAllData()
            otherAdapter.loadData(service.other_services!!)
            otherAdapter.attachTo(view!!.rc_service_other_service)
        }
    }

    private val otherAdapter = MoreAdapter()


    private fun initBundle() {
        arguments?.let {
            service = it.getSerializable("key_data") as ServiceMarket
        }
    }

    // Picks the age-range label; any range not listed falls back to "all ages".
    @SuppressLint("SetTextI18n")
    private fun setAge(min: String, max: String) {
        if ((min == "0" || min == "1") && max == "100") {
            view!!.tv_service_avrage.text = " همه سـنین "
            return
        }
        if (min == "1" && max == "10") {
            view!!.tv_service_avrage.text = " زیر ده سال "
            return
        }
        if (min == "10" && max == "20") {
            view!!.tv_service_avrage.text = " ده تا بیست سال "
            return
        }
        if (min == "20" && max == "30") {
            view!!.tv_service_avrage.text = " بیست تا سی سال "
            return
        }
        if (min == "20" && max == "100") {
            view!!.tv_service_avrage.text = "بالای بیست سال "
            return
        }
        if (min == "30" && max == "100") {
            view!!.tv_service_avrage.text = " بالای سی سال "
            return
        }
        view!!.tv_service_avrage.text = " همه سـنین "
    }
}
