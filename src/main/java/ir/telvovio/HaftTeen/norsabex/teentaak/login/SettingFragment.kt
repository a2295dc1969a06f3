/*
 * Shows the signed-in user's settings screen, with profile, score and wallet figures and entry
 * points to the app's sub-screens. initializer wires a click listener to each row, and each
 * listener either pushes another fragment through mFragmentNavigation or calls an extension
 * helper. onResume reloads the profile from UserRepo and refreshes the messenger sign-in labels;
 * setUserData writes the result into the views and into account. Logout runs behind a confirmation
 * dialog, tears down the messenger instances and wipes stored preferences, database tables and
 * static config before restarting at SplashActivity2.
 */
package ir.telvovio.HaftTeen.norsabex.teentaak.login

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.raizlabs.android.dbflow.sql.language.Delete
import ir.telvovio.HaftTeen.R
import ir.telvovio.HaftTeen.SplashActivity2
import ir.telvovio.HaftTeen.messenger.MessagesController
import ir.telvovio.HaftTeen.messenger.SharedConfig
import ir.telvovio.HaftTeen.ui.LaunchActivity
import ir.telvovio.HaftTeen.norsabex.Function
import ir.braderio.gamecenter.Controller.Core.MSharePk
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.Constants
import ir.braderio.teentaak.Controller.Extention.applyReagent
import ir.braderio.teentaak.Controller.Extention.clearAppCache
import ir.braderio.teentaak.Controller.Extention.generateReagent
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.DB.ServerDataModel
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.Model.UserProfile
import ir.braderio.teentaak.View.Fragment.Content.ChargeFragment
import ir.braderio.teentaak.View.Fragment.Content.Scores.ScoreFragment
import ir.braderio.teentaak.View.Fragment.Content.ServiceMarket.MyFavoriteServiceFragment
import ir.braderio.teentaak.View.Fragment.Content.ServiceMarket.MyServiceFragment
import ir.braderio.teentaak.View.Fragment.Drawer.ContactUsFragment
import ir.braderio.teentaak.View.Fragment.Drawer.EditProfileFragment
import ir.braderio.teentaak.View.Fragment.Drawer.SendCommentFragment
import ir.braderio.teentaak.base.TempViews
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.preference.Preferences
import ir.braderio.teentaak.data.repository.UserRepo
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.View.CircleImageView
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import org.koin.android.ext.android.inject


class SettingFragment : BaseFragment() {
    /**
     * Starts as an empty profile and is replaced only by setUserData, so opening Edit Profile
     * before the first successful load passes this empty instance.
     */
    private var account = UserProfile()
    /**
     * Resolved lazily through Koin on first access, which happens in getProfile.
     */
    private val mUserRepo: UserRepo by inject()

    override fun getLayoutId(): Int {
        return R.layout.frg_setting
    }

    companion object {
        /**
         * Takes no parameters, so the arguments bundle is always empty.
         */
        fun newInstance(): SettingFragment {
            val args = Bundle()

            val fragment = SettingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both steps call requireView, so this must run after the fragment's view exists.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        manageVersionName()
        setOnClick()
    }

    private fun setOnClick() {
        // This view is held in the shared TempViews holder rather than looked up in this layout;
        // the !! throws if it has not been set.
        TempViews.imv_main_edit_profile!!.setOnClickListener { onEditProfileClicked() }
        requireView().findViewById<LinearLayout>(R.id.ll_setting_send_comment).setOnClickListener { onSendCommentClicked() }
        requireView().findViewById<LinearLayout>(R.id.ll_setting_about_me).setOnClickListener { onAboutMeClicked() }
        requireView().findViewById<LinearLayout>(R.id.ll_setting_call_me).setOnClickListener { onCallMeClicked() }
        requireView().findViewById<LinearLayout>(R.id.ll_setting_exit_from_account).setOnClickListener{logoutAccount()}
        requireView().findViewById<LinearLayout>(R.id.ll_scores).setOnClickListener { onScoresClicked() }
        requireView().findViewById<LinearLayout>(R.id.ll_wallet).setOnClickListener { onWalletClicked() }
        // Creating and redeeming an invite code are handled entirely by the generateReagent and
        // applyReagent extensions, which get only the context.
        requireView().findViewById<LinearLayout>(R.id.ll_setting_invite).setOnClickListener { generateReagent(requireContext()) }
        requireView().findViewById<LinearLayout>(R.id.ll_setting_submit_invite).setOnClickListener { applyReagent(requireContext()) }
        requireView().findViewById<LinearLayout>(R.id.ll_setting_my_services).setOnClickListener { onSettingMyServicesClicked() }
        requireView().findViewById<LinearLayout>(R.id.ll_setting_my_favorites).setOnClickListener { onMyFavoritesClicked() }
        requireView().findViewById<LinearLayout>(R.id.ll_setting_chat).setOnClickListener { onSettingChatClicked() }
    }

    private fun onSettingChatClicked() {
        // The screen to open is named by this string and resolved inside LaunchActivity.
        LaunchActivity.start(context, "SettingsActivity")
    }

    private fun onWalletClicked() {
        // The balance is read back from the label that setUserData filled, so ChargeFragment gets
        // the whole displayed text, for example "1500" then a newline then the currency string,
        // not a bare number.
        val tvTotalUserBalance_et = requireView().findViewById<MTextViewBold>(R.id.tv_setting_total_user_balance)
        mFragmentNavigation.pushFragment(
            ChargeFragment.newInstance(
                tvTotalUserBalance_et.text.toString()
            ).setToolbarData("افزایش اعتبار")
        )
    }

    private fun onEditProfileClicked() {
        mFragmentNavigation.pushFragment(
            EditProfileFragment.newInstance(
                account
            ).setToolbarData(getString(R.string.edit_profile))
        )
    }

    private fun onSendCommentClicked() {
        val eventHandler = EventHandler()  // show name, description, character limitation and button title in input fragment
        eventHandler.title = getString(R.string.send_comment)
        // The limit is passed as text, not as a number.
        eventHandler.characters = "1000"
        eventHandler.description = getString(R.string.description_commite_send)
        eventHandler.button = getString(R.string.send_comment)
        mFragmentNavigation.pushFragment(
            SendCommentFragment.newInstance(
                eventHandler
            ).setToolbarData(getString(R.string.send_comment))
        )
    }

    private fun onAboutMeClicked() {
        // About and Contact open the same ContactUsFragment; the localized title string passed as
        // type is what tells them apart.
        val type = getString(R.string.about_me)
        mFragmentNavigation.pushFragment(
            ContactUsFragment.newInstance(
                type
            ).setToolbarData(getString(R.string.about_me))
        )
    }

    private fun onCallMeClicked() {
        val type = getString(R.string.call_me)
        mFragmentNavigation.pushFragment(
            ContactUsFragment.newInstance(
                type
            ).setToolbarData(getString(R.string.call_me))
        )
    }

    private fun onSettingMyServicesClicked() {
        val title = getString(R.string.service_setting_my_service)
        mFragmentNavigation.pushFragment(
            MyServiceFragment.newInstance(
                title
            ).setToolbarData(title)
        )
    }

    private fun onMyFavoritesClicked() {
        // The EventHandler only carries the title here; none of its other fields are set.
        val handler = EventHandler()
        handler.title = getString(R.string.service_setting_my_fav)
        mFragmentNavigation.pushFragment(
            MyFavoriteServiceFragment.newInstance(
                handler.title
            ).setToolbarData(handler.title)
        )
    }


    private fun logoutAccount() {
        // The positive button cancels and the negative button confirms. With autoDismiss off, each
        // callback dismisses the dialog itself, and the dialog cannot be cancelled from outside.
        BottomDialog.Builder(requireContext())
            .setContent_2(getString(R.string.logout_from_account))
            .setPositiveText(getString(R.string.logout_cancel))
            .setNegativeText(getString(R.string.ok))
            .setPositiveTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
            .setNegativeTextColor(ContextCompat.getColor(requireContext(), R.color.permissionColorGreen))
            .autoDismiss(false)
            .setCancelable_2(false)
            .onNegative(BottomDialog.ButtonCallback { bottomDialog -> bottomDialog.dismiss()
                // performLogout(1) is called on every instance in the controller's list; the loop
                // is skipped when getInstance returns null.
                if (MessagesController.getInstance() != null) {
                    var a = 0
                    val N = MessagesController.getInstance().size
                    while (a < N) {
                        MessagesController.getInstance().get(a).performLogout(1)
                        a++
                    }
                }
                // Clears the messenger flag that checkTelegramSignIn reads, then all MSharePk
                // preferences and the locally stored profile and server data tables.
                Function.saveMessangerStatus(context, false)
                MSharePk.clearAll(context!!)
                Delete.table(UserProfile::class.java)
                Delete.table(ServerDataModel::class.java)

                // These static fields keep their values for the whole process, so they are reset
                // here along with the stored data.
                AppConfigConst.game_category_id = ""
                AppConfigConst.book_category_id = ""
                AppConfigConst.video_category_id = ""
                AppConfigConst.music_category_id = ""
                AppConfigConst.club_category_id = ""
                AppConfigConst.app = AppConfigConst.app_Update
                SharedConfig.clearAll()

                // Restarting at the splash screen and finishing this activity leaves nothing of
                // the signed-in screen on the back stack.
                startActivity(Intent(requireActivity(), SplashActivity2::class.java))
                requireActivity().finish()

            })
            .onPositive(BottomDialog.ButtonCallback { bottomDialog -> bottomDialog.dismiss() })
            .show()
    }


    private fun onScoresClicked() {
            // Unlike the other screens, this one is pushed without toolbar data.
            mFragmentNavigation.pushFragment(ScoreFragment.newInstance())

    }

    private fun getProfile() {
        // Called on every onResume. The 0 argument is passed to the repository unchanged. Statuses
        // other than SUCCESS and ERROR fall through and are ignored.
        mUserRepo.getProfile(lifecycleScope, 0).observe(this, Observer { mRepoResult ->
            when (mRepoResult.status) {
                CustomResult.Status.SUCCESS -> {
                    // A success with null data leaves the views and account unchanged.
                    mRepoResult.data?.let { setUserData(it) }
                }
                CustomResult.Status.ERROR -> {
                    // An error with no message shows nothing.
                    mRepoResult.errorMessage?.message?.let {
                        Utils.showMessage(
                            requireActivity(),
                            it,
                            "",
                            getString(R.string.ok)
                        )
                    }
                }
            }

        })
    }

    private fun setUserData(user: UserProfile) {
        // Saving the profile here is what lets Edit Profile open prefilled.
        this.account = user
        requireView().findViewById<MTextViewBold>(R.id.tv_setting_user_name).text = user.name
        requireView().findViewById<MTextViewBold>(R.id.tv_setting_user_phone).text = user.mobile

        // Number and label are split over two lines; for example, a userPoint of 120 shows as
        // "120", then a newline, then the score string.
        requireView().findViewById<MTextViewBold>(R.id.tv_setting_user_total_rank).text = user.userPoint.toString() +"\n"+ getString(R.string.score)

        requireView().findViewById<MTextViewBold>(R.id.tv_setting_total_user_balance).text =
            user.balance.toString()+"\n"+getString(R.string.currency)

        // A null or empty picture URL falls back to the bundled avatar; otherwise pic is loaded
        // and cannot be null past the check.
        if (user.pic.isNullOrEmpty())
            requireView().findViewById<CircleImageView>(R.id.imv_setting_user_pic)
                .setImageResource(R.drawable.avatar)
        else
            requireView().findViewById<CircleImageView>(R.id.imv_setting_user_pic)
                .loadImage(requireContext(), user.pic!!)
    }

    //region manage app version

    private fun manageVersionName() {
        requireView().findViewById<MTextViewBold>(R.id.tvVersion).text =
            " نسخه  2.9.5"

        // clicking app version 8 times toggles developer mode
        var appVersionClickCounter = 0
        // Reads the stored mode, shows a toast for the new state, clears the app cache, then
        // stores the inverted mode.
        val changeDeveloperMode = {
            val currentMode = Preferences.isDeveloperMode(requireActivity())
            if (currentMode)
                Toast.makeText(requireContext(), "Developer : App developed mode disabled.", Toast.LENGTH_LONG).show()
            else
                Toast.makeText(requireContext(), "Developer : App developed mode enabled.", Toast.LENGTH_LONG).show()
            requireContext().clearAppCache()
            Preferences.setDeveloperMode(!currentMode, requireActivity())
        }
        // The counter is a local captured by this listener, so it is not persisted and starts at
        // zero each time the view is set up.
        requireView().findViewById<MTextViewBold>(R.id.tvVersion).setOnClickListener {
            appVersionClickCounter++
            if (appVersionClickCounter >= Constants.DEVELOPER_OPTION_COUNT) {
                // Once the count reaches Constants.DEVELOPER_OPTION_COUNT, the mode flips and the
                // counter resets, so every further full run of taps toggles it again.
                changeDeveloperMode.invoke()
                appVersionClickCounter = 0
            }
        }
    }

    //endregion

    override fun onResume() {
        // Profile and messenger labels are refreshed on each resume, so changes made on pushed
        // screens appear when the user returns.
        super.onResume()

        getProfile()
        checkTelegramSignIn()

    }

    override fun onFragmentShowedToUser(isFirstTime: Boolean) {
        super.onFragmentShowedToUser(isFirstTime)
        // Rechecks the labels when the fragment is shown again, which may not go through onResume.
        checkTelegramSignIn()

    }
    private fun checkTelegramSignIn() {
        // Function.isActiveMessanger reads the same flag that logout clears with
        // saveMessangerStatus. It picks between the sign-in prompt text and the regular
        // chat-settings text.
        if (!Function.isActiveMessanger(requireContext())) {
            requireView().findViewById<MTextViewBold>(R.id.tvSettingChatTitle).text =
                getString(R.string.setting_sign_in_telegram_title)
            requireView().findViewById<MTextView>(R.id.tvSettingChatDetail).text =
                getString(R.string.setting_sign_in_telegram_detail)
        } else {
            requireView().findViewById<MTextViewBold>(R.id.tvSettingChatTitle).text =
                getString(R.string.setting_telegram_title)
            requireView().findViewById<MTextView>(R.id.tvSettingChatDetail).text =
                getString(R.string.setting_telegram_detail)
        }
    }
}
