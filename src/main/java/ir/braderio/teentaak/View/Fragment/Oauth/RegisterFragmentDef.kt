/*
 * Runs a registration form: it first loads the app settings, then wires the form's pickers and
 * sends the entered profile to the server as a multipart request. Province, gender and grade
 * choices come back as EventBus events, which are only received while the fragment is resumed, and
 * are parsed into the id fields. The birthday comes from a Persian date picker, and an optional
 * avatar is scaled, rotated and compressed into a file. validate checks the form and sends it with
 * or without that file, with this fragment as the Retrofit callback. A successful reply is
 * encrypted field by field and saved, and then the chosen ids and login state are stored before
 * the main activity starts.
 */
package ir.braderio.teentaak.View.Fragment.Oauth

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.google.gson.JsonObject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.braderio.gamecenter.Model.DialogContent
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.Compressor
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Core.TransactionHandler
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Extention.startMainActivity
import ir.braderio.teentaak.Model.Event
import ir.braderio.teentaak.Model.Setting
import ir.braderio.teentaak.Model.UserProfile
import ir.braderio.teentaak.R
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.preference.Preferences
import ir.braderio.teentaak.data.preference.UserPreferences
import ir.braderio.teentaak.data.repository.GeneralRepo
import ir.braderio.teentaak.enums.DialogMod
import ir.braderio.teentaak.enums.LoginStatus
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Permission.MPermission
import ir.norsabex.lib.Permission.PermissionCallback
import ir.norsabex.lib.Permission.PermissionItem
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BottomPicker.TedBottomPicker
import ir.norsabex.lib.View.DatePicker.Listener
import ir.norsabex.lib.View.DatePicker.PersianDatePickerDialog
import ir.norsabex.lib.View.DatePicker.util.PersianCalendar

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

import kotlinx.android.synthetic.main.frg_register.*

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements Callback so that both register requests can enqueue with this, which routes every
 * reply to onResponse or onFailure below.
 */
class RegisterFragmentDef : BaseFragment(), Callback<JsonObject> {

    override fun getLayoutId(): Int = R.layout.frg_register

    /**
     * Holds the orientation reader for the most recently picked image. It is reset to null before
     * each read, so a failed read cannot reuse an older file's data.
     */
    private var exif: ExifInterface? = null
    /**
     * Set only when avatar compression finishes on an IO thread. Until then it is null, and
     * validate sends the form without a picture.
     */
    private var imageFile: File? = null
    /**
     * Passed to the bottom picker as its preselected item. Nothing in this class assigns it, so it
     * stays null.
     */
    private var selectedUri: Uri? = null

    /**
     * Rebuilt on each gender click, with 0 and 1 as the ids the dialog hands back.
     */
    var genderList = ArrayList<DialogContent>()
    var provinceList = ArrayList<DialogContent>()
    var gradeList = ArrayList<DialogContent>()
    /**
     * An empty value means no province was picked, and validate refuses to submit until one is.
     */
    var provincId = ""
    /**
     * Defaults to the id of the second gender entry, so the form can be sent without opening the
     * gender dialog.
     */
    var genderId = "1"
    /**
     * A value of "0" means no grade was chosen. It is also the fallback when a grade arrives as
     * the text null.
     */
    var gradeId = "0"
    /**
     * Filled only by the date picker. The request reads the birthday label instead, but this field
     * is what is stored in UserPreferences after registration.
     */
    var birthday = ""


    /**
     * Only the settings request starts here. initView runs after it answers, because the grade row
     * depends on the grade list that the settings fill.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        getSetting()
    }


    // for get GeneralRepo from Koin
    private val mGeneralRepo by inject<GeneralRepo>()


    fun initView() {

        // The province list is reloaded from DataLoader on every click. The dialog reports the
        // choice through an Event whose message is the province mode name.
        tv_register_province.setOnClickListener {
            provinceList = DataLoader.instance.getprovince(activity!!)
            DataLoader.instance.showDialog(
                activity!!, provinceList,
                getString(R.string.select_province),
                DialogMod.province.name
            )
        }
        tv_register_gender.setOnClickListener {
            // Clearing the list first keeps repeated clicks from adding the two entries again.
            genderList.clear()
            genderList.add(DialogContent(0, getString(R.string.gril)))
            genderList.add(DialogContent(1, getString(R.string.boy)))
            DataLoader.instance.showDialog(
                activity!!, genderList,
                getString(R.string.select_gender),
                DialogMod.gender.name
            )

        }
        // Picking an avatar always goes through the storage permission request first. The picker
        // only opens from its onFinish callback.
        btn_register_select_file.setOnClickListener {
            checkPermission()
        }
        tv_register_grade.setOnClickListener {
            gradeList = DataLoader.instance.getGrade(activity!!)
            DataLoader.instance.showDialog(
                activity!!, gradeList,
                getString(R.string.select_grade),
                DialogMod.grade.name
            )
        }
        tv_register_birthday.setOnClickListener {
            showCalendar()
        }
        btn_submit_register.setOnClickListener {
            validate()
        }
        // The grade row is shown only when applySetting has filled DataLoader's grade list. When
        // the setting failed to load or had no grades, the row stays hidden and gradeId stays "0".
        if (DataLoader.instance.grades.size == 0) {
            Utils.show(false, ll_register_grade)
        } else {
            Utils.show(true, ll_register_grade)

        }
    }


    /**
     * Unregistering here is paired with registering in onResume. Dialog choices made while the
     * fragment is paused are therefore not delivered to it.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    /**
     * Dialog results arrive with the mode name as the message and a comma-joined item as the
     * contents. The mode name decides which field is filled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        val content = event.contents
        val id = event.message
        if (id.equals(DialogMod.gender.name, ignoreCase = false)) {
            // The contents are split on commas, name first. For example, "X,1" gives the label X
            // and genderId "1". A name that itself holds a comma would move the id to a later
            // position.
            val clickItem = content.toString().split(",")
            val name = clickItem[0]
            genderId = clickItem[1]
            tv_register_gender.text = name
        } else if (id.equals(DialogMod.province.name, ignoreCase = false)) {
            val clickItem = content.toString().split(",")
            val name = clickItem[0]
            // For provinces, the id is read from the third part, so the second part is skipped.
            provincId = clickItem[2]
            tv_register_province.text = name
        } else if (id.equals(DialogMod.grade.name, ignoreCase = false)) {
            val clickItem = content.toString().split(",")
            val name = clickItem[0]
            gradeId = clickItem[1]
            // A grade id of "0" still updates gradeId but leaves the label unchanged.
            if (gradeId != "0") tv_register_grade.text = name
        } else if (id.equals("errorHandler", ignoreCase = false)) {
            validate()
        }
    }

    fun checkPermission() {
        val permissionItem: ArrayList<PermissionItem> = ArrayList<PermissionItem>()
        permissionItem.add(
            PermissionItem(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                getString(R.string.permission_storage),
                R.drawable.permission_ic_storage
            )
        )
        // Asks only for external storage write access. onClose, onDeny and onGuarantee do nothing,
        // so the picker opens from onFinish alone.
        MPermission.create(activity!!)
            .title(getString(R.string.login_permission_title))
            .permissions(permissionItem)
            .msg(getString(R.string.login_permission_file_msg))
            .animStyle(R.style.PermissionAnimFade)
            .checkMutiPermission(object : PermissionCallback {
                override fun onClose() {

                }

                // Besides opening the picker, this ensures that the conversion directory exists
                // and holds avatar.png, and copies it via copySdcard when it is missing.
                override fun onFinish() {
                    TedBottomPicker.Builder(activity!!)
                        .setOnImageSelectedListener { uri -> // here is selected uri
                            try {
                                // The uri path is used directly as a file path for the EXIF read,
                                // the preview bitmap and the compression source.
                                val filePath =
                                    uri.path
                                val orgImg: File? = File(filePath)
                                exif = null
                                try {
                                    exif = ExifInterface(filePath)
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                                // exif stays null when ExifInterface cannot read the file, and the
                                // orientation then falls back to undefined.
                                val exifOrientation: Int = exif?.getAttributeInt(
                                    ExifInterface.TAG_ORIENTATION,
                                    ExifInterface.ORIENTATION_UNDEFINED
                                ) ?: ExifInterface.ORIENTATION_UNDEFINED
                                // The preview is decoded at most 200 by 200 and then turned to
                                // match the EXIF orientation, so the photo appears upright in the
                                // icon view.
                                val bitmap = DataLoader.instance
                                    .getSmallBitMap(filePath, 200, 200)
                                val rotateBitmap =
                                    DataLoader.instance.rotateBitmap(
                                        bitmap,
                                        exifOrientation
                                    )
                                // If rotateBitmap returns null, this throws and the outer catch
                                // prints it. In that case nothing is compressed and imageFile
                                // keeps its earlier value.
                                imv_register_icon.setImageBitmap(rotateBitmap!!)
                                try {
                                    // Compresses to a JPEG of at most 200 by 200 at quality 75 in
                                    // the conversion directory. Errors, both thrown and emitted,
                                    // are dropped, so a failed compression leaves imageFile
                                    // unchanged.
                                    Compressor(activity!!)
                                        .setMaxHeight(200)
                                        .setMaxWidth(200)
                                        .setQuality(75)

                                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                        .setDestinationDirectoryPath(AppConfigConst.DIRECTORY_CONVERT_IMAGE)
                                        .compressToFileAsFlowable(orgImg)
                                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                        .subscribe({ file ->
                                            imageFile = file
                                        }, { })
                                } catch (e: Exception) {
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        .setPeekHeight(resources.displayMetrics.heightPixels / 2)
                        .setSelectedUri(selectedUri)
                        .showCameraTile(false)
                        .create()
                        .show(childFragmentManager)
                    // This and the avatar copy run as soon as the picker is shown, not after an
                    // image is chosen.
                    Utils.createDirIfNotExists(
                        AppConfigConst.DIRECTORY_CONVERT_IMAGE
                    )
                    if (!File(AppConfigConst.DIRECTORY_CONVERT_IMAGE, "avatar.png").exists()) {
                        DataLoader.instance.copySdcard(activity!!)
                    }

                }

                // Denied and granted permissions are not handled separately here.
                override fun onDeny(
                    permission: String,
                    position: Int
                ) {
                }

                override fun onGuarantee(
                    permission: String,
                    position: Int
                ) {
                }
            })
    }

    /**
     * Builds the multipart form with the compressed avatar as the pic file part. The other fields
     * are sent as form text, and the id and push fields are fixed at "0".
     */
    private fun submitRegisterWithImage() {
        try {
            // A literal text null left by the event parsing is mapped to the defaults: an empty
            // province and grade "0".
            if (provincId == "null")
                provincId = ""
            if (gradeId == "null")
                gradeId = "0"
            // imageFile was checked non-null in validate, but it is read again here. The catch
            // below only prints any failure.
            val filePart =
                RequestBody.create(MediaType.parse("multipart/form-data"), imageFile!!)
            val iconBody =
                MultipartBody.Part.createFormData("pic", imageFile!!.name, filePart)
            val nameRequest: RequestBody =
                RequestBody.create(MultipartBody.FORM, et_register_name_family.text.toString().trim())
            val idRequest: RequestBody =
                RequestBody.create(MultipartBody.FORM, "0")
            // The phone number comes from DataLoader rather than from a field on this form.
            val phoneNumberRequest: RequestBody =
                RequestBody.create(MultipartBody.FORM, DataLoader.instance.getMobile(activity!!))
            val gradeRequest: RequestBody =
                RequestBody.create(MultipartBody.FORM, gradeId)
            val provinceRequest: RequestBody =
                RequestBody.create(MultipartBody.FORM, provincId)
            val genderRequest: RequestBody =
                RequestBody.create(MultipartBody.FORM, genderId)
            // The birthday is taken from the label text, so it is empty unless a date was picked.
            val birthdayRequest: RequestBody =
                RequestBody.create(MultipartBody.FORM, tv_register_birthday.text.toString().trim())
            val pushRequest = RequestBody.create(MultipartBody.FORM, "0")

            // The request runs asynchronously. onResponse or onFailure then hides the progress
            // view that validate showed.
            ApiService.apiInterface.registerUser(
                nameRequest,
                phoneNumberRequest,
                gradeRequest,
                provinceRequest,
                genderRequest,
                idRequest,
                birthdayRequest,
                pushRequest,
                iconBody
            ).enqueue(this)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the name and the province are required. Gender, grade and birthday fall back to their
     * defaults. On the first failing check a message is shown and nothing is sent.
     */
    private fun validate() {
        if (et_register_name_family.text.toString().length == 0) {
            Utils.showMessage(
                activity!!,
                getString(R.string.name_empty_error),
                "",
                activity!!.getString(R.string.ok)
            )
            return

        } else if (provincId.isEmpty()) {
            Utils.showMessage(
                activity!!,
                getString(R.string.province_not_null),
                "",
                activity!!.getString(R.string.ok)
            )
            return
        }
        // The progress view is hidden again in onResponse or onFailure.
        Utils.show(true, pv_register)
        // The avatar is included only if compression has already produced a file.
        if (imageFile != null)
            submitRegisterWithImage()
        else {
            submitRegister()
        }

    }

    /**
     * Sends the same fields as submitRegisterWithImage, but pic is an empty text part instead of a
     * file.
     */
    private fun submitRegister() {
        try {
            if (provincId == "null")
                provincId = ""
            if (gradeId == "null")
                gradeId = "0"
            val nameRequest: RequestBody =
                RequestBody.create(MultipartBody.FORM, et_register_name_family.text.toString().trim())

            val idRequest: RequestBody =
                RequestBody.create(MultipartBody.FORM, "0")
            val phoneNumberRequest: RequestBody =
                RequestBody.create(MultipartBody.FORM, DataLoader.instance.getMobile(activity!!))
            val gradeRequest: RequestBody =
                RequestBody.create(MultipartBody.FORM, gradeId)
            val provinceRequest: RequestBody =
                RequestBody.create(MultipartBody.FORM, provincId)
            val genderRequest: RequestBody =
                RequestBody.create(MultipartBody.FORM, genderId)
            val birthdayRequest: RequestBody =
                RequestBody.create(MultipartBody.FORM, tv_register_birthday.text.toString().trim())
            val pushRequest = RequestBody.create(MultipartBody.FORM, "0")
            // An empty text value stands in for pic when no avatar file exists.
            val picRequest = RequestBody.create(MultipartBody.FORM, "")
            ApiService.apiInterface.registerUser(
                nameRequest, phoneNumberRequest, gradeRequest, provinceRequest,
                genderRequest, pushRequest, birthdayRequest, idRequest, picRequest
            ).enqueue(this)


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs for both register requests. Any exception while handling the reply ends in the same
     * server error message as a failed call.
     */
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        try {
            // A reply with an error HTTP status or an empty body, or a failure while parsing,
            // hides the progress view and shows a server error.
            if (response.isSuccessful && response.body() != null) {
                Utils.show(false, pv_register)
                val jsonObject = response.body()
                val success = jsonObject?.getSuccess()?.success
                // The success flag is read from the reply body. Only 1 continues with
                // registration; any other value shows the server's own error message.
                if (success == 1) {
                    val userProfile: MutableList<UserProfile> =
                        ArrayList()
                    // The data section of the reply is parsed into a UserProfile, which is then
                    // encrypted and saved below.
                    val result =
                        ExpensiveObject.mGson.fromJson(
                            jsonObject?.getData(),
                            UserProfile::class.java
                        )
                    // text fields of the profile are stored encrypted with the app key
                    result.id = result.id
                    result.name = Utils.encryptData(
                        DataLoader.instance.getKey(),
                        result.name.toString()
                    )
                    result.family = Utils.encryptData(
                        DataLoader.instance.getKey(),
                        result.family.toString()
                    )
                    result.mobile = Utils.encryptData(
                        DataLoader.instance.getKey(),
                        result.mobile.toString()
                    )
                    result.status = result.status
                    result.genderId = result.genderId
                    result.gender = Utils.encryptData(
                        DataLoader.instance.getKey(),
                        result.gender.toString()
                    )
                    result.province = Utils.encryptData(
                        DataLoader.instance.getKey(),
                        result.province.toString()
                    )
                    result.provinceId = Utils.encryptData(
                        DataLoader.instance.getKey(),
                        result.provinceId.toString()
                    )
                    result.pic = Utils.encryptData(
                        DataLoader.instance.getKey(),
                        result.pic.toString()
                    )
                    result.phone = Utils.encryptData(
                        DataLoader.instance.getKey(),
                        result.phone.toString()
                    )
                    result.age = result.age
                    result.grade = Utils.encryptData(
                        DataLoader.instance.getKey(),
                        result.grade.toString()
                    )
                    result.gradeId = result.gradeId
                    result.birthday = Utils.encryptData(
                        DataLoader.instance.getKey(),
                        result.birthday.toString()
                    )
                    // The token saved with the profile comes from Preferences, not from the reply.
                    result.token = Utils.encryptData(
                        DataLoader.instance.getKey(),
                        Preferences.getToken(context!!)
                    )
                    result.refresh_token = Utils.encryptData(
                        DataLoader.instance.getKey(),
                        result.refresh_token.toString()
                    )
                    result.service_id = Utils.encryptData(
                        DataLoader.instance.getKey(),
                        result.service_id.toString()
                    )
                    result.steps = result.steps
                    result.userPoint = result.userPoint
                    userProfile.add(result)
                    // The user id is stored as it arrived, unencrypted, before the profile record
                    // is saved.
                    UserPreferences.setUserId(result.id, requireContext())
                    // The record is saved on an IO thread, and the follow-up runs on the main
                    // thread. A save error reaches the empty handler, so the user stays on this
                    // screen with no message.
                    TransactionHandler.saveRecords(userProfile)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                UserPreferences.setGradeId(gradeId, requireActivity())
                                UserPreferences.setGenderId(genderId, requireActivity())
                                UserPreferences.setProvinceId(provincId, requireActivity())
                                // This stores the birthday field, which is empty when no date was
                                // picked. The request sent the label text instead.
                                UserPreferences.setBirthday(birthday, requireActivity())
                                UserPreferences.setLoginStatus(LoginStatus.loginCompeleted.name, requireActivity())
                                Preferences.setIntroCompleted(true, requireActivity())
                                // Login is marked complete and the intro is marked done before the
                                // main activity starts. Finishing this activity then removes the
                                // registration screen.
                                requireActivity().application.startMainActivity(null)
                                activity!!.finish()

                            }
                        ) { }

                } else {
                    // The error message text from the server is shown as given. If the reply
                    // carries no error, toString turns the missing message into the text null.
                    Utils.showMessage(
                        activity!!,
                        jsonObject?.getError()?.message.toString(),
                        "",
                        activity!!.getString(R.string.ok)
                    )
                }

            } else {
                showServerError()
            }
        } catch (e: Exception) {
            showServerError()
        }
    }

    /**
     * Network or conversion failures get the same message as a bad reply, and no retry is made.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        showServerError()
    }

    /**
     * The safe calls let this run after the view or the activity is gone without throwing. In that
     * case nothing is shown.
     */
    private fun showServerError() {
        pv_register?.let { Utils.show(false, it) }
        activity?.let {
            Utils.showMessage(it, it.getString(R.string.server_error), "", it.getString(R.string.ok))
        }
    }


    /**
     * Opens a Persian date picker limited to the years 1300 to 1400, starting on a fixed initial
     * date. Skipping or dismissing it leaves the birthday unchanged.
     */
    fun showCalendar() {
        val calendar = PersianCalendar()
        calendar.setPersianDate(1371, 1, 29)
        val datePickerDialog = PersianDatePickerDialog(context)
            .setPositiveButtonString(getString(R.string.ok))
            .setNegativeButton(getString(R.string.skip))
            .setTodayButton(getString(R.string.today))
            .setTodayButtonVisible(true)
            .setMinYear(1300)
            .setMaxYear(1400)
            .setInitDate(calendar)
            .setActionTextColor(Color.GRAY)
            .setListener(object : Listener {
                override fun onDateSelected(persianCalendar: PersianCalendar) {
                    // The date is joined as year/month/day without zero padding. For example, year
                    // 1380, month 5 and day 3 give "1380/5/3" for both the field and the label.
                    birthday =
                        persianCalendar.persianYear.toString() + "/" + persianCalendar.persianMonth.toString() + "/" + persianCalendar.persianDay.toString()
                    tv_register_birthday.text =
                        (persianCalendar.persianYear.toString() + "/" + persianCalendar.persianMonth.toString() + "/" + persianCalendar.persianDay.toString())
                }

                override fun onDismissed() {

                }
            })
        datePickerDialog.show()


    }


    private fun getSetting() {
        // The progress view is hidden when the data arrives or the request fails; the form is
        // wired either way.
        Utils.show(true, pv_register)
        // The repository call runs in lifecycleScope, and its LiveData is observed with this
        // fragment as the owner. Statuses other than SUCCESS and ERROR change nothing.
        mGeneralRepo
            .getSetting(lifecycleScope, AppConfigConst.app)
            .observe(this, Observer { result ->
                when (result.status) {
                    CustomResult.Status.SUCCESS -> {
                        result.data?.let {
                            Utils.show(false, pv_register)
                            manageSetting(it)
                        }
                    }
                    CustomResult.Status.ERROR -> {
                        Utils.show(false, pv_register)
                        initView()
                        result.errorMessage?.message?.let {
                            Utils.showMessage(
                                requireActivity(),
                                it,
                                "",
                                getString(R.string.ok)
                            )
                        }
                    }
                    else -> {

                    }
                }
            })
    }

    /**
     * applySetting asserts each field non-null with !!; a setting that lacks one keeps the fields
     * before it, and the form is still wired.
     */
    private fun manageSetting(data: Setting) {
        runCatching { applySetting(data) }
        initView()
    }

    companion object {
        /** Puts the settings in AppConfigConst and the grade list; MainActivity applies them at every start too. */
        fun applySetting(data: Setting) {
            // Each !! throws on a missing field. Fields assigned before the failing one keep their
            // new values, and the ones after it keep their old ones.
            AppConfigConst.appGrade = data.has_class!!
            AppConfigConst.video_service = data.video!!
            AppConfigConst.audio_service = data.audio!!
            AppConfigConst.api_key_abr_arvan = data.api_key!!
            AppConfigConst.channel_id_abr_arvan = data.channel_id!!
            AppConfigConst.online_match_server_link = data.online_match_server_link!!
            // initView checks the size of this list to decide whether to show the grade row, so it
            // has to be set before initView runs.
            DataLoader.instance.grades = data.setting_class!!
        }
    }


}
