/*
 * Runs a sign-up screen in stages. It first fetches app settings, then wires the form, whose
 * pickers report choices back through EventBus events. Finally it posts a multipart registration
 * request and handles the reply itself as a Retrofit callback. The chosen province, gender and
 * grade ids live in string fields that onEvent fills and both submit methods read, while a picked
 * photo is shrunk on a background thread into imageFile, which decides which submit path runs. A
 * successful reply has its profile text encrypted and saved as a record, selected values are
 * mirrored into preferences, and the main activity then replaces this one. The form's click
 * handlers exist only after the settings request has produced an error or data.
 */
package ir.telvovio.HaftTeen.login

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
import ir.telvovio.HaftTeen.R
import ir.braderio.gamecenter.Model.DialogContent
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.Compressor
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.View.Fragment.Oauth.RegisterFragmentDef
import ir.braderio.teentaak.Controller.Core.TransactionHandler
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Extention.startMainActivity
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Model.Event
import ir.braderio.teentaak.Model.Setting
import ir.braderio.teentaak.Model.UserProfile
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.model.CustomResult.Status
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
import retrofit2.Response

/**
 * Acts as its own Retrofit callback, so both registration requests report to onResponse and
 * onFailure below.
 */
class RegisterFragment : BaseFragment(), retrofit2.Callback<JsonObject> {
    private val mGeneralRepo: GeneralRepo by inject()
    private var selectedUri: Uri? = null
    /**
     * Holds the orientation metadata of the last picked image; it is reset to null when
     * unreadable, which makes the orientation fall back to 0.
     */
    private var exif: ExifInterface? = null
    /**
     * Compressed copy of the picked photo; while it is null, validate sends the request without a
     * picture.
     */
    private var imageFile: File? = null
    var genderList: ArrayList<DialogContent> = ArrayList()
    var provinceList: ArrayList<DialogContent> = ArrayList()
    var gradeList: ArrayList<DialogContent> = ArrayList()
    /**
     * Filled from the third comma-separated field of a province event; validate refuses to submit
     * while it is empty.
     */
    var provincId: String = ""
    /**
     * Matches the id 1 given to that entry in the gender dialog, so an untouched gender picker
     * still sends a value.
     */
    var genderId: String = "1"//Boy
    /**
     * Sent as is when no grade is picked; onEvent leaves the grade label unchanged for an event
     * carrying 0.
     */
    var gradeId: String = "0"//Not Set
    /**
     * Set only by the date picker as year/month/day and saved to preferences after registration;
     * the request itself reads the birthday label instead.
     */
    var birthday: String = ""
    override fun getLayoutId(): Int = R.layout.frg_register

    /**
     * Only starts the settings request; the form listeners are attached later, from its result.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        getSetting()
    }


    fun initView() {

        // Reloads the province list on every tap and opens the shared dialog tagged with the
        // province mode name, which onEvent later matches against the event message.
        tv_register_province.setOnClickListener {
            provinceList = DataLoader.instance.getprovince(requireActivity())
            DataLoader.instance.showDialog(
                requireActivity(),
                provinceList,
                getString(R.string.select_province),
                DialogMod.province.name
            )
        }

        // Rebuilt on each tap, so repeated taps do not pile up duplicate entries; the girl entry
        // gets id 0 and the boy entry id 1.
        tv_register_gender.setOnClickListener {
            genderList.clear()
            genderList.add(DialogContent(0, getString(R.string.gril)))
            genderList.add(DialogContent(1, getString(R.string.boy)))
            DataLoader.instance.showDialog(
                requireActivity(),
                genderList,
                getString(R.string.select_gender),
                DialogMod.gender.name
            )
        }
        // Photo selection starts with a storage permission request.
        btn_register_select_file.setOnClickListener {
            checkPermission()
        }
        tv_register_grade.setOnClickListener {
            gradeList = DataLoader.instance.getGrade(requireActivity())
            DataLoader.instance.showDialog(
                requireActivity(),
                gradeList,
                getString(R.string.select_grade),
                DialogMod.grade.name
            )
        }

        tv_register_birthday.setOnClickListener {
            showCalendar()
        }

        // Submission goes through validate, which picks the plain or image request.
        btn_submit_register.setOnClickListener {
            validate()
        }

        // Hides the grade row when DataLoader holds no grades at the moment the form is wired.
        if (DataLoader.instance.grades.size == 0) {
            Utils.show(false, ll_register_grade)
        } else {
            Utils.show(true, ll_register_grade)
        }
    }


    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this);
    }

    /**
     * Pairs with the unregister in onPause, so dialog results posted while the fragment is paused
     * are not delivered here.
     */
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this);

    }


    /**
     * Routes dialog results by the event message, which must equal a DialogMod name or
     * errorHandler; contents are read as a comma-separated string. For a gender event "name,0" the
     * label becomes name and genderId becomes 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        val content = event.contents
        val title: String? = event.message
        if (title.equals(DialogMod.gender.name)) {
            val bd = "$content".split(",")
            val mName = bd[0]
            genderId = bd[1]
            tv_register_gender.text = mName
        } else if (title.equals(DialogMod.province.name)) {
            val index = "$content".split(",")
            val sName = index[0]
            // Province events need at least three fields and the id is the third, so "A,x,12" sets
            // the label to A and provincId to 12.
            provincId = index[2]
            tv_register_province.text = sName
        } else if (title.equals(DialogMod.grade.name)) {
            val index = "$content".split(",")
            val sName = index[0]
            gradeId = index[1]
            // A grade id of 0 is stored, but the label keeps its previous text.
            if (gradeId != "0")
                tv_register_grade.text = sName
        } else if (title.equals("errorHandler")) {
            validate()
        }

    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is requested; the picker opens from onFinish, while close, deny
     * and per-permission grant callbacks do nothing here.
     */
    fun checkPermission() {
        val list = ArrayList<PermissionItem>()
        list.add(
            PermissionItem(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                getString(R.string.permission_storage),
                R.drawable.permission_ic_storage
            )
        )
        MPermission.create(requireActivity())
            .title(getString(R.string.login_permission_title))
            .permissions(list)
            .msg(getString(R.string.login_permission_file_msg))
            .animStyle(R.style.PermissionAnimFade)
            .checkMutiPermission(object : PermissionCallback {
                override fun onClose() {}
                override fun onFinish() {
                    val tedBottomPicker = TedBottomPicker.Builder(requireActivity())
                        .setOnImageSelectedListener(object : TedBottomPicker.OnImageSelectedListener {
                            override fun onImageSelected(uri: Uri) {
                                try {
                                    // The uri path is used directly as a file path for the EXIF
                                    // read, the preview decode and the compression source.
                                    val path = uri.path
                                    val ss = File(path)

                                    try {
                                        // ExifInterface is built from the raw uri path, so this
                                        // expects a file-path uri. If construction fails, exif
                                        // is cleared.
                                        exif = ExifInterface(path)
                                    } catch (e: IOException) {
                                        exif = null
                                        e.printStackTrace()
                                    }

                                    // A missing tag and a missing EXIF object both give
                                    // orientation 0, which is passed to rotateBitmap as is.
                                    val orientation =
                                        exif?.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0) ?: 0

                                    // The preview is decoded at 200 by 200 and rotated before it
                                    // is shown; a null rotation result throws at the force-unwrap,
                                    // the outer catch prints it, and imageFile is left untouched.
                                    val bmp =
                                        DataLoader.instance.getSmallBitMap(path!!, 200, 200)
                                    val imagerotate =
                                        DataLoader.instance.rotateBitmap(bmp, orientation)

                                    imv_register_icon.setImageBitmap(imagerotate!!)

                                    try {
                                        val compressor =
                                            Compressor(requireActivity())
                                                .setMaxHeight(200)
                                                .setMaxWidth(200)
                                                .setQuality(75)
                                                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                                .setDestinationDirectoryPath(
                                                    AppConfigConst.DIRECTORY_CONVERT_IMAGE
                                                )
                                        // Compression runs on the IO scheduler and sets imageFile
                                        // when it emits; its errors are ignored, so imageFile then
                                        // keeps its previous value. A submit made before the
                                        // emission sees the old value.
                                        compressor.compressToFileAsFlowable(ss)
                                            .subscribeOn(Schedulers.io())

                                            .subscribe({ file ->
                                                imageFile = file

                                            }, { })
                                    } catch (ignored: Exception) {
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })

                    // The sheet opens at half the screen height with the camera tile hidden.
                    tedBottomPicker.setPeekHeight(resources.displayMetrics.heightPixels / 2)
                        .setSelectedUri(selectedUri)
                        .showCameraTile(false)
                        .create()
                        .show(childFragmentManager)

                    // After the picker is shown, the conversion directory is created if needed,
                    // and DataLoader.copySdcard runs when avatar.png is absent there.
                    Utils.createDirIfNotExists(AppConfigConst.DIRECTORY_CONVERT_IMAGE)
                    val folder2: File =
                        File(AppConfigConst.DIRECTORY_CONVERT_IMAGE, "avatar.png")
                    if (!folder2.exists()) {
                        DataLoader.instance.copySdcard(requireActivity())
                    }

                }


                override fun onDeny(permission: String, position: Int) {}
                override fun onGuarantee(
                    permission: String,
                    position: Int
                ) {
                }
            })
    }

    /**
     * Builds the same form fields as submitRegister but sends the compressed photo as the pic part
     * in the last position; the result arrives in onResponse or onFailure.
     */
    private fun submitRegisterWithImage() {
        try {
            // The text "null" can arrive through the string-split event contents; province then
            // becomes empty and grade falls back to 0.
            if (provincId == "null") provincId = ""
            if (gradeId == "null") gradeId = "0"

            // imageFile must be non-null here, and validate calls this method only when it is.
            val requestFile = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                imageFile
            )

            val body = MultipartBody.Part.createFormData(
                "pic", imageFile!!.name,
                requestFile
            )

            val familyPart = RequestBody.create(
                MultipartBody.FORM,
                "${et_register_name_family.text}".trim()
            )

            // Equipment id and age are always sent as 0 by this screen.
            val equipmentIdPart = RequestBody.create(
                MultipartBody.FORM,
                "${0}"
            )
            val mobilePart = RequestBody.create(
                MultipartBody.FORM,
                DataLoader.instance.getMobile(requireActivity())
            )
            val gradePart = RequestBody.create(
                MultipartBody.FORM,
                gradeId
            )
            val provincePart = RequestBody.create(
                MultipartBody.FORM,
                provincId
            )
            val genderPart = RequestBody.create(
                MultipartBody.FORM,
                genderId
            )
            // The birthday part comes from the trimmed label text, not from the birthday field.
            val bithDayPart = RequestBody.create(
                MultipartBody.FORM,
                "${tv_register_birthday.text}".trim()
            )
            val agePart = RequestBody.create(
                MultipartBody.FORM,
                "${0}"
            )


            ApiService.apiInterface.registerUser(
                familyPart,
                mobilePart,
                gradePart,
                provincePart,
                genderPart,
                equipmentIdPart,
                bithDayPart,
                agePart,
                body
            ).enqueue(this)
        } catch (e: Exception) {
            // An exception while building or enqueueing is only printed, and neither onResponse
            // nor onFailure runs for it.
            e.printStackTrace()
        }
    }


    /**
     * Checks run in order and stop at the first failure with a dialog: the name must be non-empty,
     * then a province must be chosen. Gender and grade always hold defaults and are not checked. A
     * whitespace-only name passes, since the text is not trimmed before the length check.
     */
    private fun validate() {

        if ("${et_register_name_family.text}".length == 0) {
            Utils.showMessage(
                requireActivity(),
                getString(R.string.name_empty_error),
                "",
                requireActivity().getString(R.string.ok)
            )
            return
        }

        if (provincId.isEmpty()) {
            Utils.showMessage(
                requireActivity(),
                getString(R.string.province_not_null),
                "",
                requireActivity().getString(R.string.ok)
            )
            return
        }

        // The progress view is hidden again in onResponse once an HTTP response arrives.
        Utils.show(true, pv_register)

        // Whether a compressed image exists decides which request variant runs.
        if (imageFile == null) {
            submitRegister()
        } else {
            submitRegisterWithImage()
        }


    }


    /**
     * Sends the same fields as the image variant, except that the ninth argument to registerUser
     * is an empty form field where the other variant passes the pic part.
     */
    private fun submitRegister() {
        try {
            if (provincId == "null") provincId = ""
            if (gradeId == "null") gradeId = "0"

            val familyPart = RequestBody.create(
                MultipartBody.FORM,
                "${et_register_name_family.text}".trim()
            )

            val equipmentIdPart = RequestBody.create(
                MultipartBody.FORM,
                "${0}"
            )
            val mobilePart = RequestBody.create(
                MultipartBody.FORM,
                DataLoader.instance.getMobile(requireActivity())
            )
            val gradePart = RequestBody.create(
                MultipartBody.FORM,
                gradeId
            )
            val provincePart = RequestBody.create(
                MultipartBody.FORM,
                provincId
            )
            val genderPart = RequestBody.create(
                MultipartBody.FORM,
                genderId
            )
            val bithDayPart = RequestBody.create(
                MultipartBody.FORM,
                "${tv_register_birthday.text}".trim()
            )
            val agePart = RequestBody.create(
                MultipartBody.FORM,
                "${0}"
            )
            val serviceIdPart = RequestBody.create(
                MultipartBody.FORM,
                "${""}"
            )


            ApiService.apiInterface.registerUser(
                familyPart,
                mobilePart,
                gradePart,
                provincePart,
                genderPart,
                equipmentIdPart,
                bithDayPart,
                agePart,
                serviceIdPart
            ).enqueue(this)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A 2xx reply with a body hides the progress view and checks the success flag; any value other
     * than 1 shows the error message taken from the reply. Exceptions thrown anywhere in this
     * handler are swallowed.
     */
    override fun onResponse(
        call: Call<JsonObject>,
        response: Response<JsonObject>
    ) {
        try {
            if (response.isSuccessful && response.body() != null) {
                Utils.show(false, pv_register)
                val success = getSuccess(response.body()!!)
                if (success.success != 1) {
                    Utils.showMessage(
                        requireActivity(),
                        "${getError(response.body()!!).message}",
                        "",
                        requireActivity().getString(R.string.ok)
                    )
                } else {
                    val userList = ArrayList<UserProfile>()
                    // getData extracts the reply's data section, which Gson maps onto UserProfile;
                    // id, status, age, steps, points and the gender and grade ids stay in plain
                    // form.
                    val user = ExpensiveObject.mGson.fromJson(
                        getData(response.body()!!), UserProfile::class.java
                    )

                    // Profile text fields are stored encrypted with the app key
                    user.id = user.id
                    user.name = Utils.encryptData(
                        DataLoader.instance.key,
                        "${user.name}"
                    )
                    user.family = Utils.encryptData(
                        DataLoader.instance.key,
                        "${user.family}"
                    )
                    user.mobile = Utils.encryptData(
                        DataLoader.instance.key,
                        "${user.mobile}"
                    )
                    user.status = user.status
                    user.genderId = user.genderId
                    user.gender = Utils.encryptData(
                        DataLoader.instance.key,
                        "${user.gender}"
                    )
                    user.province = Utils.encryptData(
                        DataLoader.instance.key,
                        "${user.province}"
                    )
                    user.provinceId = Utils.encryptData(
                        DataLoader.instance.key,
                        "${user.provinceId}"
                    )
                    user.pic = Utils.encryptData(
                        DataLoader.instance.key,
                        "${user.pic}"
                    )
                    user.phone = Utils.encryptData(
                        DataLoader.instance.key,
                        "${user.phone}"
                    )
                    user.age = user.age
                    user.grade = Utils.encryptData(
                        DataLoader.instance.key,
                        "${user.grade}"
                    )
                    user.gradeId = user.gradeId
                    user.birthday = Utils.encryptData(
                        DataLoader.instance.key,
                        "${user.birthday}"
                    )
                    // The stored token comes from Preferences, not from the reply.
                    user.token = Utils.encryptData(
                        DataLoader.instance.key,
                        Preferences.getToken(requireContext())
                    )
                    user.refresh_token = Utils.encryptData(
                        DataLoader.instance.key,
                        "${user.refresh_token}"
                    )
                    user.service_id = Utils.encryptData(
                        DataLoader.instance.key,
                        "${user.service_id}"
                    )
                    user.steps = user.steps
                    user.userPoint = user.userPoint

                    userList.add(user)

                    // The user id is written to preferences before the record save starts, so it
                    // is set even if that save fails.
                    val id = user.id
                    UserPreferences.setUserId(id, requireActivity())

                    // Records are saved on IO. On success, on the main thread, the fragment's
                    // selected ids and picked birthday are persisted, login and intro are marked
                    // complete, the main activity starts from the application context, and this
                    // activity finishes. Save errors are ignored and leave the user on this
                    // screen.
                    TransactionHandler.saveRecords(userList)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            UserPreferences.setGradeId(gradeId, requireActivity())
                            UserPreferences.setGenderId(genderId, requireActivity())
                            UserPreferences.setProvinceId(provincId, requireActivity())
                            UserPreferences.setBirthday(birthday, requireActivity())
                            UserPreferences.setLoginStatus(
                                LoginStatus.loginCompeleted.name, requireActivity()
                            )
                            Preferences.setIntroCompleted(true, requireActivity())
                            startMainActivity(MApp.applicationContext(), null)
                            requireActivity().finish()
                        }, { error ->

                        })
                }


            } else {
                // Sends non-2xx or bodiless replies to the same generic error dialog used for
                // transport failures.
                onFailure(call, Throwable(response.message()))
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Any transport failure hides the progress view and shows one generic server error.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        Utils.show(false, pv_register)
        Utils.showMessage(
            requireActivity(),
            getString(R.string.server_error),
            "",
            getString(R.string.ok)
        )
    }

    /**
     * Opens a Persian date picker that starts at year 1371, month 1, day 29 and allows years from
     * 1300.
     */
    fun showCalendar() {
        val initDate = PersianCalendar()
        initDate.setPersianDate(1371, 1, 29)
        val picker = PersianDatePickerDialog(this.context)
            .setPositiveButtonString(getString(R.string.ok))
            .setNegativeButton(getString(R.string.skip))
            .setTodayButton(getString(R.string.today))
            .setTodayButtonVisible(true)
            .setMinYear(1300)
            .setMaxYear(-1)
            .setInitDate(initDate)
            .setActionTextColor(Color.GRAY)
            .setListener(object : Listener {
                override fun onDateSelected(persianCalendar: PersianCalendar) {
                    // Month and day are not zero-padded, so day 5 of month 3 in 1380 gives
                    // 1380/3/5; the same text goes to the field and the label.
                    birthday = "${persianCalendar.persianYear}/${persianCalendar.persianMonth}/${persianCalendar.persianDay}"
                    tv_register_birthday.setText("${persianCalendar.persianYear}/${persianCalendar.persianMonth}/${persianCalendar.persianDay}")
                }

                override fun onDismissed() {}
            })
        picker.show()

    }

    private fun getSetting() {

        // The progress view is hidden when the settings arrive or the request fails; the form is
        // wired either way.
        Utils.show(true, pv_register)

        // Observed with the fragment as lifecycle owner; each emission must be non-null, and
        // statuses other than ERROR and SUCCESS do nothing here.
        mGeneralRepo.getSetting(lifecycleScope, AppConfigConst.app)
            .observe(this, object : Observer<CustomResult<Setting>> {
                override fun onChanged(it: CustomResult<Setting>?) {

                    when (it!!.status) {

                        Status.ERROR -> {
                            Utils.show(false, pv_register)
                            // On error the form is still wired first, and then the message from
                            // the result is shown if it has one.
                            initView()
                            it.errorMessage?.message?.let {
                                Utils.showMessage(
                                    requireActivity(),
                                    it,
                                    "",
                                    getString(R.string.ok)
                                )
                            }
                        }

                        Status.SUCCESS -> {
                            // A SUCCESS result with null data changes nothing, so the progress
                            // view stays visible and initView is not called.
                            it.data?.let {
                                Utils.show(false, pv_register)
                                manageSetting(it)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Every listed setting field is force-unwrapped; a response missing one keeps the fields
     * before it, and initView still runs.
     */
    private fun manageSetting(setting: Setting) {

        // Applied as the module's registration applies them; the grade list decides whether
        // initView shows the grade row.
        runCatching { RegisterFragmentDef.applySetting(setting) }

        // Runs after applySetting, whether that call succeeded or threw, so the grade row check
        // sees whatever grades were loaded by then.
        initView()

    }
}
