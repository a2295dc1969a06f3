/*
 * Gives typed access to the views of the frg_my_service layout, whose root is a RelativeLayout.
 * bind makes five required lookups. Two of them find included views that are wrapped in their own
 * bindings, ViewEmptyDataBinding and ViewLoadingBinding, and the other three are kept as plain
 * typed views. If any lookup returns null, construction stops and a NullPointerException names
 * that id. Both inflate overloads route through bind, so every instance has all five fields set.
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

public final class FrgMyServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both myServiceEmpty and pvMyService hold binding objects, each built from the view found under
   * its id before the next lookup runs.
   */
  @NonNull
  public final ViewEmptyDataBinding myServiceEmpty;

  @NonNull
  public final ViewLoadingBinding pvMyService;

  @NonNull
  public final ProgressView pvPagination;

  @NonNull
  public final RecyclerView rcMyService;

  @NonNull
  public final SwipeRefreshLayout refreshMyService;

  private FrgMyServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewEmptyDataBinding myServiceEmpty, @NonNull ViewLoadingBinding pvMyService,
      @NonNull ProgressView pvPagination, @NonNull RecyclerView rcMyService,
      @NonNull SwipeRefreshLayout refreshMyService) {
    this.rootView = rootView;
    this.myServiceEmpty = myServiceEmpty;
    this.pvMyService = pvMyService;
    this.pvPagination = pvPagination;
    this.rcMyService = rcMyService;
    this.refreshMyService = refreshMyService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout parameters, while the addView
    // below does the attaching; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_my_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgMyServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.my_service_empty;
      View myServiceEmpty = rootView.findViewById(id);
      if (myServiceEmpty == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before pv_my_service and the later ids
      // are looked up.
      ViewEmptyDataBinding binding_myServiceEmpty = ViewEmptyDataBinding.bind(myServiceEmpty);

      id = R.id.pv_my_service;
      View pvMyService = rootView.findViewById(id);
      if (pvMyService == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvMyService = ViewLoadingBinding.bind(pvMyService);

      id = R.id.pvPagination;
      // findViewById is generic, so the result is cast to ProgressView at this assignment; a view
      // of another type under this id throws ClassCastException instead of reaching the null
      // check.
      ProgressView pvPagination = rootView.findViewById(id);
      if (pvPagination == null) {
        break missingId;
      }

      id = R.id.rc_my_service;
      RecyclerView rcMyService = rootView.findViewById(id);
      if (rcMyService == null) {
        break missingId;
      }

      id = R.id.refresh_my_service;
      SwipeRefreshLayout refreshMyService = rootView.findViewById(id);
      if (refreshMyService == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new FrgMyServiceBinding((RelativeLayout) rootView, binding_myServiceEmpty,
          binding_pvMyService, pvPagination, rcMyService, refreshMyService);
    }
    // id is whatever the failing lookup set: with pvPagination absent, the message names
    // pvPagination and rc_my_service is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
