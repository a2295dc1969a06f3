/*
 * Binds the frg_book_page layout to typed fields: a CoordinatorLayout root, a RecyclerView, a
 * SwipeRefreshLayout and two included sub-layouts held as nested bindings. inflate builds the
 * layout and delegates to bind, which checks four ids in order. bind stops at the first absent id
 * and throws NullPointerException with that id's resource name.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;

public final class FrgBookPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewEmptyDataBinding emptyBookPageData;

  /**
   * Always the same object as rootView, obtained in bind by casting rather than by lookup.
   */
  @NonNull
  public final CoordinatorLayout mainLay;

  @NonNull
  public final ViewLoadingBinding pvBookPageLoading;

  @NonNull
  public final RecyclerView rcBookPage;

  @NonNull
  public final SwipeRefreshLayout refreshBookPage;

  private FrgBookPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewEmptyDataBinding emptyBookPageData, @NonNull CoordinatorLayout mainLay,
      @NonNull ViewLoadingBinding pvBookPageLoading, @NonNull RecyclerView rcBookPage,
      @NonNull SwipeRefreshLayout refreshBookPage) {
    this.rootView = rootView;
    this.emptyBookPageData = emptyBookPageData;
    this.mainLay = mainLay;
    this.pvBookPageLoading = pvBookPageLoading;
    this.rcBookPage = rcBookPage;
    this.refreshBookPage = refreshBookPage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgBookPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgBookPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; the parent, if
    // any, only supplies layout parameters before the optional addView.
    View root = inflater.inflate(R.layout.frg_book_page, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgBookPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order; the first missing id leaves id set to it and jumps past the
      // return.
      id = R.id.empty_book_page_data;
      View emptyBookPageData = rootView.findViewById(id);
      if (emptyBookPageData == null) {
        break missingId;
      }
      ViewEmptyDataBinding binding_emptyBookPageData = ViewEmptyDataBinding.bind(emptyBookPageData);

      // Cannot fail as a missing id, but a root that is not a CoordinatorLayout throws
      // ClassCastException here, after the empty-data lookup and before the rest.
      CoordinatorLayout mainLay = (CoordinatorLayout) rootView;

      id = R.id.pv_book_page_loading;
      View pvBookPageLoading = rootView.findViewById(id);
      if (pvBookPageLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvBookPageLoading = ViewLoadingBinding.bind(pvBookPageLoading);

      id = R.id.rc_book_page;
      RecyclerView rcBookPage = rootView.findViewById(id);
      if (rcBookPage == null) {
        break missingId;
      }

      id = R.id.refresh_book_page;
      SwipeRefreshLayout refreshBookPage = rootView.findViewById(id);
      if (refreshBookPage == null) {
        break missingId;
      }

      return new FrgBookPageBinding((CoordinatorLayout) rootView, binding_emptyBookPageData,
          mainLay, binding_pvBookPageLoading, rcBookPage, refreshBookPage);
    }
    // Example: with the two includes present and rc_book_page absent, id is R.id.rc_book_page here
    // and refresh_book_page is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
