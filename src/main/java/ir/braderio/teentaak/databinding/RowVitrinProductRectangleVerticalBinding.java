/*
 * Binds the row_vitrin_product_rectangle_vertical layout to final fields for its product image, a
 * filter image, a loading ProgressView and category, point and title texts. Both inflate overloads
 * inflate the layout detached and pass its root to bind, which can also be called on a view
 * inflated elsewhere. bind checks six child ids and takes llVitrinProduct from the root itself. It
 * throws a NullPointerException naming the first absent view, so no binding exists with a null
 * field.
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

public final class RowVitrinProductRectangleVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvProduct;

  @NonNull
  public final AppCompatImageView imvProductRectangleVerticalFilter;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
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

  private RowVitrinProductRectangleVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvProduct,
      @NonNull AppCompatImageView imvProductRectangleVerticalFilter,
      @NonNull LinearLayout llVitrinProduct, @NonNull ProgressView pvLoadingPicProduct,
      @NonNull MTextView tvProductCategory, @NonNull MTextView tvProductPoint,
      @NonNull MTextViewBold tvProductTitle) {
    this.rootView = rootView;
    this.imvProduct = imvProduct;
    this.imvProductRectangleVerticalFilter = imvProductRectangleVerticalFilter;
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

  /**
   * Shorthand for inflating with no parent and no attachment, so the row gets no container layout
   * params.
   */
  @NonNull
  public static RowVitrinProductRectangleVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVitrinProductRectangleVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the row root; attaching, if requested, is done just below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_vitrin_product_rectangle_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is imv_product, then imvProductRectangleVerticalFilter, then the loading view
   * and the three texts; a null result breaks out at once.
   */
  @NonNull
  public static RowVitrinProductRectangleVerticalBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.imv_product;
      AppCompatImageView imvProduct = rootView.findViewById(id);
      if (imvProduct == null) {
        break missingId;
      }

      id = R.id.imvProductRectangleVerticalFilter;
      AppCompatImageView imvProductRectangleVerticalFilter = rootView.findViewById(id);
      if (imvProductRectangleVerticalFilter == null) {
        break missingId;
      }

      // Placed after the two image lookups, so a missing image is reported before a
      // non-LinearLayout root would throw ClassCastException.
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

      return new RowVitrinProductRectangleVerticalBinding((LinearLayout) rootView, imvProduct,
          imvProductRectangleVerticalFilter, llVitrinProduct, pvLoadingPicProduct,
          tvProductCategory, tvProductPoint, tvProductTitle);
    }
    // For example, if only tv_product_title is missing, id still holds R.id.tv_product_title, and
    // its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
