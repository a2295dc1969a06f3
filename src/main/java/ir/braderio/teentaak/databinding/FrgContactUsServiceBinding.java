/*
 * Binds the frg_contact_us_service layout to a ViewLoadingBinding built from pv_contact_service
 * and to the WebView at tv_contact_us_desc. inflate builds the tree and delegates to bind, which
 * resolves the ids in that order and throws naming the first one it cannot find. It mirrors
 * FrgContactUsBinding but runs against a different layout and loading id.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;

public final class FrgContactUsServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewLoadingBinding pvContactService;

  /**
   * Same id as in FrgContactUsBinding; findViewById searches only the subtree of the rootView it
   * is called on, so each binding gets the WebView of its own layout.
   */
  @NonNull
  public final WebView tvContactUsDesc;

  private FrgContactUsServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding pvContactService, @NonNull WebView tvContactUsDesc) {
    this.rootView = rootView;
    this.pvContactService = pvContactService;
    this.tvContactUsDesc = tvContactUsDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgContactUsServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgContactUsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.frg_contact_us_service, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgContactUsServiceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.pv_contact_service;
      View pvContactService = rootView.findViewById(id);
      if (pvContactService == null) {
        break missingId;
      }
      // Wrapped only after its null check has passed.
      ViewLoadingBinding binding_pvContactService = ViewLoadingBinding.bind(pvContactService);

      id = R.id.tv_contact_us_desc;
      WebView tvContactUsDesc = rootView.findViewById(id);
      if (tvContactUsDesc == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the bound root is some other view
      // type.
      return new FrgContactUsServiceBinding((RelativeLayout) rootView, binding_pvContactService,
          tvContactUsDesc);
    }
    // Example: with pv_contact_service present and the WebView absent, id is
    // R.id.tv_contact_us_desc, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
