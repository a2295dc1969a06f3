/*
 * Shows the title and description of the poll group that the parent fragment supplies. The parent
 * must implement IPollDataProvider: onAttach casts it, initView reads the group from it, and back
 * presses are handed to it.
 */
package ir.braderio.teentaak.View.Fragment.Content.Poll

import android.content.Context
import android.os.Bundle
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Poll.contract.IPollDataProvider
import kotlinx.android.synthetic.main.frg_polls_group_description.*

/**
 * polls group description
 */
class PollGroupDescriptionFragment : BaseFragment() {

    private lateinit var mIPollDataProvider: IPollDataProvider

    override fun getLayoutId(): Int {
        return R.layout.frg_polls_group_description
    }

    // This runs before initializer, so the provider is ready when initView reads it. The cast
    // fails unless the parent fragment implements IPollDataProvider.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mIPollDataProvider = parentFragment as IPollDataProvider
    }


    override fun initializer(savedInstanceState: Bundle?) {
        initView()

    }

    private fun initView() {
        tvPollTitle.text = mIPollDataProvider.getGroup().title
        tvPollDescription.text = mIPollDataProvider.getGroup().description

    }

    // The parent decides whether the back press is consumed, and its answer is returned unchanged.
    override fun onBackPressed(): Boolean {
        return mIPollDataProvider.onBackChildFragment()
    }

    companion object {
        fun newInstance(): PollGroupDescriptionFragment {
            val fragment = PollGroupDescriptionFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

}
