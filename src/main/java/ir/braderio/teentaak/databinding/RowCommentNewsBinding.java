/*
 * Gives typed, non-null access to the five named children of the row_comment_news layout, so
 * callers never repeat view lookups. Use either inflate method, which builds the view tree and
 * then calls bind, or call bind directly on a view already inflated from that layout. bind looks
 * up each child in a fixed order and throws on the first one that is absent. A returned instance
 * therefore never holds a null field. The root must be a RelativeLayout, since bind casts it to
 * one.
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

public final class RowCommentNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imvComment;

  @NonNull
  public final LinearLayout llCategoryContainer;

  @NonNull
  public final MTextView tvDateComment;

  @NonNull
  public final MTextView tvMessageComment;

  @NonNull
  public final MTextView tvUserComment;

  /**
   * Private, so instances come only from bind, after every argument has already been checked for
   * null.
   */
  private RowCommentNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imvComment, @NonNull LinearLayout llCategoryContainer,
      @NonNull MTextView tvDateComment, @NonNull MTextView tvMessageComment,
      @NonNull MTextView tvUserComment) {
    this.rootView = rootView;
    this.imvComment = imvComment;
    this.llCategoryContainer = llCategoryContainer;
    this.tvDateComment = tvDateComment;
    this.tvMessageComment = tvMessageComment;
    this.tvUserComment = tvUserComment;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowed from the View type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached row with no parent, so no layout params come from a container.
   */
  @NonNull
  public static RowCommentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but attachToRoot is always false, because with true it would return
   * the parent instead of the new row, and bind needs the row itself. Attaching, when asked for,
   * is done afterwards with addView.
   */
  @NonNull
  public static RowCommentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_comment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCommentNewsBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view is reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error report below, so lookups
    // after the first missing view never run.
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
      MTextView tvUserComment = rootView.findViewById(id);
      if (tvUserComment == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new RowCommentNewsBinding((RelativeLayout) rootView, imvComment, llCategoryContainer,
          tvDateComment, tvMessageComment, tvUserComment);
    }
    // Example: if imv_comment is found but llCategoryContainer is not, id still equals
    // R.id.llCategoryContainer here, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
