/*
 * Binds the row_category_vitrin_page layout: eleven typed child views plus a nested binding for
 * the child found under single_product. Callers inflate through either overload or call bind on an
 * existing tree. bind looks up the ids in order and stops at the first one missing. Only when all
 * are present does it build the nested binding and the immutable holder. The fields are final, so
 * the object is a fixed snapshot of one row's views, meant to be created once and then reused for
 * that row.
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

public final class RowCategoryVitrinPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerView categoryBannerRow;

  @NonNull
  public final RecyclerView categoryList;

  /**
   * Typed as an AppCompatImageView here, while RowCategoryVitrinBinding has a text view under the
   * same field name. Code shared between the two rows cannot treat this field as text.
   */
  @NonNull
  public final AppCompatImageView categoryMore;

  @NonNull
  public final MTextView categorySubTitle;

  @NonNull
  public final MTextViewBold categoryTitle;

  @NonNull
  public final CardView cvCategoryBannerRow;

  @NonNull
  public final CardView cvCategoryPic;

  @NonNull
  public final AppCompatImageView imvCategory;

  @NonNull
  public final AppCompatImageView imvCategoryFilter;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RelativeLayout rlayout;

  /**
   * Set from ViewSingleServiceBinding.bind applied to the view with id single_product. Its
   * children are therefore reached as typed fields through this one object, not through further
   * lookups.
   */
  @NonNull
  public final ViewSingleServiceBinding singleProduct;

  private RowCategoryVitrinPageBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerView categoryBannerRow, @NonNull RecyclerView categoryList,
      @NonNull AppCompatImageView categoryMore, @NonNull MTextView categorySubTitle,
      @NonNull MTextViewBold categoryTitle, @NonNull CardView cvCategoryBannerRow,
      @NonNull CardView cvCategoryPic, @NonNull AppCompatImageView imvCategory,
      @NonNull AppCompatImageView imvCategoryFilter, @NonNull LinearLayout layoutTitle,
      @NonNull RelativeLayout rlayout, @NonNull ViewSingleServiceBinding singleProduct) {
    this.rootView = rootView;
    this.categoryBannerRow = categoryBannerRow;
    this.categoryList = categoryList;
    this.categoryMore = categoryMore;
    this.categorySubTitle = categorySubTitle;
    this.categoryTitle = categoryTitle;
    this.cvCategoryBannerRow = cvCategoryBannerRow;
    this.cvCategoryPic = cvCategoryPic;
    this.imvCategory = imvCategory;
    this.imvCategoryFilter = imvCategoryFilter;
    this.layoutTitle = layoutTitle;
    this.rlayout = rlayout;
    this.singleProduct = singleProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryVitrinPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryVitrinPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. The explicit addView below does the attaching,
    // and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_category_vitrin_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryVitrinPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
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

      id = R.id.cv_category_pic;
      CardView cvCategoryPic = rootView.findViewById(id);
      if (cvCategoryPic == null) {
        break missingId;
      }

      id = R.id.imv_category;
      AppCompatImageView imvCategory = rootView.findViewById(id);
      if (imvCategory == null) {
        break missingId;
      }

      // This id is written exactly as imvCategoryFilter, in a different style from the ids around
      // it. A change in the layout must match the generated R.id name.
      id = R.id.imvCategoryFilter;
      AppCompatImageView imvCategoryFilter = rootView.findViewById(id);
      if (imvCategoryFilter == null) {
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

      id = R.id.single_product;
      // Looked up as a plain View because only its presence is checked here. Typing its children
      // is left to the nested binding built next.
      View singleProduct = rootView.findViewById(id);
      if (singleProduct == null) {
        break missingId;
      }
      // Runs only after every earlier lookup has succeeded, so the nested binding is never built
      // for a row that is about to throw for an outer missing id.
      ViewSingleServiceBinding binding_singleProduct = ViewSingleServiceBinding.bind(singleProduct);

      return new RowCategoryVitrinPageBinding((RelativeLayout) rootView, categoryBannerRow,
          categoryList, categoryMore, categorySubTitle, categoryTitle, cvCategoryBannerRow,
          cvCategoryPic, imvCategory, imvCategoryFilter, layoutTitle, rlayout,
          binding_singleProduct);
    }
    // Only the first missing id in lookup order is reported. For example, if both cv_category_pic
    // and layout_title are absent, the break happens at cv_category_pic and only that name reaches
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
