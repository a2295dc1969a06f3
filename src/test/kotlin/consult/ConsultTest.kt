package consult

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppDriver

/** Consultation jobs (issue 11) from the home page's consultation modules. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ConsultTest {
    private val app = AppDriver().signIn()

    @After
    fun end() = app.stop()

    /** Shown views with this id name anywhere on the screen, after scrolling the home grid to [band]. */
    private fun shown(name: String, band: Int = -1): List<View> {
        if (band >= 0) { (app.view("rvGrid") as RecyclerView).scrollToPosition(band); app.settle() }
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v.id == app.id(name)) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(app.activity.window.decorView)
        return out
    }

    private fun text(name: String) = (app.view(name) as TextView).text.toString()

    @Test
    fun f1_browseByCategory() {
        shown("rl_category_service", 9).first { it.findViewById<TextView>(app.id("tv_category_consultant")).text == "Family" }.performClick()
        app.settle()
        assertTrue(app.texts().toString(), "Nima Karimi" in app.texts().joinToString())
    }

    @Test
    fun f2_openProfileFromHomeModule() {
        shown("ll_consultant_horizontal", 2).first().performClick()
        app.settle()
        assertEquals("ConsultFragment", app.fragment()!!.javaClass.simpleName)
        assertEquals("Nima Karimi", text("tv_counselor_name"))
    }
}
