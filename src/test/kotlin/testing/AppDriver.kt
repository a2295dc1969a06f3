/*
 * AppDriver runs the app's activities under Robolectric and acts on them by view id name, tile
 * title and text. Its activity field follows every activity the app starts. settle is the core: it
 * runs the main looper until nothing new starts and no backend calls are running, and launch,
 * type, tap and back all end with it. fingerTap sends real touch events through the window, so a
 * tap reaches a view only the way a finger would. The top-level helpers read texts, dialogs and
 * private fields.
 */
package testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import ir.braderio.teentaak.Controller.Adapter.DynamicViewAdapterRecycler
import ir.braderio.teentaak.Model.DynamicLayout
import ir.braderio.teentaak.View.Activity.SplashActivity
import ir.braderio.teentaak.View.Fragment.HomeFragment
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
import org.greenrobot.eventbus.EventBus
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Drives the app under Robolectric the way a user would, against the backend stand-in: starts the
 * backend, points the app's base-URL setting at it, launches the splash and follows started activities.
 */
class AppDriver {
    /**
     * The current test's Robolectric application, used for resources, preferences and started
     * intents.
     */
    val app = RuntimeEnvironment.getApplication()
    /**
     * Set by launch and replaced by settle whenever the app starts an activity, so actions go to
     * the screen opened last.
     */
    lateinit var activity: Activity
    /**
     * Counter for screenshot file names, starting at 0 for each driver.
     */
    private var shot = 0

    /**
     * A fresh default EventBus too: screens of earlier tests never paused, so they would stay subscribed. And an
     * empty FileProvider path cache: it keeps the first test's storage directory, and each test has its own.
     */
    init {
        // The result of Backend.start becomes the app's base URL before any activity runs.
        SettingPreferences.setBaseUrl(Backend.start(), app)
        // Setting EventBus's static defaultInstance to null makes the next EventBus.getDefault()
        // build a new bus.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Launches the app from its launcher activity. */
    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN)) = apply {
        // setup runs the splash through create, start and resume, so it is on screen before settle
        // lets it go on.
        activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        settle()
    }

    /** Signs in with the mobile number and the SMS code the backend logged; ends on the main screen. */
    fun signIn(mobile: String = "9120000001") = apply {
        // The number is typed without its leading 0; smsCode needs the 0 added to find the code
        // that was sent.
        launch()
        type("et_login_phone", mobile); tap("btn_submit_login")
        // No button is tapped after the code: typing it and settling is the last step.
        type("et_waiting_code", Backend.smsCode("0$mobile")!!)
    }

    fun stop() {
        // Stopping Koin as well lets the next test's app start set it up again.
        Backend.stop(); stopKoin()
    }

    /**
     * Views are looked up by resource name. A missing id fails with the screen's texts instead of
     * returning null.
     */
    fun view(name: String): View = activity.window.decorView.findViewById(id(name))
        ?: throw AssertionError("no view $name on ${activity.javaClass.simpleName}: ${texts()}")

    /**
     * getIdentifier gives 0 for an unknown name, so view then fails with its assertion.
     */
    fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    fun tap(name: String) = apply { touch(view(name)) }

    /**
     * setText puts the whole text in at once, and settle then runs whatever it triggered.
     */
    fun type(name: String, text: String) = apply { (view(name) as EditText).setText(text); settle() }

    /** The fragment shown last in the main container (or the sign-in frame). */
    fun fragment(): Fragment? = (activity as FragmentActivity).supportFragmentManager.fragments.lastOrNull { it.isVisible }

    /**
     * onBackPressed pops the back stack or closes the activity, and settle lets the change finish.
     */
    fun back() = apply { activity.onBackPressed(); settle() }

    /** Home tiles of the loaded page, read from the grid's wrapped adapter. */
    fun tiles(): List<DynamicLayout> {
        // The grid's adapter wraps the app's adapter in a private field named wrapped. Its items,
        // in adapter order, give the tile indexes used below.
        val wrapped = field(grid().adapter!!, "wrapped") as DynamicViewAdapterRecycler
        return (0 until wrapped.itemCount).map { wrapped.getItem(it) as DynamicLayout }
    }

    /** The grid cell of the tile titled [title], scrolled into view (inline modules show their lists inside it). */
    fun tile(title: String): View {
        val grid = grid()
        // check fails with the title when no loaded tile has it.
        val index = tiles().indexOfFirst { it.title == title }.also { check(it >= 0) { "no tile $title" } }
        val bands = field(grid.adapter!!, "bands") as List<*>
        // Tiles are laid out in bands, one adapter position each, and each band's cells hold tile
        // indexes. For example, tile 5 held as the second cell of band 2 gives band 2 and k 1.
        val band = bands.indexOfFirst { b -> (field(b!!, "cells") as List<*>).any { field(it!!, "index") == index } }
        val k = (field(bands[band]!!, "cells") as List<*>).indexOfFirst { field(it!!, "index") == index }
        // Scrolling and then settling binds the band's row, so its holder is not null on the next
        // line.
        grid.scrollToPosition(band); settle()
        return (grid.findViewHolderForAdapterPosition(band)!!.itemView as ViewGroup).getChildAt(k)
    }

    /** Taps the grid cell of the tile titled [title] the way a user does. */
    fun tapTile(title: String) = apply { touch(tile(title)) }

    /** Touches [v] as a finger does ([fingerTap]), running the app until it settles. */
    fun touch(v: View, settle: Boolean = true) = apply {
        // settle runs as fingerTap's scroll step, so layout after scrolling finishes before the
        // centre is read. With settle false, the resulting click is left queued.
        fingerTap(v) { settle() }
        if (settle) settle()
    }

    /** The grid of the home page shown last. */
    private fun grid(): RecyclerView = (activity as FragmentActivity).supportFragmentManager.fragments
        .last { it is HomeFragment && it.isVisible }.requireView().findViewById(id("rvGrid"))

    /** Runs the main looper (its clock too) until the backend calls have answered, and moves to each activity the app starts. */
    fun settle() = apply {
        // quiet counts rounds in a row with no started intent and no running call. Eight such
        // rounds, 800 ms of looper time, end the wait.
        var quiet = 0
        var rounds = 0
        // 400 rounds cap the wait at 40 s of looper time even if calls keep running.
        while (quiet < 8 && rounds++ < 400) {
            // idleFor also moves the looper clock, so delayed posts and timers due within 100 ms
            // fire each round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Intents started by the activity are checked first, then those started through the
            // application. Each intent is taken once, so one start opens one activity.
            val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            // Only intents that resolve to an activity are built. Others, such as a browser VIEW,
            // are consumed here and only reset quiet.
            val info = next?.let { app.packageManager.resolveActivity(it, 0) }
            if (info != null) {
                @Suppress("UNCHECKED_CAST")
                activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name) as Class<Activity>, next).setup().get()
            }
            // A started intent or a running call restarts the quiet count.
            if (next != null || calls() > 0) quiet = 0 else quiet++
            Thread.sleep(20)
        }
    }

    /** Backend calls still under way. */
    private fun calls(): Int = try {
        (KoinJavaComponent.get(Retrofit::class.java, named(norsabexNetworkQualifier)).callFactory() as OkHttpClient).dispatcher().runningCallsCount()
    } catch (e: Exception) {
        // When Koin has no Retrofit, for example after stopKoin, the lookup throws and counts as
        // no calls, so settle can still end.
        0
    }

    /** The texts visible on the current screen. */
    fun texts(): List<String> {
        // Hidden subtrees are skipped and blank texts left out, in tree order, so failure messages
        // list what a user would see.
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
        // A view not yet laid out has size 0. Clamping to 1 keeps createBitmap from rejecting a
        // zero size.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory. mkdirs creates target/start on first use.
        return File("target/start/screen-${shot++}.png").apply {
            parentFile.mkdirs(); outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}

/**
 * Touches [v] as a finger does: scrolls it into view ([idle] then runs the looper), then sends one down/up pair at
 * its centre through the window that holds it (the activity's or a dialog's). Fails when the view has no size, is
 * off its window, or the touch lands on another view. The click it causes runs when the looper next runs.
 */
fun fingerTap(v: View, idle: () -> Unit = { shadowOf(Looper.getMainLooper()).idle() }) {
    // The view is named before any check, so every failure message says which view it was.
    val name = v.describe()
    if (!v.isShown) throw AssertionError("$name is not shown")
    if (v.width == 0 || v.height == 0) throw AssertionError("$name has no size: ${v.width}x${v.height}")
    // Asks the scrolling parents to bring the whole view on screen. idle lets the scroll and
    // layout run before the position is read.
    v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true); idle()
    // The centre is in window coordinates; for example, a 200x100 view at 40,300 is touched at
    // 140,350.
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    val x = at[0] + v.width / 2f
    val y = at[1] + v.height / 2f
    val root = v.rootView
    // The bounds are those of the root view, which is the activity's decor view or the dialog
    // window's root.
    if (x < 0 || y < 0 || x >= root.width || y >= root.height) throw AssertionError("$name is off its window at $x,$y")
    // The view's private touch listener slot is swapped for one that counts events reaching this
    // view, then calls the original listener.
    val info = View::class.java.getDeclaredMethod("getListenerInfo").apply { isAccessible = true }.invoke(v)
    val slot = info.javaClass.getDeclaredField("mOnTouchListener").apply { isAccessible = true }
    val own = slot.get(info) as View.OnTouchListener?
    var reached = 0
    slot.set(info, View.OnTouchListener { view, e -> reached++; own?.onTouch(view, e) ?: false })
    val time = SystemClock.uptimeMillis()
    try {
        // Both events share one down time and go to the root, so the view hierarchy decides which
        // view gets them, as it would for a finger.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val e = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0)
            root.dispatchTouchEvent(e); e.recycle()
        }
    } finally {
        // The original listener is put back even if dispatch throws.
        slot.set(info, own)
    }
    // Both down and up must reach this view itself. If another view on top took them, the count
    // stays below 2.
    if (reached < 2) throw AssertionError("the touch at the centre of $name reached another view")
}

/** The view's id name, else its text, for failure messages. */
private fun View.describe(): String =
    (if (id != View.NO_ID) runCatching { resources.getResourceEntryName(id) }.getOrNull() else null)
        ?: (this as? TextView)?.text?.toString()?.let { "\"$it\"" } ?: javaClass.simpleName

/** The private field [name] of [o]. */
fun field(o: Any, name: String): Any? = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)

/** All texts under [v]. */
fun texts(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** Texts of the dialog shown last (alert or custom), if still showing. */
fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { texts(it) } ?: emptyList()

/** The message of the alert shown last. */
fun alert(): String = ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message.toString() } ?: ""
