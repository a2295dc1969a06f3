/*
 * Scans a QR code on behalf of an event passed in through the arguments and hands the result to
 * AdvanceLinkActivity. The initializer reads the EventHandler from "key_data" and starts the
 * camera permission request. When that flow finishes, initCamera shows and starts the scanner. A
 * read stops the camera, marks the points and, after 2000 ms on the main-thread handler, sets the
 * service flag, stores the scanned text and event in DataLoader, and launches the activity.
 * onDestroy clears any launch still pending on that handler.
 */
package ir.braderio.teentaak.View.Fragment.Content.QRCode

import android.Manifest
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import com.dlazaro66.qrcodereaderview.QRCodeReaderView

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Core.PointsOverlayView
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Activity.AdvanceLinkActivity
import ir.norsabex.lib.Permission.MPermission
import ir.norsabex.lib.Permission.PermissionCallback
import ir.norsabex.lib.Permission.PermissionItem
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MButton

class QrCodeServiceFragment : BaseFragment(), QRCodeReaderView.OnQRCodeReadListener {
    /**
     * Assigned only when arguments exist, so the fragment must be built through newInstance.
     * Otherwise the delayed launch throws when it reads this field.
     */
    private lateinit var eventData: EventHandler
    /**
     * Bound to the main looper so the delayed launch runs on the UI thread. It is kept as a field
     * so onDestroy can cancel pending posts.
     */
    private val handler = Handler(Looper.getMainLooper())
    override fun getLayoutId(): Int {
        return R.layout.frg_qrcode_service
    }

    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        openQrCode()
        (requireView().findViewById<View>(R.id.active_permission) as MButton).setOnClickListener(View.OnClickListener {
            openQrCode()
        })
    }

    private fun initBundle() {
        val bundle: Bundle? = arguments
        if (bundle != null) {
            this.eventData = bundle.getSerializable("key_data") as EventHandler
        }
    }

    private fun openQrCode() {
        val permissionItems: ArrayList<PermissionItem> = ArrayList()
        permissionItems.add(
            PermissionItem(
                Manifest.permission.CAMERA,
                getString(R.string.camera),
                R.drawable.permission_ic_camera
            )
        )
        // The permission dialog is built from the context here. Only onFinish acts, and the other
        // callbacks are empty.
        MPermission.create(requireContext())
            .title(getString(R.string.login_permission_title))
            .permissions(permissionItems)
            .msg(getString(R.string.login_permission_camera_msg))
            .animStyle(R.style.PermissionAnimFade)
            .checkMutiPermission(object : PermissionCallback {
                override fun onClose() {}
                override fun onFinish() {
                    initCamera()
                }

                override fun onDeny(permission: String, position: Int) {}
                override fun onGuarantee(permission: String, position: Int) {}
            })
    }

    /**
     * Hides the permission panel and shows the scanner. It sets a 2000 ms autofocus interval and
     * registers this fragment as the read listener before the back camera is started.
     */
    private fun initCamera() {
        Utils.show(false, requireView().findViewById(R.id.rl_permission))
        Utils.show(true, requireView().findViewById(R.id.rl_scanner))
        (requireView().findViewById<View>(R.id.qrdecoderview) as QRCodeReaderView).setAutofocusInterval(
            2000L
        )
        (requireView().findViewById<View>(R.id.qrdecoderview) as QRCodeReaderView).setOnQRCodeReadListener(
            this
        )
        (requireView().findViewById<View>(R.id.qrdecoderview) as QRCodeReaderView).setBackCamera()
        (requireView().findViewById<View>(R.id.qrdecoderview) as QRCodeReaderView).startCamera()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the preview on return to the foreground, pairing with stopCamera in onPause.
        if ((requireView().findViewById<View>(R.id.qrdecoderview) as QRCodeReaderView?) != null) (requireView().findViewById<View>(R.id.qrdecoderview) as QRCodeReaderView).startCamera()
    }

    override fun onPause() {
        super.onPause()
        if ((requireView().findViewById<View>(R.id.qrdecoderview) as QRCodeReaderView?) != null) (requireView().findViewById<View>(
            R.id.qrdecoderview
        ) as QRCodeReaderView).stopCamera()
    }

    /**
     * Stopping the camera first means one scan produces a single pending launch, unless onResume
     * restarts the camera within the 2000 ms delay.
     */
    override fun onQRCodeRead(text: String, points: Array<PointF>) {
        if ((requireView().findViewById<View>(R.id.qrdecoderview) as QRCodeReaderView?) != null) {
            (requireView().findViewById<View>(R.id.qrdecoderview) as QRCodeReaderView).stopCamera()
            (requireView().findViewById<View>(R.id.points_overlay_view) as PointsOverlayView).setPoints(
                points
            )
        }
        handler.postDelayed(object : Runnable {
            override fun run() {
                // The service flag, the scanned text and the event are all set on shared
                // singletons before startActivity is called, so they are already in place when the
                // launch is issued.
                AppConfigConst.setService(true)
                DataLoader.getInstance().setQRCodeData(text)
                DataLoader.getInstance().setEventData(eventData)
                // FLAG_ACTIVITY_NEW_TASK makes Android start the activity as the root of a new
                // task rather than on top of the current one.
                startActivity(
                    Intent(
                        requireActivity(),
                        AdvanceLinkActivity::class.java
                    ).setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                )
            }
        }, 2000)
    }

    override fun onDestroy() {
        // The fragment's view may already be gone at this point
        val readerView = view?.findViewById<View>(R.id.qrdecoderview) as QRCodeReaderView?
        if (readerView != null) {
            readerView.stopCamera()
        }
        // Passing null removes every pending callback on this handler. A scan made shortly before
        // destruction therefore never launches the activity.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        /**
         * Stores the event as a Serializable under "key_data", the key initBundle casts back to
         * EventHandler.
         */
        fun newInstance(eventHandler: EventHandler): QrCodeServiceFragment {
            val b = Bundle()
            b.putSerializable("key_data", eventHandler)
            val fragment = QrCodeServiceFragment()
            fragment.setArguments(b)
            return fragment
        }
    }
}
