/*
 * Binds the widget4x1_clock_iran_center layout, giving typed access to its LinearLayout root, a
 * TextClock at textPlaceholder1_4x1 and TextViews at textPlaceholder2_4x1 and
 * textPlaceholder3_4x1. Callers either inflate, which builds the tree and then binds it, or bind
 * an existing root. Either way, the result has all fields set, or a NullPointerException names the
 * first missing view.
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

public final class Widget4x1ClockIranCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextClock textPlaceholder14x1;

  @NonNull
  public final TextView textPlaceholder24x1;

  @NonNull
  public final TextView textPlaceholder34x1;

  /**
   * Not found by id: bind stores the root here as well, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout widgetLayout4x1;

  private Widget4x1ClockIranCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextClock textPlaceholder14x1, @NonNull TextView textPlaceholder24x1,
      @NonNull TextView textPlaceholder34x1, @NonNull LinearLayout widgetLayout4x1) {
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
  public static Widget4x1ClockIranCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Widget4x1ClockIranCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the following check does it with addView, so the return value
    // stays the layout root.
    View root = inflater.inflate(R.layout.widget4x1_clock_iran_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Widget4x1ClockIranCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A found view only advances to the next lookup; the first null breaks out with its id kept.
    missingId: {
      id = R.id.textPlaceholder1_4x1;
      // The TextClock type is checked by the cast on assignment, not by findViewById.
      TextClock textPlaceholder14x1 = rootView.findViewById(id);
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

      LinearLayout widgetLayout4x1 = (LinearLayout) rootView;

      return new Widget4x1ClockIranCenterBinding((LinearLayout) rootView, textPlaceholder14x1,
          textPlaceholder24x1, textPlaceholder34x1, widgetLayout4x1);
    }
    // Only reached after a break, so id is always a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
