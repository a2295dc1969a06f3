/*
 * Holds typed references to the views of one row_education_file layout: its LinearLayout root, an
 * image and two text views. Both inflate overloads end in bind. bind looks each child up under the
 * root in a fixed order and throws a NullPointerException naming the first id it cannot find.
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

public final class RowEducationFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvCircle;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * an id.
   */
  @NonNull
  public final LinearLayout llLessonFile;

  @NonNull
  public final MTextView tvFileTag;

  @NonNull
  public final MTextView tvFileTitle;

  private RowEducationFileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvCircle, @NonNull LinearLayout llLessonFile,
      @NonNull MTextView tvFileTag, @NonNull MTextView tvFileTitle) {
    this.rootView = rootView;
    this.imvCircle = imvCircle;
    this.llLessonFile = llLessonFile;
    this.tvFileTag = tvFileTag;
    this.tvFileTitle = tvFileTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEducationFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEducationFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from the
    // parent without adding it. If attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.row_education_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEducationFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imv_circle;
      AppCompatImageView imvCircle = rootView.findViewById(id);
      if (imvCircle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. This runs after the
      // imv_circle lookup, so a missing image is reported first.
      LinearLayout llLessonFile = (LinearLayout) rootView;

      id = R.id.tv_file_tag;
      MTextView tvFileTag = rootView.findViewById(id);
      if (tvFileTag == null) {
        break missingId;
      }

      id = R.id.tv_file_title;
      MTextView tvFileTitle = rootView.findViewById(id);
      if (tvFileTitle == null) {
        break missingId;
      }

      return new RowEducationFileBinding((LinearLayout) rootView, imvCircle, llLessonFile, tvFileTag,
          tvFileTitle);
    }
    // getResourceName gives the full name: for example, R.id.tv_file_tag becomes
    // <package>:id/tv_file_tag, which shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
