/*
 * Binds layout_counselor_parent, where the LinearLayout root is also exposed as layoutCover. bind
 * does no child lookups, so it only checks for null and casts, and inflate creates the tree before
 * delegating to bind.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;

public final class LayoutCounselorParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCover;

  private LayoutCounselorParentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCover) {
    this.rootView = rootView;
    this.layoutCover = layoutCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCounselorParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCounselorParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_counselor_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCounselorParentBinding bind(@NonNull View rootView) {
    // Checked before the cast so that a null root fails with the short message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutCover is the root itself, so getRoot() and layoutCover return the same object. A root
    // of another type throws ClassCastException here.
    LinearLayout layoutCover = (LinearLayout) rootView;

    return new LayoutCounselorParentBinding((LinearLayout) rootView, layoutCover);
  }
}
