/*
 * Builds a profile-and-settings screen. On setup it fills fixed labels, builds icon-plus-label
 * rows that follow the reading direction, wires click handlers, requests the user profile and arms
 * a tap counter on the version label. Profile data arrives as LiveData from the injected user
 * repository, observed with the fragment as lifecycle owner, and each successful result rewrites
 * the name, phone, balance, score and avatar views. The wallet handler reads back the balance text
 * that setUserData wrote. Navigation either pushes fragments onto the BaseFragment navigation
 * stack or calls LaunchActivity.start with a screen name string.
 */
package ir.telvovio.HaftTeen.norsabex.teentaak.login

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import ir.telvovio.HaftTeen.R
import ir.telvovio.HaftTeen.messenger.AndroidUtilities
import ir.telvovio.HaftTeen.messenger.LocaleController
import ir.telvovio.HaftTeen.ui.ActionBar.Theme
import ir.telvovio.HaftTeen.ui.Components.LayoutHelper
import ir.telvovio.HaftTeen.ui.LaunchActivity
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.Constants
import ir.braderio.teentaak.Controller.Extention.clearAppCache
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Model.UserProfile
import ir.braderio.teentaak.View.Fragment.Content.ChargeFragment
import ir.braderio.teentaak.View.Fragment.Content.Scores.ScoreFragment
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.preference.Preferences
import ir.braderio.teentaak.data.repository.UserRepo
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MTextView

import kotlinx.android.synthetic.main.frg_setting_profile.*

import org.koin.android.ext.android.inject

class SettingProfileFragment : BaseFragment() {

    /**
     * Resolved by Koin lazily, on first access, which happens in getProfile.
     */
    private val mUserRepo: UserRepo by inject()

    companion object {
        // Attaches an empty Bundle so that arguments is non-null even though no values are passed.
        fun newInstance(): SettingProfileFragment {
            val args = Bundle()
            val fragment = SettingProfileFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_setting_profile
    }

    /**
     * Labels and rows are built and listeners attached before the profile request starts, so a
     * delivered result always finds its target views in place.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        initView()
        onClick()
        getProfile()
        manageVersionName()
    }

    /**
     * Each label is looked up by a LocaleController key with a string resource as fallback. The
     * version label is the localized title followed by two spaces and the literal 2.9.5;
     * manageVersionName later puts its tap listener on this same view.
     */
    private fun initText() {
        tv_credit!!.text = LocaleController.getString("credit", R.string.credit)
        tv_profile_add!!.text = LocaleController.getString("add_profile", R.string.add)
        tv_cloud_messege!!.text = LocaleController.getString("cloud_msg", R.string.cloudmsg)
        tv_invite_friend!!.text = LocaleController.getString("invited_friends", R.string.invitefriend)
        tv_profile_setting!!.text = LocaleController.getString("settings", R.string.VoipOfflineOpenSettings)
        tv_more_setting!!.text = LocaleController.getString("moreSetting", R.string.more_setting)
        tv_profile_score_title!!.text = LocaleController.getString("scoreProfile", R.string.profile_score)
        tvVersion!!.text = LocaleController.getString("appVersion", R.string.app_version)+"  2.9.5"

    }

    private fun initView() {
        initText()

        // Extra text view placed in rl_setting using the VoipOfflineOpenSettings string and the
        // actionBarDefault theme colour, aligned to the parent's right edge under RTL and its left
        // edge otherwise.
        var tvNothing = MTextView(requireContext()).apply {
            text = LocaleController.getString("VoipOfflineOpenSettings", R.string.VoipOfflineOpenSettings)
            setTextColor(Theme.getColor("actionBarDefault"))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            gravity = if (LocaleController.isRTL) {
                Gravity.RIGHT
            } else {
                Gravity.LEFT
            }
            // Adds 2 dp of extra line spacing, converted to pixels by AndroidUtilities.dp, with a
            // multiplier of 1.
            setLineSpacing(AndroidUtilities.dp(2f).toFloat(), 1f)
        }
        rl_setting!!.addView(tvNothing, LayoutHelper.createRelative(
            LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT,
            12, 5, 12, 5,
            if (LocaleController.isRTL) RelativeLayout.ALIGN_PARENT_RIGHT else RelativeLayout.ALIGN_PARENT_LEFT
        ))

        // Each of the three horizontal rows has height 30 and side margins of 5 as passed to
        // createRelative, and is aligned to the parent's start side. The rows stay empty until the
        // branch below fills them.
        var themeLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
        }
        rl_theme!!.addView(themeLayout, LayoutHelper.createRelative(
            LayoutHelper.WRAP_CONTENT, 30,
            5, 0, 5, 0,
            if (LocaleController.isRTL) RelativeLayout.ALIGN_PARENT_RIGHT else RelativeLayout.ALIGN_PARENT_LEFT
        ))

        var messageLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
        }
        rl_select_language!!.addView(messageLayout, LayoutHelper.createRelative(
            LayoutHelper.WRAP_CONTENT, 30,
            5, 0, 5, 0,
            if (LocaleController.isRTL) RelativeLayout.ALIGN_PARENT_RIGHT else RelativeLayout.ALIGN_PARENT_LEFT,
        ))

        var privacyLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
        }
        rl_secure!!.addView(privacyLayout, LayoutHelper.createRelative(
            LayoutHelper.WRAP_CONTENT, 30,
            5, 0, 5, 0,
            if (LocaleController.isRTL) RelativeLayout.ALIGN_PARENT_RIGHT else RelativeLayout.ALIGN_PARENT_LEFT,
        ))

        // Both branches add the same views to the same rows and differ only in order: label then
        // icon under RTL, icon then label otherwise. Inside this branch the gravity test on each
        // label always resolves to Gravity.RIGHT.
        if (LocaleController.isRTL) {
            var tvTheme = MTextView(requireContext()).apply {
                text = LocaleController.getString("Theme", R.string.Theme)
                setTextColor(resources.getColor(R.color.Black))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            }
            themeLayout.addView(
                tvTheme,
                LayoutHelper.createLinear(
                    LayoutHelper.WRAP_CONTENT,
                    LayoutHelper.WRAP_CONTENT,
                    if (LocaleController.isRTL) Gravity.RIGHT else Gravity.LEFT,
                    5, 0, 5, 0
                )
            )

            // Icons are given size 25 by 25 through createLinear and 5 pixels of padding on every
            // side, so the drawable fills what remains inside the padding.
            var ivTheme=AppCompatImageView(requireContext()).apply {
                setImageResource(R.drawable.profile_theme)
                setPadding(5,5,5,5)
            }
            themeLayout.addView(ivTheme, LayoutHelper.createLinear(25,25))

            var tvLanguage = MTextView(requireContext()).apply {
                text = LocaleController.getString("Language", R.string.Language)
                setTextColor(resources.getColor(R.color.Black))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            }
            messageLayout.addView(
                tvLanguage,
                LayoutHelper.createLinear(
                    LayoutHelper.WRAP_CONTENT,
                    LayoutHelper.WRAP_CONTENT,
                    if (LocaleController.isRTL) Gravity.RIGHT else Gravity.LEFT,
                    5, 0, 5, 0
                )
            )

            var ivLanguage=AppCompatImageView(requireContext()).apply {
                setImageResource(R.drawable.profile_language)
                setPadding(5,5,5,5)
            }
            messageLayout.addView(ivLanguage, LayoutHelper.createLinear(25,25))

            var tvPrivacy = MTextView(requireContext()).apply {
                text = LocaleController.getString("PrivacySettings", R.string.PrivacySettings)
                setTextColor(resources.getColor(R.color.Black))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            }
            privacyLayout.addView(
                tvPrivacy,
                LayoutHelper.createLinear(
                    LayoutHelper.WRAP_CONTENT,
                    LayoutHelper.WRAP_CONTENT,
                    if (LocaleController.isRTL) Gravity.RIGHT else Gravity.LEFT,
                    5, 0, 5, 0
                )
            )

            var ivSecurity=AppCompatImageView(requireContext()).apply {
                setImageResource(R.drawable.profile_secure)
                setPadding(5,5,5,5)
            }
            privacyLayout.addView(ivSecurity, LayoutHelper.createLinear(25,25))

        } else {
            // Mirror of the RTL branch, with each icon added before its label so the icon comes
            // first in left-to-right order.
            var ivTheme=AppCompatImageView(requireContext()).apply {
                setImageResource(R.drawable.profile_theme)
                setPadding(5,5,5,5)
            }
            themeLayout.addView(ivTheme, LayoutHelper.createLinear(25,25))

            var tvTheme = MTextView(requireContext()).apply {
                text = LocaleController.getString("Theme", R.string.Theme)
                setTextColor(resources.getColor(R.color.Black))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            }
            themeLayout.addView(
                tvTheme,
                LayoutHelper.createLinear(
                    LayoutHelper.WRAP_CONTENT,
                    LayoutHelper.WRAP_CONTENT,
                    if (LocaleController.isRTL) Gravity.RIGHT else Gravity.LEFT,
                    5, 0, 5, 0
                )
            )


            var ivLanguage=AppCompatImageView(requireContext()).apply {
                setImageResource(R.drawable.profile_language)
                setPadding(5,5,5,5)
            }
            messageLayout.addView(ivLanguage, LayoutHelper.createLinear(25,25))

            var tvLanguage = MTextView(requireContext()).apply {
                text = LocaleController.getString("Language", R.string.Language)
                setTextColor(resources.getColor(R.color.Black))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            }
            messageLayout.addView(
                tvLanguage,
                LayoutHelper.createLinear(
                    LayoutHelper.WRAP_CONTENT,
                    LayoutHelper.WRAP_CONTENT,
                    if (LocaleController.isRTL) Gravity.RIGHT else Gravity.LEFT,
                    5, 0, 5, 0
                )
            )

            // The privacy row follows the same icon-then-label order as the theme and language
            // rows.
            var ivSecurity=AppCompatImageView(requireContext()).apply {
                setImageResource(R.drawable.profile_secure)
                setPadding(5,5,5,5)
            }
            privacyLayout.addView(ivSecurity, LayoutHelper.createLinear(25,25))
            var tvPrivacy = MTextView(requireContext()).apply {
                text = LocaleController.getString("PrivacySettings", R.string.PrivacySettings)
                setTextColor(resources.getColor(R.color.Black))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            }
            privacyLayout.addView(
                tvPrivacy,
                LayoutHelper.createLinear(
                    LayoutHelper.WRAP_CONTENT,
                    LayoutHelper.WRAP_CONTENT,
                    if (LocaleController.isRTL) Gravity.RIGHT else Gravity.LEFT,
                    5, 0, 5, 0
                )
            )
        }
    }

    /**
     * Registers the seven click handlers. Calling this again replaces each view's previous
     * listener instead of stacking a second one.
     */
    private fun onClick() {
        onWalletClick()
        onScoreClick()
        onEditClick()
        onThemeClick()
        onLanguageClick()
        onSecureClick()
        onSettingClick()
    }

    /**
     * Pushes a new ScoreFragment onto the navigation stack held by BaseFragment on every tap.
     */
    private fun onScoreClick() {
        rl_scores.setOnClickListener {
            mFragmentNavigation.pushFragment(ScoreFragment.newInstance())
        }
    }

    /**
     * Passes the balance exactly as currently displayed. Before the first successful profile load
     * this is whatever text the layout holds. The toolbar title is a fixed literal.
     */
    private fun onWalletClick() {
        rl_wallet.setOnClickListener {
            mFragmentNavigation.pushFragment(ChargeFragment.newInstance(tv_profile_balance.text.toString()).setToolbarData("افزایش اعتبار"))
        }
    }

    /**
     * Each of these handlers passes a screen name string to LaunchActivity.start, together with
     * the fragment's current context.
     */
    private fun onEditClick() {
        imv_edit.setOnClickListener {
            LaunchActivity.start(context, "EditProfileFragment")
        }
    }

    private fun onThemeClick() {
        rl_theme.setOnClickListener {
            LaunchActivity.start(context, "ThemeActivity")
        }
    }

    private fun onLanguageClick() {
        rl_select_language.setOnClickListener {
            LaunchActivity.start(context, "LanguageSelectActivity")
        }
    }

    private fun onSecureClick() {
        rl_secure.setOnClickListener {
            LaunchActivity.start(context, "PrivacySettingsActivity")
        }
    }

    private fun onSettingClick() {
        ll_more_setting.setOnClickListener {
            LaunchActivity.start(context, "SettingsActivity")
        }
    }

    /**
     * Starts the request in lifecycleScope so that it is bound to the fragment's lifecycle,
     * passing 0 as the repository's second argument. SUCCESS with null data and ERROR with no
     * message are both ignored. Because the when has no else branch, any other status leaves the
     * screen unchanged.
     */
    private fun getProfile() {
        mUserRepo.getProfile(lifecycleScope, 0).observe(this, Observer { result ->
            when (result.status) {
                CustomResult.Status.SUCCESS -> {
                    result.data?.let { setUserData(it) }
                }
                CustomResult.Status.ERROR -> {
                    result.errorMessage?.message?.let {
                        // Shows the error text through Utils.showMessage, with an empty string
                        // argument and the localized OK label as the button.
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

    /**
     * Balance and score are shown through toString with no formatting, so a balance of 1500
     * appears as 1500. A null or empty pic keeps the bundled avatar drawable. Otherwise the image
     * is loaded from pic, and the non-null assertion is reached only after the empty check.
     */
    private fun setUserData(user: UserProfile) {
        tv_user_name.text = user.name
        tv_user_phone.text = user.mobile
        tv_profile_balance.text = user.balance.toString()
        tv_profile_score.text = user.userPoint.toString()
        if (user.pic.isNullOrEmpty()) {
            imv_user_pic.setImageResource(R.drawable.avatar)
        } else {
            imv_user_pic.loadImage(requireContext(), user.pic!!)
        }
    }

    // Tapping the version label eight times toggles developer mode and clears the app cache.
    private fun manageVersionName() {
        // The counter is local to this call and captured by the listener, so it starts at 0 each
        // time the view is rebuilt and is never persisted.
        var appVersionClickCounter = 0
        // Reads the stored flag, shows a toast naming the state being switched to, clears the
        // cache and only then stores the negated flag. Example: a stored false produces the
        // enabled toast, the cache is cleared and true is saved.
        fun changeDeveloperMode() {
            val developerMode = Preferences.isDeveloperMode(requireActivity())
            if (developerMode) {
                Toast.makeText(
                    requireContext(), "Developer : App developed mode disabled.",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                Toast.makeText(
                    requireContext(), "Developer : App developed mode enabled.",
                    Toast.LENGTH_LONG
                ).show()
            }
            clearAppCache(requireContext())
            Preferences.setDeveloperMode(!developerMode, requireActivity())
        }
        tvVersion.setOnClickListener {
            // When the count reaches Constants.DEVELOPER_OPTION_COUNT, the toggle runs and the
            // count resets to 0. With a count of 5, the fifth tap toggles the mode and the tenth
            // toggles it back.
            appVersionClickCounter++
            if (appVersionClickCounter >= Constants.DEVELOPER_OPTION_COUNT) {
                changeDeveloperMode()
                appVersionClickCounter = 0
            }
        }
    }
}
