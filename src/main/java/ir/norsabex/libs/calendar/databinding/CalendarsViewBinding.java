/*
 * Binds the calendars_view layout, a LinearLayout root that holds a RecyclerView, a container for
 * extra information, an ImageView and five text views. Callers inflate through either overload or
 * hand an existing tree to bind. bind resolves each child by id in declaration order and stops at
 * the first absent view with a NullPointerException naming it. The root is exposed twice, as
 * getRoot and as calendarsTabContent, so both refer to the same view.
 */
package ir.norsabex.libs.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.norsabex.libs.calendar.R;

public final class CalendarsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView calendarsRecyclerView;

  @NonNull
  public final LinearLayout calendarsTabContent;

  @NonNull
  public final TextView diffDate;

  @NonNull
  public final TextView equinox;

  @NonNull
  public final LinearLayout extraInformationContainer;

  @NonNull
  public final ImageView moreCalendar;

  @NonNull
  public final TextView startAndEndOfYearDiff;

  @NonNull
  public final TextView weekDayName;

  @NonNull
  public final TextView zodiac;

  private CalendarsViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView calendarsRecyclerView, @NonNull LinearLayout calendarsTabContent,
      @NonNull TextView diffDate, @NonNull TextView equinox,
      @NonNull LinearLayout extraInformationContainer, @NonNull ImageView moreCalendar,
      @NonNull TextView startAndEndOfYearDiff, @NonNull TextView weekDayName,
      @NonNull TextView zodiac) {
    this.rootView = rootView;
    this.calendarsRecyclerView = calendarsRecyclerView;
    this.calendarsTabContent = calendarsTabContent;
    this.diffDate = diffDate;
    this.equinox = equinox;
    this.extraInformationContainer = extraInformationContainer;
    this.moreCalendar = moreCalendar;
    this.startAndEndOfYearDiff = startAndEndOfYearDiff;
    this.weekDayName = weekDayName;
    this.zodiac = zodiac;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach set to false so a given parent shapes layout params only. A true
    // attachToParent then calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.calendars_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarsViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go calendarsRecyclerView, diff_date, equinox, extra_information_container,
    // more_calendar, start_and_end_of_year_diff, week_day_name, zodiac. Each writes id first, so a
    // break always carries the id of the view that failed.
    missingId: {
      id = R.id.calendarsRecyclerView;
      RecyclerView calendarsRecyclerView = rootView.findViewById(id);
      if (calendarsRecyclerView == null) {
        break missingId;
      }

      // calendarsTabContent is the root itself, found without a lookup. The cast runs only after
      // calendarsRecyclerView is found, so a root of the wrong type throws ClassCastException at
      // this point, not earlier.
      LinearLayout calendarsTabContent = (LinearLayout) rootView;

      id = R.id.diff_date;
      TextView diffDate = rootView.findViewById(id);
      if (diffDate == null) {
        break missingId;
      }

      id = R.id.equinox;
      TextView equinox = rootView.findViewById(id);
      if (equinox == null) {
        break missingId;
      }

      id = R.id.extra_information_container;
      LinearLayout extraInformationContainer = rootView.findViewById(id);
      if (extraInformationContainer == null) {
        break missingId;
      }

      id = R.id.more_calendar;
      ImageView moreCalendar = rootView.findViewById(id);
      if (moreCalendar == null) {
        break missingId;
      }

      id = R.id.start_and_end_of_year_diff;
      TextView startAndEndOfYearDiff = rootView.findViewById(id);
      if (startAndEndOfYearDiff == null) {
        break missingId;
      }

      id = R.id.week_day_name;
      TextView weekDayName = rootView.findViewById(id);
      if (weekDayName == null) {
        break missingId;
      }

      id = R.id.zodiac;
      TextView zodiac = rootView.findViewById(id);
      if (zodiac == null) {
        break missingId;
      }

      // The first two LinearLayout arguments are the same object; the other eight fields come from
      // the id lookups above.
      return new CalendarsViewBinding((LinearLayout) rootView, calendarsRecyclerView,
          calendarsTabContent, diffDate, equinox, extraInformationContainer, moreCalendar,
          startAndEndOfYearDiff, weekDayName, zodiac);
    }
    // For example, if every view but zodiac exists, seven lookups pass, id ends as the zodiac id,
    // and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
