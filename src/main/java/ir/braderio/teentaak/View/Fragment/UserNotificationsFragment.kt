/*
 * Loads the current user's notifications through the injected UserRepo and shows them in a
 * RecyclerView driven by a MoreAdapter. initializer first wires the list and its row type, then
 * callApi observes the repository's result stream with this fragment as lifecycle owner. Each
 * result status toggles the loading view, then either fills the adapter, reveals an empty-data
 * view, or reports an error with a way to try again.
 */
package ir.braderio.teentaak.View.Fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.braderio.teentaak.Controller.Adapter.UserNotificationsAdapter
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.UserNotificationsModel
import ir.braderio.teentaak.R
import ir.braderio.teentaak.base.TempViews
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.repository.UserRepo
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import org.koin.android.ext.android.inject

class UserNotificationsFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.frg_user_notifications
    }

    /**
     * The RecyclerView must be attached to mAdapter before callApi, because a SUCCESS result
     * pushes data straight into the adapter.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        initRecyclerView()
        callApi()
    }

    /**
     * Koin resolves this lazily, so the repository is first looked up when callApi runs.
     */
    private val mUserRepo: UserRepo by inject()

    companion object {
        // The arguments Bundle stays empty and nothing is read from it.
        fun newInstance(): UserNotificationsFragment {
            val args = Bundle()

            val fragment = UserNotificationsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    fun callApi() {
        // Observing with the fragment as owner ties delivery of results to its lifecycle.
        mUserRepo.getUserNotifications().observe(this,
            Observer { result: CustomResult<List<UserNotificationsModel>>? ->
                when (result!!.status) {
                    CustomResult.Status.LOADING -> showLoading(true)
                    CustomResult.Status.ERROR -> {
                        // Loading is hidden before either kind of error UI appears.
                        showLoading(false)
                        // Error code 1001 with a message opens the retry screen; anything else shows a dialog
                        result.errorMessage?.takeIf { it.code == 1001 }?.message?.let {
                            // The trailing lambda calls callApi again, starting a fresh request
                            // from that screen.
                            ErrorConnectionFragment.show(
                                TempViews.frm_main_container,
                                requireActivity(),
                                it
                            ) {
                                callApi()
                            }
                        } ?: Utils.showMessage(
                            requireActivity(),
                            result.errorMessage?.message ?: "",
                            "",
                            getString(R.string.ok)
                        )
                    }
                    CustomResult.Status.SUCCESS -> {
                        showLoading(false)
                        // A null data list changes neither the rows nor the empty view.
                        result.data?.apply {
                            if (isNotEmpty()) {
                                mAdapter.loadData(this)
                            } else
                                Utils.show(true, requireView().findViewById(R.id.vEmptyData))
                        }
                    }
                    else -> {
                    }
                }
            })
    }

    private fun showLoading(status: Boolean) {
        Utils.show(status, requireView().findViewById(R.id.vLoading))
    }

    val mAdapter = MoreAdapter()


    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rvNotifications).layoutManager =
            LinearLayoutManager(requireActivity())
        // Each row uses row_user_comment, bound by UserNotificationsAdapter.
        mAdapter.register(
            RegisterItem(
                R.layout.row_user_comment,
                UserNotificationsAdapter::class.java
            )
        )
        mAdapter.startAnimPosition(1)
        // Attaching comes last, after the row type is registered.
        mAdapter.attachTo(requireView().findViewById(R.id.rvNotifications))
    }
}
