/*
 * Binds the frg_category_service layout: an included empty-state layout, an included loading
 * layout, a pagination ProgressView, a RecyclerView and a SwipeRefreshLayout, under a
 * RelativeLayout root. The inflate overloads inflate the layout detached and pass the root to
 * bind. bind searches for each required id in turn and returns an instance only when all five are
 * present. On the first absent view it throws a NullPointerException carrying that id's resource
 * name.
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

public final class FrgCategoryServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included empty-state layout, created by ViewEmptyDataBinding.bind,
   * which can itself throw for missing children.
   */
  @NonNull
  public final ViewEmptyDataBinding categoryServiceEmpty;

  @NonNull
  public final ViewLoadingBinding pvCategoryService;

  @NonNull
  public final ProgressView pvPagination;

  @NonNull
  public final RecyclerView rcCategoryService;

  @NonNull
  public final SwipeRefreshLayout refreshCategoryService;

  private FrgCategoryServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewEmptyDataBinding categoryServiceEmpty,
      @NonNull ViewLoadingBinding pvCategoryService, @NonNull ProgressView pvPagination,
      @NonNull RecyclerView rcCategoryService,
      @NonNull SwipeRefreshLayout refreshCategoryService) {
    this.rootView = rootView;
    this.categoryServiceEmpty = categoryServiceEmpty;
    this.pvCategoryService = pvCategoryService;
    this.pvPagination = pvPagination;
    this.rcCategoryService = rcCategoryService;
    this.refreshCategoryService = refreshCategoryService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgCategoryServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCategoryServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root. When
    // attachToParent is true it is added to the parent just below, before binding.
    View root = inflater.inflate(R.layout.frg_category_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgCategoryServiceBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id. A null result breaks out of the labeled block with id
    // holding that view, skipping all later lookups.
    missingId: {
      id = R.id.category_service_empty;
      View categoryServiceEmpty = rootView.findViewById(id);
      if (categoryServiceEmpty == null) {
        break missingId;
      }
      ViewEmptyDataBinding binding_categoryServiceEmpty = ViewEmptyDataBinding.bind(categoryServiceEmpty);

      id = R.id.pv_category_service;
      View pvCategoryService = rootView.findViewById(id);
      if (pvCategoryService == null) {
        break missingId;
      }
      // Binding the included layout happens right after its view is found, so a failure inside it
      // surfaces before the remaining views are checked.
      ViewLoadingBinding binding_pvCategoryService = ViewLoadingBinding.bind(pvCategoryService);

      id = R.id.pvPagination;
      ProgressView pvPagination = rootView.findViewById(id);
      if (pvPagination == null) {
        break missingId;
      }

      id = R.id.rc_category_service;
      RecyclerView rcCategoryService = rootView.findViewById(id);
      if (rcCategoryService == null) {
        break missingId;
      }

      id = R.id.refresh_category_service;
      SwipeRefreshLayout refreshCategoryService = rootView.findViewById(id);
      if (refreshCategoryService == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type throws ClassCastException here.
      return new FrgCategoryServiceBinding((RelativeLayout) rootView, binding_categoryServiceEmpty,
          binding_pvCategoryService, pvPagination, rcCategoryService, refreshCategoryService);
    }
    // Example: if category_service_empty is missing, the very first lookup fails, so the message
    // names that id even if other views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
