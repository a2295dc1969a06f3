/*
 * Creates the row_media_banner layout and keeps typed references to its banner image and its
 * loading progress view. The LinearLayout root is kept both as the root and as llMediaBanner. The
 * inflate overloads build the tree and pass the root to bind. bind looks up the two children by id
 * and throws a NullPointerException that names the first one it cannot find.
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

public final class RowMediaBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvMediaBanner;

  @NonNull
  public final LinearLayout llMediaBanner;

  @NonNull
  public final ProgressView pvLoadingMediaBanner;

  private RowMediaBannerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvMediaBanner, @NonNull LinearLayout llMediaBanner,
      @NonNull ProgressView pvLoadingMediaBanner) {
    this.rootView = rootView;
    this.imvMediaBanner = imvMediaBanner;
    this.llMediaBanner = llMediaBanner;
    this.pvLoadingMediaBanner = pvLoadingMediaBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMediaBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMediaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the layout params here. attachToRoot is false so the LinearLayout
    // root comes back for bind, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.row_media_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMediaBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imv_media_banner;
      AppCompatImageView imvMediaBanner = (AppCompatImageView) rootView.findViewById(id);
      if (imvMediaBanner == null) {
        break missingId;
      }

      // This needs no lookup, because the root is this LinearLayout. The cast throws
      // ClassCastException if the layout root has another type.
      LinearLayout llMediaBanner = (LinearLayout) rootView;

      id = R.id.pv_loading_media_banner;
      ProgressView pvLoadingMediaBanner = (ProgressView) rootView.findViewById(id);
      if (pvLoadingMediaBanner == null) {
        break missingId;
      }

      return new RowMediaBannerBinding((LinearLayout) rootView, imvMediaBanner, llMediaBanner,
          pvLoadingMediaBanner);
    }
    // id holds the one lookup that returned null, because each break comes right after its
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
