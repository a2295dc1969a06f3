package ir.braderio.teentaak

import androidx.fragment.app.Fragment

import cn.jzvd.Jzvd

import ir.braderio.teentaak.View.FatherBottomTab
import ir.braderio.teentaak.View.Fragment.Bottom.SettingFragment
import ir.braderio.teentaak.View.Fragment.Content.tools.ToolsFragment
import ir.braderio.teentaak.View.Fragment.HomeFragment
import ir.braderio.teentaak.base.TempViews
import ir.norsabex.lib.StackFragment.FragNavController
import ir.norsabex.lib.View.Bottom.OnTabSelectListener

class BottomTabManager : FatherBottomTab() {

    override fun initVariable() {
        initRootFragmentListener()
    }


    /**
     * Binds the root fragment of each tab
     *
     */
    private fun initRootFragmentListener() {
        // Supplies the root fragment for each tab index. The controller is told there are 4 roots.
        mRootFragmentListener = object : FragNavController.RootFragmentListener {
            override val numberOfRootFragments: Int
                get() = 4

            override fun getRootFragment(index: Int): Fragment {
                return manageRootFragment(index)
            }
        }
    }

    /**
     * if we know what index passed here
     * Return related Fragment
     *
     * @param index its Index of selected item
     * @return Related Fragment
     */
    private fun manageRootFragment(index: Int): Fragment {
        // Root fragments are chosen by comparing against the AppConfigConst indices, not by fixed
        // numbers, so changing the config reorders the tabs.
        if (index == AppConfigConst.index_setting) {
            // TempViews fields are force-unwrapped, so toolbar views must be assigned before a
            // root fragment is built.
            return SettingFragment.newInstance().setToolbarData(mActivity!!.getString(R.string.bb_setting), TempViews.imv_main_edit_profile!!).hasBackIcon(false)
        } else if (index == AppConfigConst.index_media) {
            return HomeFragment.newInstance(AppConfigConst.dynamic_Vitrin).setToolbarData(mActivity!!.getString(R.string.bb_collection)).hasBackIcon(false)
        } else if (index == AppConfigConst.index_home) {
            return HomeFragment.newInstance(AppConfigConst.dynamic_Home).setToolbarData(mActivity!!.getString(R.string.main_top_title), TempViews.imv_home_search!!, TempViews.imv_main_help!!, TempViews.imv_home_notification!!).hasBackIcon(false)
        } else if (index == AppConfigConst.index_tools) {
            return ToolsFragment.newInstance().setToolbarData(mActivity!!.getString(R.string.bb_tools)).hasBackIcon(false)
        } else {
            // Any index that matches no configured tab fails loudly here instead of returning a
            // placeholder.
            throw IllegalStateException("Need to send an index that we know")
        }
    }

    override fun manageOnTabSelect(initial: Boolean) {
        /**
         * if its getting any action from bar it control here
         *
         */
        TempViews.bottomBar!!.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelected(tabId: Int) {
                // Playing videos are stopped on every tab selection, before any switch, so
                // playback does not continue behind the new tab.
                Jzvd.releaseAllVideos()
                if (tabId == R.id.bb_menu_setting) {
                    mFragNavController!!.switchTab(AppConfigConst.index_setting)
                } else if (tabId == R.id.bb_menu_home) {
                    // dynamicPageId is set before switching, so the page shown afterwards reads
                    // the home id.
                    AppConfigConst.dynamicPageId = AppConfigConst.dynamic_Home
                    // The size is read once before popping. Popping shrinks the stack, so reading
                    // it inside the loop would stop early. The root stays: popping it would step
                    // back through the tab history and select another tab.
                    val currentsize = mFragNavController!!.size
                    for (i in 1 until currentsize) {
                        mFragNavController!!.popFragment()
                    }
                    mFragNavController!!.switchTab(AppConfigConst.index_home)
                } else if (tabId == R.id.bb_menu_collection) {
                    AppConfigConst.dynamicPageId = AppConfigConst.dynamic_Vitrin
                    TempViews.imv_main_top_logo!!.setImageResource(R.drawable.ic_vitrin)
                    // Collection tab sets buy_is_visible to "1" and swaps the top logo before
                    // switching to the media index.
                    AppConfigConst.buy_is_visible = "1"
                    mFragNavController!!.switchTab(AppConfigConst.index_media)
                } else if (tabId == R.id.bb_menu_tools) {
                    mFragNavController!!.switchTab(AppConfigConst.index_tools)
                }
            }
        }, initial)
    }
}
