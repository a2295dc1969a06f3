/*
 * Shows the details of one Counselor passed in through the fragment arguments: the consultation
 * duration, its tags, its CV entries, and then either the price block or, for consultation type
 * "2", a work-time block filled from the server. newInstance packs the Counselor and a service id
 * into a Bundle. initializer reads them back with initBundle before initView builds the lists, and
 * this order is required because counselor is lateinit and initView reads it at once. The
 * work-time list is loaded asynchronously by consultation, whose callback stores the parsed dates
 * in reserveDate before handing them to dateAdapter.
 */
package ir.braderio.teentaak.View.Fragment.Content.Consult

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import cn.jzvd.Jzvd

import com.google.gson.JsonObject

import ir.braderio.teentaak.Controller.Adapter.Consult.ConsultDateAdapter
import ir.braderio.teentaak.Controller.Adapter.Consult.ConsultTagAdapter
import ir.braderio.teentaak.Controller.Adapter.Consult.CounselorCVAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.Counselor
import ir.braderio.teentaak.Model.ReserveDates
import ir.braderio.teentaak.R
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid

import kotlinx.android.synthetic.main.frg_counselor.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CounselorFragment : BaseFragment() {

    /**
     * Set only by initBundle, so reading it before that, or when arguments is null, throws because
     * it is lateinit.
     */
    private lateinit var counselor: Counselor
    private val tagAdapter = MoreAdapter()
    private val counselorAdapter = MoreAdapter()
    private val dateAdapter = MoreAdapter()
    /**
     * Replaced by each successful reserve-date response; it is empty until then and stays empty
     * for every consultation type other than "2".
     */
    var reserveDate: List<ReserveDates> = arrayListOf()

    /**
     * Sent unchanged to getReserveDate as the first argument.
     */
    private var serviceId=""
    override fun getLayoutId(): Int = R.layout.frg_counselor

    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        initView()

    }

    private fun initBundle() {
        arguments?.let { argument ->
            counselor = (argument.getSerializable("key_data") as Counselor)
            // The default "" covers a Bundle built without "key_id".
            serviceId = argument.getString("key_id","")
        }
    }

    fun initView() {
        // The !! calls here and below throw if the Counselor has no consultation, so such a
        // Counselor ends the fragment's setup at this line.
        tv_duration.text = "${counselor.consultation!!.duration} ${getString(R.string.consult_duration_time)}"


        //region tag
        if (counselor.consultation!!.tags!!.size > 0) {
            Utils.show(true, ll_counselor_tag)
            tagAdapter.removeAllData()
            rc_counselor_tag.adapter = tagAdapter
            rc_counselor_tag.layoutManager = RtlGrid(requireContext(), 1, 0, false)

            tagAdapter.register(RegisterItem(R.layout.row_tag, ConsultTagAdapter::class.java))
            tagAdapter.startAnimPosition(1)
            tagAdapter.loadData(counselor.consultation!!.tags!!)
            tagAdapter.attachTo(rc_counselor_tag)
        } else {
            Utils.show(false, ll_counselor_tag)
        }
        //endregion

        //region cv
        counselorAdapter.removeAllData()
        rc_counselor_cv.layoutManager = LinearLayoutManager(requireContext())

        counselorAdapter.register(
            RegisterItem(
                R.layout.row_category_cv,
                CounselorCVAdapter::class.java
            )
        )
        counselorAdapter.startAnimPosition(1)
        counselorAdapter.loadData(counselor.consultation!!.cv!!)
        counselorAdapter.attachTo(rc_counselor_cv)
        //endregion


        when (counselor.consultation!!.type) {
            "2" -> {
                Utils.show(true, ll_work_time)
                Utils.show(false, ll_price)
                consultation()
            }
            else -> {
                Utils.show(false, ll_work_time)
                Utils.show(true, ll_price)
            }
        }

    }

    private fun consultation() {
        Utils.show(true, pv_counselor)
        ApiService.apiInterface.getReserveDate(serviceId,counselor.consultation!!.consultant!!.id!!)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    // The callback can arrive after the fragment is detached or its view
                    // destroyed; returning early avoids touching the synthetic views and
                    // requireContext, which would throw then.
                    if (!isAdded || view == null) return
                    if (response.isSuccessful && response.body() != null) {
                        Utils.show(false, pv_counselor)
                        // A success value of 1 marks a usable payload; any other value shows the
                        // server's error message in a dialog with an OK button.
                        if (response.body()!!.getSuccess().success == 1) {
                            // The data array is parsed by Gson into an array and converted to a
                            // list, so a three-element JSON array yields three ReserveDates rows.
                            reserveDate = ExpensiveObject.mGson.fromJson(response.body()!!.getDataArray(), Array<ReserveDates>::class.java).toList()

                            dateAdapter.removeAllData()
                            rc_counselor_work_time.layoutManager = LinearLayoutManager(requireContext())

                            dateAdapter.register(RegisterItem(R.layout.row_reserve_date, ConsultDateAdapter::class.java))
                            dateAdapter.startAnimPosition(1)
                            dateAdapter.loadData(reserveDate)
                            dateAdapter.attachTo(rc_counselor_work_time)
                        } else {
                            Utils.showMessage(
                                requireContext(),
                                response.body()!!.getError().message.toString(),
                                "",
                                getString(
                                    R.string.ok
                                )
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    // Same guard as in onResponse, since requireContext throws once the fragment
                    // is detached.
                    if (!isAdded || view == null) return
                    Utils.showMessage(requireContext(),getString(R.string.server_error),"",getString(R.string.ok))
                }
            })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases every Jzvd video player when the fragment is destroyed.
        Jzvd.releaseAllVideos()
    }

    companion object {
        /**
         * Builds the fragment with the two argument keys that initBundle reads back; the key
         * strings must match on both sides.
         */
        fun newInstance(
            counselorData: Counselor,
            service_id : String
        ): CounselorFragment {
            return CounselorFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("key_data", counselorData)
                    putString("key_id", service_id)
                }
            }
        }
    }
}
