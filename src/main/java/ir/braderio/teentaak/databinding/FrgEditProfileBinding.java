/*
 * Binds the frg_edit_profile layout's thirteen required children, under a RelativeLayout root, to
 * final fields for the edit-profile screen's code. Both inflate overloads end in bind, which
 * checks the ids one by one in declaration order. bind turns the pv_edit_profile include into a
 * ViewLoadingBinding, and it throws with the resource name of the first id it cannot find.
 * Instances hold only these view references, set once in the private constructor.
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

/**
 * No public constructor, so the only way to get an instance is through inflate or bind, and every
 * field is then non-null.
 */
public final class FrgEditProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as an AppCompatImageView, not a button class. The view under
   * btn_edit_profile_select_file must be of a compatible type, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView btnEditProfileSelectFile;

  @NonNull
  public final MButton btnSubmitEditProfile;

  @NonNull
  public final MEditText etEditProfileUsername;

  @NonNull
  public final CircleImageView imvEditProfileIcon;

  @NonNull
  public final LinearLayout llEditProfileContent;

  @NonNull
  public final LinearLayout llEditProfileGrade;

  /**
   * A nested binding object built from the included loading layout, not a view itself.
   */
  @NonNull
  public final ViewLoadingBinding pvEditProfile;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RelativeLayout rlUpdateProfileSelectFile;

  @NonNull
  public final MTextView tvEditProfileBirthday;

  @NonNull
  public final MTextView tvEditProfileGender;

  @NonNull
  public final MTextView tvEditProfileGrade;

  @NonNull
  public final MTextView tvEditProfileProvince;

  /**
   * Only stores the references; all presence checks have already run in bind.
   */
  private FrgEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnEditProfileSelectFile,
      @NonNull MButton btnSubmitEditProfile, @NonNull MEditText etEditProfileUsername,
      @NonNull CircleImageView imvEditProfileIcon, @NonNull LinearLayout llEditProfileContent,
      @NonNull LinearLayout llEditProfileGrade, @NonNull ViewLoadingBinding pvEditProfile,
      @NonNull RelativeLayout rlToolbar, @NonNull RelativeLayout rlUpdateProfileSelectFile,
      @NonNull MTextView tvEditProfileBirthday, @NonNull MTextView tvEditProfileGender,
      @NonNull MTextView tvEditProfileGrade, @NonNull MTextView tvEditProfileProvince) {
    this.rootView = rootView;
    this.btnEditProfileSelectFile = btnEditProfileSelectFile;
    this.btnSubmitEditProfile = btnSubmitEditProfile;
    this.etEditProfileUsername = etEditProfileUsername;
    this.imvEditProfileIcon = imvEditProfileIcon;
    this.llEditProfileContent = llEditProfileContent;
    this.llEditProfileGrade = llEditProfileGrade;
    this.pvEditProfile = pvEditProfile;
    this.rlToolbar = rlToolbar;
    this.rlUpdateProfileSelectFile = rlUpdateProfileSelectFile;
    this.tvEditProfileBirthday = tvEditProfileBirthday;
    this.tvEditProfileGender = tvEditProfileGender;
    this.tvEditProfileGrade = tvEditProfileGrade;
    this.tvEditProfileProvince = tvEditProfileProvince;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own root view, which bind needs. The
    // parent, when given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.frg_edit_profile, parent, false);
    // Passing true with a null parent fails at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgEditProfileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Each lookup assigns id first, so a break leaves the failing id in place for the message
    // below.
    missingId: {
      id = R.id.btn_edit_profile_select_file;
      AppCompatImageView btnEditProfileSelectFile = rootView.findViewById(id);
      if (btnEditProfileSelectFile == null) {
        break missingId;
      }

      id = R.id.btn_submit_edit_profile;
      MButton btnSubmitEditProfile = rootView.findViewById(id);
      if (btnSubmitEditProfile == null) {
        break missingId;
      }

      id = R.id.et_edit_profile_username;
      MEditText etEditProfileUsername = rootView.findViewById(id);
      if (etEditProfileUsername == null) {
        break missingId;
      }

      id = R.id.imv_edit_profile_icon;
      CircleImageView imvEditProfileIcon = rootView.findViewById(id);
      if (imvEditProfileIcon == null) {
        break missingId;
      }

      id = R.id.ll_edit_profile_content;
      LinearLayout llEditProfileContent = rootView.findViewById(id);
      if (llEditProfileContent == null) {
        break missingId;
      }

      id = R.id.ll_edit_profile_grade;
      LinearLayout llEditProfileGrade = rootView.findViewById(id);
      if (llEditProfileGrade == null) {
        break missingId;
      }

      View pv_edit_profile;
      id = R.id.pv_edit_profile;
      pv_edit_profile = rootView.findViewById(id);
      if (pv_edit_profile == null) {
        break missingId;
      }
      // Wrapping follows the null check, so ViewLoadingBinding.bind is only handed a found view.
      ViewLoadingBinding binding_pvEditProfile = ViewLoadingBinding.bind(pv_edit_profile);

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rl_update_profile_select_file;
      RelativeLayout rlUpdateProfileSelectFile = rootView.findViewById(id);
      if (rlUpdateProfileSelectFile == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile_birthday;
      MTextView tvEditProfileBirthday = rootView.findViewById(id);
      if (tvEditProfileBirthday == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile_gender;
      MTextView tvEditProfileGender = rootView.findViewById(id);
      if (tvEditProfileGender == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile_grade;
      MTextView tvEditProfileGrade = rootView.findViewById(id);
      if (tvEditProfileGrade == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile_province;
      MTextView tvEditProfileProvince = rootView.findViewById(id);
      if (tvEditProfileProvince == null) {
        break missingId;
      }

      // Runs once all thirteen lookups have passed. The RelativeLayout cast fails with
      // ClassCastException if the tree's root is some other class.
      return new FrgEditProfileBinding((RelativeLayout) rootView, btnEditProfileSelectFile,
          btnSubmitEditProfile, etEditProfileUsername, imvEditProfileIcon, llEditProfileContent,
          llEditProfileGrade, binding_pvEditProfile, rlToolbar, rlUpdateProfileSelectFile,
          tvEditProfileBirthday, tvEditProfileGender, tvEditProfileGrade, tvEditProfileProvince);
    }
    // Converts the numeric id to its resource name, so the message names, for example,
    // tv_edit_profile_province instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout lacking any required id fails at bind time
    // rather than later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
