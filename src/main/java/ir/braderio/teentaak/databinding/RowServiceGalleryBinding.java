/*
 * Binds row_service_gallery, a RelativeLayout cell holding a JzvdStd player view, a ScaleImageView
 * and a progress view. inflate builds the cell and hands it to bind. bind confirms that all three
 * children exist and returns them with the root. All three child fields are final and non-null
 * once bind returns, so a caller can toggle the video and image views without null checks.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.ProgressView;
import ir.norsabex.lib.View.ScaleImageView;

public final class RowServiceGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JzvdStd galleryVideo;

  @NonNull
  public final ScaleImageView imvGallery;

  @NonNull
  public final ProgressView pvGallery;

  private RowServiceGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull JzvdStd galleryVideo, @NonNull ScaleImageView imvGallery,
      @NonNull ProgressView pvGallery) {
    this.rootView = rootView;
    this.galleryVideo = galleryVideo;
    this.imvGallery = imvGallery;
    this.pvGallery = pvGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowServiceGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServiceGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create the root's layout params. Whether the root is attached is
    // decided just below by attachToParent.
    View root = inflater.inflate(R.layout.row_service_gallery, parent, false);
    if (attachToParent) {
      // This needs a non-null parent. The one-argument inflate passes null with false and skips
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowServiceGalleryBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.gallery_video;
      // The player lookup runs first, so a layout missing every child reports gallery_video.
      JzvdStd galleryVideo = rootView.findViewById(id);
      if (galleryVideo == null) {
        break missingId;
      }

      id = R.id.imv_gallery;
      ScaleImageView imvGallery = rootView.findViewById(id);
      if (imvGallery == null) {
        break missingId;
      }

      id = R.id.pv_gallery;
      ProgressView pvGallery = rootView.findViewById(id);
      if (pvGallery == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups succeed. A mismatched root
      // type therefore surfaces here as ClassCastException.
      return new RowServiceGalleryBinding((RelativeLayout) rootView, galleryVideo, imvGallery,
          pvGallery);
    }
    // If only pv_gallery is absent, the message reads "Missing required view with ID:
    // ir.braderio.teentaak:id/pv_gallery".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
