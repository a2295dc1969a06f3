/*
 * Binds the activity_video_player layout, exposing its FrameLayout and the ExoPlayer
 * SimpleExoPlayerView as final fields. The inflate overloads inflate detached and hand the root to
 * bind. bind checks frame_video and then mSimpleExoPlayerView, and builds the object only when
 * both are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import ir.braderio.teentaak.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameVideo;

  @NonNull
  public final SimpleExoPlayerView mSimpleExoPlayerView;

  private ActivityVideoPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameVideo, @NonNull SimpleExoPlayerView mSimpleExoPlayerView) {
    this.rootView = rootView;
    this.frameVideo = frameVideo;
    this.mSimpleExoPlayerView = mSimpleExoPlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; a true attachToParent adds root to parent afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing id breaks out with id set to it, so if frame_video is absent the player view is
    // never looked up and the message names frame_video.
    missingId: {
      id = R.id.frame_video;
      FrameLayout frameVideo = rootView.findViewById(id);
      if (frameVideo == null) {
        break missingId;
      }

      id = R.id.mSimpleExoPlayerView;
      SimpleExoPlayerView mSimpleExoPlayerView = rootView.findViewById(id);
      if (mSimpleExoPlayerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityVideoPlayerBinding((LinearLayout) rootView, frameVideo,
          mSimpleExoPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
