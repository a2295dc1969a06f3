/*
 * Binds the frg_bookmark layout, whose root is a RelativeLayout, to typed fields. These cover a
 * RecyclerView, a SwipeRefreshLayout, an inner RelativeLayout and two included sub-layouts wrapped
 * in nested bindings. bind checks five ids in a fixed order, and the first absent one aborts with
 * NullPointerException naming it. bgrTopLayout is not looked up: it is the root itself, so it and
 * getRoot() return the same view.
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

public final class FrgBookmarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.bgr_layout, unlike bgrTopLayout, which bind takes from the root by a cast.
   */
  @NonNull
  public final RelativeLayout bgrLayout;

  @NonNull
  public final RelativeLayout bgrTopLayout;

  @NonNull
  public final ViewEmptyDataBinding pvBookmarkEmpty;

  @NonNull
  public final ViewLoadingBinding pvBookmarkLoading;

  @NonNull
  public final RecyclerView rcBookmark;

  @NonNull
  public final SwipeRefreshLayout refreshBookmark;

  private FrgBookmarkBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bgrLayout,
      @NonNull RelativeLayout bgrTopLayout, @NonNull ViewEmptyDataBinding pvBookmarkEmpty,
      @NonNull ViewLoadingBinding pvBookmarkLoading, @NonNull RecyclerView rcBookmark,
      @NonNull SwipeRefreshLayout refreshBookmark) {
    this.rootView = rootView;
    this.bgrLayout = bgrLayout;
    this.bgrTopLayout = bgrTopLayout;
    this.pvBookmarkEmpty = pvBookmarkEmpty;
    this.pvBookmarkLoading = pvBookmarkLoading;
    this.rcBookmark = rcBookmark;
    this.refreshBookmark = refreshBookmark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching is done by the addView below so bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.frg_bookmark, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgBookmarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgr_layout;
      RelativeLayout bgrLayout = rootView.findViewById(id);
      if (bgrLayout == null) {
        break missingId;
      }

      // No null check is needed since the root always exists; a non-RelativeLayout root throws
      // ClassCastException here, once bgr_layout has been found.
      RelativeLayout bgrTopLayout = (RelativeLayout) rootView;

      id = R.id.pv_bookmark_empty;
      View pvBookmarkEmpty = rootView.findViewById(id);
      if (pvBookmarkEmpty == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind never receives null.
      ViewEmptyDataBinding binding_pvBookmarkEmpty = ViewEmptyDataBinding.bind(pvBookmarkEmpty);

      id = R.id.pv_bookmark_loading;
      View pvBookmarkLoading = rootView.findViewById(id);
      if (pvBookmarkLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvBookmarkLoading = ViewLoadingBinding.bind(pvBookmarkLoading);

      id = R.id.rc_bookmark;
      RecyclerView rcBookmark = rootView.findViewById(id);
      if (rcBookmark == null) {
        break missingId;
      }

      id = R.id.refresh_bookmark;
      SwipeRefreshLayout refreshBookmark = rootView.findViewById(id);
      if (refreshBookmark == null) {
        break missingId;
      }

      return new FrgBookmarkBinding((RelativeLayout) rootView, bgrLayout, bgrTopLayout,
          binding_pvBookmarkEmpty, binding_pvBookmarkLoading, rcBookmark, refreshBookmark);
    }
    // Example: if bgr_layout is found but pv_bookmark_empty is not, id is R.id.pv_bookmark_empty
    // here and the last three lookups were skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
