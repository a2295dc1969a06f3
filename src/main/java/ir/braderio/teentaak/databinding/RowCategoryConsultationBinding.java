/*
 * Holds typed references to the views of the row_category_consultation layout: an image, a bold
 * text view and the RelativeLayout root, which is exposed both through getRoot() and as
 * rlCategoryService. Callers either use an inflate overload, which always ends in bind, or call
 * bind on a tree they already inflated. bind checks the two looked-up views in order and stops at
 * the first absent one, so a returned instance never holds a null field.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextViewBold;

public final class RowCategoryConsultationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCategoryConsultant;

  @NonNull
  public final RelativeLayout rlCategoryService;

  @NonNull
  public final MTextViewBold tvCategoryConsultant;

  /**
   * The constructor is private, so every instance comes from bind after all of its lookups have
   * succeeded.
   */
  private RowCategoryConsultationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCategoryConsultant,
      @NonNull RelativeLayout rlCategoryService, @NonNull MTextViewBold tvCategoryConsultant) {
    this.rootView = rootView;
    this.imgCategoryConsultant = imgCategoryConsultant;
    this.rlCategoryService = rlCategoryService;
    this.tvCategoryConsultant = tvCategoryConsultant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so parent only supplies
    // LayoutParams for the root. The root is added by hand next, which means parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_category_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryConsultationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_category_consultant;
      AppCompatImageView imgCategoryConsultant = rootView.findViewById(id);
      if (imgCategoryConsultant == null) {
        break missingId;
      }

      // There is no lookup for this field because it is the root itself, so it can never be
      // reported missing. A root that is not a RelativeLayout throws ClassCastException here,
      // before the text view is looked up.
      RelativeLayout rlCategoryService = (RelativeLayout) rootView;

      id = R.id.tv_category_consultant;
      MTextViewBold tvCategoryConsultant = rootView.findViewById(id);
      if (tvCategoryConsultant == null) {
        break missingId;
      }

      return new RowCategoryConsultationBinding((RelativeLayout) rootView, imgCategoryConsultant,
          rlCategoryService, tvCategoryConsultant);
    }
    // Reached only through a break, with id holding the last id tried. For example, a missing text
    // view yields a resource name of the form package:id/tv_category_consultant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
