/*
 * Binds the row_download_video layout to a holder with typed references to a JzvdStd player, a
 * SimpleExoPlayerView, a FrameLayout, an image view and the LinearLayout root. The inflate
 * overloads inflate the layout and pass the root to bind. bind finds the four children by id in
 * order and stops at the first missing one with a NullPointerException that names it. Each child
 * comes from a lookup; none of them is the root itself.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import ir.braderio.teentaak.R;

public final class RowDownloadVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JzvdStd downloadVideo;

  @NonNull
  public final AppCompatImageView imvPlay;

  @NonNull
  public final FrameLayout mainMediaFrame;

  @NonNull
  public final SimpleExoPlayerView simpleexoplayerview;

  private RowDownloadVideoBinding(@NonNull LinearLayout rootView,
      @NonNull JzvdStd downloadVideo, @NonNull AppCompatImageView imvPlay,
      @NonNull FrameLayout mainMediaFrame, @NonNull SimpleExoPlayerView simpleexoplayerview) {
    this.rootView = rootView;
    this.downloadVideo = downloadVideo;
    this.imvPlay = imvPlay;
    this.mainMediaFrame = mainMediaFrame;
    this.simpleexoplayerview = simpleexoplayerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_download_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDownloadVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order download_video, imv_play, main_media_frame, simpleexoplayerview. If
    // both imv_play and simpleexoplayerview are absent, the error names imv_play, because the
    // block exits at the first null.
    missingId: {
      id = R.id.download_video;
      JzvdStd downloadVideo = rootView.findViewById(id);
      if (downloadVideo == null) {
        break missingId;
      }
      id = R.id.imv_play;
      AppCompatImageView imvPlay = rootView.findViewById(id);
      if (imvPlay == null) {
        break missingId;
      }
      id = R.id.main_media_frame;
      FrameLayout mainMediaFrame = rootView.findViewById(id);
      if (mainMediaFrame == null) {
        break missingId;
      }
      id = R.id.simpleexoplayerview;
      SimpleExoPlayerView simpleexoplayerview = rootView.findViewById(id);
      if (simpleexoplayerview == null) {
        break missingId;
      }

      // The root is only cast, never checked. A tree whose top view is not a LinearLayout can pass
      // every lookup and then fail here with ClassCastException.
      return new RowDownloadVideoBinding((LinearLayout) rootView, downloadVideo, imvPlay,
          mainMediaFrame, simpleexoplayerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
