/*
 * Binds the row_comment layout, exposing an AppCompatImageView, a LinearLayout and three text
 * views as final typed fields. Either inflate overload builds the tree and passes it to bind. bind
 * checks the five required ids one after another. It returns the holder only if all are found, and
 * otherwise throws with the resource name of the first one missing.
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
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;

public final class RowCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An AppCompatImageView, unlike the CircleImageView that the other two comment bindings use for
   * imv_comment.
   */
  @NonNull
  public final AppCompatImageView imvComment;

  @NonNull
  public final LinearLayout llCategoryContainer;

  @NonNull
  public final MTextView tvDateComment;

  @NonNull
  public final MTextView tvMessageComment;

  /**
   * A regular MTextView, whereas RowCommentAnalysisBinding types the same id as MTextViewBold.
   */
  @NonNull
  public final MTextView tvUserComment;

  private RowCommentBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imvComment,
      @NonNull LinearLayout llCategoryContainer, @NonNull MTextView tvDateComment,
      @NonNull MTextView tvMessageComment, @NonNull MTextView tvUserComment) {
    this.rootView = rootView;
    this.imvComment = imvComment;
    this.llCategoryContainer = llCategoryContainer;
    this.tvDateComment = tvDateComment;
    this.tvMessageComment = tvMessageComment;
    this.tvUserComment = tvUserComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false in this call so the row is added at most once, through the addView
    // below. That needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in the order listed. With both imv_comment and tv_date_comment absent, the break
    // comes at imv_comment, so only imv_comment is reported.
    missingId: {
      id = R.id.imv_comment;
      AppCompatImageView imvComment = rootView.findViewById(id);
      if (imvComment == null) {
        break missingId;
      }

      id = R.id.llCategoryContainer;
      LinearLayout llCategoryContainer = rootView.findViewById(id);
      if (llCategoryContainer == null) {
        break missingId;
      }

      id = R.id.tv_date_comment;
      MTextView tvDateComment = rootView.findViewById(id);
      if (tvDateComment == null) {
        break missingId;
      }

      id = R.id.tv_message_comment;
      MTextView tvMessageComment = rootView.findViewById(id);
      if (tvMessageComment == null) {
        break missingId;
      }

      id = R.id.tv_user_comment;
      MTextView tvUserComment = rootView.findViewById(id);
      if (tvUserComment == null) {
        break missingId;
      }

      return new RowCommentBinding((RelativeLayout) rootView, imvComment, llCategoryContainer,
          tvDateComment, tvMessageComment, tvUserComment);
    }
    // getResourceName converts the failed id into a name of the form package:id/entry, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
