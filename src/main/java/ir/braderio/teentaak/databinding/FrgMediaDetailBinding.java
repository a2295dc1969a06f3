/*
 * Binds the frg_media_detail layout to typed, non-null fields: its CoordinatorLayout root, an
 * included loading layout, a pagination progress view, a list and a swipe-refresh layout.
 * Instances are built only through bind, and both inflate overloads route through it. The first
 * missing id ends binding with a NullPointerException that names it.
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
import ir.norsabex.lib.View.ProgressView;

public final class FrgMediaDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as rootView; both are set from the root passed to bind.
   */
  @NonNull
  public final CoordinatorLayout mainLay;

  @NonNull
  public final ViewLoadingBinding pvMediaDetailLoading;

  @NonNull
  public final ProgressView pvPagination;

  @NonNull
  public final RecyclerView rcMediaDetail;

  @NonNull
  public final SwipeRefreshLayout refreshMediaDetail;

  private FrgMediaDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout mainLay, @NonNull ViewLoadingBinding pvMediaDetailLoading,
      @NonNull ProgressView pvPagination, @NonNull RecyclerView rcMediaDetail,
      @NonNull SwipeRefreshLayout refreshMediaDetail) {
    this.rootView = rootView;
    this.mainLay = mainLay;
    this.pvMediaDetailLoading = pvMediaDetailLoading;
    this.pvPagination = pvPagination;
    this.rcMediaDetail = rcMediaDetail;
    this.refreshMediaDetail = refreshMediaDetail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgMediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the root is added to parent only when asked; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.frg_media_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgMediaDetailBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    missingId: {
      // Taken from the root itself before any lookup, so it needs no null check. id is first
      // assigned just below, before any break can run, which the failure path depends on.
      CoordinatorLayout mainLay = (CoordinatorLayout) rootView;

      id = R.id.pv_media_detail_loading;
      View pvMediaDetailLoading = rootView.findViewById(id);
      if (pvMediaDetailLoading == null) {
        break missingId;
      }
      // Bound only once its root view is known to be non-null.
      ViewLoadingBinding binding_pvMediaDetailLoading = ViewLoadingBinding.bind(pvMediaDetailLoading);

      id = R.id.pvPagination;
      ProgressView pvPagination = rootView.findViewById(id);
      if (pvPagination == null) {
        break missingId;
      }

      id = R.id.rc_media_detail;
      RecyclerView rcMediaDetail = rootView.findViewById(id);
      if (rcMediaDetail == null) {
        break missingId;
      }

      id = R.id.refresh_media_detail;
      SwipeRefreshLayout refreshMediaDetail = rootView.findViewById(id);
      if (refreshMediaDetail == null) {
        break missingId;
      }

      return new FrgMediaDetailBinding((CoordinatorLayout) rootView, mainLay,
          binding_pvMediaDetailLoading, pvPagination, rcMediaDetail, refreshMediaDetail);
    }
    // id holds the lookup that failed. For example, if only rc_media_detail is absent, the message
    // names it, and refresh_media_detail is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
