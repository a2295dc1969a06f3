/*
 * Binds one row_cat layout: a RelativeLayout root with a banner, two RecyclerViews, a bold title,
 * an MTextView field named categoryMore, a card, a LinearLayout and a nested RelativeLayout.
 * inflate creates the layout and hands its root to bind. bind looks up eight children by id in a
 * fixed order and stores them in final fields. The first missing child stops binding with a
 * NullPointerException that names it.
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

public final class RowCatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerView categoryBannerRow;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final MTextView categoryMore;

  @NonNull
  public final MTextViewBold categoryTitle;

  @NonNull
  public final CardView cvCat;

  @NonNull
  public final LinearLayout layout_2;

  /**
   * A second RecyclerView, separate from categoryList, found by the id multi_banner.
   */
  @NonNull
  public final RecyclerView multiBanner;

  @NonNull
  public final RelativeLayout rlayout;

  private RowCatBinding(@NonNull RelativeLayout rootView, @NonNull BannerView categoryBannerRow,
      @NonNull RecyclerView categoryList, @NonNull MTextView categoryMore,
      @NonNull MTextViewBold categoryTitle, @NonNull CardView cvCat, @NonNull LinearLayout layout_2,
      @NonNull RecyclerView multiBanner, @NonNull RelativeLayout rlayout) {
    this.rootView = rootView;
    this.categoryBannerRow = categoryBannerRow;
    this.categoryList = categoryList;
    this.categoryMore = categoryMore;
    this.categoryTitle = categoryTitle;
    this.cvCat = cvCat;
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
  public static RowCatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; if attaching is asked for, addView does it below.
    View root = inflater.inflate(R.layout.row_cat, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so the throw below can report exactly which id returned
    // null. Lookups after that one are skipped.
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
      MTextView categoryMore = rootView.findViewById(id);
      if (categoryMore == null) {
        break missingId;
      }

      id = R.id.category_title;
      MTextViewBold categoryTitle = rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.cv_cat;
      CardView cvCat = rootView.findViewById(id);
      if (cvCat == null) {
        break missingId;
      }

      // The id is layout, but the field it fills is layout_2; the constructor maps this local
      // variable to that field.
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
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

      // Casts the whole row to RelativeLayout. A root of another type throws ClassCastException
      // here, even after all lookups have succeeded.
      return new RowCatBinding((RelativeLayout) rootView, categoryBannerRow, categoryList,
          categoryMore, categoryTitle, cvCat, layout, multiBanner, rlayout);
    }
    // Turns the saved id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
