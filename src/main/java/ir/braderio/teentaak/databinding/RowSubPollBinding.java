/*
 * Builds a typed holder for the row_sub_poll layout: a LinearLayout root with a check image, an
 * inner LinearLayout and a title text view, all required. inflate creates the tree and defers to
 * bind. bind finds each child in a fixed order and returns an instance only when all three are
 * present.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;

public final class RowSubPollBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvSelectSubCategoryCheck;

  @NonNull
  public final LinearLayout llSelectSubCategory;

  @NonNull
  public final MTextView tvSelectSubCategoryTitle;

  private RowSubPollBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvSelectSubCategoryCheck,
      @NonNull LinearLayout llSelectSubCategory,
      @NonNull MTextView tvSelectSubCategoryTitle) {
    this.rootView = rootView;
    this.imvSelectSubCategoryCheck = imvSelectSubCategoryCheck;
    this.llSelectSubCategory = llSelectSubCategory;
    this.tvSelectSubCategoryTitle = tvSelectSubCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach. The row is added
    // afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_sub_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubPollBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it still holds the id that failed. For
    // example, with the check image found but the inner layout missing, the message names
    // ll_select_sub_category.
    missingId: {
      id = R.id.imv_select_sub_category_check;
      AppCompatImageView imvSelectSubCategoryCheck = rootView.findViewById(id);
      if (imvSelectSubCategoryCheck == null) {
        break missingId;
      }

      id = R.id.ll_select_sub_category;
      LinearLayout llSelectSubCategory = rootView.findViewById(id);
      if (llSelectSubCategory == null) {
        break missingId;
      }

      id = R.id.tv_select_sub_category_title;
      MTextView tvSelectSubCategoryTitle = rootView.findViewById(id);
      if (tvSelectSubCategoryTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all lookups. A layout with another root type
      // therefore passes the id checks and then throws ClassCastException.
      return new RowSubPollBinding((LinearLayout) rootView, imvSelectSubCategoryCheck,
          llSelectSubCategory, tvSelectSubCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
