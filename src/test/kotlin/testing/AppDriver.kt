package testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.Backend
import ir.braderio.teentaak.View.Activity.SplashActivity
import ir.braderio.teentaak.data.preference.SettingPreferences
import ir.braderio.teentaak.di.norsabexNetworkQualifier
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Drives the app under Robolectric the way a user would, against the backend stand-in: starts the
 * backend, points the app's base-URL setting at it, launches the splash and follows started activities.
 */
class AppDriver {
    val app = RuntimeEnvironment.getApplication()
    lateinit var activity: Activity
    private var shot = 0

    init {
        SettingPreferences.setBaseUrl(Backend.start(), app)
    }

    /** Launches the app from its launcher activity. */
    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN)) = apply {
        activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        settle()
    }

    /** Signs in with the mobile number and the SMS code the backend logged; ends on the main screen. */
    fun signIn(mobile: String = "9120000001") = apply {
        launch()
        type("et_login_phone", mobile); tap("btn_submit_login")
        type("et_waiting_code", Backend.smsCode("0$mobile")!!)
    }

    fun stop() {
        Backend.stop(); stopKoin()
    }

    fun view(name: String): View = activity.window.decorView.findViewById(id(name))
        ?: throw AssertionError("no view $name on ${activity.javaClass.simpleName}: ${texts()}")

    fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    fun tap(name: String) = apply { view(name).performClick(); settle() }

    fun type(name: String, text: String) = apply { (view(name) as EditText).setText(text); settle() }

    /** The fragment shown last in the main container (or the sign-in frame). */
    fun fragment(): Fragment? = (activity as FragmentActivity).supportFragmentManager.fragments.lastOrNull { it.isVisible }

    /** Runs the main looper (its clock too) until the backend calls have answered, and moves to each activity the app starts. */
    fun settle() = apply {
        var quiet = 0
        var rounds = 0
        while (quiet < 8 && rounds++ < 400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            val info = next?.let { app.packageManager.resolveActivity(it, 0) }
            if (info != null) {
                @Suppress("UNCHECKED_CAST")
                activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name) as Class<Activity>, next).setup().get()
            }
            if (next != null || calls() > 0) quiet = 0 else quiet++
            Thread.sleep(20)
        }
    }

    /** Backend calls still under way. */
    private fun calls(): Int = try {
        (KoinJavaComponent.get(Retrofit::class.java, named(norsabexNetworkQualifier)).callFactory() as OkHttpClient).dispatcher().runningCallsCount()
    } catch (e: Exception) {
        0
    }

    /** The texts visible on the current screen. */
    fun texts(): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    /** Draws the current screen into target/start/screen-N.png and returns the file. */
    fun screenshot(): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return File("target/start/screen-${shot++}.png").apply {
            parentFile.mkdirs(); outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
