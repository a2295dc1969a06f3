/*
 * Binds the row_download_music layout to a holder of typed references: three image views, a
 * ProgressView, a bold text view and the LinearLayout root. The inflate overloads inflate the
 * layout, can add it to a parent, then hand it to bind. bind looks up each child by id in a fixed
 * order and builds the holder only when every child is found.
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

public final class RowDownloadMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvDownloadMusic;

  @NonNull
  public final AppCompatImageView imvDownloadMusicRemove;

  @NonNull
  public final AppCompatImageView imvPlayerPuaseDownload;

  @NonNull
  public final LinearLayout llDownloadMusic;

  @NonNull
  public final ProgressView pvLoadingDownloadMusic;

  @NonNull
  public final MTextViewBold tvDownloadMusicName;

  private RowDownloadMusicBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvDownloadMusic,
      @NonNull AppCompatImageView imvDownloadMusicRemove,
      @NonNull AppCompatImageView imvPlayerPuaseDownload, @NonNull LinearLayout llDownloadMusic,
      @NonNull ProgressView pvLoadingDownloadMusic, @NonNull MTextViewBold tvDownloadMusicName) {
    this.rootView = rootView;
    this.imvDownloadMusic = imvDownloadMusic;
    this.imvDownloadMusicRemove = imvDownloadMusicRemove;
    this.imvPlayerPuaseDownload = imvPlayerPuaseDownload;
    this.llDownloadMusic = llDownloadMusic;
    this.pvLoadingDownloadMusic = pvLoadingDownloadMusic;
    this.tvDownloadMusicName = tvDownloadMusicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDownloadMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDownloadMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent. A non-null
    // parent still supplies matching layout params. Attaching happens separately below, so bind
    // always receives the row's own root.
    View root = inflater.inflate(R.layout.row_download_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDownloadMusicBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is set before
    // each lookup, so on a break it holds the first id, in this order, that findViewById could not
    // find in the root or its descendants.
    missingId: {
      id = R.id.imv_download_music;
      AppCompatImageView imvDownloadMusic = rootView.findViewById(id);
      if (imvDownloadMusic == null) {
        break missingId;
      }
      id = R.id.imv_download_music_remove;
      AppCompatImageView imvDownloadMusicRemove = rootView.findViewById(id);
      if (imvDownloadMusicRemove == null) {
        break missingId;
      }
      id = R.id.imv_player_puase_download;
      AppCompatImageView imvPlayerPuaseDownload = rootView.findViewById(id);
      if (imvPlayerPuaseDownload == null) {
        break missingId;
      }
      // llDownloadMusic is not looked up: it is the root cast to LinearLayout, so it and getRoot()
      // are the same object. A root of another type throws ClassCastException here.
      LinearLayout llDownloadMusic = (LinearLayout) rootView;
      id = R.id.pv_loading_download_music;
      ProgressView pvLoadingDownloadMusic = rootView.findViewById(id);
      if (pvLoadingDownloadMusic == null) {
        break missingId;
      }
      id = R.id.tv_download_music_name;
      MTextViewBold tvDownloadMusicName = rootView.findViewById(id);
      if (tvDownloadMusicName == null) {
        break missingId;
      }

      return new RowDownloadMusicBinding((LinearLayout) rootView, imvDownloadMusic,
          imvDownloadMusicRemove, imvPlayerPuaseDownload, llDownloadMusic, pvLoadingDownloadMusic,
          tvDownloadMusicName);
    }
    // This is reached only through a break. The failed id is turned into its resource name so the
    // NullPointerException message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
