/*
 * Binds the single-consultant layout, exposing the consultant image and its loading indicator, two
 * LinearLayout containers, a justified description and four text views as final fields. Instances
 * are reached only through the static inflate and bind methods. inflate turns the layout resource
 * into views, optionally adds the root to a parent, and then calls bind. bind looks up nine
 * children beneath the given root and builds the object once all of them are found.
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
import ir.norsabex.lib.View.JustifiedTextView;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class ViewSingleConsultantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imvSingleConsultant;

  @NonNull
  public final LinearLayout llConsultantRate;

  @NonNull
  public final LinearLayout llConsultantSingle;

  @NonNull
  public final ProgressView pvLoadingConsultant;

  @NonNull
  public final JustifiedTextView tvConsultantDescription;

  @NonNull
  public final MTextViewBold tvConsultantName;

  @NonNull
  public final MTextView tvConsultantRate;

  @NonNull
  public final MTextView tvSingleConsultantCategory;

  @NonNull
  public final MTextView tvSingleConsultantShow;

  /**
   * All ten arguments are views that bind has already resolved, so nothing is checked here.
   */
  private ViewSingleConsultantBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imvSingleConsultant, @NonNull LinearLayout llConsultantRate,
      @NonNull LinearLayout llConsultantSingle, @NonNull ProgressView pvLoadingConsultant,
      @NonNull JustifiedTextView tvConsultantDescription, @NonNull MTextViewBold tvConsultantName,
      @NonNull MTextView tvConsultantRate, @NonNull MTextView tvSingleConsultantCategory,
      @NonNull MTextView tvSingleConsultantShow) {
    this.rootView = rootView;
    this.imvSingleConsultant = imvSingleConsultant;
    this.llConsultantRate = llConsultantRate;
    this.llConsultantSingle = llConsultantSingle;
    this.pvLoadingConsultant = pvLoadingConsultant;
    this.tvConsultantDescription = tvConsultantDescription;
    this.tvConsultantName = tvConsultantName;
    this.tvConsultantRate = tvConsultantRate;
    this.tvSingleConsultantCategory = tvSingleConsultantCategory;
    this.tvSingleConsultantShow = tvSingleConsultantShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view given to bind, already cast to RelativeLayout, so callers need no
    // cast of their own.
    return rootView;
  }

  @NonNull
  public static ViewSingleConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSingleConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root instead of the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.view_single_consultant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSingleConsultantBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, so the statements after it run only on failure.
    missingId: {
      id = R.id.imv_single_consultant;
      // The declared type on the left decides what the found view must be; a view with this id but
      // of another class throws ClassCastException here instead of reaching the missing-view
      // error.
      AppCompatImageView imvSingleConsultant = rootView.findViewById(id);
      if (imvSingleConsultant == null) {
        break missingId;
      }

      id = R.id.ll_consultant_rate;
      LinearLayout llConsultantRate = rootView.findViewById(id);
      if (llConsultantRate == null) {
        break missingId;
      }

      id = R.id.ll_consultant_single;
      LinearLayout llConsultantSingle = rootView.findViewById(id);
      if (llConsultantSingle == null) {
        break missingId;
      }

      id = R.id.pv_loading_consultant;
      ProgressView pvLoadingConsultant = rootView.findViewById(id);
      if (pvLoadingConsultant == null) {
        break missingId;
      }

      id = R.id.tv_consultant_description;
      JustifiedTextView tvConsultantDescription = rootView.findViewById(id);
      if (tvConsultantDescription == null) {
        break missingId;
      }

      id = R.id.tv_consultant_name;
      MTextViewBold tvConsultantName = rootView.findViewById(id);
      if (tvConsultantName == null) {
        break missingId;
      }

      id = R.id.tv_consultant_rate;
      MTextView tvConsultantRate = rootView.findViewById(id);
      if (tvConsultantRate == null) {
        break missingId;
      }

      id = R.id.tv_single_consultant_category;
      MTextView tvSingleConsultantCategory = rootView.findViewById(id);
      if (tvSingleConsultantCategory == null) {
        break missingId;
      }

      id = R.id.tv_single_consultant_show;
      MTextView tvSingleConsultantShow = rootView.findViewById(id);
      if (tvSingleConsultantShow == null) {
        break missingId;
      }

      // Arguments follow the constructor's declared parameter order; several share a type, so
      // swapping two of them, such as the rate and category texts, would compile but bind the
      // wrong views.
      return new ViewSingleConsultantBinding((RelativeLayout) rootView, imvSingleConsultant,
          llConsultantRate, llConsultantSingle, pvLoadingConsultant, tvConsultantDescription,
          tvConsultantName, tvConsultantRate, tvSingleConsultantCategory, tvSingleConsultantShow);
    }
    // The id left from the failed step is mapped to its resource name; if the root's resources do
    // not know that id, getResourceName itself throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
