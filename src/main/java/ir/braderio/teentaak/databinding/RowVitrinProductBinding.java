/*
 * Binds the row_vitrin_product layout to final fields: a LinearLayout root holding a product
 * image, a filter image, a loading ProgressView and three text views. Both inflate overloads
 * inflate the layout detached and pass its root to bind, which also serves views inflated
 * elsewhere. bind finds the six child views by id and throws a NullPointerException naming the
 * first one that is absent, so a returned binding always has every field set.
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
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class RowVitrinProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvProduct;

  @NonNull
  public final AppCompatImageView imvProductFilter;

  /**
   * Not a child view: bind sets it by casting the root, so it is the same LinearLayout as
   * rootView.
   */
  @NonNull
  public final LinearLayout llVitrinProduct;

  @NonNull
  public final ProgressView pvLoadingPicProduct;

  @NonNull
  public final MTextView tvProductCategory;

  @NonNull
  public final MTextView tvProductPoint;

  @NonNull
  public final MTextViewBold tvProductTitle;

  private RowVitrinProductBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvProduct, @NonNull AppCompatImageView imvProductFilter,
      @NonNull LinearLayout llVitrinProduct, @NonNull ProgressView pvLoadingPicProduct,
      @NonNull MTextView tvProductCategory, @NonNull MTextView tvProductPoint,
      @NonNull MTextViewBold tvProductTitle) {
    this.rootView = rootView;
    this.imvProduct = imvProduct;
    this.imvProductFilter = imvProductFilter;
    this.llVitrinProduct = llVitrinProduct;
    this.pvLoadingPicProduct = pvLoadingPicProduct;
    this.tvProductCategory = tvProductCategory;
    this.tvProductPoint = tvProductPoint;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVitrinProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVitrinProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent's layout params and returns the
    // row itself; a true attachToParent then adds the row by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_vitrin_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order imv_product, imvProductFilter, pv_loading_pic_product,
   * tv_product_category, tv_product_point, tv_product_title; the first absent one stops the
   * search.
   */
  @NonNull
  public static RowVitrinProductBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.imv_product;
      AppCompatImageView imvProduct = rootView.findViewById(id);
      if (imvProduct == null) {
        break missingId;
      }

      id = R.id.imvProductFilter;
      AppCompatImageView imvProductFilter = rootView.findViewById(id);
      if (imvProductFilter == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a missing imv_product or imvProductFilter is
      // reported before a root that is not a LinearLayout throws ClassCastException.
      LinearLayout llVitrinProduct = (LinearLayout) rootView;

      id = R.id.pv_loading_pic_product;
      ProgressView pvLoadingPicProduct = rootView.findViewById(id);
      if (pvLoadingPicProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_category;
      MTextView tvProductCategory = rootView.findViewById(id);
      if (tvProductCategory == null) {
        break missingId;
      }

      id = R.id.tv_product_point;
      MTextView tvProductPoint = rootView.findViewById(id);
      if (tvProductPoint == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      MTextViewBold tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      return new RowVitrinProductBinding((LinearLayout) rootView, imvProduct, imvProductFilter,
          llVitrinProduct, pvLoadingPicProduct, tvProductCategory, tvProductPoint, tvProductTitle);
    }
    // id holds the failed lookup; for example, with tv_product_point absent, the message ends with
    // that id's full resource name and tv_product_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
