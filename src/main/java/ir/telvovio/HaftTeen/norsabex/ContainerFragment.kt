/*
 * Shows a screen whose body is an empty FrameLayout under the inherited action bar. createView
 * sets a back icon, an overlay-allowed title from ChooseCountry and a click handler on the bar. It
 * then stores the new layout in fragmentView and returns it. getThemeDescriptions hands that same
 * fragmentView and actionBar to the theme system with color keys for the background, bar, icons,
 * title, selector and search fields.
 */
package ir.telvovio.HaftTeen.norsabex

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import ir.telvovio.HaftTeen.R
import ir.telvovio.HaftTeen.messenger.LocaleController
import ir.telvovio.HaftTeen.ui.ActionBar.ActionBar
import ir.telvovio.HaftTeen.ui.ActionBar.BaseFragment
import ir.telvovio.HaftTeen.ui.ActionBar.ThemeDescription

class ContainerFragment : BaseFragment() {
    override fun onFragmentCreate(): Boolean {
        return super.onFragmentCreate()
    }

    override fun onFragmentDestroy() {
        super.onFragmentDestroy()
    }

    override fun createView(context: Context): View {
        // actionBar is read with !!, so a null bar at this point throws.
        this.actionBar!!.setBackButtonImage(R.drawable.ic_ab_back)
        this.actionBar!!.setAllowOverlayTitle(true)
        this.actionBar!!.setTitle(LocaleController.getString("ChooseCountry", R.string.ChooseCountry))
        this.actionBar!!.actionBarMenuOnItemClick = object : ActionBar.ActionBarMenuOnItemClick() {
            override fun onItemClick(id: Int) {
                // Only item id -1 closes the fragment; any other id does nothing.
                if (id == -1) {
                    finishFragment()
                }
            }
        }
        // Stored in the inherited fragmentView field because getThemeDescriptions reads that field
        // to color the background.
        fragmentView = FrameLayout(context)

        return fragmentView
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getThemeDescriptions(): Array<ThemeDescription?> {
        // Each entry pairs a target, a flag naming the part to color and a theme key. fragmentView
        // and actionBar are read at call time, so a call before createView uses whatever those
        // fields hold then.
        return arrayOf<ThemeDescription?>(
            ThemeDescription(
                fragmentView,
                ThemeDescription.FLAG_BACKGROUND,
                null,
                null,
                null,
                null,
                "windowBackgroundWhite"
            ),
            ThemeDescription(
                actionBar,
                ThemeDescription.FLAG_BACKGROUND,
                null,
                null,
                null,
                null,
                "actionBarDefault"
            ),
            ThemeDescription(
                actionBar,
                ThemeDescription.FLAG_AB_ITEMSCOLOR,
                null,
                null,
                null,
                null,
                "actionBarDefaultIcon"
            ),
            ThemeDescription(
                actionBar,
                ThemeDescription.FLAG_AB_TITLECOLOR,
                null,
                null,
                null,
                null,
                "actionBarDefaultTitle"
            ),
            ThemeDescription(
                actionBar,
                ThemeDescription.FLAG_AB_SELECTORCOLOR,
                null,
                null,
                null,
                null,
                "actionBarDefaultSelector"
            ),
            ThemeDescription(
                actionBar,
                ThemeDescription.FLAG_AB_SEARCH,
                null,
                null,
                null,
                null,
                "actionBarDefaultSearch"
            ),
            ThemeDescription(
                actionBar,
                ThemeDescription.FLAG_AB_SEARCHPLACEHOLDER,
                null,
                null,
                null,
                null,
                "actionBarDefaultSearchPlaceholder"
            )
        )
    }
}
