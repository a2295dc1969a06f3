/*
 * Binds the music-market layout: a list, a second list, a frame, a swipe-refresh container and two
 * included sub-layouts for empty and loading states. inflate produces the CoordinatorLayout root,
 * and bind resolves the six children in declaration order. The two included views are wrapped in
 * their own bindings before the constructor stores everything. The first child that cannot be
 * found stops binding with an exception naming its id.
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

public final class FrgMusicMarketBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding of the included empty-state layout, built from the view found under its id.
   */
  @NonNull
  public final ViewEmptyDataBinding emptyVitrinMusicData;

  @NonNull
  public final FrameLayout frameVitrinMusic;

  /**
   * Holds the binding of the included loading layout rather than a single progress view.
   */
  @NonNull
  public final ViewLoadingBinding pvVitrinMusicLoading;

  @NonNull
  public final RecyclerView rcVitrinMusic;

  /**
   * A second RecyclerView, distinct from rcVitrinMusic and found under its own id; each needs its
   * own setup by the caller.
   */
  @NonNull
  public final RecyclerView rcVitrinMusicFilter;

  @NonNull
  public final SwipeRefreshLayout refreshVitrinMusic;

  private FrgMusicMarketBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewEmptyDataBinding emptyVitrinMusicData, @NonNull FrameLayout frameVitrinMusic,
      @NonNull ViewLoadingBinding pvVitrinMusicLoading, @NonNull RecyclerView rcVitrinMusic,
      @NonNull RecyclerView rcVitrinMusicFilter, @NonNull SwipeRefreshLayout refreshVitrinMusic) {
    this.rootView = rootView;
    this.emptyVitrinMusicData = emptyVitrinMusicData;
    this.frameVitrinMusic = frameVitrinMusic;
    this.pvVitrinMusicLoading = pvVitrinMusicLoading;
    this.rcVitrinMusic = rcVitrinMusic;
    this.rcVitrinMusicFilter = rcVitrinMusicFilter;
    this.refreshVitrinMusic = refreshVitrinMusic;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgMusicMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgMusicMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and is never attached here, because inflate would
    // then return the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.frg_music_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgMusicMarketBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.empty_vitrin_music_data;
      View emptyVitrinMusicData = rootView.findViewById(id);
      if (emptyVitrinMusicData == null) {
        break missingId;
      }
      // Wrapped immediately, so the stored field is the sub-binding and the raw view is not kept.
      ViewEmptyDataBinding binding_emptyVitrinMusicData = ViewEmptyDataBinding.bind(emptyVitrinMusicData);

      id = R.id.frame_vitrin_music;
      FrameLayout frameVitrinMusic = rootView.findViewById(id);
      if (frameVitrinMusic == null) {
        break missingId;
      }

      id = R.id.pv_vitrin_music_loading;
      View pvVitrinMusicLoading = rootView.findViewById(id);
      if (pvVitrinMusicLoading == null) {
        break missingId;
      }
      // Same pattern as the empty-state view: the found view is turned into its sub-binding before
      // the next lookup.
      ViewLoadingBinding binding_pvVitrinMusicLoading = ViewLoadingBinding.bind(pvVitrinMusicLoading);

      id = R.id.rc_vitrin_music;
      RecyclerView rcVitrinMusic = rootView.findViewById(id);
      if (rcVitrinMusic == null) {
        break missingId;
      }

      id = R.id.rc_vitrin_music_filter;
      RecyclerView rcVitrinMusicFilter = rootView.findViewById(id);
      if (rcVitrinMusicFilter == null) {
        break missingId;
      }

      id = R.id.refresh_vitrin_music;
      SwipeRefreshLayout refreshVitrinMusic = rootView.findViewById(id);
      if (refreshVitrinMusic == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout matches getRoot's return type; a root of another class
      // raises ClassCastException here.
      return new FrgMusicMarketBinding((CoordinatorLayout) rootView, binding_emptyVitrinMusicData,
          frameVitrinMusic, binding_pvVitrinMusicLoading, rcVitrinMusic, rcVitrinMusicFilter,
          refreshVitrinMusic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the missing view even though no null was dereferenced, and
    // its message carries the id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
