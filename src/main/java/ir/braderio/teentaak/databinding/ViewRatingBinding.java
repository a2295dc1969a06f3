/*
 * Binds the view_rating layout, whose RelativeLayout root holds a submit button, an edit text and
 * a RatingBar. Callers inflate it, attaching to a parent if asked, or pass an existing root to
 * bind. bind searches the three ids in order, keeps the current id in id, and either builds the
 * binding or throws naming the first id not found.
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
import ir.norsabex.lib.View.MButton;
import ir.norsabex.lib.View.MEditText;

/**
 * BindClass Represents a top level binding for view_rating.xml. Use {@link ViewRatingBinding}.
 */
public final class ViewRatingBinding implements ViewBinding {
  /** rootView Will be returned by {@link ViewRatingBinding#getRoot()}. */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final MButton btnDialogSubmit;

  @NonNull public final MEditText etCommentDialog;

  @NonNull public final RatingBar rbRatingDialog;

  /**
   * Only bind calls this, after every child lookup returned non-null.
   */
  private ViewRatingBinding(
      @NonNull RelativeLayout rootView,
      @NonNull MButton btnDialogSubmit,
      @NonNull MEditText etCommentDialog,
      @NonNull RatingBar rbRatingDialog) {
    this.rootView = rootView;
    this.btnDialogSubmit = btnDialogSubmit;
    this.etCommentDialog = etCommentDialog;
    this.rbRatingDialog = rbRatingDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRatingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRatingBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in `id`.
    int id;
    // If et_comment_dialog were absent, the break leaves its id in id, rb_rating_dialog is never
    // searched, and the message names et_comment_dialog.
    missingId: {
      id = R.id.btn_dialog_submit;
      MButton btnDialogSubmit = rootView.findViewById(id);
      if (btnDialogSubmit == null) {
        break missingId;
      }

      id = R.id.et_comment_dialog;
      MEditText etCommentDialog = rootView.findViewById(id);
      if (etCommentDialog == null) {
        break missingId;
      }

      id = R.id.rb_rating_dialog;
      // RatingBar is the platform widget, so the cast inferred from findViewById needs that class
      // or a subclass under this id.
      RatingBar rbRatingDialog = rootView.findViewById(id);
      if (rbRatingDialog == null) {
        break missingId;
      }

      return new ViewRatingBinding((RelativeLayout) rootView, btnDialogSubmit, etCommentDialog,
          rbRatingDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
