/*
 * Binds the twelve required children of the frg_education_course layout, with a RelativeLayout
 * root, to final fields that callers use instead of their own lookups. inflate creates the tree
 * and forwards it to bind. bind searches for each id in turn, wraps the pv_course_loading include
 * in a ViewLoadingBinding, and constructs the instance only after all ids are found. On the first
 * missing id it throws with that id's resource name.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.RtlTabLayout;

/**
 * Instances are made only by bind through the private constructor, so each field is set once and
 * is never null afterwards.
 */
public final class FrgEducationCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final AppCompatImageView icGiftCourse;

  @NonNull
  public final LinearLayout llCourseRegister;

  /**
   * A nested binding built from the pv_course_loading include, not a plain view.
   */
  @NonNull
  public final ViewLoadingBinding pvCourseLoading;

  @NonNull
  public final RtlTabLayout tabLayout;

  @NonNull
  public final MTextView tvCourseCategory;

  /**
   * tvCourseName, tvCourseRegister and tvPriceCourse are typed MTextViewBold, while the category
   * and summary fields use MTextView. The layout must match each type, because bind assigns the
   * findViewById results directly to these types.
   */
  @NonNull
  public final MTextViewBold tvCourseName;

  @NonNull
  public final MTextViewBold tvCourseRegister;

  @NonNull
  public final MTextView tvCourseSummeryDescription;

  @NonNull
  public final MTextViewBold tvPriceCourse;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Plain assignment; bind has confirmed every argument before calling this.
   */
  private FrgEducationCourseBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull AppCompatImageView icGiftCourse,
      @NonNull LinearLayout llCourseRegister, @NonNull ViewLoadingBinding pvCourseLoading,
      @NonNull RtlTabLayout tabLayout, @NonNull MTextView tvCourseCategory,
      @NonNull MTextViewBold tvCourseName, @NonNull MTextViewBold tvCourseRegister,
      @NonNull MTextView tvCourseSummeryDescription, @NonNull MTextViewBold tvPriceCourse,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapseToolbar = collapseToolbar;
    this.icGiftCourse = icGiftCourse;
    this.llCourseRegister = llCourseRegister;
    this.pvCourseLoading = pvCourseLoading;
    this.tabLayout = tabLayout;
    this.tvCourseCategory = tvCourseCategory;
    this.tvCourseName = tvCourseName;
    this.tvCourseRegister = tvCourseRegister;
    this.tvCourseSummeryDescription = tvCourseSummeryDescription;
    this.tvPriceCourse = tvPriceCourse;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgEducationCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgEducationCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the returned root is the layout's own root view, which bind
    // expects. Attachment to the parent happens separately below.
    View root = inflater.inflate(R.layout.frg_education_course, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgEducationCourseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Since id is reassigned before each lookup, breaking out leaves it holding the id that was
    // missing.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.ic_gift_course;
      AppCompatImageView icGiftCourse = rootView.findViewById(id);
      if (icGiftCourse == null) {
        break missingId;
      }

      id = R.id.ll_course_register;
      LinearLayout llCourseRegister = rootView.findViewById(id);
      if (llCourseRegister == null) {
        break missingId;
      }

      View pv_course_loading;
      id = R.id.pv_course_loading;
      pv_course_loading = rootView.findViewById(id);
      if (pv_course_loading == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives the included layout's
      // root.
      ViewLoadingBinding binding_pvCourseLoading = ViewLoadingBinding.bind(pv_course_loading);

      id = R.id.tab_layout;
      RtlTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_course_category;
      MTextView tvCourseCategory = rootView.findViewById(id);
      if (tvCourseCategory == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      // An implicit cast to MTextViewBold happens here; a plain text view declared under
      // tv_course_name would throw ClassCastException.
      MTextViewBold tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_register;
      MTextViewBold tvCourseRegister = rootView.findViewById(id);
      if (tvCourseRegister == null) {
        break missingId;
      }

      id = R.id.tv_course_summery_description;
      MTextView tvCourseSummeryDescription = rootView.findViewById(id);
      if (tvCourseSummeryDescription == null) {
        break missingId;
      }

      id = R.id.tv_price_course;
      MTextViewBold tvPriceCourse = rootView.findViewById(id);
      if (tvPriceCourse == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twelve ids resolved. The cast to RelativeLayout fails if the tree's
      // root is another class.
      return new FrgEducationCourseBinding((RelativeLayout) rootView, appbar, collapseToolbar,
          icGiftCourse, llCourseRegister, binding_pvCourseLoading, tabLayout, tvCourseCategory,
          tvCourseName, tvCourseRegister, tvCourseSummeryDescription, tvPriceCourse, viewPager);
    }
    // Resolves the numeric id to its resource name, so the message names the view, for example
    // viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a half-bound object from ever being created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
