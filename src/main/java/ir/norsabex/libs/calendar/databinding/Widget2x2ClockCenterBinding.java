/*
 * Binds the widget2x2_clock_center layout with the same fields, IDs, lookup order and TextClock
 * requirement as Widget2x2ClockBinding; only the inflated layout resource differs. Both inflate
 * overloads delegate to bind. bind either returns a binding whose five children and root are all
 * non-null, or throws naming the first missing ID.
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

public final class Widget2x2ClockCenterBinding implements ViewBinding {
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

  private Widget2x2ClockCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView date2x2,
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
  public static Widget2x2ClockCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent layout params; the caller attaches getRoot where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Widget2x2ClockCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the LinearLayout root; attaching, if requested, is
    // done by the addView below.
    View root = inflater.inflate(R.layout.widget2x2_clock_center, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Widget2x2ClockCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go date, event, holiday, owghat, time; the first null breaks out with id still
    // holding that view's ID for the message.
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
      // The assignment casts the found view to TextClock, so a view with this ID of another type
      // throws ClassCastException rather than the missing-view exception.
      TextClock time2x2 = rootView.findViewById(id);
      if (time2x2 == null) {
        break missingId;
      }

      // Taken from the root, not by ID, so it is always present and identical to getRoot.
      LinearLayout widgetLayout2x2 = (LinearLayout) rootView;

      // Casting the root requires a LinearLayout; any other root type throws ClassCastException.
      return new Widget2x2ClockCenterBinding((LinearLayout) rootView, date2x2, event2x2, holiday2x2,
          owghat2x2, time2x2, widgetLayout2x2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the first view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
