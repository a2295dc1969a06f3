/*
 * Wraps the layout frg_send_comment, whose root is a RelativeLayout, in an object holding a submit
 * button, a card, a text input and a nested loading binding. inflate builds the tree and passes it
 * to bind, which can also be called on an existing tree. FrgServiceComplainBinding looks up the
 * same four IDs in the same order but inflates frg_service_complain instead.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MButton;
import ir.norsabex.lib.View.MEditText;

public final class FrgSendCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btnSubmitComment;

  @NonNull
  public final CardView cvComment;

  @NonNull
  public final MEditText etCommentContent;

  @NonNull
  public final ViewLoadingBinding pvSendComment;

  private FrgSendCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull MButton btnSubmitComment, @NonNull CardView cvComment,
      @NonNull MEditText etCommentContent, @NonNull ViewLoadingBinding pvSendComment) {
    this.rootView = rootView;
    this.btnSubmitComment = btnSubmitComment;
    this.cvComment = cvComment;
    this.etCommentContent = etCommentContent;
    this.pvSendComment = pvSendComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgSendCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attaching, so the caller is responsible for placing
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgSendCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params, but attaching is left to addView. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frg_send_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgSendCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so a break leaves id naming the failure. If cv_comment is
    // absent, the block exits after btn_submit_comment, and et_comment_content and pv_send_comment
    // are not checked.
    missingId: {
      id = R.id.btn_submit_comment;
      MButton btnSubmitComment = rootView.findViewById(id);
      if (btnSubmitComment == null) {
        break missingId;
      }

      id = R.id.cv_comment;
      CardView cvComment = rootView.findViewById(id);
      if (cvComment == null) {
        break missingId;
      }

      id = R.id.et_comment_content;
      MEditText etCommentContent = rootView.findViewById(id);
      if (etCommentContent == null) {
        break missingId;
      }

      id = R.id.pv_send_comment;
      View pvSendComment = rootView.findViewById(id);
      if (pvSendComment == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvSendComment = ViewLoadingBinding.bind(pvSendComment);

      // The RelativeLayout cast comes last, so a root of another type throws ClassCastException
      // only once all four children are found.
      return new FrgSendCommentBinding((RelativeLayout) rootView, btnSubmitComment, cvComment,
          etCommentContent, binding_pvSendComment);
    }
    // The stored numeric ID becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
