/*
 * Binds the row_video_user layout to typed fields, so callers reach its header, player, text and
 * action views without doing their own lookups. Either inflate overload inflates the layout and
 * hands its root to bind, and bind can also be called on a view inflated elsewhere. bind searches
 * for each required id in a fixed order and builds the object only when every view is found. The
 * first missing view ends the search with a NullPointerException that names its resource.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.BottomPicker.view.TedSquareFrameLayout;
import ir.norsabex.lib.View.CircleImageView;
import ir.norsabex.lib.View.LikeView.LikeView;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;

public final class RowVideoUserBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; bind gets it by casting the view it was given, not by an
   * id lookup.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView btnMore;

  /**
   * bind fills this by casting the root view itself, so it is the same object as rootView, not a
   * separate child.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imvPicUserMore;

  @NonNull
  public final CircleImageView imvVideoUserAvatar;

  @NonNull
  public final LikeView imvVideoUserLike;

  @NonNull
  public final AppCompatImageView imvVideoUserShare;

  @NonNull
  public final JzvdStd playerVideoUser;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final MTextView tvVideoUserCategory;

  @NonNull
  public final MTextView tvVideoUserScore;

  @NonNull
  public final MTextViewBold tvVideoUserTitle;

  @NonNull
  public final MTextViewBold tvVideoUserUserName;

  @NonNull
  public final MTextView tvVideoUserViewCount;

  @NonNull
  public final TedSquareFrameLayout vImageRoot;

  private RowVideoUserBinding(@NonNull CardView rootView, @NonNull AppCompatImageView btnMore,
      @NonNull CardView cardView, @NonNull AppCompatImageView imvPicUserMore,
      @NonNull CircleImageView imvVideoUserAvatar, @NonNull LikeView imvVideoUserLike,
      @NonNull AppCompatImageView imvVideoUserShare, @NonNull JzvdStd playerVideoUser,
      @NonNull RelativeLayout rlHeader, @NonNull MTextView tvVideoUserCategory,
      @NonNull MTextView tvVideoUserScore, @NonNull MTextViewBold tvVideoUserTitle,
      @NonNull MTextViewBold tvVideoUserUserName, @NonNull MTextView tvVideoUserViewCount,
      @NonNull TedSquareFrameLayout vImageRoot) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.cardView = cardView;
    this.imvPicUserMore = imvPicUserMore;
    this.imvVideoUserAvatar = imvVideoUserAvatar;
    this.imvVideoUserLike = imvVideoUserLike;
    this.imvVideoUserShare = imvVideoUserShare;
    this.playerVideoUser = playerVideoUser;
    this.rlHeader = rlHeader;
    this.tvVideoUserCategory = tvVideoUserCategory;
    this.tvVideoUserScore = tvVideoUserScore;
    this.tvVideoUserTitle = tvVideoUserTitle;
    this.tvVideoUserUserName = tvVideoUserUserName;
    this.tvVideoUserViewCount = tvVideoUserViewCount;
    this.vImageRoot = vImageRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; this is the same as calling the other overload with null and false.
   */
  @NonNull
  public static RowVideoUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false whatever attachToParent says, so parent only supplies layout params and the
    // call returns the row rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.row_video_user, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the thirteen child views by id in the order below and casts the root to CardView; it
   * returns a binding only if all of them are found.
   */
  @NonNull
  public static RowVideoUserBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    // Each failed lookup breaks out of this labelled block and skips the later lookups and the
    // return, so control reaches the throw below with id set to the first absent view.
    missingId: {
      id = R.id.btnMore;
      AppCompatImageView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      // The cast comes after the btnMore check, so a root that lacks btnMore fails with the
      // missing-view exception before a non-CardView root would throw ClassCastException.
      CardView cardView = (CardView) rootView;

      id = R.id.imv_pic_user_more;
      AppCompatImageView imvPicUserMore = rootView.findViewById(id);
      if (imvPicUserMore == null) {
        break missingId;
      }

      id = R.id.imv_video_user_avatar;
      CircleImageView imvVideoUserAvatar = rootView.findViewById(id);
      if (imvVideoUserAvatar == null) {
        break missingId;
      }

      id = R.id.imv_video_user_like;
      LikeView imvVideoUserLike = rootView.findViewById(id);
      if (imvVideoUserLike == null) {
        break missingId;
      }

      id = R.id.imv_video_user_share;
      AppCompatImageView imvVideoUserShare = rootView.findViewById(id);
      if (imvVideoUserShare == null) {
        break missingId;
      }

      id = R.id.player_video_user;
      JzvdStd playerVideoUser = rootView.findViewById(id);
      if (playerVideoUser == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_video_user_category;
      MTextView tvVideoUserCategory = rootView.findViewById(id);
      if (tvVideoUserCategory == null) {
        break missingId;
      }

      id = R.id.tv_video_user_score;
      MTextView tvVideoUserScore = rootView.findViewById(id);
      if (tvVideoUserScore == null) {
        break missingId;
      }

      id = R.id.tv_video_user_title;
      MTextViewBold tvVideoUserTitle = rootView.findViewById(id);
      if (tvVideoUserTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_user_user_name;
      MTextViewBold tvVideoUserUserName = rootView.findViewById(id);
      if (tvVideoUserUserName == null) {
        break missingId;
      }

      id = R.id.tv_video_user_view_count;
      MTextView tvVideoUserViewCount = rootView.findViewById(id);
      if (tvVideoUserViewCount == null) {
        break missingId;
      }

      id = R.id.vImageRoot;
      TedSquareFrameLayout vImageRoot = rootView.findViewById(id);
      if (vImageRoot == null) {
        break missingId;
      }

      return new RowVideoUserBinding((CardView) rootView, btnMore, cardView, imvPicUserMore,
          imvVideoUserAvatar, imvVideoUserLike, imvVideoUserShare, playerVideoUser, rlHeader,
          tvVideoUserCategory, tvVideoUserScore, tvVideoUserTitle, tvVideoUserUserName,
          tvVideoUserViewCount, vImageRoot);
    }
    // For example, if btnMore and imv_pic_user_more exist but imv_video_user_avatar is absent, id
    // still holds R.id.imv_video_user_avatar here, and getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
