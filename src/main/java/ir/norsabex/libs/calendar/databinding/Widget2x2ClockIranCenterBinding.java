/*
 * Binds the widget2x2_clock_iran_center layout: bind looks up the date, event, holiday, owghat and
 * time views by id and stores them with the root in final fields. The one-argument inflate calls
 * the three-argument one, which calls bind, so every route runs the same checks and a returned
 * binding has no null fields.
 */
package ir.norsabex.libs.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.norsabex.libs.calendar.R;

public final class Widget2x2ClockIranCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date2x2;

  @NonNull
  public final TextView event2x2;

  @NonNull
  public final TextView holiday2x2;

  @NonNull
  public final TextView owghat2x2;

  @NonNull
  public final TextClock time2x2;

  /**
   * Not a child view: bind assigns the root itself here, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout widgetLayout2x2;

  private Widget2x2ClockIranCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView date2x2, @NonNull TextView event2x2, @NonNull TextView holiday2x2,
      @NonNull TextView owghat2x2, @NonNull TextClock time2x2,
      @NonNull LinearLayout widgetLayout2x2) {
    this.rootView = rootView;
    this.date2x2 = date2x2;
    this.event2x2 = event2x2;
    this.holiday2x2 = holiday2x2;
    this.owghat2x2 = owghat2x2;
    this.time2x2 = time2x2;
    this.widgetLayout2x2 = widgetLayout2x2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static Widget2x2ClockIranCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Widget2x2ClockIranCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget2x2_clock_iran_center, parent, false);
    // Only a true flag adds the root, and only by hand, since inflate was told not to attach; the
    // parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Widget2x2ClockIranCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.date_2x2;
      TextView date2x2 = rootView.findViewById(id);
      if (date2x2 == null) {
        break missingId;
      }

      id = R.id.event_2x2;
      TextView event2x2 = rootView.findViewById(id);
      if (event2x2 == null) {
        break missingId;
      }

      id = R.id.holiday_2x2;
      TextView holiday2x2 = rootView.findViewById(id);
      if (holiday2x2 == null) {
        break missingId;
      }

      id = R.id.owghat_2x2;
      TextView owghat2x2 = rootView.findViewById(id);
      if (owghat2x2 == null) {
        break missingId;
      }

      id = R.id.time_2x2;
      // findViewById's result is cast to TextClock on assignment, so a view with this id that is a
      // plain TextView fails with ClassCastException rather than returning null.
      TextClock time2x2 = rootView.findViewById(id);
      if (time2x2 == null) {
        break missingId;
      }

      LinearLayout widgetLayout2x2 = (LinearLayout) rootView;

      return new Widget2x2ClockIranCenterBinding((LinearLayout) rootView, date2x2, event2x2,
          holiday2x2, owghat2x2, time2x2, widgetLayout2x2);
    }
    // Reached only by a break from the labeled block, with id set to the first lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
