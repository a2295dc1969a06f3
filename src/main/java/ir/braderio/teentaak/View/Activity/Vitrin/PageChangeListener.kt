/*
 * All three callbacks are empty, so registering this listener adds no behaviour to the pager.
 */
package ir.braderio.teentaak.View.Activity.Vitrin

import androidx.viewpager.widget.ViewPager

/** Page listener of the detail screens; the tabs follow the pager through setupWithViewPager. */
class PageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
}
