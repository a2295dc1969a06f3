/*
 * Collects stateless helpers used through the Utils object. The encryption calls all pass through
 * the private cipher(), so text from encryptData, encrypt or encryptMobile comes back from decrypt
 * only with the same key. The token and expiry helpers read the clock on every call, and the rest
 * wrap Android view, dialog, intent, package and resource calls.
 */
package ir.norsabex.lib

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast
import java.io.File
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Shared helpers: visibility, message dialogs, the app's AES text encryption, request tokens,
 * intents, units and Persian digits/day names.
 */
object Utils {

    // Same scheme as the app's offline files: AES/CTR, key = UTF-8 bytes of the key, sixteen zero bytes of IV.
    private const val TRANSFORMATION = "AES/CTR/NoPadding"
    /**
     * Lifetime in seconds, so a link expires one hour after getAbrArvanExpireTime runs.
     */
    private const val ABR_ARVAN_LINK_LIFETIME_SECONDS = 3600L
    /**
     * Keyed by lowercase English day names, because ConvertToPersionDay trims and lowercases its
     * input before the lookup.
     */
    private val persianDays = mapOf(
        "saturday" to "شنبه", "sunday" to "یکشنبه", "monday" to "دوشنبه", "tuesday" to "سه‌شنبه",
        "wednesday" to "چهارشنبه", "thursday" to "پنجشنبه", "friday" to "جمعه"
    )

    /** VISIBLE when visible, else GONE. */
    fun show(visible: Boolean, view: View?) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** VISIBLE when visible, else INVISIBLE (keeps its space). */
    fun invisible(visible: Boolean, view: View) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /** Shows message in a dialog with one button; a toast when the context is no activity. */
    fun showMessage(context: Context?, message: String?, title: String?, button: String?) {
        if (context == null) return
        // A finishing activity can no longer host a dialog, so it and any non-activity context get
        // a long toast with the message only.
        if (context !is Activity || context.isFinishing) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            return
        }
        val builder = AlertDialog.Builder(context).setMessage(message)
            .setPositiveButton(button ?: context.getString(android.R.string.ok), null)
        if (!title.isNullOrEmpty()) builder.setTitle(title)
        builder.show()
    }

    /** Encrypts plain with key; Base64 text. */
    fun encryptData(key: String?, plain: String?): String =
        android.util.Base64.encodeToString(
            cipher(Cipher.ENCRYPT_MODE, key).doFinal((plain ?: "").toByteArray(Charsets.UTF_8)),
            android.util.Base64.NO_WRAP
        )

    /** Reverses encryptData. */
    fun decrypt(cipherText: String?, key: String?): String =
        String(
            cipher(Cipher.DECRYPT_MODE, key).doFinal(android.util.Base64.decode(cipherText ?: "", android.util.Base64.NO_WRAP)),
            Charsets.UTF_8
        )

    /** User token header: the current Unix time in seconds, encrypted with key. */
    fun encrypt(key: String?): String = encryptData(key, (System.currentTimeMillis() / 1000).toString())

    /** Mobile header: the mobile number encrypted with key. */
    fun encryptMobile(key: String?, mobile: String?): String = encryptData(key, mobile)

    /** Stable id of this device model/build. */
    fun getDeviceID(): String =
        UUID.nameUUIDFromBytes(
            (Build.BRAND + Build.MANUFACTURER + Build.MODEL + Build.DEVICE + Build.BOARD + Build.HARDWARE + Build.PRODUCT)
                .toByteArray(Charsets.UTF_8)
        ).toString()

    /** Base64 (no wrap) of the UTF-8 text. */
    fun Base64(s: String): String =
        android.util.Base64.encodeToString(s.toByteArray(Charsets.UTF_8), android.util.Base64.NO_WRAP)

    /** Header map of the video service API. */
    fun getAbrArvanToken(apiKey: String): Map<String, String> =
        mapOf("Authorization" to apiKey, "Accept" to "application/json")

    /** Unix time (seconds) at which a requested secure video link expires. */
    fun getAbrArvanExpireTime(): String =
        (System.currentTimeMillis() / 1000 + ABR_ARVAN_LINK_LIFETIME_SECONDS).toString()

    /**
     * Computed on each read, so the value moves with the clock.
     */
    val abrArvanExpireTime: String
        /**
         * The getter needs its own JVM name because its default name, getAbrArvanExpireTime, would
         * clash with the function of the same signature.
         */
        @JvmName("abrArvanExpireTime") get() = getAbrArvanExpireTime()

    /** Opens url in Chrome, or in any browser when Chrome is missing. */
    fun openUrlInChrome(context: Context, url: String) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application context,
        // start the browser.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // Copies the intent before pinning Chrome, so the fallback keeps no package and any
            // handler may take it.
            context.startActivity(Intent(intent).setPackage("com.android.chrome"))
        } catch (e: ActivityNotFoundException) {
            // If no app handles the URL at all, this second start throws ActivityNotFoundException
            // to the caller.
            context.startActivity(intent)
        }
    }

    /** Creates the directory (and parents); true when it exists afterwards. */
    fun createDirIfNotExists(path: String): Boolean {
        val dir = File(path)
        // mkdirs also creates missing parents and returns false when it fails.
        return dir.exists() || dir.mkdirs()
    }

    /**
     * Adds 0.5 before truncating, which rounds to the nearest pixel for non-negative values: 3 dp
     * at density 1.5 gives 4.5 + 0.5 = 5 px.
     */
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun appInstalledOrNot(context: Context, packageName: String): Boolean =
        try {
            // Throws NameNotFoundException when the package is absent or hidden by
            // package-visibility rules, and both cases give false.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    /** Starts the launcher activity of an installed app. */
    fun runApp(context: Context, packageName: String) {
        // A package without a launcher activity, or one that is not installed, yields no launch
        // intent, and then nothing happens.
        context.packageManager.getLaunchIntentForPackage(packageName)?.let {
            context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** Replaces the Latin digits of s by Persian digits. */
    fun ConvertToPersion(s: String): String =
        String(s.map { if (it in '0'..'9') '۰' + (it - '0') else it }.toCharArray())

    /** Persian name of an English week-day name; other text is returned unchanged. */
    fun ConvertToPersionDay(s: String): String = persianDays[s.trim().lowercase()] ?: s

    private fun cipher(mode: Int, key: String?): Cipher =
        Cipher.getInstance(TRANSFORMATION).apply {
            // A new Cipher per call keeps calls independent, and AES init throws
            // InvalidKeyException unless the key is 16, 24 or 32 bytes long.
            init(mode, SecretKeySpec((key ?: "").toByteArray(Charsets.UTF_8), "AES"), IvParameterSpec(ByteArray(16)))
        }
}
