/*
 * Binds the views of the frg_login_def layout to typed fields: an MButton, an MEditText, an image
 * view, an included loading layout and two text views. Callers get an instance from inflate or
 * bind. bind checks six ids in the same order as the fields and wraps the included layout in a
 * ViewLoadingBinding. The private constructor is reached only once every lookup succeeds, so no
 * field is null.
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

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MButton;
import ir.norsabex.lib.View.MEditText;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;

public final class FrgLoginDefBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btnSubmitLogin;

  @NonNull
  public final MEditText etLoginPhone;

  @NonNull
  public final AppCompatImageView imgTopHeader;

  /**
   * Unlike the other fields, this is a binding object for an included layout; its views are
   * reached through it.
   */
  @NonNull
  public final ViewLoadingBinding pvLogin;

  @NonNull
  public final MTextViewBold tvLoginFaq;

  @NonNull
  public final MTextView tvLoginText;

  /**
   * The constructor is private, so an instance can only come from bind, which has already checked
   * every view.
   */
  private FrgLoginDefBinding(@NonNull RelativeLayout rootView, @NonNull MButton btnSubmitLogin,
      @NonNull MEditText etLoginPhone, @NonNull AppCompatImageView imgTopHeader,
      @NonNull ViewLoadingBinding pvLogin, @NonNull MTextViewBold tvLoginFaq,
      @NonNull MTextView tvLoginText) {
    this.rootView = rootView;
    this.btnSubmitLogin = btnSubmitLogin;
    this.etLoginPhone = etLoginPhone;
    this.imgTopHeader = imgTopHeader;
    this.pvLogin = pvLogin;
    this.tvLoginFaq = tvLoginFaq;
    this.tvLoginText = tvLoginText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgLoginDefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgLoginDefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_login_def, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind returns, so a missing view makes inflate throw too.
    return bind(root);
  }

  @NonNull
  public static FrgLoginDefBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit_login;
      MButton btnSubmitLogin = rootView.findViewById(id);
      if (btnSubmitLogin == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      MEditText etLoginPhone = rootView.findViewById(id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.img_top_header;
      AppCompatImageView imgTopHeader = rootView.findViewById(id);
      if (imgTopHeader == null) {
        break missingId;
      }

      id = R.id.pv_login;
      // Looked up as a plain View because only its id is needed here; ViewLoadingBinding.bind then
      // resolves the included layout's own children.
      View pvLogin = rootView.findViewById(id);
      if (pvLogin == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvLogin = ViewLoadingBinding.bind(pvLogin);

      id = R.id.tv_login_faq;
      MTextViewBold tvLoginFaq = rootView.findViewById(id);
      if (tvLoginFaq == null) {
        break missingId;
      }

      id = R.id.tv_login_text;
      MTextView tvLoginText = rootView.findViewById(id);
      if (tvLoginText == null) {
        break missingId;
      }

      return new FrgLoginDefBinding((RelativeLayout) rootView, btnSubmitLogin, etLoginPhone,
          imgTopHeader, binding_pvLogin, tvLoginFaq, tvLoginText);
    }
    // For example, if tv_login_faq is missing, the five earlier lookups pass and id is left as
    // R.id.tv_login_faq. The exception message then ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
