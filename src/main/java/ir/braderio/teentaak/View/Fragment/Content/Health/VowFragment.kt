/*
 * Lets the user spend part of a locally stored step balance by posting that amount, a receiver's
 * phone number and name, and the id of a chosen preset message to the server. initializer loads
 * the balance from SettingPreferences into tv_steps, wires the plus, minus, send and contacts
 * controls, and fills a two-column grid with seven preset messages. Tapping a message stores its
 * id in defultSmsId and highlights the view at the same position in DataLoader's vowMessage list.
 * send validates the form and hands off to useSteps, whose callback subtracts the sent amount from
 * the stored balance on success. The contacts row runs checkPermission, then a contact picker,
 * then onActivityResult, which fills the phone and name fields through the two retrieveContact
 * helpers.
 */
package ir.braderio.teentaak.View.Fragment.Content.Health

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject

import ir.braderio.teentaak.Controller.Adapter.VowAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Model.VowData
import ir.braderio.teentaak.R
import ir.braderio.teentaak.data.preference.SettingPreferences
import ir.norsabex.lib.Permission.MPermission
import ir.norsabex.lib.Permission.PermissionCallback
import ir.norsabex.lib.Permission.PermissionItem
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MButton
import ir.norsabex.lib.View.MEditText
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.action.MoreClickListener
import ir.norsabex.lib.View.MoreView.link.RegisterItem

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VowFragment : BaseFragment() {

    /**
     * Holds the seven preset messages added in initializer; list positions match the grid
     * positions reported to moreClick.
     */
    private val vowItems = ArrayList<VowData>()
    private val adapter = MoreAdapter()
    /**
     * "0" means no message is selected; send refuses to post while it holds that value, and
     * onDestroy sets it back.
     */
    private var defultSmsId = "0"
    /**
     * Request code for the contact picker, matched in onActivityResult to tell its result apart
     * from others.
     */
    private var PICK_CONTACT = 110
    private val moreClick = object : MoreClickListener {
        // Handles taps only on the ll_vow view of a row; other views in the row are ignored.
        override fun onItemClick(view: View, position: Int) {
            if (view.id == R.id.ll_vow) {
                Toast.makeText(activity, getString(R.string.don_select_sms), Toast.LENGTH_SHORT).show()
                // The id is the first VowData argument, so tapping position 2 stores "22", which
                // useSteps later sends as sms_id.
                defultSmsId = vowItems[position].id!!
                // Greys out indexes 0 through 6 before highlighting the tapped one, so exactly one
                // message looks selected; this needs vowMessage to hold at least seven
                // LinearLayouts.
                for (i in 0..6) {
                    (DataLoader.getInstance().vowMessage[i] as LinearLayout).setBackgroundResource(R.drawable.bgr_rectangle_gray)
                }
                (DataLoader.getInstance().vowMessage[position] as LinearLayout).setBackgroundResource(R.drawable.bgr_rec_border_blue)
            }
        }

        override fun onItemLongClick(view: View, position: Int): Boolean {
            return false
        }

        override fun onItemTouch(view: View, event: MotionEvent, position: Int): Boolean {
            return true
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_vow
    }

    override fun initializer(savedInstanceState: Bundle?) {
        //مقدار گام ها برابر باقی مانده به کاربر میباشد

        val steps = SettingPreferences.getSteps(requireActivity())
        requireView().findViewById<MEditText>(R.id.tv_steps).setText("" + steps)
        // The plus button raises the amount by one but never past the stored balance, which is
        // read again on each tap.
        requireView().findViewById<AppCompatImageView>(R.id.imv_increase).setOnClickListener {

            if (requireView().findViewById<MEditText>(R.id.tv_steps).text.toString().toInt() < SettingPreferences.getSteps(requireActivity())) {
                requireView().findViewById<MEditText>(R.id.tv_steps).setText((requireView().findViewById<MEditText>(R.id.tv_steps).text.toString().toInt() + 1).toString())
            }
        }
        // The minus button lowers the amount by one and stops at 0.
        requireView().findViewById<AppCompatImageView>(R.id.imv_decrease).setOnClickListener {

            if (requireView().findViewById<MEditText>(R.id.tv_steps).text.toString().toInt() > 0) {
                requireView().findViewById<MEditText>(R.id.tv_steps).setText((requireView().findViewById<MEditText>(R.id.tv_steps).text.toString().toInt() - 1).toString())
            }
        }
        requireView().findViewById<MButton>(R.id.btn_send).setOnClickListener {

            send()
        }



        adapter.removeAllData()
        // The ids are fixed strings sent to the server as they stand; none of them is "0", so any
        // tap counts as a selection.
        vowItems.add(VowData("12", getString(R.string.receiver_msg1)))
        vowItems.add(VowData("18", getString(R.string.receiver_msg2)))
        vowItems.add(VowData("22", getString(R.string.receiver_msg3)))
        vowItems.add(VowData("26", getString(R.string.receiver_msg4)))
        vowItems.add(VowData("30", getString(R.string.receiver_msg5)))
        vowItems.add(VowData("32", getString(R.string.receiver_msg6)))
        vowItems.add(VowData("33", getString(R.string.receiver_msg7)))


        // Two columns, so the seven messages fill four rows with the last row half empty.
        requireView().findViewById<RecyclerView>(R.id.rc_vow_data).layoutManager = GridLayoutManager(activity!!, 2)

        // Each row is inflated from row_vow and bound by VowAdapter, with moreClick receiving its
        // clicks.
        adapter.register(
                RegisterItem(
                        R.layout.row_vow,
                        VowAdapter::class.java,
                        moreClick))

        adapter.startAnimPosition(1)
        adapter.loadData(vowItems)
        adapter.attachTo(requireView().findViewById(R.id.rc_vow_data))


        requireView().findViewById<LinearLayout>(R.id.contacts).setOnClickListener {
            checkPermission()
        }
    }

    override fun onActivityResult(reqCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(reqCode, resultCode, data)
        // Only the picker's result is handled; a cancelled pick leaves both fields unchanged.
        if (reqCode == PICK_CONTACT) {
            if (resultCode == Activity.RESULT_OK) {
                val contactData = data!!.data
                // A contact with no mobile number yields an empty string, which send later rejects
                // as an empty phone number.
                requireView().findViewById<MEditText>(R.id.edt_receiver_phone_number).setText(
                        retrieveContactNumber(contactData!!)?.trim() ?: "")
                requireView().findViewById<MEditText>(R.id.edt_receiver_name).setText(
                        (retrieveContactName(contactData)?.trim() ?: ""))
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure: a non-zero amount, a phone number,
     * exactly 11 characters after trimming, a receiver name, then a selected message.
     */
    fun send() {
        if (requireView().findViewById<MEditText>(R.id.tv_steps).text.toString().equals("0")
                || requireView().findViewById<MEditText>(R.id.tv_steps).text.toString().length == 0) {
            Utils.showMessage(
                    activity!!,
                    getString(R.string.step_empty_error),
                    "",
                    getString(R.string.ok))
            return
        }

        if (requireView().findViewById<MEditText>(R.id.edt_receiver_phone_number).text.toString().length == 0) {
            Utils.showMessage(
                    activity!!,
                    getString(R.string.phone_number_empty_error),
                    "",
                    getString(R.string.ok))
            return
        }
        var number = requireView().findViewById<MEditText>(R.id.edt_receiver_phone_number).text.toString();
        // A normalized local number such as "09120000000" is 11 characters; a picked "+98 912 000
        // 0000" becomes the same string in retrieveContactNumber and passes.
        if (number.trim().length != 11) {
            Utils.showMessage(
                    activity!!,
                    getString(R.string.check_mobile_length),
                    "",
                    getString(R.string.ok))
            return
        }

        if (requireView().findViewById<MEditText>(R.id.edt_receiver_name).text.toString().length == 0) {
            Utils.showMessage(
                    activity!!,
                    getString(R.string.family_name_empty_error),
                    "",
                    getString(R.string.ok))
            return
        }


        if (defultSmsId.equals("0")) {
            Utils.showMessage(
                    activity!!,
                    getString(R.string.dont_select_sms),
                    "",
                    getString(R.string.ok))
            return
        }

        // The progress view is shown here and is hidden again in every path of the callback.
        Utils.show(true, requireView().findViewById(R.id.pv_vow))
        useSteps(requireContext())
    }

    fun useSteps(context: Context) {
        // Each value goes as a plain form part, read from the fields at the moment of the call,
        // with the selected message id as sms_id.
        val tags = RequestBody.create(MultipartBody.FORM, requireView().findViewById<MEditText>(R.id.tv_steps).text.toString())
        val phone_number = RequestBody.create(MultipartBody.FORM, requireView().findViewById<MEditText>(R.id.edt_receiver_phone_number).text.toString())
        val sms_id = RequestBody.create(MultipartBody.FORM, defultSmsId)
        val fname = RequestBody.create(MultipartBody.FORM, requireView().findViewById<MEditText>(R.id.edt_receiver_name).text.toString())
        ApiService.apiInterface.useSteps(tags, phone_number, sms_id, fname).enqueue(object : Callback<JsonObject> {

            // On a success of 1 the progress view is hidden, the balance is updated and a success
            // dialog is shown; otherwise the server's error message is shown.
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                try {
                    // A null body makes !! throw, and the catch below hides the progress view and
                    // shows the server error message.
                    if (response.body()!!.getSuccess().success == 1) {
                        Utils.show(false, requireView().findViewById(R.id.pv_vow))
                        var steps = SettingPreferences.getSteps(requireActivity())
                        // The new balance is the stored balance minus the amount in the field,
                        // e.g. 500 stored and 120 sent leaves 380, which is written to both the
                        // field and SettingPreferences.
                        steps -= requireView().findViewById<MEditText>(R.id.tv_steps).text.toString().toInt()
                        requireView().findViewById<MEditText>(R.id.tv_steps).setText("$steps")
                        SettingPreferences.setSteps(steps, context)

                        Utils.showMessage(
                                context,
                                context.getString(R.string.receiver_success_msg),
                                "",
                                context.getString(R.string.ok))
                    } else {
                        Utils.show(false, requireView().findViewById(R.id.pv_vow))
                        Utils.showMessage(
                                context,
                                response.body()!!.getError().message.toString(), "", context.getString(R.string.ok))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any exception in the handler, including requireView throwing once the
                    // fragment has no view, is routed to onFailure so the progress view is hidden
                    // and a server error dialog is shown.
                    onFailure(call, e)
                }
            }

            override fun onFailure(call: Call<JsonObject?>?, t: Throwable) {
                // Uses view with a safe call rather than requireView, so no exception is thrown
                // here if the fragment's view is already gone.
                view?.findViewById<View>(R.id.pv_vow)?.let { Utils.show(false, it) }
                Utils.showMessage(
                        context,
                        context.getString(R.string.server_error),
                        "",
                        context.getString(R.string.ok))
            }
        })
    }

    companion object {
        /**
         * Returns a fragment with an empty arguments bundle; nothing in this class reads
         * arguments.
         */
        fun newInstance(): VowFragment {
            val args = Bundle()
            val fragment = VowFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Clears the shared selection state so a later instance starts with no message chosen and no
     * stale row views in vowMessage.
     */
    override fun onDestroy() {
        super.onDestroy()
        defultSmsId = "0"
        DataLoader.getInstance().vowMessage.clear()
    }

    /**
     * Asks for READ_CONTACTS through MPermission and starts the picker from onFinish; the close,
     * deny and grant callbacks do nothing here.
     */
    fun checkPermission() {
        val permissionItems = ArrayList<PermissionItem>()
        permissionItems.add(PermissionItem(
                "android.permission.READ_CONTACTS",
                getString(R.string.permission_contact),
                R.drawable.permission_ic_contacts))
        MPermission.create(activity!!)
                .title(getString(R.string.contact_permission_title))
                .permissions(permissionItems)
                .msg(getString(R.string.contact_permission_msg))
                .animStyle(R.style.PermissionAnimFade)
                .checkMutiPermission(object : PermissionCallback {
                    override fun onClose() {}
                    override fun onFinish() {
                        val intent = Intent(
                                Intent.ACTION_PICK,
                                ContactsContract.Contacts.CONTENT_URI)
                        startActivityForResult(intent, PICK_CONTACT)
                    }

                    override fun onDeny(permission: String, position: Int) {}
                    override fun onGuarantee(permission: String, position: Int) {}
                })
    }

    /**
     * Takes the first mobile-type number of the picked contact in two queries: the contact id from
     * the picked uri, then the phone rows for that id.
     */
    private fun retrieveContactNumber(uri: Uri): String? {
        var contactId: String? = null
        val cursorID = MApp.applicationContext().contentResolver.query(
                uri,
                arrayOf(ContactsContract.Contacts._ID),
                null,
                null,
                null)
        // Only the first row is read; if the cursor is empty contactId stays null.
        if (cursorID!!.moveToFirst()) contactId = cursorID.getString(cursorID.getColumnIndex(ContactsContract.Contacts._ID))
        cursorID.close()
        var num: String? = null

        val cursorPhone = MApp.applicationContext().contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? AND " + ContactsContract.CommonDataKinds.Phone.TYPE + " = " + ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE, arrayOf(contactId!!),
                null)
        if (cursorPhone!!.moveToFirst()) {
            num = cursorPhone.getString(cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
        }
        cursorPhone.close()
        // drop spaces and turn the +98 country prefix into a local leading 0
        if (num != null) {
            val trimmed = num.replace(" ".toRegex(), "")
            num = trimmed.replace("\\+98".toRegex(), "0")
        }
        // Returns an empty string rather than null when the contact has no mobile number.
        return num ?: ""
    }

    /**
     * Reads DISPLAY_NAME from the first row of the picked contact's uri and returns null when no
     * row exists; onActivityResult turns that null into an empty field.
     */
    private fun retrieveContactName(uri: Uri): String? {
        var contactName: String? = null
        val cursor = MApp.applicationContext().contentResolver.query(uri, null, null, null, null)
        if (cursor!!.moveToFirst()) {
            contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
        }
        cursor.close()
        return contactName
    }
}
