/*
 * Gives typed access to the view_compeleted_profile layout: a RelativeLayout root and one MButton
 * found in its tree by id. inflate builds the tree and bind returns the binding, or throws naming
 * btn_dialog_compeleted_register when that button is absent.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MButton;

public final class ViewCompeletedProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btnDialogCompeletedRegister;

  private ViewCompeletedProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull MButton btnDialogCompeletedRegister) {
    this.rootView = rootView;
    this.btnDialogCompeletedRegister = btnDialogCompeletedRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompeletedProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompeletedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params here; attaching happens below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_compeleted_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompeletedProfileBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the throw after the block can report it by name.
    int id;
    // With only one lookup, a break here can only mean btn_dialog_compeleted_register is missing.
    missingId: {
      id = R.id.btn_dialog_compeleted_register;
      MButton btnDialogCompeletedRegister = rootView.findViewById(id);
      if (btnDialogCompeletedRegister == null) {
        break missingId;
      }

      return new ViewCompeletedProfileBinding((RelativeLayout) rootView,
          btnDialogCompeletedRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
