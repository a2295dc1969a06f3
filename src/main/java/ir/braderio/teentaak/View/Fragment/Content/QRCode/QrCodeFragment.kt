/*
 * Scans a QR code with the back camera once the camera permission flow has run, then offers the
 * user a bottom dialog about the result. The initializer reads `type` from the arguments, sets the
 * header and back button, and starts the permission request. When the permission callback reports
 * finish, initCamera swaps the permission panel for the scanner and starts the preview. onResume
 * and onPause start and stop the camera. A successful read stops the camera, marks the detected
 * corners and, 2000 ms later, shows the dialog, whose buttons close it, pop this fragment or push
 * MokebInfoFragment.
 */
package ir.braderio.teentaak.View.Fragment.Content.QRCode

import android.Manifest
import android.content.Context
import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.dlazaro66.qrcodereaderview.QRCodeReaderView

import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.PointsOverlayView
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Mokeb.MokebInfoFragment
import ir.norsabex.lib.Permission.MPermission
import ir.norsabex.lib.Permission.PermissionCallback
import ir.norsabex.lib.Permission.PermissionItem
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.View.MButton
import ir.norsabex.lib.View.MTextView

class QrCodeFragment : BaseFragment(), QRCodeReaderView.OnQRCodeReadListener {
    /**
     * Set from the "key_id" argument. A value of 1 hides toolbar_qr, and any other value shows it,
     * including the default 0 used when there are no arguments.
     */
    private var type = 0
    override fun getLayoutId(): Int {
        return R.layout.frg_qrcode
    }

    override fun initializer(savedInstanceState: Bundle?) {
        // Must run before the toolbar visibility check below, because that check reads `type`.
        initBundle()
        (requireView().findViewById<View>(R.id.tv_content_header_title) as MTextView).text =
            getString(R.string.barcode_scanner)
        (requireView().findViewById<View>(R.id.imv_content_back) as AppCompatImageView).setOnClickListener {
            mFragmentNavigation.popFragment()
        }
        // The permission panel stays visible until initCamera hides it, so the active_permission
        // button can rerun the same request.
        openQrCode()
        (requireView().findViewById<View>(R.id.active_permission) as MButton).setOnClickListener(View.OnClickListener {
            openQrCode()
        })
        // For example, newInstance(1) gives type 1 and hides the toolbar, while newInstance(0)
        // shows it.
        if (type == 1) {
            Utils.show(false, requireView().findViewById(R.id.toolbar_qr))
        } else {
            Utils.show(true, requireView().findViewById(R.id.toolbar_qr))
        }
    }

    private fun initBundle() {
        val bundle: Bundle? = arguments
        if (bundle != null) {
            type = bundle.getInt("key_id")
        }
    }

    /**
     * Builds a one-item list asking for CAMERA with its label and icon, then shows the MPermission
     * dialog. Only onFinish acts, by calling initCamera. The close, deny and grant callbacks are
     * empty, so the scanner stays hidden until the flow finishes.
     */
    private fun openQrCode() {
        val permissionItems: ArrayList<PermissionItem> = ArrayList()
        permissionItems.add(
            PermissionItem(
                Manifest.permission.CAMERA,
                getString(R.string.camera),
                R.drawable.permission_ic_camera
            )
        )
        MPermission.create(requireActivity())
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
     * Each call looks up qrdecoderview again. It sets a 2000 ms autofocus interval, registers this
     * fragment so onQRCodeRead receives results, and selects the back camera, all before
     * startCamera is called.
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
        // requireView needs the view to exist. The null check only covers the case where
        // findViewById finds no qrdecoderview in the hierarchy.
        if ((requireView().findViewById<View>(R.id.qrdecoderview) as QRCodeReaderView?) != null) (requireView().findViewById<View>(R.id.qrdecoderview) as QRCodeReaderView).startCamera()
    }

    override fun onPause() {
        super.onPause()
        // Stops the preview whenever the fragment leaves the foreground, pairing with the restart
        // in onResume.
        if ((requireView().findViewById<View>(R.id.qrdecoderview) as QRCodeReaderView?) != null) (requireView().findViewById<View>(
            R.id.qrdecoderview
        ) as QRCodeReaderView).stopCamera()
    }

    /**
     * Stopping the camera first prevents further reads while the result is handled. The points are
     * handed to the overlay view, which marks where the code was found.
     */
    override fun onQRCodeRead(text: String, points: Array<PointF>) {
        if ((requireView().findViewById<View>(R.id.qrdecoderview) as QRCodeReaderView?) != null) {
            (requireView().findViewById<View>(R.id.qrdecoderview) as QRCodeReaderView).stopCamera()
            (requireView().findViewById<View>(R.id.points_overlay_view) as PointsOverlayView).setPoints(
                points
            )
        }
        // The 2000 ms delay leaves the marked points on screen before the dialog covers them.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                // Skipped when the fragment has been detached within the 2000 ms delay.
                if (!isAdded) return
                showSelectPopUp(requireActivity() as Context)
            }
        }, 2000)
    }

    override fun onDestroy() {
        // The fragment's view may already be gone at this point
        val readerView = view?.findViewById<View>(R.id.qrdecoderview) as QRCodeReaderView?
        if (readerView != null) {
            readerView.stopCamera()
        }
        super.onDestroy()
    }

    /**
     * Inflates view_barcode_result without a parent and embeds it as the dialog's custom view.
     * autoDismiss(false) means each button callback must close the dialog itself, which both
     * callbacks do.
     */
    private fun showSelectPopUp(context: Context) {
        val base =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.view_barcode_result,
                null
            )
        val dialog = BottomDialog.Builder(context)
            .setContent_2(context.getString(R.string.barcode_scanner_result))
            .setCustomView_2(base)
            .setNegativeText(context.getString(R.string.cancel))
            .setPositiveText("")
            .setNegativeTextColor(
                ContextCompat.getColor(
                    context,
                    ir.norsabex.lib.R.color.colorAccent
                )
            )
            .setPositiveTextColor(
                ContextCompat.getColor(
                    context,
                    ir.norsabex.lib.R.color.colorBlack
                )
            )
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
                    // Cancel also removes this fragment from the navigation stack, so the user
                    // returns to the previous screen.
                    mFragmentNavigation.popFragment()
                }
            })
            .show()
        (base.findViewById<View>(R.id.see_mokeb_detail) as MButton).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
                mFragmentNavigation.pushFragment(
                    MokebInfoFragment.newInstance("76")
                )
            }
        })
    }

    companion object {
        /**
         * Stores inputType under "key_id", the same key initBundle reads, which is the only way
         * `type` gets a value other than 0.
         */
        fun newInstance(inputType: Int): QrCodeFragment {
            val b = Bundle()
            b.putInt("key_id", inputType)
            val fragment = QrCodeFragment()
            fragment.setArguments(b)
            return fragment
        }
    }
}
