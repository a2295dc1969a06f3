/*
 * Binds the widget4x1 layout, whose LinearLayout root holds three TextViews under the 4x1
 * textPlaceholder ids. inflate creates the tree and hands its root to bind, which finds the three
 * views by id in order. It returns a binding only when all three exist; otherwise it throws,
 * naming the first missing id.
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

public final class Widget4x1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textPlaceholder14x1;

  @NonNull
  public final TextView textPlaceholder24x1;

  @NonNull
  public final TextView textPlaceholder34x1;

  /**
   * Same object as rootView; bind casts the same root for both.
   */
  @NonNull
  public final LinearLayout widgetLayout4x1;

  private Widget4x1Binding(@NonNull LinearLayout rootView, @NonNull TextView textPlaceholder14x1,
      @NonNull TextView textPlaceholder24x1, @NonNull TextView textPlaceholder34x1,
      @NonNull LinearLayout widgetLayout4x1) {
    this.rootView = rootView;
    this.textPlaceholder14x1 = textPlaceholder14x1;
    this.textPlaceholder24x1 = textPlaceholder24x1;
    this.textPlaceholder34x1 = textPlaceholder34x1;
    this.widgetLayout4x1 = widgetLayout4x1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Widget4x1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equal to inflate(inflater, null, false): with no parent, the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Widget4x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root that bind expects;
    // parent is passed only for layout params.
    View root = inflater.inflate(R.layout.widget4x1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Widget4x1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // With placeholders 1 and 3 both absent, the block breaks at placeholder 1, and that id alone
    // is reported.
    missingId: {
      id = R.id.textPlaceholder1_4x1;
      TextView textPlaceholder14x1 = rootView.findViewById(id);
      if (textPlaceholder14x1 == null) {
        break missingId;
      }

      id = R.id.textPlaceholder2_4x1;
      TextView textPlaceholder24x1 = rootView.findViewById(id);
      if (textPlaceholder24x1 == null) {
        break missingId;
      }

      id = R.id.textPlaceholder3_4x1;
      TextView textPlaceholder34x1 = rootView.findViewById(id);
      if (textPlaceholder34x1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is called on a root that is not a
      // LinearLayout, before any binding is built.
      LinearLayout widgetLayout4x1 = (LinearLayout) rootView;

      return new Widget4x1Binding((LinearLayout) rootView, textPlaceholder14x1, textPlaceholder24x1,
          textPlaceholder34x1, widgetLayout4x1);
    }
    // getResourceName yields the full package:type/entry name of the failed id, which concat
    // appends to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
