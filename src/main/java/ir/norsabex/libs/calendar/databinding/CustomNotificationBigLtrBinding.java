/*
 * Binds the custom_notification_big_ltr layout, a LinearLayout root holding the same five required
 * TextViews that CustomNotificationBigBinding exposes, so code can fill either layout through
 * matching field names. inflate creates the tree and delegates to bind. bind resolves body,
 * holidays, nonholidays, owghat and title in that order, then either returns a fully populated
 * binding or throws naming the first id it could not find.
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

public final class CustomNotificationBigLtrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView holidays;

  @NonNull
  public final TextView nonholidays;

  @NonNull
  public final TextView owghat;

  @NonNull
  public final TextView title;

  private CustomNotificationBigLtrBinding(@NonNull LinearLayout rootView, @NonNull TextView body,
      @NonNull TextView holidays, @NonNull TextView nonholidays, @NonNull TextView owghat,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.holidays = holidays;
    this.nonholidays = nonholidays;
    this.owghat = owghat;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationBigLtrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationBigLtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent to produce matching layout params; the
    // explicit addView then attaches only on request.
    View root = inflater.inflate(R.layout.custom_notification_big_ltr, parent, false);
    // Calling with true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationBigLtrBinding bind(@NonNull View rootView) {
    int id;
    // The labeled break leaves id pointing at the child that was not found, so the throw names it.
    // With body and holidays present but nonholidays missing, the error cites nonholidays.
    missingId: {
      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.holidays;
      TextView holidays = rootView.findViewById(id);
      if (holidays == null) {
        break missingId;
      }

      id = R.id.nonholidays;
      TextView nonholidays = rootView.findViewById(id);
      if (nonholidays == null) {
        break missingId;
      }

      id = R.id.owghat;
      TextView owghat = rootView.findViewById(id);
      if (owghat == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // bind requires the given view itself to be a LinearLayout, or this cast throws.
      return new CustomNotificationBigLtrBinding((LinearLayout) rootView, body, holidays,
          nonholidays, owghat, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
