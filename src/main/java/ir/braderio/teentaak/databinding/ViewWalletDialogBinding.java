/*
 * Binds the view_wallet_dialog layout, a RelativeLayout root, to six typed child views: a button,
 * a card, an edit field, a progress view, a nested RelativeLayout and a text view. Inflating and
 * binding run in sequence: inflate builds the tree unattached, optionally adds it to a parent,
 * then calls bind. Bind finds each child by id in a fixed order and stops at the first one
 * missing, throwing with that id's resource name. All fields are final and filled once by the
 * private constructor, so instances come only from bind.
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
import ir.norsabex.lib.View.JustifiedTextView;
import ir.norsabex.lib.View.MButton;
import ir.norsabex.lib.View.MEditText;
import ir.norsabex.lib.View.ProgressView;

public final class ViewWalletDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btnSubmitDialogWallet;

  @NonNull
  public final CardView cvWalletActive;

  @NonNull
  public final MEditText etDialogWalletActiveCode;

  @NonNull
  public final ProgressView pvLoadingActiveWallet;

  @NonNull
  public final RelativeLayout rlActiveWallet;

  @NonNull
  public final JustifiedTextView tvDialogWalletDetail;

  private ViewWalletDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MButton btnSubmitDialogWallet, @NonNull CardView cvWalletActive,
      @NonNull MEditText etDialogWalletActiveCode, @NonNull ProgressView pvLoadingActiveWallet,
      @NonNull RelativeLayout rlActiveWallet, @NonNull JustifiedTextView tvDialogWalletDetail) {
    this.rootView = rootView;
    this.btnSubmitDialogWallet = btnSubmitDialogWallet;
    this.cvWalletActive = cvWalletActive;
    this.etDialogWalletActiveCode = etDialogWalletActiveCode;
    this.pvLoadingActiveWallet = pvLoadingActiveWallet;
    this.rlActiveWallet = rlActiveWallet;
    this.tvDialogWalletDetail = tvDialogWalletDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWalletDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWalletDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not the parent. The parent
    // is used only to build layout params.
    View root = inflater.inflate(R.layout.view_wallet_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWalletDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Checks follow this order, so when several views are missing only the first one here is
      // reported.
      id = R.id.btn_submit_dialog_wallet;
      MButton btnSubmitDialogWallet = rootView.findViewById(id);
      if (btnSubmitDialogWallet == null) {
        break missingId;
      }

      id = R.id.cv_wallet_active;
      CardView cvWalletActive = rootView.findViewById(id);
      if (cvWalletActive == null) {
        break missingId;
      }

      id = R.id.et_dialog_wallet_active_code;
      MEditText etDialogWalletActiveCode = rootView.findViewById(id);
      if (etDialogWalletActiveCode == null) {
        break missingId;
      }

      id = R.id.pv_loading_active_wallet;
      ProgressView pvLoadingActiveWallet = rootView.findViewById(id);
      if (pvLoadingActiveWallet == null) {
        break missingId;
      }

      id = R.id.rl_active_wallet;
      RelativeLayout rlActiveWallet = rootView.findViewById(id);
      if (rlActiveWallet == null) {
        break missingId;
      }

      id = R.id.tv_dialog_wallet_detail;
      JustifiedTextView tvDialogWalletDetail = rootView.findViewById(id);
      if (tvDialogWalletDetail == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException. The check
      // happens only after all six children are found.
      return new ViewWalletDialogBinding((RelativeLayout) rootView, btnSubmitDialogWallet,
          cvWalletActive, etDialogWalletActiveCode, pvLoadingActiveWallet, rlActiveWallet,
          tvDialogWalletDetail);
    }
    // getResourceName yields the full package:type/entry form of the missing id. It is
    // concatenated into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
