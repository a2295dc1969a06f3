/*
 * Runs the new-account registration form: the user types a name, picks gender, province, grade and
 * birthday through dialogs, and may choose an avatar image. Dialog choices come back as EventBus
 * events handled by onEvent, which stores the ids in genderId, provincId and gradeId and shows the
 * titles in the form. The date picker fills birthday, and the image picker compresses the chosen
 * file into imageFile in the background. On submit, validate checks the required fields and sends
 * a multipart registration request with or without the picture, and this fragment is the Retrofit
 * callback. A successful reply saves the tokens, stores the profile with its text fields
 * encrypted, clears ServerDataModel and restarts the main activity with a fresh task.
 */
package ir.braderio.teentaak.View.Fragment.Oauth.NewAccount

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatImageView

import cn.jzvd.JZUtils

import com.google.gson.JsonObject
import com.raizlabs.android.dbflow.sql.language.Delete

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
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
import ir.braderio.teentaak.DB.ServerDataModel
import ir.braderio.teentaak.Model.Event
import ir.braderio.teentaak.Model.UserProfile
import ir.braderio.teentaak.R
import ir.braderio.teentaak.data.preference.Preferences
import ir.braderio.teentaak.data.preference.UserPreferences
import ir.braderio.teentaak.enums.DialogMod
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Permission.MPermission
import ir.norsabex.lib.Permission.PermissionCallback
import ir.norsabex.lib.Permission.PermissionItem
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BottomPicker.TedBottomPicker
import ir.norsabex.lib.View.CircleImageView
import ir.norsabex.lib.View.DatePicker.Listener
import ir.norsabex.lib.View.DatePicker.PersianDatePickerDialog
import ir.norsabex.lib.View.DatePicker.util.PersianCalendar
import ir.norsabex.lib.View.MButton
import ir.norsabex.lib.View.MEditText
import ir.norsabex.lib.View.MTextView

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

class NewAccountRegisterFragment:BaseFragment(),Callback<JsonObject>{

    /**
     * Holds the EXIF data of the last picked image. It is set to null when reading fails, and the
     * orientation then falls back to 0.
     */
    var exif: ExifInterface?=null
    /**
     * Set only by the compression subscriber, on the main thread. validate sends the image request
     * only when this is non-null, so a submit made before compression finishes goes without the
     * picture.
     */
    var imageFile: File?=null
    var selectedUri: Uri?=null
    var genderList:ArrayList<DialogContent> = ArrayList()
    var provinceList:ArrayList<DialogContent> = ArrayList()
    var gradeList:ArrayList<DialogContent> = ArrayList()
    /**
     * Stays empty until a province is picked. Province events take the third comma-separated field
     * as this id.
     */
    var provincId:String = ""
    /**
     * Defaults to "1", the id given to the second gender option in the gender dialog, so the
     * request carries a gender even if none is picked.
     */
    var genderId:String = "1"
    /**
     * "0" means no grade. onEvent does not write a title to the grade label for this id.
     */
    var gradeId:String = "0"
    /**
     * Written only by the date picker, in the form year/month/day. It is used only for
     * UserPreferences; the request sends the birthday label's text instead.
     */
    var birthday:String = ""
    /**
     * Read from the "key_id" argument. A value of "0" hides the toolbar, and any other value,
     * including the empty default, shows it.
     */
    private var type: String = ""
    companion object {
        /**
         * Stores type under "key_id", which initBundle reads back when initializer runs.
         */
        fun newInstance(type: String): NewAccountRegisterFragment{
            val bundle = Bundle()
            bundle.putString("key_id", type)
            val fragment=NewAccountRegisterFragment()
            fragment.arguments=bundle
            return fragment
        }
        /**
         * Passes no arguments, so type stays "" and the toolbar is shown.
         */
        fun newInstance(): NewAccountRegisterFragment{
            return NewAccountRegisterFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Pan mode moves the window so that the focused field stays above the keyboard, instead of
        // resizing the layout.
        JZUtils.getWindow(context).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getLayoutId()=R.layout.frg_new_account_register

    override fun initializer(savedInstanceState: Bundle?) {
        // Must run before the toolbar check below, because that check reads type.
        initBundle()
        if (type == "0"){
            Utils.show(false,requireView().findViewById(R.id.toolbar_new_account))
        } else {
            Utils.show(true,requireView().findViewById(R.id.toolbar_new_account))
        }
        requireView().findViewById<MTextView>(R.id.tv_content_header_title).text = getString(R.string.add_new_account)
        try {
            requireView().findViewById<CircleImageView>(R.id.imv_register_icon).setImageResource (R.drawable.ic_user_pic)
        }catch (ex:Exception){
            ex.printStackTrace()
        }
        requireView().findViewById<AppCompatImageView>(R.id.imv_content_back).setOnClickListener {
            mFragmentNavigation!!.popFragment()
        }
        // The province list is reloaded on every tap. The chosen item comes back through onEvent
        // with the province mode name.
        requireView().findViewById<MTextView>(R.id.tv_register_province).setOnClickListener {
            provinceList = DataLoader.getInstance().getprovince(requireContext())
            DataLoader.getInstance().showDialog(requireActivity(), provinceList, getString(R.string.select_province), DialogMod.province.name)
        }

        requireView().findViewById<MTextView>(R.id.tv_register_gender).setOnClickListener {
            // Clearing first stops repeated taps from adding duplicate entries. The ids 0 and 1
            // become genderId through onEvent.
            genderList.clear()
            genderList.add(DialogContent(0, getString(R.string.gril)))
            genderList.add(DialogContent(1, getString(R.string.boy)))
            DataLoader.getInstance().showDialog(requireActivity(), genderList, getString(R.string.select_gender), DialogMod.gender.name)
        }
        requireView().findViewById<AppCompatImageView>(R.id.btn_register_select_file).setOnClickListener { checkPermission() }

        requireView().findViewById<MTextView>(R.id.tv_register_grade).setOnClickListener {
            gradeList = DataLoader.getInstance().getGrade(requireActivity())
            DataLoader.getInstance().showDialog(requireActivity(), gradeList, getString(R.string.select_grade), DialogMod.grade.name)

        }
        requireView().findViewById<MTextView>(R.id.tv_register_birthday).setOnClickListener {
            showCalendar()
        }
        requireView().findViewById<MButton>(R.id.btn_submit_register).setOnClickListener {
            validate()
        }
        // When DataLoader has no grades the grade row is hidden, and gradeId keeps its "0"
        // default.
        if (DataLoader.getInstance().grades.size == 0){
            Utils.show(false,requireView().findViewById(R.id.ll_register_grade))
        } else {
            Utils.show(true,requireView().findViewById(R.id.ll_register_grade))
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the register call in onResume, so dialog events reach onEvent only while the
        // fragment is resumed.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    private fun initBundle() {
        // Without arguments, type keeps its empty default.
        val bundle = arguments
        if (bundle != null) {
            type=bundle.getString("key_id","")
        }
    }

    // Dialog selections arrive as comma-separated values: title first, then ids
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        // Example: a province event with contents "Name,4,12" sets provincId to "12" and the label
        // to "Name". A gender event "Name,1" sets genderId to "1". A content with fewer fields
        // than the index read throws here.
        val s = event.contents
        val version = event.message
        if (version.equals(DialogMod.gender.name, ignoreCase = false)) {
            val content = s.toString().split(",").toTypedArray()
            genderId = content[1]
            requireView().findViewById<MTextView>(R.id.tv_register_gender).text = content[0]
        } else if (version.equals(DialogMod.province.name, ignoreCase = false)) {
            val content = s.toString().split(",").toTypedArray()
            provincId = content[2]
            requireView().findViewById<MTextView>(R.id.tv_register_province).text = content[0]
        } else if (version.equals(DialogMod.grade.name, ignoreCase = false)) {
            val content = s.toString().split(",").toTypedArray()
            gradeId = content[1]
            // A grade id of "0" is stored but leaves the label's earlier text in place.
            if (gradeId != "0") requireView().findViewById<MTextView>(R.id.tv_register_grade).text = content[0]

        }
    }
    /**
     * Asks for storage permission through MPermission. Only onFinish goes on to open the image
     * picker; the close, deny and grant callbacks do nothing.
     */
    fun checkPermission() {
        val permissionItems = ArrayList<PermissionItem>()
        permissionItems.add(PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, getString(R.string.permission_storage), R.drawable.permission_ic_storage))
        MPermission.create(requireActivity())
                .title(getString(R.string.login_permission_title))
                .permissions(permissionItems)
                .msg(getString(R.string.login_permission_file_msg))
                .animStyle(R.style.PermissionAnimFade)
                .checkMutiPermission(object : PermissionCallback {
                    override fun onClose() {

                    }

                    override fun onFinish() {
                        val mBottomPicker={
                            val builder = TedBottomPicker.Builder(requireActivity())
                                    .setOnImageSelectedListener { uri ->
                                        try {
                                            // The URI path is used directly as a file path, both
                                            // for EXIF reading and for compression.
                                            val path=uri.path
                                            val mFile= File(path)
                                            try {
                                                exif = ExifInterface(path)
                                            } catch (e: IOException) {
                                                exif = null
                                                e.printStackTrace()
                                            }
                                            val orientation = exif?.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0) ?: 0
                                            // The preview is decoded at up to 200×200, then
                                            // rotated by the EXIF orientation so that it shows
                                            // upright.
                                            val bitmap = DataLoader.getInstance().getSmallBitMap(path, 200, 200)
                                            val rotateImage = DataLoader.getInstance().rotateBitmap(bitmap, orientation)
                                            requireView().findViewById<CircleImageView>(R.id.imv_register_icon).setImageBitmap(rotateImage!!)
                                            try {
                                                // Compresses to a JPEG of at most 200×200 at quality
                                                // 75 on the IO thread and hands the file to
                                                // imageFile on the main thread. On error, imageFile
                                                // keeps its earlier value.
                                                Compressor(requireActivity())
                                                        .setMaxHeight(200)
                                                        .setMaxWidth(200)
                                                        .setQuality(75)
                                                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                                        .setDestinationDirectoryPath(AppConfigConst.DIRECTORY_CONVERT_IMAGE)
                                                        .compressToFileAsFlowable(mFile)
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(Consumer { file -> imageFile = file }, Consumer<Throwable> { })
                                            } catch (e:Exception){

                                            }

                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }

                                    }.setPeekHeight(resources.displayMetrics.heightPixels / 2)
                                    .setSelectedUri(selectedUri)
                                    .showCameraTile(false).create()
                            builder.show(childFragmentManager)
                            Utils.createDirIfNotExists(AppConfigConst.DIRECTORY_CONVERT_IMAGE)
                            val imf = File(AppConfigConst.DIRECTORY_CONVERT_IMAGE, "avatar.png")
                            if (!imf.exists()) DataLoader.getInstance().copySdcard(requireActivity())
                        }
                        mBottomPicker()
                    }

                    override fun onDeny(permission: String, position: Int) {}

                    override fun onGuarantee(permission: String, position: Int) {}
            })
    }
    /**
     * Only the name and the birthday label are required. If either is empty, a message is shown
     * and no request is sent. The progress view shown here is hidden again in onResponse or
     * onFailure.
     */
    private fun validate() {
        val nameF = requireView().findViewById<MEditText>(R.id.et_register_name_family).text.toString().length == 0
        if (nameF) {
            Utils.showMessage(requireActivity(), getString(R.string.name_empty_error), "", getString(R.string.ok))
            return
        }
        val frmForm = requireView().findViewById<MTextView>(R.id.tv_register_birthday).text.toString().length == 0
        if (frmForm) {
            Utils.showMessage(requireActivity(), getString(R.string.birthday_empty_error), "", getString(R.string.ok))
            return
        }
        Utils.show(true,requireView().findViewById(R.id.pv_register))
         if (imageFile!=null)
             submitRegisterWithImage()
        else
             submitRegister()
    }
    private fun addAccount() {
        val profiles = DataLoader.getInstance().profile as MutableList<UserProfile>
        val profile = UserProfile()

        profile.name = requireView().findViewById<MEditText>(R.id.et_register_name_family).text.toString().trim()
        profile.phone = DataLoader.getInstance().getMobile(requireActivity())
        profile.age = 0
        profile.gradeId = gradeId.toInt()
        profile.grade = requireView().findViewById<MTextView>(R.id.tv_register_grade).text.toString().trim()
        profile.provinceId = provincId
        profile.province = requireView().findViewById<MTextView>(R.id.tv_register_province).text.toString().trim()
        profile.genderId = genderId.toInt()
        profile.gender = requireView().findViewById<MTextView>(R.id.tv_register_gender).text.toString().trim()
        profile.birthday = requireView().findViewById<MTextView>(R.id.tv_register_birthday).text.toString().trim()
        profiles.add(profile)
        TransactionHandler.saveRecords(profiles).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Action {
            val intent1 = Intent()
            intent1.action = AppConfigConst.ACTIONS_MAIN
            intent1.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            requireActivity().startActivity(intent1)
            requireActivity().finish()
            try {
                UserPreferences.setGradeId(gradeId,requireActivity())
                UserPreferences.setGenderId(genderId,requireActivity())
                UserPreferences.setProvinceId(provincId,requireActivity())
                UserPreferences.setBirthday(birthday,requireActivity())
            }catch (ex:Exception){
                ex.printStackTrace()
            }
        }, Consumer<Throwable> { })
    }
    fun submitRegister() {
        try{
            // A literal "null" id is replaced: the province becomes "" and the grade becomes "0".
            if (provincId == "null") provincId = ""
            if (gradeId == "null") gradeId = "0"

            val name = RequestBody.create(MultipartBody.FORM, requireView().findViewById<MEditText>(R.id.et_register_name_family).text.toString().trim())
            // family is always sent as "0", status as "1" and pic as an empty form part. The
            // argument order registerUser expects puts family after gender.
            val family = RequestBody.create(MultipartBody.FORM, "0")
            val mobile = RequestBody.create(MultipartBody.FORM, DataLoader.getInstance().getMobile(requireActivity()))
            val grade = RequestBody.create(MultipartBody.FORM, gradeId)
            val province = RequestBody.create(MultipartBody.FORM, provincId)
            val gender = RequestBody.create(MultipartBody.FORM, genderId)
            val birthday = RequestBody.create(MultipartBody.FORM, requireView().findViewById<MTextView>(R.id.tv_register_birthday).text.toString().trim())
            val status = RequestBody.create(MultipartBody.FORM, "1")
            val pic = RequestBody.create(MultipartBody.FORM, "")

            val apiInterface = ApiService.getApiInterface()
            val sendDataCall = apiInterface.registerUser(name, mobile, grade, province, gender, family, birthday, status, pic)
            // The reply arrives in this fragment's onResponse or onFailure.
            sendDataCall.enqueue(this)
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }
    private fun submitRegisterWithImage() {
        try {
            if (provincId == "null") provincId = ""
            if (gradeId == "null") gradeId = "0"
            // validate calls this only when imageFile is non-null. The file is sent as the "pic"
            // part under its own file name, in place of the empty pic field used by
            // submitRegister.
            val imageRequest = RequestBody.create(MediaType.parse("multipart/form-data"), this.imageFile)
            val imagePart = MultipartBody.Part.createFormData("pic", this.imageFile!!.name, imageRequest)

            val name = RequestBody.create(MultipartBody.FORM, requireView().findViewById<MEditText>(R.id.et_register_name_family).text.toString().trim())
            val family = RequestBody.create(MultipartBody.FORM, "0")
            val mobile = RequestBody.create(MultipartBody.FORM, DataLoader.getInstance().getMobile(requireActivity()))
            val grade = RequestBody.create(MultipartBody.FORM, gradeId)
            val province = RequestBody.create(MultipartBody.FORM, provincId)
            val gender = RequestBody.create(MultipartBody.FORM, genderId)
            val birthday = RequestBody.create(MultipartBody.FORM, requireView().findViewById<MTextView>(R.id.tv_register_birthday).text.toString().trim())
            val status = RequestBody.create(MultipartBody.FORM, "1")

            val apiInterface = ApiService.getApiInterface()
            val sendDataCall = apiInterface.registerUser(name, mobile, grade, province, gender, family, birthday, status, imagePart)
            sendDataCall.enqueue(this)
        }catch (ex:Exception){
            ex.printStackTrace()
        }

    }

    /**
     * Success requires an HTTP success, a body, and a success value of 1 in it. Any other body
     * shows the server's error message, and a failed HTTP reply shows the generic server error.
     */
    override fun onResponse(p0: Call<JsonObject>, response: Response<JsonObject>) {
        try {
            Utils.show(false,requireView().findViewById(R.id.pv_register))
            if (response.isSuccessful && response.body() != null) {
                val mainObj: JsonObject = response.body()!!
                val errorCat = getSuccess(mainObj)
                val status = errorCat.success
                if (status != null && status == 1) {
                    val profiles = ArrayList<UserProfile>()
                    val mProfile: UserProfile = ExpensiveObject.mGson.fromJson(getData(mainObj), UserProfile::class.java)
                    // The token and refresh token are saved to Preferences before the fields below
                    // are encrypted, so Preferences get the values as received. A missing token
                    // throws into the outer catch, which shows nothing, after the progress view is
                    // already hidden.
                    Preferences.saveToken(mProfile.token!!, requireContext())
                    Preferences.saveRefreshToken(mProfile.refresh_token!!, requireContext())
                    // service_id is kept as a string in AppConfigConst.app before it too is
                    // encrypted below.
                    AppConfigConst.app = mProfile.service_id.toString()
                    UserPreferences.setUserId(mProfile.id,requireActivity())
                    // The profile is stored locally with its text fields encrypted
                    mProfile.id=mProfile.id
                    mProfile.name=Utils.encryptData(DataLoader.getInstance().key, mProfile.name.toString())
                    mProfile.family=Utils.encryptData(DataLoader.getInstance().key, mProfile.family.toString())
                    mProfile.mobile=Utils.encryptData(DataLoader.getInstance().key, mProfile.mobile.toString())
                    mProfile.status=mProfile.status
                    mProfile.genderId=mProfile.genderId
                    mProfile.gender=Utils.encryptData(DataLoader.getInstance().key, mProfile.gender.toString())
                    mProfile.province=Utils.encryptData(DataLoader.getInstance().key, mProfile.province.toString())
                    mProfile.provinceId=Utils.encryptData(DataLoader.getInstance().key, mProfile.provinceId.toString())
                    mProfile.pic=Utils.encryptData(DataLoader.getInstance().key, mProfile.pic.toString())
                    mProfile.phone=Utils.encryptData(DataLoader.getInstance().key, mProfile.phone.toString())
                    mProfile.age=mProfile.age
                    mProfile.grade=Utils.encryptData(DataLoader.getInstance().key, mProfile.grade.toString())
                    mProfile.gradeId=mProfile.gradeId
                    mProfile.birthday=Utils.encryptData(DataLoader.getInstance().key, mProfile.birthday.toString())
                    mProfile.token=Utils.encryptData(DataLoader.getInstance().key, mProfile.token.toString())
                    mProfile.refresh_token=Utils.encryptData(DataLoader.getInstance().key, mProfile.refresh_token.toString())
                    mProfile.service_id=Utils.encryptData(DataLoader.getInstance().key, mProfile.service_id.toString())
                    mProfile.steps =mProfile.steps
                    mProfile.userPoint =mProfile.userPoint
                    profiles.add(mProfile)

                    TransactionHandler.saveRecords(profiles).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Action {
                        // Runs only after the profile record is saved. CLEAR_TASK with NEW_TASK
                        // starts the main action in a fresh task, and this activity is then
                        // finished.
                        Delete.table(ServerDataModel::class.java)
                        val intent1 = Intent()
                        intent1.action = AppConfigConst.ACTIONS_MAIN
                        intent1.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        requireActivity().startActivity(intent1)
                        requireActivity().finish()
                        try {
                            UserPreferences.setGradeId(gradeId, requireActivity())
                            UserPreferences.setGenderId(genderId, requireActivity())
                            UserPreferences.setProvinceId(provincId, requireActivity())
                            // birthday is the picker's year/month/day string. It stays empty if
                            // the label was filled some other way.
                            UserPreferences.setBirthday(birthday, requireActivity())
                        }catch (ex:Exception){
                            ex.printStackTrace()
                        }
                    }, Consumer<Throwable> { throwable: Throwable? -> })
                } else {
                    val errorObj = getError(mainObj)
                    Utils.showMessage(requireActivity(), errorObj.message.toString(), "", getString(R.string.ok))
                }
            } else {
                Utils.showMessage(requireActivity(), getString(R.string.server_error), "", getString(R.string.ok))
            }
        } catch (e: Exception) {

        }
    }

    override fun onFailure(p0: Call<JsonObject>, p1: Throwable) {
        // Any network failure hides the progress view and shows the same generic server error message.
        if (!isAdded) return
        Utils.show(false,view?.findViewById<View>(R.id.pv_register))
        Utils.showMessage(requireActivity(), getString(R.string.server_error), "", getString(R.string.ok))
    }
    fun showCalendar() {
        val pCalendar = PersianCalendar()
        // The picker opens on the date 1371/1/29 and allows years 1300 to 1400. The negative
        // button is labelled skip, and onDismissed does nothing, so skipping keeps any earlier
        // date.
        pCalendar.setPersianDate(1371, 1, 29)
        val datePickerDialog = PersianDatePickerDialog(context)
                .setPositiveButtonString(getString(R.string.ok))
                .setNegativeButton(getString(R.string.skip))
                .setTodayButton(getString(R.string.today))
                .setTodayButtonVisible(true)
                .setMinYear(1300)
                .setMaxYear(1400)
                .setInitDate(pCalendar)
                .setActionTextColor(Color.GRAY)
                .setListener(object : Listener {
                    override fun onDateSelected(persianCalendar: PersianCalendar) {
                        // Parts are not zero-padded, so year 1380, month 5, day 7 gives
                        // "1380/5/7". Both the field and the label get the same text.
                        birthday = persianCalendar.persianYear.toString() + "/" + persianCalendar.persianMonth + "/" + persianCalendar.persianDay
                        requireView().findViewById<MTextView>(R.id.tv_register_birthday).text=persianCalendar.persianYear.toString() + "/" + persianCalendar.persianMonth + "/" + persianCalendar.persianDay
                    }

                    override fun onDismissed() {}
                })
                datePickerDialog.show()
    }

}
