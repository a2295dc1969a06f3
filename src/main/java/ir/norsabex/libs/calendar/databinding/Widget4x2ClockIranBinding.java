/*
 * Has the same shape as the plain 4x2 clock holder but inflates widget4x2_clock_iran, which must
 * still contain the ids textPlaceholder0_4x2 and textPlaceholder1_4x2. Callers use either inflate
 * overload or bind on an existing tree. Every path converges on bind, which checks both children
 * before constructing the holder.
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

public final class Widget4x2ClockIranBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextClock textPlaceholder04x2;

  @NonNull
  public final TextView textPlaceholder14x2;

  @NonNull
  public final LinearLayout widgetLayout4x2;

  private Widget4x2ClockIranBinding(@NonNull LinearLayout rootView,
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
  public static Widget4x2ClockIranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Widget4x2ClockIranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it shape the root's layout parameters while
    // keeping root as the inflated top view rather than the parent.
    View root = inflater.inflate(R.layout.widget4x2_clock_iran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Widget4x2ClockIranBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to that view's id,
    // skipping construction and reaching the exception below.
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

      LinearLayout widgetLayout4x2 = (LinearLayout) rootView;

      return new Widget4x2ClockIranBinding((LinearLayout) rootView, textPlaceholder04x2,
          textPlaceholder14x2, widgetLayout4x2);
    }
    // Resolves the failing numeric id to its resource name, so the NullPointerException message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
