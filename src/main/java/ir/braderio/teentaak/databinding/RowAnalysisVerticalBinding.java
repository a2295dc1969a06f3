/*
 * Wraps one inflated row_analysis_vertical layout and gives typed, non-null references to its
 * image, loading view and three text views. Callers either call inflate, which inflates the layout
 * and hands the root to bind, or call bind on a view that is already inflated. bind looks up each
 * child by id in a fixed order and builds an instance only when every lookup succeeds. If a lookup
 * fails, it throws an exception that names the first missing id. getRoot and llAnalysisVertical
 * both return the root LinearLayout itself.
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

public final class RowAnalysisVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvAnalysisVertical;

  @NonNull
  public final LinearLayout llAnalysisVertical;

  @NonNull
  public final ProgressView pvLoadingPicAnalysisVertical;

  @NonNull
  public final MTextView tvAnalysisVerticalCategory;

  @NonNull
  public final MTextView tvAnalysisVerticalPoint;

  @NonNull
  public final MTextViewBold tvAnalysisVerticalTitle;

  /**
   * Private, so instances come only from bind, which has already found every argument to be
   * non-null.
   */
  private RowAnalysisVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvAnalysisVertical, @NonNull LinearLayout llAnalysisVertical,
      @NonNull ProgressView pvLoadingPicAnalysisVertical,
      @NonNull MTextView tvAnalysisVerticalCategory, @NonNull MTextView tvAnalysisVerticalPoint,
      @NonNull MTextViewBold tvAnalysisVerticalTitle) {
    this.rootView = rootView;
    this.imvAnalysisVertical = imvAnalysisVertical;
    this.llAnalysisVertical = llAnalysisVertical;
    this.pvLoadingPicAnalysisVertical = pvLoadingPicAnalysisVertical;
    this.tvAnalysisVerticalCategory = tvAnalysisVerticalCategory;
    this.tvAnalysisVerticalPoint = tvAnalysisVerticalPoint;
    this.tvAnalysisVerticalTitle = tvAnalysisVerticalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAnalysisVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAnalysisVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params of the parent's type. false
    // stops the inflater from adding the root, because attaching is done below.
    View root = inflater.inflate(R.layout.row_analysis_vertical, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAnalysisVerticalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. When a lookup returns null, the break leaves id holding that
    // view's id for the message below, and the later views are not checked.
    missingId: {
      id = R.id.imv_analysis_vertical;
      AppCompatImageView imvAnalysisVertical = rootView.findViewById(id);
      if (imvAnalysisVertical == null) {
        break missingId;
      }

      // Not a lookup: this field is the root itself, so the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout llAnalysisVertical = (LinearLayout) rootView;

      id = R.id.pv_loading_pic_analysis_vertical;
      ProgressView pvLoadingPicAnalysisVertical = rootView.findViewById(id);
      if (pvLoadingPicAnalysisVertical == null) {
        break missingId;
      }

      id = R.id.tv_analysis_vertical_category;
      MTextView tvAnalysisVerticalCategory = rootView.findViewById(id);
      if (tvAnalysisVerticalCategory == null) {
        break missingId;
      }

      id = R.id.tv_analysis_vertical_point;
      MTextView tvAnalysisVerticalPoint = rootView.findViewById(id);
      if (tvAnalysisVerticalPoint == null) {
        break missingId;
      }

      id = R.id.tv_analysis_vertical_title;
      MTextViewBold tvAnalysisVerticalTitle = rootView.findViewById(id);
      if (tvAnalysisVerticalTitle == null) {
        break missingId;
      }

      return new RowAnalysisVerticalBinding((LinearLayout) rootView, imvAnalysisVertical,
          llAnalysisVertical, pvLoadingPicAnalysisVertical, tvAnalysisVerticalCategory,
          tvAnalysisVerticalPoint, tvAnalysisVerticalTitle);
    }
    // getResourceName turns the saved numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
