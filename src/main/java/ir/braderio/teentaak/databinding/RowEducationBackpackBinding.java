/*
 * Binds the row_education_backpack layout to a holder that exposes its LinearLayout root, a
 * ProgressBar and five text views, four regular and one bold. inflate creates the tree and passes
 * it to bind. bind takes the root as llBackpack without a lookup, then finds the six children by
 * id; any missing one ends the call with a NullPointerException that names it.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;

public final class RowEducationBackpackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBackpack;

  @NonNull
  public final ProgressBar pbBackpack;

  @NonNull
  public final MTextView tvBackpackDocument;

  @NonNull
  public final MTextView tvBackpackSound;

  @NonNull
  public final MTextView tvBackpackVideo;

  @NonNull
  public final MTextViewBold tvCourseBackpackTitle;

  @NonNull
  public final MTextView tvProgress;

  private RowEducationBackpackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBackpack, @NonNull ProgressBar pbBackpack,
      @NonNull MTextView tvBackpackDocument, @NonNull MTextView tvBackpackSound,
      @NonNull MTextView tvBackpackVideo, @NonNull MTextViewBold tvCourseBackpackTitle,
      @NonNull MTextView tvProgress) {
    // Stores the references as final fields, so each holder stays tied to the one tree that was
    // passed to bind.
    this.rootView = rootView;
    this.llBackpack = llBackpack;
    this.pbBackpack = pbBackpack;
    this.tvBackpackDocument = tvBackpackDocument;
    this.tvBackpackSound = tvBackpackSound;
    this.tvBackpackVideo = tvBackpackVideo;
    this.tvCourseBackpackTitle = tvCourseBackpackTitle;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEducationBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEducationBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_education_backpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEducationBackpackBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives the break and can name
    // the missing view.
    int id;
    missingId: {
      // llBackpack is the root itself, cast, so it needs no id and can never be the missing view.
      // The cast comes before every lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout llBackpack = (LinearLayout) rootView;
      id = R.id.pb_backpack;
      ProgressBar pbBackpack = rootView.findViewById(id);
      if (pbBackpack == null) {
        break missingId;
      }
      id = R.id.tv_backpack_document;
      MTextView tvBackpackDocument = rootView.findViewById(id);
      if (tvBackpackDocument == null) {
        break missingId;
      }
      id = R.id.tv_backpack_sound;
      MTextView tvBackpackSound = rootView.findViewById(id);
      if (tvBackpackSound == null) {
        break missingId;
      }
      id = R.id.tv_backpack_video;
      MTextView tvBackpackVideo = rootView.findViewById(id);
      if (tvBackpackVideo == null) {
        break missingId;
      }
      id = R.id.tv_course_backpack_title;
      MTextViewBold tvCourseBackpackTitle = rootView.findViewById(id);
      if (tvCourseBackpackTitle == null) {
        break missingId;
      }
      id = R.id.tv_progress;
      MTextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // rootView and llBackpack are the same object, so getRoot() and llBackpack refer to one
      // LinearLayout.
      return new RowEducationBackpackBinding((LinearLayout) rootView, llBackpack, pbBackpack,
          tvBackpackDocument, tvBackpackSound, tvBackpackVideo, tvCourseBackpackTitle,
          tvProgress);
    }
    // If, say, tv_backpack_sound is missing, id still holds R.id.tv_backpack_sound, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
