/*
 * Binds the frg_analyzer_comments layout: its RelativeLayout root plus eight children, namely two
 * AppCompatImageViews, a LinearLayout, a RatingBar, a RecyclerView, a ProgressView, a
 * RelativeLayout and a loading view. The inflate overloads only build the tree and delegate to
 * bind. bind walks the ids in a fixed order, stops at the first one missing and throws with that
 * id's resource name. The loading child is stored as a nested ViewLoadingBinding instead of a raw
 * View.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.ProgressView;

public final class FrgAnalyzerCommentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView fabSendAnalysisComment;

  @NonNull
  public final AppCompatImageView imgAnalysisComment;

  @NonNull
  public final LinearLayout llRatingAnalysis;

  /**
   * Built once in bind from the view with id pv_analysis_comment; it is never looked up again.
   */
  @NonNull
  public final ViewLoadingBinding pvAnalysisComment;

  @NonNull
  public final ProgressView pvPagination;

  @NonNull
  public final RatingBar rbRateAnalysis;

  @NonNull
  public final RecyclerView rcAnalysisComment;

  @NonNull
  public final RelativeLayout rlEmpty;

  /**
   * The constructor is private, so bind is the only path to an instance, and it calls the
   * constructor only after all eight lookups pass.
   */
  private FrgAnalyzerCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView fabSendAnalysisComment,
      @NonNull AppCompatImageView imgAnalysisComment, @NonNull LinearLayout llRatingAnalysis,
      @NonNull ViewLoadingBinding pvAnalysisComment, @NonNull ProgressView pvPagination,
      @NonNull RatingBar rbRateAnalysis, @NonNull RecyclerView rcAnalysisComment,
      @NonNull RelativeLayout rlEmpty) {
    this.rootView = rootView;
    this.fabSendAnalysisComment = fabSendAnalysisComment;
    this.imgAnalysisComment = imgAnalysisComment;
    this.llRatingAnalysis = llRatingAnalysis;
    this.pvAnalysisComment = pvAnalysisComment;
    this.pvPagination = pvPagination;
    this.rbRateAnalysis = rbRateAnalysis;
    this.rcAnalysisComment = rcAnalysisComment;
    this.rlEmpty = rlEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgAnalyzerCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgAnalyzerCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout parameters. Attachment,
    // which needs a non-null parent, happens on the next line.
    View root = inflater.inflate(R.layout.frg_analyzer_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgAnalyzerCommentsBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup. After a break it identifies the view that
    // returned null.
    int id;
    missingId: {
      id = R.id.fab_send_analysis_comment;
      AppCompatImageView fabSendAnalysisComment = rootView.findViewById(id);
      if (fabSendAnalysisComment == null) {
        break missingId;
      }

      id = R.id.img_analysis_comment;
      AppCompatImageView imgAnalysisComment = rootView.findViewById(id);
      if (imgAnalysisComment == null) {
        break missingId;
      }

      id = R.id.ll_rating_analysis;
      LinearLayout llRatingAnalysis = rootView.findViewById(id);
      if (llRatingAnalysis == null) {
        break missingId;
      }

      id = R.id.pv_analysis_comment;
      View pvAnalysisComment = rootView.findViewById(id);
      if (pvAnalysisComment == null) {
        break missingId;
      }
      // The wrapping happens before pvPagination is looked up, so an error from
      // ViewLoadingBinding.bind comes before any check of the later views.
      ViewLoadingBinding binding_pvAnalysisComment = ViewLoadingBinding.bind(pvAnalysisComment);

      // R.id values are shared across layouts, so this same pvPagination id is also looked up in
      // the frg_backpack tree. Each lookup searches only its own root.
      id = R.id.pvPagination;
      ProgressView pvPagination = rootView.findViewById(id);
      if (pvPagination == null) {
        break missingId;
      }

      id = R.id.rb_rate_analysis;
      RatingBar rbRateAnalysis = rootView.findViewById(id);
      if (rbRateAnalysis == null) {
        break missingId;
      }

      id = R.id.rc_analysis_comment;
      RecyclerView rcAnalysisComment = rootView.findViewById(id);
      if (rcAnalysisComment == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise ClassCastException
      // is thrown even though every child was found.
      return new FrgAnalyzerCommentsBinding((RelativeLayout) rootView, fabSendAnalysisComment,
          imgAnalysisComment, llRatingAnalysis, binding_pvAnalysisComment, pvPagination,
          rbRateAnalysis, rcAnalysisComment, rlEmpty);
    }
    // Example: if rb_rate_analysis is missing, the first five lookups pass and id equals
    // R.id.rb_rate_analysis at the break. rc_analysis_comment and rl_empty are never checked, and
    // the message names rb_rate_analysis.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
