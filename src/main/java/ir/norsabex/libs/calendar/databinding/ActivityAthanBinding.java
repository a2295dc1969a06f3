/*
 * Binds the activity_athan layout by inflating it or taking an existing root view, then finding
 * the athan_name and place text views by id. The object it returns holds direct references to
 * those views and to the root. Both inflate overloads end in bind, which checks every required
 * view before building the instance.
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

public final class ActivityAthanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final TextView athanName;

  @NonNull
  public final TextView place;

  private ActivityAthanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull TextView athanName, @NonNull TextView place) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.athanName = athanName;
    this.place = place;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAthanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAthanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed here is always false, so a non-null parent only supplies layout params;
    // addView does the attaching, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_athan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAthanBinding bind(@NonNull View rootView) {
    // activityRoot is the root view itself, so this cast fails with ClassCastException before any
    // lookup if the root is not a LinearLayout.
    LinearLayout activityRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.athan_name;
      TextView athanName = rootView.findViewById(id);
      if (athanName == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = rootView.findViewById(id);
      if (place == null) {
        break missingId;
      }

      return new ActivityAthanBinding((LinearLayout) rootView, activityRoot, athanName, place);
    }
    // id still holds the lookup that failed. For example, if place is absent, the message names
    // the place resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
