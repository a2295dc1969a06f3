/*
 * Shows the settings screen for the signed-in user. It fills the header from the profile that
 * matches the stored user id, and lists every stored profile in an account list. It also opens the
 * other screens from click handlers, toggles a developer mode, and handles logout and switching
 * accounts. initializer runs initView, which fills the header, loads the list, sets up the version
 * label and wires the clicks. onResume fetches a fresh profile and registers for EventBus events,
 * and onPause unregisters. The methods share the account and userDetails fields with the
 * DataLoader singleton's profile and deleteUsers lists. Index 0 of the profile list is treated as
 * the main account.
 */
package ir.braderio.teentaak.View.Fragment.Bottom

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raizlabs.android.dbflow.sql.language.Delete

import ir.braderio.gamecenter.Controller.Core.MSharePk
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Adapter.Account.AccountsAdapter
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.Constants
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.applyReagent
import ir.braderio.teentaak.Controller.Extention.clearAppCache
import ir.braderio.teentaak.Controller.Extention.generateReagent
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Controller.Extention.restartSplash
import ir.braderio.teentaak.Controller.Extention.visibleOrGone
import ir.braderio.teentaak.DB.ServerDataModel
import ir.braderio.teentaak.Model.Event
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.Model.UserProfile
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.ChargeFragment
import ir.braderio.teentaak.View.Fragment.Content.QRCode.QrCodeFragment
import ir.braderio.teentaak.View.Fragment.Content.Scores.ScoreFragment
import ir.braderio.teentaak.View.Fragment.Content.ServiceMarket.MyFavoriteServiceFragment
import ir.braderio.teentaak.View.Fragment.Content.ServiceMarket.MyServiceFragment
import ir.braderio.teentaak.View.Fragment.Drawer.ContactUsFragment
import ir.braderio.teentaak.View.Fragment.Drawer.EditProfileFragment
import ir.braderio.teentaak.View.Fragment.Drawer.SendCommentFragment
import ir.braderio.teentaak.View.Fragment.Oauth.NewAccount.NewAccountRegisterFragment
import ir.braderio.teentaak.base.Events
import ir.braderio.teentaak.base.TempViews
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.preference.Preferences
import ir.braderio.teentaak.data.preference.SettingPreferences
import ir.braderio.teentaak.data.preference.UserPreferences
import ir.braderio.teentaak.data.repository.UserRepo
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.View.CircleImageView
import ir.norsabex.lib.View.MButton
import ir.norsabex.lib.View.MEditText
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem

import kotlin.system.exitProcess

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

/**
 * Settings tab fragment; it needs DataLoader.instance to be set and its profile list to be
 * non-empty, because several methods read userDetails[0].
 */
class SettingFragment : BaseFragment() {

    companion object {
        /**
         * Creates the fragment with an empty argument bundle; nothing in this class reads
         * arguments.
         */
        fun newInstance(): SettingFragment {
            val args = Bundle()

            val fragment = SettingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Copy of DataLoader's profile list; it is read again from DataLoader in initView and after a
     * main-account refresh in getProfile.
     */
    var userDetails: List<UserProfile> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.frg_setting
    }

    /**
     * Clears the loading background and any old rows before initView builds the screen again, so a
     * repeated call does not duplicate list rows; view!! requires the view to exist.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        view!!.findViewById<AppCompatImageView>(R.id.img_background_loading)
            .setBackgroundResource(R.color.transparent);
        adapter.removeAllData()

        initView()
    }


    /**
     * Built when the fragment is constructed, so it already exists when initializer calls
     * removeAllData on it.
     */
    private val adapter = MoreAdapter()

    private fun initView() {

        userDetails = DataLoader.instance!!.profile

        // Finds the profile whose id matches the stored user id. If it is at index 0 (the main
        // account), the add-new-account row is shown, otherwise hidden. For example, a match at
        // index 2 hides the row; with no match, account stays an empty profile and the header is
        // not filled.
        val userId = UserPreferences.getUserId(requireContext());
        for (i in userDetails.indices) {
            if (userDetails[i].id == userId) {
                initUserInfo(userDetails[i])
                account = userDetails[i]
                if (i == 0) {
                    Utils.show(true, view!!.findViewById(R.id.ll_add_new_account))
                } else {
                    Utils.show(false, view!!.findViewById(R.id.ll_add_new_account))
                }
            }
        }
        view!!.findViewById<RecyclerView>(R.id.rc_account)
            .apply {
                layoutManager = LinearLayoutManager(requireContext())
            }
        adapter.removeAllData()

        // The row layout and its holder class must be registered before loadData so rows can be
        // bound.
        adapter.register(RegisterItem(R.layout.row_account, AccountsAdapter::class.java))



        adapter.startAnimPosition(1)
        // Rows come from the same userDetails snapshot that was used to pick the current account.
        adapter.loadData(userDetails)
        adapter.attachTo(view!!.findViewById(R.id.rc_account))
        manageVersionName()
        setOnClick()

    }

    /**
     * Profile shown in the header. initView, getProfile and getChildProfile replace it, and its id
     * is compared with userDetails[0].id to decide whether the main account is active.
     */
    private var account = UserProfile()
    /**
     * Injected lazily by Koin on first use in getProfile or getChildProfile.
     */
    private val mUserRepo: UserRepo by inject()
    /**
     * A null or empty picture path falls back to the default user icon; otherwise the image is
     * loaded from the path.
     */
    private fun initUserInfo(user: UserProfile) {
        if (user.pic != null && user.pic != "") {
            view!!.findViewById<CircleImageView>(R.id.imv_setting_user_pic)
                .loadImage(requireContext(), user.pic!!)
        } else {
            view!!.findViewById<CircleImageView>(R.id.imv_setting_user_pic)
                .setImageResource(R.drawable.ic_user_pic)
        }

        view!!.findViewById<MTextViewBold>(R.id.tv_setting_user_name).setText(user.name)
        view!!.findViewById<MTextViewBold>(R.id.tv_setting_user_phone).setText(user.mobile)
    }

    private fun manageVersionName() {

        view!!.findViewById<MTextViewBold>(R.id.tvVersion)
            .setText(" نسخه  " + DataLoader.instance.versionName)

        // Local counter captured by the click lambda below; it starts at 0 each time
        // manageVersionName runs.
        var appVersionClickCounter = 0

        // An empty field does nothing. Otherwise it saves the URL, clears both tokens and the
        // login status, restarts the splash, finishes the activity and ends the process, so
        // nothing held in memory survives. Any exception is printed and the screen stays as it
        // was.
        fun changeBaseUrl() {
            try {
                if (view!!.findViewById<MEditText>(R.id.et_base_url).text.toString().isEmpty()) return
                SettingPreferences.setBaseUrl(
                    view!!.findViewById<MEditText>(R.id.et_base_url).text.toString(),
                    requireContext()
                )
                UserPreferences.setToken("", requireContext())
                Preferences.saveToken("", requireContext())
                UserPreferences.setLoginStatus("", requireActivity())
                restartSplash(requireActivity().application)
                requireActivity().finish()
                exitProcess(0)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        // Shows the base URL row only in developer mode, fills it with AppConfigConst.BASE_URL and
        // wires its button to changeBaseUrl; exceptions are printed, not rethrown.
        fun initDeveloperMode() {
            val devMode = Preferences.isDeveloperMode(requireContext())
            try {
                view!!.findViewById<LinearLayout>(R.id.ll_base_url).visibleOrGone(devMode)
                view!!.findViewById<MEditText>(R.id.et_base_url).setText(AppConfigConst.BASE_URL)
                view!!.findViewById<MButton>(R.id.btn_reg_base_url).setOnClickListener {
                    changeBaseUrl()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        // Reads the current flag, shows the matching toast, clears the app cache, then stores the
        // opposite flag.
        fun changeDeveloperMode() {
            val isDeveloper = Preferences.isDeveloperMode(requireContext())
            if (isDeveloper) {
                Toast.makeText(
                    requireContext(),
                    "Developer : App developed mode disabled.",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                Toast.makeText(
                    requireContext(),
                    "Developer : App developed mode enabled.",
                    Toast.LENGTH_LONG
                ).show()
            }

            requireContext().clearAppCache()
            Preferences.setDeveloperMode(!isDeveloper, requireContext())
        }
        // Sets the row's visibility to match the stored flag when the screen opens.
        initDeveloperMode()

        // Eight taps on the version label toggle developer mode
        view!!.findViewById<MTextViewBold>(R.id.tvVersion).setOnClickListener {

            // When the count reaches Constants.DEVELOPER_OPTION_COUNT, the mode flips, the counter
            // resets and the row is refreshed. With the count at eight, tap 8 flips the mode and
            // tap 16 flips it back.
            appVersionClickCounter++
            if (appVersionClickCounter >= Constants.DEVELOPER_OPTION_COUNT) {
                changeDeveloperMode()
                appVersionClickCounter = 0
                initDeveloperMode()
            }


        }
    }


    /**
     * TempViews.imv_main_edit_profile is a view held outside this fragment; it must be non-null
     * when this runs, or the !! throws.
     */
    private fun setOnClick() {
        TempViews.imv_main_edit_profile!!.setOnClickListener {
            onEditProfileClicked()
        }

        view!!.findViewById<LinearLayout>(R.id.ll_setting_add_account).setOnClickListener {
            onAddAccountClicked()

        }
        view!!.findViewById<MTextView>(R.id.tv_new_account).setOnClickListener {
            onNewAccountClicked()
        }
        view!!.findViewById<LinearLayout>(R.id.ll_setting_send_comment).setOnClickListener {
            onSendCommentClicked()
        }
        view!!.findViewById<LinearLayout>(R.id.ll_setting_about_me).setOnClickListener {
            onAboutMeClicked()
        }
        view!!.findViewById<LinearLayout>(R.id.ll_setting_call_me).setOnClickListener {
            onCallMeClicked()
        }

        view!!.findViewById<LinearLayout>(R.id.ll_setting_exit_from_account)
            .setOnClickListener { logoutAccount() }

        view!!.findViewById<LinearLayout>(R.id.ll_scores)
            .setOnClickListener {
                onScoresClicked()
            }

        view!!.findViewById<LinearLayout>(R.id.ll_wallet)
            .setOnClickListener {
                onWalletClicked()
            }
        view!!.findViewById<LinearLayout>(R.id.ll_setting_scanner)
            .setOnClickListener { onScannerClicked() }

        view!!.findViewById<LinearLayout>(R.id.ll_setting_invite)
            .setOnClickListener {
                requireContext().generateReagent()
            }

        view!!.findViewById<LinearLayout>(R.id.ll_setting_submit_invite)
            .setOnClickListener {
                requireContext().applyReagent()
            }

        view!!.findViewById<LinearLayout>(R.id.ll_setting_my_services).setOnClickListener {

            onSettingMyServicesClicked()

        }

        view!!.findViewById<LinearLayout>(R.id.ll_setting_my_favorites).setOnClickListener {

            onMyFavoritesClicked()

        }

    }

    /**
     * Passes the balance label's current text, which getProfile sets as the balance, a newline and
     * the currency label, so that suffix is part of the argument.
     */
    private fun onWalletClicked() {
        mFragmentNavigation.pushFragment(ChargeFragment.newInstance(view!!.findViewById<MTextViewBold>(R.id.tv_setting_total_user_balance).text.toString())!!
            .setToolbarData("افزایش اعتبار"))
    }

    private fun onScannerClicked() {
        mFragmentNavigation.pushFragment(QrCodeFragment.newInstance(0))
    }

    /**
     * Opens the editor with the current account object.
     */
    private fun onEditProfileClicked() {
        val ev = EventHandler()
        ev.title =  this.getString(R.string.edit_profile)
        mFragmentNavigation
            .pushFragment(
                EditProfileFragment.newInstance(account)!!
                    .setToolbarData(getString(R.string.edit_profile))
            )
    }



    /**
     * Toggles the add-account panel and flips the arrow icon to match. Then it sets the delete
     * controls held in DataLoader.deleteUsers: all are hidden when the current account is not the
     * first profile. When it is the first profile, every control but index 0 is shown, and index 0
     * stays hidden in both cases.
     */
    private fun onAddAccountClicked() {
        if (view!!.findViewById<LinearLayout>(R.id.ll_add_account).visibility == View.GONE) {
            Utils.show(true, view!!.findViewById(R.id.ll_add_account))
            view!!.findViewById<AppCompatImageView>(R.id.img_arrow_account)
                .setImageResource(R.drawable.ic_arrow_up)
        } else {
            view!!.findViewById<AppCompatImageView>(R.id.img_arrow_account)
                .setImageResource(R.drawable.ic_arrow_down)
            Utils.show(false, view!!.findViewById(R.id.ll_add_account))

        }

        // Reads userDetails[0], so the profile list must not be empty.
        if (account.id != userDetails[0].id) {

            for (i in 0 until DataLoader.instance!!.deleteUsers.size) {
                DataLoader.instance!!.deleteUsers[i].visibility = View.GONE
                DataLoader.instance!!.deleteUsers[0].visibility = View.GONE
            }
        } else {

            for (i in 0 until DataLoader.instance!!.deleteUsers.size) {
                DataLoader.instance!!.deleteUsers[i].visibility = View.VISIBLE
                DataLoader.instance!!.deleteUsers[0].visibility = View.GONE
            }
        }
    }

    /**
     * Clears the five cached category ids and sets the add-account flag before opening
     * registration, so the new account starts with no category ids.
     */
    private fun onNewAccountClicked() {
        AppConfigConst.game_category_id = ""
        AppConfigConst.book_category_id = ""
        AppConfigConst.video_category_id = ""
        AppConfigConst.music_category_id = ""
        AppConfigConst.club_category_id = ""
        SettingPreferences.setAddAccount(true, requireContext())
        val ev = EventHandler()
        ev.title =  this.getString(R.string.add_new_account)

        mFragmentNavigation
            .pushFragment(
                NewAccountRegisterFragment.newInstance()!!
                    .setToolbarData(ev.title)
            )
    }

    /**
     * Builds the comment screen's settings: title, a character limit passed as the string "1000",
     * a description and a button label.
     */
    private fun onSendCommentClicked() {
        val ev = EventHandler()
        ev.title =  this.getString(R.string.send_comment)
        ev.characters = "1000"
        ev.description =  this.getString(R.string.description_commite_send)
        ev.button = getString(R.string.send_comment)

        mFragmentNavigation
            .pushFragment(
                SendCommentFragment.newInstance(ev)!!
                    .setToolbarData(getString(R.string.send_comment))
            )
    }

    /**
     * Both this and onCallMeClicked open ContactUsFragment; the string passed is both its argument
     * and its toolbar title.
     */
    private fun onAboutMeClicked() {
        val ev = EventHandler()
        ev.title  = this.getString(R.string.about_me)
        mFragmentNavigation
            .pushFragment(
                ContactUsFragment.newInstance(getString(R.string.about_me))!!
                    .setToolbarData(getString(R.string.about_me))
            )
    }

    private fun onCallMeClicked() {
        val ev = EventHandler()
        ev.title  = this.getString(R.string.call_me)
        mFragmentNavigation
            .pushFragment(
                ContactUsFragment.newInstance(getString(R.string.call_me))!!
                    .setToolbarData(getString(R.string.call_me))
            )
    }

    /**
     * MyServiceFragment gets the same title as its argument and its toolbar text.
     */
    private fun onSettingMyServicesClicked() {
        val ev = EventHandler()
        ev.title = this.getString(R.string.service_setting_my_service)
        mFragmentNavigation
            .pushFragment(MyServiceFragment.newInstance(ev!!.title)
                    .setToolbarData(ev!!.title)
            )
    }


    private fun onMyFavoritesClicked() {
        val ev = EventHandler()
        ev.title =  this.getString(R.string.service_setting_my_fav)
        mFragmentNavigation
            .pushFragment(MyFavoriteServiceFragment.newInstance(ev!!.title)
                    .setToolbarData(ev!!.title)
            )
    }


    /**
     * Asks for confirmation before logging out. The positive button holds the cancel text and the
     * negative button holds ok, so the negative handler runs logOut. autoDismiss(false) means each
     * handler dismisses the dialog itself, and the dialog cannot be cancelled, so only the buttons
     * close it.
     */
    private fun logoutAccount() {
        BottomDialog.Builder(requireContext())
            .setContent_2(this.getString(R.string.logout_from_account))
            .setPositiveText(getString(R.string.logout_cancel))
            .setNegativeText(getString(R.string.ok))
            .setPositiveTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
            .setNegativeTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.permissionColorGreen
                )
            )
            .autoDismiss(false)
            .setCancelable_2(false)
            .onNegative { dialog ->
                dialog.dismiss()
                logOut()
            }
            .onPositive { dialog ->
                dialog.dismiss()
            }
            .show()

    }

    /**
     * Clears MSharePk storage, deletes all UserProfile and ServerDataModel rows, resets the
     * category ids, sets AppConfigConst.app to app_Update, restarts the splash and finishes the
     * activity. Unlike changeBaseUrl, it does not end the process.
     */
    private fun logOut() {
        MSharePk.clearAll(requireContext())

        //delete user Data from db
        Delete.table(UserProfile::class.java)
        Delete.table(ServerDataModel::class.java)
        AppConfigConst.game_category_id = ""
        AppConfigConst.book_category_id = ""
        AppConfigConst.video_category_id = ""
        AppConfigConst.music_category_id = ""
        AppConfigConst.club_category_id = ""
        AppConfigConst.app = AppConfigConst.app_Update
        restartSplash(requireActivity().application)
        requireActivity().finish()

    }

    private fun onScoresClicked() {
        mFragmentNavigation
            .pushFragment(
                ScoreFragment.newInstance()
            )
    }


    /**
     * Observes the repository result with this fragment as lifecycle owner. On error it shows the
     * message only when both errorMessage and its message are non-null. On success it writes
     * points and balance, each followed by a newline and its label, replaces account, and
     * refreshes the header.
     */
    private fun getProfile() {
        mUserRepo.getProfile(lifecycleScope, 0).observe(this) {

            when (it.status) {
                CustomResult.Status.ERROR -> {
                    it.errorMessage?.let {
                        it.message?.let {
                            Utils.showMessage(requireActivity(), it, "", getString(R.string.ok))

                        }
                    }
                }

                CustomResult.Status.SUCCESS -> {
                    it.data?.let { result ->

                        view!!.findViewById<MTextViewBold>(R.id.tv_setting_user_total_rank)
                            .setText(
                                "${result.userPoint}" + "\n" + "${getString(R.string.score)}"
                            )
                        view!!.findViewById<MTextViewBold>(R.id.tv_setting_total_user_balance)
                            .setText(
                                "${result.balance}" + "\n" + "${getString(R.string.currency)}"
                            )
                        account = result

                        // Only for the main account: each child's name and picture are pushed into
                        // DataLoader by child id. For example, two children mean two updateName
                        // and two updatePic calls, then the list is rebuilt from DataLoader's
                        // updated profile list.
                        if (account.id == userDetails[0].id) {
                            for (i in 0 until account.child.size) {
                                DataLoader.instance!!.updateName(
                                    account.child[i].name,
                                    account.child[i].id
                                )
                                DataLoader.instance!!.updatePic(
                                    account.child[i].pic,
                                    account.child[i].id
                                )
                            }
                            // the account list is drawn again with the updated names and pictures
                            userDetails = DataLoader.instance!!.profile
                            adapter.removeAllData()
                            adapter.loadData(userDetails)
                        }
                  initUserInfo(result)

                    }
                }

            }
        }
    }

    /**
     * Unregistering here pairs with the register in onResume, so a later resume does not register
     * twice, which EventBus rejects with an exception.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()

        // The profile is fetched again on every resume, so points and balance reflect the server
        // each time the tab is shown.
        getProfile()
        EventBus.getDefault().register(this)
    }

    /**
     * Runs on the main thread. A user_profile event for a profile other than the current account
     * asks whether to switch; the same id does nothing. showLoading and hideLoading toggle the
     * progress view, hideLoading also recreates the activity, and any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        when (event.message) {
            Events.user_profile -> {
                // A user_profile event must carry a profile, and its token and refresh_token must
                // be non-null if the switch is confirmed.
                val user = event.userProfile!!

                if (account.id != user.id) {

                    BottomDialog.Builder(requireContext())
                        .setContent_2(this.getString(R.string.switch_account))
                        .setNegativeText(getString(R.string.yes))
                        .setPositiveText(getString(R.string.no))
                        .setNegativeTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorAccent
                            )
                        )
                        .autoDismiss(false)
                        .setCancelable_2(false)
                        .onNegative { dialog ->
                            Preferences.saveToken(user.token!!, this.getContext()!!)
                            // The chosen profile's tokens are saved and ServerDataModel rows are
                            // deleted before getChildProfile fetches the profile, then the
                            // category ids are cleared.
                            Preferences.saveRefreshToken(
                                user.refresh_token!!,
                                this.getContext()!!
                            )
                            Delete.table(ServerDataModel::class.java)
                            getChildProfile(this.getContext()!!)
                            AppConfigConst.game_category_id = ""
                            AppConfigConst.book_category_id = ""
                            AppConfigConst.video_category_id = ""
                            AppConfigConst.music_category_id = ""
                            AppConfigConst.club_category_id = ""
                            dialog.dismiss()


                        }
                        .onPositive { dialog ->
                            dialog.dismiss()
                        }.show()

                }
            }
            Events.showLoading -> {
                Utils.show(true, view!!.findViewById(R.id.pv_setting_loading))
            }
            Events.hideLoading -> {


                Utils.show(false, view!!.findViewById(R.id.pv_setting_loading))
                requireActivity().recreate()

            }
            else -> {
            }
        }
    }

    /**
     * Same request as getProfile, but on success it makes the fetched profile the active one. It
     * updates the header with the avatar fallback, sets AppConfigConst.app from service_id, stores
     * the user id, recreates the activity and pops this fragment.
     */
    fun getChildProfile(context: Context) {
        mUserRepo.getProfile(lifecycleScope, 0).observe(this) {

            when (it.status) {
                CustomResult.Status.ERROR -> {
                    it.errorMessage?.let {
                        it.message?.let {
                            Utils.showMessage(requireActivity(), it, "", getString(R.string.ok))

                        }
                    }
                }

                CustomResult.Status.SUCCESS -> {
                    it.data?.let { result ->
                        view!!.findViewById<MTextViewBold>(R.id.tv_setting_user_total_rank)
                            .setText(
                                "${result.userPoint}" + " "
                            )

                        // A balance of "0" leaves the label unchanged; other values get a space
                        // and a suffix. balance must be non-null.
                        if (result.balance!! != "0")
                            view!!.findViewById<MTextViewBold>(R.id.tv_setting_total_user_balance)
                                .setText(
                                    "${result.balance}" + " " + "ت" + " "
                                )
                        account = result

                        if (account.pic != null && account.pic != "") {
                            view!!.findViewById<CircleImageView>(R.id.imv_setting_user_pic)
                                .loadImage(requireContext(), account!!.pic!!)
                        } else {
                            view!!.findViewById<CircleImageView>(R.id.imv_setting_user_pic)
                                .setImageResource(R.drawable.avatar)
                        }
                        view!!.findViewById<MTextViewBold>(R.id.tv_setting_user_name).setText(account.name)
                        view!!.findViewById<MTextViewBold>(R.id.tv_setting_user_phone).setText(account.phone)
                        // service_id and id must be non-null here, or the !! throws before the
                        // user id is stored.
                        AppConfigConst.app = account.service_id!!
                        UserPreferences.setUserId(account.id!!, requireContext())
                        requireActivity().recreate()
                        mFragmentNavigation.popFragment()
                    }
                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // deleteUsers holds entries whose visibility this fragment sets, so it is emptied here and
        // in onDestroyView; clearing an already empty list does nothing.
        DataLoader.instance!!.deleteUsers.clear()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptied as soon as the view is gone, so no entry from the old view is kept.
        DataLoader.instance!!.deleteUsers.clear()
    }

}
