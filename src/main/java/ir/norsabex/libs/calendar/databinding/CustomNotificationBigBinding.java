/*
 * Holds typed references to a notification layout whose root is a LinearLayout with five required
 * TextViews. Both inflate overloads build the view tree and pass it to bind. bind finds each child
 * by id in a fixed order and constructs the binding only if all five are present; otherwise it
 * throws with the name of the first missing id. The final fields let callers reach the views
 * without repeated lookups.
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

public final class CustomNotificationBigBinding implements ViewBinding {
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

  private CustomNotificationBigBinding(@NonNull LinearLayout rootView, @NonNull TextView body,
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
  public static CustomNotificationBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is left to the check below, so it happens
    // at most once.
    View root = inflater.inflate(R.layout.custom_notification_big, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationBigBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that child's id, which skips the constructor.
    // If holidays is absent, the message names holidays and the later ids are never searched.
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

      return new CustomNotificationBigBinding((LinearLayout) rootView, body, holidays,
          nonholidays, owghat, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
