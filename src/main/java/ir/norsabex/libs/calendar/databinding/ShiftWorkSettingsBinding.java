/*
 * Gives typed access to the shift_work_settings layout: a LinearLayout root holding two TextViews,
 * a CheckBox, a RecyclerView and a Button. Inflation always goes through bind, which checks the
 * children in a fixed order and fails on the first absent one, so every public field of a returned
 * object is non-null.
 */
package ir.norsabex.libs.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.norsabex.libs.calendar.R;

public final class ShiftWorkSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final CheckBox recurs;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button resetLink;

  @NonNull
  public final TextView result;

  private ShiftWorkSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull CheckBox recurs, @NonNull RecyclerView recyclerView, @NonNull Button resetLink,
      @NonNull TextView result) {
    this.rootView = rootView;
    this.description = description;
    this.recurs = recurs;
    this.recyclerView = recyclerView;
    this.resetLink = resetLink;
    this.result = result;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiftWorkSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiftWorkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned view the inflated
    // LinearLayout even when attaching is requested.
    View root = inflater.inflate(R.layout.shift_work_settings, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiftWorkSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is description, recurs, recycler_view, reset_link, result; only the first
    // missing one is reported.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.recurs;
      CheckBox recurs = rootView.findViewById(id);
      if (recurs == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reset_link;
      Button resetLink = rootView.findViewById(id);
      if (resetLink == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ShiftWorkSettingsBinding((LinearLayout) rootView, description, recurs, recyclerView,
          resetLink, result);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
