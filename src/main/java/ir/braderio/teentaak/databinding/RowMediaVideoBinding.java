/*
 * Wraps the views of the row_media_video layout in typed final fields. The inflate overloads
 * inflate the layout and pass its root to bind. bind finds four children by id and uses the root
 * LinearLayout itself as llMediaVideo. It returns the binding only if no view is missing.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class RowMediaVideoBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final AppCompatImageView imvMediaVideo;

  /**
   * Same object that getRoot returns; assigned from the root, never looked up.
   */
  public final LinearLayout llMediaVideo;

  public final ProgressView pvMediaVideoLoading;

  public final MTextViewBold tvMediaVideoName;

  public final MTextView tvMediaVideoPrice;

  private RowMediaVideoBinding(
      LinearLayout rootView, AppCompatImageView imvMediaVideo, LinearLayout llMediaVideo,
      ProgressView pvMediaVideoLoading, MTextViewBold tvMediaVideoName,
      MTextView tvMediaVideoPrice) {
    this.rootView = rootView;
    this.imvMediaVideo = imvMediaVideo;
    this.llMediaVideo = llMediaVideo;
    this.pvMediaVideoLoading = pvMediaVideoLoading;
    this.tvMediaVideoName = tvMediaVideoName;
    this.tvMediaVideoPrice = tvMediaVideoPrice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RowMediaVideoBinding inflate(LayoutInflater inflater) {
    // Standalone inflation: no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static RowMediaVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root, not parent. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.row_media_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowMediaVideoBinding bind(View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imv_media_video;
      AppCompatImageView imvMediaVideo = rootView.findViewById(id);
      if (imvMediaVideo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after imv_media_video
      // has already been found.
      LinearLayout llMediaVideo = (LinearLayout) rootView;

      id = R.id.pv_media_video_loading;
      ProgressView pvMediaVideoLoading = rootView.findViewById(id);
      if (pvMediaVideoLoading == null) {
        break missingId;
      }

      id = R.id.tv_media_video_name;
      MTextViewBold tvMediaVideoName = rootView.findViewById(id);
      if (tvMediaVideoName == null) {
        break missingId;
      }

      id = R.id.tv_media_video_price;
      MTextView tvMediaVideoPrice = rootView.findViewById(id);
      if (tvMediaVideoPrice == null) {
        break missingId;
      }

      return new RowMediaVideoBinding((LinearLayout) rootView, imvMediaVideo, llMediaVideo,
          pvMediaVideoLoading, tvMediaVideoName, tvMediaVideoPrice);
    }
    // Example: if imv_media_video and pv_media_video_loading are present but tv_media_video_name
    // is absent, id was last set to R.id.tv_media_video_name. That name is reported, and
    // tv_media_video_price is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
