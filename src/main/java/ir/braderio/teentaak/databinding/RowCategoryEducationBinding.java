/*
 * Binds the row_category_education layout: a BannerView, a CardView, a RecyclerView, two
 * AppCompatImageViews, a plain and a bold text view, a LinearLayout and a RelativeLayout, all
 * under a RelativeLayout root. The inflate overloads create the tree and pass its root to bind.
 * bind resolves the nine ids in declaration order and builds the instance only when all of them
 * are present. RowCategoryServiceBinding uses the same ids and field types, plus one nested
 * binding.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.BannerView;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;

public final class RowCategoryEducationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerView categoryBannerRow;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final AppCompatImageView categoryMore;

  @NonNull
  public final MTextView categorySubTitle;

  @NonNull
  public final MTextViewBold categoryTitle;

  @NonNull
  public final CardView cvCategoryBannerRow;

  @NonNull
  public final AppCompatImageView imvCategory;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RelativeLayout rlayout;

  /**
   * Takes the views in the same order bind looks them up. The fields are final and never
   * reassigned, so they keep pointing at the views found at bind time even if the tree changes
   * later.
   */
  private RowCategoryEducationBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerView categoryBannerRow, @NonNull RecyclerView categoryList,
      @NonNull AppCompatImageView categoryMore, @NonNull MTextView categorySubTitle,
      @NonNull MTextViewBold categoryTitle, @NonNull CardView cvCategoryBannerRow,
      @NonNull AppCompatImageView imvCategory, @NonNull LinearLayout layoutTitle,
      @NonNull RelativeLayout rlayout) {
    this.rootView = rootView;
    this.categoryBannerRow = categoryBannerRow;
    this.categoryList = categoryList;
    this.categoryMore = categoryMore;
    this.categorySubTitle = categorySubTitle;
    this.categoryTitle = categoryTitle;
    this.cvCategoryBannerRow = cvCategoryBannerRow;
    this.imvCategory = imvCategory;
    this.layoutTitle = layoutTitle;
    this.rlayout = rlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false. In that case the root gets its
    // LayoutParams only when it is later added somewhere.
    View root = inflater.inflate(R.layout.row_category_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryEducationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The banner is checked first, so if several views are missing the message names
      // category_banner_row.
      id = R.id.category_banner_row;
      BannerView categoryBannerRow = rootView.findViewById(id);
      if (categoryBannerRow == null) {
        break missingId;
      }

      id = R.id.category_list;
      RecyclerView categoryList = rootView.findViewById(id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.category_more;
      AppCompatImageView categoryMore = rootView.findViewById(id);
      if (categoryMore == null) {
        break missingId;
      }

      id = R.id.category_sub_title;
      MTextView categorySubTitle = rootView.findViewById(id);
      if (categorySubTitle == null) {
        break missingId;
      }

      id = R.id.category_title;
      MTextViewBold categoryTitle = rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      // The CardView is found by its own id rather than taken from the banner's parent, so the
      // layout must give it the cv_category_banner_row id.
      id = R.id.cv_category_banner_row;
      CardView cvCategoryBannerRow = rootView.findViewById(id);
      if (cvCategoryBannerRow == null) {
        break missingId;
      }

      id = R.id.imv_category;
      AppCompatImageView imvCategory = rootView.findViewById(id);
      if (imvCategory == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rlayout;
      RelativeLayout rlayout = rootView.findViewById(id);
      if (rlayout == null) {
        break missingId;
      }

      return new RowCategoryEducationBinding((RelativeLayout) rootView, categoryBannerRow,
          categoryList, categoryMore, categorySubTitle, categoryTitle, cvCategoryBannerRow,
          imvCategory, layoutTitle, rlayout);
    }
    // id still holds the id from the failed check, so getResourceName returns its full name in
    // package:type/entry form, such as package:id/imv_category. The String may share the name
    // missingId with the label because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
