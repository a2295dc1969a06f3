/*
 * Inflates the frg_course_topics layout and collects its views into one object of typed, final
 * fields. Both inflate paths end in bind, which checks each required id in turn under the root. It
 * constructs the object only when all are present, and otherwise throws a NullPointerException
 * naming the first missing id. The included loading layout is wrapped in its own
 * ViewLoadingBinding, and every field is assigned once in the private constructor.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;

/**
 * getRoot is narrowed to RelativeLayout, so bind requires a root of that class.
 */
public final class FrgCourseTopicsBinding implements ViewBinding {
  /**
   * Kept private and reachable through getRoot; child views are public final fields instead.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvCourseMedia;

  @NonNull
  public final AppCompatImageView imvPlayerBackward;

  @NonNull
  public final AppCompatImageView imvPlayerForward;

  @NonNull
  public final AppCompatImageView imvPlayerPause;

  @NonNull
  public final LinearLayout llCoursePlayer;

  @NonNull
  public final LinearLayout llSoundNext;

  @NonNull
  public final LinearLayout llSoundPlay;

  @NonNull
  public final LinearLayout llSoundPlayer;

  @NonNull
  public final LinearLayout llSoundPrevious;

  /**
   * Typed as JzvdStd, so the view under media_lesson must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final JzvdStd mediaLesson;

  @NonNull
  public final AppCompatSeekBar mpSeekbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Binding of the included loading layout, not the raw view; bind creates it from the view found
   * under pv_course_topic.
   */
  @NonNull
  public final ViewLoadingBinding pvCourseTopic;

  @NonNull
  public final RecyclerView rcCourseTopic;

  @NonNull
  public final MTextView tvLessonDescription;

  @NonNull
  public final MTextViewBold tvLessonTitle;

  @NonNull
  public final MTextView tvSoundPlayTime;

  @NonNull
  public final MTextView tvSoundPlayer;

  @NonNull
  public final MTextViewBold tvTotalCourse;

  @NonNull
  public final MTextViewBold tvTotalTopic;

  private FrgCourseTopicsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvCourseMedia,
      @NonNull AppCompatImageView imvPlayerBackward,
      @NonNull AppCompatImageView imvPlayerForward, @NonNull AppCompatImageView imvPlayerPause,
      @NonNull LinearLayout llCoursePlayer, @NonNull LinearLayout llSoundNext,
      @NonNull LinearLayout llSoundPlay, @NonNull LinearLayout llSoundPlayer,
      @NonNull LinearLayout llSoundPrevious, @NonNull JzvdStd mediaLesson,
      @NonNull AppCompatSeekBar mpSeekbar, @NonNull NestedScrollView nestedScrollView,
      @NonNull ViewLoadingBinding pvCourseTopic, @NonNull RecyclerView rcCourseTopic,
      @NonNull MTextView tvLessonDescription, @NonNull MTextViewBold tvLessonTitle,
      @NonNull MTextView tvSoundPlayTime, @NonNull MTextView tvSoundPlayer,
      @NonNull MTextViewBold tvTotalCourse, @NonNull MTextViewBold tvTotalTopic) {
    this.rootView = rootView;
    this.cvCourseMedia = cvCourseMedia;
    this.imvPlayerBackward = imvPlayerBackward;
    this.imvPlayerForward = imvPlayerForward;
    this.imvPlayerPause = imvPlayerPause;
    this.llCoursePlayer = llCoursePlayer;
    this.llSoundNext = llSoundNext;
    this.llSoundPlay = llSoundPlay;
    this.llSoundPlayer = llSoundPlayer;
    this.llSoundPrevious = llSoundPrevious;
    this.mediaLesson = mediaLesson;
    this.mpSeekbar = mpSeekbar;
    this.nestedScrollView = nestedScrollView;
    this.pvCourseTopic = pvCourseTopic;
    this.rcCourseTopic = rcCourseTopic;
    this.tvLessonDescription = tvLessonDescription;
    this.tvLessonTitle = tvLessonTitle;
    this.tvSoundPlayTime = tvSoundPlayTime;
    this.tvSoundPlayer = tvSoundPlayer;
    this.tvTotalCourse = tvTotalCourse;
    this.tvTotalTopic = tvTotalTopic;
  }

  /**
   * Hands back the exact root given to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the layout root's
   * layout_ attributes are not applied as layout params.
   */
  @NonNull
  public static FrgCourseTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCourseTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is left to the check
    // below so it happens only on request.
    View root = inflater.inflate(R.layout.frg_course_topics, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches the full subtree and casts to the local's declared type, so a view
   * of an unexpected class under a listed id throws ClassCastException rather than being skipped.
   */
  @NonNull
  public static FrgCourseTopicsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A break leaves id set to the lookup that failed, and success returns inside the block, so
    // the throw below is reached only on a miss. Example: if nestedScrollView is absent, the
    // eleven lookups before it pass, id stays R.id.nestedScrollView, and the last eight lookups
    // never run.
    missingId: {
      id = R.id.cv_course_media;
      CardView cvCourseMedia = rootView.findViewById(id);
      if (cvCourseMedia == null) {
        break missingId;
      }

      id = R.id.imv_player_backward;
      AppCompatImageView imvPlayerBackward = rootView.findViewById(id);
      if (imvPlayerBackward == null) {
        break missingId;
      }

      id = R.id.imv_player_forward;
      AppCompatImageView imvPlayerForward = rootView.findViewById(id);
      if (imvPlayerForward == null) {
        break missingId;
      }

      id = R.id.imv_player_pause;
      AppCompatImageView imvPlayerPause = rootView.findViewById(id);
      if (imvPlayerPause == null) {
        break missingId;
      }

      id = R.id.ll_course_player;
      LinearLayout llCoursePlayer = rootView.findViewById(id);
      if (llCoursePlayer == null) {
        break missingId;
      }

      id = R.id.ll_sound_next;
      LinearLayout llSoundNext = rootView.findViewById(id);
      if (llSoundNext == null) {
        break missingId;
      }

      id = R.id.ll_sound_play;
      LinearLayout llSoundPlay = rootView.findViewById(id);
      if (llSoundPlay == null) {
        break missingId;
      }

      id = R.id.ll_sound_player;
      LinearLayout llSoundPlayer = rootView.findViewById(id);
      if (llSoundPlayer == null) {
        break missingId;
      }

      id = R.id.ll_sound_previous;
      LinearLayout llSoundPrevious = rootView.findViewById(id);
      if (llSoundPrevious == null) {
        break missingId;
      }

      id = R.id.media_lesson;
      JzvdStd mediaLesson = rootView.findViewById(id);
      if (mediaLesson == null) {
        break missingId;
      }

      id = R.id.mp_seekbar;
      AppCompatSeekBar mpSeekbar = rootView.findViewById(id);
      if (mpSeekbar == null) {
        break missingId;
      }

      // This id is camelCase unlike the others, so a failure here reports the name as
      // id/nestedScrollView.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Fetched as a plain View because only the included layout's root id is known here, then
      // wrapped in its own binding.
      id = R.id.pv_course_topic;
      View pvCourseTopic = rootView.findViewById(id);
      if (pvCourseTopic == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvCourseTopic = ViewLoadingBinding.bind(pvCourseTopic);

      id = R.id.rc_course_topic;
      RecyclerView rcCourseTopic = rootView.findViewById(id);
      if (rcCourseTopic == null) {
        break missingId;
      }

      id = R.id.tv_lesson_description;
      MTextView tvLessonDescription = rootView.findViewById(id);
      if (tvLessonDescription == null) {
        break missingId;
      }

      id = R.id.tv_lesson_title;
      MTextViewBold tvLessonTitle = rootView.findViewById(id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      id = R.id.tv_sound_play_time;
      MTextView tvSoundPlayTime = rootView.findViewById(id);
      if (tvSoundPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_sound_player;
      MTextView tvSoundPlayer = rootView.findViewById(id);
      if (tvSoundPlayer == null) {
        break missingId;
      }

      id = R.id.tv_total_course;
      MTextViewBold tvTotalCourse = rootView.findViewById(id);
      if (tvTotalCourse == null) {
        break missingId;
      }

      id = R.id.tv_total_topic;
      MTextViewBold tvTotalTopic = rootView.findViewById(id);
      if (tvTotalTopic == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout; the argument order must
      // match the constructor, since many parameters share a type and a swap would still compile.
      return new FrgCourseTopicsBinding((RelativeLayout) rootView, cvCourseMedia,
          imvPlayerBackward, imvPlayerForward, imvPlayerPause, llCoursePlayer, llSoundNext,
          llSoundPlay, llSoundPlayer, llSoundPrevious, mediaLesson, mpSeekbar, nestedScrollView,
          binding_pvCourseTopic, rcCourseTopic, tvLessonDescription, tvLessonTitle, tvSoundPlayTime,
          tvSoundPlayer, tvTotalCourse, tvTotalTopic);
    }
    // Only the first missing id is reported, because the block stops at the first null lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
