/*
 * Binds the row_comment_analysis layout: a CircleImageView, a LinearLayout, two regular text views
 * and one bold text view. Its ids match those of RowCommentBinding and RowCommentMokebBinding, but
 * the field types differ. This row has a circular image and a bold user text view. inflate hands
 * the new tree to bind, which checks the five ids in a fixed order and either returns the
 * immutable holder or throws naming the first missing id.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.CircleImageView;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;

public final class RowCommentAnalysisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A CircleImageView here, where RowCommentBinding has an AppCompatImageView for the same id.
   */
  @NonNull
  public final CircleImageView imvComment;

  @NonNull
  public final LinearLayout llCategoryContainer;

  @NonNull
  public final MTextView tvDateComment;

  @NonNull
  public final MTextView tvMessageComment;

  /**
   * Typed MTextViewBold, so a layout that declares tv_user_comment as another view class fails at
   * the cast inside findViewById's caller, not at the null check.
   */
  @NonNull
  public final MTextViewBold tvUserComment;

  private RowCommentAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imvComment, @NonNull LinearLayout llCategoryContainer,
      @NonNull MTextView tvDateComment, @NonNull MTextView tvMessageComment,
      @NonNull MTextViewBold tvUserComment) {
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
  public static RowCommentAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCommentAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_comment_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCommentAnalysisBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The id variable survives the block, so after a break it holds the id that failed. For
    // example, if tv_message_comment is missing, three lookups succeed and the message names
    // tv_message_comment; tv_user_comment is never searched.
    missingId: {
      id = R.id.imv_comment;
      CircleImageView imvComment = rootView.findViewById(id);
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
      MTextViewBold tvUserComment = rootView.findViewById(id);
      if (tvUserComment == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a RelativeLayout. Otherwise bind throws
      // a ClassCastException instead of the missing-view error.
      return new RowCommentAnalysisBinding((RelativeLayout) rootView, imvComment, llCategoryContainer,
          tvDateComment, tvMessageComment, tvUserComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
