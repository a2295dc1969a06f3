/*
 * Builds a typed holder for the row_sub_category layout, whose root is a LinearLayout holding one
 * required text view. Either inflate overload creates the view tree and hands it to bind. bind
 * looks up the child and, on success, wraps root and child in an instance whose fields stay fixed
 * for its lifetime.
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
import ir.norsabex.lib.View.MTextView;

public final class RowSubCategoryBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView tvSubcategoryTitle;

  private RowSubCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull MTextView tvSubcategoryTitle) {
    this.rootView = rootView;
    this.tvSubcategoryTitle = tvSubcategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below. Because of that, attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.row_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_subcategory_title;
      MTextView tvSubcategoryTitle = rootView.findViewById(id);
      if (tvSubcategoryTitle == null) {
        break missingId;
      }

      return new RowSubCategoryBinding((LinearLayout) rootView, tvSubcategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
