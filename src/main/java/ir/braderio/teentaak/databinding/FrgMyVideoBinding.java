/*
 * Binds the frg_my_video layout to typed fields, with a CoordinatorLayout root. inflate hands the
 * new root to bind. bind looks up four required views and wraps the loading view in a
 * ViewLoadingBinding. It returns a populated instance or throws a NullPointerException with the
 * resource name of the first missing id. The views are public final fields, and the root is
 * reached through getRoot.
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
import ir.norsabex.lib.View.MTextView;

public final class FrgMyVideoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the binding built over the view under pv_video_user_loading rather than that view
   * itself.
   */
  @NonNull
  public final ViewLoadingBinding pvVideoUserLoading;

  @NonNull
  public final RecyclerView rcMyVideos;

  @NonNull
  public final SwipeRefreshLayout refreshMyVideos;

  @NonNull
  public final MTextView tvUploadMyVideo;

  /**
   * Private, so an instance exists only after bind has found every view, which keeps all fields
   * non-null.
   */
  private FrgMyVideoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewLoadingBinding pvVideoUserLoading, @NonNull RecyclerView rcMyVideos,
      @NonNull SwipeRefreshLayout refreshMyVideos, @NonNull MTextView tvUploadMyVideo) {
    this.rootView = rootView;
    this.pvVideoUserLoading = pvVideoUserLoading;
    this.rcMyVideos = rcMyVideos;
    this.refreshMyVideos = refreshMyVideos;
    this.tvUploadMyVideo = tvUploadMyVideo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters for the root; attaching is done by the
    // addView below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_my_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgMyVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pv_video_user_loading;
      View pvVideoUserLoading = rootView.findViewById(id);
      if (pvVideoUserLoading == null) {
        break missingId;
      }
      // Built right after the lookup, so it is created before rc_my_videos is looked up.
      ViewLoadingBinding binding_pvVideoUserLoading = ViewLoadingBinding.bind(pvVideoUserLoading);

      id = R.id.rc_my_videos;
      RecyclerView rcMyVideos = rootView.findViewById(id);
      if (rcMyVideos == null) {
        break missingId;
      }

      id = R.id.refresh_my_videos;
      SwipeRefreshLayout refreshMyVideos = rootView.findViewById(id);
      if (refreshMyVideos == null) {
        break missingId;
      }

      id = R.id.tv_upload_my_video;
      MTextView tvUploadMyVideo = rootView.findViewById(id);
      if (tvUploadMyVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a CoordinatorLayout.
      return new FrgMyVideoBinding((CoordinatorLayout) rootView, binding_pvVideoUserLoading,
          rcMyVideos, refreshMyVideos, tvUploadMyVideo);
    }
    // Only a break reaches here, leaving id at the failing lookup: a missing tv_upload_my_video is
    // reported after the three earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
