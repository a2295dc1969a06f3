/*
 * Callbacks from PersianDatePickerDialog for a confirmed date or a dismissal.
 */
package ir.norsabex.lib.View.DatePicker

import ir.norsabex.lib.View.DatePicker.util.PersianCalendar

/**
 * Result of a PersianDatePickerDialog.
 */
interface Listener {
    fun onDateSelected(persianCalendar: PersianCalendar)
    fun onDismissed()
}
