/*
 * Binds the row_vitrin_product_rectangle layout to final fields for a product image, a filter
 * image, a loading ProgressView and category, point, price and title texts. The inflate overloads
 * inflate the layout detached and pass its root to bind, which also accepts views inflated
 * elsewhere. Unlike the other product rows in this package, llVitrinProduct is looked up by its id
 * instead of being taken from the root. bind therefore requires eight ids and throws a
 * NullPointerException naming the first one that is absent.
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

public final class RowVitrinProductRectangleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvProduct;

  @NonNull
  public final AppCompatImageView imvProductRectangleFilter;

  /**
   * Found by the ll_vitrin_product id rather than cast from the root; findViewById also matches
   * the view it is called on, so this may be the root itself or a descendant.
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
  public final MTextView tvProductPrice;

  @NonNull
  public final MTextViewBold tvProductTitle;

  private RowVitrinProductRectangleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvProduct, @NonNull AppCompatImageView imvProductRectangleFilter,
      @NonNull LinearLayout llVitrinProduct, @NonNull ProgressView pvLoadingPicProduct,
      @NonNull MTextView tvProductCategory, @NonNull MTextView tvProductPoint,
      @NonNull MTextView tvProductPrice, @NonNull MTextViewBold tvProductTitle) {
    this.rootView = rootView;
    this.imvProduct = imvProduct;
    this.imvProductRectangleFilter = imvProductRectangleFilter;
    this.llVitrinProduct = llVitrinProduct;
    this.pvLoadingPicProduct = pvLoadingPicProduct;
    this.tvProductCategory = tvProductCategory;
    this.tvProductPoint = tvProductPoint;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVitrinProductRectangleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVitrinProductRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the row, not parent; a true
    // attachToParent then adds the row with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_vitrin_product_rectangle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the eight lookups in declaration order and returns a binding only once all of them are
   * non-null; the root is cast to LinearLayout only at construction, after every lookup has
   * passed.
   */
  @NonNull
  public static RowVitrinProductRectangleBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.imv_product;
      AppCompatImageView imvProduct = rootView.findViewById(id);
      if (imvProduct == null) {
        break missingId;
      }

      id = R.id.imvProductRectangleFilter;
      AppCompatImageView imvProductRectangleFilter = rootView.findViewById(id);
      if (imvProductRectangleFilter == null) {
        break missingId;
      }

      // Because this is an id lookup, a layout in which no view carries the ll_vitrin_product id
      // fails here, even when the root is a LinearLayout.
      id = R.id.ll_vitrin_product;
      LinearLayout llVitrinProduct = rootView.findViewById(id);
      if (llVitrinProduct == null) {
        break missingId;
      }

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

      id = R.id.tv_product_price;
      MTextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      MTextViewBold tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      return new RowVitrinProductRectangleBinding((LinearLayout) rootView, imvProduct,
          imvProductRectangleFilter, llVitrinProduct, pvLoadingPicProduct, tvProductCategory,
          tvProductPoint, tvProductPrice, tvProductTitle);
    }
    // For example, with tv_product_price absent, id still holds R.id.tv_product_price and
    // tv_product_title was never searched, so the message names the price view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
