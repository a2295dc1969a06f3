/*
 * Holds the views of the row_status layout: a RelativeLayout root with an image, a LinearLayout
 * container and three text views for message, time and user phone. Both inflate overloads inflate
 * that layout and pass the root to bind. bind resolves all five children by id and throws
 * NullPointerException naming the first one missing. In this row the container is a child found by
 * id, not the root, which is a RelativeLayout.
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

public final class RowStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imvComment;

  /**
   * Looked up by the camel-case llCategoryContainer id; if the root itself carried that id,
   * findViewById would return the root.
   */
  @NonNull
  public final LinearLayout llCategoryContainer;

  @NonNull
  public final MTextView tvMessageStatus;

  @NonNull
  public final MTextView tvTimeStatus;

  @NonNull
  public final MTextView tvUserPhoneStatus;

  private RowStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imvComment, @NonNull LinearLayout llCategoryContainer,
      @NonNull MTextView tvMessageStatus, @NonNull MTextView tvTimeStatus,
      @NonNull MTextView tvUserPhoneStatus) {
    this.rootView = rootView;
    this.imvComment = imvComment;
    this.llCategoryContainer = llCategoryContainer;
    this.tvMessageStatus = tvMessageStatus;
    this.tvTimeStatus = tvTimeStatus;
    this.tvUserPhoneStatus = tvUserPhoneStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row. A given parent only supplies layout params, and
    // attaching happens below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStatusBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Order of checks is image, container, message, time, phone. The first null in that order
    // decides which id the exception reports.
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

      id = R.id.tv_message_status;
      MTextView tvMessageStatus = rootView.findViewById(id);
      if (tvMessageStatus == null) {
        break missingId;
      }

      id = R.id.tv_time_status;
      MTextView tvTimeStatus = rootView.findViewById(id);
      if (tvTimeStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_phone_status;
      MTextView tvUserPhoneStatus = rootView.findViewById(id);
      if (tvUserPhoneStatus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed, matching getRoot()'s declared
      // type.
      return new RowStatusBinding((RelativeLayout) rootView, imvComment, llCategoryContainer,
          tvMessageStatus, tvTimeStatus, tvUserPhoneStatus);
    }
    // Runs only after a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
