/*
 * Gives screen code direct, typed handles to the views of the frg_setting layout, so each view is
 * looked up once rather than on every use. Callers get an instance from either inflate method,
 * which builds the tree from R.layout.frg_setting and hands its root to bind, or they call bind on
 * a root they already hold. bind searches that tree for 29 ids in a fixed order and wraps the
 * pv_setting_loading subtree in its own ViewLoadingBinding. It calls the private constructor only
 * after every lookup succeeds. All fields are final, so an instance never changes after bind
 * returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.CircleImageView;
import ir.norsabex.lib.View.MButton;
import ir.norsabex.lib.View.MEditText;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;

public final class FrgSettingBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to RelativeLayout; outside code reaches it only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once by the constructor from a lookup that bind has already
   * checked, so none is null on a built instance.
   */
  @NonNull
  public final MButton btnRegBaseUrl;

  @NonNull
  public final AppCompatImageView btnRegisterSelectFile;

  @NonNull
  public final MEditText etBaseUrl;

  @NonNull
  public final AppCompatImageView imgArrowAccount;

  @NonNull
  public final CircleImageView imvSettingUserPic;

  @NonNull
  public final LinearLayout llAddAccount;

  @NonNull
  public final LinearLayout llAddNewAccount;

  @NonNull
  public final LinearLayout llBaseUrl;

  @NonNull
  public final LinearLayout llScores;

  @NonNull
  public final LinearLayout llSettingAboutMe;

  @NonNull
  public final LinearLayout llSettingAddAccount;

  @NonNull
  public final LinearLayout llSettingCallMe;

  @NonNull
  public final LinearLayout llSettingExitFromAccount;

  @NonNull
  public final LinearLayout llSettingInvite;

  @NonNull
  public final LinearLayout llSettingMyFavorites;

  @NonNull
  public final LinearLayout llSettingMyServices;

  @NonNull
  public final LinearLayout llSettingScanner;

  @NonNull
  public final LinearLayout llSettingSendComment;

  @NonNull
  public final LinearLayout llSettingSubmitInvite;

  @NonNull
  public final LinearLayout llWallet;

  /**
   * Holds a nested binding rather than a View, so the child views under pv_setting_loading are
   * reached through this object.
   */
  @NonNull
  public final ViewLoadingBinding pvSettingLoading;

  @NonNull
  public final RecyclerView rcAccount;

  @NonNull
  public final RelativeLayout rlRegisterSelectFile;

  @NonNull
  public final MTextView tvNewAccount;

  @NonNull
  public final MTextViewBold tvSettingTotalUserBalance;

  @NonNull
  public final MTextViewBold tvSettingUserName;

  @NonNull
  public final MTextViewBold tvSettingUserPhone;

  @NonNull
  public final MTextViewBold tvSettingUserTotalRank;

  @NonNull
  public final MTextViewBold tvVersion;

  /**
   * Private, so instances come only from bind after its null checks; it only stores each
   * reference.
   */
  private FrgSettingBinding(@NonNull RelativeLayout rootView, @NonNull MButton btnRegBaseUrl,
      @NonNull AppCompatImageView btnRegisterSelectFile, @NonNull MEditText etBaseUrl,
      @NonNull AppCompatImageView imgArrowAccount, @NonNull CircleImageView imvSettingUserPic,
      @NonNull LinearLayout llAddAccount, @NonNull LinearLayout llAddNewAccount,
      @NonNull LinearLayout llBaseUrl, @NonNull LinearLayout llScores,
      @NonNull LinearLayout llSettingAboutMe, @NonNull LinearLayout llSettingAddAccount,
      @NonNull LinearLayout llSettingCallMe, @NonNull LinearLayout llSettingExitFromAccount,
      @NonNull LinearLayout llSettingInvite, @NonNull LinearLayout llSettingMyFavorites,
      @NonNull LinearLayout llSettingMyServices, @NonNull LinearLayout llSettingScanner,
      @NonNull LinearLayout llSettingSendComment, @NonNull LinearLayout llSettingSubmitInvite,
      @NonNull LinearLayout llWallet, @NonNull ViewLoadingBinding pvSettingLoading,
      @NonNull RecyclerView rcAccount, @NonNull RelativeLayout rlRegisterSelectFile,
      @NonNull MTextView tvNewAccount, @NonNull MTextViewBold tvSettingTotalUserBalance,
      @NonNull MTextViewBold tvSettingUserName, @NonNull MTextViewBold tvSettingUserPhone,
      @NonNull MTextViewBold tvSettingUserTotalRank, @NonNull MTextViewBold tvVersion) {
    this.rootView = rootView;
    this.btnRegBaseUrl = btnRegBaseUrl;
    this.btnRegisterSelectFile = btnRegisterSelectFile;
    this.etBaseUrl = etBaseUrl;
    this.imgArrowAccount = imgArrowAccount;
    this.imvSettingUserPic = imvSettingUserPic;
    this.llAddAccount = llAddAccount;
    this.llAddNewAccount = llAddNewAccount;
    this.llBaseUrl = llBaseUrl;
    this.llScores = llScores;
    this.llSettingAboutMe = llSettingAboutMe;
    this.llSettingAddAccount = llSettingAddAccount;
    this.llSettingCallMe = llSettingCallMe;
    this.llSettingExitFromAccount = llSettingExitFromAccount;
    this.llSettingInvite = llSettingInvite;
    this.llSettingMyFavorites = llSettingMyFavorites;
    this.llSettingMyServices = llSettingMyServices;
    this.llSettingScanner = llSettingScanner;
    this.llSettingSendComment = llSettingSendComment;
    this.llSettingSubmitInvite = llSettingSubmitInvite;
    this.llWallet = llWallet;
    this.pvSettingLoading = pvSettingLoading;
    this.rcAccount = rcAccount;
    this.rlRegisterSelectFile = rlRegisterSelectFile;
    this.tvNewAccount = tvNewAccount;
    this.tvSettingTotalUserBalance = tvSettingTotalUserBalance;
    this.tvSettingUserName = tvSettingUserName;
    this.tvSettingUserPhone = tvSettingUserPhone;
    this.tvSettingUserTotalRank = tvSettingUserTotalRank;
    this.tvVersion = tvVersion;
  }

  /**
   * Meets the ViewBinding contract by returning the RelativeLayout that the whole tree hangs from,
   * which is what callers put on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied as params until it is added somewhere.
   */
  @NonNull
  public static FrgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FrgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned View equal to the layout's root; with true the
    // inflater would return parent instead, and bind would treat parent as the root. Passing
    // parent still lets layout params be built from it.
    View root = inflater.inflate(R.layout.frg_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout at the top of frg_setting, or the cast in the return
   * throws ClassCastException. findViewById searches rootView and all of its descendants. A view
   * that has the right id but a different class also fails its cast.
   */
  @NonNull
  public static FrgSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // id is set before each lookup, so at any break it already names the view that was not found.
    // For example, if the first three views are found but img_arrow_account is not, the fourth
    // check breaks with id equal to R.id.img_arrow_account.
    missingId: {
      id = R.id.btn_reg_base_url;
      MButton btnRegBaseUrl = (MButton) rootView.findViewById(id);
      if (btnRegBaseUrl == null) {
        break missingId;
      }

      id = R.id.btn_register_select_file;
      AppCompatImageView btnRegisterSelectFile = (AppCompatImageView) rootView.findViewById(id);
      if (btnRegisterSelectFile == null) {
        break missingId;
      }

      id = R.id.et_base_url;
      MEditText etBaseUrl = (MEditText) rootView.findViewById(id);
      if (etBaseUrl == null) {
        break missingId;
      }

      id = R.id.img_arrow_account;
      AppCompatImageView imgArrowAccount = (AppCompatImageView) rootView.findViewById(id);
      if (imgArrowAccount == null) {
        break missingId;
      }

      id = R.id.imv_setting_user_pic;
      CircleImageView imvSettingUserPic = (CircleImageView) rootView.findViewById(id);
      if (imvSettingUserPic == null) {
        break missingId;
      }

      id = R.id.ll_add_account;
      LinearLayout llAddAccount = (LinearLayout) rootView.findViewById(id);
      if (llAddAccount == null) {
        break missingId;
      }

      id = R.id.ll_add_new_account;
      LinearLayout llAddNewAccount = (LinearLayout) rootView.findViewById(id);
      if (llAddNewAccount == null) {
        break missingId;
      }

      id = R.id.ll_base_url;
      LinearLayout llBaseUrl = (LinearLayout) rootView.findViewById(id);
      if (llBaseUrl == null) {
        break missingId;
      }

      id = R.id.ll_scores;
      LinearLayout llScores = (LinearLayout) rootView.findViewById(id);
      if (llScores == null) {
        break missingId;
      }

      id = R.id.ll_setting_about_me;
      LinearLayout llSettingAboutMe = (LinearLayout) rootView.findViewById(id);
      if (llSettingAboutMe == null) {
        break missingId;
      }

      id = R.id.ll_setting_add_account;
      LinearLayout llSettingAddAccount = (LinearLayout) rootView.findViewById(id);
      if (llSettingAddAccount == null) {
        break missingId;
      }

      id = R.id.ll_setting_call_me;
      LinearLayout llSettingCallMe = (LinearLayout) rootView.findViewById(id);
      if (llSettingCallMe == null) {
        break missingId;
      }

      id = R.id.ll_setting_exit_from_account;
      LinearLayout llSettingExitFromAccount = (LinearLayout) rootView.findViewById(id);
      if (llSettingExitFromAccount == null) {
        break missingId;
      }

      id = R.id.ll_setting_invite;
      LinearLayout llSettingInvite = (LinearLayout) rootView.findViewById(id);
      if (llSettingInvite == null) {
        break missingId;
      }

      id = R.id.ll_setting_my_favorites;
      LinearLayout llSettingMyFavorites = (LinearLayout) rootView.findViewById(id);
      if (llSettingMyFavorites == null) {
        break missingId;
      }

      id = R.id.ll_setting_my_services;
      LinearLayout llSettingMyServices = (LinearLayout) rootView.findViewById(id);
      if (llSettingMyServices == null) {
        break missingId;
      }

      id = R.id.ll_setting_scanner;
      LinearLayout llSettingScanner = (LinearLayout) rootView.findViewById(id);
      if (llSettingScanner == null) {
        break missingId;
      }

      id = R.id.ll_setting_send_comment;
      LinearLayout llSettingSendComment = (LinearLayout) rootView.findViewById(id);
      if (llSettingSendComment == null) {
        break missingId;
      }

      id = R.id.ll_setting_submit_invite;
      LinearLayout llSettingSubmitInvite = (LinearLayout) rootView.findViewById(id);
      if (llSettingSubmitInvite == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = (LinearLayout) rootView.findViewById(id);
      if (llWallet == null) {
        break missingId;
      }

      // Kept as a plain View without a cast, because the field needs a binding over this subtree
      // and not the view itself.
      id = R.id.pv_setting_loading;
      View pvSettingLoading = rootView.findViewById(id);
      if (pvSettingLoading == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing pv_setting_loading is reported here, with its
      // id, and never reaches ViewLoadingBinding.
      ViewLoadingBinding binding_pvSettingLoading = ViewLoadingBinding.bind(pvSettingLoading);

      id = R.id.rc_account;
      RecyclerView rcAccount = (RecyclerView) rootView.findViewById(id);
      if (rcAccount == null) {
        break missingId;
      }

      id = R.id.rl_register_select_file;
      RelativeLayout rlRegisterSelectFile = (RelativeLayout) rootView.findViewById(id);
      if (rlRegisterSelectFile == null) {
        break missingId;
      }

      id = R.id.tv_new_account;
      MTextView tvNewAccount = (MTextView) rootView.findViewById(id);
      if (tvNewAccount == null) {
        break missingId;
      }

      id = R.id.tv_setting_total_user_balance;
      MTextViewBold tvSettingTotalUserBalance = (MTextViewBold) rootView.findViewById(id);
      if (tvSettingTotalUserBalance == null) {
        break missingId;
      }

      id = R.id.tv_setting_user_name;
      MTextViewBold tvSettingUserName = (MTextViewBold) rootView.findViewById(id);
      if (tvSettingUserName == null) {
        break missingId;
      }

      id = R.id.tv_setting_user_phone;
      MTextViewBold tvSettingUserPhone = (MTextViewBold) rootView.findViewById(id);
      if (tvSettingUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_setting_user_total_rank;
      MTextViewBold tvSettingUserTotalRank = (MTextViewBold) rootView.findViewById(id);
      if (tvSettingUserTotalRank == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      MTextViewBold tvVersion = (MTextViewBold) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null. This cast is the only check on the
      // root's own type.
      return new FrgSettingBinding((RelativeLayout) rootView, btnRegBaseUrl, btnRegisterSelectFile,
          etBaseUrl, imgArrowAccount, imvSettingUserPic, llAddAccount, llAddNewAccount, llBaseUrl,
          llScores, llSettingAboutMe, llSettingAddAccount, llSettingCallMe,
          llSettingExitFromAccount, llSettingInvite, llSettingMyFavorites, llSettingMyServices,
          llSettingScanner, llSettingSendComment, llSettingSubmitInvite, llWallet,
          binding_pvSettingLoading, rcAccount, rlRegisterSelectFile, tvNewAccount,
          tvSettingTotalUserBalance, tvSettingUserName, tvSettingUserPhone, tvSettingUserTotalRank,
          tvVersion);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so in the example
    // above the message ends in id/img_arrow_account. Every value given to id comes from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    // The constructor never runs on this path, so no partly built binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
