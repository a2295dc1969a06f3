/*
 * Gives typed access to the views of the row_more_service_product layout. Both inflate overloads
 * build the root and hand it to bind, which can also be called directly on an existing root. bind
 * runs five id lookups. It returns a binding only when all five succeed, and otherwise throws
 * naming the first absent id. The LinearLayout root is exposed both through getRoot and as
 * llServiceProduct.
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

public final class RowMoreServiceProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvProduct;

  /**
   * This refers to the same LinearLayout as the root view. It is assigned by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout llServiceProduct;

  @NonNull
  public final ProgressView pvLoadingPicProduct;

  @NonNull
  public final MTextView tvProductCategory;

  @NonNull
  public final MTextView tvProductPoint;

  @NonNull
  public final MTextViewBold tvProductTitle;

  private RowMoreServiceProductBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvProduct, @NonNull LinearLayout llServiceProduct,
      @NonNull ProgressView pvLoadingPicProduct, @NonNull MTextView tvProductCategory,
      @NonNull MTextView tvProductPoint, @NonNull MTextViewBold tvProductTitle) {
    this.rootView = rootView;
    this.imvProduct = imvProduct;
    this.llServiceProduct = llServiceProduct;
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
  public static RowMoreServiceProductBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMoreServiceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater always gets false, the root is attached only by the addView below.
    // Passing true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.row_more_service_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMoreServiceProductBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break here skips the constructor and reaches the throw below, with id naming the missing
    // view.
    missingId: {
      id = R.id.imv_product;
      AppCompatImageView imvProduct = rootView.findViewById(id);
      if (imvProduct == null) {
        break missingId;
      }

      // The root is reused instead of looked up. It throws ClassCastException if the layout's root
      // is not a LinearLayout.
      LinearLayout llServiceProduct = (LinearLayout) rootView;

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

      // The root appears twice in this call, once as the root and once as llServiceProduct.
      return new RowMoreServiceProductBinding((LinearLayout) rootView, imvProduct, llServiceProduct,
          pvLoadingPicProduct, tvProductCategory, tvProductPoint, tvProductTitle);
    }
    // When only tv_product_title is missing, id is still R.id.tv_product_title, and the message
    // gives that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
