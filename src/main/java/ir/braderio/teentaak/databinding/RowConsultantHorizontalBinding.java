/*
 * Holds the views of the horizontal consultant row: an image, a loading indicator, a bold title,
 * and category, point and price texts, inside a LinearLayout root. Inflating through either
 * overload routes into bind, which resolves every child by id in a fixed order. The binding is
 * built only when all seven lookups succeed; otherwise the first missing id is named in a
 * NullPointerException. Fields are final and set once by the private constructor, so a holder
 * keeps the views it was built with for its whole life.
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

public final class RowConsultantHorizontalBinding implements ViewBinding {
  /**
   * Returned by getRoot; the constructor receives it as the cast root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvConsultantHorizontal;

  /**
   * Unlike the other consultant rows, this LinearLayout is a child found by its own id, so it is a
   * different view from rootView.
   */
  @NonNull
  public final LinearLayout llConsultantHorizontal;

  @NonNull
  public final ProgressView pvLoadingPicConsultantHorizontal;

  @NonNull
  public final MTextView tvConsultantHorizontalCategory;

  @NonNull
  public final MTextView tvConsultantHorizontalPoint;

  @NonNull
  public final MTextView tvConsultantHorizontalPrice;

  @NonNull
  public final MTextViewBold tvConsultantHorizontalTitle;

  /**
   * Private, so only bind can create a holder, and only after every lookup has passed.
   */
  private RowConsultantHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvConsultantHorizontal,
      @NonNull LinearLayout llConsultantHorizontal,
      @NonNull ProgressView pvLoadingPicConsultantHorizontal,
      @NonNull MTextView tvConsultantHorizontalCategory,
      @NonNull MTextView tvConsultantHorizontalPoint,
      @NonNull MTextView tvConsultantHorizontalPrice,
      @NonNull MTextViewBold tvConsultantHorizontalTitle) {
    this.rootView = rootView;
    this.imvConsultantHorizontal = imvConsultantHorizontal;
    this.llConsultantHorizontal = llConsultantHorizontal;
    this.pvLoadingPicConsultantHorizontal = pvLoadingPicConsultantHorizontal;
    this.tvConsultantHorizontalCategory = tvConsultantHorizontalCategory;
    this.tvConsultantHorizontalPoint = tvConsultantHorizontalPoint;
    this.tvConsultantHorizontalPrice = tvConsultantHorizontalPrice;
    this.tvConsultantHorizontalTitle = tvConsultantHorizontalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConsultantHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_ attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConsultantHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the row root; parent is still passed so
    // layout params can be built from it.
    View root = inflater.inflate(R.layout.row_consultant_horizontal, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConsultantHorizontalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // Any failed lookup breaks out of this block with id left at the failing value; success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.imv_consultant_horizontal;
      AppCompatImageView imvConsultantHorizontal = rootView.findViewById(id);
      if (imvConsultantHorizontal == null) {
        break missingId;
      }

      // This lookup can fail even when the root has the right type, because the layout must
      // contain a separate view with this id.
      id = R.id.ll_consultant_horizontal;
      LinearLayout llConsultantHorizontal = rootView.findViewById(id);
      if (llConsultantHorizontal == null) {
        break missingId;
      }

      id = R.id.pv_loading_pic_consultant_horizontal;
      ProgressView pvLoadingPicConsultantHorizontal = rootView.findViewById(id);
      if (pvLoadingPicConsultantHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_consultant_horizontal_category;
      MTextView tvConsultantHorizontalCategory = rootView.findViewById(id);
      if (tvConsultantHorizontalCategory == null) {
        break missingId;
      }

      id = R.id.tv_consultant_horizontal_point;
      MTextView tvConsultantHorizontalPoint = rootView.findViewById(id);
      if (tvConsultantHorizontalPoint == null) {
        break missingId;
      }

      id = R.id.tv_consultant_horizontal_price;
      MTextView tvConsultantHorizontalPrice = rootView.findViewById(id);
      if (tvConsultantHorizontalPrice == null) {
        break missingId;
      }

      id = R.id.tv_consultant_horizontal_title;
      MTextViewBold tvConsultantHorizontalTitle = rootView.findViewById(id);
      if (tvConsultantHorizontalTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException at this point.
      return new RowConsultantHorizontalBinding((LinearLayout) rootView, imvConsultantHorizontal,
          llConsultantHorizontal, pvLoadingPicConsultantHorizontal, tvConsultantHorizontalCategory,
          tvConsultantHorizontalPoint, tvConsultantHorizontalPrice, tvConsultantHorizontalTitle);
    }
    // Example: if only tv_consultant_horizontal_price is absent, the six lookups before it
    // succeed, id holds the price id, and its full name of the form package:id/name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
