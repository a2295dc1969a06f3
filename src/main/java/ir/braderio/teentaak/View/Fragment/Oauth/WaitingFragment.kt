/*
 * Runs the screen where a user types the four-digit code sent to their mobile number. initializer
 * starts a 60-second countdown and wires a submit button and an auto-submit on the fourth digit.
 * Both routes hide the button, show progress and call verifyUser, which posts the code with the
 * stored phone, saves the returned tokens and the parsed Verify, then opens registration for a new
 * record or calls getProfile. getProfile encrypts the fetched profile and any child accounts from
 * verify, saves them through TransactionHandler and launches the main activity. Every path shares
 * the downTimer field, which runTimer replaces, and verify must be filled before getProfile reads
 * it.
 */
package ir.braderio.teentaak.View.Fragment.Oauth

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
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
import ir.braderio.teentaak.Model.UserProfile
import ir.braderio.teentaak.Model.Verify
import ir.braderio.teentaak.R
import ir.braderio.teentaak.base.TempViews
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.preference.Preferences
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WaitingFragment : BaseFragment() {
    /**
     * Reassigned by each runTimer call, so pause and cancel calls elsewhere reach only the most
     * recent countdown.
     */
    var downTimer: DownTimer = DownTimer()
    private val mUserRepo: UserRepo by inject()
    /**
     * The auto-submit watcher needs exactly this many characters, while checkVerify treats it as a
     * minimum.
     */
    private val DIGIT_COUNT = 4
    /**
     * Holds the data object from the last successful verification; getProfile reads its
     * refresh_token and child list, so it must be set before getProfile runs.
     */
    var verify: Verify = Verify()

    override fun getLayoutId(): Int {
        return R.layout.frg_waiting
    }

    /**
     * Every lookup here uses requireView(), so this must run once the view exists; it fills the
     * phone label, starts the first countdown and attaches all listeners.
     */
    override fun initializer(savedInstanceState: Bundle?) {

        // Shows the mobile number held by DataLoader, the same value that verifyUser and
        // resendActiveCode send to the server.
        requireView().findViewById<MTextView>(R.id.tv_waiting_phone).text =
            DataLoader.getInstance().getMobile(requireContext())

        val maxLength = arrayOf<InputFilter>(InputFilter.LengthFilter(android.R.attr.maxLength))
        requireView().findViewById<MEditText>(R.id.et_waiting_code).filters = maxLength

        TempViews.et_active_code = requireView().findViewById(R.id.et_waiting_code)

        // Resend and back stay hidden until the countdown's onFinish shows them, so a new code can
        // be requested only after the full 60 seconds.
        runTimer()
        Utils.show(false, requireView().findViewById<MTextViewBold>(R.id.tv_waiting_resend))
        Utils.show(false, requireView().findViewById<MTextViewBold>(R.id.tv_waiting_back))

        // The button goes through checkVerify, which checks the length before calling verifyUser.
        requireView().findViewById<MButton>(R.id.btn_submit_waiting).setOnClickListener { v: View? -> checkVerify() }
        requireView().findViewById<MTextViewBold>(R.id.tv_waiting_resend).setOnClickListener { v: View? ->
            downTimer.pause()
            resendActiveCode()
        }
        requireView().findViewById<MTextViewBold>(R.id.tv_waiting_back).setOnClickListener { v: View? ->
            FragmentHelper.removeFragment(
                context as FragmentActivity,
                WaitingFragment(),
            )
        }

        requireView().findViewById<MEditText>(R.id.et_waiting_code)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Fires only on an exact match: "123" does nothing, "1234" starts
                    // verification, and a fifth character does not trigger it again.
                    if (s!!.length == DIGIT_COUNT) {
                        // Unlike checkVerify, this path pauses the timer but does not cancel it;
                        // verifyUser's failure paths call runTimer, which replaces the field.
                        downTimer.pause()
                        Utils.show(true, requireView().findViewById(R.id.pv_waiting))
                        Utils.show(false, requireView().findViewById(R.id.btn_submit_waiting) as MButton)
                        verifyUser()
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
    }

    fun checkVerify() {
        // An empty field gets one message and a short one gets another; only four or more
        // characters reach verifyUser.
        if (requireView().findViewById<MEditText>(R.id.et_waiting_code).text!!.isEmpty()) {
            Utils.showMessage(
                requireContext(),
                getString(R.string.check_verify_empty),
                "",
                getString(R.string.ok)
            )
        } else if (requireView().findViewById<MEditText>(R.id.et_waiting_code).text!!.length < DIGIT_COUNT) {
            // For example "12" lands here, while "1234" falls through to the else branch.
            Utils.showMessage(
                requireContext(),
                getString(R.string.check_verify_length),
                "",
                getString(R.string.ok)
            )
        } else {
            downTimer.pause()
            Utils.show(true, requireView().findViewById(R.id.pv_waiting))
            Utils.show(false, requireView().findViewById(R.id.btn_submit_waiting) as MButton)
            // The timer is paused and then cancelled here, so no countdown runs while verification
            // is in progress; verifyUser restarts it if verification fails.
            downTimer.cancel()
            verifyUser()
        }
    }

    fun runTimer() {
        // The field is replaced here, so after this call pause and cancel elsewhere act on this
        // new 60-second timer with one-second ticks.
        downTimer = DownTimer()
        downTimer.setTotalTime(60 * 1000)
        downTimer.intervalTime = 1000
        downTimer.start()
        downTimer.setTimerLiener(object : DownTimer.TimeListener {
            override fun onFinish() {
                // requireView throws once the view is gone, so each listener body is wrapped to
                // absorb a tick or finish that arrives late.
                try {
                    downTimer.cancel()
                    // Forces the display to 0 and reveals resend and back, the only place either
                    // control is made visible.
                    requireView().findViewById<MTextViewBold>(R.id.tv_waiting_interval_time).text =
                        "0"
                    Utils.show(
                        true,
                        requireView().findViewById<MTextViewBold>(R.id.tv_waiting_resend)
                    )
                    Utils.show(true, requireView().findViewById<MTextViewBold>(R.id.tv_waiting_back))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            override fun onInterval(minute: Long) {
                try {
                    // The value is divided by 1000 as a whole number, so 45999 shows as 45.
                    val remains = (minute / 1000).toString()
                    requireView().findViewById<MTextViewBold>(R.id.tv_waiting_interval_time).text =
                        remains
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled at fragment teardown as well as view teardown.
        downTimer.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here covers a view that is destroyed while the fragment instance is kept, as
        // on the back stack.
        downTimer.cancel()
    }

    fun resendActiveCode() {
        // Repeats the login request with the same phone and app type to ask the server for a new
        // code.
        val phone = DataLoader.getInstance().getMobile(requireNotNull(activity))
        val appType = AppConfigConst.app
        ApiService.apiInterface.login(phone, appType).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                try {
                    // Only an HTTP success with a body changes anything; otherwise the timer stays
                    // paused, resend stays visible and no message appears.
                    if (response.isSuccessful && response.body() != null) {
                        // The countdown restarts on any HTTP success, even when the body's success
                        // flag is not 1.
                        runTimer()
                        Utils.show(false, requireView().findViewById(R.id.pv_waiting))
                        Utils.show(true, requireView().findViewById(R.id.btn_submit_waiting) as MButton)
                        if (response.body()!!.getSuccess().success == 1) {
                            // Stores the isNewRecord flag that verifyUser later reads to choose
                            // between registration and loading the profile.
                            Preferences.isNewRecord(
                                response.body()!!.getData()["isNewRecord"].asBoolean,
                                requireNotNull(activity)
                            )
                            // Resend is hidden again only when the success flag is 1; it returns
                            // when the new countdown finishes.
                            Utils.show(
                                false,
                                requireView().findViewById<MTextViewBold>(R.id.tv_waiting_resend)
                            )
                        } else {
                            Utils.show(true, requireView().findViewById(R.id.btn_submit_waiting) as MButton)
                            Utils.showMessage(
                                requireNotNull(activity),
                                response.body()!!.getError().message.toString(),
                                "",
                                requireNotNull(activity)!!.getString(R.string.ok)
                            )
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            // A network failure brings back the submit button and shows the generic server error,
            // but does not restart the timer, so resend stays visible.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                try {
                    Utils.show(false, requireView().findViewById(R.id.pv_waiting))
                    Utils.show(true, requireView().findViewById(R.id.btn_submit_waiting) as MButton)
                    Utils.showMessage(
                        requireNotNull(activity),
                        requireNotNull(activity)!!.getString(R.string.server_error),
                        "",
                        requireNotNull(activity)!!.getString(R.string.ok)
                    )
                } catch (e: Exception) {
                }
            }
        })
    }

    fun verifyUser() {
        // The code is read from the field at call time and trimmed before sending.
        val code: String = requireView().findViewById<MEditText>(R.id.et_waiting_code).text.toString().trim()
        val phone: String = DataLoader.getInstance().getMobile(requireNotNull(activity))
        val appType = AppConfigConst.app

        ApiService.apiInterface.verifyUser(code, phone, appType).enqueue(object : Callback<JsonObject> {

            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                try {

                    // The progress view is hidden on every answer, including an unsuccessful HTTP
                    // status, and in that case the submit button is shown again.
                    Utils.show(false, requireView().findViewById(R.id.pv_waiting))

                    if (response.isSuccessful && response.body() != null) {

                        // A body whose success flag is not 1 counts as a rejected code: the
                        // countdown restarts, submit returns and the server's own error text is
                        // shown.
                        if (response.body()!!.getSuccess().success != 1) {
                            runTimer()
                            Utils.show(true, requireView().findViewById(R.id.btn_submit_waiting) as MButton)
                            Utils.showMessage(
                                requireNotNull(activity),
                                response.body()!!.getError().message.toString(),
                                "",
                                requireNotNull(activity)!!.getString(R.string.ok)
                            )
                        } else {
                            // The token preference is filled from the data object's id field;
                            // getProfile later encrypts this stored token into the saved profile.
                            Preferences.saveToken(
                                response.body()!!.getData()["id"].asString,
                                requireNotNull(activity)
                            )
                            Preferences.saveRefreshToken(
                                response.body()!!.getData()["refresh_token"].asString,
                                requireNotNull(activity)
                            )
                            // The same data object is parsed into Verify, which getProfile needs
                            // for the refresh token and the child accounts.
                            verify = ExpensiveObject.mGson.fromJson(response.body()!!.getData() , Verify::class.java)

                            // A new user goes to RegisterFragmentDef in the register frame; an
                            // existing one is marked intro-completed and logged in.
                            if (Preferences.getNewRecord(requireNotNull(activity))) {
                                FragmentHelper.loadFragment(
                                    context as FragmentActivity,
                                    RegisterFragmentDef(),
                                    R.id.frame_register_content,
                                    FragmentHelper.NULL_TAG
                                )
                            } else {
                                Preferences.setIntroCompleted(true, requireContext())
                                // getProfile works asynchronously, so the login status on the next
                                // line is written before the profile is saved, and getProfile
                                // writes it again after its save.
                                getProfile()
                                UserPreferences.setLoginStatus(LoginStatus.loginCompeleted.name, requireActivity())
                            }
                        }

                    } else {
                        // A non-success HTTP status is sent through onFailure, so the user sees
                        // the generic server error rather than response.message(), and the
                        // countdown restarts.
                        onFailure(call, Throwable(response.message()))
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                try {
                    Utils.show(false, requireView().findViewById(R.id.pv_waiting))
                    // Restarting the countdown lets resend become available again after any failed
                    // attempt.
                    runTimer()
                    Utils.show(true, requireView().findViewById(R.id.btn_submit_waiting) as MButton)

                    Utils.showMessage(
                        requireNotNull(activity),
                        requireNotNull(activity)!!.getString(R.string.server_error),
                        "",
                        requireNotNull(activity)!!.getString(R.string.ok)
                    )
                } catch (e: Exception) {
                }
            }
        })
    }

    fun getProfile() {
        // Observes with the fragment itself as lifecycle owner; each emission is handled according
        // to its status.
        mUserRepo.getProfile(lifecycleScope).observe(this,
            Observer { listCustomResult ->
                when (listCustomResult.status) {
                    CustomResult.Status.SUCCESS -> {
                        // Null data on SUCCESS does nothing, so the user stays on this screen.
                        listCustomResult.data?.let { data ->
                            Preferences.setSimpleStatus(
                                data.isActive == ProcessStatusType.active.name,requireContext()
                            )
                            val profiles = arrayListOf<UserProfile>()
                            profiles.add(UserProfile().apply {
                                id = data.id
                                // Text fields go through Utils.encryptData with DataLoader's key,
                                // while id, status, age, steps and userPoint are copied unchanged;
                                // only name falls back to an empty string and is trimmed, and the
                                // others use toString(), which turns null into the text "null"
                                // before encryption.
                                name = Utils.encryptData(
                                    DataLoader.getInstance().key,
                                    (data.name ?: "").trim()
                                )
                                family = Utils.encryptData(
                                    DataLoader.getInstance().key,
                                    data.family.toString()
                                )
                                mobile = Utils.encryptData(
                                    DataLoader.getInstance().key,
                                    data.mobile.toString()
                                )
                                status = data.status
                                genderId = data.genderId
                                gender = Utils.encryptData(
                                    DataLoader.getInstance().key,
                                    data.gender.toString()
                                )
                                province = Utils.encryptData(
                                    DataLoader.getInstance().key,
                                    data.province.toString()
                                )
                                // provinceId is encrypted, while genderId and gradeId are copied
                                // as they are.
                                provinceId =  Utils.encryptData(
                                    DataLoader.getInstance().key,
                                    data.provinceId.toString()
                                )
                                pic = Utils.encryptData(
                                    DataLoader.getInstance().key,
                                    data.pic.toString()
                                )
                                phone = Utils.encryptData(
                                    DataLoader.getInstance().key,
                                    data.phone.toString()
                                )
                                age = data.age
                                grade = Utils.encryptData(
                                    DataLoader.getInstance().key,
                                    data.grade.toString()
                                )
                                gradeId = data.gradeId
                                birthday = Utils.encryptData(
                                    DataLoader.getInstance().key,
                                    data.birthday.toString()
                                )
                                // The token comes from the preference saved in verifyUser and the
                                // refresh token from verify, so both must already hold this
                                // login's response.
                                token = Utils.encryptData(
                                    DataLoader.getInstance().key,
                                    Preferences.getToken(requireNotNull(activity)).toString()
                                )
                                refresh_token = Utils.encryptData(
                                    DataLoader.getInstance().key,
                                    verify.refresh_token
                                )
                                service_id = Utils.encryptData(
                                    DataLoader.getInstance().key,
                                    data.service_id.toString()
                                )
                                steps = data.steps
                                userPoint = data.userPoint
                            })

                            UserPreferences.setUserId(
                                data.id,
                                requireContext()
                            )

                            // The save runs on the io scheduler and its completion runs on the
                            // main thread; errors go to an empty consumer, so a failed save leaves
                            // the preferences below unwritten with no message.
                            TransactionHandler.saveRecords(profiles)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(Action {
                                    // These preferences are written only after the save completes,
                                    // and the try absorbs requireActivity throwing if the activity
                                    // is already gone.
                                    try {
                                        UserPreferences.setGradeId(
                                            data.gradeId.toString(),
                                            requireActivity()
                                        )
                                        UserPreferences.setGenderId(
                                            data.genderId.toString(),
                                            requireActivity()
                                        )
                                        UserPreferences.setProvinceId(
                                            data.provinceId.toString(),
                                            requireActivity()
                                        )
                                        UserPreferences.setLoginStatus(
                                            LoginStatus.loginCompeleted.name,
                                            requireActivity()
                                        )
                                    } catch (e: Exception) {
                                    }
                                }, Consumer { })

                            // Child accounts are appended to the stored profile list itself
                            val tempProfile = DataLoader.getInstance().profileWhitoutEncript as ArrayList<UserProfile>

                            // Adds one entry per child in verify, with the child's id and tokens,
                            // a fixed display name and picture, and the parent's mobile as both
                            // phone and mobile; an empty child list adds nothing.
                            repeat(verify.child.size) { i ->
                                tempProfile.add( UserProfile().apply {
                                    id = verify.child[i].id
                                    token  = Utils.encryptData(DataLoader.getInstance().key,
                                        verify.child[i].user_token )
                                    refresh_token  = Utils.encryptData(DataLoader.getInstance().key,
                                        verify.child[i].refresh_token )
                                    name  = Utils.encryptData(DataLoader.getInstance().key,
                                        "\u06a9\u0627\u0631\u0628\u0631 \u0645\u06cc\u0647\u0645\u0627\u0646" )
                                    pic  = Utils.encryptData(DataLoader.getInstance().key,
                                        "https://i0.wp.com/www.winhelponline.com/blog/wp-content/uploads/2017/12/user.png?resize=256%2C256&quality=100&ssl=1" )
                                    phone  = Utils.encryptData(DataLoader.getInstance().key,
                                        data.mobile.toString() )
                                    mobile  = Utils.encryptData(DataLoader.getInstance().key,
                                        data.mobile.toString() )
                                })
                            }


                            // This second save is subscribed separately from the first, so
                            // starting the main activity and finishing this one wait only on it.
                            TransactionHandler.saveRecords(tempProfile)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(Action {
                                    startMainActivity(requireActivity().application, null)
                                    requireNotNull(activity).finish()
                                }, Consumer { })
                        }
                    }
                    CustomResult.Status.ERROR -> {
                        // A message appears only when both errorMessage and its message are
                        // non-null; other statuses have no branch and do nothing.
                        listCustomResult.errorMessage?.let {
                            it.message?.let {
                                Utils.showMessage(
                                    requireActivity(),
                                    it,
                                    "",
                                    getString(R.string.ok)
                                )
                            }
                        }
                    }
                }
            })
    }

}
