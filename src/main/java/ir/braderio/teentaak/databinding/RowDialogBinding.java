/*
 * Binds the dialog row, a LinearLayout root with a radio button and a text view. Both inflate
 * overloads feed bind, which requires both children and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;

public final class RowDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbDialog;

  @NonNull
  public final MTextView tvDialogContent;

  /**
   * Private; only bind creates an instance, after both lookups pass.
   */
  private RowDialogBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbDialog,
      @NonNull MTextView tvDialogContent) {
    this.rootView = rootView;
    this.rbDialog = rbDialog;
    this.tvDialogContent = tvDialogContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the row root for bind; the parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.row_dialog, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.rb_dialog;
      RadioButton rbDialog = rootView.findViewById(id);
      if (rbDialog == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      MTextView tvDialogContent = rootView.findViewById(id);
      if (tvDialogContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new RowDialogBinding((LinearLayout) rootView, rbDialog, tvDialogContent);
    }
    // If rb_dialog is missing, tv_dialog_content is never looked up, and only rb_dialog is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
