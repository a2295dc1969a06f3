/*
 * Wraps the separator_poll_layout root in a binding with no child fields, so getRoot is its only
 * view access.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;

public final class SeparatorPollLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SeparatorPollLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparatorPollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeparatorPollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here so inflate returns the separator view itself; a true attachToParent then adds it
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.separator_poll_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no lookups; it only rejects a null view with a NullPointerException whose message is
   * "rootView" and wraps any other view as it is.
   */
  @NonNull
  public static SeparatorPollLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SeparatorPollLayoutBinding(rootView);
  }
}
