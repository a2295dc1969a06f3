/*
 * Binds the frg_category_product layout to typed references: an included loading layout, a
 * pagination ProgressView, a RecyclerView and a SwipeRefreshLayout, with no empty-state layout.
 * inflate inflates without attaching, optionally adds the root to the parent, then calls bind.
 * bind resolves the views in order and throws on the first missing id.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.ProgressView;

public final class FrgCategoryProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included loading layout, built by ViewLoadingBinding.bind from the view
   * found by pv_category_product.
   */
  @NonNull
  public final ViewLoadingBinding pvCategoryProduct;

  @NonNull
  public final ProgressView pvPagination;

  @NonNull
  public final RecyclerView rcCategoryProduct;

  @NonNull
  public final SwipeRefreshLayout refreshCategoryProduct;

  private FrgCategoryProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding pvCategoryProduct, @NonNull ProgressView pvPagination,
      @NonNull RecyclerView rcCategoryProduct,
      @NonNull SwipeRefreshLayout refreshCategoryProduct) {
    this.rootView = rootView;
    this.pvCategoryProduct = pvCategoryProduct;
    this.pvPagination = pvPagination;
    this.rcCategoryProduct = rcCategoryProduct;
    this.refreshCategoryProduct = refreshCategoryProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no parent supplies layout params and no attaching happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root that bind expects. The
    // parent, if given, still supplies layout params, and the caller's attach request is honored
    // below.
    View root = inflater.inflate(R.layout.frg_category_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgCategoryProductBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so when a lookup comes back null the break leaves id naming
    // the view that failed.
    missingId: {
      id = R.id.pv_category_product;
      View pvCategoryProduct = rootView.findViewById(id);
      if (pvCategoryProduct == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvCategoryProduct = ViewLoadingBinding.bind(pvCategoryProduct);

      id = R.id.pvPagination;
      ProgressView pvPagination = rootView.findViewById(id);
      if (pvPagination == null) {
        break missingId;
      }

      id = R.id.rc_category_product;
      RecyclerView rcCategoryProduct = rootView.findViewById(id);
      if (rcCategoryProduct == null) {
        break missingId;
      }

      id = R.id.refresh_category_product;
      SwipeRefreshLayout refreshCategoryProduct = rootView.findViewById(id);
      if (refreshCategoryProduct == null) {
        break missingId;
      }

      // Succeeds only for a RelativeLayout root; otherwise the cast throws ClassCastException.
      return new FrgCategoryProductBinding((RelativeLayout) rootView, binding_pvCategoryProduct,
          pvPagination, rcCategoryProduct, refreshCategoryProduct);
    }
    // Example: if only refresh_category_product is missing, all three earlier lookups pass and the
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
