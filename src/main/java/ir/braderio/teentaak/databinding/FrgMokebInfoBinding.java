/*
 * Binds the views of the frg_mokeb_info layout to typed fields, so callers reach them without
 * repeated lookups. inflate builds the view tree from that layout and hands its root to bind. bind
 * looks up each required child by id, wraps the two included sub-layouts in their own binding
 * objects, and passes everything to the private constructor. A binding exists only after all
 * eleven children are found, so every public field is non-null once construction returns.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;
import ir.norsabex.lib.View.RtlTabLayout;

public final class FrgMokebInfoBinding implements ViewBinding {
  /**
   * Root of the layout; kept private and exposed only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvMokebBookmark;

  @NonNull
  public final AppCompatImageView imvMokebInfoBanner;

  @NonNull
  public final ProgressView pvLoadingMediaMusic;

  /**
   * Holds a nested binding, not a view: bind wraps the view found under pv_mokeb_loading with
   * ViewLoadingBinding.bind, so that sub-layout's children are reached through this object.
   */
  @NonNull
  public final ViewLoadingBinding pvMokebLoading;

  @NonNull
  public final RtlTabLayout tabLayout;

  /**
   * Also a nested binding, built by ToolbarVitrinBinding.bind from the view found under
   * toolbar_mokeb_info.
   */
  @NonNull
  public final ToolbarVitrinBinding toolbarMokebInfo;

  @NonNull
  public final MTextViewBold tvMokebCapacity;

  @NonNull
  public final MTextView tvMokebInfoDistance;

  @NonNull
  public final MTextViewBold tvMokebName;

  @NonNull
  public final MTextView tvMokebRate;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores them.
   */
  private FrgMokebInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvMokebBookmark, @NonNull AppCompatImageView imvMokebInfoBanner,
      @NonNull ProgressView pvLoadingMediaMusic, @NonNull ViewLoadingBinding pvMokebLoading,
      @NonNull RtlTabLayout tabLayout, @NonNull ToolbarVitrinBinding toolbarMokebInfo,
      @NonNull MTextViewBold tvMokebCapacity, @NonNull MTextView tvMokebInfoDistance,
      @NonNull MTextViewBold tvMokebName, @NonNull MTextView tvMokebRate,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imvMokebBookmark = imvMokebBookmark;
    this.imvMokebInfoBanner = imvMokebInfoBanner;
    this.pvLoadingMediaMusic = pvLoadingMediaMusic;
    this.pvMokebLoading = pvMokebLoading;
    this.tabLayout = tabLayout;
    this.toolbarMokebInfo = toolbarMokebInfo;
    this.tvMokebCapacity = tvMokebCapacity;
    this.tvMokebInfoDistance = tvMokebInfoDistance;
    this.tvMokebName = tvMokebName;
    this.tvMokebRate = tvMokebRate;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a container and is not attached
   * anywhere, so the caller must add it.
   */
  @NonNull
  public static FrgMokebInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching and adds the root by hand afterwards, so bind runs
   * on this layout's own root rather than on the parent that an attaching inflate would return. A
   * given parent still supplies layout params for the root. attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static FrgMokebInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_mokeb_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgMokebInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // Each lookup sets id before searching, so after a break id still names the view that was not
    // found. Lookups run in a fixed order and the first missing view wins: if tab_layout and
    // viewPager were both absent, only tab_layout is reported.
    missingId: {
      id = R.id.imv_mokeb_bookmark;
      AppCompatImageView imvMokebBookmark = rootView.findViewById(id);
      if (imvMokebBookmark == null) {
        break missingId;
      }

      id = R.id.imv_mokeb_info_banner;
      AppCompatImageView imvMokebInfoBanner = rootView.findViewById(id);
      if (imvMokebInfoBanner == null) {
        break missingId;
      }

      id = R.id.pv_loading_media_music;
      ProgressView pvLoadingMediaMusic = rootView.findViewById(id);
      if (pvLoadingMediaMusic == null) {
        break missingId;
      }

      id = R.id.pv_mokeb_loading;
      // Looked up as a plain View because it is the root of an included layout; the null check
      // comes before wrapping, so a missing include is reported by its id here.
      View pvMokebLoading = rootView.findViewById(id);
      if (pvMokebLoading == null) {
        break missingId;
      }
      // Wrapped at once, before the later lookups, so any exception from ViewLoadingBinding.bind
      // surfaces ahead of the checks on the remaining ids.
      ViewLoadingBinding binding_pvMokebLoading = ViewLoadingBinding.bind(pvMokebLoading);

      id = R.id.tab_layout;
      RtlTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_mokeb_info;
      View toolbarMokebInfo = rootView.findViewById(id);
      if (toolbarMokebInfo == null) {
        break missingId;
      }
      ToolbarVitrinBinding binding_toolbarMokebInfo = ToolbarVitrinBinding.bind(toolbarMokebInfo);

      id = R.id.tv_mokeb_capacity;
      MTextViewBold tvMokebCapacity = rootView.findViewById(id);
      if (tvMokebCapacity == null) {
        break missingId;
      }

      id = R.id.tv_mokeb_info_distance;
      MTextView tvMokebInfoDistance = rootView.findViewById(id);
      if (tvMokebInfoDistance == null) {
        break missingId;
      }

      id = R.id.tv_mokeb_name;
      MTextViewBold tvMokebName = rootView.findViewById(id);
      if (tvMokebName == null) {
        break missingId;
      }

      id = R.id.tv_mokeb_rate;
      MTextView tvMokebRate = rootView.findViewById(id);
      if (tvMokebRate == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type throws
      // ClassCastException here even when every child is present.
      return new FrgMokebInfoBinding((LinearLayout) rootView, imvMokebBookmark, imvMokebInfoBanner,
          pvLoadingMediaMusic, binding_pvMokebLoading, tabLayout, binding_toolbarMokebInfo,
          tvMokebCapacity, tvMokebInfoDistance, tvMokebName, tvMokebRate, viewPager);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name of the
    // form package:id/entry, for example ending in id/tv_mokeb_rate, which the exception message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
