/*
 * Binds the frg_tci_pay layout: an app bar with a collapsing toolbar, two MButtons, an MEditText,
 * a JustifiedTextView and an included loading view wrapped in ViewLoadingBinding. inflate produces
 * the view tree and passes it to bind. bind resolves the seven required IDs in a fixed order and
 * either builds the binding with all of them or throws NullPointerException naming the first one
 * absent. The fields are final, so each instance keeps the same view references for its lifetime.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.JustifiedTextView;
import ir.norsabex.lib.View.MButton;
import ir.norsabex.lib.View.MEditText;

public final class FrgTciPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MButton btnConfirmTciPay;

  @NonNull
  public final MButton btnSubmitTciPay;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final MEditText etTciPayActiveCode;

  /**
   * Holds the binding object for the included pv_tci_pay view rather than the view itself.
   */
  @NonNull
  public final ViewLoadingBinding pvTciPay;

  @NonNull
  public final JustifiedTextView tvTciPayDetail;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes non-null values for
   * every argument.
   */
  private FrgTciPayBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MButton btnConfirmTciPay, @NonNull MButton btnSubmitTciPay,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull MEditText etTciPayActiveCode,
      @NonNull ViewLoadingBinding pvTciPay, @NonNull JustifiedTextView tvTciPayDetail) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnConfirmTciPay = btnConfirmTciPay;
    this.btnSubmitTciPay = btnSubmitTciPay;
    this.collapseToolbar = collapseToolbar;
    this.etTciPayActiveCode = etTciPayActiveCode;
    this.pvTciPay = pvTciPay;
    this.tvTciPayDetail = tvTciPayDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgTciPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgTciPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout's own root, not the parent, which is what
    // bind needs; the parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.frg_tci_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgTciPayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field declaration order; when several IDs are missing, only the first in this
    // order is reported, so appbar is reported before btn_confirm_tci_pay and so on.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_confirm_tci_pay;
      MButton btnConfirmTciPay = (MButton) rootView.findViewById(id);
      if (btnConfirmTciPay == null) {
        break missingId;
      }

      id = R.id.btn_submit_tci_pay;
      MButton btnSubmitTciPay = (MButton) rootView.findViewById(id);
      if (btnSubmitTciPay == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.et_tci_pay_active_code;
      MEditText etTciPayActiveCode = (MEditText) rootView.findViewById(id);
      if (etTciPayActiveCode == null) {
        break missingId;
      }

      id = R.id.pv_tci_pay;
      // Found as a plain View; ViewLoadingBinding.bind then runs before tv_tci_pay_detail is
      // checked, so a failure inside the nested bind is raised first.
      View pvTciPay = rootView.findViewById(id);
      if (pvTciPay == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvTciPay = ViewLoadingBinding.bind(pvTciPay);

      id = R.id.tv_tci_pay_detail;
      JustifiedTextView tvTciPayDetail = (JustifiedTextView) rootView.findViewById(id);
      if (tvTciPayDetail == null) {
        break missingId;
      }

      // All seven references are non-null here; the root cast throws ClassCastException if the
      // root of frg_tci_pay is not a RelativeLayout.
      return new FrgTciPayBinding((RelativeLayout) rootView, appbar, btnConfirmTciPay,
          btnSubmitTciPay, collapseToolbar, etTciPayActiveCode, binding_pvTciPay, tvTciPayDetail);
    }
    // id still holds the value from the lookup that broke out: it is R.id.et_tci_pay_active_code
    // when the first four views exist but the edit text does not, and the message then ends in
    // id/et_tci_pay_active_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
