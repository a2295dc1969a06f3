/*
 * Gives typed access to the view_comment layout: a RelativeLayout root with an MEditText and a
 * RatingBar in its tree. inflate builds the tree and bind looks up both views. bind returns a
 * binding only when both are present and otherwise throws with the missing id's name.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MEditText;

public final class ViewCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MEditText etCommentDialog;

  @NonNull
  public final RatingBar rbDataRate;

  private ViewCommentBinding(@NonNull RelativeLayout rootView, @NonNull MEditText etCommentDialog,
      @NonNull RatingBar rbDataRate) {
    this.rootView = rootView;
    this.etCommentDialog = etCommentDialog;
    this.rbDataRate = rbDataRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the addView below attaches only when
    // asked.
    View root = inflater.inflate(R.layout.view_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // A null from either lookup breaks to the throw. et_comment_dialog is checked first, so it is
    // the one named when both are missing.
    missingId: {
      id = R.id.et_comment_dialog;
      MEditText etCommentDialog = rootView.findViewById(id);
      if (etCommentDialog == null) {
        break missingId;
      }

      id = R.id.rb_data_rate;
      RatingBar rbDataRate = rootView.findViewById(id);
      if (rbDataRate == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ViewCommentBinding((RelativeLayout) rootView, etCommentDialog, rbDataRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
