/*
 * Base for fragments that share one activity toolbar: each fragment records its title and icon
 * views, and whenever it becomes visible or starts, a top-level fragment hides every known icon,
 * sets the header title and shows only its own icons. The layout is inflated once and cached, so
 * initializer runs only on the first inflation of an instance. A showing reported by
 * setUserVisibleHint before an activity is attached is deferred until onViewCreated.
 * onFragmentShowedToUser tells subclasses whether this is the first showing, and onAttach picks up
 * navigation and back handling from the host when it implements those interfaces.
 */
package ir.braderio.teentaak.Controller.Core

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import ir.braderio.teentaak.View.IBackHandlerActivity
import ir.braderio.teentaak.View.IBackHandlerFragment
import ir.braderio.teentaak.base.TempViews

abstract class BaseFragment : Fragment() , IBackHandlerFragment{
    /**
     * Set only in onAttach when the host context implements FragmentNavigation; reading it before
     * then, or under a host that does not, throws UninitializedPropertyAccessException.
     */
    lateinit var mFragmentNavigation: FragmentNavigation

    /**
     * The property already generates a JVM getter with this name, so this explicit one gets
     * another JVM name to avoid a signature clash.
     */
    @JvmName("mFragmentNavigationOf")
    fun getMFragmentNavigation(): FragmentNavigation = mFragmentNavigation

    //----------------------
    //toolbar of page
    private var mTitlePage: String? = null
    /**
     * Icons this fragment shows; entries are appended without removing duplicates, and the back
     * icon is added here at construction.
     */
    private val mIconsPage = mutableListOf<View>()

    //set of all icons in toolbar
    private val mAllIconsPage = mutableListOf<View?>().apply {
        // These values are read from TempViews when the fragment is constructed, so a view
        // assigned there later is not in this list; null entries are skipped when hiding.
        add(TempViews.imv_home_notification)
        add(TempViews.imv_home_back)
        add(TempViews.imv_main_help)
        add(TempViews.imv_main_edit_profile)
        add(TempViews.imv_main_search)
        add(TempViews.imv_main_top_logo)
        add(TempViews.imv_home_setting)
        add(TempViews.imv_main_bookmark)
        add(TempViews.imv_home_search)
        add(TempViews.imv_main_share)
        add(TempViews.imv_main_setting)
    }


    private var mIBackHandlerActivity: IBackHandlerActivity? = null
    private var isViewCreated = false
    private var isFirstTime = true
    private var callFragmentShowedInPendding = false

    /**
     * Runs after the property initializers above it, so mIconsPage already exists when the back
     * icon is added.
     */
    init {

        hasBackIcon(true)

        log("init: name = ${javaClass.name}")
    }


    /**
     * A child fragment (non-null parentFragment) skips the hiding and only adds its icons on top
     * of what its parent shows; a null title leaves the previous header text in place.
     */
    open fun initFragmentToolbar() {

        // a top-level fragment first hides every toolbar icon
        if (parentFragment == null) mAllIconsPage.forEach { it?.visibility = View.GONE }

        mTitlePage?.let {
            DataLoader.getInstance().tv_main_header_title?.run {
                text = it
            }
        }
        mIconsPage.filter { it.visibility != View.VISIBLE }.forEach {
            it.visibility = View.VISIBLE
        }

    }

    /**
     * Hides this fragment's own icons but leaves the shared back icon as it is.
     */
    fun invisibleAllToolbarIcons() {
        //invisible old icons
        mIconsPage
                .filter { TempViews.imv_home_back != it }

                .forEach {
                    it.visibility = View.GONE
                }
    }

    private lateinit var currView: View
    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // -1 means no layout of its own, and the base Fragment implementation supplies the view.
        return if (getLayoutId() != -1) {

            // The view is kept across onDestroyView, so a return from the back stack reuses it;
            // isViewCreated is true only for the first inflation, which keeps initializer from
            // running twice on the same view.
            if (!::currView.isInitialized) {

                currView = inflater.inflate(getLayoutId(), container, false)

                isViewCreated = true
            } else {
                isViewCreated = false
            }

            currView
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        log("setUserVisibleHint: name = ${javaClass.name} - isVisibleToUser = $isVisibleToUser")

        // Before attachment the showing is only recorded in the flag, and onViewCreated replays
        // it.
        if (isVisibleToUser) {

            when {
                activity != null -> {
                    fragmentShowedToUser()
                }
                else -> {
                    callFragmentShowedInPendding = true
                }
            }

        }
    }

    /**
     * isFirstTime is true only on the first call for this instance: the first time the page is
     * shown it passes true, and every later showing passes false.
     */
    private fun fragmentShowedToUser() {

        initFragmentToolbar()

        onFragmentShowedToUser(isFirstTime)

        isFirstTime = false

    }

    open fun onFragmentShowedToUser(isFirstTime: Boolean) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        log("onViewCreated: name = ${javaClass.name}")

        // False when the cached view was reused, so state set up by initializer is kept.
        if (isViewCreated) {
            initializer(savedInstanceState)
        }

        // fragmentShowedToUser already applies the toolbar, so only one of the two branches runs
        // it.
        if (callFragmentShowedInPendding) {
            fragmentShowedToUser()
            callFragmentShowedInPendding = false
        } else {
            initFragmentToolbar()
        }


    }

    abstract fun initializer(savedInstanceState: Bundle?)

    override fun onResume() {
        super.onResume()

        log("onResume: name = ${javaClass.name} ")

    }

    /**
     * Null icons are skipped, icons accumulate across calls, and the returned fragment allows
     * chaining.
     */
    fun setToolbarData(title: String?, vararg icons: View? = arrayOf()): BaseFragment {

        this.mTitlePage = title
        icons.forEach { it ?: return@forEach; mIconsPage.add(it) }

        return this

    }

    /** The same, for callers that hand the icons over as one array. */
    @JvmName("setToolbarDataArray")
    fun setToolbarData(title: String?, icons: Array<out View?>): BaseFragment = setToolbarData(title, *icons)

    /**
     * Unlike setToolbarData, this leaves the title unchanged.
     */
    fun setIcons(vararg icons: View = arrayOf()): Fragment {
        icons.forEach { mIconsPage.add(it) }

        return this
    }

    /** The array form the callers also use. */
    @JvmName("setIconsArray")
    fun setIcons(icons: Array<out View?>): Fragment = setIcons(*icons.filterNotNull().toTypedArray())

    /**
     * false removes one occurrence of the back icon; true adds it even if it is already present,
     * so two true calls need two false calls to clear it.
     */
    fun hasBackIcon(status: Boolean): Fragment {

        when (status) {
            true -> {
                TempViews.imv_home_back?.let {
                    mIconsPage.add(it)
                }
            }
            false -> {
                TempViews.imv_home_back?.let {
                    mIconsPage.remove(it)
                }
            }
        }

        return this
    }

    interface FragmentNavigation {

        fun pushFragment(fragment: Fragment)

        fun popFragment()

        fun popFragments(popDepth: Int)

        fun showDialogFragment(dialogFragment: DialogFragment)
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        log("onAttachFragment: name = ${childFragment.javaClass.name}")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        log("onAttach: name = ${javaClass.name} ")

        // Navigation and back handling come from the activity only when it implements these
        // interfaces.
        if (context is FragmentNavigation) {
            mFragmentNavigation = context
        }
        if (context is IBackHandlerActivity) {
            mIBackHandlerActivity = context
        }
    }

    override fun onStart() {
        super.onStart()

        log("onStart: name = ${javaClass.name} ")

        // The toolbar is re-applied on each start, such as when coming back from another activity,
        // and this fragment is registered with the back handler.
        initFragmentToolbar()

        // set this frag selected in handler activity
        mIBackHandlerActivity?.setSelectedFragment(this)

    }

    /**
     * The base class always returns false after logging; subclasses override it to change the
     * result.
     */
    override fun onBackPressed(): Boolean {

        log("onBackPressed: name = ${javaClass.name} ")

        return false
    }

    override fun onStop() {
        super.onStop()

        log("onStop: name = ${javaClass.name} ")

    }

    override fun onDestroyView() {
        super.onDestroyView()

        log("onDestroyView: name = ${javaClass.name} ")


    }

    override fun onDestroy() {
        super.onDestroy()

        log("onDestroy: name = ${javaClass.name} ")

    }

    /**
     * All lifecycle traces share the tag BaseFragment, and each message carries the concrete class
     * name.
     */
    fun log(where: String) {
        Log.d("BaseFragment", where)
    }
}
