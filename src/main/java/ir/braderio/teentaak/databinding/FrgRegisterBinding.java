/*
 * Wraps the frg_register layout under a RelativeLayout root. It holds a header image, an avatar
 * image, a file-select image and its panel, and a name field. It also holds text views for
 * birthday, gender, grade, province and a waiting message, a grade row, a submit button and an
 * included loading view. bind resolves the thirteen ids in the order below into final fields and
 * stops at the first missing one. The loading view is kept as its own ViewLoadingBinding, so its
 * children are reached through pvRegister.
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

public final class FrgRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatImageView, so only View and ImageView methods are available on it.
   */
  @NonNull
  public final AppCompatImageView btnRegisterSelectFile;

  @NonNull
  public final MButton btnSubmitRegister;

  @NonNull
  public final MEditText etRegisterNameFamily;

  @NonNull
  public final AppCompatImageView imgTopHeader;

  @NonNull
  public final CircleImageView imvRegisterIcon;

  @NonNull
  public final LinearLayout llRegisterGrade;

  /**
   * Binding of the included loading layout rather than the view; its root is the view found at
   * pv_register.
   */
  @NonNull
  public final ViewLoadingBinding pvRegister;

  @NonNull
  public final RelativeLayout rlRegisterSelectFile;

  @NonNull
  public final MTextView tvRegisterBirthday;

  @NonNull
  public final MTextView tvRegisterGender;

  @NonNull
  public final MTextView tvRegisterGrade;

  @NonNull
  public final MTextView tvRegisterProvince;

  @NonNull
  public final MTextView tvWaitingText;

  /**
   * Takes every reference already resolved. It is private so instances come only from bind, which
   * checks that none is null.
   */
  private FrgRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnRegisterSelectFile, @NonNull MButton btnSubmitRegister,
      @NonNull MEditText etRegisterNameFamily, @NonNull AppCompatImageView imgTopHeader,
      @NonNull CircleImageView imvRegisterIcon, @NonNull LinearLayout llRegisterGrade,
      @NonNull ViewLoadingBinding pvRegister, @NonNull RelativeLayout rlRegisterSelectFile,
      @NonNull MTextView tvRegisterBirthday, @NonNull MTextView tvRegisterGender,
      @NonNull MTextView tvRegisterGrade, @NonNull MTextView tvRegisterProvince,
      @NonNull MTextView tvWaitingText) {
    this.rootView = rootView;
    this.btnRegisterSelectFile = btnRegisterSelectFile;
    this.btnSubmitRegister = btnSubmitRegister;
    this.etRegisterNameFamily = etRegisterNameFamily;
    this.imgTopHeader = imgTopHeader;
    this.imvRegisterIcon = imvRegisterIcon;
    this.llRegisterGrade = llRegisterGrade;
    this.pvRegister = pvRegister;
    this.rlRegisterSelectFile = rlRegisterSelectFile;
    this.tvRegisterBirthday = tvRegisterBirthday;
    this.tvRegisterGender = tvRegisterGender;
    this.tvRegisterGrade = tvRegisterGrade;
    this.tvRegisterProvince = tvRegisterProvince;
    this.tvWaitingText = tvWaitingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params on the root and leaves
    // attachment to the branch below. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.frg_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A labelled block rather than nested ifs: every failed check jumps to the same error path
    // with id already set.
    missingId: {
      id = R.id.btn_register_select_file;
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

      id = R.id.img_top_header;
      AppCompatImageView imgTopHeader = rootView.findViewById(id);
      if (imgTopHeader == null) {
        break missingId;
      }

      id = R.id.imv_register_icon;
      CircleImageView imvRegisterIcon = rootView.findViewById(id);
      if (imvRegisterIcon == null) {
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
      // Bound right after its null check, before the remaining six lookups. If one of those fails,
      // this binding is discarded with the rest.
      ViewLoadingBinding binding_pvRegister = ViewLoadingBinding.bind(pvRegister);

      id = R.id.rl_register_select_file;
      RelativeLayout rlRegisterSelectFile = rootView.findViewById(id);
      if (rlRegisterSelectFile == null) {
        break missingId;
      }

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

      id = R.id.tv_waiting_text;
      MTextView tvWaitingText = rootView.findViewById(id);
      if (tvWaitingText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new FrgRegisterBinding((RelativeLayout) rootView, btnRegisterSelectFile,
          btnSubmitRegister, etRegisterNameFamily, imgTopHeader, imvRegisterIcon, llRegisterGrade,
          binding_pvRegister, rlRegisterSelectFile, tvRegisterBirthday, tvRegisterGender,
          tvRegisterGrade, tvRegisterProvince, tvWaitingText);
    }
    // id is the first id that came back null. With tv_register_gender and tv_waiting_text both
    // absent, only tv_register_gender is named, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
