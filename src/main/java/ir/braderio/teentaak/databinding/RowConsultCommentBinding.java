/*
 * Binds the row_consult_comment layout, whose children are a RecyclerView and four MTextView
 * fields for date, message, point and user. Rows come from inflate, which inflates without
 * attaching, optionally calls addView, then passes the row to bind. bind can also wrap an existing
 * view. Lookups run in a fixed order and the first missing id aborts with an exception carrying
 * its resource name. The RecyclerView is only exposed here; setting its adapter and layout manager
 * is left to the caller.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;

public final class RowConsultCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first in bind, so if it is absent the error names rc_consult_comment_reply, even
   * when other children are also missing.
   */
  @NonNull
  public final RecyclerView rcConsultCommentReply;

  @NonNull
  public final MTextView tvDateComment;

  @NonNull
  public final MTextView tvMessageComment;

  @NonNull
  public final MTextView tvPoint;

  @NonNull
  public final MTextView tvUserComment;

  /**
   * Stores the five checked children and the root. Private, so bind is the only way to get an
   * instance.
   */
  private RowConsultCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcConsultCommentReply, @NonNull MTextView tvDateComment,
      @NonNull MTextView tvMessageComment, @NonNull MTextView tvPoint,
      @NonNull MTextView tvUserComment) {
    this.rootView = rootView;
    this.rcConsultCommentReply = rcConsultCommentReply;
    this.tvDateComment = tvDateComment;
    this.tvMessageComment = tvMessageComment;
    this.tvPoint = tvPoint;
    this.tvUserComment = tvUserComment;
  }

  /**
   * Returns the RelativeLayout root cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent, nothing attached.
   */
  @NonNull
  public static RowConsultCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater must not attach, because it would then return parent and bind would search the
   * wrong view. Attachment happens afterwards with addView when attachToParent is true.
   */
  @NonNull
  public static RowConsultCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_consult_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConsultCommentBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view is reported by name.
    int id;
    // A null lookup breaks out here, with id left pointing at that lookup.
    missingId: {
      id = R.id.rc_consult_comment_reply;
      RecyclerView rcConsultCommentReply = rootView.findViewById(id);
      if (rcConsultCommentReply == null) {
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

      id = R.id.tv_point;
      MTextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_user_comment;
      MTextView tvUserComment = rootView.findViewById(id);
      if (tvUserComment == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast requires a RelativeLayout root.
      return new RowConsultCommentBinding((RelativeLayout) rootView, rcConsultCommentReply,
          tvDateComment, tvMessageComment, tvPoint, tvUserComment);
    }
    // Example: with tv_point missing, id equals R.id.tv_point, and getResourceName puts its full
    // resource name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
