package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;

public final class RowEducationLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvMediaLesson;

  /**
   * findViewById searches the whole subtree under the root, so this view and the other children
   * need not be direct children of the root.
   */
  @NonNull
  public final JzvdStd mediaLesson;

  @NonNull
  public final RecyclerView rcLesson;

  @NonNull
  public final MTextView tvLessonDescription;

  @NonNull
  public final MTextViewBold tvLessonTitle;

  private RowEducationLessonBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvMediaLesson, @NonNull JzvdStd mediaLesson,
      @NonNull RecyclerView rcLesson, @NonNull MTextView tvLessonDescription,
      @NonNull MTextViewBold tvLessonTitle) {
    this.rootView = rootView;
    this.cvMediaLesson = cvMediaLesson;
    this.mediaLesson = mediaLesson;
    this.rcLesson = rcLesson;
    this.tvLessonDescription = tvLessonDescription;
    this.tvLessonTitle = tvLessonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEducationLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until the
    // row is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEducationLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row root rather than the
    // parent, and bind can cast it. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.row_education_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEducationLessonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cv_media_lesson;
      CardView cvMediaLesson = rootView.findViewById(id);
      if (cvMediaLesson == null) {
        break missingId;
      }

      id = R.id.media_lesson;
      // The generic findViewById casts to JzvdStd. A view of another type with this id throws
      // ClassCastException before the null check is reached.
      JzvdStd mediaLesson = rootView.findViewById(id);
      if (mediaLesson == null) {
        break missingId;
      }

      id = R.id.rc_lesson;
      RecyclerView rcLesson = rootView.findViewById(id);
      if (rcLesson == null) {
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

      // This is reached only when all five lookups succeeded. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new RowEducationLessonBinding((LinearLayout) rootView, cvMediaLesson, mediaLesson,
          rcLesson, tvLessonDescription, tvLessonTitle);
    }
    // id still holds the failing lookup's id. For example, it is rc_lesson when cv_media_lesson
    // and media_lesson were found but rc_lesson was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
