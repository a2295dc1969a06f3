/*
 * Gives typed access to the day_picker_view layout: a LinearLayout root containing
 * calendarTypesBox, another LinearLayout, and three NumberPickers for day, month and year. inflate
 * inflates the tree and hands it to bind, which resolves calendarTypesBox, dayPicker, monthPicker
 * and yearPicker in that order. Any null lookup stops the search and throws with that id's
 * resource name, so a binding is never built with a missing child.
 */
package ir.norsabex.libs.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.norsabex.libs.calendar.R;

public final class DayPickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendarTypesBox;

  @NonNull
  public final NumberPicker dayPicker;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final NumberPicker yearPicker;

  private DayPickerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarTypesBox, @NonNull NumberPicker dayPicker,
      @NonNull NumberPicker monthPicker, @NonNull NumberPicker yearPicker) {
    this.rootView = rootView;
    this.calendarTypesBox = calendarTypesBox;
    this.dayPicker = dayPicker;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding manually keeps parent's layout params while making
    // attachment depend only on attachToParent.
    View root = inflater.inflate(R.layout.day_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayPickerViewBinding bind(@NonNull View rootView) {
    int id;
    // With dayPicker absent, the break fires while id equals the dayPicker id, so monthPicker and
    // yearPicker are skipped and the exception names dayPicker.
    missingId: {
      id = R.id.calendarTypesBox;
      LinearLayout calendarTypesBox = rootView.findViewById(id);
      if (calendarTypesBox == null) {
        break missingId;
      }

      id = R.id.dayPicker;
      NumberPicker dayPicker = rootView.findViewById(id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.monthPicker;
      NumberPicker monthPicker = rootView.findViewById(id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.yearPicker;
      NumberPicker yearPicker = rootView.findViewById(id);
      if (yearPicker == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout.
      return new DayPickerViewBinding((LinearLayout) rootView, calendarTypesBox, dayPicker,
          monthPicker, yearPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
