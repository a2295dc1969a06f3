/*
 * Binds the frg_contact_us layout to two references: a ViewLoadingBinding around the pv_contactUs
 * view and the WebView at tv_contact_us_desc. The inflate overloads build the tree and call bind,
 * which checks the two ids in that order and throws on the first one it cannot find.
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

public final class FrgContactUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewLoadingBinding pvContactUs;

  /**
   * Typed as WebView; bind casts whatever view it finds at tv_contact_us_desc, so a different view
   * class there throws ClassCastException.
   */
  @NonNull
  public final WebView tvContactUsDesc;

  private FrgContactUsBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding pvContactUs, @NonNull WebView tvContactUsDesc) {
    this.rootView = rootView;
    this.pvContactUs = pvContactUs;
    this.tvContactUsDesc = tvContactUsDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root; any attaching happens in the next step.
    View root = inflater.inflate(R.layout.frg_contact_us, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgContactUsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.pv_contactUs;
      View pvContactUs = rootView.findViewById(id);
      if (pvContactUs == null) {
        break missingId;
      }
      // A missing pv_contactUs is reported before the WebView is checked, because its break comes
      // first.
      ViewLoadingBinding binding_pvContactUs = ViewLoadingBinding.bind(pvContactUs);

      id = R.id.tv_contact_us_desc;
      WebView tvContactUsDesc = rootView.findViewById(id);
      if (tvContactUsDesc == null) {
        break missingId;
      }

      return new FrgContactUsBinding((RelativeLayout) rootView, binding_pvContactUs,
          tvContactUsDesc);
    }
    // The name reported depends only on the id assigned last: pv_contactUs if the first lookup
    // failed, tv_contact_us_desc otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
