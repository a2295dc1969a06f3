/*
 * Holds typed references to the views of one row_analyzer_gallery layout: a card, a JzvdStd video
 * player, a ScaleImageView and a ProgressView, all under a RelativeLayout root. inflate builds the
 * layout and hands the root to bind. bind finds the four children by id and throws
 * NullPointerException naming the first one that is absent.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.ProgressView;
import ir.norsabex.lib.View.ScaleImageView;

public final class RowAnalyzerGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvGallery;

  @NonNull
  public final JzvdStd galleryVideo;

  @NonNull
  public final ScaleImageView imvGallery;

  @NonNull
  public final ProgressView pvGallery;

  private RowAnalyzerGalleryBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvGallery,
      @NonNull JzvdStd galleryVideo, @NonNull ScaleImageView imvGallery,
      @NonNull ProgressView pvGallery) {
    this.rootView = rootView;
    this.cvGallery = cvGallery;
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
  public static RowAnalyzerGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAnalyzerGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_analyzer_gallery, parent, false);
    // A true flag with a null parent ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAnalyzerGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in declaration order. A break after any null skips the rest and falls
    // through to the throw, with id still set to the missing view.
    missingId: {
      id = R.id.cv_gallery;
      CardView cvGallery = rootView.findViewById(id);
      if (cvGallery == null) {
        break missingId;
      }

      id = R.id.gallery_video;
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

      // The cast throws ClassCastException if the given view is not a RelativeLayout, even when
      // every child was found.
      return new RowAnalyzerGalleryBinding((RelativeLayout) rootView, cvGallery, galleryVideo,
          imvGallery, pvGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
