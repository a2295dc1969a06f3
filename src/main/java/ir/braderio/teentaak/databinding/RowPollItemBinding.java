/*
 * Wraps the row_poll_item layout, whose root is an ExpandingItem, and exposes only that root,
 * since no child view is looked up by id.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.ExpendableView.ExpandingItem;

public final class RowPollItemBinding implements ViewBinding {
  @NonNull
  private final ExpandingItem rootView;

  private RowPollItemBinding(@NonNull ExpandingItem rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ExpandingItem getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_poll_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPollItemBinding bind(@NonNull View rootView) {
    // The only failure check, since there are no child ids that could be missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an ExpandingItem.
    return new RowPollItemBinding((ExpandingItem) rootView);
  }
}
