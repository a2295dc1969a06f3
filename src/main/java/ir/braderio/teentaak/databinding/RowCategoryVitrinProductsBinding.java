/*
 * Wraps the row_category_vitrin_products layout, exposing its RelativeLayout root and one bold
 * text view. The inflate overloads produce the view tree and pass it to bind, which checks the
 * single required child. bind then returns a holder whose fields never change, or throws naming
 * the absent id.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextViewBold;

public final class RowCategoryVitrinProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view itself rather than a separate child, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout rlCategoryProduct;

  @NonNull
  public final MTextViewBold tvCategoryProduct;

  private RowCategoryVitrinProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCategoryProduct, @NonNull MTextViewBold tvCategoryProduct) {
    this.rootView = rootView;
    this.rlCategoryProduct = rlCategoryProduct;
    this.tvCategoryProduct = tvCategoryProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryVitrinProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryVitrinProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call so the row is added at most once, by the addView
    // below. That call requires a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_category_vitrin_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryVitrinProductsBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error reporting below.
    RelativeLayout rootView0 = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_category_product;
      MTextViewBold tvCategoryProduct = rootView.findViewById(id);
      if (tvCategoryProduct == null) {
        break missingId;
      }

      return new RowCategoryVitrinProductsBinding((RelativeLayout) rootView, rootView0,
          tvCategoryProduct);
    }
    // Builds a readable resource name from the failed id, such as package:id/tv_category_product,
    // so the exception points to the exact layout child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
