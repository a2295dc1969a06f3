/*
 * Wraps the dialog_content layout, whose only required child is the RecyclerView rc_dialog.
 * inflate produces the view detached, optionally adds it to parent, and passes it to bind. bind
 * returns a binding, or throws a NullPointerException naming rc_dialog when that view is absent.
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

public final class DialogContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcDialog;

  private DialogContentBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rcDialog) {
    this.rootView = rootView;
    this.rcDialog = rcDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because of the two-step attach, a null parent is fine only while attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rc_dialog;
      RecyclerView rcDialog = rootView.findViewById(id);
      if (rcDialog == null) {
        break missingId;
      }

      // Reached only when rc_dialog was found; the root is cast to RelativeLayout, so another root
      // type throws ClassCastException.
      return new DialogContentBinding((RelativeLayout) rootView, rcDialog);
    }
    // Only reached after the break, so id is rc_dialog, the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
