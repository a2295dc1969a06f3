/*
 * Binds the consultant module row, a RelativeLayout root holding a title area, a banner, a list, a
 * card with a picture, and a nested single-consultant view. Both inflate overloads pass the new
 * root to bind, which resolves the children by id in a fixed order. The nested view is found by
 * its own id and then handed to ViewSingleConsultantBinding.bind, so its fields come from that
 * binding and not from this class. Only when every lookup succeeds is the holder built; the first
 * missing id becomes a NullPointerException message.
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

public final class RowConsultantModuleBinding implements ViewBinding {
  /**
   * RelativeLayout root, distinct from rlayout, which is a child found by id.
   */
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
  public final CardView cvCategoryPic;

  @NonNull
  public final AppCompatImageView imvCategory;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * A child RelativeLayout that bind must find by id; it is not the root even though the types
   * match.
   */
  @NonNull
  public final RelativeLayout rlayout;

  /**
   * A binding, not a plain view, so callers reach the nested consultant's children through its
   * fields.
   */
  @NonNull
  public final ViewSingleConsultantBinding singleConsultant;

  /**
   * Private; bind is the only path that creates a holder, with the nested binding already built.
   */
  private RowConsultantModuleBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerView categoryBannerRow, @NonNull RecyclerView categoryList,
      @NonNull AppCompatImageView categoryMore, @NonNull MTextView categorySubTitle,
      @NonNull MTextViewBold categoryTitle, @NonNull CardView cvCategoryBannerRow,
      @NonNull CardView cvCategoryPic, @NonNull AppCompatImageView imvCategory,
      @NonNull LinearLayout layoutTitle, @NonNull RelativeLayout rlayout,
      @NonNull ViewSingleConsultantBinding singleConsultant) {
    this.rootView = rootView;
    this.categoryBannerRow = categoryBannerRow;
    this.categoryList = categoryList;
    this.categoryMore = categoryMore;
    this.categorySubTitle = categorySubTitle;
    this.categoryTitle = categoryTitle;
    this.cvCategoryBannerRow = cvCategoryBannerRow;
    this.cvCategoryPic = cvCategoryPic;
    this.imvCategory = imvCategory;
    this.layoutTitle = layoutTitle;
    this.rlayout = rlayout;
    this.singleConsultant = singleConsultant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConsultantModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored when inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConsultantModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this row's root; parent, when given, supplies the
    // layout params.
    View root = inflater.inflate(R.layout.row_consultant_module, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConsultantModuleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // Each failed lookup jumps past the return with id still set to that lookup; the error path
    // after the block therefore never sees an id that was found.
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

      // Found as a plain View because only its id is checked here; its type and children are
      // checked by the nested bind below.
      id = R.id.single_consultant;
      View singleConsultant = rootView.findViewById(id);
      if (singleConsultant == null) {
        break missingId;
      }
      // A failure inside the nested bind comes from ViewSingleConsultantBinding, not from the
      // missing-id report below.
      ViewSingleConsultantBinding binding_singleConsultant = ViewSingleConsultantBinding.bind(singleConsultant);

      // The root cast happens only after all eleven lookups; a root of another type throws
      // ClassCastException here.
      return new RowConsultantModuleBinding((RelativeLayout) rootView, categoryBannerRow,
          categoryList, categoryMore, categorySubTitle, categoryTitle, cvCategoryBannerRow,
          cvCategoryPic, imvCategory, layoutTitle, rlayout, binding_singleConsultant);
    }
    // Example: if category_banner_row is present but category_list is missing, id holds
    // category_list's id and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
