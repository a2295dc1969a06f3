/*
 * Binds the reminder alert layout. inflate builds the tree from activity_reminder_alert and passes
 * its root to bind. bind looks up four views and exposes them as final fields, or throws an
 * exception naming the first ID it cannot find.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;

public final class ActivityReminderAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentFrameLayout adLayout;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button turnOff;

  private ActivityReminderAlertBinding(@NonNull LinearLayout rootView,
      @NonNull ContentFrameLayout adLayout, @NonNull TextView info, @NonNull TextView name,
      @NonNull Button turnOff) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.info = info;
    this.name = name;
    this.turnOff = turnOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done afterwards with
    // addView, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reminder_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it holding the missing ID: with ad_layout
    // present but info absent, the message names info and name and turn_off are never searched.
    missingId: {
      id = R.id.ad_layout;
      ContentFrameLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.turn_off;
      Button turnOff = rootView.findViewById(id);
      if (turnOff == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // four views were found.
      return new ActivityReminderAlertBinding((LinearLayout) rootView, adLayout, info, name,
          turnOff);
    }
    // getResourceName turns the numeric ID into its name so the exception message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
