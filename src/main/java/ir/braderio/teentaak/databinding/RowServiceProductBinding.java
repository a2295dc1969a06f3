/*
 * Wraps the row_service_product layout so callers reach its image, loading indicator and three
 * text views through typed final fields instead of repeated lookups. Both inflate overloads build
 * the view tree and pass its root to bind. bind resolves each child by id and throws if any is
 * absent. bind can also be called on its own for a view tree that was inflated elsewhere. The root
 * must be a LinearLayout, because bind casts it before building the binding.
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

public final class RowServiceProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvProduct;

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

  private RowServiceProductBinding(@NonNull LinearLayout rootView,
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
  public static RowServiceProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere; the caller must add it and size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServiceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below. The parent still supplies layout
    // params, while attaching stays under the attachToParent flag. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.row_service_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowServiceProductBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view that was
    // not found. Lookups search the whole subtree under rootView.
    missingId: {
      id = R.id.imv_product;
      AppCompatImageView imvProduct = rootView.findViewById(id);
      if (imvProduct == null) {
        break missingId;
      }

      // No lookup by id here: the root itself is this container, so llServiceProduct and getRoot()
      // return the same LinearLayout. A root of any other type throws ClassCastException.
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

      return new RowServiceProductBinding((LinearLayout) rootView, imvProduct, llServiceProduct,
          pvLoadingPicProduct, tvProductCategory, tvProductPoint, tvProductTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
