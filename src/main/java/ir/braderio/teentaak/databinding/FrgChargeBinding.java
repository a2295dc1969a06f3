/*
 * Binds the frg_charge layout to typed references: two MButtons, an MEditText, an included loading
 * layout and an MTextViewBold, under a RelativeLayout root. inflate inflates detached, attaches to
 * the parent only on request, and hands the root to bind. bind finds each required view by id and
 * throws on the first one missing, so a successful result never holds a null field.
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
import ir.norsabex.lib.View.MEditText;
import ir.norsabex.lib.View.MTextViewBold;

public final class FrgChargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btnSubmitVoucher;

  @NonNull
  public final MButton btnSubmitWallet;

  @NonNull
  public final MEditText etWalletActiveCode;

  /**
   * Nested binding for the included loading layout, created from the view found by pv_wallet.
   */
  @NonNull
  public final ViewLoadingBinding pvWallet;

  @NonNull
  public final MTextViewBold tvBalance;

  private FrgChargeBinding(@NonNull RelativeLayout rootView, @NonNull MButton btnSubmitVoucher,
      @NonNull MButton btnSubmitWallet, @NonNull MEditText etWalletActiveCode,
      @NonNull ViewLoadingBinding pvWallet, @NonNull MTextViewBold tvBalance) {
    this.rootView = rootView;
    this.btnSubmitVoucher = btnSubmitVoucher;
    this.btnSubmitWallet = btnSubmitWallet;
    this.etWalletActiveCode = etWalletActiveCode;
    this.pvWallet = pvWallet;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout root; attaching is done by
    // addView below, so bind never receives the parent.
    View root = inflater.inflate(R.layout.frg_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgChargeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching. A null result breaks out with id naming that
    // view, and the views after it are not searched.
    missingId: {
      id = R.id.btn_submit_voucher;
      MButton btnSubmitVoucher = rootView.findViewById(id);
      if (btnSubmitVoucher == null) {
        break missingId;
      }

      id = R.id.btn_submit_wallet;
      MButton btnSubmitWallet = rootView.findViewById(id);
      if (btnSubmitWallet == null) {
        break missingId;
      }

      id = R.id.et_wallet_active_code;
      MEditText etWalletActiveCode = rootView.findViewById(id);
      if (etWalletActiveCode == null) {
        break missingId;
      }

      id = R.id.pv_wallet;
      View pvWallet = rootView.findViewById(id);
      if (pvWallet == null) {
        break missingId;
      }
      // The included layout's own bind runs here, before tv_balance is looked up.
      ViewLoadingBinding binding_pvWallet = ViewLoadingBinding.bind(pvWallet);

      id = R.id.tv_balance;
      MTextViewBold tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; another root type throws ClassCastException at this cast.
      return new FrgChargeBinding((RelativeLayout) rootView, btnSubmitVoucher, btnSubmitWallet,
          etWalletActiveCode, binding_pvWallet, tvBalance);
    }
    // Example: if et_wallet_active_code is absent, both button lookups pass, and the thrown
    // message names et_wallet_active_code by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
