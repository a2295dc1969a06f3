/*
 * Binds the frg_mokeb_comments layout, whose root is a LinearLayout, to typed, non-null fields:
 * four image views, a "more" row with its text, a comment list and three RelativeLayout rows.
 * Callers use inflate, which inflates the layout and passes its root to bind. bind looks up the
 * ten ids in a fixed order. It either builds the binding with all of them or throws a
 * NullPointerException naming the first id not found.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;

public final class FrgMokebCommentsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to LinearLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvComment;

  @NonNull
  public final AppCompatImageView imvComplaint;

  @NonNull
  public final AppCompatImageView imvMokebCommentMore;

  @NonNull
  public final AppCompatImageView imvStar;

  @NonNull
  public final LinearLayout llMokebCommentMore;

  @NonNull
  public final RecyclerView rcMokebComment;

  @NonNull
  public final RelativeLayout rlComplain;

  @NonNull
  public final RelativeLayout rlRate;

  @NonNull
  public final RelativeLayout rlSendComment;

  @NonNull
  public final MTextView tvMokebCommentMore;

  /**
   * Private so instances come only from bind, after every view has been checked for null; each
   * argument is stored in the field of the same name.
   */
  private FrgMokebCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvComment, @NonNull AppCompatImageView imvComplaint,
      @NonNull AppCompatImageView imvMokebCommentMore, @NonNull AppCompatImageView imvStar,
      @NonNull LinearLayout llMokebCommentMore, @NonNull RecyclerView rcMokebComment,
      @NonNull RelativeLayout rlComplain, @NonNull RelativeLayout rlRate,
      @NonNull RelativeLayout rlSendComment, @NonNull MTextView tvMokebCommentMore) {
    this.rootView = rootView;
    this.imvComment = imvComment;
    this.imvComplaint = imvComplaint;
    this.imvMokebCommentMore = imvMokebCommentMore;
    this.imvStar = imvStar;
    this.llMokebCommentMore = llMokebCommentMore;
    this.rcMokebComment = rcMokebComment;
    this.rlComplain = rlComplain;
    this.rlRate = rlRate;
    this.rlSendComment = rlSendComment;
    this.tvMokebCommentMore = tvMokebCommentMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgMokebCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToParent false so the parent's layout params still apply, and the
   * root is added by hand afterwards. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FrgMokebCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_mokeb_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws after the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static FrgMokebCommentsBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // Every lookup sets id first and breaks out on null, so the code after the block always knows
    // which view was missing; the lookups after a failed one never run.
    missingId: {
      id = R.id.imv_comment;
      AppCompatImageView imvComment = rootView.findViewById(id);
      if (imvComment == null) {
        break missingId;
      }

      id = R.id.imv_complaint;
      AppCompatImageView imvComplaint = rootView.findViewById(id);
      if (imvComplaint == null) {
        break missingId;
      }

      id = R.id.imv_mokeb_comment_more;
      AppCompatImageView imvMokebCommentMore = rootView.findViewById(id);
      if (imvMokebCommentMore == null) {
        break missingId;
      }

      id = R.id.imv_star;
      AppCompatImageView imvStar = rootView.findViewById(id);
      if (imvStar == null) {
        break missingId;
      }

      id = R.id.ll_mokeb_comment_more;
      LinearLayout llMokebCommentMore = rootView.findViewById(id);
      if (llMokebCommentMore == null) {
        break missingId;
      }

      id = R.id.rc_mokeb_comment;
      RecyclerView rcMokebComment = rootView.findViewById(id);
      if (rcMokebComment == null) {
        break missingId;
      }

      id = R.id.rl_complain;
      RelativeLayout rlComplain = rootView.findViewById(id);
      if (rlComplain == null) {
        break missingId;
      }

      id = R.id.rl_rate;
      RelativeLayout rlRate = rootView.findViewById(id);
      if (rlRate == null) {
        break missingId;
      }

      id = R.id.rl_send_comment;
      RelativeLayout rlSendComment = rootView.findViewById(id);
      if (rlSendComment == null) {
        break missingId;
      }

      id = R.id.tv_mokeb_comment_more;
      MTextView tvMokebCommentMore = rootView.findViewById(id);
      if (tvMokebCommentMore == null) {
        break missingId;
      }

      // Reached only if all ten lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new FrgMokebCommentsBinding((LinearLayout) rootView, imvComment, imvComplaint,
          imvMokebCommentMore, imvStar, llMokebCommentMore, rcMokebComment, rlComplain, rlRate,
          rlSendComment, tvMokebCommentMore);
    }
    // Example: if imv_star is the first id not found, the break leaves id at R.id.imv_star, and
    // getResourceName turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
