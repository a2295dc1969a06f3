/*
 * Pairs fragment i with title i from two parallel lists for a view pager. The page count comes
 * from frgList, so categoryList must be at least as long. getTabView builds a custom tab showing
 * the title.
 */
package ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter

import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MTextViewBold

class VitrinTabAdapter(
	manager: FragmentManager,
	private var frgList: ArrayList<BaseFragment>,
	private var categoryList: ArrayList<String>
) : FragmentPagerAdapter(manager) {
	override fun getItem(position: Int): Fragment {
		return frgList[position]
	}

	override fun getCount(): Int {
		return frgList.size
	}

	override fun getPageTitle(position: Int): CharSequence? {
		return categoryList[position]

	}

	fun getTabView(position: Int): View {
		val v = LayoutInflater.from(MApp.applicationContext())
			.inflate(R.layout.row_consult_tab, null)
		try {
			// A failed title lookup, such as an index past categoryList, is swallowed, and the tab
			// is returned without its text.
			v.findViewById<MTextViewBold>(R.id.txtCategoryName).text = categoryList[position]
		} catch (ignored: Exception) {
		}

		return v
	}
}
