/*
 * Creates the row_media layout and keeps typed references to a ScaleImageView, a videocam icon and
 * a progress view, with a RelativeLayout root. Both inflate overloads build the tree and pass it
 * to bind. bind looks up the three children in a fixed order and builds the holder only when all
 * of them are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.ProgressView;
import ir.norsabex.lib.View.ScaleImageView;

public final class RowMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScaleImageView imvMedia;

  @NonNull
  public final AppCompatImageView imvVideocam;

  @NonNull
  public final ProgressView pvLoadingMedia;

  private RowMediaBinding(@NonNull RelativeLayout rootView, @NonNull ScaleImageView imvMedia,
      @NonNull AppCompatImageView imvVideocam, @NonNull ProgressView pvLoadingMedia) {
    this.rootView = rootView;
    this.imvMedia = imvMedia;
    this.imvVideocam = imvVideocam;
    this.pvLoadingMedia = pvLoadingMedia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root fitting layout params. Passing false keeps the returned view as
    // the layout root, which bind expects.
    View root = inflater.inflate(R.layout.row_media, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imv_media;
      ScaleImageView imvMedia = (ScaleImageView) rootView.findViewById(id);
      if (imvMedia == null) {
        break missingId;
      }

      id = R.id.imv_videocam;
      AppCompatImageView imvVideocam = (AppCompatImageView) rootView.findViewById(id);
      if (imvVideocam == null) {
        break missingId;
      }

      id = R.id.pv_loading_media;
      ProgressView pvLoadingMedia = (ProgressView) rootView.findViewById(id);
      if (pvLoadingMedia == null) {
        break missingId;
      }

      // The root is cast with no check, so a layout root that is not a RelativeLayout makes this
      // throw ClassCastException.
      return new RowMediaBinding((RelativeLayout) rootView, imvMedia, imvVideocam, pvLoadingMedia);
    }
    // If imv_videocam is the first view missing, id is R.id.imv_videocam here. The
    // pv_loading_media lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
