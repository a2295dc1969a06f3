/*
 * Wraps the views of the row_media_music_more layout in typed final fields. Both inflate overloads
 * inflate the layout and hand the root to bind. bind looks up four children by id and takes the
 * root LinearLayout itself as llMusicMore. It then either builds the binding or throws, naming the
 * first missing view.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class RowMediaMusicMoreBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final AppCompatImageView imvMediaMusicMore;

  /**
   * Same object as the root; bind assigns it by casting the root rather than by an id lookup.
   */
  public final LinearLayout llMusicMore;

  public final ProgressView pvLoadingPicMusicMore;

  public final MTextViewBold tvMediaMusicMoreName;

  public final MTextView tvMediaMusicMorePrice;

  private RowMediaMusicMoreBinding(
      LinearLayout rootView, AppCompatImageView imvMediaMusicMore, LinearLayout llMusicMore,
      ProgressView pvLoadingPicMusicMore, MTextViewBold tvMediaMusicMoreName,
      MTextView tvMediaMusicMorePrice) {
    this.rootView = rootView;
    this.imvMediaMusicMore = imvMediaMusicMore;
    this.llMusicMore = llMusicMore;
    this.pvLoadingPicMusicMore = pvLoadingPicMusicMore;
    this.tvMediaMusicMoreName = tvMediaMusicMoreName;
    this.tvMediaMusicMorePrice = tvMediaMusicMorePrice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RowMediaMusicMoreBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static RowMediaMusicMoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attaching is
    // done separately below. parent must be non-null when attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.row_media_music_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowMediaMusicMoreBinding bind(View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imv_media_music_more;
      AppCompatImageView imvMediaMusicMore = rootView.findViewById(id);
      if (imvMediaMusicMore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llMusicMore = (LinearLayout) rootView;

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

      id = R.id.tv_media_music_more_price;
      MTextView tvMediaMusicMorePrice = rootView.findViewById(id);
      if (tvMediaMusicMorePrice == null) {
        break missingId;
      }

      return new RowMediaMusicMoreBinding((LinearLayout) rootView, imvMediaMusicMore, llMusicMore,
          pvLoadingPicMusicMore, tvMediaMusicMoreName, tvMediaMusicMorePrice);
    }
    // id still holds the last id tried. If only tv_media_music_more_price is absent, the three
    // earlier checks pass and the message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
