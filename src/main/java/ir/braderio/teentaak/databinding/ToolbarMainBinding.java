/*
 * Holds typed references to the views of the toolbar_main layout, whose root is a Toolbar. inflate
 * creates the tree and passes the root to bind. bind resolves eighteen child views by id in a
 * fixed order, stopping at the first absent one to throw a NullPointerException carrying its
 * resource name. The toolbar field is the root itself, assigned by a cast rather than a lookup, so
 * it and getRoot refer to the same object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;

public final class ToolbarMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the passed view cast to Toolbar.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView imvHomeBack;

  @NonNull
  public final AppCompatImageView imvHomeNotification;

  @NonNull
  public final AppCompatImageView imvHomeSearch;

  @NonNull
  public final AppCompatImageView imvMainBookmark;

  @NonNull
  public final AppCompatImageView imvMainEditProfile;

  @NonNull
  public final AppCompatImageView imvMainHelp;

  @NonNull
  public final AppCompatImageView imvMainSearch;

  @NonNull
  public final AppCompatImageView imvMainSetting;

  @NonNull
  public final AppCompatImageView imvMainShare;

  @NonNull
  public final AppCompatImageView imvMainTopLogo;

  @NonNull
  public final LinearLayout llMainTopLogo;

  @NonNull
  public final LinearLayout llScoreTop;

  @NonNull
  public final RelativeLayout rlScoreProgram;

  @NonNull
  public final RelativeLayout rlToolbarMain;

  /**
   * Same object as the root, not a separate child found by id.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MTextView tvMainHeaderTitle;

  @NonNull
  public final MTextViewBold tvMainTopTitle;

  @NonNull
  public final MTextViewBold tvProgramChance;

  @NonNull
  public final MTextViewBold tvProgramScore;

  /**
   * Only bind calls this, once every required view has been found, so each field is non-null after
   * construction.
   */
  private ToolbarMainBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView imvHomeBack,
      @NonNull AppCompatImageView imvHomeNotification, @NonNull AppCompatImageView imvHomeSearch,
      @NonNull AppCompatImageView imvMainBookmark, @NonNull AppCompatImageView imvMainEditProfile,
      @NonNull AppCompatImageView imvMainHelp, @NonNull AppCompatImageView imvMainSearch,
      @NonNull AppCompatImageView imvMainSetting, @NonNull AppCompatImageView imvMainShare,
      @NonNull AppCompatImageView imvMainTopLogo, @NonNull LinearLayout llMainTopLogo,
      @NonNull LinearLayout llScoreTop, @NonNull RelativeLayout rlScoreProgram,
      @NonNull RelativeLayout rlToolbarMain, @NonNull Toolbar toolbar,
      @NonNull MTextView tvMainHeaderTitle, @NonNull MTextViewBold tvMainTopTitle,
      @NonNull MTextViewBold tvProgramChance, @NonNull MTextViewBold tvProgramScore) {
    this.rootView = rootView;
    this.imvHomeBack = imvHomeBack;
    this.imvHomeNotification = imvHomeNotification;
    this.imvHomeSearch = imvHomeSearch;
    this.imvMainBookmark = imvMainBookmark;
    this.imvMainEditProfile = imvMainEditProfile;
    this.imvMainHelp = imvMainHelp;
    this.imvMainSearch = imvMainSearch;
    this.imvMainSetting = imvMainSetting;
    this.imvMainShare = imvMainShare;
    this.imvMainTopLogo = imvMainTopLogo;
    this.llMainTopLogo = llMainTopLogo;
    this.llScoreTop = llScoreTop;
    this.rlScoreProgram = rlScoreProgram;
    this.rlToolbarMain = rlToolbarMain;
    this.toolbar = toolbar;
    this.tvMainHeaderTitle = tvMainHeaderTitle;
    this.tvMainTopTitle = tvMainTopTitle;
    this.tvProgramChance = tvProgramChance;
    this.tvProgramScore = tvProgramScore;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the Toolbar root itself, which bind requires.
    // Passing parent still lets the inflater derive layout params from it.
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    // addView is called on parent here, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // The order of these lookups decides which id the error reports. For example, if both
      // imv_main_share and tv_program_score are absent, the ninth lookup breaks first and
      // imv_main_share is named. Each result is cast to its declared type, so a view with a
      // matching id but another class raises a ClassCastException rather than the missing-view
      // error.
      id = R.id.imv_home_back;
      AppCompatImageView imvHomeBack = rootView.findViewById(id);
      if (imvHomeBack == null) {
        break missingId;
      }

      id = R.id.imv_home_notification;
      AppCompatImageView imvHomeNotification = rootView.findViewById(id);
      if (imvHomeNotification == null) {
        break missingId;
      }

      id = R.id.imv_home_search;
      AppCompatImageView imvHomeSearch = rootView.findViewById(id);
      if (imvHomeSearch == null) {
        break missingId;
      }

      id = R.id.imv_main_bookmark;
      AppCompatImageView imvMainBookmark = rootView.findViewById(id);
      if (imvMainBookmark == null) {
        break missingId;
      }

      id = R.id.imv_main_edit_profile;
      AppCompatImageView imvMainEditProfile = rootView.findViewById(id);
      if (imvMainEditProfile == null) {
        break missingId;
      }

      id = R.id.imv_main_help;
      AppCompatImageView imvMainHelp = rootView.findViewById(id);
      if (imvMainHelp == null) {
        break missingId;
      }

      id = R.id.imv_main_search;
      AppCompatImageView imvMainSearch = rootView.findViewById(id);
      if (imvMainSearch == null) {
        break missingId;
      }

      id = R.id.imv_main_setting;
      AppCompatImageView imvMainSetting = rootView.findViewById(id);
      if (imvMainSetting == null) {
        break missingId;
      }

      id = R.id.imv_main_share;
      AppCompatImageView imvMainShare = rootView.findViewById(id);
      if (imvMainShare == null) {
        break missingId;
      }

      id = R.id.imv_main_top_logo;
      AppCompatImageView imvMainTopLogo = rootView.findViewById(id);
      if (imvMainTopLogo == null) {
        break missingId;
      }

      id = R.id.ll_main_top_logo;
      LinearLayout llMainTopLogo = rootView.findViewById(id);
      if (llMainTopLogo == null) {
        break missingId;
      }

      id = R.id.ll_score_top;
      LinearLayout llScoreTop = rootView.findViewById(id);
      if (llScoreTop == null) {
        break missingId;
      }

      id = R.id.rl_score_program;
      RelativeLayout rlScoreProgram = rootView.findViewById(id);
      if (rlScoreProgram == null) {
        break missingId;
      }

      id = R.id.rl_toolbar_main;
      RelativeLayout rlToolbarMain = rootView.findViewById(id);
      if (rlToolbarMain == null) {
        break missingId;
      }

      // The cast runs in the middle of the sequence. A root that is not a Toolbar therefore fails
      // here with a ClassCastException, after the first fourteen lookups but before the last four
      // are checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_main_header_title;
      MTextView tvMainHeaderTitle = rootView.findViewById(id);
      if (tvMainHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_main_top_title;
      MTextViewBold tvMainTopTitle = rootView.findViewById(id);
      if (tvMainTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_program_chance;
      MTextViewBold tvProgramChance = rootView.findViewById(id);
      if (tvProgramChance == null) {
        break missingId;
      }

      id = R.id.tv_program_score;
      MTextViewBold tvProgramScore = rootView.findViewById(id);
      if (tvProgramScore == null) {
        break missingId;
      }

      // The root is cast again for the constructor; it is the same object as the toolbar argument.
      return new ToolbarMainBinding((Toolbar) rootView, imvHomeBack, imvHomeNotification,
          imvHomeSearch, imvMainBookmark, imvMainEditProfile, imvMainHelp, imvMainSearch,
          imvMainSetting, imvMainShare, imvMainTopLogo, llMainTopLogo, llScoreTop, rlScoreProgram,
          rlToolbarMain, toolbar, tvMainHeaderTitle, tvMainTopTitle, tvProgramChance,
          tvProgramScore);
    }
    // Reached only through a break, with id still set to the lookup that failed. getResourceName
    // produces a readable name, such as one ending in id/ll_score_top, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
