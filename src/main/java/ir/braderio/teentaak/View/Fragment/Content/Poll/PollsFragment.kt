/*
 * Loads the polls of one category and shows the one whose id matches the EventHandler passed in
 * the argument bundle. initializer reads the bundle, then callApi asks PollRepo for the list and
 * observes the returned LiveData with this fragment as lifecycle owner, toggling the loading view.
 * On success, managePollList searches the list and either fills in the title, description and
 * picture or shows an incorrect-poll dialog. The start button then opens PollManagerFragment
 * unless the poll has expired.
 */
package ir.braderio.teentaak.View.Fragment.Content.Poll

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.Model.Poll
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Poll.manager.PollManagerFragment
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.repository.PollRepo
import ir.norsabex.lib.Utils
import kotlinx.android.synthetic.main.frg_polls.*
import org.koin.android.ext.android.inject

class PollsFragment : BaseFragment() {

    /**
     * Supplied by Koin injection and resolved lazily on first access.
     */
    private val mPollRepo: PollRepo by inject()
    private lateinit var eventHandler: EventHandler

    override fun getLayoutId() = R.layout.frg_polls

    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        callApi()
    }

    private fun initBundle() {
        val bundle = this.arguments
        if (bundle != null) {
            eventHandler = bundle.getSerializable("key_data") as EventHandler
        }
    }

    /**
     * The loading overlay stays visible until a SUCCESS arrives or an ERROR that carries a message
     * text. Any other status is ignored.
     */
    private fun callApi() {
        Utils.show(true, rlRootLoading)
        mPollRepo.getPollList(
            lifecycleScope,
            eventHandler.category
        ).observe(this, Observer { result: CustomResult<MutableList<Poll>?> ->
            when (result.status) {
                CustomResult.Status.SUCCESS -> {
                    Utils.show(false, rlRootLoading)
                    // A successful result with null data hides the loader but fills in nothing.
                    if (result.data != null) {
                        managePollList(result.data)
                    }
                }
                CustomResult.Status.ERROR -> {
                    result.errorMessage?.message?.let {
                        Utils.show(false, rlRootLoading)

                        Utils.showMessage(
                            requireActivity(),
                            it,
                            "",
                            getString(R.string.ok)
                        )
                    }
                }
                else -> {
                }
            }
        })
    }

    private fun managePollList(pollList: MutableList<Poll>) {
        // For example, with polls of ids 4 and 7 and eventHandler.poll equal to 7, the second poll
        // is shown. With no match, the error dialog appears instead.
        pollList.findPollWithId()?.let { showPoll(it) } ?: showErrorPollIncorrect()
    }

    private fun showPoll(poll: Poll) {
        tvPollTitle.text = poll.title
        tvPollDescription.text = poll.description

        // A null or empty picture address falls back to the bundled poll icon.
        if (poll.pic.isNullOrEmpty()) {
            ivPollPic.setImageResource(R.drawable.ic_poll)
        } else {
            ivPollPic.loadImage(requireContext(), poll.pic!!)
        }
        btn_poll_start.setOnClickListener {
            // An expired poll only shows its after-expiry text and never opens the poll manager.
            if (poll.expire) {
                Utils.showMessage(requireActivity(), poll.setting.textAfterPollExpire.toString(), "", getString(R.string.ok))
            } else {
                mFragmentNavigation.pushFragment(
                    PollManagerFragment.newInstance(
                        poll
                    )
                )
            }

        }

    }

    private fun showErrorPollIncorrect() {
        Utils.showMessage(
            requireActivity(),
            getString(R.string.error_incorrect_poll),
            "",
            getString(R.string.ok)
        )
    }

    /**
     * Returns the first poll whose id equals the poll id from the bundle's EventHandler, or null
     * when none match or the list is empty.
     */
    private fun MutableList<Poll>.findPollWithId(): Poll? {
        this.forEach {
            if (it.id == eventHandler.poll) {
                return it
            }
        }
        return null
    }

    companion object {
        var eventHandler = EventHandler()
        fun newInstance(Data: EventHandler): PollsFragment {
            val fragment = PollsFragment()
            val args = Bundle()
            args.putSerializable("key_data", Data)
            fragment.arguments = args
            return fragment
        }
    }

}
