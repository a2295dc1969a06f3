/*
 * Feeds a view pager from a fixed fragment list and labels each page from a parallel title list at
 * the same index, so categoryList must be at least as long as frgList.
 */
package ir.braderio.teentaak.Controller.Adapter.Consult

import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MTextViewBold

class ConsultTabAdapter(
    manager: FragmentManager,
    private var frgList: ArrayList<BaseFragment>,
    private var categoryList: ArrayList<String>
) : FragmentPagerAdapter(manager) {


    override fun getItem(position: Int): Fragment = frgList[position]

    override fun getCount(): Int = frgList.size

    override fun getPageTitle(position: Int): CharSequence? = categoryList[position]

    fun getTabView(position: Int): View {
        val view =
            LayoutInflater.from(MApp.applicationContext()).inflate(R.layout.row_consult_tab, null)
        // An index past the end of categoryList or a missing txtCategoryName view is swallowed
        // here, leaving the inflated tab untitled rather than crashing.
        try {
            val title = view.findViewById<MTextViewBold>(R.id.txtCategoryName)
            title.text = categoryList[position]
        } catch (e: Exception) {

        }
        return view
    }

}
