/*
 * Shows a poll's final message once the poll is finished and, when the button is pressed, leaves
 * the poll screens for a home page chosen by the poll settings. The Poll arrives through the
 * argument bundle under "key_data", and initializer reads it before initView uses it.
 */
package ir.braderio.teentaak.View.Fragment.Content.Poll

import android.os.Bundle
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.Poll
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.HomeFragment
import kotlinx.android.synthetic.main.frg_finished_poll.*

class FinishedPollFragment : BaseFragment() {
    private lateinit var mPoll: Poll

    override fun getLayoutId(): Int {
        return R.layout.frg_finished_poll
    }

    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        initView()
    }

    private fun initView() {
        tv_poll_finish.text = mPoll.setting.finalMessage
        btn_poll_end.setOnClickListener {
            // Three fragments are popped before HomeFragment is pushed for the poll's redirect
            // page. redirectPageId must be non-null, since the assertion below throws otherwise.
            mFragmentNavigation.popFragments(3)
            val pageId = mPoll.setting.redirectPageId!!
            mFragmentNavigation.pushFragment(
                HomeFragment.newInstance(
                    pageId,
                    "", AppConfigConst.serviceId
                )
            )
        }
    }

    private fun initBundle() {
        val bundle = this.arguments
        if (bundle != null) {
            mPoll = bundle.getSerializable("key_data") as Poll
        }
    }

    companion object {
        fun newInstance(poll: Poll): FinishedPollFragment {
            val fragment = FinishedPollFragment()
            val bundle = Bundle()
            bundle.putSerializable("key_data", poll)
            fragment.arguments = bundle

            return fragment
        }
    }
}
