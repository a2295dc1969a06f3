/*
 * Binds the row_comment_service layout to five public final fields, one per required child. The
 * row is created by inflate and then handed to bind, or bind is called on an existing row. bind
 * looks up imv_comment, llCategoryContainer, tv_date_comment, tv_message_comment and
 * tv_user_comment in that order. It stops at the first missing one and throws an exception naming
 * its resource. Unlike a plain MTextView field, tvUserComment is typed MTextViewBold, so the view
 * with that id must be of that class.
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

public final class RowCommentServiceBinding implements ViewBinding {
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
  public final MTextViewBold tvUserComment;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private RowCommentServiceBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Returns the RelativeLayout root, which is the top view to hand to a list or container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static RowCommentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the inflater returns the new row rather than parent. The
   * row is then added by hand when attachToParent is true, keeping parent's layout params either
   * way.
   */
  @NonNull
  public static RowCommentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_comment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCommentServiceBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view is reported by name.
    int id;
    // On a missing view, break leaves this block with id still set to the lookup that failed.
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
      // findViewById is generic, so a view found under this id that is not an MTextViewBold fails
      // with ClassCastException at this assignment, not with the missing-view error.
      MTextViewBold tvUserComment = rootView.findViewById(id);
      if (tvUserComment == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout root to be a
      // RelativeLayout.
      return new RowCommentServiceBinding((RelativeLayout) rootView, imvComment,
          llCategoryContainer, tvDateComment, tvMessageComment, tvUserComment);
    }
    // getResourceName turns the failed id into its full resource name, for example the name of
    // tv_date_comment when only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
