/*
 * Binds the row_picture_user layout, a CardView whose header, image area, action icons, comment
 * list and text fields are all looked up by id and kept in final public fields. Either inflate
 * overload inflates the layout and then calls bind, and bind can also wrap a root that was
 * inflated elsewhere. bind checks the views one at a time and builds the binding only when all
 * seventeen children exist. Otherwise the first missing id is turned into its resource name and
 * thrown. Once built, the binding never changes, so a holder can keep it for as long as it keeps
 * the row view.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.BottomPicker.view.TedSquareFrameLayout;
import ir.norsabex.lib.View.CircleImageView;
import ir.norsabex.lib.View.LikeView.LikeView;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class RowPictureUserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imvPicUser;

  @NonNull
  public final CircleImageView imvPicUserAvatar;

  @NonNull
  public final AppCompatImageView imvPicUserComment;

  /**
   * Its declared type is LikeView, unlike the other imv fields, which are image view types, so
   * callers use that class's own methods on it.
   */
  @NonNull
  public final LikeView imvPicUserLike;

  @NonNull
  public final AppCompatImageView imvPicUserMore;

  @NonNull
  public final AppCompatImageView imvPicUserShare;

  @NonNull
  public final ProgressView pvLoadingPicUser;

  @NonNull
  public final RecyclerView rcPicUserComment;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final MTextView tvPicUserCategory;

  @NonNull
  public final MTextView tvPicUserMore;

  @NonNull
  public final MTextView tvPicUserScore;

  @NonNull
  public final MTextViewBold tvPicUserTitle;

  @NonNull
  public final MTextViewBold tvPicUserUserName;

  @NonNull
  public final MTextView tvPicUserViewCount;

  /**
   * Found by the id vImageRoot within this row's root only. The admin row uses the same id name
   * without any clash, because each lookup is limited to its own view tree.
   */
  @NonNull
  public final TedSquareFrameLayout vImageRoot;

  private RowPictureUserBinding(@NonNull CardView rootView, @NonNull AppCompatImageView btnMore,
      @NonNull CardView cardView, @NonNull ImageView imvPicUser,
      @NonNull CircleImageView imvPicUserAvatar, @NonNull AppCompatImageView imvPicUserComment,
      @NonNull LikeView imvPicUserLike, @NonNull AppCompatImageView imvPicUserMore,
      @NonNull AppCompatImageView imvPicUserShare, @NonNull ProgressView pvLoadingPicUser,
      @NonNull RecyclerView rcPicUserComment, @NonNull RelativeLayout rlHeader,
      @NonNull MTextView tvPicUserCategory, @NonNull MTextView tvPicUserMore,
      @NonNull MTextView tvPicUserScore, @NonNull MTextViewBold tvPicUserTitle,
      @NonNull MTextViewBold tvPicUserUserName, @NonNull MTextView tvPicUserViewCount,
      @NonNull TedSquareFrameLayout vImageRoot) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.cardView = cardView;
    this.imvPicUser = imvPicUser;
    this.imvPicUserAvatar = imvPicUserAvatar;
    this.imvPicUserComment = imvPicUserComment;
    this.imvPicUserLike = imvPicUserLike;
    this.imvPicUserMore = imvPicUserMore;
    this.imvPicUserShare = imvPicUserShare;
    this.pvLoadingPicUser = pvLoadingPicUser;
    this.rcPicUserComment = rcPicUserComment;
    this.rlHeader = rlHeader;
    this.tvPicUserCategory = tvPicUserCategory;
    this.tvPicUserMore = tvPicUserMore;
    this.tvPicUserScore = tvPicUserScore;
    this.tvPicUserTitle = tvPicUserTitle;
    this.tvPicUserUserName = tvPicUserUserName;
    this.tvPicUserViewCount = tvPicUserViewCount;
    this.vImageRoot = vImageRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPictureUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching. The root then has no layout
    // params until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPictureUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent then adds the view
    // through addView, which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.row_picture_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPictureUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so breaking out of this block leaves it
    // pointing at the first view that was not found. The order of the seventeen lookups below
    // decides which id is reported when several are missing.
    missingId: {
      id = R.id.btnMore;
      AppCompatImageView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here. That happens only after
      // btnMore was found, and never reaches the missing-view message.
      CardView cardView = (CardView) rootView;

      id = R.id.imv_pic_user;
      ImageView imvPicUser = rootView.findViewById(id);
      if (imvPicUser == null) {
        break missingId;
      }

      id = R.id.imv_pic_user_avatar;
      CircleImageView imvPicUserAvatar = rootView.findViewById(id);
      if (imvPicUserAvatar == null) {
        break missingId;
      }

      id = R.id.imv_pic_user_comment;
      AppCompatImageView imvPicUserComment = rootView.findViewById(id);
      if (imvPicUserComment == null) {
        break missingId;
      }

      id = R.id.imv_pic_user_like;
      LikeView imvPicUserLike = rootView.findViewById(id);
      if (imvPicUserLike == null) {
        break missingId;
      }

      id = R.id.imv_pic_user_more;
      AppCompatImageView imvPicUserMore = rootView.findViewById(id);
      if (imvPicUserMore == null) {
        break missingId;
      }

      id = R.id.imv_pic_user_share;
      AppCompatImageView imvPicUserShare = rootView.findViewById(id);
      if (imvPicUserShare == null) {
        break missingId;
      }

      id = R.id.pv_loading_pic_user;
      ProgressView pvLoadingPicUser = rootView.findViewById(id);
      if (pvLoadingPicUser == null) {
        break missingId;
      }

      id = R.id.rc_pic_user_comment;
      RecyclerView rcPicUserComment = rootView.findViewById(id);
      if (rcPicUserComment == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_pic_user_category;
      MTextView tvPicUserCategory = rootView.findViewById(id);
      if (tvPicUserCategory == null) {
        break missingId;
      }

      id = R.id.tv_pic_user_more;
      MTextView tvPicUserMore = rootView.findViewById(id);
      if (tvPicUserMore == null) {
        break missingId;
      }

      id = R.id.tv_pic_user_score;
      MTextView tvPicUserScore = rootView.findViewById(id);
      if (tvPicUserScore == null) {
        break missingId;
      }

      id = R.id.tv_pic_user_title;
      MTextViewBold tvPicUserTitle = rootView.findViewById(id);
      if (tvPicUserTitle == null) {
        break missingId;
      }

      id = R.id.tv_pic_user_user_name;
      MTextViewBold tvPicUserUserName = rootView.findViewById(id);
      if (tvPicUserUserName == null) {
        break missingId;
      }

      id = R.id.tv_pic_user_view_count;
      MTextView tvPicUserViewCount = rootView.findViewById(id);
      if (tvPicUserViewCount == null) {
        break missingId;
      }

      id = R.id.vImageRoot;
      TedSquareFrameLayout vImageRoot = rootView.findViewById(id);
      if (vImageRoot == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view, so no field is null.
      return new RowPictureUserBinding((CardView) rootView, btnMore, cardView, imvPicUser,
          imvPicUserAvatar, imvPicUserComment, imvPicUserLike, imvPicUserMore, imvPicUserShare,
          pvLoadingPicUser, rcPicUserComment, rlHeader, tvPicUserCategory, tvPicUserMore,
          tvPicUserScore, tvPicUserTitle, tvPicUserUserName, tvPicUserViewCount, vImageRoot);
    }
    // getResourceName gives a name such as package:id/rlHeader, which is appended to the fixed
    // message. A missing rlHeader therefore reports rlHeader even if later views are also gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
