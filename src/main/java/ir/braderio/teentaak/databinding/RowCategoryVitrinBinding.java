/*
 * Holds typed references to the children the row_category_vitrin layout must contain: three
 * RecyclerViews, a BannerView, a CardView, a regular and a bold text view, and two containers.
 * inflate builds the view tree and hands it to bind. bind looks up each required id in a fixed
 * order and either returns the holder or throws a NullPointerException naming the first id it
 * could not find. All fields are final and set once in the private constructor, so a binding
 * always reflects the tree it was created from.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.BannerView;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;

public final class RowCategoryVitrinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bannerList;

  @NonNull
  public final BannerView categoryBannerRow;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final MTextView categoryMore;

  @NonNull
  public final MTextViewBold categoryTitle;

  @NonNull
  public final CardView cvCategoryBannerRow;

  /**
   * Filled from the child whose id is layout, not layout_2, so searching the layout file for
   * layout_2 finds nothing.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final RecyclerView multiBanner;

  @NonNull
  public final RelativeLayout rlayout;

  private RowCategoryVitrinBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bannerList, @NonNull BannerView categoryBannerRow,
      @NonNull RecyclerView categoryList, @NonNull MTextView categoryMore,
      @NonNull MTextViewBold categoryTitle, @NonNull CardView cvCategoryBannerRow,
      @NonNull LinearLayout layout_2, @NonNull RecyclerView multiBanner,
      @NonNull RelativeLayout rlayout) {
    this.rootView = rootView;
    this.bannerList = bannerList;
    this.categoryBannerRow = categoryBannerRow;
    this.categoryList = categoryList;
    this.categoryMore = categoryMore;
    this.categoryTitle = categoryTitle;
    this.cvCategoryBannerRow = cvCategoryBannerRow;
    this.layout_2 = layout_2;
    this.multiBanner = multiBanner;
    this.rlayout = rlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryVitrinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryVitrinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the row the parent's layout
    // parameters. The caller then decides through attachToParent whether addView runs, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.row_category_vitrin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryVitrinBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Because id is declared outside the block and set before each lookup, after a break it still
    // names the failed child. For example, if category_more is absent, the first three lookups
    // succeed, the fourth breaks, and the message is built from category_more.
    missingId: {
      id = R.id.banner_list;
      RecyclerView bannerList = rootView.findViewById(id);
      if (bannerList == null) {
        break missingId;
      }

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
      MTextView categoryMore = rootView.findViewById(id);
      if (categoryMore == null) {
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

      id = R.id.layout;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.multi_banner;
      RecyclerView multiBanner = rootView.findViewById(id);
      if (multiBanner == null) {
        break missingId;
      }

      id = R.id.rlayout;
      RelativeLayout rlayout = rootView.findViewById(id);
      if (rlayout == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout ends in a
      // ClassCastException rather than the missing-view message.
      return new RowCategoryVitrinBinding((RelativeLayout) rootView, bannerList, categoryBannerRow,
          categoryList, categoryMore, categoryTitle, cvCategoryBannerRow, layout2, multiBanner,
          rlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
