/*
 * Binds one row_banner_module layout, whose RelativeLayout root contains a banner, a RecyclerView
 * list, two cards and two image views. Both inflate overloads send the root through bind, so every
 * entry point ends with the same six id lookups. bind returns an instance only when all six are
 * found. Otherwise it throws NullPointerException with the name of the first missing id.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.BannerView;

public final class RowBannerModuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerView categoryBannerRow;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final CardView cvCategoryBannerRow;

  @NonNull
  public final CardView cvCategoryPic;

  @NonNull
  public final AppCompatImageView imvBanner;

  @NonNull
  public final AppCompatImageView imvCategory;

  /**
   * Private, so every instance has passed the lookups in bind.
   */
  private RowBannerModuleBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerView categoryBannerRow, @NonNull RecyclerView categoryList,
      @NonNull CardView cvCategoryBannerRow, @NonNull CardView cvCategoryPic,
      @NonNull AppCompatImageView imvBanner, @NonNull AppCompatImageView imvCategory) {
    this.rootView = rootView;
    this.categoryBannerRow = categoryBannerRow;
    this.categoryList = categoryList;
    this.cvCategoryBannerRow = cvCategoryBannerRow;
    this.cvCategoryPic = cvCategoryPic;
    this.imvBanner = imvBanner;
    this.imvCategory = imvCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBannerModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached, and the caller must add getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBannerModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent and leaves the
    // add to the check below.
    View root = inflater.inflate(R.layout.row_banner_module, parent, false);
    // When true, parent must not be null, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBannerModuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check jumps past the return to the throw, with id still holding the id that
    // was just looked up.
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

      id = R.id.imv_banner;
      AppCompatImageView imvBanner = rootView.findViewById(id);
      if (imvBanner == null) {
        break missingId;
      }

      id = R.id.imv_category;
      AppCompatImageView imvCategory = rootView.findViewById(id);
      if (imvCategory == null) {
        break missingId;
      }

      // A ClassCastException here means the view given to bind is not a RelativeLayout.
      return new RowBannerModuleBinding((RelativeLayout) rootView, categoryBannerRow, categoryList,
          cvCategoryBannerRow, cvCategoryPic, imvBanner, imvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
