/*
 * Wraps the views of the row_media_music_similar layout, whose root is a RelativeLayout, in typed
 * final fields. The inflate overloads inflate that layout and delegate to bind. bind resolves six
 * children by id in order and reuses the root itself as llMusicMore. The binding is created only
 * after every lookup returns non-null.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class RowMediaMusicSimilarBinding implements ViewBinding {

  private final RelativeLayout rootView;

  /**
   * Found by id inside the root, unlike llMusicMore, so it is a separate view from the one getRoot
   * returns.
   */
  public final CardView cvMediaSimilar;

  public final AppCompatImageView imvMediaMusicMore;

  public final AppCompatImageView imvMediaMusicMoreFilter;

  /**
   * Refers to the same RelativeLayout that getRoot returns.
   */
  public final RelativeLayout llMusicMore;

  public final ProgressView pvLoadingPicMusicMore;

  public final MTextViewBold tvMediaMusicMoreName;

  public final MTextView tvPointMusic;

  private RowMediaMusicSimilarBinding(
      RelativeLayout rootView, CardView cvMediaSimilar, AppCompatImageView imvMediaMusicMore,
      AppCompatImageView imvMediaMusicMoreFilter, RelativeLayout llMusicMore,
      ProgressView pvLoadingPicMusicMore, MTextViewBold tvMediaMusicMoreName, MTextView tvPointMusic) {
    this.rootView = rootView;
    this.cvMediaSimilar = cvMediaSimilar;
    this.imvMediaMusicMore = imvMediaMusicMore;
    this.imvMediaMusicMoreFilter = imvMediaMusicMoreFilter;
    this.llMusicMore = llMusicMore;
    this.pvLoadingPicMusicMore = pvLoadingPicMusicMore;
    this.tvMediaMusicMoreName = tvMediaMusicMoreName;
    this.tvPointMusic = tvPointMusic;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static RowMediaMusicSimilarBinding inflate(LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static RowMediaMusicSimilarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the row root itself, which bind needs,
    // rather than parent. When attachToParent is true the root is added afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_media_music_similar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowMediaMusicSimilarBinding bind(View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Checks run in this order, so when several views are missing only the first one is
      // reported, cv_media_similar if it is among them.
      id = R.id.cv_media_similar;
      CardView cvMediaSimilar = rootView.findViewById(id);
      if (cvMediaSimilar == null) {
        break missingId;
      }

      id = R.id.imv_media_music_more;
      AppCompatImageView imvMediaMusicMore = rootView.findViewById(id);
      if (imvMediaMusicMore == null) {
        break missingId;
      }

      id = R.id.imvMediaMusicMoreFilter;
      AppCompatImageView imvMediaMusicMoreFilter = rootView.findViewById(id);
      if (imvMediaMusicMoreFilter == null) {
        break missingId;
      }

      // Cast without a lookup; a root that is not a RelativeLayout throws ClassCastException
      // before the remaining checks run.
      RelativeLayout llMusicMore = (RelativeLayout) rootView;

      id = R.id.pv_loading_pic_music_more;
      ProgressView pvLoadingPicMusicMore = rootView.findViewById(id);
      if (pvLoadingPicMusicMore == null) {
        break missingId;
      }

      id = R.id.tv_media_music_more_name;
      MTextViewBold tvMediaMusicMoreName = rootView.findViewById(id);
      if (tvMediaMusicMoreName == null) {
        break missingId;
      }

      id = R.id.tv_point_music;
      MTextView tvPointMusic = rootView.findViewById(id);
      if (tvPointMusic == null) {
        break missingId;
      }

      return new RowMediaMusicSimilarBinding((RelativeLayout) rootView, cvMediaSimilar,
          imvMediaMusicMore, imvMediaMusicMoreFilter, llMusicMore, pvLoadingPicMusicMore,
          tvMediaMusicMoreName, tvPointMusic);
    }
    // Reached only through a break. If every lookup succeeds except tv_point_music, id is
    // R.id.tv_point_music and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
