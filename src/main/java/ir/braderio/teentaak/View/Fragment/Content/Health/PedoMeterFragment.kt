/*
 * Runs a step-counting screen that shows a running step total, the distance from the current
 * location to a fixed target point, and the user's score, and it uploads steps to the server. The
 * initializer reads the score argument, creates the location helpers and asks for location
 * permission; once the permission flow finishes, location updates drive currentLocation. The
 * start/stop button binds to and starts StepService, whose counts reach showStepCount through
 * mServiceConnection and are saved in SettingPreferences as offline steps. saveStep uploads those
 * offline steps when counting stops or the fragment is destroyed. It then replaces lastStep with
 * the server total and resets the offline count to zero.
 */
package ir.braderio.teentaak.View.Fragment.Content.Health

import android.Manifest
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.location.Location
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.widget.Chronometer
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.google.gson.JsonObject
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Extention.isOnline
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Controller.Service.StepService
import ir.braderio.teentaak.Controller.Service.UpdateUiCallBack
import ir.braderio.teentaak.Model.PlayerChart
import ir.braderio.teentaak.R
import ir.braderio.teentaak.base.Constants
import ir.braderio.teentaak.data.preference.SettingPreferences
import ir.braderio.teentaak.data.preference.UserPreferences
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Easywaylocation.EasyWayLocation
import ir.norsabex.lib.Easywaylocation.GetLocationDetail
import ir.norsabex.lib.Easywaylocation.Listener
import ir.norsabex.lib.Easywaylocation.LocationData
import ir.norsabex.lib.Permission.MPermission
import ir.norsabex.lib.Permission.PermissionCallback
import ir.norsabex.lib.Permission.PermissionItem
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PedoMeterFragment : BaseFragment(), Listener, LocationData.AddressCallBack {

    /**
     * BaseFragment inflates this layout before initializer runs, which is why requireView() is
     * usable there.
     */
    override fun getLayoutId(): Int = R.layout.frg_pedo

    /**
     * Score text shown in tv_user_score. It starts as "0" and is replaced by the "key_id"
     * argument; if the bundle lacks that key, the shown score becomes an empty string.
     */
    private var UserScore = "0"
    /**
     * Order matters: initBundle runs before UserScore is displayed, and both location helpers are
     * created before checkPermission, because onFinish calls doLocationWork, which dereferences
     * easyWayLocation with !!.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        getLocationDetail = GetLocationDetail(this, context)
        easyWayLocation = EasyWayLocation(context, false, this)
        checkPermission()
        requireView().findViewById<LinearLayout>(R.id.ll_pedo_send).setOnClickListener {
            getMFragmentNavigation()
                .pushFragment(VowFragment.newInstance())
        }
        // lastStep is the server-confirmed total saved by saveStep; until the service reports, the
        // view shows only this value without offline steps.
        lastStep = SettingPreferences.getSteps(requireActivity())
        requireView().findViewById<MTextViewBold>(R.id.tv_total_steps).text = "" + lastStep
        requireView().findViewById<MTextViewBold>(R.id.tv_user_score).text = UserScore
        requireView().findViewById<LinearLayout>(R.id.ll_convert_score).setOnClickListener {
            // Checks the displayed text rather than lastStep, so once the service has reported, a
            // nonzero offline count alone also opens the conversion dialog.
            if (requireView().findViewById<MTextViewBold>(R.id.tv_total_steps).text.toString() == "0") {
                Utils.showMessage(
                    requireActivity(),
                    getString(R.string.step_not_set),
                    "",
                    requireActivity().getString(R.string.ok)
                )
            } else {
                convertDialog()
            }
        }
        // The play state is local to this initializer call and captured by the click listener, so
        // it starts as false each time the view is set up.
        var isPlaying = false
        requireView().findViewById<LinearLayout>(R.id.ll_start).setOnClickListener {
            if (!isPlaying) {

                requireView().findViewById<Chronometer>(R.id.chronometer).start()
                isPlaying = true
                val intent = Intent(MApp.applicationContext(), StepService::class.java)
                // mIsBind records whether bindService succeeded; it is checked before unbinding.
                // startService keeps the service running apart from the binding until stopService
                // is called.
                mIsBind = MApp.applicationContext().bindService(
                    intent,
                    mServiceConnection,
                    Context.BIND_AUTO_CREATE
                )
                MApp.applicationContext().startService(intent)
            } else {
                requireView().findViewById<Chronometer>(R.id.chronometer).stop()
                isPlaying = false
                if (mIsBind) {
                    MApp.applicationContext().unbindService(mServiceConnection)
                }

                MApp.applicationContext().stopService(Intent(MApp.applicationContext(), StepService::class.java))
                // Offline steps are uploaded only when online and nonzero; otherwise they stay in
                // preferences and later counts are added on top of them.
                if (isOnline() && SettingPreferences.getOfflineSteps(MApp.applicationContext()) != 0)
                    saveStep(SettingPreferences.getOfflineSteps(MApp.applicationContext()).toString())

            }
            requireView().findViewById<MTextViewBold>(R.id.tv_start).text =
                getString(if(isPlaying) R.string.stop_pedo_meter else R.string.start_pedo_meter)

        }
    }

    /**
     * Asks the server to convert steps to points. A success value of 1 triggers getProfile to
     * refresh the score; anything else shows the server's error message. A null body or field, or
     * requireActivity on a detached fragment, throws inside the try and is only printed.
     */
    fun convertStep() {
        ApiService.getApiInterface().stepToPoint().enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                try {
                    if (response.body()!!.getSuccess()!!.getSuccess() != null && response.body()!!
                            .getSuccess()!!.getSuccess() == 1
                    ) {
                        getProfile()
                    } else {

                        Utils.showMessage(
                            requireActivity(),
                            response.body()!!.getError()!!.message.toString(),
                            "",
                            getString(R.string.ok)
                        )

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // If the fragment is no longer attached, the failure is dropped without a message.
                val host = activity ?: return
                Utils.showMessage(
                    host,
                    host.getString(R.string.server_error),
                    "",
                    host.getString(R.string.ok)
                )
            }
        })

    }

    /**
     * Fills UserScore from the arguments set by newInstance; with no arguments the default "0"
     * stays.
     */
    private fun initBundle() {
        val bundle = this.arguments
        if (bundle != null) {
            UserScore = bundle.getString("key_id", "")
        }
    }

    /**
     * Both helpers are assigned in initializer and used with !! later, so they must not be touched
     * before initializer runs.
     */
    var getLocationDetail: GetLocationDetail? = null
    var easyWayLocation: EasyWayLocation? = null

    /**
     * location permission
     */
    fun checkPermission() {
        // Only fine location is requested, with its own label and icon for the permission dialog.
        val permissionitems = ArrayList<PermissionItem>()
        permissionitems.add(
            PermissionItem(
                Manifest.permission.ACCESS_FINE_LOCATION,
                getString(R.string.permission_location),
                R.drawable.permission_ic_location
            )
        )
        // Only onFinish acts. Close, deny and grant callbacks do nothing, so if onFinish never
        // fires, currentLocation never runs and this code never changes the visibility of
        // ll_start, ll_timer or tv_guide.
        MPermission.create(requireActivity())
            .title(getString(R.string.location_permission_title)) //设置弹出框标题  optional
            .permissions(permissionitems) //设置权限列表
            .msg(getString(R.string.location_permission_msg)) //自定义弹出框提示文字，自动追加权限名称 optional
            .animStyle(R.style.PermissionAnimFade) //自定义显示\隐藏弹窗动画, 不设置则使用默认
            .checkMutiPermission(object : PermissionCallback {
                override fun onClose() {
                }

                override fun onFinish() {
                    doLocationWork()
                }

                override fun onDeny(permission: String, position: Int) {

                }

                override fun onGuarantee(permission: String, position: Int) {

                }
            })
    }

    /**
     * for location
     */
    private var locationStarted = false

    /**
     * Permission is assumed to be settled by the time this runs, which is why the lint check is
     * suppressed.
     */
    @SuppressLint("MissingPermission")
    private fun doLocationWork() {
        locationStarted = true
        easyWayLocation!!.startLocation()
    }

    override fun locationOn() {
    }

    /**
     * The first fix ever received is stored in UserPreferences as the start point and kept across
     * sessions by the flag. Progress is startDistance minus the current distance: with a start
     * 600000 m and a current 450000 m from the target, max is 600000 and progress is 150000.
     */
    override fun currentLocation(location: Location?) {
        val currentPoint = EasyWayLocation.Point(location!!.latitude, location.longitude)
        if (!UserPreferences.isSetMyLocation(MApp.applicationContext())) {
            UserPreferences.setStartMyLatitude(
                location.latitude.toString(),
                MApp.applicationContext()
            )
            UserPreferences.setStartMyLongitude(
                location.longitude.toString(),
                MApp.applicationContext()
            )
            UserPreferences.setMyLocation(true, MApp.applicationContext())
        }
        val startLocation = EasyWayLocation.Point(
            UserPreferences.getStartMyLatitude(MApp.applicationContext())!!.toDouble(),
            UserPreferences.getStartMyLongitude(MApp.applicationContext())!!.toDouble()
        )
        val karbala = EasyWayLocation.Point(Constants.karbala_latitude, Constants.karbala_longitude)
        // Results are in metres, as the divide by 1000 before the kilometre label shows: 452300
        // becomes 452 km.
        val distance = EasyWayLocation.calculateDistance(currentPoint, karbala);
        val startDistance = EasyWayLocation.calculateDistance(startLocation, karbala);
        // findViewById returns null when the id is absent from the layout, so each view is checked
        // before use. requireView still throws if the view is gone.
        if (requireView().findViewById<MTextViewBold>(R.id.tv_pedometer_distance) != null) {
            requireView().findViewById<MTextViewBold>(R.id.tv_pedometer_distance).text =
                "${(distance / 1000).toInt()} ${getString(R.string.kilometer)}"
            SettingPreferences.setDistance(
                "${(distance / 1000).toInt()}",
                MApp.applicationContext()
            )
        }
        if (requireView().findViewById<ProgressBar>(R.id.pb_pedometer) != null) {
            requireView().findViewById<ProgressBar>(R.id.pb_pedometer).max = startDistance.toInt()
            requireView().findViewById<ProgressBar>(R.id.pb_pedometer).progress =
                startDistance.toInt() - distance.toInt()
        }
        // The start controls are only shown within 450 km of the destination
        if ((EasyWayLocation.calculateDistance(currentPoint, karbala) / 1000).toInt() <= 450) {
            Utils.show(true, requireView().findViewById<LinearLayout>(R.id.ll_start))
            Utils.show(true, requireView().findViewById<LinearLayout>(R.id.ll_timer))
            Utils.show(false, requireView().findViewById<MTextViewBold>(R.id.tv_guide))
        } else {
            Utils.show(false, requireView().findViewById<LinearLayout>(R.id.ll_start))
            Utils.show(false, requireView().findViewById<LinearLayout>(R.id.ll_timer))
            Utils.show(true, requireView().findViewById<MTextViewBold>(R.id.tv_guide))
        }
    }

    override fun locationCancelled() {
    }

    override fun locationData(locationData: LocationData?) {
    }

    override fun onResume() {
        super.onResume()
        // Restarts the updates that onPause ended, but only after the permission flow has run
        // once.
        if (locationStarted) {
            doLocationWork()
        }
    }

    override fun onPause() {
        super.onPause()
        // Updates are ended on every pause. They are restarted in onResume once they have been
        // started after the permission check.
        easyWayLocation!!.endUpdates()
    }

    /**
     * Server-confirmed step total; showStepCount adds unsent steps to it for display.
     */
    var lastStep = 0

    /**
     * On connect, shows the larger of the saved offline count and the service's current count. It
     * then registers a callback so that each service update goes through showStepCount again.
     */
    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val mStepService = (service as StepService.StepBinder).service
            val offlineSteps =
                SettingPreferences.getOfflineSteps(MApp.applicationContext())
            showStepCount(offlineSteps, mStepService.stepCount)
            mStepService.registerCallback(object : UpdateUiCallBack {
                override fun updateUi(stepCount: Int) {
                    showStepCount(
                        SettingPreferences.getOfflineSteps(MApp.applicationContext()),
                        stepCount
                    )
                }
            })
        }

        // Nothing is cleared on disconnect; the registered callback remains with the service.
        override fun onServiceDisconnected(name: ComponentName) {}
    }
    var mIsBind = false
    var offlineSteps = 0

    /**
     * Takes the larger of the saved and reported counts. Saved 120 with reported 80 keeps 120, and
     * reported 150 gives 150. With lastStep 1000 that displays 1150. Writing the result back means
     * this path never lowers the saved count; only saveStep resets it.
     */
    fun showStepCount(totalStepNum: Int, currentCounts: Int) {
        var stepNum = totalStepNum
        if (currentCounts >= stepNum) {
            stepNum = currentCounts
        }
        // lastStep is the server-confirmed total, loaded at start-up and replaced after each successful
        // upload, so the display is that total plus steps not yet uploaded.
        val totalSteps = lastStep + stepNum
        // Uses the nullable view because service callbacks can arrive after the fragment's view is
        // destroyed.
        val totalView = view?.findViewById<MTextViewBold>(R.id.tv_total_steps)
        if (totalView != null) {
            totalView.text =
                "" + totalSteps
        }
        SettingPreferences.setOfflineSteps(stepNum, MApp.applicationContext())
    }

    /**
     * Uploads any pending offline steps, then unbinds and stops the service, so counting ends with
     * the fragment. unbindService throws when the connection is not bound, which is why that
     * exception is swallowed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isOnline() && SettingPreferences.getOfflineSteps(MApp.applicationContext()) != 0)
            saveStep(SettingPreferences.getOfflineSteps(MApp.applicationContext()).toString())
        try {
            if (mIsBind) {
                MApp.applicationContext().unbindService(mServiceConnection)
            }
        } catch (e: Exception) {
        }

        MApp.applicationContext().stopService(Intent(MApp.applicationContext(), StepService::class.java))
    }

    /**
     * The dialog has autoDismiss off, so both buttons dismiss it explicitly. Convert closes it at
     * once, and the result appears later through getProfile or an error message.
     */
    fun convertDialog() {

        val view = (requireContext().getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater).inflate(R.layout.view_convert_score, null)
        val buttonDialog = BottomDialog.Builder(requireContext())
            .setContent(R.string.steps_to_score)
            .setCustomView(view)
            .autoDismiss(false)
            .setCancelable(true)
            .show()
        view.findViewById<MTextView>(R.id.tv_convert).setOnClickListener {
            convertStep()
            buttonDialog.dismiss()
        }
        view.findViewById<MTextView>(R.id.tv_convert_cancel).setOnClickListener {
            buttonDialog.dismiss()
        }
    }

    /**
     * Refreshes the score after a conversion. The data object is parsed into PlayerChart with the
     * shared Gson. A non-successful response, a null body and a network failure all leave the
     * score unchanged without any message.
     */
    private fun getProfile() {
        ApiService.getApiInterface().getSimpleUserDetail()
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            try {
                                if (response.body()!!.getSuccess()!!.getSuccess() != null && response.body()!!
                                        .getSuccess()!!.getSuccess() == 1
                                ) {

                                    val data =
                                        ExpensiveObject.mGson.fromJson(
                                            response.body()!!.getData(), PlayerChart::class.java
                                        )
                                    requireView().findViewById<MTextViewBold>(R.id.tv_user_score).text =
                                        "" + data.getUserPoint()


                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                }
            })
    }

    /**
     * this save step to server
     * @param totalStep
     */
    fun saveStep(totalStep: String) {

        // Sends the step count as a form-typed text body. On success, the server's "steps" total
        // is saved to preferences and lastStep, and offline steps are reset to 0. The displayed
        // total changes only on the next showStepCount. Messages use the application context, so
        // this does not require the fragment to be attached, as when it is called from onDestroy.
        val body = RequestBody.create(MultipartBody.FORM, totalStep)
        val apiInterface=ApiService.getApiInterface()
        apiInterface.saveStep(body)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    try {
                        if (response.body()!!.getSuccess()!!.getSuccess() != null && response.body()!!
                                .getSuccess()!!.getSuccess() == 1
                        ) {
                            val steps = response.body()!!.getData()!!.get("steps").asInt
                            SettingPreferences.setSteps(
                                steps,
                                MApp.applicationContext()
                            )
                            lastStep = steps
                            SettingPreferences.setOfflineSteps(
                                0,
                                MApp.applicationContext()
                            )

                        } else {

                            Utils.showMessage(
                                MApp.applicationContext(),
                                response.body()!!.getError()!!.message.toString(),
                                "",
                                MApp.applicationContext()
                                    .getString(R.string.ok)
                            )

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Utils.showMessage(
                        MApp.applicationContext(),
                        MApp.applicationContext()
                            .getString(R.string.server_error),
                        "",
                        MApp.applicationContext()
                            .getString(R.string.ok)
                    )

                }
            })

    }

    companion object {
        /**
         * The score is stored under "key_id", the key initBundle reads. It defaults to "0" when
         * the caller passes nothing.
         */
        fun newInstance(score: String = "0"): PedoMeterFragment {
            val bundle = Bundle()
            bundle.putString("key_id", score)

            val fragment = PedoMeterFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
