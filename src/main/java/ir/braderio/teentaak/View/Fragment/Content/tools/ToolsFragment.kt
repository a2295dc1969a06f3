/*
 * Shows today's date from the calendar library on the tools screen and turns each card into a
 * shortcut. Most cards call setCalenderMode with a mode string and then start CalenderActivity.
 * The reminder and counter cards push in-app fragments through mFragmentNavigation instead. The
 * toolbar title is set again in onResume each time the screen becomes visible.
 */
package ir.braderio.teentaak.View.Fragment.Content.tools

import android.content.Intent
import android.os.Bundle
import io.github.persiancalendar.calendar.AbstractDate
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.R
import ir.norsabex.libs.calendar.setCalenderMode
import ir.norsabex.libs.calendar.ui.CalenderActivity
import ir.norsabex.libs.calendar.utils.getMonthName
import ir.norsabex.libs.calendar.utils.getTodayOfCalendar
import ir.norsabex.libs.calendar.utils.getWeekDayName
import ir.norsabex.libs.calendar.utils.mainCalendar
import kotlinx.android.synthetic.main.frg_tools.*

class ToolsFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.frg_tools
    }


    override fun initializer(savedInstanceState: Bundle?) {
        // Both this value and today below come from getTodayOfCalendar(mainCalendar), so they
        // normally hold the same date; they are only two separate calls.
        val calendar: AbstractDate = getTodayOfCalendar(mainCalendar)
        // Unlike the other calendar cards, this one calls no setCalenderMode before starting
        // CalenderActivity.
        cv_calender.setOnClickListener {
            startActivity(
                Intent(
                    activity!!,
                    CalenderActivity::class.java
                )
            )
        }
        val today = getTodayOfCalendar(mainCalendar)
        // The long form joins weekday name, day number, month name and year with single spaces,
        // taking the names from the library helpers.
        tv_calender_txt.text = getWeekDayName(calendar) + " " + today.dayOfMonth + " " + getMonthName(
            today
        ) + " " + today.year
        // Month and day are not zero-padded, so year 1402, month 7, day 5 shows as 1402/7/5.
        tv_calender_date.text = calendar.year.toString() + "/" + calendar.month + "/" + calendar.dayOfMonth

        cv_gheble.setOnClickListener {
            setCalenderMode("compass")
            startActivity(
                Intent(
                    activity!!,
                    CalenderActivity::class.java
                )
            )
        }

        cv_convert_time.setOnClickListener {
            setCalenderMode("CONVERTER")
            startActivity(
                Intent(
                    activity!!,
                    CalenderActivity::class.java
                )
            )
        }
        cv_events.setOnClickListener {
            setCalenderMode("events")
            startActivity(
                Intent(
                    activity!!,
                    CalenderActivity::class.java
                )
            )
        }
        cv_azan_setting.setOnClickListener {
            setCalenderMode("athan")
            startActivity(
                Intent(
                    activity!!,
                    CalenderActivity::class.java
                )
            )
        }
        cv_remider.setOnClickListener {

            // Stays inside the app's own fragment stack instead of opening CalenderActivity.
            mFragmentNavigation.pushFragment(HazratFragment())
        }
        cv_counter.setOnClickListener {
            mFragmentNavigation.pushFragment(CounterFragment())
        }
    }


    override fun onResume() {
        super.onResume()
        // Set here rather than in initializer so the title is restored whenever the user returns
        // to this screen.
        setToolbarData(getString(R.string.bb_tools))
    }


    companion object {
        fun newInstance(): ToolsFragment {
            // The bundle is empty; this fragment reads no arguments.
            val args = Bundle()
            val fragment = ToolsFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
