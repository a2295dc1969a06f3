/*
 * Top-level AppDriver extensions for the wallet and service-market tests. all finds views by id
 * across the activity window and every showing dialog, so press, enter and rowWith work the same
 * on a screen or in a sheet. clickForIntent and the list helpers run the looper themselves.
 * addTile and serviceApp edit Backend's first home page, so they come before signIn.
 */
package wallet

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppDriver
import testing.texts
import testing.dialogTexts
import java.time.Duration

/** Area helpers over AppDriver for the wallet and service-market tests. */
const val MOBILE = "09120000001"

/** Adds a tile to the home page in the stand-in (call before signIn). */
fun addTile(json: String) = Backend.db.getAsJsonArray("pages")[0].asJsonObject.getAsJsonArray("items").add(JsonParser.parseString(json))

/** An AppDriver whose home service modules span the page width and three rows, so their lists get room. */
fun serviceApp() = AppDriver().also {
    // Runs after the driver is built: every service_market item of the first page gets columnSpan
    // and rowSpan 3.
    Backend.db.getAsJsonArray("pages")[0].asJsonObject.getAsJsonArray("items").map { it.asJsonObject }
        .filter { it.get("event").asString == "service_market" }.forEach { it.addProperty("columnSpan", 3); it.addProperty("rowSpan", 3) }
}

/** Taps the shown view with this id, on screen or in the dialog. */
fun AppDriver.press(name: String) = touch(all(name).first())

/** Types into the shown field with this id, on screen or in the dialog. */
fun AppDriver.enter(name: String, text: String) = apply { (all(name).first() as TextView).text = text; settle() }

/** Taps the home tile with this title. */
fun AppDriver.openTile(title: String) = tapTile(title)

/** Every view with this id on screen and in the shown dialog. */
fun AppDriver.all(name: String): List<View> {
    // Window views are collected before dialog views, so first() on the result prefers a screen
    // view.
    val out = mutableListOf<View>()
    fun walk(v: View) {
        // isShown is false under any hidden parent, so hidden branches add nothing even though
        // they are walked.
        if (v.id == id(name) && v.isShown) out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(activity.window.decorView)
    ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { walk(it.window!!.decorView) }
    return out
}

/** The shown view with this id that holds [text] in its tree. */
fun AppDriver.rowWith(name: String, text: String): View = all(name).first { v -> texts(v).any { it.contains(text) } }

/** A text button of the dialog shown last, by its label. */
fun dialogButton(label: String): View {
    fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == label) v
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    // Unlike all, the label must match exactly. Every showing dialog is searched, and the error
    // lists the dialog texts.
    return ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { find(it.window!!.decorView) } ?: throw AssertionError("no $label in ${dialogTexts()}")
}

/** Clicks without following started activities, then runs the looper until an intent matching [match] is started. */
fun AppDriver.clickForIntent(v: View, match: (Intent) -> Boolean): Intent? {
    // No settle, so the driver does not follow the started activity; the loop below looks for the
    // intent instead.
    touch(v, settle = false)
    repeat(150) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val app = shadowOf(activity.application)
        // nextStartedActivity removes each intent it returns, so non-matching intents are
        // discarded while searching.
        generateSequence { app.nextStartedActivity }.firstOrNull(match)?.let { return it }
        Thread.sleep(20)
    }
    return null
}

fun user() = Backend.userOf(MOBILE)

/** The list in this RecyclerView laid out, so rows exist. */
fun AppDriver.list(name: String): RecyclerView = list(view(name) as RecyclerView)
/**
 * measure(0, 0) passes unspecified specs, and layout gives a fixed 1080x2000 box, so the adapter
 * binds its visible rows.
 */
fun AppDriver.list(rv: RecyclerView): RecyclerView = rv.also { it.measure(0, 0); it.layout(0, 0, 1080, 2000); settle() }

/** Scrolls the list until a shown view with this id holds [text]; returns it. */
fun AppDriver.scrollTo(listName: String, name: String, text: String): View {
    val list = view(listName) as RecyclerView
    for (p in 0 until (list.adapter?.itemCount ?: 0)) {
        // Scrolls before checking, and fails with the screen's texts after the last position.
        list.scrollToPosition(p); settle()
        all(name).firstOrNull { v -> texts(v).any { it.contains(text) } }?.let { return it }
    }
    throw AssertionError("no $name with $text: ${texts()}")
}

/** From the home page: opens the service with this title from the Services module. */
fun AppDriver.openService(title: String) = apply {
    touch(scrollTo("rvGrid", "ll_service_product", title))
}

/** On the service screen: opens the subscription sheet and picks the plan with this title. */
fun AppDriver.subscribe(plan: String) = apply {
    tap("btn_service_status")
    // rowWith matches a substring anywhere in the row, so the first row whose texts contain plan
    // is picked.
    touch(rowWith("ll_subscription", plan))
}
