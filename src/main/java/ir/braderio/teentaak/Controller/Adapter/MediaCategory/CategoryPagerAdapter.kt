/*
 * Feeds a pager with a fixed list of fragments and builds a custom tab view for each page from a
 * parallel list of category models. getItem and getCount read only frgList, while getPageTitle and
 * getTabView index solutionList at the same position. The two lists must therefore stay in the
 * same order, and solutionList must be at least as long as frgList. getTabView inflates a row
 * layout, sets the category name, and either loads the category picture or falls back to an
 * accent-coloured background.
 */
package ir.braderio.teentaak.Controller.Adapter.MediaCategory

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Model.MultiMediasCategoryModel
import ir.braderio.teentaak.R

class CategoryPagerAdapter  (
    manager: FragmentManager,
    private val frgList: ArrayList<BaseFragment>,
    private val solutionList: ArrayList<MultiMediasCategoryModel>
) :
    FragmentPagerAdapter(manager) {

    /**
     * The stored fragment instance is returned as is, so the same object is handed back each time
     * a position is requested.
     */
    override fun getItem(position: Int): Fragment {
        return frgList[position]
    }

    override fun getCount(): Int {
        return frgList.size
    }

    /**
     * There is no bounds guard here, so a position past the end of solutionList throws.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return solutionList[position].category.name
    }


    fun getTabView(position: Int): View {
        // The row is inflated from the application context with a null parent.
        val v = LayoutInflater.from(MApp.applicationContext()).inflate(R.layout.row_category_media, null)
        // Any exception inside this block is swallowed, such as a bad position or a missing view,
        // and the view is returned only partly filled.
        try {
            v.findViewById<TextView>(R.id.txtCategoryName).text = solutionList[position].category.name
            // An empty string and a null picture both end in the accent background; only a
            // non-empty, non-null picture is loaded as an image.
            if (solutionList[position].category.picture != "") {
                if (solutionList[position].category.picture != null) {

                    v.findViewById<ImageView>(R.id.imgCategoryIcon)
                        .loadImage(MApp.applicationContext(), solutionList[position].category.picture!!)
                } else {
                    v.findViewById<ImageView>(R.id.imgCategoryIcon)
                        .setBackgroundColor(ContextCompat.getColor(MApp.applicationContext(), R.color.colorAccent))
                }
            } else {
                v.findViewById<ImageView>(R.id.imgCategoryIcon)
                    .setBackgroundColor(ContextCompat.getColor(MApp.applicationContext(), R.color.colorAccent))
            }

        } catch (ignored: Exception) {
        }

        return v
    }
}
