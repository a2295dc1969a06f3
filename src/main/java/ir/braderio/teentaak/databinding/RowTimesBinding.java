/*
 * Builds a typed holder for the row_times layout, a RelativeLayout root with one required bold
 * text view. inflate creates the tree and defers to bind, which stores the root in both rootView
 * and llTime, so the two fields are the same object.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextViewBold;

public final class RowTimesBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llTime;

  @NonNull
  public final MTextViewBold tvTime;

  private RowTimesBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llTime,
      @NonNull MTextViewBold tvTime) {
    this.rootView = rootView;
    this.llTime = llTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent size the row while the code below decides
    // attachment. A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.row_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout llTime = (RelativeLayout) rootView;

      id = R.id.tv_time;
      // findViewById also matches the root itself, so this finds tv_time wherever it sits in the
      // tree. A miss breaks out of the block and reports tv_time by name.
      MTextViewBold tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new RowTimesBinding((RelativeLayout) rootView, llTime, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
