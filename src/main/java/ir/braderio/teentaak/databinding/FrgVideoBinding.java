/*
 * Gives typed access to a video list layout under a CoordinatorLayout root: two RecyclerViews, a
 * SwipeRefreshLayout and an included loading layout. Both inflate methods end in bind, which
 * checks four ids in order and throws, naming the first one that is absent.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;

public final class FrgVideoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The root itself, cast in bind rather than found by id, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout mainLay;

  @NonNull
  public final ViewLoadingBinding pvVideoLoading;

  @NonNull
  public final RecyclerView rcCatVideo;

  @NonNull
  public final RecyclerView rcVideos;

  @NonNull
  public final SwipeRefreshLayout refreshVideos;

  private FrgVideoBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout mainLay,
      @NonNull ViewLoadingBinding pvVideoLoading, @NonNull RecyclerView rcCatVideo,
      @NonNull RecyclerView rcVideos, @NonNull SwipeRefreshLayout refreshVideos) {
    this.rootView = rootView;
    this.mainLay = mainLay;
    this.pvVideoLoading = pvVideoLoading;
    this.rcCatVideo = rcCatVideo;
    this.rcVideos = rcVideos;
    this.refreshVideos = refreshVideos;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach set to false, inflate returns the new root, not the parent. The parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.frg_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Throws ClassCastException here if the layout root is not a CoordinatorLayout, before any
      // lookup runs.
      CoordinatorLayout mainLay = (CoordinatorLayout) rootView;

      id = R.id.pv_video_loading;
      View pvVideoLoading = rootView.findViewById(id);
      if (pvVideoLoading == null) {
        break missingId;
      }
      // Built only after the include root is found, so the nested bind is never handed null.
      ViewLoadingBinding binding_pvVideoLoading = ViewLoadingBinding.bind(pvVideoLoading);

      id = R.id.rc_cat_video;
      RecyclerView rcCatVideo = rootView.findViewById(id);
      if (rcCatVideo == null) {
        break missingId;
      }

      id = R.id.rc_videos;
      RecyclerView rcVideos = rootView.findViewById(id);
      if (rcVideos == null) {
        break missingId;
      }

      id = R.id.refresh_videos;
      SwipeRefreshLayout refreshVideos = rootView.findViewById(id);
      if (refreshVideos == null) {
        break missingId;
      }

      return new FrgVideoBinding((CoordinatorLayout) rootView, mainLay, binding_pvVideoLoading,
          rcCatVideo, rcVideos, refreshVideos);
    }
    // If both RecyclerViews are missing, id holds R.id.rc_cat_video, the earlier lookup, and the
    // message ends in id/rc_cat_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
