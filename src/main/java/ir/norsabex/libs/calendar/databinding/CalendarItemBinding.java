/*
 * Binds the calendar_item layout, a LinearLayout holding a container layout and three text views
 * named day, linear and month_year. An inflate overload or a caller-supplied view leads into bind,
 * which finds each child by id and fails fast when one is missing. The returned object gives
 * callers the four children and the root without further lookups.
 */
package ir.norsabex.libs.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.norsabex.libs.calendar.R;

public final class CalendarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView linear;

  @NonNull
  public final TextView monthYear;

  private CalendarItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView day, @NonNull TextView linear, @NonNull TextView monthYear) {
    this.rootView = rootView;
    this.container = container;
    this.day = day;
    this.linear = linear;
    this.monthYear = monthYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true, addView does it, so parent
    // must not be null then.
    View root = inflater.inflate(R.layout.calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order container, day, linear, month_year. The first null breaks out
    // with id still set to that view's id.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.linear;
      TextView linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.month_year;
      TextView monthYear = rootView.findViewById(id);
      if (monthYear == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four lookups succeed. container is
      // found by id rather than taken from the root.
      return new CalendarItemBinding((LinearLayout) rootView, container, day, linear, monthYear);
    }
    // For example, a layout lacking month_year reaches here with the month_year id, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
