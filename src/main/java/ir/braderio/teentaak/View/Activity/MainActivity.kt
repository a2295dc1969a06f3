/*
 * Hosts the main screen. onCreate first stores the container id and toolbar views in the shared
 * TempViews holder and one header view in DataLoader, where other code reaches them. It then
 * builds the FragNavController on the main container and hands it to BottomTabManager for the
 * tabs. After that it records whether the launch was a view intent, requests settings, starts
 * deep-link handling and shows any consult notice from the intent. Fragments navigate through the
 * FragmentNavigation methods, which all delegate to navController, and name the fragment that
 * should see back presses through setSelectedFragment.
 */
package ir.braderio.teentaak.View.Activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ir.braderio.teentaak.BottomTabManager
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Controller.Extention.showHelp
import ir.braderio.teentaak.View.Fragment.DeepLinkManager
import ir.braderio.teentaak.View.Fragment.HomeSearchFragment
import ir.braderio.teentaak.View.Fragment.Oauth.RegisterFragmentDef
import ir.braderio.teentaak.View.Fragment.UserNotificationsFragment
import ir.braderio.teentaak.View.IBackHandlerActivity
import ir.braderio.teentaak.View.IBackHandlerFragment
import ir.braderio.teentaak.R
import ir.braderio.teentaak.base.TempViews
import ir.braderio.teentaak.data.repository.GeneralRepo
import ir.braderio.teentaak.databinding.ActivityMainBinding
import ir.braderio.teentaak.databinding.ViewCallNotificationBinding
import ir.braderio.teentaak.databinding.ViewCancelReserveNotificationBinding
import ir.norsabex.lib.StackFragment.FragNavController
import ir.norsabex.lib.View.BottomDialog
import org.koin.android.ext.android.inject

/**
 * The main screen: fills TempViews from activity_main, runs the bottom tabs, pushes and pops
 * fragments for them, opens deep links and shows the consult notices a push hands on.
 */
class MainActivity : AppCompatActivity(), BaseFragment.FragmentNavigation, IBackHandlerActivity {
    /**
     * Created in onCreate, and the navigation methods and onSaveInstanceState use it, so calling
     * them before onCreate throws an uninitialized-property error.
     */
    lateinit var navController: FragNavController
    /**
     * The fragment given first refusal of back presses; when null, back goes straight to the
     * navigation stack.
     */
    private var selectedFragment: IBackHandlerFragment? = null
    /**
     * Koin's inject resolves this lazily, on its first use in the settings request below.
     */
    private val mGeneralRepo by inject<GeneralRepo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarMain.run {
            // Filled before the navigation controller and tabs are set up below, so these
            // references exist by the time tab fragments are created.
            TempViews.frm_main_container = R.id.frm_main_container
            TempViews.bottomBar = binding.bbBottomBar
            TempViews.imv_home_back = imvHomeBack
            TempViews.imv_home_search = imvHomeSearch
            TempViews.imv_home_notification = imvHomeNotification
            TempViews.tv_main_top_title = tvMainTopTitle
            TempViews.imv_main_top_logo = imvMainTopLogo
            TempViews.imv_main_bookmark = imvMainBookmark
            TempViews.imv_main_share = imvMainShare
            TempViews.imv_main_search = imvMainSearch
            TempViews.imv_main_edit_profile = imvMainEditProfile
            TempViews.imv_main_help = imvMainHelp
            TempViews.imv_main_setting = imvMainSetting
            // The header title view goes to DataLoader rather than to TempViews.
            DataLoader.instance.tv_main_header_title = tvMainHeaderTitle
            imvHomeBack.setOnClickListener { onBackPressed() }
            // Search opens with an empty title, and both pushed screens receive the back button
            // view through setToolbarData.
            imvHomeSearch.setOnClickListener { pushFragment(HomeSearchFragment.newInstance().setToolbarData("", imvHomeBack)) }
            imvHomeNotification.setOnClickListener {
                pushFragment(UserNotificationsFragment.newInstance().setToolbarData(getString(R.string.notifications), imvHomeBack))
            }
            // A null faq value becomes an empty string before it reaches showHelp.
            imvMainHelp.setOnClickListener { showHelp(this@MainActivity, AppConfigConst.faq.orEmpty(), getString(R.string.ok), getString(R.string.close)) }
        }
        // Built on the same container id stored in TempViews, using the activity's fragment
        // manager.
        navController = FragNavController(supportFragmentManager, R.id.frm_main_container)
        // Receives savedInstanceState, which is null on a fresh start.
        BottomTabManager().initBottomMenu(this, navController, savedInstanceState)
        // True only when the activity was launched with ACTION_VIEW; any other action, or none,
        // sets false.
        AppConfigConst.isActionView = intent.action == Intent.ACTION_VIEW
        // Every user's start applies the settings (grades, match server, media services), as registration does.
        mGeneralRepo.getSetting(lifecycleScope, AppConfigConst.app).observe(this) { it.data?.let(RegisterFragmentDef::applySetting) }
        DeepLinkManager(this, this)
        showConsultNotice(intent)
    }

    /** Shows the consult call or cancelled-reserve notice that PushNotificationService put in the extras. */
    private fun showConsultNotice(intent: Intent) {
        // Without a consultant name no notice is shown, and a missing avatar becomes an empty
        // string for loadImage.
        val name = intent.getStringExtra("consultant_name") ?: return
        val avatar = intent.getStringExtra("consultant_avatar").orEmpty()
        // type picks the layout: call shows the call notice and cancel shows the cancelled-reserve
        // notice. Any other or missing type returns without showing anything, even when a name is
        // present.
        val view = when (intent.getStringExtra("type")) {
            "call" -> ViewCallNotificationBinding.inflate(layoutInflater).apply {
                tvCounselorNameCall.text = name
                imvCounselorCall.loadImage(this@MainActivity, avatar, pvLoadingPicCall)
            }.root
            "cancel" -> ViewCancelReserveNotificationBinding.inflate(layoutInflater).apply {
                tvCounselorName.text = name
                imvCounselor.loadImage(this@MainActivity, avatar, pvLoadingPicCounselor)
            }.root
            else -> return
        }
        // Both layouts end in the same cancelable bottom dialog, built from whichever view was
        // chosen.
        BottomDialog.Builder(this).setCustomView(view).setCancelable(true).show()
    }

    override fun pushFragment(fragment: Fragment) = navController.pushFragment(fragment)

    override fun popFragment() {
        navController.popFragment()
    }

    /**
     * Example: popFragments(3) calls popFragment three times and ignores each result, while a
     * depth of zero or less pops nothing.
     */
    override fun popFragments(popDepth: Int) = repeat(popDepth) { popFragment() }

    /**
     * A null tag is passed, so the dialog cannot later be looked up by tag.
     */
    override fun showDialogFragment(dialogFragment: DialogFragment) = dialogFragment.show(supportFragmentManager, null)

    override fun setSelectedFragment(backHandledFragment: IBackHandlerFragment?) {
        // Replaces any earlier fragment, and passing null turns off fragment back handling.
        selectedFragment = backHandledFragment
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after the super call, so navController adds its own state to the same bundle.
        navController.onSaveInstanceState(outState)
    }

    /** Pops the current tab, or at its root goes back to the previous tab of the history; leaves only without one. */
    override fun onBackPressed() {
        // The selected fragment gets the first chance, and a true result means it consumed the
        // press.
        if (selectedFragment?.onBackPressed() == true) return
        // A false result from popFragment means nothing could be popped, so the activity's default
        // back handling runs.
        if (!navController.popFragment()) super.onBackPressed()
    }
}
