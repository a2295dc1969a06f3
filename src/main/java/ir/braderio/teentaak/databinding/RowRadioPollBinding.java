/*
 * Wraps the row_radio_poll layout: a RelativeLayout holding a radio button and an option label.
 * The inflate overloads create the tree and delegate to bind, which finds both children and
 * returns them together with the root. The root itself is exposed as rlOption, so rlOption and
 * getRoot return the same view.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;

public final class RowRadioPollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbOption;

  @NonNull
  public final RelativeLayout rlOption;

  @NonNull
  public final MTextView tvOption;

  private RowRadioPollBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton rbOption,
      @NonNull RelativeLayout rlOption, @NonNull MTextView tvOption) {
    this.rootView = rootView;
    this.rbOption = rbOption;
    this.rlOption = rlOption;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRadioPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRadioPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the addView call below,
    // which runs only when attachToParent is true and a parent was given.
    View root = inflater.inflate(R.layout.row_radio_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRadioPollBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.rb_option;
      RadioButton rbOption = rootView.findViewById(id);
      if (rbOption == null) {
        break missingId;
      }

      // This cast happens after the radio button lookup. A missing rb_option therefore reports its
      // id first, and a root that is not a RelativeLayout fails with ClassCastException only once
      // rb_option has been found.
      RelativeLayout rlOption = (RelativeLayout) rootView;

      id = R.id.tv_option;
      MTextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      return new RowRadioPollBinding((RelativeLayout) rootView, rbOption, rlOption, tvOption);
    }
    // Example message for a layout without the label: "Missing required view with ID:
    // ir.braderio.teentaak:id/tv_option".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
