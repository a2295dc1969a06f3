/*
 * Gives typed access to the views of the frg_video_market layout under a CoordinatorLayout root.
 * These are two RecyclerViews, a FrameLayout, a SwipeRefreshLayout, and two included layouts held
 * as nested bindings. Both inflate methods end in bind, which checks six ids in order and throws,
 * naming the first one absent. The root itself also serves as mainLay.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;

public final class FrgVideoMarketBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * ViewEmptyDataBinding of the included layout found under empty_vitrin_video_data, built once
   * that include root is known to exist.
   */
  @NonNull
  public final ViewEmptyDataBinding emptyVitrinVideoData;

  @NonNull
  public final FrameLayout frameVitrinVideo;

  /**
   * The root itself, taken by a cast in bind rather than an id lookup, so it equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout mainLay;

  @NonNull
  public final ViewLoadingBinding pvVitrinVideoLoading;

  @NonNull
  public final RecyclerView rcVitrinVideo;

  @NonNull
  public final RecyclerView rcVitrinVideoFilter;

  @NonNull
  public final SwipeRefreshLayout refreshVitrinVideo;

  /**
   * The two RecyclerView parameters share a type and are matched only by position, so swapping
   * them in bind would compile yet wire each field to the other list.
   */
  private FrgVideoMarketBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewEmptyDataBinding emptyVitrinVideoData,
      @NonNull FrameLayout frameVitrinVideo, @NonNull CoordinatorLayout mainLay,
      @NonNull ViewLoadingBinding pvVitrinVideoLoading, @NonNull RecyclerView rcVitrinVideo,
      @NonNull RecyclerView rcVitrinVideoFilter,
      @NonNull SwipeRefreshLayout refreshVitrinVideo) {
    this.rootView = rootView;
    this.emptyVitrinVideoData = emptyVitrinVideoData;
    this.frameVitrinVideo = frameVitrinVideo;
    this.mainLay = mainLay;
    this.pvVitrinVideoLoading = pvVitrinVideoLoading;
    this.rcVitrinVideo = rcVitrinVideo;
    this.rcVitrinVideoFilter = rcVitrinVideoFilter;
    this.refreshVitrinVideo = refreshVitrinVideo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgVideoMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgVideoMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the new root, not the parent. addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frg_video_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgVideoMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.empty_vitrin_video_data;
      View emptyVitrinVideoData = rootView.findViewById(id);
      if (emptyVitrinVideoData == null) {
        break missingId;
      }
      ViewEmptyDataBinding binding_emptyVitrinVideoData = ViewEmptyDataBinding.bind(emptyVitrinVideoData);

      id = R.id.frame_vitrin_video;
      FrameLayout frameVitrinVideo = rootView.findViewById(id);
      if (frameVitrinVideo == null) {
        break missingId;
      }

      // The cast comes after two lookups, so a layout lacking empty_vitrin_video_data fails with
      // NullPointerException before a wrong root type could raise ClassCastException.
      CoordinatorLayout mainLay = (CoordinatorLayout) rootView;

      id = R.id.pv_vitrin_video_loading;
      View pvVitrinVideoLoading = rootView.findViewById(id);
      if (pvVitrinVideoLoading == null) {
        break missingId;
      }
      // Nested bindings are only built from views that passed the null check.
      ViewLoadingBinding binding_pvVitrinVideoLoading = ViewLoadingBinding.bind(pvVitrinVideoLoading);

      id = R.id.rc_vitrin_video;
      RecyclerView rcVitrinVideo = rootView.findViewById(id);
      if (rcVitrinVideo == null) {
        break missingId;
      }

      id = R.id.rc_vitrin_video_filter;
      RecyclerView rcVitrinVideoFilter = rootView.findViewById(id);
      if (rcVitrinVideoFilter == null) {
        break missingId;
      }

      id = R.id.refresh_vitrin_video;
      SwipeRefreshLayout refreshVitrinVideo = rootView.findViewById(id);
      if (refreshVitrinVideo == null) {
        break missingId;
      }

      return new FrgVideoMarketBinding((CoordinatorLayout) rootView, binding_emptyVitrinVideoData,
          frameVitrinVideo, mainLay, binding_pvVitrinVideoLoading, rcVitrinVideo,
          rcVitrinVideoFilter, refreshVitrinVideo);
    }
    // Example: if only refresh_vitrin_video is missing, the five earlier lookups pass and the
    // message ends in id/refresh_vitrin_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
