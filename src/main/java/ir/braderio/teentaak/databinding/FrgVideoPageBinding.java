/*
 * Wraps the video page layout in a typed holder so callers reach its views as fields instead of
 * repeated lookups. Both inflate overloads end in bind, and bind can also take an already inflated
 * root. bind finds each required view under the root and wraps the loading and empty-state views
 * in their own bindings. It fails fast, naming the first id it cannot find. The root is a
 * CoordinatorLayout, exposed both through getRoot and as mainLay.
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

public final class FrgVideoPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewEmptyDataBinding emptyVideoPageData;

  @NonNull
  public final CoordinatorLayout mainLay;

  @NonNull
  public final ViewLoadingBinding pvVideoPageLoading;

  @NonNull
  public final RecyclerView rcVideoPage;

  @NonNull
  public final SwipeRefreshLayout refreshVideoPage;

  private FrgVideoPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewEmptyDataBinding emptyVideoPageData, @NonNull CoordinatorLayout mainLay,
      @NonNull ViewLoadingBinding pvVideoPageLoading, @NonNull RecyclerView rcVideoPage,
      @NonNull SwipeRefreshLayout refreshVideoPage) {
    this.rootView = rootView;
    this.emptyVideoPageData = emptyVideoPageData;
    this.mainLay = mainLay;
    this.pvVideoPageLoading = pvVideoPageLoading;
    this.rcVideoPage = rcVideoPage;
    this.refreshVideoPage = refreshVideoPage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgVideoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgVideoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is done by
    // hand below. With attachToParent true the parent must therefore be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.frg_video_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgVideoPageBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id holding the view
    // that was missing, and the later lookups are skipped.
    missingId: {
      id = R.id.empty_video_page_data;
      View emptyVideoPageData = rootView.findViewById(id);
      if (emptyVideoPageData == null) {
        break missingId;
      }
      ViewEmptyDataBinding binding_emptyVideoPageData = ViewEmptyDataBinding.bind(emptyVideoPageData);

      // The root is the main layout itself, so mainLay and getRoot() return the same object; a
      // root of another type fails here with a ClassCastException.
      CoordinatorLayout mainLay = (CoordinatorLayout) rootView;

      id = R.id.pv_video_page_loading;
      View pvVideoPageLoading = rootView.findViewById(id);
      if (pvVideoPageLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvVideoPageLoading = ViewLoadingBinding.bind(pvVideoPageLoading);

      id = R.id.rc_video_page;
      RecyclerView rcVideoPage = (RecyclerView) rootView.findViewById(id);
      if (rcVideoPage == null) {
        break missingId;
      }

      id = R.id.refresh_video_page;
      SwipeRefreshLayout refreshVideoPage = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshVideoPage == null) {
        break missingId;
      }

      return new FrgVideoPageBinding((CoordinatorLayout) rootView, binding_emptyVideoPageData, mainLay,
          binding_pvVideoPageLoading, rcVideoPage, refreshVideoPage);
    }
    // Example: if rc_video_page is absent, id still holds R.id.rc_video_page, and its name is
    // resolved in package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
