/*
 * Inflates the frg_download layout and holds its two required child views, one of type
 * RtlTabLayout and one ViewPager, as final fields. As with the other bindings, bind performs each
 * lookup, and a missing view raises a NullPointerException naming its id.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.RtlTabLayout;

public final class FrgDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RtlTabLayout tabDownload;

  @NonNull
  public final ViewPager vpDownload;

  /**
   * Reached only from bind, after both lookups returned non-null.
   */
  private FrgDownloadBinding(@NonNull RelativeLayout rootView, @NonNull RtlTabLayout tabDownload,
      @NonNull ViewPager vpDownload) {
    this.rootView = rootView;
    this.tabDownload = tabDownload;
    this.vpDownload = vpDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root its layout params, but the view is added only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.frg_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgDownloadBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // If tabDownload is absent, id stays R.id.tabDownload and the vpDownload lookup is skipped.
    missingId: {
      id = R.id.tabDownload;
      RtlTabLayout tabDownload = rootView.findViewById(id);
      if (tabDownload == null) {
        break missingId;
      }

      id = R.id.vpDownload;
      ViewPager vpDownload = rootView.findViewById(id);
      if (vpDownload == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new FrgDownloadBinding((RelativeLayout) rootView, tabDownload, vpDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
