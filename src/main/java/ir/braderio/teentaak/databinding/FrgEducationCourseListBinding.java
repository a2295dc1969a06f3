/*
 * Binds the frg_education_course_list layout's five required children, under a RelativeLayout
 * root, to final fields. inflate builds the tree and passes it to bind, which looks the ids up in
 * order and wraps the education_course and pv_education_course includes in nested binding objects.
 * bind throws, naming the first id it does not find.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.ProgressView;

public final class FrgEducationCourseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ViewEmptyDataBinding for the include with id education_course; it is a binding object, not a
   * view.
   */
  @NonNull
  public final ViewEmptyDataBinding educationCourse;

  /**
   * A ViewLoadingBinding wrapping the pv_education_course include.
   */
  @NonNull
  public final ViewLoadingBinding pvEducationCourse;

  @NonNull
  public final ProgressView pvPagination;

  @NonNull
  public final RecyclerView rcEducationCourse;

  @NonNull
  public final SwipeRefreshLayout refreshEducationCourse;

  private FrgEducationCourseListBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewEmptyDataBinding educationCourse,
      @NonNull ViewLoadingBinding pvEducationCourse, @NonNull ProgressView pvPagination,
      @NonNull RecyclerView rcEducationCourse,
      @NonNull SwipeRefreshLayout refreshEducationCourse) {
    this.rootView = rootView;
    this.educationCourse = educationCourse;
    this.pvEducationCourse = pvEducationCourse;
    this.pvPagination = pvPagination;
    this.rcEducationCourse = rcEducationCourse;
    this.refreshEducationCourse = refreshEducationCourse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgEducationCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgEducationCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout's root rather than the parent. The
    // parent only informs the root's layout parameters.
    View root = inflater.inflate(R.layout.frg_education_course_list, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgEducationCourseListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // id is updated before every lookup, so a break carries the failing id to the error below.
    missingId: {
      View education_course;
      id = R.id.education_course;
      education_course = rootView.findViewById(id);
      if (education_course == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind never gets null.
      ViewEmptyDataBinding binding_educationCourse = ViewEmptyDataBinding.bind(education_course);

      View pv_education_course;
      id = R.id.pv_education_course;
      pv_education_course = rootView.findViewById(id);
      if (pv_education_course == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvEducationCourse = ViewLoadingBinding.bind(pv_education_course);

      id = R.id.pvPagination;
      ProgressView pvPagination = rootView.findViewById(id);
      if (pvPagination == null) {
        break missingId;
      }

      id = R.id.rc_education_course;
      RecyclerView rcEducationCourse = rootView.findViewById(id);
      if (rcEducationCourse == null) {
        break missingId;
      }

      id = R.id.refresh_education_course;
      SwipeRefreshLayout refreshEducationCourse = rootView.findViewById(id);
      if (refreshEducationCourse == null) {
        break missingId;
      }

      // Reached once all five lookups succeed. The cast assumes a RelativeLayout root.
      return new FrgEducationCourseListBinding((RelativeLayout) rootView, binding_educationCourse,
          binding_pvEducationCourse, pvPagination, rcEducationCourse, refreshEducationCourse);
    }
    // Converts the numeric id into its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
