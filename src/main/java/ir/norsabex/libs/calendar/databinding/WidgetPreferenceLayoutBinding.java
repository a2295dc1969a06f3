/*
 * Binds the widget preference screen layout: a MaterialButton and a FrameLayout under a
 * LinearLayout root. inflate builds the tree and optionally attaches it. bind then finds both
 * children by id and returns the holder, or throws naming the first id not found.
 */
package ir.norsabex.libs.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ir.norsabex.libs.calendar.R;

public final class WidgetPreferenceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addWidgetButton;

  @NonNull
  public final FrameLayout preferenceFragmentHolder;

  private WidgetPreferenceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addWidgetButton, @NonNull FrameLayout preferenceFragmentHolder) {
    this.rootView = rootView;
    this.addWidgetButton = addWidgetButton;
    this.preferenceFragmentHolder = preferenceFragmentHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards by addView instead of by the inflater, so bind receives the
    // layout root. Setting attachToParent to true with a null parent throws.
    View root = inflater.inflate(R.layout.widget_preference_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPreferenceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order decides the error: add_widget_button is checked before preference_fragment_holder, so
    // if both are absent the button's id is reported.
    missingId: {
      id = R.id.add_widget_button;
      MaterialButton addWidgetButton = (MaterialButton) rootView.findViewById(id);
      if (addWidgetButton == null) {
        break missingId;
      }

      id = R.id.preference_fragment_holder;
      FrameLayout preferenceFragmentHolder = (FrameLayout) rootView.findViewById(id);
      if (preferenceFragmentHolder == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new WidgetPreferenceLayoutBinding((LinearLayout) rootView, addWidgetButton,
          preferenceFragmentHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
