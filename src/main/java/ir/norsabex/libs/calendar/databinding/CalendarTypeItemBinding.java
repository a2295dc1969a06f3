/*
 * Binds the calendar_type_item layout, a LinearLayout root holding one AppCompatCheckedTextView.
 * The inflate overloads pass the inflated tree to bind, which requires check_text_view to be
 * present and throws otherwise.
 */
package ir.norsabex.libs.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import ir.norsabex.libs.calendar.R;

public final class CalendarTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView checkTextView;

  private CalendarTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckedTextView checkTextView) {
    this.rootView = rootView;
    this.checkTextView = checkTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied separately through addView, so a true value with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.calendar_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the label and the id variable serve only to name check_text_view in
    // the error when it is absent.
    missingId: {
      id = R.id.check_text_view;
      AppCompatCheckedTextView checkTextView = rootView.findViewById(id);
      if (checkTextView == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds; a non-LinearLayout root then throws
      // ClassCastException.
      return new CalendarTypeItemBinding((LinearLayout) rootView, checkTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
