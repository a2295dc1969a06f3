/*
 * Builds a typed holder for the row_video_admin layout: a CardView root with a more button, a
 * share image, a JzvdStd video player, three text views and a TedSquareFrameLayout. Either inflate
 * overload creates the tree and defers to bind. bind looks up seven children in a fixed order and
 * returns an instance only when every one is found. The root is held twice, as rootView and as
 * cardView.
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

public final class RowVideoAdminBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imvVideoAdminShare;

  @NonNull
  public final JzvdStd playerVideoAdmin;

  @NonNull
  public final MTextView tvVideoAdminCategory;

  @NonNull
  public final MTextViewBold tvVideoAdminTitle;

  @NonNull
  public final MTextView tvVideoAdminViewCount;

  @NonNull
  public final TedSquareFrameLayout vImageRoot;

  private RowVideoAdminBinding(@NonNull CardView rootView, @NonNull AppCompatImageView btnMore,
      @NonNull CardView cardView, @NonNull AppCompatImageView imvVideoAdminShare,
      @NonNull JzvdStd playerVideoAdmin, @NonNull MTextView tvVideoAdminCategory,
      @NonNull MTextViewBold tvVideoAdminTitle, @NonNull MTextView tvVideoAdminViewCount,
      @NonNull TedSquareFrameLayout vImageRoot) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.cardView = cardView;
    this.imvVideoAdminShare = imvVideoAdminShare;
    this.playerVideoAdmin = playerVideoAdmin;
    this.tvVideoAdminCategory = tvVideoAdminCategory;
    this.tvVideoAdminTitle = tvVideoAdminTitle;
    this.tvVideoAdminViewCount = tvVideoAdminViewCount;
    this.vImageRoot = vImageRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVideoAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideoAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params. The explicit
    // addView below attaches only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_video_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideoAdminBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the latest lookup, so a break reports the first missing child and later
    // children are not searched. For example, with btnMore and the share image found but the
    // player absent, the message names player_video_admin.
    missingId: {
      id = R.id.btnMore;
      AppCompatImageView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      // The cast comes after the btnMore check. A root of another type therefore first meets that
      // check and throws ClassCastException here only if btnMore exists.
      CardView cardView = (CardView) rootView;

      id = R.id.imv_video_admin_share;
      AppCompatImageView imvVideoAdminShare = rootView.findViewById(id);
      if (imvVideoAdminShare == null) {
        break missingId;
      }

      id = R.id.player_video_admin;
      JzvdStd playerVideoAdmin = rootView.findViewById(id);
      if (playerVideoAdmin == null) {
        break missingId;
      }

      id = R.id.tv_video_admin_category;
      MTextView tvVideoAdminCategory = rootView.findViewById(id);
      if (tvVideoAdminCategory == null) {
        break missingId;
      }

      id = R.id.tv_video_admin_title;
      MTextViewBold tvVideoAdminTitle = rootView.findViewById(id);
      if (tvVideoAdminTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_admin_view_count;
      MTextView tvVideoAdminViewCount = rootView.findViewById(id);
      if (tvVideoAdminViewCount == null) {
        break missingId;
      }

      id = R.id.vImageRoot;
      TedSquareFrameLayout vImageRoot = rootView.findViewById(id);
      if (vImageRoot == null) {
        break missingId;
      }

      // Reaching this point means each of the seven lookups returned a view, which is what the
      // @NonNull field annotations rely on.
      return new RowVideoAdminBinding((CardView) rootView, btnMore, cardView, imvVideoAdminShare,
          playerVideoAdmin, tvVideoAdminCategory, tvVideoAdminTitle, tvVideoAdminViewCount,
          vImageRoot);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
