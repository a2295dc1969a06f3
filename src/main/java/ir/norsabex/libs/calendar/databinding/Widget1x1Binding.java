/*
 * Binds the widget1x1 layout: a LinearLayout root and two TextViews looked up by ID. bind checks
 * the two IDs in order and throws naming the first missing one. widgetLayout1x1 is not looked up
 * at all: it is the root view stored under a second name.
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

public final class Widget1x1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textPlaceholder11x1;

  @NonNull
  public final TextView textPlaceholder21x1;

  @NonNull
  public final LinearLayout widgetLayout1x1;

  private Widget1x1Binding(@NonNull LinearLayout rootView, @NonNull TextView textPlaceholder11x1,
      @NonNull TextView textPlaceholder21x1, @NonNull LinearLayout widgetLayout1x1) {
    this.rootView = rootView;
    this.textPlaceholder11x1 = textPlaceholder11x1;
    this.textPlaceholder21x1 = textPlaceholder21x1;
    this.widgetLayout1x1 = widgetLayout1x1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Widget1x1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller supplies any container and layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Widget1x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the later addView does the attaching
    // so the returned root stays the inflated LinearLayout.
    View root = inflater.inflate(R.layout.widget1x1, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Widget1x1Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being looked up, so after a break the exception names textPlaceholder1_1x1
    // or textPlaceholder2_1x1, whichever failed first.
    missingId: {
      id = R.id.textPlaceholder1_1x1;
      TextView textPlaceholder11x1 = rootView.findViewById(id);
      if (textPlaceholder11x1 == null) {
        break missingId;
      }

      id = R.id.textPlaceholder2_1x1;
      TextView textPlaceholder21x1 = rootView.findViewById(id);
      if (textPlaceholder21x1 == null) {
        break missingId;
      }

      // This is the same object as the root, so widgetLayout1x1 and getRoot are interchangeable,
      // and this field can never be reported missing.
      LinearLayout widgetLayout1x1 = (LinearLayout) rootView;

      return new Widget1x1Binding((LinearLayout) rootView, textPlaceholder11x1,
          textPlaceholder21x1, widgetLayout1x1);
    }
    // The numeric ID is converted to its resource name so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
