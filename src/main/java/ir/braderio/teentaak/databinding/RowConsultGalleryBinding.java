/*
 * Binds the row_consult_gallery layout to three typed children: a JzvdStd player, a ScaleImageView
 * and a ProgressView, inside a RelativeLayout root. inflate creates the row detached, adds it to
 * parent only when asked, and calls bind. bind can also wrap a row made elsewhere. Lookups go
 * video, image, progress, and the first null aborts with a NullPointerException naming that
 * resource. All three views are required in the layout, whichever of them a caller shows at a
 * given time.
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

public final class RowConsultGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JzvdStd galleryVideo;

  @NonNull
  public final ScaleImageView imvGallery;

  @NonNull
  public final ProgressView pvGallery;

  /**
   * Private, so the three views are always non-null, having been checked by bind.
   */
  private RowConsultGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull JzvdStd galleryVideo, @NonNull ScaleImageView imvGallery,
      @NonNull ProgressView pvGallery) {
    this.rootView = rootView;
    this.galleryVideo = galleryVideo;
    this.imvGallery = imvGallery;
    this.pvGallery = pvGallery;
  }

  /**
   * Returns the RelativeLayout root cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConsultGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the call return the row, which bind needs. Attaching
   * is done by addView when attachToParent is true.
   */
  @NonNull
  public static RowConsultGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_consult_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConsultGalleryBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view is reported by name.
    int id;
    // The first lookup that returns null jumps past the constructor call to the error report.
    missingId: {
      id = R.id.gallery_video;
      // A view with id gallery_video that is not a JzvdStd fails with ClassCastException here, not
      // with the missing-view message.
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

      // Reached only with all three views found. The cast requires a RelativeLayout root.
      return new RowConsultGalleryBinding((RelativeLayout) rootView, galleryVideo, imvGallery,
          pvGallery);
    }
    // Example: if pv_gallery is absent, id still equals R.id.pv_gallery and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
