/*
 * Gives typed access to the views of the row_my_video layout, including a JzvdStd player. The
 * inflate overloads inflate the layout and then hand the root to bind. bind looks up each required
 * child in a fixed order and returns a binding only when none is absent. Otherwise it throws a
 * NullPointerException naming the first absent id. The root has to be a CardView, and it is kept
 * both as rootView and as cardView.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.BottomPicker.view.TedSquareFrameLayout;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;

public final class RowMyVideoBinding implements ViewBinding {
  /**
   * Holds the same CardView as cardView, and getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView btnMoreMyVideo;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imvMyVideoLike;

  @NonNull
  public final AppCompatImageView imvMyVideoShare;

  /**
   * Found by id like the other children, so the layout must contain a JzvdStd, or a subclass of
   * it, under player_my_video.
   */
  @NonNull
  public final JzvdStd playerMyVideo;

  @NonNull
  public final MTextView tvMyVideoCategory;

  @NonNull
  public final MTextView tvMyVideoLike;

  @NonNull
  public final MTextViewBold tvMyVideoTitle;

  @NonNull
  public final MTextView tvMyVideoViewCount;

  @NonNull
  public final TedSquareFrameLayout vImageRoot;

  /**
   * Private, with bind as the only caller, so no field is ever null. No checks are repeated here.
   */
  private RowMyVideoBinding(@NonNull CardView rootView, @NonNull AppCompatImageView btnMoreMyVideo,
      @NonNull CardView cardView, @NonNull AppCompatImageView imvMyVideoLike,
      @NonNull AppCompatImageView imvMyVideoShare, @NonNull JzvdStd playerMyVideo,
      @NonNull MTextView tvMyVideoCategory, @NonNull MTextView tvMyVideoLike,
      @NonNull MTextViewBold tvMyVideoTitle, @NonNull MTextView tvMyVideoViewCount,
      @NonNull TedSquareFrameLayout vImageRoot) {
    this.rootView = rootView;
    this.btnMoreMyVideo = btnMoreMyVideo;
    this.cardView = cardView;
    this.imvMyVideoLike = imvMyVideoLike;
    this.imvMyVideoShare = imvMyVideoShare;
    this.playerMyVideo = playerMyVideo;
    this.tvMyVideoCategory = tvMyVideoCategory;
    this.tvMyVideoLike = tvMyVideoLike;
    this.tvMyVideoTitle = tvMyVideoTitle;
    this.tvMyVideoViewCount = tvMyVideoViewCount;
    this.vImageRoot = vImageRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToParent false lets the inflater take layout params
    // from the parent without adding the root to it. The addView below does the attaching, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_my_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Because id is assigned first, a failed check leaves the failing id in it. For example, if
      // player_my_video is absent, id equals R.id.player_my_video when the block is left.
      id = R.id.btn_more_my_video;
      AppCompatImageView btnMoreMyVideo = rootView.findViewById(id);
      if (btnMoreMyVideo == null) {
        break missingId;
      }

      // Reuses the root as cardView. This throws ClassCastException if the root is not a CardView,
      // once btn_more_my_video has been found.
      CardView cardView = (CardView) rootView;

      id = R.id.imv_my_video_like;
      AppCompatImageView imvMyVideoLike = rootView.findViewById(id);
      if (imvMyVideoLike == null) {
        break missingId;
      }

      id = R.id.imv_my_video_share;
      AppCompatImageView imvMyVideoShare = rootView.findViewById(id);
      if (imvMyVideoShare == null) {
        break missingId;
      }

      id = R.id.player_my_video;
      JzvdStd playerMyVideo = rootView.findViewById(id);
      if (playerMyVideo == null) {
        break missingId;
      }

      id = R.id.tv_my_video_category;
      MTextView tvMyVideoCategory = rootView.findViewById(id);
      if (tvMyVideoCategory == null) {
        break missingId;
      }

      id = R.id.tv_my_video_like;
      MTextView tvMyVideoLike = rootView.findViewById(id);
      if (tvMyVideoLike == null) {
        break missingId;
      }

      id = R.id.tv_my_video_title;
      MTextViewBold tvMyVideoTitle = rootView.findViewById(id);
      if (tvMyVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_video_view_count;
      MTextView tvMyVideoViewCount = rootView.findViewById(id);
      if (tvMyVideoViewCount == null) {
        break missingId;
      }

      id = R.id.vImageRoot;
      TedSquareFrameLayout vImageRoot = rootView.findViewById(id);
      if (vImageRoot == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null.
      return new RowMyVideoBinding((CardView) rootView, btnMoreMyVideo, cardView, imvMyVideoLike,
          imvMyVideoShare, playerMyVideo, tvMyVideoCategory, tvMyVideoLike, tvMyVideoTitle,
          tvMyVideoViewCount, vImageRoot);
    }
    // The numeric id becomes a full resource name so that the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
