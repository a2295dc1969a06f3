/*
 * Creates the row_media_admin layout and keeps typed references to its children: the more and
 * share icons, a square image inside a square frame, a JzvdStd player, a progress view, a comment
 * RecyclerView and four text views. Both inflate overloads build the tree and send its root to
 * bind. bind checks each id in a fixed order and builds the holder only when all are found. The
 * root is a CardView, and it is exposed twice, as getRoot() and as cardView.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.BottomPicker.view.TedSquareFrameLayout;
import ir.norsabex.lib.View.BottomPicker.view.TedSquareImageView;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class RowMediaAdminBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView btnMore;

  /**
   * This is the same object as rootView. bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TedSquareImageView imvMediaAdmin;

  @NonNull
  public final AppCompatImageView imvMediaAdminComment;

  @NonNull
  public final AppCompatImageView imvMediaAdminShare;

  @NonNull
  public final JzvdStd playerMediaAdmin;

  @NonNull
  public final ProgressView pvLoadingMediaAdmin;

  @NonNull
  public final RecyclerView rcMediaAdminComment;

  @NonNull
  public final MTextView tvMediaAdminCategory;

  @NonNull
  public final MTextView tvMediaAdminMore;

  @NonNull
  public final MTextViewBold tvMediaAdminTitle;

  @NonNull
  public final MTextView tvMediaAdminViewCount;

  @NonNull
  public final TedSquareFrameLayout vImageRoot;

  private RowMediaAdminBinding(@NonNull CardView rootView, @NonNull AppCompatImageView btnMore,
      @NonNull CardView cardView, @NonNull TedSquareImageView imvMediaAdmin,
      @NonNull AppCompatImageView imvMediaAdminComment,
      @NonNull AppCompatImageView imvMediaAdminShare, @NonNull JzvdStd playerMediaAdmin,
      @NonNull ProgressView pvLoadingMediaAdmin, @NonNull RecyclerView rcMediaAdminComment,
      @NonNull MTextView tvMediaAdminCategory, @NonNull MTextView tvMediaAdminMore,
      @NonNull MTextViewBold tvMediaAdminTitle, @NonNull MTextView tvMediaAdminViewCount,
      @NonNull TedSquareFrameLayout vImageRoot) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.cardView = cardView;
    this.imvMediaAdmin = imvMediaAdmin;
    this.imvMediaAdminComment = imvMediaAdminComment;
    this.imvMediaAdminShare = imvMediaAdminShare;
    this.playerMediaAdmin = playerMediaAdmin;
    this.pvLoadingMediaAdmin = pvLoadingMediaAdmin;
    this.rcMediaAdminComment = rcMediaAdminComment;
    this.tvMediaAdminCategory = tvMediaAdminCategory;
    this.tvMediaAdminMore = tvMediaAdminMore;
    this.tvMediaAdminTitle = tvMediaAdminTitle;
    this.tvMediaAdminViewCount = tvMediaAdminViewCount;
    this.vImageRoot = vImageRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMediaAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMediaAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated CardView is returned and not the parent. The parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.row_media_admin, parent, false);
    // When this flag is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMediaAdminBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run top to bottom, so if several views are missing, only the first one in this
    // order is reported. For example, if both imv_media_admin_share and tv_media_admin_title are
    // absent, the break comes at the share check, and the message names imv_media_admin_share.
    missingId: {
      id = R.id.btnMore;
      AppCompatImageView btnMore = (AppCompatImageView) rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      // There is no null check here. The root is the card itself, and the cast throws
      // ClassCastException if the layout root is not a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.imv_media_admin;
      TedSquareImageView imvMediaAdmin = (TedSquareImageView) rootView.findViewById(id);
      if (imvMediaAdmin == null) {
        break missingId;
      }

      id = R.id.imv_media_admin_comment;
      AppCompatImageView imvMediaAdminComment = (AppCompatImageView) rootView.findViewById(id);
      if (imvMediaAdminComment == null) {
        break missingId;
      }

      id = R.id.imv_media_admin_share;
      AppCompatImageView imvMediaAdminShare = (AppCompatImageView) rootView.findViewById(id);
      if (imvMediaAdminShare == null) {
        break missingId;
      }

      id = R.id.player_media_admin;
      // Each cast after findViewById throws ClassCastException if the view found under that id is
      // of another class.
      JzvdStd playerMediaAdmin = (JzvdStd) rootView.findViewById(id);
      if (playerMediaAdmin == null) {
        break missingId;
      }

      id = R.id.pv_loading_media_admin;
      ProgressView pvLoadingMediaAdmin = (ProgressView) rootView.findViewById(id);
      if (pvLoadingMediaAdmin == null) {
        break missingId;
      }

      id = R.id.rc_media_admin_comment;
      RecyclerView rcMediaAdminComment = (RecyclerView) rootView.findViewById(id);
      if (rcMediaAdminComment == null) {
        break missingId;
      }

      id = R.id.tv_media_admin_category;
      MTextView tvMediaAdminCategory = (MTextView) rootView.findViewById(id);
      if (tvMediaAdminCategory == null) {
        break missingId;
      }

      id = R.id.tv_media_admin_more;
      MTextView tvMediaAdminMore = (MTextView) rootView.findViewById(id);
      if (tvMediaAdminMore == null) {
        break missingId;
      }

      id = R.id.tv_media_admin_title;
      MTextViewBold tvMediaAdminTitle = (MTextViewBold) rootView.findViewById(id);
      if (tvMediaAdminTitle == null) {
        break missingId;
      }

      id = R.id.tv_media_admin_view_count;
      MTextView tvMediaAdminViewCount = (MTextView) rootView.findViewById(id);
      if (tvMediaAdminViewCount == null) {
        break missingId;
      }

      id = R.id.vImageRoot;
      TedSquareFrameLayout vImageRoot = (TedSquareFrameLayout) rootView.findViewById(id);
      if (vImageRoot == null) {
        break missingId;
      }

      // Every lookup has passed at this point, so all thirteen child fields and the root are
      // non-null.
      return new RowMediaAdminBinding((CardView) rootView, btnMore, cardView, imvMediaAdmin,
          imvMediaAdminComment, imvMediaAdminShare, playerMediaAdmin, pvLoadingMediaAdmin,
          rcMediaAdminComment, tvMediaAdminCategory, tvMediaAdminMore, tvMediaAdminTitle,
          tvMediaAdminViewCount, vImageRoot);
    }
    // id keeps the value it was given just before the break. getResourceName turns it into the
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
