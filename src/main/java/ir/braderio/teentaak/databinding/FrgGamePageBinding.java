/*
 * Binds the frg_game_page layout, rooted in a CoordinatorLayout, to an empty-state binding, a
 * loading binding, a RecyclerView and a SwipeRefreshLayout, plus the root under the name mainLay.
 * Every creation path ends in bind. bind checks four ids in order and throws for the first missing
 * one, so instances never carry a null field.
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

public final class FrgGamePageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewEmptyDataBinding emptyGamePageData;

  /**
   * Filled from the root by a cast rather than a lookup, so it is the same instance that getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout mainLay;

  @NonNull
  public final ViewLoadingBinding pvGamePageLoading;

  @NonNull
  public final RecyclerView rcGamePage;

  @NonNull
  public final SwipeRefreshLayout refreshGamePage;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private FrgGamePageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewEmptyDataBinding emptyGamePageData, @NonNull CoordinatorLayout mainLay,
      @NonNull ViewLoadingBinding pvGamePageLoading, @NonNull RecyclerView rcGamePage,
      @NonNull SwipeRefreshLayout refreshGamePage) {
    this.rootView = rootView;
    this.emptyGamePageData = emptyGamePageData;
    this.mainLay = mainLay;
    this.pvGamePageLoading = pvGamePageLoading;
    this.rcGamePage = rcGamePage;
    this.refreshGamePage = refreshGamePage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgGamePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgGamePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's root rather than parent,
    // which bind needs as its starting point.
    View root = inflater.inflate(R.layout.frg_game_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgGamePageBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_game_page_data;
      View emptyGamePageData = rootView.findViewById(id);
      if (emptyGamePageData == null) {
        break missingId;
      }
      ViewEmptyDataBinding binding_emptyGamePageData = ViewEmptyDataBinding.bind(emptyGamePageData);

      // Taken directly from rootView, so id still holds empty_game_page_data here. A failing cast
      // throws ClassCastException rather than the missing-view error.
      CoordinatorLayout mainLay = (CoordinatorLayout) rootView;

      id = R.id.pv_game_page_loading;
      View pvGamePageLoading = rootView.findViewById(id);
      if (pvGamePageLoading == null) {
        break missingId;
      }
      // The field exposes this ViewLoadingBinding wrapper rather than the raw view found under
      // pv_game_page_loading.
      ViewLoadingBinding binding_pvGamePageLoading = ViewLoadingBinding.bind(pvGamePageLoading);

      id = R.id.rc_game_page;
      RecyclerView rcGamePage = rootView.findViewById(id);
      if (rcGamePage == null) {
        break missingId;
      }

      id = R.id.refresh_game_page;
      SwipeRefreshLayout refreshGamePage = rootView.findViewById(id);
      if (refreshGamePage == null) {
        break missingId;
      }

      return new FrgGamePageBinding((CoordinatorLayout) rootView, binding_emptyGamePageData, mainLay,
          binding_pvGamePageLoading, rcGamePage, refreshGamePage);
    }
    // With rc_game_page missing, for instance, the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
