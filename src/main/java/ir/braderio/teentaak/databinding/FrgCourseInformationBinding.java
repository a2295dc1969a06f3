/*
 * Inflates the frg_course_information layout and resolves its views into one object of typed,
 * final fields, so callers reach each view without repeated lookups. Both inflate paths end in
 * bind, which looks up every required id under the given root in a fixed order. It builds the
 * object only once all of them are found, and the first absent id aborts with a
 * NullPointerException naming it. The nested loading layout is exposed through its own
 * ViewLoadingBinding rather than as a raw view. Fields are set once in the private constructor and
 * never reassigned, so a binding stays tied to the view tree it was built from.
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
import ir.norsabex.lib.View.CircleImageView;
import ir.norsabex.lib.View.JustifiedTextView;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;

/**
 * Implements ViewBinding with getRoot narrowed to RelativeLayout, which is why bind can only
 * accept a root of that class.
 */
public final class FrgCourseInformationBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; it is kept private and handed out by getRoot, while every child
   * view is a public final field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView courseSimilarMore;

  @NonNull
  public final AppCompatImageView courseTeacherMore;

  @NonNull
  public final CircleImageView imvTeacherPic;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout llCourseCategory;

  @NonNull
  public final LinearLayout llCourseTeacher;

  /**
   * Holds the binding of the included loading layout rather than the view itself; its root is the
   * view found under pv_course_information in bind.
   */
  @NonNull
  public final ViewLoadingBinding pvCourseInformation;

  @NonNull
  public final RecyclerView rcCourseCategoryList;

  @NonNull
  public final RecyclerView rcCourseListTeacher;

  @NonNull
  public final MTextView tvCourseAge;

  @NonNull
  public final JustifiedTextView tvCourseDescription;

  @NonNull
  public final MTextView tvCourseDueDate;

  @NonNull
  public final JustifiedTextView tvCourseGoal;

  @NonNull
  public final MTextView tvCourseMeetingNumber;

  @NonNull
  public final MTextView tvCoursePresentDate;

  @NonNull
  public final MTextView tvCourseProducer;

  @NonNull
  public final MTextView tvCourseProvider;

  @NonNull
  public final MTextView tvCourseTeacher;

  @NonNull
  public final MTextView tvCoursesCategory;

  @NonNull
  public final JustifiedTextView tvTeacherAbout;

  @NonNull
  public final MTextViewBold tvTeacherName;

  private FrgCourseInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView courseSimilarMore,
      @NonNull AppCompatImageView courseTeacherMore, @NonNull CircleImageView imvTeacherPic,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout llCourseCategory,
      @NonNull LinearLayout llCourseTeacher, @NonNull ViewLoadingBinding pvCourseInformation,
      @NonNull RecyclerView rcCourseCategoryList, @NonNull RecyclerView rcCourseListTeacher,
      @NonNull MTextView tvCourseAge, @NonNull JustifiedTextView tvCourseDescription,
      @NonNull MTextView tvCourseDueDate, @NonNull JustifiedTextView tvCourseGoal,
      @NonNull MTextView tvCourseMeetingNumber, @NonNull MTextView tvCoursePresentDate,
      @NonNull MTextView tvCourseProducer, @NonNull MTextView tvCourseProvider,
      @NonNull MTextView tvCourseTeacher, @NonNull MTextView tvCoursesCategory,
      @NonNull JustifiedTextView tvTeacherAbout, @NonNull MTextViewBold tvTeacherName) {
    this.rootView = rootView;
    this.courseSimilarMore = courseSimilarMore;
    this.courseTeacherMore = courseTeacherMore;
    this.imvTeacherPic = imvTeacherPic;
    this.layoutTitle = layoutTitle;
    this.llCourseCategory = llCourseCategory;
    this.llCourseTeacher = llCourseTeacher;
    this.pvCourseInformation = pvCourseInformation;
    this.rcCourseCategoryList = rcCourseCategoryList;
    this.rcCourseListTeacher = rcCourseListTeacher;
    this.tvCourseAge = tvCourseAge;
    this.tvCourseDescription = tvCourseDescription;
    this.tvCourseDueDate = tvCourseDueDate;
    this.tvCourseGoal = tvCourseGoal;
    this.tvCourseMeetingNumber = tvCourseMeetingNumber;
    this.tvCoursePresentDate = tvCoursePresentDate;
    this.tvCourseProducer = tvCourseProducer;
    this.tvCourseProvider = tvCourseProvider;
    this.tvCourseTeacher = tvCourseTeacher;
    this.tvCoursesCategory = tvCoursesCategory;
    this.tvTeacherAbout = tvTeacherAbout;
    this.tvTeacherName = tvTeacherName;
  }

  /**
   * Returns the same object that was passed to bind, already typed as RelativeLayout, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching; with a null parent the
   * inflater does not turn the layout root's layout_ attributes into layout params.
   */
  @NonNull
  public static FrgCourseInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCourseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent's type without adding it, so the add below happens once and only when asked.
    View root = inflater.inflate(R.layout.frg_course_information, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the whole subtree under rootView, not only its direct children; each result is
   * cast to the declared local type, so a view of another class under a matching id throws
   * ClassCastException.
   */
  @NonNull
  public static FrgCourseInformationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Every failed check breaks out with id still holding the failing id, while full success
    // returns from inside, so the code after the block runs only on a miss. Example: if
    // tv_course_age is absent, the nine lookups before it succeed, id is left at
    // R.id.tv_course_age, and the later lookups are skipped.
    missingId: {
      id = R.id.course_similar_more;
      AppCompatImageView courseSimilarMore = rootView.findViewById(id);
      if (courseSimilarMore == null) {
        break missingId;
      }

      id = R.id.course_teacher_more;
      AppCompatImageView courseTeacherMore = rootView.findViewById(id);
      if (courseTeacherMore == null) {
        break missingId;
      }

      id = R.id.imv_teacher_pic;
      CircleImageView imvTeacherPic = rootView.findViewById(id);
      if (imvTeacherPic == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_course_category;
      LinearLayout llCourseCategory = rootView.findViewById(id);
      if (llCourseCategory == null) {
        break missingId;
      }

      id = R.id.ll_course_teacher;
      LinearLayout llCourseTeacher = rootView.findViewById(id);
      if (llCourseTeacher == null) {
        break missingId;
      }

      // The included layout is fetched as a plain View, since only its root id is known here, and
      // is then wrapped in its own binding.
      id = R.id.pv_course_information;
      View pvCourseInformation = rootView.findViewById(id);
      if (pvCourseInformation == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvCourseInformation = ViewLoadingBinding.bind(pvCourseInformation);

      id = R.id.rc_course_category_list;
      RecyclerView rcCourseCategoryList = rootView.findViewById(id);
      if (rcCourseCategoryList == null) {
        break missingId;
      }

      id = R.id.rc_course_list_teacher;
      RecyclerView rcCourseListTeacher = rootView.findViewById(id);
      if (rcCourseListTeacher == null) {
        break missingId;
      }

      id = R.id.tv_course_age;
      MTextView tvCourseAge = rootView.findViewById(id);
      if (tvCourseAge == null) {
        break missingId;
      }

      id = R.id.tv_course_description;
      JustifiedTextView tvCourseDescription = rootView.findViewById(id);
      if (tvCourseDescription == null) {
        break missingId;
      }

      id = R.id.tv_course_due_date;
      MTextView tvCourseDueDate = rootView.findViewById(id);
      if (tvCourseDueDate == null) {
        break missingId;
      }

      id = R.id.tv_course_goal;
      JustifiedTextView tvCourseGoal = rootView.findViewById(id);
      if (tvCourseGoal == null) {
        break missingId;
      }

      id = R.id.tv_course_meeting_number;
      MTextView tvCourseMeetingNumber = rootView.findViewById(id);
      if (tvCourseMeetingNumber == null) {
        break missingId;
      }

      id = R.id.tv_course_present_date;
      MTextView tvCoursePresentDate = rootView.findViewById(id);
      if (tvCoursePresentDate == null) {
        break missingId;
      }

      id = R.id.tv_course_producer;
      MTextView tvCourseProducer = rootView.findViewById(id);
      if (tvCourseProducer == null) {
        break missingId;
      }

      id = R.id.tv_course_provider;
      MTextView tvCourseProvider = rootView.findViewById(id);
      if (tvCourseProvider == null) {
        break missingId;
      }

      id = R.id.tv_course_teacher;
      MTextView tvCourseTeacher = rootView.findViewById(id);
      if (tvCourseTeacher == null) {
        break missingId;
      }

      id = R.id.tv_courses_category;
      MTextView tvCoursesCategory = rootView.findViewById(id);
      if (tvCoursesCategory == null) {
        break missingId;
      }

      id = R.id.tv_teacher_about;
      JustifiedTextView tvTeacherAbout = rootView.findViewById(id);
      if (tvTeacherAbout == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      MTextViewBold tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout; arguments
      // must follow the constructor's parameter order, because many share a type and a swap would
      // still compile.
      return new FrgCourseInformationBinding((RelativeLayout) rootView, courseSimilarMore,
          courseTeacherMore, imvTeacherPic, layoutTitle, llCourseCategory, llCourseTeacher,
          binding_pvCourseInformation, rcCourseCategoryList, rcCourseListTeacher, tvCourseAge,
          tvCourseDescription, tvCourseDueDate, tvCourseGoal, tvCourseMeetingNumber,
          tvCoursePresentDate, tvCourseProducer, tvCourseProvider, tvCourseTeacher,
          tvCoursesCategory, tvTeacherAbout, tvTeacherName);
    }
    // getResourceName gives the id's full name in package:type/entry form, so the message names
    // the view id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
