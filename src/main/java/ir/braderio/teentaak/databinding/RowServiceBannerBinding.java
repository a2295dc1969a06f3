/*
 * Binds row_service_banner, a LinearLayout row with two stacked image views and a loading
 * indicator. The inflate overloads build the views and defer to bind. bind resolves the three
 * children in a fixed order and stops at the first absent one. The root LinearLayout is reachable
 * both through getRoot and as llServiceBanner.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.ProgressView;

public final class RowServiceBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvServiceBanner;

  @NonNull
  public final AppCompatImageView imvServiceBannerFilter;

  @NonNull
  public final LinearLayout llServiceBanner;

  @NonNull
  public final ProgressView pvLoadingServiceBanner;

  private RowServiceBannerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvServiceBanner,
      @NonNull AppCompatImageView imvServiceBannerFilter,
      @NonNull LinearLayout llServiceBanner, @NonNull ProgressView pvLoadingServiceBanner) {
    this.rootView = rootView;
    this.imvServiceBanner = imvServiceBanner;
    this.imvServiceBannerFilter = imvServiceBannerFilter;
    this.llServiceBanner = llServiceBanner;
    this.pvLoadingServiceBanner = pvLoadingServiceBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowServiceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServiceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root. The root is attached only through the
    // conditional addView below, never by the inflater.
    View root = inflater.inflate(R.layout.row_service_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowServiceBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.imv_service_banner;
      // The main image is looked up first. When several children are absent, the error names
      // imv_service_banner.
      AppCompatImageView imvServiceBanner = rootView.findViewById(id);
      if (imvServiceBanner == null) {
        break missingId;
      }

      id = R.id.imvServiceBannerFilter;
      // The id constant must match the layout id exactly as spelled. A mismatch makes this lookup
      // return null and the bind throw.
      AppCompatImageView imvServiceBannerFilter = rootView.findViewById(id);
      if (imvServiceBannerFilter == null) {
        break missingId;
      }

      // This unchecked cast runs after both image lookups. A non-LinearLayout root throws
      // ClassCastException only if both images were found.
      LinearLayout llServiceBanner = (LinearLayout) rootView;

      id = R.id.pv_loading_service_banner;
      ProgressView pvLoadingServiceBanner = rootView.findViewById(id);
      if (pvLoadingServiceBanner == null) {
        break missingId;
      }

      return new RowServiceBannerBinding((LinearLayout) rootView, imvServiceBanner,
          imvServiceBannerFilter, llServiceBanner, pvLoadingServiceBanner);
    }
    // Example: without the loading indicator the message is "Missing required view with ID:
    // ir.braderio.teentaak:id/pv_loading_service_banner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
