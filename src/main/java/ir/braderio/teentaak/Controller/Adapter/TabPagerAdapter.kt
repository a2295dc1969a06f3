/*
 * Feeds a pager a fixed list of fragments plus a parallel list of tab titles. Both lists use the
 * same position, so solutionList needs at least as many entries as frgList.
 */
package ir.braderio.teentaak.Controller.Adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import ir.braderio.teentaak.Controller.Core.BaseFragment

class TabPagerAdapter(manager: FragmentManager, private val frgList: ArrayList<BaseFragment>, private val solutionList: ArrayList<String>) : FragmentPagerAdapter(manager) {
    override fun getItem(position: Int): Fragment {
        return frgList[position]
    }

    /**
     * The page count comes only from frgList; titles beyond that count are never read.
     */
    override fun getCount(): Int {
        return frgList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return solutionList[position]
    }

}
