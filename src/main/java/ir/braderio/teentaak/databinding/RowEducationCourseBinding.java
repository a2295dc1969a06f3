/*
 * Binds the row_education_course layout to a holder with an image view, a ProgressView, a regular
 * and a bold text view, an inner LinearLayout and the LinearLayout root. The root is exposed
 * twice, as getRoot() and as llEducationCourse. The inflate overloads inflate the layout and call
 * bind, which checks each looked-up child for null in order and throws a NullPointerException
 * naming the first missing id.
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

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class RowEducationCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvCourse;

  @NonNull
  public final LinearLayout llEducationCourse;

  @NonNull
  public final LinearLayout llGradient;

  @NonNull
  public final ProgressView pvLoadingPicCourse;

  @NonNull
  public final MTextView tvCourseDescription;

  @NonNull
  public final MTextViewBold tvCourseTitle;

  private RowEducationCourseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvCourse, @NonNull LinearLayout llEducationCourse,
      @NonNull LinearLayout llGradient, @NonNull ProgressView pvLoadingPicCourse,
      @NonNull MTextView tvCourseDescription, @NonNull MTextViewBold tvCourseTitle) {
    this.rootView = rootView;
    this.imvCourse = imvCourse;
    this.llEducationCourse = llEducationCourse;
    this.llGradient = llGradient;
    this.pvLoadingPicCourse = pvLoadingPicCourse;
    this.tvCourseDescription = tvCourseDescription;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEducationCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEducationCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_education_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEducationCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imv_course is checked before the root is cast, so a tree missing it reports the missing id
      // even when its root is not a LinearLayout.
      id = R.id.imv_course;
      AppCompatImageView imvCourse = rootView.findViewById(id);
      if (imvCourse == null) {
        break missingId;
      }
      // A root that is not a LinearLayout throws ClassCastException here. At that point imv_course
      // has been found, but ll_gradient has not yet been looked up.
      LinearLayout llEducationCourse = (LinearLayout) rootView;
      id = R.id.ll_gradient;
      LinearLayout llGradient = rootView.findViewById(id);
      if (llGradient == null) {
        break missingId;
      }
      id = R.id.pv_loading_pic_course;
      ProgressView pvLoadingPicCourse = rootView.findViewById(id);
      if (pvLoadingPicCourse == null) {
        break missingId;
      }
      id = R.id.tv_course_description;
      MTextView tvCourseDescription = rootView.findViewById(id);
      if (tvCourseDescription == null) {
        break missingId;
      }
      id = R.id.tv_course_title;
      MTextViewBold tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      // The root is cast a second time here. Because it is the same object as llEducationCourse,
      // both fields refer to one view.
      return new RowEducationCourseBinding((LinearLayout) rootView, imvCourse, llEducationCourse,
          llGradient, pvLoadingPicCourse, tvCourseDescription, tvCourseTitle);
    }
    // Reached by a break from any failed lookup, with id holding that lookup's id; for example, it
    // holds R.id.ll_gradient when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
