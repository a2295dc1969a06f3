/*
 * Wraps the layout frg_service_complain, whose root is a RelativeLayout, in an object holding a
 * submit button, a card, a text input and a nested loading binding. Its fields and the IDs that
 * bind looks up match FrgSendCommentBinding one for one, so only the inflated layout differs. Both
 * inflate overloads hand the new tree to bind, which throws on the first missing child.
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

public final class FrgServiceComplainBinding implements ViewBinding {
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

  private FrgServiceComplainBinding(@NonNull RelativeLayout rootView,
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
  public static FrgServiceComplainBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attaching, so the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgServiceComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always passed as false here, so the parent only supplies layout params; any
    // attaching happens in addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_service_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgServiceComplainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves the failing ID behind. If
    // et_comment_content is absent, the block exits after btn_submit_comment and cv_comment
    // succeed, and pv_send_comment is never checked.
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

      // The RelativeLayout cast runs only once all four children are found.
      return new FrgServiceComplainBinding((RelativeLayout) rootView, btnSubmitComment, cvComment,
          etCommentContent, binding_pvSendComment);
    }
    // The numeric ID becomes its full resource name, so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
