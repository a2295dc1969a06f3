/*
 * Binds the views of the frg_media layout to typed, non-null fields: an empty-state container,
 * included empty and loading layouts, a pagination progress view, a swipe-refresh layout, a
 * category list and an asymmetric grid. inflate creates the layout and passes its root to bind.
 * bind checks each id in order and throws a NullPointerException naming the first one that is
 * missing.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.Grid.AsymmetricRecyclerView;
import ir.norsabex.lib.View.ProgressView;

public final class FrgMediaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Same object as the root: bind assigns it from the root view itself, not from a lookup.
   */
  @NonNull
  public final CoordinatorLayout mainLay;

  /**
   * Both included layouts are held as their own bindings rather than as plain views.
   */
  @NonNull
  public final ViewEmptyDataBinding pvMediaEmpty;

  @NonNull
  public final ViewLoadingBinding pvMediaLoading;

  @NonNull
  public final ProgressView pvPagination;

  @NonNull
  public final SwipeRefreshLayout refreshMedia;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final AsymmetricRecyclerView rvGrid;

  private FrgMediaBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull CoordinatorLayout mainLay, @NonNull ViewEmptyDataBinding pvMediaEmpty,
      @NonNull ViewLoadingBinding pvMediaLoading, @NonNull ProgressView pvPagination,
      @NonNull SwipeRefreshLayout refreshMedia, @NonNull RecyclerView rvCategory,
      @NonNull AsymmetricRecyclerView rvGrid) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.mainLay = mainLay;
    this.pvMediaEmpty = pvMediaEmpty;
    this.pvMediaLoading = pvMediaLoading;
    this.pvPagination = pvPagination;
    this.refreshMedia = refreshMedia;
    this.rvCategory = rvCategory;
    this.rvGrid = rvGrid;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static FrgMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgMediaBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root itself serves as mainLay; id is left
      // unchanged, so the failure message can never name this view. The cast throws
      // ClassCastException if the layout root is not a CoordinatorLayout.
      CoordinatorLayout mainLay = (CoordinatorLayout) rootView;

      id = R.id.pv_media_empty;
      View pvMediaEmpty = rootView.findViewById(id);
      if (pvMediaEmpty == null) {
        break missingId;
      }
      // The nested binding is created only after the null check above, so bind never receives
      // null.
      ViewEmptyDataBinding binding_pvMediaEmpty = ViewEmptyDataBinding.bind(pvMediaEmpty);

      id = R.id.pv_media_loading;
      View pvMediaLoading = rootView.findViewById(id);
      if (pvMediaLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvMediaLoading = ViewLoadingBinding.bind(pvMediaLoading);

      id = R.id.pvPagination;
      ProgressView pvPagination = rootView.findViewById(id);
      if (pvPagination == null) {
        break missingId;
      }

      id = R.id.refresh_media;
      SwipeRefreshLayout refreshMedia = rootView.findViewById(id);
      if (refreshMedia == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvGrid;
      AsymmetricRecyclerView rvGrid = rootView.findViewById(id);
      if (rvGrid == null) {
        break missingId;
      }

      return new FrgMediaBinding((CoordinatorLayout) rootView, llEmpty, mainLay,
          binding_pvMediaEmpty, binding_pvMediaLoading, pvPagination, refreshMedia, rvCategory,
          rvGrid);
    }
    // Reached only through a break, with id holding the failed lookup. For example, if
    // refresh_media is the first view not found, the message names it, and rvCategory and rvGrid
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
