/*
 * Binds the single-analysis layout: an image with its loading indicator, two LinearLayout
 * containers and four text views. inflate builds the view hierarchy from the layout resource and
 * hands its root to bind. bind checks the eight required ids in order and stores the found views
 * in final fields, so code holding an instance can use any field without null checks. A layout
 * missing any of these views fails in bind instead.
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
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class ViewSingleAnalysisBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imvSingleAnalysis;

  @NonNull
  public final LinearLayout llSingleAnalysis;

  @NonNull
  public final LinearLayout llSingleAnalysisRate;

  @NonNull
  public final ProgressView pvLoadingSingleAnalysis;

  @NonNull
  public final MTextView tvSingleAnalysisCategory;

  @NonNull
  public final MTextView tvSingleAnalysisRate;

  @NonNull
  public final MTextView tvSingleAnalysisShow;

  @NonNull
  public final MTextViewBold tvSingleAnalysisTitle;

  private ViewSingleAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imvSingleAnalysis, @NonNull LinearLayout llSingleAnalysis,
      @NonNull LinearLayout llSingleAnalysisRate, @NonNull ProgressView pvLoadingSingleAnalysis,
      @NonNull MTextView tvSingleAnalysisCategory, @NonNull MTextView tvSingleAnalysisRate,
      @NonNull MTextView tvSingleAnalysisShow, @NonNull MTextViewBold tvSingleAnalysisTitle) {
    this.rootView = rootView;
    this.imvSingleAnalysis = imvSingleAnalysis;
    this.llSingleAnalysis = llSingleAnalysis;
    this.llSingleAnalysisRate = llSingleAnalysisRate;
    this.pvLoadingSingleAnalysis = pvLoadingSingleAnalysis;
    this.tvSingleAnalysisCategory = tvSingleAnalysisCategory;
    this.tvSingleAnalysisRate = tvSingleAnalysisRate;
    this.tvSingleAnalysisShow = tvSingleAnalysisShow;
    this.tvSingleAnalysisTitle = tvSingleAnalysisTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSingleAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_single_analysis, parent, false);
    // With attachToParent true, addView appends the root as the parent's last child; a null parent
    // then throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSingleAnalysisBinding bind(@NonNull View rootView) {
    // Lookups run in field order, so when several views are missing only the first in this
    // sequence is reported; for example, if both the rate row and the title are absent, the
    // message names ll_single_analysis_rate.
    int id;
    missingId: {
      id = R.id.imv_single_analysis;
      AppCompatImageView imvSingleAnalysis = rootView.findViewById(id);
      if (imvSingleAnalysis == null) {
        break missingId;
      }

      id = R.id.ll_single_analysis;
      LinearLayout llSingleAnalysis = rootView.findViewById(id);
      if (llSingleAnalysis == null) {
        break missingId;
      }

      id = R.id.ll_single_analysis_rate;
      LinearLayout llSingleAnalysisRate = rootView.findViewById(id);
      if (llSingleAnalysisRate == null) {
        break missingId;
      }

      id = R.id.pv_loading_single_analysis;
      ProgressView pvLoadingSingleAnalysis = rootView.findViewById(id);
      if (pvLoadingSingleAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_single_analysis_category;
      MTextView tvSingleAnalysisCategory = rootView.findViewById(id);
      if (tvSingleAnalysisCategory == null) {
        break missingId;
      }

      id = R.id.tv_single_analysis_rate;
      MTextView tvSingleAnalysisRate = rootView.findViewById(id);
      if (tvSingleAnalysisRate == null) {
        break missingId;
      }

      id = R.id.tv_single_analysis_show;
      MTextView tvSingleAnalysisShow = rootView.findViewById(id);
      if (tvSingleAnalysisShow == null) {
        break missingId;
      }

      id = R.id.tv_single_analysis_title;
      MTextViewBold tvSingleAnalysisTitle = rootView.findViewById(id);
      if (tvSingleAnalysisTitle == null) {
        break missingId;
      }

      // An instance is created only after all eight lookups have succeeded, so a partly bound
      // object never exists.
      return new ViewSingleAnalysisBinding((RelativeLayout) rootView, imvSingleAnalysis,
          llSingleAnalysis, llSingleAnalysisRate, pvLoadingSingleAnalysis, tvSingleAnalysisCategory,
          tvSingleAnalysisRate, tvSingleAnalysisShow, tvSingleAnalysisTitle);
    }
    // getResourceName returns the full name in package:type/entry form, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
