/*
 * Binds the row_category_service layout, which has the same nine ids and view types as the
 * education row plus an included block with the id single_service. inflate creates the tree and
 * calls bind, which resolves the ids in order. For single_service, bind takes the found view as a
 * plain View and builds a ViewSingleServiceBinding from it, so that block's contents are reached
 * through the nested binding. The first missing id, up to and including single_service, aborts
 * with a NullPointerException naming it.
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

public final class RowCategoryServiceBinding implements ViewBinding {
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
   * Holds the binding built from the single_service view, not the view itself.
   */
  @NonNull
  public final ViewSingleServiceBinding singleService;

  /**
   * There are eleven parameters in lookup order, with the root first and the nested binding last.
   * Because the constructor is private, only bind can call it.
   */
  private RowCategoryServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerView categoryBannerRow, @NonNull RecyclerView categoryList,
      @NonNull AppCompatImageView categoryMore, @NonNull MTextView categorySubTitle,
      @NonNull MTextViewBold categoryTitle, @NonNull CardView cvCategoryBannerRow,
      @NonNull AppCompatImageView imvCategory, @NonNull LinearLayout layoutTitle,
      @NonNull RelativeLayout rlayout, @NonNull ViewSingleServiceBinding singleService) {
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
    this.singleService = singleService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and the root is added to parent only on request. An
    // attachToParent of true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.row_category_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryServiceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The banner is checked first, so when several views are absent the message names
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

      id = R.id.single_service;
      // Looked up as View rather than a concrete class, because this method only checks that the
      // view is present. Its contents are resolved by ViewSingleServiceBinding.bind.
      View singleService = rootView.findViewById(id);
      if (singleService == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind always receives a non-null view. Any failure
      // inside it comes from that class, not from this method's missingId block.
      ViewSingleServiceBinding binding_singleService = ViewSingleServiceBinding.bind(singleService);

      // The root is cast only after the nested binding has been built, so a root of the wrong
      // class is detected last.
      return new RowCategoryServiceBinding((RelativeLayout) rootView, categoryBannerRow,
          categoryList, categoryMore, categorySubTitle, categoryTitle, cvCategoryBannerRow,
          imvCategory, layoutTitle, rlayout, binding_singleService);
    }
    // Reached only from the breaks above, with id naming the single view that failed, from
    // category_banner_row through single_service.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
