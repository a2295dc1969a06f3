/*
 * Builds a typed holder for the row_user_comment layout: a LinearLayout root with date,
 * description and title text views, all required. inflate creates the tree and defers to bind.
 * bind checks the three children in order and wraps them with the root, which is stored in both
 * rootView and rlNewsRow.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;

public final class RowUserCommentBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlNewsRow;

  @NonNull
  public final MTextViewBold tvDate;

  @NonNull
  public final MTextView tvDesc;

  @NonNull
  public final MTextViewBold tvTitle;

  private RowUserCommentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlNewsRow,
      @NonNull MTextViewBold tvDate, @NonNull MTextView tvDesc, @NonNull MTextViewBold tvTitle) {
    this.rootView = rootView;
    this.rlNewsRow = rlNewsRow;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params, but the inflater does not attach. The row is added below
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_user_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUserCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This root cast runs before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException rather than the missing-view message.
      LinearLayout rlNewsRow = (LinearLayout) rootView;

      id = R.id.tvDate;
      MTextViewBold tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // Each lookup first sets id. So if tvDate is found but tvDesc is not, the exception message
      // names tvDesc's resource.
      id = R.id.tvDesc;
      MTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextViewBold tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowUserCommentBinding((LinearLayout) rootView, rlNewsRow, tvDate, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
