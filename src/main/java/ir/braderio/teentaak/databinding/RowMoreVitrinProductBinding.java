/*
 * Gives typed access to the views of the row_more_vitrin_product layout. The inflate overloads
 * create the root and pass it to bind. bind resolves six children by id in a fixed order and
 * either returns a fully populated binding or throws naming the first missing id. The LinearLayout
 * root doubles as llVitrinProduct. The ids imv_product, pv_loading_pic_product,
 * tv_product_category, tv_product_point and tv_product_title are also used by
 * RowMoreServiceProductBinding. This layout adds imvProductMoreFilter.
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

public final class RowMoreVitrinProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvProduct;

  @NonNull
  public final AppCompatImageView imvProductMoreFilter;

  /**
   * This is the root LinearLayout itself, so changes to it apply to the whole row.
   */
  @NonNull
  public final LinearLayout llVitrinProduct;

  @NonNull
  public final ProgressView pvLoadingPicProduct;

  @NonNull
  public final MTextView tvProductCategory;

  @NonNull
  public final MTextView tvProductPoint;

  @NonNull
  public final MTextViewBold tvProductTitle;

  private RowMoreVitrinProductBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvProduct, @NonNull AppCompatImageView imvProductMoreFilter,
      @NonNull LinearLayout llVitrinProduct, @NonNull ProgressView pvLoadingPicProduct,
      @NonNull MTextView tvProductCategory, @NonNull MTextView tvProductPoint,
      @NonNull MTextViewBold tvProductTitle) {
    this.rootView = rootView;
    this.imvProduct = imvProduct;
    this.imvProductMoreFilter = imvProductMoreFilter;
    this.llVitrinProduct = llVitrinProduct;
    this.pvLoadingPicProduct = pvLoadingPicProduct;
    this.tvProductCategory = tvProductCategory;
    this.tvProductPoint = tvProductPoint;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMoreVitrinProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMoreVitrinProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the parent only shapes layout params. Attachment happens
    // in the addView below, which throws NullPointerException if parent is null and attachToParent
    // is true.
    View root = inflater.inflate(R.layout.row_more_vitrin_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMoreVitrinProductBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the throw below with id left on the failing resource. The
    // block otherwise exits only through its return.
    missingId: {
      id = R.id.imv_product;
      AppCompatImageView imvProduct = rootView.findViewById(id);
      if (imvProduct == null) {
        break missingId;
      }

      // If imv_product is present but this view is absent, the loop stops here, and the message
      // names this id rather than any later missing one.
      id = R.id.imvProductMoreFilter;
      AppCompatImageView imvProductMoreFilter = rootView.findViewById(id);
      if (imvProductMoreFilter == null) {
        break missingId;
      }

      // No lookup is done for this field. The root is cast and throws ClassCastException if it is
      // not a LinearLayout.
      LinearLayout llVitrinProduct = (LinearLayout) rootView;

      id = R.id.pv_loading_pic_product;
      ProgressView pvLoadingPicProduct = rootView.findViewById(id);
      if (pvLoadingPicProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_category;
      MTextView tvProductCategory = rootView.findViewById(id);
      if (tvProductCategory == null) {
        break missingId;
      }

      id = R.id.tv_product_point;
      MTextView tvProductPoint = rootView.findViewById(id);
      if (tvProductPoint == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      MTextViewBold tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // The root is passed as both the root and llVitrinProduct, so the two fields share one view.
      return new RowMoreVitrinProductBinding((LinearLayout) rootView, imvProduct,
          imvProductMoreFilter, llVitrinProduct, pvLoadingPicProduct, tvProductCategory,
          tvProductPoint, tvProductTitle);
    }
    // Runs only after a break, with id set to the last lookup tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
