/*
 * Binds the single-service layout and keeps its views as final public fields: two image views, two
 * LinearLayout containers, a loading indicator, a RecyclerView, a justified description and four
 * other text views. inflate creates the views from the layout resource, optionally attaches the
 * root, and passes it to bind. bind checks eleven ids in sequence and either returns a fully
 * populated instance or throws, naming the first absent id.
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
import ir.norsabex.lib.View.JustifiedTextView;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class ViewSingleServiceBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with the RelativeLayout type that bind cast it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imvSingleService;

  @NonNull
  public final AppCompatImageView imvSingleServiceFilter;

  @NonNull
  public final LinearLayout llServiceSingle;

  @NonNull
  public final LinearLayout llSingleServiceRate;

  @NonNull
  public final ProgressView pvLoadingSingleService;

  @NonNull
  public final RecyclerView rcSingleService;

  @NonNull
  public final MTextView tvSingleServiceCategory;

  @NonNull
  public final JustifiedTextView tvSingleServiceDescription;

  @NonNull
  public final MTextView tvSingleServiceRate;

  @NonNull
  public final MTextView tvSingleServiceShow;

  @NonNull
  public final MTextViewBold tvSingleServiceTitle;

  private ViewSingleServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imvSingleService,
      @NonNull AppCompatImageView imvSingleServiceFilter, @NonNull LinearLayout llServiceSingle,
      @NonNull LinearLayout llSingleServiceRate, @NonNull ProgressView pvLoadingSingleService,
      @NonNull RecyclerView rcSingleService, @NonNull MTextView tvSingleServiceCategory,
      @NonNull JustifiedTextView tvSingleServiceDescription, @NonNull MTextView tvSingleServiceRate,
      @NonNull MTextView tvSingleServiceShow, @NonNull MTextViewBold tvSingleServiceTitle) {
    this.rootView = rootView;
    this.imvSingleService = imvSingleService;
    this.imvSingleServiceFilter = imvSingleServiceFilter;
    this.llServiceSingle = llServiceSingle;
    this.llSingleServiceRate = llSingleServiceRate;
    this.pvLoadingSingleService = pvLoadingSingleService;
    this.rcSingleService = rcSingleService;
    this.tvSingleServiceCategory = tvSingleServiceCategory;
    this.tvSingleServiceDescription = tvSingleServiceDescription;
    this.tvSingleServiceRate = tvSingleServiceRate;
    this.tvSingleServiceShow = tvSingleServiceShow;
    this.tvSingleServiceTitle = tvSingleServiceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with a null parent and attachToParent false, so the root has no parent
    // layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSingleServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent is: the inflater returns the layout
    // root, and the optional attach is done by addView below.
    View root = inflater.inflate(R.layout.view_single_service, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch; a null parent with attachToParent true throws
      // NullPointerException before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSingleServiceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is the one reported if that lookup returns
    // null.
    int id;
    missingId: {
      id = R.id.imv_single_service;
      AppCompatImageView imvSingleService = rootView.findViewById(id);
      if (imvSingleService == null) {
        break missingId;
      }

      // R.id.imvSingleServiceFilter is the only camel-case id looked up here; R field names follow
      // resource names exactly, so the layout must use that same spelling.
      id = R.id.imvSingleServiceFilter;
      AppCompatImageView imvSingleServiceFilter = rootView.findViewById(id);
      if (imvSingleServiceFilter == null) {
        break missingId;
      }

      id = R.id.ll_service_single;
      LinearLayout llServiceSingle = rootView.findViewById(id);
      if (llServiceSingle == null) {
        break missingId;
      }

      id = R.id.ll_single_service_rate;
      LinearLayout llSingleServiceRate = rootView.findViewById(id);
      if (llSingleServiceRate == null) {
        break missingId;
      }

      id = R.id.pv_loading_single_service;
      ProgressView pvLoadingSingleService = rootView.findViewById(id);
      if (pvLoadingSingleService == null) {
        break missingId;
      }

      id = R.id.rc_single_service;
      RecyclerView rcSingleService = rootView.findViewById(id);
      if (rcSingleService == null) {
        break missingId;
      }

      id = R.id.tv_single_service_category;
      MTextView tvSingleServiceCategory = rootView.findViewById(id);
      if (tvSingleServiceCategory == null) {
        break missingId;
      }

      id = R.id.tv_single_service_description;
      JustifiedTextView tvSingleServiceDescription = rootView.findViewById(id);
      if (tvSingleServiceDescription == null) {
        break missingId;
      }

      id = R.id.tv_single_service_rate;
      MTextView tvSingleServiceRate = rootView.findViewById(id);
      if (tvSingleServiceRate == null) {
        break missingId;
      }

      id = R.id.tv_single_service_show;
      MTextView tvSingleServiceShow = rootView.findViewById(id);
      if (tvSingleServiceShow == null) {
        break missingId;
      }

      id = R.id.tv_single_service_title;
      MTextViewBold tvSingleServiceTitle = rootView.findViewById(id);
      if (tvSingleServiceTitle == null) {
        break missingId;
      }

      // The root and eleven views go to the constructor in declaration order; several share a type
      // (two images, two containers, four MTextView), so a misordered argument would compile but
      // bind the wrong view.
      return new ViewSingleServiceBinding((RelativeLayout) rootView, imvSingleService,
          imvSingleServiceFilter, llServiceSingle, llSingleServiceRate, pvLoadingSingleService,
          rcSingleService, tvSingleServiceCategory, tvSingleServiceDescription, tvSingleServiceRate,
          tvSingleServiceShow, tvSingleServiceTitle);
    }
    // Example: if every view up to the description exists but tv_single_service_rate is absent, id
    // still holds R.id.tv_single_service_rate here, and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
