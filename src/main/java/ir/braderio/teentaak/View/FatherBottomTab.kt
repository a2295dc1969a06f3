/*
 * Connects a FragNavController to the bottom bar held in TempViews. A subclass calls
 * initBottomMenu once with its activity and controller. That call first runs initVariable, which
 * must assign mRootFragmentListener, and then configures the controller and initialises it on the
 * home tab. Afterwards the class keeps the bar and the controller in step: history tab switches
 * select the bar tab, reselecting a tab clears the stack, and each transaction toggles the action
 * bar's up arrow.
 */
package ir.braderio.teentaak.View

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.base.TempViews
import ir.norsabex.lib.StackFragment.FragNavController
import ir.norsabex.lib.StackFragment.FragNavLogger
import ir.norsabex.lib.StackFragment.FragNavSwitchController
import ir.norsabex.lib.StackFragment.FragNavTransactionOptions
import ir.norsabex.lib.StackFragment.tabhistory.UniqueTabHistoryStrategy
import ir.norsabex.lib.View.Bottom.OnTabReselectListener

abstract class FatherBottomTab : FragNavController.TransactionListener {
    lateinit var mFragNavController: FragNavController
    lateinit var mRootFragmentListener: FragNavController.RootFragmentListener
    lateinit var mActivity: AppCompatActivity

    fun initBottomMenu(activity: AppCompatActivity, fragNavController: FragNavController, savedInstanceState: Bundle?) {
        this.mActivity = activity
        this.mFragNavController = fragNavController
        // initVariable must set mRootFragmentListener here, because it is read two lines below.
        initVariable()
        mFragNavController.setTransactionListener(this)
        // note that this happens prior to `FragNavController#initialize`
        mFragNavController.setRootFragmentListener(mRootFragmentListener)
        // Saved state means the activity was recreated: the home tab is then not reselected and
        // manageOnTabSelect receives false.
        val isRestoring = savedInstanceState != null
        mFragNavController.setCreateEager(true)
        mFragNavController.setFragNavLogger(object : FragNavLogger {
            override fun error(message: String, throwable: Throwable) {
            }
        })
        mFragNavController.setFragmentHideStrategy(3)
        mFragNavController.setNavigationStrategy(UniqueTabHistoryStrategy(object : FragNavSwitchController {
            override fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions?) {
                // Keeps the bar in step when the history strategy switches tabs;
                // TempViews.bottomBar must already be set.
                TempViews.bottomBar!!.selectTabAtPosition(index)


            }
        }))

        mFragNavController.initialize(AppConfigConst.index_home, savedInstanceState)

        if (!isRestoring) {
            TempViews.bottomBar!!.selectTabAtPosition(AppConfigConst.index_home)
        }

        // Runs the initial transaction at once, so the root fragment is attached before
        // manageOnTabSelect is called.
        mFragNavController.executePendingTransactions()

        manageOnTabSelect(!isRestoring)


        TempViews.bottomBar!!.setOnTabReselectListener(object : OnTabReselectListener {
            override fun onTabReSelected(index: Int) {
                // Tapping the current tab again clears its fragment stack.
                mFragNavController.clearStack()
            }
        })

    }

    open fun manageOnTabSelect(initial: Boolean) {


    }

    abstract fun initVariable()


    /**
     * The up arrow shows only when the current fragment is not the tab's root; without an action
     * bar nothing happens.
     */
    override fun onTabTransaction(fragment: Fragment?, index: Int) {
        var bar = mActivity.supportActionBar
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(!mFragNavController.isRootFragment)
        }
    }

    // Listen for fragment transactions.
    override fun onFragmentTransaction(fragment: Fragment?, transactionType: FragNavController.TransactionType) {
        var bar = mActivity.supportActionBar
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(!mFragNavController.isRootFragment)
        }
    }
}
