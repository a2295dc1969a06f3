/*
 * Wraps the row_category_service_market layout so callers reach its root and its bold text view
 * through typed fields instead of repeated findViewById calls. Both inflate overloads end in bind,
 * and bind can also be called on a view already inflated from this layout. bind checks the one
 * required child and either returns an immutable holder or throws naming the missing id.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextViewBold;

public final class RowCategoryServiceMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCategoryService;

  @NonNull
  public final MTextViewBold tvCategoryService;

  private RowCategoryServiceMarketBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCategoryService, @NonNull MTextViewBold tvCategoryService) {
    this.rootView = rootView;
    this.rlCategoryService = rlCategoryService;
    this.tvCategoryService = tvCategoryService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryServiceMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryServiceMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is always false, so the inflater takes layout parameters
    // from the parent without attaching. Attachment happens only through the explicit addView
    // below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_category_service_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryServiceMarketBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error reporting below.
    RelativeLayout rootView0 = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_category_service;
      MTextViewBold tvCategoryService = rootView.findViewById(id);
      if (tvCategoryService == null) {
        break missingId;
      }

      // The root itself fills both the root slot and rlCategoryService, so getRoot() and
      // rlCategoryService always return the same RelativeLayout.
      return new RowCategoryServiceMarketBinding((RelativeLayout) rootView, rootView0,
          tvCategoryService);
    }
    // The id still holds the value set before the failed lookup. getResourceName turns it into a
    // readable name of the form package:id/tv_category_service for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
