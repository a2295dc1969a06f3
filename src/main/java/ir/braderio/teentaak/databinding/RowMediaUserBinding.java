/*
 * Wraps the views of the row_media_user layout in typed final fields; the layout is a CardView
 * root holding images, a JzvdStd player, a RecyclerView and several text views. inflate delegates
 * to bind, which resolves eighteen children by id one after another and reuses the root as
 * cardView. Each failed lookup breaks out with the current id. bind therefore either returns a
 * fully populated binding or throws naming exactly one missing view.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.BottomPicker.view.TedSquareFrameLayout;
import ir.norsabex.lib.View.BottomPicker.view.TedSquareImageView;
import ir.norsabex.lib.View.CircleImageView;
import ir.norsabex.lib.View.LikeView.LikeView;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class RowMediaUserBinding implements ViewBinding {

  /**
   * Private and exposed only through getRoot, which returns it typed as CardView.
   */
  private final CardView rootView;

  public final AppCompatImageView btnMore;

  /**
   * Same instance as rootView; it is set from a cast of the root, not from a lookup by id.
   */
  public final CardView cardView;

  public final TedSquareImageView imvMediaUser;

  public final CircleImageView imvMediaUserAvatar;

  public final AppCompatImageView imvMediaUserComment;

  public final LikeView imvMediaUserLike;

  public final AppCompatImageView imvMediaUserMore;

  public final AppCompatImageView imvMediaUserShare;

  /**
   * Found by id inside the card; bind does not configure it, so any setup happens in callers after
   * binding.
   */
  public final JzvdStd playerMediaUser;

  public final ProgressView pvLoadingMediaUser;

  /**
   * Only located here; bind sets no adapter or layout manager on this RecyclerView.
   */
  public final RecyclerView rcMediaUserComment;

  public final RelativeLayout rlHeader;

  public final MTextView tvMediaUserCategory;

  public final MTextView tvMediaUserMore;

  public final MTextView tvMediaUserScore;

  public final MTextViewBold tvMediaUserTitle;

  public final MTextViewBold tvMediaUserUserName;

  public final MTextView tvMediaUserViewCount;

  public final TedSquareFrameLayout vImageRoot;

  /**
   * Private, so instances come only from bind, after bind has checked every looked-up view for
   * null.
   */
  private RowMediaUserBinding(
      CardView rootView, AppCompatImageView btnMore, CardView cardView,
      TedSquareImageView imvMediaUser, CircleImageView imvMediaUserAvatar,
      AppCompatImageView imvMediaUserComment, LikeView imvMediaUserLike,
      AppCompatImageView imvMediaUserMore, AppCompatImageView imvMediaUserShare,
      JzvdStd playerMediaUser, ProgressView pvLoadingMediaUser, RecyclerView rcMediaUserComment,
      RelativeLayout rlHeader, MTextView tvMediaUserCategory, MTextView tvMediaUserMore,
      MTextView tvMediaUserScore, MTextViewBold tvMediaUserTitle, MTextViewBold tvMediaUserUserName,
      MTextView tvMediaUserViewCount, TedSquareFrameLayout vImageRoot) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.cardView = cardView;
    this.imvMediaUser = imvMediaUser;
    this.imvMediaUserAvatar = imvMediaUserAvatar;
    this.imvMediaUserComment = imvMediaUserComment;
    this.imvMediaUserLike = imvMediaUserLike;
    this.imvMediaUserMore = imvMediaUserMore;
    this.imvMediaUserShare = imvMediaUserShare;
    this.playerMediaUser = playerMediaUser;
    this.pvLoadingMediaUser = pvLoadingMediaUser;
    this.rcMediaUserComment = rcMediaUserComment;
    this.rlHeader = rlHeader;
    this.tvMediaUserCategory = tvMediaUserCategory;
    this.tvMediaUserMore = tvMediaUserMore;
    this.tvMediaUserScore = tvMediaUserScore;
    this.tvMediaUserTitle = tvMediaUserTitle;
    this.tvMediaUserUserName = tvMediaUserUserName;
    this.tvMediaUserViewCount = tvMediaUserViewCount;
    this.vImageRoot = vImageRoot;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static RowMediaUserBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is inflated standalone: its layout params are not resolved against
    // a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static RowMediaUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater compute layout params from parent
    // while still returning the CardView root, which bind requires. Attaching is a separate step.
    View root = inflater.inflate(R.layout.row_media_user, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowMediaUserBinding bind(View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Order matters for reporting: when btnMore and vImageRoot are both absent, the first check
      // breaks out and only btnMore is named.
      id = R.id.btnMore;
      AppCompatImageView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.imv_media_user;
      TedSquareImageView imvMediaUser = rootView.findViewById(id);
      if (imvMediaUser == null) {
        break missingId;
      }

      id = R.id.imv_media_user_avatar;
      CircleImageView imvMediaUserAvatar = rootView.findViewById(id);
      if (imvMediaUserAvatar == null) {
        break missingId;
      }

      id = R.id.imv_media_user_comment;
      AppCompatImageView imvMediaUserComment = rootView.findViewById(id);
      if (imvMediaUserComment == null) {
        break missingId;
      }

      id = R.id.imv_media_user_like;
      LikeView imvMediaUserLike = rootView.findViewById(id);
      if (imvMediaUserLike == null) {
        break missingId;
      }

      id = R.id.imv_media_user_more;
      AppCompatImageView imvMediaUserMore = rootView.findViewById(id);
      if (imvMediaUserMore == null) {
        break missingId;
      }

      id = R.id.imv_media_user_share;
      AppCompatImageView imvMediaUserShare = rootView.findViewById(id);
      if (imvMediaUserShare == null) {
        break missingId;
      }

      id = R.id.player_media_user;
      // findViewById checks the root and its descendants, so a matching id anywhere in the card is
      // accepted.
      JzvdStd playerMediaUser = rootView.findViewById(id);
      if (playerMediaUser == null) {
        break missingId;
      }

      id = R.id.pv_loading_media_user;
      ProgressView pvLoadingMediaUser = rootView.findViewById(id);
      if (pvLoadingMediaUser == null) {
        break missingId;
      }

      id = R.id.rc_media_user_comment;
      RecyclerView rcMediaUserComment = rootView.findViewById(id);
      if (rcMediaUserComment == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_media_user_category;
      MTextView tvMediaUserCategory = rootView.findViewById(id);
      if (tvMediaUserCategory == null) {
        break missingId;
      }

      id = R.id.tv_media_user_more;
      MTextView tvMediaUserMore = rootView.findViewById(id);
      if (tvMediaUserMore == null) {
        break missingId;
      }

      id = R.id.tv_media_user_score;
      MTextView tvMediaUserScore = rootView.findViewById(id);
      if (tvMediaUserScore == null) {
        break missingId;
      }

      id = R.id.tv_media_user_title;
      MTextViewBold tvMediaUserTitle = rootView.findViewById(id);
      if (tvMediaUserTitle == null) {
        break missingId;
      }

      id = R.id.tv_media_user_user_name;
      MTextViewBold tvMediaUserUserName = rootView.findViewById(id);
      if (tvMediaUserUserName == null) {
        break missingId;
      }

      id = R.id.tv_media_user_view_count;
      MTextView tvMediaUserViewCount = rootView.findViewById(id);
      if (tvMediaUserViewCount == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every one of the eighteen lookups found a
      // view.
      id = R.id.vImageRoot;
      TedSquareFrameLayout vImageRoot = rootView.findViewById(id);
      if (vImageRoot == null) {
        break missingId;
      }

      return new RowMediaUserBinding((CardView) rootView, btnMore, cardView, imvMediaUser,
          imvMediaUserAvatar, imvMediaUserComment, imvMediaUserLike, imvMediaUserMore,
          imvMediaUserShare, playerMediaUser, pvLoadingMediaUser, rcMediaUserComment, rlHeader,
          tvMediaUserCategory, tvMediaUserMore, tvMediaUserScore, tvMediaUserTitle,
          tvMediaUserUserName, tvMediaUserViewCount, vImageRoot);
    }
    // Resolves the numeric id to its package:type/entry name so the message identifies the view.
    // getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time rather than later,
    // at first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
