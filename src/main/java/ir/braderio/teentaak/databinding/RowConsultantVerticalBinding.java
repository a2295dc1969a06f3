/*
 * Wraps the vertical consultant row: a LinearLayout root with an image, a loading indicator, a
 * bold title, and category and point texts. Either inflate overload leads to bind, which checks
 * each child by id and creates the holder only if all are found. The root is cast and reused as
 * llConsultantVertical, so the layout's root must be a LinearLayout. The first child that cannot
 * be found is reported by name in a NullPointerException.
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

public final class RowConsultantVerticalBinding implements ViewBinding {
  /**
   * Same object as llConsultantVertical.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvConsultantVertical;

  /**
   * Not looked up by id; bind assigns the root view here.
   */
  @NonNull
  public final LinearLayout llConsultantVertical;

  @NonNull
  public final ProgressView pvLoadingPicConsultantVertical;

  @NonNull
  public final MTextView tvConsultantVerticalCategory;

  @NonNull
  public final MTextView tvConsultantVerticalPoint;

  @NonNull
  public final MTextViewBold tvConsultantVerticalTitle;

  /**
   * Private, reached only from bind once all lookups have passed.
   */
  private RowConsultantVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvConsultantVertical,
      @NonNull LinearLayout llConsultantVertical,
      @NonNull ProgressView pvLoadingPicConsultantVertical,
      @NonNull MTextView tvConsultantVerticalCategory,
      @NonNull MTextView tvConsultantVerticalPoint,
      @NonNull MTextViewBold tvConsultantVerticalTitle) {
    this.rootView = rootView;
    this.imvConsultantVertical = imvConsultantVertical;
    this.llConsultantVertical = llConsultantVertical;
    this.pvLoadingPicConsultantVertical = pvLoadingPicConsultantVertical;
    this.tvConsultantVerticalCategory = tvConsultantVerticalCategory;
    this.tvConsultantVerticalPoint = tvConsultantVerticalPoint;
    this.tvConsultantVerticalTitle = tvConsultantVerticalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConsultantVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no container and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConsultantVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the inflater return the row root, which bind needs; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.row_consultant_vertical, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConsultantVerticalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // A break leaves id at the failed lookup; success returns inside the block, so the lines after
    // it run only on failure.
    missingId: {
      id = R.id.imv_consultant_vertical;
      AppCompatImageView imvConsultantVertical = rootView.findViewById(id);
      if (imvConsultantVertical == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a non-LinearLayout root, before the
      // remaining lookups run.
      LinearLayout llConsultantVertical = (LinearLayout) rootView;

      id = R.id.pv_loading_pic_consultant_vertical;
      ProgressView pvLoadingPicConsultantVertical = rootView.findViewById(id);
      if (pvLoadingPicConsultantVertical == null) {
        break missingId;
      }

      id = R.id.tv_consultant_vertical_category;
      MTextView tvConsultantVerticalCategory = rootView.findViewById(id);
      if (tvConsultantVerticalCategory == null) {
        break missingId;
      }

      id = R.id.tv_consultant_vertical_point;
      MTextView tvConsultantVerticalPoint = rootView.findViewById(id);
      if (tvConsultantVerticalPoint == null) {
        break missingId;
      }

      id = R.id.tv_consultant_vertical_title;
      MTextViewBold tvConsultantVerticalTitle = rootView.findViewById(id);
      if (tvConsultantVerticalTitle == null) {
        break missingId;
      }

      return new RowConsultantVerticalBinding((LinearLayout) rootView, imvConsultantVertical,
          llConsultantVertical, pvLoadingPicConsultantVertical, tvConsultantVerticalCategory,
          tvConsultantVerticalPoint, tvConsultantVerticalTitle);
    }
    // If imv_consultant_vertical is the only missing view, the first lookup breaks, and the
    // message names that id in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
