/*
 * Gives typed access to the views of the row_my_media layout through final fields, so callers look
 * each one up only once. Both inflate methods inflate the layout and then pass the root to bind,
 * and bind can also take a root the caller has already inflated. bind searches the root for each
 * required child in a fixed order and builds the binding only when every child is found. Otherwise
 * it throws and names the first id it could not find. The root must be a CardView, and it is also
 * exposed as cardView.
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
import ir.norsabex.lib.View.BottomPicker.view.TedSquareImageView;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class RowMyMediaBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that bind stores in cardView, so the two fields
   * always refer to one CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView btnMoreMyMedia;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imvMyMediaLike;

  @NonNull
  public final TedSquareImageView imvMyMediaPic;

  @NonNull
  public final AppCompatImageView imvMyMediaShare;

  @NonNull
  public final JzvdStd playerMyMedia;

  @NonNull
  public final ProgressView pvLoadingMyMedia;

  @NonNull
  public final MTextView tvMyMediaCategory;

  @NonNull
  public final MTextView tvMyMediaLike;

  @NonNull
  public final MTextViewBold tvMyMediaTitle;

  @NonNull
  public final MTextView tvMyMediaViewCount;

  @NonNull
  public final TedSquareFrameLayout vImageRoot;

  /**
   * Private, so instances come only from bind, which has already checked every view for null. The
   * constructor only stores the references and checks nothing itself.
   */
  private RowMyMediaBinding(@NonNull CardView rootView, @NonNull AppCompatImageView btnMoreMyMedia,
      @NonNull CardView cardView, @NonNull AppCompatImageView imvMyMediaLike,
      @NonNull TedSquareImageView imvMyMediaPic, @NonNull AppCompatImageView imvMyMediaShare,
      @NonNull JzvdStd playerMyMedia, @NonNull ProgressView pvLoadingMyMedia,
      @NonNull MTextView tvMyMediaCategory, @NonNull MTextView tvMyMediaLike,
      @NonNull MTextViewBold tvMyMediaTitle, @NonNull MTextView tvMyMediaViewCount,
      @NonNull TedSquareFrameLayout vImageRoot) {
    this.rootView = rootView;
    this.btnMoreMyMedia = btnMoreMyMedia;
    this.cardView = cardView;
    this.imvMyMediaLike = imvMyMediaLike;
    this.imvMyMediaPic = imvMyMediaPic;
    this.imvMyMediaShare = imvMyMediaShare;
    this.playerMyMedia = playerMyMedia;
    this.pvLoadingMyMedia = pvLoadingMyMedia;
    this.tvMyMediaCategory = tvMyMediaCategory;
    this.tvMyMediaLike = tvMyMediaLike;
    this.tvMyMediaTitle = tvMyMediaTitle;
    this.tvMyMediaViewCount = tvMyMediaViewCount;
    this.vImageRoot = vImageRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build layout params for the root from. The
    // row is returned unattached, and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build the root's layout params from it, but
    // attaching is done by hand below. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.row_my_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after addView, so when attachToParent is true and bind throws, the row has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static RowMyMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each findViewById call, so after a break it still holds the id that
      // failed. For example, if imv_my_media_pic is absent, the two lookups before it succeed and
      // id equals R.id.imv_my_media_pic at the throw.
      id = R.id.btn_more_my_media;
      AppCompatImageView btnMoreMyMedia = rootView.findViewById(id);
      if (btnMoreMyMedia == null) {
        break missingId;
      }

      // The root itself is used as cardView, with no lookup. This cast runs after the first lookup
      // and throws ClassCastException if the root is not a CardView, before any later id is
      // checked.
      CardView cardView = (CardView) rootView;

      id = R.id.imv_my_media_like;
      AppCompatImageView imvMyMediaLike = rootView.findViewById(id);
      if (imvMyMediaLike == null) {
        break missingId;
      }

      id = R.id.imv_my_media_pic;
      TedSquareImageView imvMyMediaPic = rootView.findViewById(id);
      if (imvMyMediaPic == null) {
        break missingId;
      }

      id = R.id.imv_my_media_share;
      AppCompatImageView imvMyMediaShare = rootView.findViewById(id);
      if (imvMyMediaShare == null) {
        break missingId;
      }

      id = R.id.player_my_media;
      JzvdStd playerMyMedia = rootView.findViewById(id);
      if (playerMyMedia == null) {
        break missingId;
      }

      id = R.id.pv_loading_my_media;
      ProgressView pvLoadingMyMedia = rootView.findViewById(id);
      if (pvLoadingMyMedia == null) {
        break missingId;
      }

      id = R.id.tv_my_media_category;
      MTextView tvMyMediaCategory = rootView.findViewById(id);
      if (tvMyMediaCategory == null) {
        break missingId;
      }

      id = R.id.tv_my_media_like;
      MTextView tvMyMediaLike = rootView.findViewById(id);
      if (tvMyMediaLike == null) {
        break missingId;
      }

      id = R.id.tv_my_media_title;
      MTextViewBold tvMyMediaTitle = rootView.findViewById(id);
      if (tvMyMediaTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_media_view_count;
      MTextView tvMyMediaViewCount = rootView.findViewById(id);
      if (tvMyMediaViewCount == null) {
        break missingId;
      }

      id = R.id.vImageRoot;
      TedSquareFrameLayout vImageRoot = rootView.findViewById(id);
      if (vImageRoot == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and, through the earlier cast, as cardView.
      return new RowMyMediaBinding((CardView) rootView, btnMoreMyMedia, cardView, imvMyMediaLike,
          imvMyMediaPic, imvMyMediaShare, playerMyMedia, pvLoadingMyMedia, tvMyMediaCategory,
          tvMyMediaLike, tvMyMediaTitle, tvMyMediaViewCount, vImageRoot);
    }
    // getResourceName turns the numeric id into its full name, so the message reads like "Missing
    // required view with ID: <package>:id/tv_my_media_title" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported. Ids after it in the order are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
