package ir.norsabex.libs.calendar

private var calenderMode = ""

/** Sets the screen the next CalenderActivity opens: "compass", "CONVERTER", "events" or "athan". */
fun setCalenderMode(mode: String) {
    calenderMode = mode
}

/** Returns the mode set for this launch and clears it, so a plain launch opens the month view. */
internal fun takeCalenderMode(): String = calenderMode.also { calenderMode = "" }
