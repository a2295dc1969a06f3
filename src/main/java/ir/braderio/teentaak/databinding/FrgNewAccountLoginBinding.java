/*
 * Gives typed access to the six required views of the frg_new_account_login layout, whose root is
 * a RelativeLayout. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks the views up in a fixed sequence and wraps the loading view in a ViewLoadingBinding. It
 * stops at the first null lookup and throws a NullPointerException carrying that id's resource
 * name. Fields are final and set once by the private constructor, so an instance never holds a
 * missing view.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.JustifiedTextView;
import ir.norsabex.lib.View.MButton;
import ir.norsabex.lib.View.MEditText;

public final class FrgNewAccountLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btnSubmitAccountLogin;

  @NonNull
  public final LinearLayout dividerLogin;

  @NonNull
  public final MEditText etLoginAccountPhone;

  @NonNull
  public final AppCompatImageView imvLoginBgr;

  /**
   * A binding object over the view under pv_account_login, not that view itself, so the view is
   * reached through this binding.
   */
  @NonNull
  public final ViewLoadingBinding pvAccountLogin;

  @NonNull
  public final JustifiedTextView tvAccountLoginDesc;

  /**
   * The arguments are positional and must match the order used in the return at the end of bind;
   * since each has a distinct type here, a swap fails to compile.
   */
  private FrgNewAccountLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull MButton btnSubmitAccountLogin, @NonNull LinearLayout dividerLogin,
      @NonNull MEditText etLoginAccountPhone, @NonNull AppCompatImageView imvLoginBgr,
      @NonNull ViewLoadingBinding pvAccountLogin,
      @NonNull JustifiedTextView tvAccountLoginDesc) {
    this.rootView = rootView;
    this.btnSubmitAccountLogin = btnSubmitAccountLogin;
    this.dividerLogin = dividerLogin;
    this.etLoginAccountPhone = etLoginAccountPhone;
    this.imvLoginBgr = imvLoginBgr;
    this.pvAccountLogin = pvAccountLogin;
    this.tvAccountLoginDesc = tvAccountLoginDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgNewAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgNewAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is done by addView below; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_new_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgNewAccountLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_submit_account_login;
      // findViewById is generic, so the result is cast to MButton here; a view of another type
      // under this id throws ClassCastException instead of being treated as missing.
      MButton btnSubmitAccountLogin = rootView.findViewById(id);
      if (btnSubmitAccountLogin == null) {
        break missingId;
      }

      id = R.id.divider_login;
      LinearLayout dividerLogin = rootView.findViewById(id);
      if (dividerLogin == null) {
        break missingId;
      }

      id = R.id.et_login_account_phone;
      MEditText etLoginAccountPhone = rootView.findViewById(id);
      if (etLoginAccountPhone == null) {
        break missingId;
      }

      id = R.id.imv_login_bgr;
      AppCompatImageView imvLoginBgr = rootView.findViewById(id);
      if (imvLoginBgr == null) {
        break missingId;
      }

      id = R.id.pv_account_login;
      View pvAccountLogin = rootView.findViewById(id);
      if (pvAccountLogin == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, so it exists before
      // tv_account_login_desc is checked.
      ViewLoadingBinding binding_pvAccountLogin = ViewLoadingBinding.bind(pvAccountLogin);

      id = R.id.tv_account_login_desc;
      JustifiedTextView tvAccountLoginDesc = rootView.findViewById(id);
      if (tvAccountLoginDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FrgNewAccountLoginBinding((RelativeLayout) rootView, btnSubmitAccountLogin,
          dividerLogin, etLoginAccountPhone, imvLoginBgr, binding_pvAccountLogin,
          tvAccountLoginDesc);
    }
    // id keeps the value from the lookup that returned null: if only tv_account_login_desc is
    // absent, the five earlier lookups succeed and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
