/*
 * Builder-style dialog that picks a Jalali date with three NumberPicker wheels inside an
 * AlertDialog. The setters only store options, and show() reads them all at once. It builds the
 * wheels, keeps the day wheel's range in line with the chosen year and month, and reports through
 * Listener. OK sends a new PersianCalendar holding the wheel values. Cancel and any cancellation
 * of the dialog both send onDismissed.
 */
package ir.norsabex.lib.View.DatePicker

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import ir.norsabex.lib.View.DatePicker.util.PersianCalendar
import ir.norsabex.lib.View.DatePicker.util.jalaliMonthLength

/**
 * Dialog picking a Persian date with year, month and day wheels; a year bound of -1 means 100 years
 * before / the current year.
 */
class PersianDatePickerDialog(private val context: Context?) {
    private var positiveText: String = "OK"
    private var negativeText: String = "Cancel"
    private var todayText: String = "Today"
    private var todayVisible = false
    private var minYear = -1
    private var maxYear = -1
    private var initDate = PersianCalendar()
    /**
     * 0 leaves the platform button colours; show() recolours only when this is nonzero.
     */
    private var actionTextColor = 0
    private var listener: Listener? = null

    fun setPositiveButtonString(text: String) = apply { positiveText = text }
    fun setNegativeButton(text: String) = apply { negativeText = text }
    fun setTodayButton(text: String) = apply { todayText = text }
    fun setTodayButtonVisible(visible: Boolean) = apply { todayVisible = visible }
    fun setMinYear(year: Int) = apply { minYear = year }
    fun setMaxYear(year: Int) = apply { maxYear = year }
    fun setInitDate(date: PersianCalendar) = apply { initDate = date }
    fun setActionTextColor(color: Int) = apply { actionTextColor = color }
    fun setListener(listener: Listener) = apply { this.listener = listener }

    fun show() {
        val ctx = requireNotNull(context) { "PersianDatePickerDialog needs a context" }
        val today = PersianCalendar()
        // Any bound of 0 or less counts as unset, not only -1.
        val maxY = if (maxYear > 0) maxYear else today.persianYear
        val minY = if (minYear > 0) minYear else today.persianYear - 100
        // maxOf keeps maxValue from falling below minValue when the configured maximum is earlier
        // than the minimum.
        val year = NumberPicker(ctx).apply { minValue = minY; maxValue = maxOf(minY, maxY) }
        val month = NumberPicker(ctx).apply { minValue = 1; maxValue = 12 }
        val day = NumberPicker(ctx).apply { minValue = 1 }
        // Recomputes the last day after each year or month change; NumberPicker lowers a value
        // above the new maximum, so day 31 becomes 30 when month 6 moves to 7.
        val fitDays = { day.maxValue = jalaliMonthLength(year.value, month.value) }
        year.setOnValueChangedListener { _, _, _ -> fitDays() }
        month.setOnValueChangedListener { _, _, _ -> fitDays() }
        // Order matters: the day range is fitted before the day is set, or the day would be
        // clamped to the old range. A year outside the wheel's range is clamped by the year wheel.
        val select = { date: PersianCalendar ->
            year.value = date.persianYear
            month.value = date.persianMonth
            fitDays()
            day.value = date.persianDay
        }
        select(initDate)
        val row = LinearLayout(ctx).apply { gravity = Gravity.CENTER }
        listOf(year, month, day).forEach { row.addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }

        val builder = AlertDialog.Builder(ctx).setView(row)
            .setPositiveButton(positiveText) { _, _ ->
                listener?.onDateSelected(PersianCalendar().apply { setPersianDate(year.value, month.value, day.value) })
            }
            .setNegativeButton(negativeText) { _, _ -> listener?.onDismissed() }
            .setOnCancelListener { listener?.onDismissed() }
        // A null handler is enough to create the button; its real click listener can only be
        // attached after show(), once getButton returns it.
        if (todayVisible) builder.setNeutralButton(todayText, null)
        val dialog = builder.show()
        // The today button moves the wheels to today and keeps the dialog open.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL)?.setOnClickListener { select(today) }
        if (actionTextColor != 0) {
            // getButton gives null for buttons that were never added, hence the safe calls.
            listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL)
                .forEach { dialog.getButton(it)?.setTextColor(actionTextColor) }
        }
    }
}
