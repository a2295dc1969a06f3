/*
 * Runs the code-entry step of login: it shows the phone number the code was sent to, counts down
 * 60 seconds, takes a six-digit code and sends it to the server. A good code either opens
 * registration for new users or fetches the profile, stores it encrypted with any child accounts,
 * and starts the main activity. The downTimer field is shared by every path: runTimer replaces it,
 * submits pause or cancel it, and failed requests start a fresh one. verifyUser must fill the
 * verify field before getProfile runs, because getProfile reads the refresh token and child list
 * from it. Resending calls the login endpoint again and, on success, restarts the countdown.
 */
package ir.telvovio.HaftTeen.login

import android.app.Application
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.google.gson.JsonObject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.telvovio.HaftTeen.R
import ir.braderio.gamecenter.Controller.Core.FragmentHelper
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Core.TransactionHandler
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Extention.startMainActivity
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Model.UserProfile
import ir.braderio.teentaak.Model.Verify
import ir.braderio.teentaak.base.TempViews
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.preference.Preferences
import ir.braderio.teentaak.data.preference.SettingPreferences
import ir.braderio.teentaak.data.preference.UserPreferences
import ir.braderio.teentaak.data.repository.UserRepo
import ir.braderio.teentaak.enums.LoginStatus
import ir.braderio.teentaak.enums.ProcessStatusType
import ir.norsabex.lib.Core.DownTimer
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MButton
import ir.norsabex.lib.View.MEditText
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold

import org.koin.android.ext.android.inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WaitingFragment : BaseFragment() {
    /**
     * Injected lazily through Koin; only getProfile uses it.
     */
    private val mUserRepo: UserRepo by inject()
    /**
     * Length the code must reach. The auto-submit watcher and checkVerify both compare against it,
     * so with 6 the sixth typed character sends the request.
     */
    private val DIGIT_COUNT = 6

    override fun getLayoutId(): Int {
        return R.layout.frg_waiting
    }

    override fun initializer(savedInstanceState: Bundle?) {

        // Shows the mobile number stored in DataLoader, the same one that resendActiveCode and
        // verifyUser send to the server.
        requireView().findViewById<MTextView>(R.id.tv_waiting_phone).text =
            DataLoader.getInstance().getMobile(requireContext())

        val filterArray = arrayOfNulls<InputFilter>(1)
        filterArray[0] = InputFilter.LengthFilter(android.R.attr.maxLength)
        requireView().findViewById<MEditText>(R.id.et_waiting_code).filters = filterArray

        // Stores the code field in the static TempViews slot so code outside this fragment can
        // reach it; the slot keeps a reference to this fragment's view.
        TempViews.et_active_code = requireView().findViewById<MEditText>(R.id.et_waiting_code)

        // The countdown starts at once; resend and back stay hidden until its onFinish shows them,
        // the only place either is made visible.
        runTimer()
        Utils.show(false, requireView().findViewById<MTextViewBold>(R.id.tv_waiting_resend))
        Utils.show(false, requireView().findViewById<MTextViewBold>(R.id.tv_waiting_back))

        // A manual submit goes through checkVerify's length checks, unlike the watcher below,
        // which calls verifyUser directly.
        requireView().findViewById<MButton>(R.id.btn_submit_waiting).setOnClickListener {
            checkVerify()

        }

        requireView().findViewById<MTextViewBold>(R.id.tv_waiting_resend).setOnClickListener {
            // Stops the countdown while the request runs; only a successful response starts a new
            // one through runTimer.
            downTimer.pause()
            resendActiveCode()

        }

        requireView().findViewById<MTextViewBold>(R.id.tv_waiting_back).setOnClickListener {
            FragmentHelper.removeFragment(requireContext() as FragmentActivity, WaitingFragment())
        }

        // Submit automatically once the full code has been typed
        requireView().findViewById<MEditText>(R.id.et_waiting_code)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    // Runs after every edit and tests for exactly DIGIT_COUNT, so typing the sixth
                    // digit submits once. Showing the progress view and hiding the submit button
                    // keeps the user from sending the same code again by hand.
                    if (s.length == DIGIT_COUNT) {
                        downTimer.pause()
                        Utils.show(true, requireView().findViewById(R.id.pv_waiting))
                        Utils.show(false, requireView().findViewById(R.id.btn_submit_waiting))
                        verifyUser()
                    }
                }
            })


    }

    /**
     * Checks the typed length before verifying. An empty field shows the empty-code message, "123"
     * (length 3 < 6) shows the length message, and only six or more characters reach verifyUser.
     */
    fun checkVerify() {
        when {
            requireView().findViewById<MEditText>(R.id.et_waiting_code).text.length == 0 ->
                Utils.showMessage(
                    requireContext(), getString(R.string.check_verify_empty), "", getString(R.string.ok)
                )
            requireView().findViewById<MEditText>(R.id.et_waiting_code).text.length < DIGIT_COUNT ->
                Utils.showMessage(requireContext(), getString(R.string.check_verify_length), "", getString(R.string.ok))

            else -> {
                // The timer is both paused and cancelled. The verifyUser callbacks call runTimer
                // again on every failure path, so the user gets a fresh 60 seconds after a
                // rejected code.
                downTimer.pause()
                Utils.show(true, requireView().findViewById(R.id.pv_waiting))
                Utils.show(false, requireView().findViewById(R.id.btn_submit_waiting))
                downTimer.cancel()
                verifyUser()
            }
        }
    }

    /**
     * Holds the current countdown. runTimer swaps in a new instance, so pause and cancel elsewhere
     * always act on the newest one, and both destroy callbacks cancel it.
     */
    var downTimer = DownTimer()


    /**
     * Builds a new timer with a 60,000 ms total and 1,000 ms ticks, then starts it before
     * attaching the listener. The previous timer is only replaced here, not cancelled.
     */
    fun runTimer() {
        downTimer = DownTimer()
        downTimer.setTotalTime((60 * 1000).toLong())
        downTimer.setIntervalTime(1000)
        downTimer.start()
        downTimer.setTimerLiener(object : DownTimer.TimeListener {
            override fun onFinish() {
                // Timer callbacks can arrive after the view is gone, and requireView then throws;
                // the catch keeps that from crashing the app.
                try {
                    downTimer.cancel()
                    // When time runs out, the counter reads 0 and the resend and back options
                    // appear.
                    requireView().findViewById<MTextViewBold>(R.id.tv_waiting_interval_time).text = "0"
                    Utils.show(true, requireView().findViewById<MTextViewBold>(R.id.tv_waiting_resend))
                    Utils.show(true, requireView().findViewById<MTextViewBold>(R.id.tv_waiting_back))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onInterval(remain: Long) {
                try {
                    // Shows whole seconds left using integer division; for example, remain 45,999
                    // ms shows "45".
                    requireView().findViewById<MTextViewBold>(R.id.tv_waiting_interval_time)
                        .text = (remain / 1000).toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here as well as in onDestroyView stops the countdown even if only one of the
        // two callbacks runs.
        downTimer.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ticks once the view is destroyed, so the listener no longer looks up views that no
        // longer exist.
        downTimer.cancel()
    }

    /**
     * Default until verifyUser parses a successful response into it. getProfile reads its
     * refresh_token and child list.
     */
    var verify = Verify()
    /**
     * Asks the login endpoint to send a new code to the stored mobile number for this app. A
     * successful response restarts the countdown and restores the submit button whatever the
     * server's success flag says.
     */
    fun resendActiveCode() {


        ApiService.getApiInterface().login(
            DataLoader.getInstance().getMobile(requireActivity()), AppConfigConst.app
        ).enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>,
                response: Response<JsonObject>,
            ) {
                try {
                    // An error status or empty body is passed over silently here: no message is
                    // shown and no timer is started.
                    if (response.isSuccessful && response.body() != null) {
                        runTimer()
                        Utils.show(false, requireView().findViewById(R.id.pv_waiting))
                        Utils.show(true, requireView().findViewById(R.id.btn_submit_waiting))

                        when (response.body()!!.getSuccess().success) {
                            1 -> {
                                // Saves the server's isNewRecord flag; verifyUser later reads it
                                // to choose between the registration screen and the profile fetch.
                                Preferences.isNewRecord(
                                    response.body()!!.getData()["isNewRecord"].asBoolean,
                                    requireActivity()
                                )
                                // Hides resend again after a successful resend, so it reappears
                                // only when the new countdown finishes.
                                Utils.show(false, requireView().findViewById(R.id.tv_waiting_resend))

                            }
                            else -> {
                                // The server refused the resend; its error message is shown, and
                                // the countdown started above keeps running.
                                Utils.show(true, requireView().findViewById(R.id.btn_submit_waiting))
                                Utils.showMessage(
                                    requireActivity(), response.body()!!.getError()!!.message.toString(), "",
                                    requireActivity().getString(R.string.ok)
                                )

                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // On a network failure no countdown is started, so the timer paused by the resend
            // click stays paused.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                try {
                    Utils.show(false, requireView().findViewById(R.id.pv_waiting))
                    Utils.show(true, requireView().findViewById(R.id.btn_submit_waiting))
                    Utils.showMessage(
                        requireActivity(), requireActivity().getString(R.string.server_error), "",
                        requireActivity().getString(R.string.ok)
                    )

                } catch (_: Exception) {
                }
            }
        })
    }


    /**
     * Sends the trimmed code with the stored mobile number and app id. On success it saves the
     * tokens and routes the user; on any failure it restarts the countdown, shows the submit
     * button and reports the error.
     */
    fun verifyUser() {


        val digitCode: String =
            requireView().findViewById<MEditText>(R.id.et_waiting_code).text.toString().trim()
        ApiService.getApiInterface().verifyUser(
            digitCode, DataLoader.getInstance().getMobile(requireActivity()), AppConfigConst.app
        ).enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>,
                response: Response<JsonObject>,
            ) {
                try {
                    // The progress view is hidden first for every response, success or not.
                    Utils.show(false, requireView().findViewById(R.id.pv_waiting))

                    // This branch and the next test opposite conditions, so exactly one of them
                    // runs for each response.
                    if (!(response.isSuccessful && response.body() != null)) {
                        runTimer()
                        Utils.show(true, requireView().findViewById(R.id.btn_submit_waiting))
                        Utils.showMessage(
                            requireActivity(), requireActivity().getString(R.string.server_error), "",
                            requireActivity().getString(R.string.ok)
                        )
                    }

                    if (response.isSuccessful && response.body() != null) {

                        when (response.body()!!.getSuccess().success) {
                            1 -> {
                                // Stores the data object's "id" as the access token and
                                // "refresh_token" as the refresh token, then parses the whole data
                                // object into verify for getProfile.
                                Preferences.saveToken(
                                    response.body()!!.getData()["id"].asString,
                                    requireActivity()
                                )
                                Preferences.saveRefreshToken(
                                    response.body()!!.getData()["refresh_token"].asString,
                                    requireActivity()
                                )
                                verify = ExpensiveObject.mGson
                                    .fromJson(response.body()!!.getData(), Verify::class.java)
                                // A new user goes to RegisterFragment only when the setting to
                                // show the profile for new users is on. Otherwise the intro is
                                // marked complete, the profile is fetched and the login status is
                                // set at once; getProfile sets it again after saving.
                                if (Preferences.getNewRecord(
                                        requireActivity()
                                    ) && SettingPreferences.getShowProfileForNewUsers()
                                ) {

                                    FragmentHelper.loadFragment(
                                        requireContext() as FragmentActivity,
                                        RegisterFragment(), R.id.frame_register_content, FragmentHelper.NULL_TAG
                                    )
                                } else {
                                    Preferences.setIntroCompleted(
                                        true, requireContext()
                                    )
                                    getProfile()
                                    UserPreferences.setLoginStatus(
                                        LoginStatus.loginCompeleted.name, requireActivity()
                                    )
                                }
                            }
                            else -> {
                                // The server rejected the code (success other than 1): restart the
                                // countdown and show the server's own error text.
                                runTimer()
                                Utils.show(true, requireView().findViewById(R.id.btn_submit_waiting))
                                Utils.showMessage(
                                    requireActivity(), response.body()!!.getError()!!.message.toString(), "",
                                    requireActivity().getString(R.string.ok)
                                )

                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Network failure: same recovery as an HTTP error, with the generic server-error
            // message.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                try {
                    Utils.show(false, requireView().findViewById(R.id.pv_waiting))
                    runTimer()
                    Utils.show(true, requireView().findViewById(R.id.btn_submit_waiting))
                    Utils.showMessage(
                        requireActivity(), requireActivity().getString(R.string.server_error), "",
                        requireActivity().getString(R.string.ok)
                    )

                } catch (_: Exception) {
                }
            }
        })
    }

    fun getProfile() {
        // The observer is tied to this fragment's lifecycle, so results stop arriving once the
        // fragment is destroyed.
        mUserRepo.getProfile(lifecycleScope).observe(this, Observer { result ->
            when (result.status) {
                CustomResult.Status.SUCCESS -> {
                    // With null data nothing is saved and no navigation happens.
                    result.data?.let { userProfileServerModel ->
                        Preferences.setSimpleStatus(
                            userProfileServerModel.isActive == ProcessStatusType.active.name,
                            requireContext()
                        )
                        // Builds the single record for the signed-in user. Numeric ids, status,
                        // age, steps and points are copied as they are, while text fields are
                        // encrypted with DataLoader's key.
                        val mData = ArrayList<UserProfile>()
                        val profile = UserProfile()
                        profile.id = userProfileServerModel.id
                        // A null name is stored as empty text. The other text fields go through string
                        // templates, so a null value is stored as the text "null".
                        profile.name = Utils.encryptData(
                            DataLoader.getInstance().key, (userProfileServerModel.name ?: "").trim()
                        )
                        profile.family = Utils.encryptData(
                            DataLoader.getInstance().key, "${userProfileServerModel.family}"
                        )
                        profile.mobile = Utils.encryptData(
                            DataLoader.getInstance().key, "${userProfileServerModel.mobile}"
                        )
                        profile.status = userProfileServerModel.status
                        profile.genderId = userProfileServerModel.genderId
                        profile.gender = Utils.encryptData(
                            DataLoader.getInstance().key, "${userProfileServerModel.gender}"
                        )
                        profile.province = Utils.encryptData(
                            DataLoader.getInstance().key, "${userProfileServerModel.province}"
                        )
                        profile.provinceId = Utils.encryptData(
                            DataLoader.getInstance().key, "${userProfileServerModel.provinceId}"
                        )
                        profile.pic = Utils.encryptData(
                            DataLoader.getInstance().key, "${userProfileServerModel.pic}"
                        )
                        profile.phone = Utils.encryptData(
                            DataLoader.getInstance().key, "${userProfileServerModel.phone}"
                        )
                        profile.age = userProfileServerModel.age
                        profile.grade = Utils.encryptData(
                            DataLoader.getInstance().key, "${userProfileServerModel.grade}"
                        )
                        profile.gradeId = userProfileServerModel.gradeId
                        profile.birthday = Utils.encryptData(
                            DataLoader.getInstance().key, "${userProfileServerModel.birthday}"
                        )
                        // The token comes from Preferences, where verifyUser saved it. The refresh
                        // token comes from verify, which is only filled if verifyUser succeeded
                        // first.
                        profile.token = Utils.encryptData(
                            DataLoader.getInstance().key, Preferences.getToken(requireActivity())
                                .toString()
                        )
                        profile.refresh_token = Utils.encryptData(
                            DataLoader.getInstance().key, verify.refresh_token
                        )
                        profile.service_id = Utils.encryptData(
                            DataLoader.getInstance().key, "${userProfileServerModel.service_id}"
                        )
                        profile.steps = userProfileServerModel.steps
                        profile.userPoint = userProfileServerModel.userPoint
                        mData.add(profile)
                        // The user id is stored right away, before the record save below finishes.
                        UserPreferences.setUserId(userProfileServerModel.id, requireContext())
                        // Saves the record on the io scheduler and handles the result on the main
                        // thread. The stored grade, gender, province and login status are set only
                        // when the save succeeds; the error callback does nothing.
                        TransactionHandler.saveRecords(mData).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                                try {
                                    UserPreferences.setGradeId(
                                        "${userProfileServerModel.gradeId}", requireActivity()
                                    )
                                    UserPreferences.setGenderId(
                                        "${userProfileServerModel.genderId}", requireActivity()
                                    )
                                    UserPreferences.setProvinceId(
                                        "${userProfileServerModel.provinceId}", requireActivity()
                                    )
                                    UserPreferences.setLoginStatus(
                                        LoginStatus.loginCompeleted.name, requireActivity()
                                    )
                                } catch (e: Exception) {
                                }
                            }) { }

                        // Each child account is stored as a guest profile next to the existing ones
                        val mDataChild = DataLoader.getInstance().getProfileWhitoutEncript() as ArrayList<UserProfile>
                        // Each child gets its id and tokens from verify.child, a fixed name and
                        // picture, and the parent's mobile as both phone and mobile. With no
                        // children the existing list is saved unchanged.
                        for (i in 0 until verify.child.size) {
                            val profileChild = UserProfile()
                            profileChild.id = verify.child[i].id
                            profileChild.token = Utils.encryptData(
                                DataLoader.getInstance().key, verify.child[i].user_token
                            )
                            profileChild.refresh_token = Utils.encryptData(
                                DataLoader.getInstance().key, verify.child[i].refresh_token
                            )
                            profileChild.name = Utils.encryptData(
                                DataLoader.getInstance().key, "کاربر مهمان"
                            )
                            profileChild.pic = Utils.encryptData(
                                DataLoader.getInstance().key,
                                "https://i0.wp.com/www.winhelponline.com/blog/wp-content/uploads/2017/12/user.png?resize=256%2C256&quality=100&ssl=1"
                            )
                            profileChild.phone = Utils.encryptData(
                                DataLoader.getInstance().key, "${userProfileServerModel.mobile}"
                            )
                            profileChild.mobile = Utils.encryptData(
                                DataLoader.getInstance().key, "${userProfileServerModel.mobile}"
                            )
                            mDataChild.add(profileChild)
                        }
                        // This save is a separate subscription, not ordered after the one above.
                        // When it completes, the main activity starts and the login activity
                        // finishes, ending the flow; if it fails, nothing happens.
                        TransactionHandler.saveRecords(mDataChild).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                                (MApp.applicationContext() as Application).startMainActivity(null)
                                requireActivity().finish()
                            }) { }

                    }
                }
                // A message is shown only when the error carries one. Any other status, such as
                // loading, falls to the empty branch.
                CustomResult.Status.ERROR -> {
                    result.errorMessage?.message?.let { message ->
                        Utils.showMessage(
                            requireActivity(), message, "", getString(R.string.ok))

                    }
                }
                else -> {
                }
            }
        })
    }

}
