/*
 * Binds the row_poll_category layout, whose root is a LinearLayout holding a check icon, a nested
 * layout and a title text view. Both inflate overloads inflate the layout and pass the root to
 * bind, which finds the three views by id or throws with the name of the first one missing. The
 * binding keeps the root private behind getRoot and the three children in final public fields.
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

public final class RowPollCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvSelectCategoryCheck;

  @NonNull
  public final LinearLayout llSelectCategory;

  @NonNull
  public final MTextView tvSelectCategoryTitle;

  private RowPollCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvSelectCategoryCheck,
      @NonNull LinearLayout llSelectCategory, @NonNull MTextView tvSelectCategoryTitle) {
    this.rootView = rootView;
    this.imvSelectCategoryCheck = imvSelectCategoryCheck;
    this.llSelectCategory = llSelectCategory;
    this.tvSelectCategoryTitle = tvSelectCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPollCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPollCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent then calls addView on it,
    // so the parent must be non-null in that case.
    View root = inflater.inflate(R.layout.row_poll_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPollCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records its id before searching, so a break leaves id naming the first missing
    // view, checked in the order icon, layout, title.
    missingId: {
      id = R.id.imv_select_category_check;
      AppCompatImageView imvSelectCategoryCheck = rootView.findViewById(id);
      if (imvSelectCategoryCheck == null) {
        break missingId;
      }

      id = R.id.ll_select_category;
      LinearLayout llSelectCategory = rootView.findViewById(id);
      if (llSelectCategory == null) {
        break missingId;
      }

      id = R.id.tv_select_category_title;
      MTextView tvSelectCategoryTitle = rootView.findViewById(id);
      if (tvSelectCategoryTitle == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout, otherwise the cast throws ClassCastException.
      return new RowPollCategoryBinding((LinearLayout) rootView, imvSelectCategoryCheck,
          llSelectCategory, tvSelectCategoryTitle);
    }
    // The message ends with the resource name of the missing id, for example one ending in
    // id/tv_select_category_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
