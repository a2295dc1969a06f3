/*
 * Binds the widget4x2 layout, whose LinearLayout root holds two TextViews under
 * textPlaceholder0_4x2 and textPlaceholder1_4x2, numbered from 0 unlike the 4x1 bindings. inflate
 * builds the tree and passes the root to bind. bind looks up both ids in order and throws a
 * NullPointerException naming the first one missing.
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

public final class Widget4x2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textPlaceholder04x2;

  @NonNull
  public final TextView textPlaceholder14x2;

  /**
   * Refers to the root itself, the same LinearLayout held in rootView.
   */
  @NonNull
  public final LinearLayout widgetLayout4x2;

  private Widget4x2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textPlaceholder04x2, @NonNull TextView textPlaceholder14x2,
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
  public static Widget4x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Widget4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root; attachToParent is honoured just
    // after by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Widget4x2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If only textPlaceholder1_4x2 is absent, the lookup of placeholder 0 passes, id becomes
    // textPlaceholder1_4x2 and the block breaks.
    missingId: {
      id = R.id.textPlaceholder0_4x2;
      TextView textPlaceholder04x2 = rootView.findViewById(id);
      if (textPlaceholder04x2 == null) {
        break missingId;
      }

      id = R.id.textPlaceholder1_4x2;
      TextView textPlaceholder14x2 = rootView.findViewById(id);
      if (textPlaceholder14x2 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is handed a view that is not a
      // LinearLayout.
      LinearLayout widgetLayout4x2 = (LinearLayout) rootView;

      return new Widget4x2Binding((LinearLayout) rootView, textPlaceholder04x2,
          textPlaceholder14x2, widgetLayout4x2);
    }
    // id here is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
