/*
 * Gives typed references to the views of the activity_game_new layout so callers need no lookups
 * of their own. Either inflate overload inflates the layout and hands the root to bind, or a
 * caller passes an already inflated root straight to bind. bind finds each required view under
 * that root in a fixed order and wraps the pv_game_loading view in a ViewLoadingBinding. It then
 * passes everything to the private constructor, the only place the public final fields are set. If
 * any lookup finds nothing, bind stops with a NullPointerException naming that view's ID instead
 * of returning a binding.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;
import ir.norsabex.lib.View.RoundProgress.RoundCornerProgressBar;
import ir.norsabex.lib.View.RtlTabLayout;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * The fields are final, so a binding keeps pointing at the views of the one root it was built
 * from.
 */
public final class ActivityGameNewBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is typed RelativeLayout because bind
   * casts the passed root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final FrameLayout frameGameVitrinContent;

  @NonNull
  public final AppCompatImageView icGiftGame;

  @NonNull
  public final AppCompatImageView imvMediaGame;

  @NonNull
  public final AppCompatImageView imvMediaGameFilter;

  @NonNull
  public final LinearLayout llAges;

  @NonNull
  public final LinearLayout llGameProperty;

  @NonNull
  public final LinearLayout llInstall;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final LinearLayout llVolume;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RoundCornerProgressBar pbDownloadApp;

  /**
   * Holds a ViewLoadingBinding built over the pv_game_loading view rather than that view itself,
   * so the view's contents are reached through this nested binding.
   */
  @NonNull
  public final ViewLoadingBinding pvGameLoading;

  @NonNull
  public final ProgressView pvLoadingPicGame;

  @NonNull
  public final LinearLayout rlMediaGameDownloadClick;

  @NonNull
  public final RtlTabLayout tabLayout;

  @NonNull
  public final MTextView tvAges;

  @NonNull
  public final MTextView tvDeveloperGame;

  @NonNull
  public final MTextView tvMediaGameCategory;

  @NonNull
  public final MTextView tvMediaGameDownload;

  @NonNull
  public final MTextViewBold tvMediaGameDownloadClick;

  @NonNull
  public final MTextViewBold tvMediaGameDownloadPercent;

  @NonNull
  public final MTextViewBold tvMediaGameName;

  @NonNull
  public final MTextViewBold tvMediaGamePrice;

  @NonNull
  public final MTextView tvMediaGameRating;

  @NonNull
  public final MTextView tvMediaGameVolume;

  @NonNull
  public final MTextView tvVersion;

  @NonNull
  public final ViewPager viewPager;

  private ActivityGameNewBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull FrameLayout frameGameVitrinContent, @NonNull AppCompatImageView icGiftGame,
      @NonNull AppCompatImageView imvMediaGame, @NonNull AppCompatImageView imvMediaGameFilter,
      @NonNull LinearLayout llAges, @NonNull LinearLayout llGameProperty,
      @NonNull LinearLayout llInstall, @NonNull LinearLayout llVersion,
      @NonNull LinearLayout llVolume, @NonNull NestedScrollView nestedScrollView,
      @NonNull RoundCornerProgressBar pbDownloadApp, @NonNull ViewLoadingBinding pvGameLoading,
      @NonNull ProgressView pvLoadingPicGame, @NonNull LinearLayout rlMediaGameDownloadClick,
      @NonNull RtlTabLayout tabLayout, @NonNull MTextView tvAges,
      @NonNull MTextView tvDeveloperGame, @NonNull MTextView tvMediaGameCategory,
      @NonNull MTextView tvMediaGameDownload, @NonNull MTextViewBold tvMediaGameDownloadClick,
      @NonNull MTextViewBold tvMediaGameDownloadPercent, @NonNull MTextViewBold tvMediaGameName,
      @NonNull MTextViewBold tvMediaGamePrice, @NonNull MTextView tvMediaGameRating,
      @NonNull MTextView tvMediaGameVolume, @NonNull MTextView tvVersion,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapseToolbar = collapseToolbar;
    this.frameGameVitrinContent = frameGameVitrinContent;
    this.icGiftGame = icGiftGame;
    this.imvMediaGame = imvMediaGame;
    this.imvMediaGameFilter = imvMediaGameFilter;
    this.llAges = llAges;
    this.llGameProperty = llGameProperty;
    this.llInstall = llInstall;
    this.llVersion = llVersion;
    this.llVolume = llVolume;
    this.nestedScrollView = nestedScrollView;
    this.pbDownloadApp = pbDownloadApp;
    this.pvGameLoading = pvGameLoading;
    this.pvLoadingPicGame = pvLoadingPicGame;
    this.rlMediaGameDownloadClick = rlMediaGameDownloadClick;
    this.tabLayout = tabLayout;
    this.tvAges = tvAges;
    this.tvDeveloperGame = tvDeveloperGame;
    this.tvMediaGameCategory = tvMediaGameCategory;
    this.tvMediaGameDownload = tvMediaGameDownload;
    this.tvMediaGameDownloadClick = tvMediaGameDownloadClick;
    this.tvMediaGameDownloadPercent = tvMediaGameDownloadPercent;
    this.tvMediaGameName = tvMediaGameName;
    this.tvMediaGamePrice = tvMediaGamePrice;
    this.tvMediaGameRating = tvMediaGameRating;
    this.tvMediaGameVolume = tvMediaGameVolume;
    this.tvVersion = tvVersion;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind or produced by inflate, which is what
   * a caller places in a window or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no LayoutParams from a
    // parent and stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static ActivityGameNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach but still receives parent so it can build the
    // root's LayoutParams from it; with attach false it returns the layout root itself rather than
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_game_new, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for a missing view, the root has
      // already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated instance of this layout; findViewById searches the root and all
   * its descendants, so an ID used more than once in the tree resolves to the first match found.
   */
  @NonNull
  public static ActivityGameNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the ID that
    // failed; reaching the return inside the block skips the throw below.
    missingId: {
      // Lookups run in this fixed order, so with several views missing only the first is reported;
      // e.g. if both tv_ages and tv_version are absent, the message names tv_ages because its
      // check comes first.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.frame_game_vitrin_content;
      FrameLayout frameGameVitrinContent = rootView.findViewById(id);
      if (frameGameVitrinContent == null) {
        break missingId;
      }

      id = R.id.ic_gift_game;
      AppCompatImageView icGiftGame = rootView.findViewById(id);
      if (icGiftGame == null) {
        break missingId;
      }

      id = R.id.imv_media_game;
      AppCompatImageView imvMediaGame = rootView.findViewById(id);
      if (imvMediaGame == null) {
        break missingId;
      }

      id = R.id.imvMediaGameFilter;
      AppCompatImageView imvMediaGameFilter = rootView.findViewById(id);
      if (imvMediaGameFilter == null) {
        break missingId;
      }

      id = R.id.ll_ages;
      LinearLayout llAges = rootView.findViewById(id);
      if (llAges == null) {
        break missingId;
      }

      id = R.id.ll_game_property;
      LinearLayout llGameProperty = rootView.findViewById(id);
      if (llGameProperty == null) {
        break missingId;
      }

      id = R.id.ll_install;
      LinearLayout llInstall = rootView.findViewById(id);
      if (llInstall == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = rootView.findViewById(id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.ll_volume;
      LinearLayout llVolume = rootView.findViewById(id);
      if (llVolume == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pb_download_app;
      RoundCornerProgressBar pbDownloadApp = rootView.findViewById(id);
      if (pbDownloadApp == null) {
        break missingId;
      }

      id = R.id.pv_game_loading;
      // Looked up as a plain View because it is stored as a nested binding; this null check covers
      // only the outer view, and any checks on its contents happen inside ViewLoadingBinding.bind.
      View pvGameLoading = rootView.findViewById(id);
      if (pvGameLoading == null) {
        break missingId;
      }
      // Built before the remaining lookups, so it runs even when a later view turns out to be
      // missing and bind then throws.
      ViewLoadingBinding binding_pvGameLoading = ViewLoadingBinding.bind(pvGameLoading);

      id = R.id.pv_loading_pic_game;
      ProgressView pvLoadingPicGame = rootView.findViewById(id);
      if (pvLoadingPicGame == null) {
        break missingId;
      }

      id = R.id.rl_media_game_download_click;
      LinearLayout rlMediaGameDownloadClick = rootView.findViewById(id);
      if (rlMediaGameDownloadClick == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RtlTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_ages;
      MTextView tvAges = rootView.findViewById(id);
      if (tvAges == null) {
        break missingId;
      }

      id = R.id.tv_developer_game;
      MTextView tvDeveloperGame = rootView.findViewById(id);
      if (tvDeveloperGame == null) {
        break missingId;
      }

      id = R.id.tv_media_game_category;
      MTextView tvMediaGameCategory = rootView.findViewById(id);
      if (tvMediaGameCategory == null) {
        break missingId;
      }

      id = R.id.tv_media_game_download;
      MTextView tvMediaGameDownload = rootView.findViewById(id);
      if (tvMediaGameDownload == null) {
        break missingId;
      }

      id = R.id.tv_media_game_download_click;
      MTextViewBold tvMediaGameDownloadClick = rootView.findViewById(id);
      if (tvMediaGameDownloadClick == null) {
        break missingId;
      }

      id = R.id.tv_media_game_download_percent;
      MTextViewBold tvMediaGameDownloadPercent = rootView.findViewById(id);
      if (tvMediaGameDownloadPercent == null) {
        break missingId;
      }

      id = R.id.tv_media_game_name;
      MTextViewBold tvMediaGameName = rootView.findViewById(id);
      if (tvMediaGameName == null) {
        break missingId;
      }

      id = R.id.tv_media_game_price;
      MTextViewBold tvMediaGamePrice = rootView.findViewById(id);
      if (tvMediaGamePrice == null) {
        break missingId;
      }

      id = R.id.tv_media_game_rating;
      MTextView tvMediaGameRating = rootView.findViewById(id);
      if (tvMediaGameRating == null) {
        break missingId;
      }

      id = R.id.tv_media_game_volume;
      MTextView tvMediaGameVolume = rootView.findViewById(id);
      if (tvMediaGameVolume == null) {
        break missingId;
      }

      id = R.id.tv_version;
      MTextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after every lookup succeeded, so a root of
      // another type fails with ClassCastException rather than the missing-view message.
      return new ActivityGameNewBinding((RelativeLayout) rootView, appbar, collapseToolbar,
          frameGameVitrinContent, icGiftGame, imvMediaGame, imvMediaGameFilter, llAges,
          llGameProperty, llInstall, llVersion, llVolume, nestedScrollView, pbDownloadApp,
          binding_pvGameLoading, pvLoadingPicGame, rlMediaGameDownloadClick, tabLayout, tvAges,
          tvDeveloperGame, tvMediaGameCategory, tvMediaGameDownload, tvMediaGameDownloadClick,
          tvMediaGameDownloadPercent, tvMediaGameName, tvMediaGamePrice, tvMediaGameRating,
          tvMediaGameVolume, tvVersion, viewPager);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full
    // package:type/entry name, so the message names the layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound result; the message is the fixed
    // prefix joined to that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
