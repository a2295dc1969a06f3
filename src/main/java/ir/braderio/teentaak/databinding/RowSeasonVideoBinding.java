/*
 * Binds row_season_video, a LinearLayout row with an image, a progress view and a bold name label.
 * Either inflate overload builds the tree and calls bind. bind runs the lookups in a fixed order
 * and throws on the first absent child. The root is exposed twice, as getRoot and as
 * llSeasonVideo, so changes through either reference affect the same view.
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
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class RowSeasonVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvSeasonVideo;

  @NonNull
  public final LinearLayout llSeasonVideo;

  @NonNull
  public final ProgressView pvLoadingSeasonPic;

  @NonNull
  public final MTextViewBold tvSeasonVideoName;

  private RowSeasonVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvSeasonVideo, @NonNull LinearLayout llSeasonVideo,
      @NonNull ProgressView pvLoadingSeasonPic, @NonNull MTextViewBold tvSeasonVideoName) {
    this.rootView = rootView;
    this.imvSeasonVideo = imvSeasonVideo;
    this.llSeasonVideo = llSeasonVideo;
    this.pvLoadingSeasonPic = pvLoadingSeasonPic;
    this.tvSeasonVideoName = tvSeasonVideoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSeasonVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSeasonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout-param type to the root, but the inflater does not attach it. The
    // addView below is the sole attach step.
    View root = inflater.inflate(R.layout.row_season_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSeasonVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.imv_season_video;
      // The image is looked up before the root is cast. A layout lacking imv_season_video reports
      // that id even when the root has the wrong type.
      AppCompatImageView imvSeasonVideo = rootView.findViewById(id);
      if (imvSeasonVideo == null) {
        break missingId;
      }

      // This cast of the root is unchecked. A root that is not a LinearLayout throws
      // ClassCastException once the image has been found.
      LinearLayout llSeasonVideo = (LinearLayout) rootView;

      id = R.id.pv_loading_season_pic;
      ProgressView pvLoadingSeasonPic = rootView.findViewById(id);
      if (pvLoadingSeasonPic == null) {
        break missingId;
      }

      id = R.id.tv_season_video_name;
      MTextViewBold tvSeasonVideoName = rootView.findViewById(id);
      if (tvSeasonVideoName == null) {
        break missingId;
      }

      // The root is cast a second time here for getRoot. This cannot fail, because the cast above
      // already succeeded on the same object.
      return new RowSeasonVideoBinding((LinearLayout) rootView, imvSeasonVideo, llSeasonVideo,
          pvLoadingSeasonPic, tvSeasonVideoName);
    }
    // Example: with no name label the message is "Missing required view with ID:
    // ir.braderio.teentaak:id/tv_season_video_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
