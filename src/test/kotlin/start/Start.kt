package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import ir.braderio.teentaak.View.Activity.SplashActivity
import ir.braderio.teentaak.data.preference.SettingPreferences
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): runs the app under Robolectric against the backend stand-in, the way a
 * device launches it, and prints each screen's visible texts and a PNG screenshot path.
 * Steps come from -Dsteps="type:<id>=<text>;tap:<id>;..."; `{code}` in a text is the last SMS code.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: Activity
    private var shot = 0

    @Test
    fun start() {
        val base = Backend.start()
        SettingPreferences.setBaseUrl(base, app)
        activity = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        settle(); show("start")
        System.getProperty("steps").orEmpty().split(";").filter { it.isNotBlank() }.forEach { step ->
            val (kind, arg) = step.split(":", limit = 2)
            when (kind) {
                "tap" -> find(arg).performClick()
                "type" -> arg.split("=", limit = 2).let { (id, text) ->
                    (find(id) as EditText).setText(text.replace("{code}", Backend.lastCode))
                }
            }
            settle(); show(step)
        }
        Backend.stop(); stopKoin()
    }

    private fun find(name: String): View =
        activity.window.decorView.findViewById(app.resources.getIdentifier(name, "id", app.packageName))

    /** Runs the main looper until network answers and activity starts are handled. */
    private fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            if (next != null) {
                val info = app.packageManager.resolveActivity(next, 0)
                if (info != null) activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name) as Class<Activity>, next).setup().get()
            }
            Thread.sleep(100)
        }
    }

    private fun show(title: String) {
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/screen-${shot++}.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $title: ${activity.javaClass.simpleName}\n   texts: ${texts.joinToString(" | ")}\n   screenshot: ${file.absolutePath}")
    }
}
