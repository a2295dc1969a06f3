/*
 * Gives typed, final references to the views of the activity_advance_link layout so callers reach
 * them without their own lookups. The inflate overloads build the view tree from that layout and
 * hand its root to bind. bind looks up each required view by ID, wraps the two included layouts in
 * their own binding objects, and passes everything to the private constructor. Construction
 * succeeds only when every lookup finds a view; the first one missing stops binding with a
 * NullPointerException naming its ID.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;

public final class ActivityAdvanceLinkBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it is given to
   * RelativeLayout, so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final WebView mWebView;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the binding of the included loading layout rather than the included view, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final ViewLoadingBinding pvLoadingService;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ToolbarVitrinBinding toolbarLink;

  @NonNull
  public final RelativeLayout urlContainer;

  private ActivityAdvanceLinkBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull WebView mWebView,
      @NonNull NestedScrollView nested, @NonNull ProgressBar progressBar,
      @NonNull ViewLoadingBinding pvLoadingService, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull ToolbarVitrinBinding toolbarLink, @NonNull RelativeLayout urlContainer) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.mWebView = mWebView;
    this.nested = nested;
    this.progressBar = progressBar;
    this.pvLoadingService = pvLoadingService;
    this.swipeContainer = swipeContainer;
    this.toolbarLink = toolbarLink;
    this.urlContainer = urlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvanceLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is left detached and without container
    // LayoutParams for the caller to place, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvanceLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false so the inflater can still derive LayoutParams
    // from it; attaching happens below, which is why parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_advance_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvanceLinkBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id on the first view not
    // found; for example, with content_frame present but the WebView absent, id holds
    // R.id.mWebView and the later checks never run.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.mWebView;
      WebView mWebView = rootView.findViewById(id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = rootView.findViewById(id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pv_loading_service;
      View pvLoadingService = rootView.findViewById(id);
      if (pvLoadingService == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvLoadingService = ViewLoadingBinding.bind(pvLoadingService);

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_link;
      View toolbarLink = rootView.findViewById(id);
      if (toolbarLink == null) {
        break missingId;
      }
      ToolbarVitrinBinding binding_toolbarLink = ToolbarVitrinBinding.bind(toolbarLink);

      id = R.id.urlContainer;
      RelativeLayout urlContainer = rootView.findViewById(id);
      if (urlContainer == null) {
        break missingId;
      }

      return new ActivityAdvanceLinkBinding((RelativeLayout) rootView, contentFrame, mWebView,
          nested, progressBar, binding_pvLoadingService, swipeContainer, binding_toolbarLink,
          urlContainer);
    }
    // getResourceName yields the full package:type/entry name, so the message names the exact
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
