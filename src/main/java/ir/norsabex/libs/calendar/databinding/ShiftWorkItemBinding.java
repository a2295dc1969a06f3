/*
 * Wraps the shift_work_item layout so that its FrameLayout root and six children (a Button, two
 * LinearLayouts, a Spinner, a TextView and an AutoCompleteTextView) can be reached as typed
 * fields. Both inflate overloads end in bind. bind looks up each child by ID, throws if any is
 * absent, and otherwise passes the root and all six children to the private constructor. getRoot
 * hands back the FrameLayout so a caller can place the item in a screen or list.
 */
package ir.norsabex.libs.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.norsabex.libs.calendar.R;

public final class ShiftWorkItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final LinearLayout detail;

  @NonNull
  public final Spinner lengthSpinner;

  @NonNull
  public final LinearLayout remove;

  @NonNull
  public final TextView rowNumber;

  @NonNull
  public final AutoCompleteTextView typeAutoCompleteTextView;

  private ShiftWorkItemBinding(@NonNull FrameLayout rootView, @NonNull Button addButton,
      @NonNull LinearLayout detail, @NonNull Spinner lengthSpinner, @NonNull LinearLayout remove,
      @NonNull TextView rowNumber, @NonNull AutoCompleteTextView typeAutoCompleteTextView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.detail = detail;
    this.lengthSpinner = lengthSpinner;
    this.remove = remove;
    this.rowNumber = rowNumber;
    this.typeAutoCompleteTextView = typeAutoCompleteTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiftWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means no parent supplies layout params and nothing is
    // attached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiftWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so parent only supplies layout
    // params. Attaching happens explicitly below, which makes the returned root the inflated
    // FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.shift_work_item, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but it must be non-null whenever attachToParent is
      // true, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiftWorkItemBinding bind(@NonNull View rootView) {
    // id always holds the last resource ID that was tried, so when a lookup fails, the code after
    // the labelled block can name that exact view.
    int id;
    // Each failed lookup breaks out of this block. Lookups run in declaration order, so if
    // add_button and row_number are both absent, the error names add_button.
    missingId: {
      id = R.id.add_button;
      Button addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.detail;
      LinearLayout detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.length_spinner;
      Spinner lengthSpinner = rootView.findViewById(id);
      if (lengthSpinner == null) {
        break missingId;
      }

      id = R.id.remove;
      LinearLayout remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.row_number;
      TextView rowNumber = rootView.findViewById(id);
      if (rowNumber == null) {
        break missingId;
      }

      id = R.id.type_auto_complete_text_view;
      AutoCompleteTextView typeAutoCompleteTextView = rootView.findViewById(id);
      if (typeAutoCompleteTextView == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout; binding a view of any other type fails here with
      // ClassCastException, even after every child has been found.
      return new ShiftWorkItemBinding((FrameLayout) rootView, addButton, detail, lengthSpinner,
          remove, rowNumber, typeAutoCompleteTextView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
