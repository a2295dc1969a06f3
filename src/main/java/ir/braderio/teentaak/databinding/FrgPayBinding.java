/*
 * Binds the frg_pay layout to typed final fields: a RelativeLayout root holding a collapsing app
 * bar, two edit texts, a submit button, an icon, a progress view, a justified text view and a
 * nested loading binding. Both inflate overloads end in bind, which also accepts an already
 * inflated root. bind resolves nine ids in a fixed order. It constructs the binding only after all
 * of them are found, and otherwise throws with the name of the first missing id.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.JustifiedTextView;
import ir.norsabex.lib.View.MButton;
import ir.norsabex.lib.View.MEditText;
import ir.norsabex.lib.View.ProgressView;

public final class FrgPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The AppBarLayout and the CollapsingToolbarLayout below are separate lookups. Both must exist
   * under the root, but bind does not check how they are nested.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MButton btnSubmitPay;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  /**
   * Two MEditText inputs found by separate ids; the binding only holds them and reads no text.
   */
  @NonNull
  public final MEditText etPayActiveCode;

  @NonNull
  public final MEditText etPayPhone;

  @NonNull
  public final AppCompatImageView imvTvFoundersIcon;

  /**
   * A nested ViewLoadingBinding over the included pv_pay view, not a View.
   */
  @NonNull
  public final ViewLoadingBinding pvPay;

  @NonNull
  public final ProgressView pvTvFounder;

  @NonNull
  public final JustifiedTextView tvPayDetail;

  private FrgPayBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MButton btnSubmitPay, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull MEditText etPayActiveCode, @NonNull MEditText etPayPhone,
      @NonNull AppCompatImageView imvTvFoundersIcon, @NonNull ViewLoadingBinding pvPay,
      @NonNull ProgressView pvTvFounder, @NonNull JustifiedTextView tvPayDetail) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmitPay = btnSubmitPay;
    this.collapseToolbar = collapseToolbar;
    this.etPayActiveCode = etPayActiveCode;
    this.etPayPhone = etPayPhone;
    this.imvTvFoundersIcon = imvTvFoundersIcon;
    this.pvPay = pvPay;
    this.pvTvFounder = pvTvFounder;
    this.tvPayDetail = tvPayDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent provide layout params without adding the view
    // yet.
    View root = inflater.inflate(R.layout.frg_pay, parent, false);
    if (attachToParent) {
      // Attachment happens only here; a null parent with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgPayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_submit_pay;
      MButton btnSubmitPay = rootView.findViewById(id);
      if (btnSubmitPay == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.et_pay_active_code;
      MEditText etPayActiveCode = rootView.findViewById(id);
      if (etPayActiveCode == null) {
        break missingId;
      }

      id = R.id.et_pay_phone;
      MEditText etPayPhone = rootView.findViewById(id);
      if (etPayPhone == null) {
        break missingId;
      }

      id = R.id.imv_tv_founders_icon;
      AppCompatImageView imvTvFoundersIcon = rootView.findViewById(id);
      if (imvTvFoundersIcon == null) {
        break missingId;
      }

      id = R.id.pv_pay;
      View pvPay = rootView.findViewById(id);
      if (pvPay == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it always receives the found
      // view.
      ViewLoadingBinding binding_pvPay = ViewLoadingBinding.bind(pvPay);

      id = R.id.pv_tv_founder;
      ProgressView pvTvFounder = rootView.findViewById(id);
      if (pvTvFounder == null) {
        break missingId;
      }

      id = R.id.tv_pay_detail;
      JustifiedTextView tvPayDetail = rootView.findViewById(id);
      if (tvPayDetail == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. This is checked only after
      // all nine lookups succeed.
      return new FrgPayBinding((RelativeLayout) rootView, appbar, btnSubmitPay, collapseToolbar,
          etPayActiveCode, etPayPhone, imvTvFoundersIcon, binding_pvPay, pvTvFounder, tvPayDetail);
    }
    // For example, if et_pay_phone is missing, the first four lookups have passed, id holds
    // R.id.et_pay_phone, and the message ends with that id's resource name. Later ids are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
