/*
 * Lets the user post a short status or check a friend's status by dialing service codes, and lists
 * stored friends' statuses fetched from the server. Both buttons go through checkPermission for
 * phone-call access, and its onFinish opens either the submit dialog or the check dialog. Each
 * dialog builds a tel: URI from a fixed code plus typed text and starts a direct call. The check
 * dialog appends the entered number to the friends list kept in UserPreferences, and showStatus
 * reads that same list, trims each entry and asks the API for the statuses. Location and contact
 * picking reach the dialogs through shared fields: currentLocation fills myLocation, and
 * onActivityResult writes into et_number.
 */
package ir.braderio.teentaak.View.Fragment.Content.Status

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.widget.EditText

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject

import ir.braderio.teentaak.Controller.Adapter.StatusAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.Model.Status
import ir.braderio.teentaak.R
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
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem

import kotlinx.android.synthetic.main.frg_status.*
import kotlinx.android.synthetic.main.view_check_status.view.*
import kotlinx.android.synthetic.main.view_status.view.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements the location Listener and the address callback, so EasyWayLocation and
 * GetLocationDetail report back to the methods further down.
 */
class StatusFragment : BaseFragment(), Listener, LocationData.AddressCallBack {
    /**
     * Set by initBundle from the arguments; stays null when the fragment was created without
     * arguments.
     */
    private var eventHandler: EventHandler? = null
    /**
     * One adapter instance is reused by every showStatus reply, which clears its rows before
     * loading new ones.
     */
    private val statusAdapter = MoreAdapter()
    var getLocationDetail: GetLocationDetail? = null
    /**
     * Both location helpers are created only when the location checkbox in the submit dialog is
     * ticked, and are null until then, so later uses go through safe calls.
     */
    var easyWayLocation: EasyWayLocation? = null
    /**
     * 0 means the typed text is sent and 1 means myLocation is sent. It is reset to 0 each time
     * the submit dialog opens and switched by the location checkbox.
     */
    var statusType = 0
    /**
     * Holds the last location as latitude and longitude digits joined by ';'. It stays empty until
     * currentLocation has run once.
     */
    var myLocation = ""
    /**
     * Request code for the contact picker, matched again in onActivityResult.
     */
    var PICK_CONTACT = 111
    /**
     * Points at the number field of the most recently opened check dialog, so a picked contact's
     * number can be written into it.
     */
    var et_number: EditText? = null
    override fun getLayoutId(): Int {
        return R.layout.frg_status
    }


    /**
     * Reads the arguments, wires both buttons, then loads friend statuses right away.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()

        // Type "1" leads to submitStatus; any other type leads to checkStatus once the call
        // permission flow finishes.
        ll_submit_status.setOnClickListener {
            checkPermission("1")
        }
        ll_see_user_status.setOnClickListener {
            checkPermission("2")
        }

        showStatus()
    }

    private fun initBundle() {
        val mBundle = arguments ?: return
        eventHandler = mBundle.getSerializable("key_data") as EventHandler
    }

    /**
     * Sends the stored friend numbers to the server and fills rc_status with the returned
     * statuses. The title is hidden when the stored list or the returned list is empty.
     */
    fun showStatus() {
        try {
            val listStatus: Array<String> = ExpensiveObject.mGson.fromJson(
                UserPreferences.getStatusFriends(requireContext()),
                Array<String>::class.java
            )
            val listNew = ArrayList<String>()
            // Each stored entry loses its first character before it is sent, e.g. "0123" is sent
            // as "123".
            for (item in listStatus) {
                listNew.add(item.substring(1))
            }
            // With no stored friends no request is made, and only the title is hidden.
            if (listStatus.size == 0) {
                Utils.show(false, tv_status_title)

            } else {
                // onResponse may run after the view is gone, so it returns early when the
                // fragment is detached or has no view.
                ApiService.apiInterface.showStatus(listNew)
                    .enqueue(object : Callback<JsonObject> {
                        override fun onResponse(
                            call: Call<JsonObject>,
                            response: Response<JsonObject>
                        ) {
                            if (!isAdded || view == null) return
                            // A reply that is not successful, or that has no body, leaves the
                            // screen unchanged.
                            if (response.isSuccessful && response.body() != null) {
                                // A success flag other than 1 shows the server's error message in
                                // a dialog instead of a list.
                                if (response.body()!!.getSuccess().success == 1) {
                                    val status = ExpensiveObject.mGson.fromJson(
                                        response.body()!!.getDataArray(),
                                        Array<Status>::class.java
                                    ).toList()

                                    if (status.isEmpty()) {
                                        Utils.show(false, tv_status_title)
                                    } else {
                                        Utils.show(true, tv_status_title)


                                        val linearLayoutManager = LinearLayoutManager(context)
                                        linearLayoutManager.orientation =
                                            RecyclerView.VERTICAL
                                        // The reversed vertical layout puts the first status at
                                        // the bottom and the last one at the top.
                                        linearLayoutManager.reverseLayout = true
                                        // Clears rows left by an earlier reply before the new
                                        // statuses are loaded.
                                        statusAdapter.removeAllData()
                                        (rc_status as RecyclerView).adapter =
                                            statusAdapter
                                        rc_status.layoutManager = linearLayoutManager
                                        // Binds row_status to StatusAdapter before loadData hands
                                        // over the list and attachTo connects the adapter to
                                        // rc_status.
                                        statusAdapter.register(
                                            RegisterItem(
                                                R.layout.row_status,
                                                StatusAdapter::class.java
                                            )
                                        )
                                        statusAdapter.startAnimPosition(1)
                                        statusAdapter.loadData(status)
                                        statusAdapter.attachTo(rc_status)
                                    }

                                } else {
                                    Utils.showMessage(
                                        requireContext(),
                                        response.body()!!.getError().message.toString(),
                                        "",
                                        requireContext().getString(R.string.ok)
                                    )

                                }
                            }
                        }

                        // Network failures are ignored, so any list already on screen stays as it
                        // was.
                        override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                        }

                    })
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Opens a bottom dialog where the user either types a status or ticks the location box, then
     * dials the chosen payload as a service code.
     */
    private fun submitStatus() {
        val inflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.view_check_status, null)
        // Every opening starts in text mode, even if location was chosen the last time.
        statusType = 0


        // With autoDismiss(false), each button callback closes the dialog itself.
        BottomDialog.Builder(requireContext())
            .setContent(R.string.submit_status)
            .setCustomView_2(view)
            .setNegativeText(getString(R.string.submit_status) as CharSequence?)
            .setPositiveText(getString(R.string.cancel) as CharSequence?)
            .setPositiveTextColor(ContextCompat.getColor(requireActivity(), R.color.colorBlack))
            .setNegativeTextColor(ContextCompat.getColor(requireActivity(), R.color.colorBlack))
            .autoDismiss(false)
            .setCancelable_2(true)
            .onPositive(object : BottomDialog.ButtonCallback {
                // The positive button carries the cancel label, so it only closes the dialog.
                override fun onClick(dialog: BottomDialog) {
                    dialog.dismiss()
                }
            })

            .onNegative(object : BottomDialog.ButtonCallback {
                override fun onClick(dialog: BottomDialog) {
                    dialog.dismiss()

                    // statusType picks the payload: 1 dials with myLocation and any other value
                    // dials with the typed text. For a fix of 35.75, 51.4 the dialed code ends in
                    // 3575;514 followed by the encoded '#'.
                    when (statusType) {
                        1 -> {
                            val text_call = myLocation
                            val callIntent = Intent(Intent.ACTION_CALL)
                            // The '#' is percent-encoded because a raw '#' would start the URI
                            // fragment and be dropped from the number.
                            callIntent.data =
                                Uri.parse("tel:*500*5004*2*$text_call" + Uri.encode("#"))
                            ActivityCompat.checkSelfPermission(
                                requireActivity(),
                                Manifest.permission.CALL_PHONE
                            )
                            // ACTION_CALL dials at once, without showing the dialer first. The
                            // call permission flow has already run before this dialog could open.
                            startActivity(callIntent)
                        }
                        else -> {
                            // The typed text passes through Utils.ConvertToPersion before it goes
                            // into the dial string.
                            val text_status = Utils.ConvertToPersion(view.et_status_txt.text.toString())
                            val callIntent = Intent(Intent.ACTION_CALL)
                            callIntent.data =
                                Uri.parse("tel:*500*5004*1*$text_status" + Uri.encode("#"))
                            ActivityCompat.checkSelfPermission(
                                requireActivity(),
                                Manifest.permission.CALL_PHONE
                            )
                            startActivity(callIntent)
                        }
                    }


                }
            }).show()
        // Attached after show(). Ticking the box creates the location helpers, asks for location
        // permission and hides the text field; unticking it returns to text mode.
        view.chb_send_location.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                getLocationDetail = GetLocationDetail(this@StatusFragment, context)
                easyWayLocation = EasyWayLocation(context, false, this@StatusFragment)

                // The location arrives later through currentLocation. Submitting before that dials
                // with whatever myLocation already holds, possibly an empty string.
                checkPermissionLocation()
                statusType = 1
                Utils.show(false, view.ll_status_txt)


            } else {
                statusType = 0
                Utils.show(true, view.ll_status_txt)
            }
        }
    }

    /**
     * Opens a bottom dialog for a friend's number. Confirming saves the number to the stored
     * friends list and dials it as a service code.
     */
    private fun checkStatus() {
        val inflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.view_status, null)

        // Kept in the field so onActivityResult can fill this dialog's input with a picked
        // contact.
        et_number = view.et_status_num

        BottomDialog.Builder(requireContext())
            .setContent(R.string.check_status)
            .setCustomView_2(view)
            .setNegativeText(getString(R.string.check_status) as CharSequence?)
            .setPositiveText(getString(R.string.cancel) as CharSequence?)
            .setPositiveTextColor(ContextCompat.getColor(requireActivity(), R.color.colorBlack))
            .setNegativeTextColor(ContextCompat.getColor(requireActivity(), R.color.colorBlack))
            .autoDismiss(false)
            .setCancelable_2(true)
            .onPositive(object : BottomDialog.ButtonCallback {
                override fun onClick(dialog: BottomDialog) {
                    dialog.dismiss()
                }
            })

            .onNegative(object : BottomDialog.ButtonCallback {
                override fun onClick(dialog: BottomDialog) {
                    dialog.dismiss()

                    // The stored list is read fresh on each confirm, the new number is appended,
                    // and the whole list is written back as the ArrayList's toString text, e.g.
                    // [0123, 0456].
                    val listStatus: Array<String> = ExpensiveObject.mGson.fromJson(
                        UserPreferences.getStatusFriends(requireContext()),
                        Array<String>::class.java
                    )
                    val listNew = ArrayList<String>()
                    for (item in listStatus) {
                        listNew.add(item)
                    }
                    // The number is stored exactly as typed. Nothing checks for duplicates or
                    // empty text, so the same number can be added more than once.
                    listNew.add(view.et_status_num.text.toString())

                    UserPreferences.setStatusFriends(listNew.toString(), requireContext())



                    val text_status = view.et_status_num.text.toString()
                    val callIntent = Intent(Intent.ACTION_CALL)
                    // Here the number follows the fixed prefix directly, without the extra segment
                    // that submitStatus puts in between.
                    callIntent.data = Uri.parse("tel:*500*5004*$text_status" + Uri.encode("#"))
                    ActivityCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.CALL_PHONE
                    )
                    startActivity(callIntent)
                }
            }).show()

        // Picking a contact goes through the contacts permission flow and ends in
        // onActivityResult.
        view.pick_contact.setOnClickListener {
            checkPermissionContacts()

        }


    }

    /**
     * Asks for CALL_PHONE through MPermission. A dialog opens only from onFinish, while onClose,
     * onDeny and onGuarantee do nothing.
     */
    fun checkPermission(type: String) {
        val permissionItems: MutableList<PermissionItem> = ArrayList()
        permissionItems.add(
            PermissionItem(
                Manifest.permission.CALL_PHONE,
                getString(R.string.permission_contact_call),
                R.drawable.permission_ic_phone
            )
        )

        MPermission.create(requireActivity())
            .permissions(permissionItems)
            .title(getString(R.string.permission_call))
            .msg(getString(R.string.call_permission_msg))
            .animStyle(R.style.PermissionAnimFade)
            .checkMutiPermission(object : PermissionCallback {
                override fun onClose() {

                }

                override fun onFinish() {
                    // "1" selects the submit dialog; every other value selects the check dialog.
                    if (type.equals("1")) {
                        submitStatus()
                    } else {
                        checkStatus()
                    }

                }

                override fun onDeny(permission: String?, position: Int) {

                }

                override fun onGuarantee(permission: String?, position: Int) {

                }


            })
    }

    /**
     * Same permission flow for fine location. Its onFinish starts updates on the helper that the
     * checkbox created.
     */
    fun checkPermissionLocation() {
        val permissionItems: MutableList<PermissionItem> = ArrayList()
        permissionItems.add(
            PermissionItem(
                Manifest.permission.ACCESS_FINE_LOCATION,
                getString(R.string.permission_location),
                R.drawable.permission_ic_location
            )
        )

        MPermission.create(requireActivity())
            .title(getString(R.string.location_permission_title))
            .permissions(permissionItems)
            .msg(getString(R.string.location_permission_msg))
            .animStyle(R.style.PermissionAnimFade)
            .checkMutiPermission(object : PermissionCallback {
                override fun onClose() {

                }

                override fun onFinish() {
                    doLocationWork()
                }

                override fun onDeny(permission: String?, position: Int) {

                }

                override fun onGuarantee(permission: String?, position: Int) {

                }


            })
    }


    /**
     * The safe call does nothing if the checkbox has not created the helper yet.
     */
    private fun doLocationWork() {
        easyWayLocation?.startLocation()

    }

    override fun locationOn() {

    }

    /**
     * Drops the decimal points from both coordinates, e.g. 35.75 and 51.4 become "3575;514". A
     * null location throws at the !!.
     */
    override fun currentLocation(location: Location?) {

        myLocation = location!!.latitude.toString().replace(".", "") + ";" + location.longitude.toString().replace(".", "")
    }

    override fun locationCancelled() {

    }

    override fun locationData(locationData: LocationData?) {

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        easyWayLocation?.endUpdates()

    }

    /**
     * Updates stop on pause and on destroy and are not restarted on resume. Only ticking the
     * checkbox again starts them anew.
     */
    override fun onPause() {
        super.onPause()
        easyWayLocation?.endUpdates()
    }

    /**
     * Requests READ_CONTACTS and, from onFinish, opens the system contact picker with PICK_CONTACT
     * as the request code.
     */
    fun checkPermissionContacts() {
        val permissionItems: MutableList<PermissionItem> = ArrayList()
        permissionItems.add(
            PermissionItem(
                Manifest.permission.READ_CONTACTS,
                getString(R.string.permission_contact),
                R.drawable.permission_ic_contacts
            )
        )

        MPermission.create(requireActivity())
            .title(getString(R.string.contact_permission_title))
            .permissions(permissionItems)
            .msg(getString(R.string.contact_permission_msg))
            .animStyle(R.style.PermissionAnimFade)
            .checkMutiPermission(object : PermissionCallback {
                override fun onClose() {

                }

                override fun onFinish() {

                    val contactPickerIntent = Intent(
                        Intent.ACTION_PICK,
                        ContactsContract.Contacts.CONTENT_URI
                    )
                    startActivityForResult(contactPickerIntent, PICK_CONTACT)


                }

                override fun onDeny(permission: String?, position: Int) {

                }

                override fun onGuarantee(permission: String?, position: Int) {

                }


            })
    }

    /**
     * Reads the contact ID from the picked URI, then looks up a mobile-type phone number for that
     * ID and normalises it. It returns an empty string when no mobile number is found.
     */
    fun retrieveContactNumber(uri: Uri): String {
        var contactNumber: String? = null

        // getting contacts ID
        val cursorID = MApp.applicationContext().getContentResolver().query(
            uri,
            arrayOf(ContactsContract.Contacts._ID),
            null,
            null,
            null
        )
        var contactID: String? = null
        // Only the first row is read, and contactID stays null if the cursor is empty.
        if (cursorID!!.moveToFirst()) {
            contactID =
                cursorID.getString(cursorID.getColumnIndex(ContactsContract.Contacts._ID))
        }
        cursorID.close()


        // Using the contact ID now we will get contact phone number
        val cursorPhone = MApp.applicationContext().getContentResolver().query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),

            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? AND " +
                    ContactsContract.CommonDataKinds.Phone.TYPE + " = " +

                    ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE,

            arrayOf(contactID!!),
            null
        )

        // TYPE_MOBILE
        if (cursorPhone!!.moveToFirst()) {
            // When a contact has several mobile numbers, only the first matching row is used.
            contactNumber = cursorPhone.getString(
                cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            )
        }
        cursorPhone.close()
        // Removes spaces and turns +98 into 0, e.g. "+98 21 555" becomes "021555".
        return contactNumber?.replace(" ".toRegex(), "")?.replace("\\+98".toRegex(), "0") ?: ""


    }


    /**
     * Reads DISPLAY_NAME from the first row of the picked contact URI, or returns null when that
     * cursor is empty.
     */
    fun retrieveContactName(uri: Uri): String? {
        var contactName: String? = null

        // querying contact data store
        val cursor = MApp.applicationContext().getContentResolver().query(
            uri,
            null,
            null,
            null,
            null
        )
        if (cursor!!.moveToFirst()) {

            // DISPLAY_NAME = The display name for the contact.

            contactName =
                cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
        }
        cursor.close()
        return contactName
    }


    /**
     * Handles only a successful contact pick. The trimmed number goes into the check dialog's
     * field held in et_number.
     */
    override fun onActivityResult(reqCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(reqCode, resultCode, data)

        when (reqCode) {
            PICK_CONTACT -> if (resultCode == Activity.RESULT_OK) {
                val contactData = data!!.data
                // retrieveContactNumber runs twice here, and each run queries the contacts
                // provider again.
                et_number!!.setText(
                    if (retrieveContactNumber(contactData) != null)
                        retrieveContactNumber(contactData).trim { it <= ' ' }
                    else
                        ""
                )


            }
        }
    }


    companion object {

        /**
         * Stores the EventHandler under "key_data", the same key initBundle reads back.
         */
        fun newInstance(Data: EventHandler): StatusFragment {
            val bundle = Bundle()
            bundle.putSerializable("key_data", Data)
            val fragment = StatusFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
