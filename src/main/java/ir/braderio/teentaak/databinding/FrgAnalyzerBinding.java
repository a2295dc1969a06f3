/*
 * Binds the frg_analyzer layout into one holder of typed references: the RelativeLayout root plus
 * twelve child views, among them an AppBarLayout, a CollapsingToolbarLayout, a tab layout, a
 * ViewPager, a RecyclerView and several text and image views. Either inflate overload creates the
 * view tree and hands it to bind. bind looks each child up by id in a fixed order and throws on
 * the first one absent. The loading view is kept not as a View but as a nested ViewLoadingBinding
 * built from it. Every reference is final and set once in the private constructor.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;
import ir.norsabex.lib.View.RtlTabLayout;
import ir.norsabex.lib.View.ScaleImageView;

public final class FrgAnalyzerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final ScaleImageView imvThumbnailAnalysis;

  @NonNull
  public final LinearLayout llAnalysisCategory;

  /**
   * Not a View: this is the ViewLoadingBinding that bind builds from the view with id
   * pv_analysis_loading.
   */
  @NonNull
  public final ViewLoadingBinding pvAnalysisLoading;

  @NonNull
  public final ProgressView pvLoadingPicAnalysis;

  @NonNull
  public final RecyclerView rcAnalysisTag;

  @NonNull
  public final RtlTabLayout tabLayout;

  @NonNull
  public final MTextView tvAnalysisCategory;

  @NonNull
  public final MTextView tvRateAnalysis;

  @NonNull
  public final MTextViewBold tvTitleAnalysis;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private, so instances come only from bind, which passes it a reference only
   * after finding every view.
   */
  private FrgAnalyzerBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull ScaleImageView imvThumbnailAnalysis, @NonNull LinearLayout llAnalysisCategory,
      @NonNull ViewLoadingBinding pvAnalysisLoading, @NonNull ProgressView pvLoadingPicAnalysis,
      @NonNull RecyclerView rcAnalysisTag, @NonNull RtlTabLayout tabLayout,
      @NonNull MTextView tvAnalysisCategory, @NonNull MTextView tvRateAnalysis,
      @NonNull MTextViewBold tvTitleAnalysis, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapseToolbar = collapseToolbar;
    this.imvThumbnailAnalysis = imvThumbnailAnalysis;
    this.llAnalysisCategory = llAnalysisCategory;
    this.pvAnalysisLoading = pvAnalysisLoading;
    this.pvLoadingPicAnalysis = pvLoadingPicAnalysis;
    this.rcAnalysisTag = rcAnalysisTag;
    this.tabLayout = tabLayout;
    this.tvAnalysisCategory = tvAnalysisCategory;
    this.tvRateAnalysis = tvRateAnalysis;
    this.tvTitleAnalysis = tvTitleAnalysis;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgAnalyzerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout parameters are not resolved against any container,
    // so the caller must give it parameters when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgAnalyzerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, so parent only shapes the
    // layout parameters. Adding the root happens in the next step, before bind runs.
    View root = inflater.inflate(R.layout.frg_analyzer, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgAnalyzerBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that, when a break leaves the block, it names the
    // view that was not found rather than an earlier one.
    int id;
    missingId: {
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

      id = R.id.imv_thumbnail_analysis;
      ScaleImageView imvThumbnailAnalysis = rootView.findViewById(id);
      if (imvThumbnailAnalysis == null) {
        break missingId;
      }

      id = R.id.ll_analysis_category;
      LinearLayout llAnalysisCategory = rootView.findViewById(id);
      if (llAnalysisCategory == null) {
        break missingId;
      }

      id = R.id.pv_analysis_loading;
      // The included loading layout is looked up as a plain View, because the field stores a
      // binding made from it rather than the view itself.
      View pvAnalysisLoading = rootView.findViewById(id);
      if (pvAnalysisLoading == null) {
        break missingId;
      }
      // The wrapping runs before the remaining lookups, so a failure inside
      // ViewLoadingBinding.bind is raised ahead of a missing view further down the list.
      ViewLoadingBinding binding_pvAnalysisLoading = ViewLoadingBinding.bind(pvAnalysisLoading);

      id = R.id.pv_loading_pic_analysis;
      ProgressView pvLoadingPicAnalysis = rootView.findViewById(id);
      if (pvLoadingPicAnalysis == null) {
        break missingId;
      }

      id = R.id.rc_analysis_tag;
      RecyclerView rcAnalysisTag = rootView.findViewById(id);
      if (rcAnalysisTag == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RtlTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_analysis_category;
      MTextView tvAnalysisCategory = rootView.findViewById(id);
      if (tvAnalysisCategory == null) {
        break missingId;
      }

      id = R.id.tv_rate_analysis;
      MTextView tvRateAnalysis = rootView.findViewById(id);
      if (tvRateAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_title_analysis;
      MTextViewBold tvTitleAnalysis = rootView.findViewById(id);
      if (tvTitleAnalysis == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout. A different root type throws
      // ClassCastException here, after all twelve lookups have succeeded.
      return new FrgAnalyzerBinding((RelativeLayout) rootView, appbar, collapseToolbar,
          imvThumbnailAnalysis, llAnalysisCategory, binding_pvAnalysisLoading, pvLoadingPicAnalysis,
          rcAnalysisTag, tabLayout, tvAnalysisCategory, tvRateAnalysis, tvTitleAnalysis, viewPager);
    }
    // Example: if collapse_toolbar is absent, appbar is found first, and the break leaves id equal
    // to R.id.collapse_toolbar. The message then ends with that id's full resource name, of the
    // form package:id/collapse_toolbar, and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
