/*
 * Binds the row_dynamic_view layout, whose root is a RelativeLayout, to a holder of 21 typed child
 * references. These include a button, image views, linear and relative layouts, a ProgressBar, a
 * ProgressView, a RecyclerView and six bold text views. Callers reach it through inflate, which
 * inflates the layout and calls bind, or through bind directly on a tree they already have. bind
 * resolves every child by id before constructing anything, so a holder exists only when all 21
 * were found; the first absent id aborts with a NullPointerException that names it.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.CircleImageView;
import ir.norsabex.lib.View.MButton;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class RowDynamicViewBinding implements ViewBinding {
  /**
   * This field is private; callers reach it through getRoot(), which returns it typed as
   * RelativeLayout rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btnLocationActive;

  @NonNull
  public final ImageView imgDynamicIcon;

  @NonNull
  public final ImageView imgProfileIcon;

  @NonNull
  public final ImageView imgStepIcon;

  @NonNull
  public final CircleImageView imvUserPic;

  @NonNull
  public final LinearLayout llHomeScores;

  @NonNull
  public final LinearLayout llLocationActive;

  @NonNull
  public final LinearLayout llPedometer;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final ProgressBar pbPedometer;

  @NonNull
  public final ProgressView pvDynamicLayer;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView; it only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView rcDynamic;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RelativeLayout rlSteps;

  @NonNull
  public final MTextViewBold tvDistance;

  @NonNull
  public final MTextViewBold tvMainSteps;

  @NonNull
  public final MTextViewBold tvUserMobile;

  @NonNull
  public final MTextViewBold tvUserName;

  @NonNull
  public final MTextViewBold tvUserScore;

  @NonNull
  public final MTextViewBold tvUserTotalScore;

  /**
   * The constructor is private, so instances come only from bind. It stores the references without
   * checking them and relies on bind having rejected nulls.
   */
  private RowDynamicViewBinding(@NonNull RelativeLayout rootView,
      @NonNull MButton btnLocationActive, @NonNull ImageView imgDynamicIcon,
      @NonNull ImageView imgProfileIcon, @NonNull ImageView imgStepIcon,
      @NonNull CircleImageView imvUserPic, @NonNull LinearLayout llHomeScores,
      @NonNull LinearLayout llLocationActive, @NonNull LinearLayout llPedometer,
      @NonNull LinearLayout llStep, @NonNull ProgressBar pbPedometer,
      @NonNull ProgressView pvDynamicLayer, @NonNull RecyclerView rcDynamic,
      @NonNull RelativeLayout rlImage, @NonNull RelativeLayout rlProfile,
      @NonNull RelativeLayout rlSteps, @NonNull MTextViewBold tvDistance,
      @NonNull MTextViewBold tvMainSteps, @NonNull MTextViewBold tvUserMobile,
      @NonNull MTextViewBold tvUserName, @NonNull MTextViewBold tvUserScore,
      @NonNull MTextViewBold tvUserTotalScore) {
    this.rootView = rootView;
    this.btnLocationActive = btnLocationActive;
    this.imgDynamicIcon = imgDynamicIcon;
    this.imgProfileIcon = imgProfileIcon;
    this.imgStepIcon = imgStepIcon;
    this.imvUserPic = imvUserPic;
    this.llHomeScores = llHomeScores;
    this.llLocationActive = llLocationActive;
    this.llPedometer = llPedometer;
    this.llStep = llStep;
    this.pbPedometer = pbPedometer;
    this.pvDynamicLayer = pvDynamicLayer;
    this.rcDynamic = rcDynamic;
    this.rlImage = rlImage;
    this.rlProfile = rlProfile;
    this.rlSteps = rlSteps;
    this.tvDistance = tvDistance;
    this.tvMainSteps = tvMainSteps;
    this.tvUserMobile = tvUserMobile;
    this.tvUserName = tvUserName;
    this.tvUserScore = tvUserScore;
    this.tvUserTotalScore = tvUserTotalScore;
  }

  /**
   * Returns the same RelativeLayout on every call, because the field is final and never replaced.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDynamicViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row is created detached and without layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDynamicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated RelativeLayout itself rather than
    // the parent, and a given parent only supplies layout params. The optional addView afterwards
    // attaches the row, and bind sees the same root either way.
    View root = inflater.inflate(R.layout.row_dynamic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, including one inflated elsewhere. findViewById
   * searches the root and all its descendants, so the children may sit at any depth.
   */
  @NonNull
  public static RowDynamicViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a break leaves the block, id still names the view that
    // failed. Checks follow field-name order, from btn_location_active to tv_user_total_score.
    missingId: {
      id = R.id.btn_location_active;
      MButton btnLocationActive = rootView.findViewById(id);
      if (btnLocationActive == null) {
        break missingId;
      }
      id = R.id.img_dynamic_icon;
      ImageView imgDynamicIcon = rootView.findViewById(id);
      if (imgDynamicIcon == null) {
        break missingId;
      }
      id = R.id.img_profile_icon;
      ImageView imgProfileIcon = rootView.findViewById(id);
      if (imgProfileIcon == null) {
        break missingId;
      }
      id = R.id.img_step_icon;
      ImageView imgStepIcon = rootView.findViewById(id);
      if (imgStepIcon == null) {
        break missingId;
      }
      id = R.id.imv_user_pic;
      CircleImageView imvUserPic = rootView.findViewById(id);
      if (imvUserPic == null) {
        break missingId;
      }
      id = R.id.ll_home_scores;
      LinearLayout llHomeScores = rootView.findViewById(id);
      if (llHomeScores == null) {
        break missingId;
      }
      id = R.id.ll_location_active;
      LinearLayout llLocationActive = rootView.findViewById(id);
      if (llLocationActive == null) {
        break missingId;
      }
      id = R.id.ll_pedometer;
      LinearLayout llPedometer = rootView.findViewById(id);
      if (llPedometer == null) {
        break missingId;
      }
      id = R.id.ll_step;
      LinearLayout llStep = rootView.findViewById(id);
      if (llStep == null) {
        break missingId;
      }
      id = R.id.pb_pedometer;
      ProgressBar pbPedometer = rootView.findViewById(id);
      if (pbPedometer == null) {
        break missingId;
      }
      id = R.id.pv_dynamic_layer;
      ProgressView pvDynamicLayer = rootView.findViewById(id);
      if (pvDynamicLayer == null) {
        break missingId;
      }
      id = R.id.rc_dynamic;
      RecyclerView rcDynamic = rootView.findViewById(id);
      if (rcDynamic == null) {
        break missingId;
      }
      id = R.id.rl_image;
      RelativeLayout rlImage = rootView.findViewById(id);
      if (rlImage == null) {
        break missingId;
      }
      id = R.id.rl_profile;
      RelativeLayout rlProfile = rootView.findViewById(id);
      if (rlProfile == null) {
        break missingId;
      }
      id = R.id.rl_steps;
      RelativeLayout rlSteps = rootView.findViewById(id);
      if (rlSteps == null) {
        break missingId;
      }
      id = R.id.tv_distance;
      MTextViewBold tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }
      id = R.id.tv_main_steps;
      MTextViewBold tvMainSteps = rootView.findViewById(id);
      if (tvMainSteps == null) {
        break missingId;
      }
      id = R.id.tv_user_mobile;
      MTextViewBold tvUserMobile = rootView.findViewById(id);
      if (tvUserMobile == null) {
        break missingId;
      }
      id = R.id.tv_user_name;
      MTextViewBold tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }
      id = R.id.tv_user_score;
      MTextViewBold tvUserScore = rootView.findViewById(id);
      if (tvUserScore == null) {
        break missingId;
      }
      id = R.id.tv_user_total_score;
      MTextViewBold tvUserTotalScore = rootView.findViewById(id);
      if (tvUserTotalScore == null) {
        break missingId;
      }

      // All 21 lookups have succeeded by this point. The root is cast to RelativeLayout, which
      // throws ClassCastException if the layout's top view has another type.
      return new RowDynamicViewBinding((RelativeLayout) rootView, btnLocationActive, imgDynamicIcon,
          imgProfileIcon, imgStepIcon, imvUserPic, llHomeScores, llLocationActive, llPedometer,
          llStep, pbPedometer, pvDynamicLayer, rcDynamic, rlImage, rlProfile, rlSteps, tvDistance,
          tvMainSteps, tvUserMobile, tvUserName, tvUserScore, tvUserTotalScore);
    }
    // Reached only through a break. For example, if ll_pedometer is absent but every earlier view
    // exists, id is R.id.ll_pedometer and the message ends with that id's resource name; later
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
