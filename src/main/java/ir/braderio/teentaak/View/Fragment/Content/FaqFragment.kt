/*
 * Static screen that fills a header and two text views from string resources. Its back image
 * removes the fragment through FragmentHelper, casting context to FragmentActivity.
 */
package ir.braderio.teentaak.View.Fragment.Content

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import ir.braderio.gamecenter.Controller.Core.FragmentHelper
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.R
import kotlinx.android.synthetic.main.frg_faq.*

class FaqFragment : BaseFragment() {
    override fun getLayoutId(): Int = R.layout.frg_faq

    override fun initializer(savedInstanceState: Bundle?) {

        tv_content_header_title.setText("قوانین و مقررات")
        tv_review.setText(getString(R.string.app_review))
        tv_faq.setText(getString(R.string.app_faq))
        imv_content_back.setOnClickListener({
            // The cast throws ClassCastException if the fragment's context is not a
            // FragmentActivity.
            FragmentHelper.removeFragment((context as FragmentActivity), FaqFragment())
        })
    }
    
}
