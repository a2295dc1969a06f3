/*
 * Binds the frg_link layout, which holds an included loading layout and an AdvancedWebView, to
 * typed fields. bind looks up the included layout first, wraps it in a ViewLoadingBinding, then
 * finds the web view, and builds the binding only when both exist.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.AdvancedWebView;

public final class FrgLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding of the included layout, not the included view itself; its root and children
   * are reached through that object.
   */
  @NonNull
  public final ViewLoadingBinding pvLink;

  @NonNull
  public final AdvancedWebView webview;

  private FrgLinkBinding(@NonNull RelativeLayout rootView, @NonNull ViewLoadingBinding pvLink,
      @NonNull AdvancedWebView webview) {
    this.rootView = rootView;
    this.pvLink = pvLink;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pv_link;
      View pvLink = rootView.findViewById(id);
      if (pvLink == null) {
        break missingId;
      }
      // This runs before the webview lookup, so a fault inside the included layout is reported
      // first.
      ViewLoadingBinding binding_pvLink = ViewLoadingBinding.bind(pvLink);

      id = R.id.webview;
      AdvancedWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's root is a RelativeLayout; any other root type
      // throws ClassCastException.
      return new FrgLinkBinding((RelativeLayout) rootView, binding_pvLink, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
