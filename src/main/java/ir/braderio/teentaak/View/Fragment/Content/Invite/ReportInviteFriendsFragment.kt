/*
 * Loads the list of users introduced by the current user from UserRepo and shows it in a
 * single-column RecyclerView. initializer starts callApi, which clears the adapter, shows the
 * progress view and observes the repository's result with the fragment as lifecycle owner. A
 * SUCCESS result hides the loading indicators and passes non-null data to
 * manageUserIntroducedSuccess, which binds the rows and toggles the empty-state view. An ERROR
 * result shows either a plain dialog or a connection-error screen whose retry runs callApi again.
 */
package ir.braderio.teentaak.View.Fragment.Content.Invite

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.ErrorConnectionFragment
import ir.braderio.teentaak.base.TempViews
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.repository.UserRepo
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import kotlinx.android.synthetic.main.frg_report_invite_friends.view.*
import org.koin.android.ext.android.inject
import social.aan.app.norsabex.adapter.InviteAdapter
import social.aan.app.norsabex.model.teentaak.Invite

class ReportInviteFriendsFragment : BaseFragment() {

    /**
     * Resolved lazily through Koin on first use, so it is ready by the time callApi runs.
     */
    private val mUserRepo: UserRepo by inject()

    /**
     * One adapter instance is reused across reloads, and callApi empties it before each request so
     * old rows do not pile up.
     */
    private val adapter = MoreAdapter()


    override fun getLayoutId(): Int {
        return R.layout.frg_report_invite_friends
    }

    companion object {
        /**
         * Attaches an empty argument bundle, since the fragment reads no arguments.
         */
        fun newInstance(): ReportInviteFriendsFragment {
            val bundle = Bundle()

            val frg = ReportInviteFriendsFragment()
            frg.arguments = bundle
            return frg
        }
    }

    override fun initializer(savedInstanceState: Bundle?) {
        callApi()

    }

    /**
     * Also runs as the retry action of the connection-error screen, and each call starts a new
     * request in the fragment's lifecycleScope.
     */
    fun callApi() {
        adapter.removeAllData()
        val mProgressView = requireView().pv_report_loading
        Utils.show(true, mProgressView)
        mUserRepo.getUserIntroduced(lifecycleScope).observe(this, { result ->
            when (result.status) {
                CustomResult.Status.ERROR -> {
                    // code 1001 means a connection error, shown with a retry screen
                    val errorCode =
                        if (result.errorMessage?.code == 1001) result.errorMessage else null
                    val errorMsg = errorCode?.message
                    // Any error other than code 1001, or a 1001 error without a message, falls
                    // back to a plain dialog; a missing errorMessage or message shows an empty
                    // text.
                    if (errorCode == null || errorMsg == null) {
                        Utils.showMessage(
                            requireActivity(),
                            result.errorMessage?.message ?: "",
                            "",
                            getString(R.string.ok)
                        )
                    } else ErrorConnectionFragment.show(
                        TempViews.frm_main_container,
                        requireActivity(),
                        errorMsg
                    ) {
                        // A retry reruns the whole load, which again clears the list and shows the
                        // progress view.
                        callApi()
                    }
                }
                CustomResult.Status.SUCCESS -> {
                    val mProgressView = requireView().pv_report_loading
                    Utils.show(false, mProgressView)
                    // Stops the refresh_report swipe-refresh spinner in case the load came from a
                    // pull-to-refresh.
                    requireView().refresh_report.isRefreshing = false
                    // A SUCCESS with null data leaves the list empty and does not change the
                    // empty_data view.
                    result.data?.let {
                        val list = it
                        manageUserIntroducedSuccess(list)
                    }

                }
            }
        })
    }

    fun manageUserIntroducedSuccess(reportList: List<Invite>) {
        // A span count of 1 makes the grid put one item in each row.
        val manageReportPost = GridLayoutManager(requireContext(), 1)
        requireView().rc_report.layoutManager = manageReportPost

        // Maps the row_invite layout to InviteAdapter, so that class binds each Invite in the
        // loaded list.
        adapter.register(RegisterItem(R.layout.row_invite, InviteAdapter::class.java))
        adapter.startAnimPosition(1)

        adapter.loadData(reportList)
        adapter.attachTo(requireView().rc_report)

        // empty_data is shown only for an empty list: 0 items shows it, and 3 items hide it.
        if (reportList.size == 0) {
            Utils.show(true, requireView().empty_data)
        } else {

            Utils.show(false, requireView().empty_data)
        }


    }

}
