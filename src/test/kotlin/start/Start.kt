/*
 * A manual run under Robolectric with native graphics. It launches the app and applies each step
 * from the steps system property in order. After each step it prints the activity name, the
 * visible texts and a screenshot path, and it stops the driver at the end.
 */
package start

import backend.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.AppDriver

/**
 * The start command (README): runs the app under Robolectric against the backend stand-in, the way a
 * device launches it, and prints each screen's visible texts and a PNG screenshot path.
 * Steps come from -Dsteps="type:<id>=<text>;tap:<id>;tile:<home tile title>;offline;..."; `{code}` in a text is the last
 * SMS code; `offline` stops the backend stand-in, as a lost connection does.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class Start {
    @Test
    fun start() {
        val app = AppDriver().launch()
        show(app, "start")
        // A missing property gives no steps, and empty parts from doubled or trailing semicolons
        // are skipped. For example, "tap:btn_submit_login;offline" runs one tap, then stops the
        // backend.
        System.getProperty("steps").orEmpty().split(";").filter { it.isNotBlank() }.forEach { step ->
            val (kind, arg) = step.substringBefore(":") to step.substringAfter(":")
            // Steps split at the first colon: "type:et_comment_content=Hi" gives kind type and arg
            // et_comment_content=Hi. "offline" has no colon, so both sides are the whole step and
            // the kind is offline. Unknown kinds do nothing.
            when (kind) {
                "tap" -> app.tap(arg)
                "tile" -> app.tapTile(arg)
                "offline" -> Backend.stop()
                "type" -> arg.split("=", limit = 2).let { (id, text) -> app.type(id, text.replace("{code}", Backend.lastCode)) }
            }
            // A screen is printed after every step, including steps whose kind matched nothing.
            show(app, step)
        }
        app.stop()
    }

    /**
     * screenshot numbers its files per driver, so one run's shots are screen-0, screen-1 and so on
     * in step order.
     */
    private fun show(app: AppDriver, title: String) =
        println("== $title: ${app.activity.javaClass.simpleName}\n   texts: ${app.texts().joinToString(" | ")}\n   screenshot: ${app.screenshot().absolutePath}")
}
