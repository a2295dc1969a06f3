/*
 * Wraps the root of the view_empty_data layout, a RelativeLayout with no bound children, so
 * callers get it typed through getRoot. Both inflate overloads end in bind, which is the only
 * caller of the private constructor.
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

/**
 * BindClass Represents a top level binding for view_empty_data.xml. Use {@link
 * ViewEmptyDataBinding}.
 */
public final class ViewEmptyDataBinding implements ViewBinding {
  /** rootView Will be returned by {@link ViewEmptyDataBinding#getRoot()}. */
  @NonNull private final RelativeLayout rootView;

  private ViewEmptyDataBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyDataBinding bind(@NonNull View rootView) {
    // A null root gets a NullPointerException naming rootView, and a root that is not a
    // RelativeLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewEmptyDataBinding((RelativeLayout) rootView);
  }
}
