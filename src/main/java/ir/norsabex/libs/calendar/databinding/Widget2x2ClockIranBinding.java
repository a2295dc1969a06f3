/*
 * Holds the date, event, holiday, owghat and time views of the widget2x2_clock_iran layout as
 * final fields, so callers reach them without repeating lookups. Both inflate methods end in bind,
 * which can also be called directly on an existing view tree. bind either fills every field or
 * throws, so an instance never has a null field.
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

public final class Widget2x2ClockIranBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root both here and as widgetLayout2x2, so the
   * two fields are one object.
   */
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

  @NonNull
  public final LinearLayout widgetLayout2x2;

  private Widget2x2ClockIranBinding(@NonNull LinearLayout rootView, @NonNull TextView date2x2,
      @NonNull TextView event2x2, @NonNull TextView holiday2x2, @NonNull TextView owghat2x2,
      @NonNull TextClock time2x2, @NonNull LinearLayout widgetLayout2x2) {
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

  @NonNull
  public static Widget2x2ClockIranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Widget2x2ClockIranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root, not the parent, which
    // is what bind needs; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.widget2x2_clock_iran, parent, false);
    // Attaching is done by hand after inflating, so attachToParent true with a null parent throws
    // a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Widget2x2ClockIranBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so if event_2x2 and time_2x2 are both absent, only event_2x2
    // is named in the error.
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
      TextClock time2x2 = rootView.findViewById(id);
      if (time2x2 == null) {
        break missingId;
      }

      LinearLayout widgetLayout2x2 = (LinearLayout) rootView;

      return new Widget2x2ClockIranBinding((LinearLayout) rootView, date2x2, event2x2,
          holiday2x2, owghat2x2, time2x2, widgetLayout2x2);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
