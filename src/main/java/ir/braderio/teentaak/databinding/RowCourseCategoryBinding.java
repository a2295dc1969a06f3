/*
 * Wraps the course-category row: a LinearLayout root holding a card, an image, a loading indicator
 * and a bold title. The inflate overloads pass the new root to bind, which looks up each child in
 * order and builds the holder only when all are present. The root is reused as llCourseCategory,
 * and the first child that is absent is named in a NullPointerException.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class RowCourseCategoryBinding implements ViewBinding {
  /**
   * Same object as llCourseCategory.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCourseCategory;

  @NonNull
  public final AppCompatImageView imvCourseCategory;

  /**
   * Set from the root itself in bind, not from an id lookup.
   */
  @NonNull
  public final LinearLayout llCourseCategory;

  @NonNull
  public final ProgressView pvLoadingCourseCategory;

  @NonNull
  public final MTextViewBold tvCourseCategory;

  private RowCourseCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvCourseCategory, @NonNull AppCompatImageView imvCourseCategory,
      @NonNull LinearLayout llCourseCategory, @NonNull ProgressView pvLoadingCourseCategory,
      @NonNull MTextViewBold tvCourseCategory) {
    this.rootView = rootView;
    this.cvCourseCategory = cvCourseCategory;
    this.imvCourseCategory = imvCourseCategory;
    this.llCourseCategory = llCourseCategory;
    this.pvLoadingCourseCategory = pvLoadingCourseCategory;
    this.tvCourseCategory = tvCourseCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCourseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCourseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the row root for bind; the parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.row_course_category, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCourseCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // A failed lookup breaks here with id still set to it; a full match returns from inside the
    // block.
    missingId: {
      id = R.id.cv_course_category;
      CardView cvCourseCategory = rootView.findViewById(id);
      if (cvCourseCategory == null) {
        break missingId;
      }

      id = R.id.imv_course_category;
      AppCompatImageView imvCourseCategory = rootView.findViewById(id);
      if (imvCourseCategory == null) {
        break missingId;
      }

      // Throws ClassCastException if bind receives a root that is not a LinearLayout, after the
      // card and image lookups have passed.
      LinearLayout llCourseCategory = (LinearLayout) rootView;

      id = R.id.pv_loading_course_category;
      ProgressView pvLoadingCourseCategory = rootView.findViewById(id);
      if (pvLoadingCourseCategory == null) {
        break missingId;
      }

      id = R.id.tv_course_category;
      MTextViewBold tvCourseCategory = rootView.findViewById(id);
      if (tvCourseCategory == null) {
        break missingId;
      }

      return new RowCourseCategoryBinding((LinearLayout) rootView, cvCourseCategory,
          imvCourseCategory, llCourseCategory, pvLoadingCourseCategory, tvCourseCategory);
    }
    // Example: a layout lacking pv_loading_course_category passes the first two lookups, then
    // breaks, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
