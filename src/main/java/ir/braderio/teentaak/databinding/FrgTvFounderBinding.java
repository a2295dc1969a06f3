/*
 * Gives typed access to the views of the frg_tv_founder layout under a RelativeLayout root. One
 * child is held as a ViewLoadingBinding over the loading view it contains, not as a plain view.
 * inflate inflates the layout and then calls bind, and bind can also be called on a root inflated
 * elsewhere. bind checks the ten children in a fixed order and throws on the first one missing, so
 * a returned instance never holds a null field.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.JustifiedTextView;
import ir.norsabex.lib.View.MButton;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class FrgTvFounderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MButton btnSubmitTvFounder;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final CardView cvScoreFounderTv;

  @NonNull
  public final AppCompatImageView imvTvFoundersIcon;

  /**
   * Holds the ViewLoadingBinding that bind makes from the child with id pv_loading_tv_founder, not
   * that child view itself.
   */
  @NonNull
  public final ViewLoadingBinding pvLoadingTvFounder;

  @NonNull
  public final ProgressView pvTvFounder;

  @NonNull
  public final MTextViewBold tvTotalChance;

  @NonNull
  public final MTextViewBold tvTotalScore;

  @NonNull
  public final JustifiedTextView tvTvFounderDetail;

  /**
   * Only bind calls this, passing the root already cast to RelativeLayout and all ten children it
   * found.
   */
  private FrgTvFounderBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MButton btnSubmitTvFounder, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull CardView cvScoreFounderTv, @NonNull AppCompatImageView imvTvFoundersIcon,
      @NonNull ViewLoadingBinding pvLoadingTvFounder, @NonNull ProgressView pvTvFounder,
      @NonNull MTextViewBold tvTotalChance, @NonNull MTextViewBold tvTotalScore,
      @NonNull JustifiedTextView tvTvFounderDetail) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmitTvFounder = btnSubmitTvFounder;
    this.collapseToolbar = collapseToolbar;
    this.cvScoreFounderTv = cvScoreFounderTv;
    this.imvTvFoundersIcon = imvTvFoundersIcon;
    this.pvLoadingTvFounder = pvLoadingTvFounder;
    this.pvTvFounder = pvTvFounder;
    this.tvTotalChance = tvTotalChance;
    this.tvTotalScore = tvTotalScore;
    this.tvTvFounderDetail = tvTvFounderDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, which leaves the root detached for the caller to
   * place.
   */
  @NonNull
  public static FrgTvFounderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgTvFounderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, even when attachToParent is true. The parent only supplies
    // layout params, and attaching here would make inflate return the parent instead of the root
    // that bind needs.
    View root = inflater.inflate(R.layout.frg_tv_founder, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgTvFounderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is overwritten before every lookup, so the statements after this block see the id that
    // failed, and only a full pass reaches the return inside it.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_submit_tv_founder;
      MButton btnSubmitTvFounder = rootView.findViewById(id);
      if (btnSubmitTvFounder == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.cv_score_founder_tv;
      CardView cvScoreFounderTv = rootView.findViewById(id);
      if (cvScoreFounderTv == null) {
        break missingId;
      }

      id = R.id.imv_tv_founders_icon;
      AppCompatImageView imvTvFoundersIcon = rootView.findViewById(id);
      if (imvTvFoundersIcon == null) {
        break missingId;
      }

      id = R.id.pv_loading_tv_founder;
      View pvLoadingTvFounder = rootView.findViewById(id);
      if (pvLoadingTvFounder == null) {
        break missingId;
      }
      // Runs only after the null check above, so ViewLoadingBinding.bind never receives null. An
      // exception from it ends this bind before the remaining lookups. If a later child is
      // missing, this wrapper has already been made but is dropped along with the thrown
      // exception.
      ViewLoadingBinding binding_pvLoadingTvFounder = ViewLoadingBinding.bind(pvLoadingTvFounder);

      id = R.id.pv_tv_founder;
      ProgressView pvTvFounder = rootView.findViewById(id);
      if (pvTvFounder == null) {
        break missingId;
      }

      id = R.id.tv_total_chance;
      MTextViewBold tvTotalChance = rootView.findViewById(id);
      if (tvTotalChance == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      MTextViewBold tvTotalScore = rootView.findViewById(id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_tv_founder_detail;
      JustifiedTextView tvTvFounderDetail = rootView.findViewById(id);
      if (tvTvFounderDetail == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the given root is of another type.
      return new FrgTvFounderBinding((RelativeLayout) rootView, appbar, btnSubmitTvFounder,
          collapseToolbar, cvScoreFounderTv, imvTvFoundersIcon, binding_pvLoadingTvFounder,
          pvTvFounder, tvTotalChance, tvTotalScore, tvTvFounderDetail);
    }
    // Resolves the failing numeric id to its resource name, so the message names the view, for
    // example tv_total_score when that is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
