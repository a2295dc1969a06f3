/*
 * All three callbacks are empty, so selecting a tab does nothing beyond what the pager setup
 * already does.
 */
package ir.braderio.teentaak.View.Activity.Vitrin

import com.google.android.material.tabs.TabLayout

/** Tab listener of the detail screens; the ViewPager set up with the tabs does the switching. */
class TabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {}
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
