/*
 * Runs a runtime-permission request. Setters collect a title, a message, permission items and an
 * optional window animation. checkMutiPermission drops the permissions already granted and lists
 * the rest in a hand-built dialog. On OK it passes them to request, which asks through a headless
 * RequestFragment when the context is a FragmentActivity. The fragment hands back the grant
 * results, which become onGuarantee, onDeny and onFinish calls on the PermissionCallback.
 */
package ir.norsabex.lib.Permission

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ir.norsabex.lib.R

/**
 * Runtime-permission builder: when some permissions are missing it explains them in a dialog, then
 * asks the activity for them and reports each answer to the PermissionCallback.
 */
class MPermission private constructor(private val context: Context) {

    private var title: String? = null
    private var msg: String? = null
    /**
     * Null entries of the given list are dropped, so the positions reported to the callback index
     * this list.
     */
    private var items: List<PermissionItem> = emptyList()
    /**
     * 0 means no custom window animation.
     */
    private var animStyle = 0

    fun title(title: String) = apply { this.title = title }
    fun msg(msg: String) = apply { this.msg = msg }
    fun permissions(permissions: List<PermissionItem?>) = apply { items = permissions.filterNotNull() }
    fun animStyle(@StyleRes style: Int) = apply { animStyle = style }

    /** Calls onFinish at once when all are granted; otherwise shows the dialog and requests the missing ones. */
    fun checkMutiPermission(callback: PermissionCallback) {
        // Only permissions not yet granted are shown and requested; if none are missing, no dialog
        // appears.
        val missing = items.filter {
            ContextCompat.checkSelfPermission(context, it.permission) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback.onFinish()
            return
        }
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Spacing is written in dp and converted with the display density, e.g. 24 dp at density
        // 2.0 becomes 48 px.
        val dp = context.resources.displayMetrics.density
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding((24 * dp).toInt(), (20 * dp).toInt(), (24 * dp).toInt(), (12 * dp).toInt())
        }
        root.addView(TextView(context).apply { text = title; textSize = 18f; setTypeface(typeface, Typeface.BOLD) })
        root.addView(TextView(context).apply { text = msg; textSize = 14f; setPadding(0, (8 * dp).toInt(), 0, (8 * dp).toInt()) })
        // One row per missing permission: its icon at 36×36 dp, then its name.
        missing.forEach { item ->
            val row = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL; setPadding(0, (6 * dp).toInt(), 0, (6 * dp).toInt()) }
            row.addView(ImageView(context).apply { setImageResource(item.icon) }, LinearLayout.LayoutParams((36 * dp).toInt(), (36 * dp).toInt()))
            row.addView(TextView(context).apply { text = item.name; setPadding((12 * dp).toInt(), 0, (12 * dp).toInt(), 0) })
            root.addView(row)
        }
        root.addView(TextView(context).apply {
            setText(android.R.string.ok)
            setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            setTypeface(typeface, Typeface.BOLD)
            gravity = Gravity.END
            setPadding((8 * dp).toInt(), (16 * dp).toInt(), (8 * dp).toInt(), (8 * dp).toInt())
            setOnClickListener {
                dialog.setOnCancelListener(null)
                dialog.dismiss()
                request(missing, callback)
            }
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        dialog.setContentView(root)
        if (animStyle != 0) dialog.window?.setWindowAnimations(animStyle)
        // Only cancelling (back or a touch outside) reports onClose; OK dismisses the dialog and
        // goes on to request instead.
        dialog.setOnCancelListener { callback.onClose() }
        dialog.show()
    }

    private fun request(missing: List<PermissionItem>, callback: PermissionCallback) {
        val permissions = missing.map { it.permission }.toTypedArray()
        // Without a FragmentActivity no result comes back here. A plain Activity is still asked
        // for the permissions, but the callback gets onClose at once and never onFinish.
        if (context !is FragmentActivity) {
            if (context is Activity) ActivityCompat.requestPermissions(context, permissions, REQUEST_CODE)
            callback.onClose()
            return
        }
        val fragment = RequestFragment()
        fragment.permissions = permissions
        // results follow the order of missing, and each answer is reported with the item's index
        // in items. For example, with [A, null, B] given and only B missing, B is reported at
        // position 1. onFinish follows only when every answer is a grant.
        fragment.onResult = { results ->
            missing.forEachIndexed { i, item ->
                val position = items.indexOf(item)
                // An empty or short result array, as from an interrupted request, counts as a
                // denial for each item without a matching entry.
                if (results.getOrNull(i) == PackageManager.PERMISSION_GRANTED) callback.onGuarantee(item.permission, position)
                else callback.onDeny(item.permission, position)
            }
            if (results.size == missing.size && results.all { it == PackageManager.PERMISSION_GRANTED }) callback.onFinish()
        }
        // Adding the fragment starts the request from its onCreate; allowing state loss lets this
        // run even after the activity has saved its state.
        context.supportFragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
    }

    /** Headless fragment that asks for the permissions and receives the activity's answer. */
    class RequestFragment : Fragment() {
        /**
         * Plain fields rather than arguments, so a fragment re-created by the FragmentManager has
         * them empty.
         */
        internal var permissions: Array<String> = emptyArray()
        internal var onResult: ((IntArray) -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A re-created instance, whose onResult is null, removes itself instead of asking.
            if (onResult != null) requestPermissions(permissions, REQUEST_CODE)
            else parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            // onResult is cleared after one delivery, so each request reports only once.
            onResult?.invoke(grantResults)
            onResult = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    companion object {
        private const val TAG = "MPermissionRequest"
        private const val REQUEST_CODE = 0x4d50

        @JvmStatic
        fun create(context: Context) = MPermission(context)
    }
}
