/*
 * Binds the views of the frg_service_market_comments layout, which holds a rating bar, a comments
 * RecyclerView and an image view, to typed fields. Inflation goes through bind, which looks up
 * each child by ID and builds the object through the private constructor. Two children, empty_data
 * and pv_service_comments, are wrapped in their own bindings, ViewEmptyDataBinding and
 * ViewLoadingBinding, so callers use those bindings' fields rather than raw views. Any missing
 * child makes bind throw.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextViewBold;

public final class FrgServiceMarketCommentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding of the included empty_data view, created in bind before any later lookup runs.
   */
  @NonNull
  public final ViewEmptyDataBinding emptyData;

  @NonNull
  public final AppCompatImageView fab;

  @NonNull
  public final LinearLayout llServiceRating;

  @NonNull
  public final ViewLoadingBinding pvServiceComments;

  @NonNull
  public final RatingBar rbServiceRate;

  @NonNull
  public final RecyclerView rcServiceComments;

  @NonNull
  public final MTextViewBold tvServiceUsersComments;

  private FrgServiceMarketCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewEmptyDataBinding emptyData, @NonNull AppCompatImageView fab,
      @NonNull LinearLayout llServiceRating, @NonNull ViewLoadingBinding pvServiceComments,
      @NonNull RatingBar rbServiceRate, @NonNull RecyclerView rcServiceComments,
      @NonNull MTextViewBold tvServiceUsersComments) {
    this.rootView = rootView;
    this.emptyData = emptyData;
    this.fab = fab;
    this.llServiceRating = llServiceRating;
    this.pvServiceComments = pvServiceComments;
    this.rbServiceRate = rbServiceRate;
    this.rcServiceComments = rcServiceComments;
    this.tvServiceUsersComments = tvServiceUsersComments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgServiceMarketCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching, when requested, happens through addView after inflation, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static FrgServiceMarketCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_service_market_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgServiceMarketCommentsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, so a missing empty_data is reported before anything else is
    // checked, and each nested binding is built as soon as its view is found.
    missingId: {
      id = R.id.empty_data;
      View emptyData = rootView.findViewById(id);
      if (emptyData == null) {
        break missingId;
      }
      // If ViewEmptyDataBinding.bind throws, its exception escapes from here and the rest of the
      // lookups are skipped.
      ViewEmptyDataBinding binding_emptyData = ViewEmptyDataBinding.bind(emptyData);

      id = R.id.fab;
      AppCompatImageView fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.ll_service_rating;
      LinearLayout llServiceRating = rootView.findViewById(id);
      if (llServiceRating == null) {
        break missingId;
      }

      id = R.id.pv_service_comments;
      View pvServiceComments = rootView.findViewById(id);
      if (pvServiceComments == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvServiceComments = ViewLoadingBinding.bind(pvServiceComments);

      id = R.id.rb_service_rate;
      RatingBar rbServiceRate = rootView.findViewById(id);
      if (rbServiceRate == null) {
        break missingId;
      }

      id = R.id.rc_service_comments;
      RecyclerView rcServiceComments = rootView.findViewById(id);
      if (rcServiceComments == null) {
        break missingId;
      }

      id = R.id.tv_service_users_comments;
      MTextViewBold tvServiceUsersComments = rootView.findViewById(id);
      if (tvServiceUsersComments == null) {
        break missingId;
      }

      // The root cast requires rootView to be a RelativeLayout, and it happens last, after every
      // child has been found.
      return new FrgServiceMarketCommentsBinding((RelativeLayout) rootView, binding_emptyData, fab,
          llServiceRating, binding_pvServiceComments, rbServiceRate, rcServiceComments,
          tvServiceUsersComments);
    }
    // id still holds the first ID whose lookup returned null, which getResourceName turns into a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
