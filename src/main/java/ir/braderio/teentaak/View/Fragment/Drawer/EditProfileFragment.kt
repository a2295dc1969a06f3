/*
 * Lets the user edit their profile (name, gender, province, grade, birthday and picture) and sends
 * it to the server's registerUser endpoint as multipart form data. The profile passed to
 * newInstance seeds the id fields and labels in initializer. Tapping a row opens either a list
 * dialog through DataLoader or a Persian date picker. List choices come back through onEvent,
 * which EventBus delivers only while the fragment is resumed, and date choices come back through
 * the picker listener; both update the id fields and labels. Picking a picture first passes a
 * storage permission check, then shows a rotated preview and compresses a copy on an io thread
 * into imageFile. The submit button runs validate, which chooses the request with or without a
 * picture, and the fragment itself is the Retrofit callback that stores and reports the result.
 */
package ir.braderio.teentaak.View.Fragment.Drawer

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import cn.jzvd.JZUtils

import com.google.gson.JsonObject

import ir.braderio.gamecenter.Model.DialogContent
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.Compressor
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Model.Event
import ir.braderio.teentaak.Model.UserProfile
import ir.braderio.teentaak.R
import ir.braderio.teentaak.base.Events
import ir.braderio.teentaak.data.preference.UserPreferences
import ir.braderio.teentaak.enums.DialogMod
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Permission.MPermission
import ir.norsabex.lib.Permission.PermissionItem
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.View.BottomPicker.TedBottomPicker
import ir.norsabex.lib.View.CircleImageView
import ir.norsabex.lib.View.DatePicker.Listener
import ir.norsabex.lib.View.DatePicker.PersianDatePickerDialog
import ir.norsabex.lib.View.DatePicker.util.PersianCalendar
import ir.norsabex.lib.View.MButton
import ir.norsabex.lib.View.MEditText
import ir.norsabex.lib.View.MTextView

import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own Retrofit Callback, so both submit methods enqueue with this and every reply ends
 * in onResponse or onFailure.
 */
class EditProfileFragment : BaseFragment(), Callback<JsonObject> {

    var selectedUri: Uri? = null
    /**
     * Holds the EXIF reader of the last picked file; it is read only for the orientation tag.
     */
    var exif: ExifInterface? = null
    @Volatile
    var imageFile: File? = null
    /**
     * Set only from the arguments in initBundle; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userProfile: UserProfile
    /**
     * genderList is rebuilt on every tap of the gender row, while provinceList and gradeList are
     * replaced with DataLoader's lists on every tap.
     */
    var genderList = ArrayList<DialogContent>()
    var provinceList = ArrayList<DialogContent>()
    var gradeList = ArrayList<DialogContent>()

    var userDetail: List<UserProfile> = ArrayList()
    /**
     * Ids are kept as strings because they go straight into form parts. initializer replaces the
     * defaults with the profile's values, and a null profile value becomes the text "null", which
     * the submit methods turn into "" for province and "0" for grade.
     */
    var provincId = ""
    var genderId = "1"
    var gradeId = "0"
    /**
     * Birthday text: the profile's value at first, then the date picker's year/month/day, e.g.
     * "1380/5/12" for year 1380, month 5, day 12.
     */
    var birthday = ""

    companion object {

        /**
         * The profile is stored under key_data, which initBundle reads back, so the fragment has
         * to be created through here to have a profile.
         */
        fun newInstance(data: UserProfile): EditProfileFragment {
            val bundle = Bundle()
            bundle.putSerializable("key_data", data)
            val fragment = EditProfileFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.frg_edit_profile
    }


    /**
     * Runs initBundle first because every following line reads userProfile. It then fills the
     * views, wires each row's click handler and hides the grade row when DataLoader holds no
     * grades.
     */
    override fun initializer(savedInstanceState: Bundle?) {

        initBundle()

        gradeId = userProfile.gradeId.toString()
        genderId = userProfile.genderId.toString()
        provincId = userProfile.provinceId.toString()
        birthday = userProfile.birthday.toString()
        var et_username: MEditText = requireView().findViewById(R.id.et_edit_profile_username)
        et_username.setText(userProfile.name)
        // Only ids "0" and "1" set a label, matching the two entries genderList offers; any other
        // id leaves the layout's own text.
        if (genderId.equals("0")) {
            requireView().findViewById<MTextView>(R.id.tv_edit_profile_gender)
                .setText(getString(R.string.gril))
        } else if (genderId.equals("1")) {
            requireView().findViewById<MTextView>(R.id.tv_edit_profile_gender)
                .setText(getString(R.string.boy))
        }
        val tvGradeName = requireView().findViewById<MTextView>(R.id.tv_edit_profile_grade)
        // A trailing space is appended to these labels; for birthday it is removed again by trim()
        // when the form is sent.
        tvGradeName.text = userProfile.grade.toString() + " "
        val tvProvince = requireView().findViewById<MTextView>(R.id.tv_edit_profile_province)
        tvProvince.text = userProfile.province.toString() + " "
        val tvBirth = requireView().findViewById<MTextView>(R.id.tv_edit_profile_birthday)
        tvBirth.text = birthday + " "
        // Falls back to the bundled user icon when pic is null, empty, or exactly BASE_URL
        // followed by a slash; any other value is loaded as an image.
        if (userProfile.pic != null) {
            if (userProfile.pic != "") {
                if (!userProfile.pic.equals(AppConfigConst.BASE_URL+"/")) {
                    val mImageView = requireView().findViewById<CircleImageView>(R.id.imv_edit_profile_icon)
                    mImageView.loadImage(requireActivity(), userProfile.pic!!)
                } else {
                    requireView().findViewById<CircleImageView>(R.id.imv_edit_profile_icon)
                        .setImageResource(R.drawable.ic_user_pic)

                }
            } else {
                requireView().findViewById<CircleImageView>(R.id.imv_edit_profile_icon)
                    .setImageResource(R.drawable.ic_user_pic)

            }
        } else {
            requireView().findViewById<CircleImageView>(R.id.imv_edit_profile_icon)
                .setImageResource(R.drawable.ic_user_pic)

        }


        var tv_province: MTextView = requireView().findViewById(R.id.tv_edit_profile_province)
        tv_province.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The province list is fetched anew on each tap; onEvent matches on the same
                // DialogMod name passed here as the last argument.
                provinceList = DataLoader.getInstance().getprovince(requireActivity())
                DataLoader.getInstance().showDialog(
                    requireActivity(),
                    provinceList,
                    getString(R.string.select_province),
                    DialogMod.province.name
                )

            }

        })
        var tv_gender: MTextView = requireView().findViewById(R.id.tv_edit_profile_gender)
        tv_gender.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Cleared first so repeated taps do not stack duplicate entries; ids 0 and 1 match
                // the checks in initializer.
                genderList.clear()


                genderList.add(DialogContent(0, getString(R.string.gril)))
                genderList.add(DialogContent(1, getString(R.string.boy)))

                DataLoader.getInstance().showDialog(
                    requireActivity(),
                    genderList,
                    getString(R.string.select_gender),
                    DialogMod.gender.name
                )

            }

        })

        val btn_select_file = requireView().findViewById<AppCompatImageView>(R.id.btn_edit_profile_select_file)
        btn_select_file.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The image picker opens only from checkPermission's onFinish.
                checkPermission()
            }

        })

        var tv_grade: MTextView = requireView().findViewById(R.id.tv_edit_profile_grade)
        tv_grade.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                gradeList = DataLoader.getInstance().getGrade(requireActivity())
                DataLoader.getInstance().showDialog(
                    requireActivity(),
                    gradeList,
                    getString(R.string.select_grade),
                    DialogMod.grade.name
                )

            }

        })

        var tv_birthday: MTextView = requireView().findViewById(R.id.tv_edit_profile_birthday)
        tv_birthday.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showCalendar()

            }

        })

        val btn: MButton = requireView().findViewById(R.id.btn_submit_edit_profile)
        btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                validate()
            }

        })

        // When DataLoader has no grades the grade row is hidden, so gradeId keeps the profile's
        // value unless onEvent changes it.
        if (DataLoader.getInstance().getGrades().size == 0) {
            val ll_grade: LinearLayout = requireView().findViewById(R.id.ll_edit_profile_grade)
            Utils.show(false, ll_grade)
        } else {
            val ll_grade: LinearLayout = requireView().findViewById(R.id.ll_edit_profile_grade)
            Utils.show(true, ll_grade)
        }
    }

    /**
     * Opens a Persian date picker limited to years 1300 through 1400 that starts at the fixed
     * initDate, not at the current birthday. Choosing a date overwrites birthday and the label;
     * dismissing changes nothing.
     */
    fun showCalendar() {
        val initDate = PersianCalendar()
        initDate.setPersianDate(1371, 1, 29)
        val datePickerDialog =
            PersianDatePickerDialog(requireContext())
                .setPositiveButtonString(getString(R.string.ok))
                .setNegativeButton(getString(R.string.skip))
                .setTodayButton(getString(R.string.today))
                .setTodayButtonVisible(true)
                .setMinYear(1300)
                .setMaxYear(1400)
                .setInitDate(initDate)
                .setActionTextColor(Color.GRAY)
                .setListener(object : Listener {
                    override fun onDateSelected(persianCalendar: PersianCalendar) {
                        val tv_birthday: MTextView = requireView().findViewById(R.id.tv_edit_profile_birthday)
                        // Month and day are not zero-padded, so day 7 of month 3 in year 1375
                        // gives "1375/3/7".
                        birthday = persianCalendar.persianYear.toString() + "/" + persianCalendar.persianMonth + "/" + persianCalendar.persianDay
                        tv_birthday.setText(birthday)

                    }

                    override fun onDismissed() {

                    }
                })

        datePickerDialog.show()
    }


    /**
     * An empty name shows a message and stops. Otherwise the progress view is shown, and it is
     * hidden again in onResponse or onFailure.
     */
    private fun validate() {
        var et_username: MEditText = requireView().findViewById(R.id.et_edit_profile_username)
        if (et_username.text.toString().length == 0) {
            Utils.showMessage(
                requireActivity(),
                getString(R.string.name_empty_error),
                "",
                requireActivity().getString(R.string.ok)
            )
            return
        }
        val progress: View = requireView().findViewById(R.id.pv_edit_profile)
        Utils.show(true, progress)

        // The choice depends only on imageFile: a finished compression from any earlier pick is
        // sent, and with none the request carries an empty part in place of the picture.
        if (imageFile != null) {
            submitRegisterWhithImage()

        } else if (imageFile == null) {
            submitRegister()

        }
    }

    /**
     * Builds every field as a form part and the picture as a multipart file part named pic, then
     * enqueues the call with this fragment as callback. If building throws, the exception is
     * printed and no callback runs, so the progress view shown in validate stays up.
     */
    fun submitRegisterWhithImage() {
        try {
            // A null profile id arrives as the text "null" through toString in initializer;
            // province then becomes "" and grade "0".
            if (provincId.equals("null")) provincId = ""
            if (gradeId.equals("null")) gradeId = "0"
            val reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile)
            val body =
                MultipartBody.Part.createFormData("pic", imageFile!!.name, reqFile)

            val username = RequestBody.create(
                MultipartBody.FORM,
                requireView().findViewById<MEditText>(R.id.et_edit_profile_username).text.toString()
                    .trim()
            )
            // Father name and invitation code are always sent as "0".
            val fatherName = RequestBody.create(MultipartBody.FORM, "0")
            // The mobile number comes from DataLoader, not from any field on this screen.
            val mobile = RequestBody.create(MultipartBody.FORM, DataLoader.getInstance().getMobile(requireActivity()))
            val grade = RequestBody.create(MultipartBody.FORM, gradeId)
            val province = RequestBody.create(MultipartBody.FORM, provincId)
            val gender = RequestBody.create(MultipartBody.FORM, genderId)

            // Birthday is read from the label rather than the field and trimmed, so the trailing
            // space added in initializer is dropped: "1375/3/7 " is sent as "1375/3/7".
            val birthday = RequestBody.create(
                MultipartBody.FORM,
                requireView().findViewById<MTextView>(R.id.tv_edit_profile_birthday).text.toString()
                    .trim()
            )

            val invitationCode = RequestBody.create(MultipartBody.FORM, "0")
            val call = ApiService.apiInterface.registerUser(
                username,
                mobile,
                grade,
                province,
                gender,
                fatherName,
                birthday,
                invitationCode,
                body
            )
            call.enqueue(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the same form without a picture; the file slot is filled with an empty form part.
     */
    fun submitRegister() {
        try {
            // Same "null" mapping as in submitRegisterWhithImage.
            if (provincId.equals("null")) provincId = ""
            if (gradeId.equals("null")) gradeId = "0"
            val fatherName = RequestBody.create(
                MultipartBody.FORM,
                requireView().findViewById<MEditText>(R.id.et_edit_profile_username).text.toString()
                    .trim()
            )


            val username = RequestBody.create(MultipartBody.FORM, "0")
            val mobile = RequestBody.create(MultipartBody.FORM, DataLoader.getInstance().getMobile(requireActivity()))
            val grade = RequestBody.create(MultipartBody.FORM, gradeId)
            val province = RequestBody.create(MultipartBody.FORM, provincId)
            val gender = RequestBody.create(MultipartBody.FORM, genderId)

            val birthday = RequestBody.create(
                MultipartBody.FORM,
                requireView().findViewById<MTextView>(R.id.tv_edit_profile_birthday).text.toString()
                    .trim()
            )

            val invitationCode = RequestBody.create(MultipartBody.FORM, "0")
            val body = RequestBody.create(MultipartBody.FORM, "")
            val call = ApiService.apiInterface.registerUser(
                fatherName,
                mobile,
                grade,
                province,
                gender,
                username,
                birthday,
                invitationCode,
                body
            )
            call.enqueue(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sets the host window to adjust-pan before the layout is built, so the soft keyboard pans
        // the screen instead of resizing it.
        JZUtils.getWindow(requireContext()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The progress view is hidden on every reply; an HTTP error shows the server error.
     */
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        try {
            if (response.isSuccessful && response.body() != null) {
                val progress: View = requireView().findViewById(R.id.pv_edit_profile)
                Utils.show(false, progress)
                // Only success equal to 1 counts. The data object is parsed into a UserProfile,
                // and its name and pic are pushed to DataLoader under its id.
                if (getSuccess(response.body()!!)!!.success == 1) {


                    var userProfiles = ExpensiveObject.mGson!!.fromJson<UserProfile>(
                        getData(response.body()!!), UserProfile::class.java
                    )
                    DataLoader.getInstance().updateName(userProfiles.name.toString(), userProfiles.id)
                    DataLoader.getInstance().updatePic(userProfiles.pic.toString(), userProfiles.id)

                    // The dialog is neither cancelable nor auto-dismissed, so its OK button is the
                    // only way out; that button dismisses it and navigates back.
                    BottomDialog.Builder(requireActivity())
                            .setContent_2(requireActivity().getString(R.string.update_profile_successfully))
                            .setNegativeText(requireActivity().getString(R.string.ok))
                            .setNegativeTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    ir.norsabex.lib.R.color.colorAccent
                                )
                            )
                            .autoDismiss(false)
                            .setCancelable_2(false)
                            .onNegative(object : BottomDialog.ButtonCallback {
                                override fun onClick(dialog: BottomDialog) {
                                    dialog.dismiss()
                                    requireActivity().onBackPressed()
                                }

                            }).show()
                    // These preference values come from the fragment's fields. Birthday here is
                    // the picked date, or the profile's when none was picked.
                    UserPreferences.setProvinceId(provincId, requireActivity())
                    // These writes run right after show() returns, without waiting for the dialog.
                    UserPreferences.setBirthday(birthday, requireActivity())
                    UserPreferences.setGenderId(genderId, requireActivity())
                    UserPreferences.setGradeId(gradeId, requireActivity())
                    // Carries an empty UserProfile rather than the parsed one.
                    EventBus.getDefault().post(Event(Events.edit_profile, UserProfile()))


                } else {
                    // A reply whose success is not 1 shows the server's own error message.
                    val message =
                        getError(response.body()!!)!!.message
                    Utils.showMessage(
                        requireActivity(),
                        message.toString(),
                        "",
                        requireActivity().getString(R.string.ok)
                    )
                }
            } else {
                // HTTP errors and empty bodies are routed to onFailure, which hides the progress
                // view and shows the generic server error; response.message() itself is not
                // displayed.
                onFailure(call, Throwable(response.message()))
            }
        } catch (e: Exception) {
            // Any exception here, including from the !! checks, is printed and the reply is
            // otherwise dropped.
            e.printStackTrace()
        }
    }


    /**
     * Reads back what newInstance stored. With no arguments userProfile stays unset, and a bundle
     * without key_data throws at the !!.
     */
    private fun initBundle() {
        val bundle = arguments
        lateinit var data: Any
        if (bundle != null) {
            data = bundle.getSerializable("key_data")!!
            userProfile = data as UserProfile
        }
    }

    /**
     * Requests external storage write access through MPermission. onFinish opens the image picker,
     * makes sure DIRECTORY_CONVERT_IMAGE exists, and calls DataLoader.copySdcard when avatar.png
     * is absent there. onDeny, onGuarantee and onClose do nothing.
     */
    fun checkPermission() {
        val permissions = java.util.ArrayList<PermissionItem>()
        permissions.add(
            PermissionItem(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, getString(R.string.permission_storage),
                R.drawable.permission_ic_storage
            )
        )



        MPermission.create(requireActivity())
            .title(getString(R.string.login_permission_title))
            .permissions(permissions)
            .msg(getString(R.string.login_permission_file_msg))
            .animStyle(R.style.PermissionAnimFade)
            .checkMutiPermission(object : ir.norsabex.lib.Permission.PermissionCallback {
                override fun onClose() {}
                override fun onFinish() {

                    TedBottomPicker.Builder(requireActivity())
                        .setOnImageSelectedListener(object :
                            TedBottomPicker.OnImageSelectedListener {
                            override fun onImageSelected(uri: Uri) {
                                try {
                                    var bitmap: Bitmap? = null
                                    // The picked uri's path is used directly as a file path, both
                                    // for the EXIF reader and for the file to compress.
                                    var filePath = uri.path
                                    val file = File(filePath)

                                    try {
                                        exif = ExifInterface(filePath)
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                    // Falls back to ORIENTATION_UNDEFINED when there is no EXIF
                                    // reader.
                                    val rotation: Int = exif?.getAttributeInt(
                                        ExifInterface.TAG_ORIENTATION,
                                        ExifInterface.ORIENTATION_UNDEFINED
                                    ) ?: ExifInterface.ORIENTATION_UNDEFINED
                                    // The preview bitmap is scaled within 200x200 and rotated only
                                    // for display; it is separate from the file that gets
                                    // uploaded.
                                    bitmap = DataLoader.getInstance().getSmallBitMap(filePath, 200, 200)
                                    // the raw EXIF orientation value is handed over as is
                                    bitmap = DataLoader.getInstance().rotateBitmap(bitmap, rotation)
                                    val imv_profile_icon: CircleImageView =
                                        requireView().findViewById(R.id.imv_edit_profile_icon)
                                    imv_profile_icon.setImageBitmap(
                                        bitmap!!
                                    )
                                    try {
                                        // Compresses the original file to a JPEG at quality 75
                                        // within 200x200 into DIRECTORY_CONVERT_IMAGE on an io
                                        // thread. imageFile is replaced only on success, and
                                        // errors are dropped.
                                        Compressor(requireActivity())
                                            .setMaxHeight(200)
                                            .setMaxWidth(200)
                                            .setQuality(75)
                                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                            .setDestinationDirectoryPath(AppConfigConst.DIRECTORY_CONVERT_IMAGE)
                                            .compressToFileAsFlowable(
                                                file
                                            )
                                            .subscribeOn(Schedulers.io())
                                            .subscribe(object :
                                                io.reactivex.functions.Consumer<File> {
                                                override fun accept(compressedFile: File) {
                                                    imageFile = compressedFile

                                                }
                                            }, object :
                                                io.reactivex.functions.Consumer<Throwable> {
                                                override fun accept(t: Throwable) {
                                                }
                                            })
                                    } catch (e: Exception) {

                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })
                        .setPeekHeight(resources.displayMetrics.heightPixels / 2)
                        .setSelectedUri(selectedUri)
                        .showCameraTile(false)
                        .create()
                        .show(childFragmentManager)

                    Utils.createDirIfNotExists(AppConfigConst.DIRECTORY_CONVERT_IMAGE)
                    val profile = File(
                        AppConfigConst.DIRECTORY_CONVERT_IMAGE
                                + "/" + "avatar" + ".png"
                    )
                    if (!profile.exists()) {
                        DataLoader.getInstance().copySdcard(requireActivity())
                    }

                }

                override fun onDeny(permission: String, position: Int) {}
                override fun onGuarantee(permission: String, position: Int) {}
            })
    }


    /**
     * Covers network failures and the HTTP errors forwarded by onResponse: it hides the progress
     * view and shows the generic server error, without the throwable's text.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        try {
            val progress: View = requireView().findViewById(R.id.pv_edit_profile)
            Utils.show(false, progress)
            Utils.showMessage(
                requireActivity(),
                getString(R.string.server_error),
                "",
                requireActivity().getString(R.string.ok)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onPause() {
        super.onPause()
        // Registration lasts only from onResume to onPause, so onEvent runs only while the
        // fragment is resumed, and events posted while it is paused do not reach it.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        // Dialog results arrive as comma-joined text, and the position of the id differs for each
        // kind.
        val message = event.message
        val contents = event.contents


        if (message.equals(DialogMod.gender.name)) {
            val content: List<String>
            // Gender payload is the name then the id; e.g. "X,0" sets genderId to "0" and the
            // label to "X".
            content = contents.toString().split(",")
            val genderName = content[0]
            genderId = content[1]


            val name = requireView().findViewById<MTextView>(R.id.tv_edit_profile_gender)
            name.text = genderName
        } else if (message.equals(DialogMod.province.name)) {
            val content: List<String>
            // For province the id is the third field; e.g. "A,b,7" sets provincId to "7" and the
            // label to "A".
            content = contents.toString().split(",")
            val genderName = content[0]
            provincId = content[2]


            val name = requireView().findViewById<MTextView>(R.id.tv_edit_profile_province)
            name.text = genderName
        } else if (message.equals(DialogMod.grade.name)) {
            val content: List<String>
            content = contents.toString().split(",")
            val genderName = content[0]
            gradeId = content[1]
            // A grade id of "0" leaves the label unchanged, but gradeId is still updated.
            if (!gradeId.equals("0")) {
                val name = requireView().findViewById<MTextView>(R.id.tv_edit_profile_grade)
                name.text = genderName
            }
            // The grade is written to preferences at once, before any submit.
            UserPreferences.setGradeId(gradeId, requireActivity())

        } else if (message.equals("errorHandler")) {
            // errorHandler shows the progress view and runs validate again, which resends the
            // form; validate also shows the view itself.
            val progress: View = requireView().findViewById(R.id.pv_edit_profile)
            Utils.show(true, progress)
            validate()
        }
    }


}
