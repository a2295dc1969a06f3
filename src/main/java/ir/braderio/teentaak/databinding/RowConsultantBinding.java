/*
 * Wraps a consultant row layout whose root is a LinearLayout, and exposes its image, loading
 * indicator and three text views as final fields. Both inflate overloads end in bind, which looks
 * up each child by id and builds the holder only when every lookup succeeds. A missing child stops
 * construction with a NullPointerException naming that id, so a returned binding has no null child
 * field.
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

public final class RowConsultantBinding implements ViewBinding {
  /**
   * Same object as llConsultant, because bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvConsultant;

  @NonNull
  public final LinearLayout llConsultant;

  @NonNull
  public final ProgressView pvLoadingPicConsultant;

  @NonNull
  public final MTextView tvConsultantCategory;

  @NonNull
  public final MTextView tvConsultantPoint;

  @NonNull
  public final MTextViewBold tvConsultantTitle;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private RowConsultantBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvConsultant, @NonNull LinearLayout llConsultant,
      @NonNull ProgressView pvLoadingPicConsultant, @NonNull MTextView tvConsultantCategory,
      @NonNull MTextView tvConsultantPoint, @NonNull MTextViewBold tvConsultantTitle) {
    this.rootView = rootView;
    this.imvConsultant = imvConsultant;
    this.llConsultant = llConsultant;
    this.pvLoadingPicConsultant = pvLoadingPicConsultant;
    this.tvConsultantCategory = tvConsultantCategory;
    this.tvConsultantPoint = tvConsultantPoint;
    this.tvConsultantTitle = tvConsultantTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent, while
    // the add happens below, so bind gets the row's root and not the parent.
    View root = inflater.inflate(R.layout.row_consultant, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConsultantBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.imv_consultant;
      AppCompatImageView imvConsultant = rootView.findViewById(id);
      if (imvConsultant == null) {
        break missingId;
      }

      // The root itself serves as llConsultant without a lookup; the cast throws
      // ClassCastException if bind gets a view that is not a LinearLayout.
      LinearLayout llConsultant = (LinearLayout) rootView;

      id = R.id.pv_loading_pic_consultant;
      ProgressView pvLoadingPicConsultant = rootView.findViewById(id);
      if (pvLoadingPicConsultant == null) {
        break missingId;
      }

      id = R.id.tv_consultant_category;
      MTextView tvConsultantCategory = rootView.findViewById(id);
      if (tvConsultantCategory == null) {
        break missingId;
      }

      id = R.id.tv_consultant_point;
      MTextView tvConsultantPoint = rootView.findViewById(id);
      if (tvConsultantPoint == null) {
        break missingId;
      }

      id = R.id.tv_consultant_title;
      MTextViewBold tvConsultantTitle = rootView.findViewById(id);
      if (tvConsultantTitle == null) {
        break missingId;
      }

      return new RowConsultantBinding((LinearLayout) rootView, imvConsultant, llConsultant,
          pvLoadingPicConsultant, tvConsultantCategory, tvConsultantPoint, tvConsultantTitle);
    }
    // Reached only through a break, so id still holds the failed lookup; if tv_consultant_point
    // and tv_consultant_title are both absent, the point lookup breaks first and the message ends
    // in a name like package:id/tv_consultant_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
