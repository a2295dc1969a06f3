/*
 * Gives typed access to the views of the row_my_picture layout. Each inflate overload inflates the
 * layout and then calls bind, and bind can also be called directly on an existing root. bind
 * resolves every child id under the root, one after another, and returns a binding only if all
 * were found. If one is absent, it throws with that view's resource name. The root must be a
 * CardView, and both rootView and cardView hold it.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.BottomPicker.view.TedSquareFrameLayout;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class RowMyPictureBinding implements ViewBinding {
  /**
   * Same object as cardView. bind casts the single root view into both fields.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView btnMoreMyPic;

  @NonNull
  public final CardView cardView;

  /**
   * Declared as a plain ImageView, so any ImageView subclass in the layout under this id is
   * accepted.
   */
  @NonNull
  public final ImageView imvMyPic;

  @NonNull
  public final AppCompatImageView imvMyPicLike;

  @NonNull
  public final AppCompatImageView imvMyPicShare;

  @NonNull
  public final ProgressView pvLoadingMyPic;

  @NonNull
  public final MTextView tvMyPicCategory;

  @NonNull
  public final MTextView tvMyPicLike;

  @NonNull
  public final MTextViewBold tvMyPicTitle;

  @NonNull
  public final MTextView tvMyPicViewCount;

  @NonNull
  public final TedSquareFrameLayout vImageRoot;

  /**
   * Reached only from bind, so each argument has already been found. The constructor just copies
   * references.
   */
  private RowMyPictureBinding(@NonNull CardView rootView, @NonNull AppCompatImageView btnMoreMyPic,
      @NonNull CardView cardView, @NonNull ImageView imvMyPic,
      @NonNull AppCompatImageView imvMyPicLike, @NonNull AppCompatImageView imvMyPicShare,
      @NonNull ProgressView pvLoadingMyPic, @NonNull MTextView tvMyPicCategory,
      @NonNull MTextView tvMyPicLike, @NonNull MTextViewBold tvMyPicTitle,
      @NonNull MTextView tvMyPicViewCount, @NonNull TedSquareFrameLayout vImageRoot) {
    this.rootView = rootView;
    this.btnMoreMyPic = btnMoreMyPic;
    this.cardView = cardView;
    this.imvMyPic = imvMyPic;
    this.imvMyPicLike = imvMyPicLike;
    this.imvMyPicShare = imvMyPicShare;
    this.pvLoadingMyPic = pvLoadingMyPic;
    this.tvMyPicCategory = tvMyPicCategory;
    this.tvMyPicLike = tvMyPicLike;
    this.tvMyPicTitle = tvMyPicTitle;
    this.tvMyPicViewCount = tvMyPicViewCount;
    this.vImageRoot = vImageRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here, even when a parent is given. The parent only
    // supplies layout params, and attaching is left to the explicit addView. A true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.row_my_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyPictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step records the id before searching, so a break carries the failing id to the throw.
      // For example, an absent tv_my_pic_title stops the search after six successful lookups.
      id = R.id.btn_more_my_pic;
      AppCompatImageView btnMoreMyPic = rootView.findViewById(id);
      if (btnMoreMyPic == null) {
        break missingId;
      }

      // No lookup is done for cardView because it is the root itself. The cast throws
      // ClassCastException when the root is another type, right after btn_more_my_pic is found.
      CardView cardView = (CardView) rootView;

      id = R.id.imv_my_pic;
      ImageView imvMyPic = rootView.findViewById(id);
      if (imvMyPic == null) {
        break missingId;
      }

      id = R.id.imv_my_pic_like;
      AppCompatImageView imvMyPicLike = rootView.findViewById(id);
      if (imvMyPicLike == null) {
        break missingId;
      }

      id = R.id.imv_my_pic_share;
      AppCompatImageView imvMyPicShare = rootView.findViewById(id);
      if (imvMyPicShare == null) {
        break missingId;
      }

      id = R.id.pv_loading_my_pic;
      ProgressView pvLoadingMyPic = rootView.findViewById(id);
      if (pvLoadingMyPic == null) {
        break missingId;
      }

      id = R.id.tv_my_pic_category;
      MTextView tvMyPicCategory = rootView.findViewById(id);
      if (tvMyPicCategory == null) {
        break missingId;
      }

      id = R.id.tv_my_pic_like;
      MTextView tvMyPicLike = rootView.findViewById(id);
      if (tvMyPicLike == null) {
        break missingId;
      }

      id = R.id.tv_my_pic_title;
      MTextViewBold tvMyPicTitle = rootView.findViewById(id);
      if (tvMyPicTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_pic_view_count;
      MTextView tvMyPicViewCount = rootView.findViewById(id);
      if (tvMyPicViewCount == null) {
        break missingId;
      }

      // The id name vImageRoot also appears in other row layouts. findViewById searches only
      // beneath this root, so only this row's view is found.
      id = R.id.vImageRoot;
      TedSquareFrameLayout vImageRoot = rootView.findViewById(id);
      if (vImageRoot == null) {
        break missingId;
      }

      return new RowMyPictureBinding((CardView) rootView, btnMoreMyPic, cardView, imvMyPic,
          imvMyPicLike, imvMyPicShare, pvLoadingMyPic, tvMyPicCategory, tvMyPicLike, tvMyPicTitle,
          tvMyPicViewCount, vImageRoot);
    }
    // getResourceName gives the full name in the form <package>:id/<name>, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
