/*
 * Wraps the widget4x2_clock layout. Both inflate overloads end in bind, which looks up a TextClock
 * and a TextView by id, casts the root to LinearLayout, and returns one immutable holder. Its
 * public fields let callers reach those views without further lookups.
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

public final class Widget4x2ClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextClock textPlaceholder04x2;

  @NonNull
  public final TextView textPlaceholder14x2;

  @NonNull
  public final LinearLayout widgetLayout4x2;

  private Widget4x2ClockBinding(@NonNull LinearLayout rootView,
      @NonNull TextClock textPlaceholder04x2, @NonNull TextView textPlaceholder14x2,
      @NonNull LinearLayout widgetLayout4x2) {
    this.rootView = rootView;
    this.textPlaceholder04x2 = textPlaceholder04x2;
    this.textPlaceholder14x2 = textPlaceholder14x2;
    this.widgetLayout4x2 = widgetLayout4x2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Widget4x2ClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Widget4x2ClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the layout's own top view. The parent only
    // supplies layout parameters, and it must be non-null when attachToParent is true or addView
    // throws.
    View root = inflater.inflate(R.layout.widget4x2_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Widget4x2ClockBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out leaves id naming the first missing view in
    // this order.
    missingId: {
      id = R.id.textPlaceholder0_4x2;
      TextClock textPlaceholder04x2 = (TextClock) rootView.findViewById(id);
      if (textPlaceholder04x2 == null) {
        break missingId;
      }

      id = R.id.textPlaceholder1_4x2;
      TextView textPlaceholder14x2 = (TextView) rootView.findViewById(id);
      if (textPlaceholder14x2 == null) {
        break missingId;
      }

      // widgetLayout4x2 and rootView are the same object. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout widgetLayout4x2 = (LinearLayout) rootView;

      return new Widget4x2ClockBinding((LinearLayout) rootView, textPlaceholder04x2,
          textPlaceholder14x2, widgetLayout4x2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
