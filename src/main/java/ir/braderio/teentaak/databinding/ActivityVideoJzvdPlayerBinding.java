/*
 * Binds the activity_video_jzvd_player layout, whose only referenced child is a JzvdStd player
 * under the media_video id. It uses the same inflate-then-bind flow as the other bindings in this
 * package: inflate builds the layout, bind looks up the player, and a missing player produces a
 * NullPointerException naming the id.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import ir.braderio.teentaak.R;

public final class ActivityVideoJzvdPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JzvdStd mediaVideo;

  private ActivityVideoJzvdPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull JzvdStd mediaVideo) {
    this.rootView = rootView;
    this.mediaVideo = mediaVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoJzvdPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoJzvdPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_jzvd_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoJzvdPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.media_video;
      JzvdStd mediaVideo = rootView.findViewById(id);
      if (mediaVideo == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException here.
      return new ActivityVideoJzvdPlayerBinding((LinearLayout) rootView, mediaVideo);
    }
    // With a single lookup, id can only be R.id.media_video at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
