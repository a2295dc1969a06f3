/*
 * Binds the children of the frg_download_list layout, expecting a RelativeLayout root, to final
 * fields so callers reach them without their own lookups. inflate builds the view tree and passes
 * its root to bind, and bind can also be called directly on a tree built elsewhere. bind looks up
 * thirteen ids in a fixed order and wraps the two included sub-layouts in their own binding
 * objects. It builds an instance only when every id is found; otherwise it throws, naming the
 * first id that is absent.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.ProgressView;

/**
 * The constructor is private, so an instance exists only after bind has found every view, and the
 * references it holds never change after that.
 */
public final class FrgDownloadListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view, created by ViewEmptyDataBinding.bind from the view with
   * id empty_download_data.
   */
  @NonNull
  public final ViewEmptyDataBinding emptyDownloadData;

  @NonNull
  public final FrameLayout frameVideo;

  @NonNull
  public final AppCompatImageView imvPlayer;

  @NonNull
  public final AppCompatImageView imvThumbnail;

  @NonNull
  public final LinearLayout llSeekbar;

  @NonNull
  public final SimpleExoPlayerView mSimpleExoPlayerView;

  /**
   * Also a nested binding, built by ViewLoadingBinding.bind from the view with id
   * pv_download_loading.
   */
  @NonNull
  public final ViewLoadingBinding pvDownloadLoading;

  @NonNull
  public final ProgressView pvPagination;

  @NonNull
  public final RecyclerView rcDownload;

  @NonNull
  public final AppCompatSeekBar seekbarMusic;

  @NonNull
  public final MTextView tvPlayerMusic;

  @NonNull
  public final MTextView tvPlayerTimeMusic;

  @NonNull
  public final MTextView tvPlayerTitle;

  private FrgDownloadListBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewEmptyDataBinding emptyDownloadData, @NonNull FrameLayout frameVideo,
      @NonNull AppCompatImageView imvPlayer, @NonNull AppCompatImageView imvThumbnail,
      @NonNull LinearLayout llSeekbar, @NonNull SimpleExoPlayerView mSimpleExoPlayerView,
      @NonNull ViewLoadingBinding pvDownloadLoading, @NonNull ProgressView pvPagination,
      @NonNull RecyclerView rcDownload, @NonNull AppCompatSeekBar seekbarMusic,
      @NonNull MTextView tvPlayerMusic, @NonNull MTextView tvPlayerTimeMusic,
      @NonNull MTextView tvPlayerTitle) {
    this.rootView = rootView;
    this.emptyDownloadData = emptyDownloadData;
    this.frameVideo = frameVideo;
    this.imvPlayer = imvPlayer;
    this.imvThumbnail = imvThumbnail;
    this.llSeekbar = llSeekbar;
    this.mSimpleExoPlayerView = mSimpleExoPlayerView;
    this.pvDownloadLoading = pvDownloadLoading;
    this.pvPagination = pvPagination;
    this.rcDownload = rcDownload;
    this.seekbarMusic = seekbarMusic;
    this.tvPlayerMusic = tvPlayerMusic;
    this.tvPlayerTimeMusic = tvPlayerTimeMusic;
    this.tvPlayerTitle = tvPlayerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that matching layout parameters can be created. Attaching is
    // always false here and is done below instead, because with true the inflater returns the
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.frg_download_list, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgDownloadListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Each step sets id before its lookup, so whichever break fires, id still holds the id that
    // was not found.
    missingId: {
      View empty_download_data;
      id = R.id.empty_download_data;
      empty_download_data = rootView.findViewById(id);
      if (empty_download_data == null) {
        break missingId;
      }
      // Wrapping happens only after the included root is found, so the nested bind never receives
      // null.
      ViewEmptyDataBinding binding_emptyDownloadData = ViewEmptyDataBinding.bind(empty_download_data);

      id = R.id.frame_video;
      FrameLayout frameVideo = rootView.findViewById(id);
      if (frameVideo == null) {
        break missingId;
      }

      id = R.id.imv_player;
      AppCompatImageView imvPlayer = rootView.findViewById(id);
      if (imvPlayer == null) {
        break missingId;
      }

      id = R.id.imv_thumbnail;
      AppCompatImageView imvThumbnail = rootView.findViewById(id);
      if (imvThumbnail == null) {
        break missingId;
      }

      id = R.id.ll_seekbar;
      LinearLayout llSeekbar = rootView.findViewById(id);
      if (llSeekbar == null) {
        break missingId;
      }

      id = R.id.mSimpleExoPlayerView;
      // The result of findViewById is cast implicitly to the variable's type. If the layout
      // declares a different view class under this id, the assignment throws ClassCastException
      // instead of reaching the missing-view error.
      SimpleExoPlayerView mSimpleExoPlayerView = rootView.findViewById(id);
      if (mSimpleExoPlayerView == null) {
        break missingId;
      }

      View pv_download_loading;
      id = R.id.pv_download_loading;
      pv_download_loading = rootView.findViewById(id);
      if (pv_download_loading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvDownloadLoading = ViewLoadingBinding.bind(pv_download_loading);

      id = R.id.pvPagination;
      ProgressView pvPagination = rootView.findViewById(id);
      if (pvPagination == null) {
        break missingId;
      }

      id = R.id.rc_download;
      RecyclerView rcDownload = rootView.findViewById(id);
      if (rcDownload == null) {
        break missingId;
      }

      id = R.id.seekbar_music;
      AppCompatSeekBar seekbarMusic = rootView.findViewById(id);
      if (seekbarMusic == null) {
        break missingId;
      }

      id = R.id.tv_player_music;
      MTextView tvPlayerMusic = rootView.findViewById(id);
      if (tvPlayerMusic == null) {
        break missingId;
      }

      id = R.id.tv_player_time_music;
      MTextView tvPlayerTimeMusic = rootView.findViewById(id);
      if (tvPlayerTimeMusic == null) {
        break missingId;
      }

      id = R.id.tv_player_title;
      MTextView tvPlayerTitle = rootView.findViewById(id);
      if (tvPlayerTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast assumes the tree's root is a
      // RelativeLayout, and any other root class fails here with ClassCastException.
      return new FrgDownloadListBinding((RelativeLayout) rootView, binding_emptyDownloadData,
          frameVideo, imvPlayer, imvThumbnail, llSeekbar, mSimpleExoPlayerView,
          binding_pvDownloadLoading, pvPagination, rcDownload, seekbarMusic, tvPlayerMusic,
          tvPlayerTimeMusic, tvPlayerTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing rc_download
    // is reported by that name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any of these ids fails at binding time, before any field could be read as
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
