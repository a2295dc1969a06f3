/*
 * Holds typed references to every view with an id in the row_picture_admin layout, whose root is a
 * CardView. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated root to bind, and both paths end in bind. bind looks up each child by id and
 * fails at once if any is absent. The finished object keeps the root and all children in final
 * fields, so a list row can build it once and reuse the same references each time new data is
 * shown.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.BottomPicker.view.TedSquareFrameLayout;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class RowPictureAdminBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imvPicAdmin;

  @NonNull
  public final AppCompatImageView imvPicAdminComment;

  @NonNull
  public final AppCompatImageView imvPicAdminShare;

  @NonNull
  public final ProgressView pvLoadingPicAdmin;

  @NonNull
  public final RecyclerView rcPicAdminComment;

  @NonNull
  public final MTextView tvPicAdminCategory;

  @NonNull
  public final MTextView tvPicAdminMore;

  @NonNull
  public final MTextViewBold tvPicAdminTitle;

  @NonNull
  public final MTextView tvPicAdminViewCount;

  @NonNull
  public final TedSquareFrameLayout vImageRoot;

  private RowPictureAdminBinding(@NonNull CardView rootView, @NonNull AppCompatImageView btnMore,
      @NonNull CardView cardView, @NonNull ImageView imvPicAdmin,
      @NonNull AppCompatImageView imvPicAdminComment, @NonNull AppCompatImageView imvPicAdminShare,
      @NonNull ProgressView pvLoadingPicAdmin, @NonNull RecyclerView rcPicAdminComment,
      @NonNull MTextView tvPicAdminCategory, @NonNull MTextView tvPicAdminMore,
      @NonNull MTextViewBold tvPicAdminTitle, @NonNull MTextView tvPicAdminViewCount,
      @NonNull TedSquareFrameLayout vImageRoot) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.cardView = cardView;
    this.imvPicAdmin = imvPicAdmin;
    this.imvPicAdminComment = imvPicAdminComment;
    this.imvPicAdminShare = imvPicAdminShare;
    this.pvLoadingPicAdmin = pvLoadingPicAdmin;
    this.rcPicAdminComment = rcPicAdminComment;
    this.tvPicAdminCategory = tvPicAdminCategory;
    this.tvPicAdminMore = tvPicAdminMore;
    this.tvPicAdminTitle = tvPicAdminTitle;
    this.tvPicAdminViewCount = tvPicAdminViewCount;
    this.vImageRoot = vImageRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPictureAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPictureAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params that fit
    // that parent, while leaving attaching to the flag below. A true flag needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.row_picture_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPictureAdminBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so when a lookup returns null the break
    // leaves id naming exactly that view. Ids are checked in the listed order, and only the first
    // missing one is reported even if several are absent.
    missingId: {
      id = R.id.btnMore;
      AppCompatImageView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      // The root must be a CardView. Any other root type throws ClassCastException here, after
      // btnMore was found, instead of the missing-view error.
      CardView cardView = (CardView) rootView;

      id = R.id.imv_pic_admin;
      ImageView imvPicAdmin = rootView.findViewById(id);
      if (imvPicAdmin == null) {
        break missingId;
      }

      id = R.id.imv_pic_admin_comment;
      AppCompatImageView imvPicAdminComment = rootView.findViewById(id);
      if (imvPicAdminComment == null) {
        break missingId;
      }

      id = R.id.imv_pic_admin_share;
      AppCompatImageView imvPicAdminShare = rootView.findViewById(id);
      if (imvPicAdminShare == null) {
        break missingId;
      }

      id = R.id.pv_loading_pic_admin;
      ProgressView pvLoadingPicAdmin = rootView.findViewById(id);
      if (pvLoadingPicAdmin == null) {
        break missingId;
      }

      id = R.id.rc_pic_admin_comment;
      RecyclerView rcPicAdminComment = rootView.findViewById(id);
      if (rcPicAdminComment == null) {
        break missingId;
      }

      id = R.id.tv_pic_admin_category;
      MTextView tvPicAdminCategory = rootView.findViewById(id);
      if (tvPicAdminCategory == null) {
        break missingId;
      }

      id = R.id.tv_pic_admin_more;
      MTextView tvPicAdminMore = rootView.findViewById(id);
      if (tvPicAdminMore == null) {
        break missingId;
      }

      id = R.id.tv_pic_admin_title;
      MTextViewBold tvPicAdminTitle = rootView.findViewById(id);
      if (tvPicAdminTitle == null) {
        break missingId;
      }

      id = R.id.tv_pic_admin_view_count;
      MTextView tvPicAdminViewCount = rootView.findViewById(id);
      if (tvPicAdminViewCount == null) {
        break missingId;
      }

      id = R.id.vImageRoot;
      TedSquareFrameLayout vImageRoot = rootView.findViewById(id);
      if (vImageRoot == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every view field of the binding is
      // non-null.
      return new RowPictureAdminBinding((CardView) rootView, btnMore, cardView, imvPicAdmin,
          imvPicAdminComment, imvPicAdminShare, pvLoadingPicAdmin, rcPicAdminComment,
          tvPicAdminCategory, tvPicAdminMore, tvPicAdminTitle, tvPicAdminViewCount, vImageRoot);
    }
    // Turns the failing id into its resource name, of the form package:id/entry. For example, a
    // missing tv_pic_admin_title ends the message with id/tv_pic_admin_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
