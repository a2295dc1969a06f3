/*
 * Binds the fifteen fields of the frg_new_account_register layout: the RelativeLayout root and
 * fourteen required views. Two of the fourteen are included views wrapped in their own bindings,
 * ViewLoadingBinding for pv_register and ToolbarContentBinding for toolbar_new_account. inflate
 * passes the root to bind. bind checks each id in a fixed sequence, then calls the private
 * constructor once all fourteen are found. A null lookup ends the sequence at once with a
 * NullPointerException naming that id, so later ids are never examined.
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
import ir.norsabex.lib.View.CircleImageView;
import ir.norsabex.lib.View.MButton;
import ir.norsabex.lib.View.MEditText;
import ir.norsabex.lib.View.MTextView;

public final class FrgNewAccountRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnRegisterSelectFile;

  @NonNull
  public final MButton btnSubmitRegister;

  @NonNull
  public final MEditText etRegisterNameFamily;

  @NonNull
  public final CircleImageView imvRegisterIcon;

  @NonNull
  public final LinearLayout llNewAccountData;

  @NonNull
  public final LinearLayout llRegisterGrade;

  @NonNull
  public final ViewLoadingBinding pvRegister;

  @NonNull
  public final RelativeLayout rlRegisterSelectFile;

  /**
   * A plain RelativeLayout found under rl_toolbar, separate from toolbarNewAccount, which is a
   * binding object over the view under toolbar_new_account.
   */
  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Holds a ToolbarContentBinding built over the view found under toolbar_new_account, so that
   * view is reached through this object.
   */
  @NonNull
  public final ToolbarContentBinding toolbarNewAccount;

  @NonNull
  public final MTextView tvRegisterBirthday;

  @NonNull
  public final MTextView tvRegisterGender;

  @NonNull
  public final MTextView tvRegisterGrade;

  @NonNull
  public final MTextView tvRegisterProvince;

  /**
   * Private, so instances come only from bind. Arguments are positional and neighbours share types
   * (two LinearLayouts, two RelativeLayouts, four MTextViews), so swapping two of them in the call
   * at the end of bind would still compile but bind the wrong views.
   */
  private FrgNewAccountRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnRegisterSelectFile, @NonNull MButton btnSubmitRegister,
      @NonNull MEditText etRegisterNameFamily, @NonNull CircleImageView imvRegisterIcon,
      @NonNull LinearLayout llNewAccountData, @NonNull LinearLayout llRegisterGrade,
      @NonNull ViewLoadingBinding pvRegister, @NonNull RelativeLayout rlRegisterSelectFile,
      @NonNull RelativeLayout rlToolbar, @NonNull ToolbarContentBinding toolbarNewAccount,
      @NonNull MTextView tvRegisterBirthday, @NonNull MTextView tvRegisterGender,
      @NonNull MTextView tvRegisterGrade, @NonNull MTextView tvRegisterProvince) {
    this.rootView = rootView;
    this.btnRegisterSelectFile = btnRegisterSelectFile;
    this.btnSubmitRegister = btnSubmitRegister;
    this.etRegisterNameFamily = etRegisterNameFamily;
    this.imvRegisterIcon = imvRegisterIcon;
    this.llNewAccountData = llNewAccountData;
    this.llRegisterGrade = llRegisterGrade;
    this.pvRegister = pvRegister;
    this.rlRegisterSelectFile = rlRegisterSelectFile;
    this.rlToolbar = rlToolbar;
    this.toolbarNewAccount = toolbarNewAccount;
    this.tvRegisterBirthday = tvRegisterBirthday;
    this.tvRegisterGender = tvRegisterGender;
    this.tvRegisterGrade = tvRegisterGrade;
    this.tvRegisterProvince = tvRegisterProvince;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgNewAccountRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgNewAccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; the addView below does the attaching, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_new_account_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgNewAccountRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_register_select_file;
      // findViewById is generic, so each result is cast to the declared local type at assignment;
      // a view of another type under an id throws ClassCastException rather than reaching its null
      // check.
      AppCompatImageView btnRegisterSelectFile = rootView.findViewById(id);
      if (btnRegisterSelectFile == null) {
        break missingId;
      }

      id = R.id.btn_submit_register;
      MButton btnSubmitRegister = rootView.findViewById(id);
      if (btnSubmitRegister == null) {
        break missingId;
      }

      id = R.id.et_register_name_family;
      MEditText etRegisterNameFamily = rootView.findViewById(id);
      if (etRegisterNameFamily == null) {
        break missingId;
      }

      id = R.id.imv_register_icon;
      CircleImageView imvRegisterIcon = rootView.findViewById(id);
      if (imvRegisterIcon == null) {
        break missingId;
      }

      id = R.id.ll_new_account_data;
      LinearLayout llNewAccountData = rootView.findViewById(id);
      if (llNewAccountData == null) {
        break missingId;
      }

      id = R.id.ll_register_grade;
      LinearLayout llRegisterGrade = rootView.findViewById(id);
      if (llRegisterGrade == null) {
        break missingId;
      }

      id = R.id.pv_register;
      View pvRegister = rootView.findViewById(id);
      if (pvRegister == null) {
        break missingId;
      }
      // The loading binding is built immediately, before rl_register_select_file and the remaining
      // ids are looked up.
      ViewLoadingBinding binding_pvRegister = ViewLoadingBinding.bind(pvRegister);

      id = R.id.rl_register_select_file;
      RelativeLayout rlRegisterSelectFile = rootView.findViewById(id);
      if (rlRegisterSelectFile == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_new_account;
      View toolbarNewAccount = rootView.findViewById(id);
      if (toolbarNewAccount == null) {
        break missingId;
      }
      // The toolbar binding is also built at once, so it exists before the four MTextView lookups
      // below run.
      ToolbarContentBinding binding_toolbarNewAccount = ToolbarContentBinding.bind(toolbarNewAccount);

      id = R.id.tv_register_birthday;
      MTextView tvRegisterBirthday = rootView.findViewById(id);
      if (tvRegisterBirthday == null) {
        break missingId;
      }

      id = R.id.tv_register_gender;
      MTextView tvRegisterGender = rootView.findViewById(id);
      if (tvRegisterGender == null) {
        break missingId;
      }

      id = R.id.tv_register_grade;
      MTextView tvRegisterGrade = rootView.findViewById(id);
      if (tvRegisterGrade == null) {
        break missingId;
      }

      id = R.id.tv_register_province;
      MTextView tvRegisterProvince = rootView.findViewById(id);
      if (tvRegisterProvince == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout; the
      // argument order must match the constructor parameters.
      return new FrgNewAccountRegisterBinding((RelativeLayout) rootView, btnRegisterSelectFile,
          btnSubmitRegister, etRegisterNameFamily, imvRegisterIcon, llNewAccountData, llRegisterGrade,
          binding_pvRegister, rlRegisterSelectFile, rlToolbar, binding_toolbarNewAccount,
          tvRegisterBirthday, tvRegisterGender, tvRegisterGrade, tvRegisterProvince);
    }
    // Only a break reaches here, and id names the failing lookup. For example, with
    // tv_register_gender and tv_register_province both absent, the gender lookup breaks first, so
    // the message names tv_register_gender alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
