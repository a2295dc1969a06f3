/*
 * Exposes the league detail layout as typed fields: a card, a banner image, title and date text
 * views, a justified description and two loading indicators. One indicator is a direct
 * ProgressView; the other is an included sub-layout held as a ViewLoadingBinding. The inflate
 * methods inflate the layout and pass its root to bind. bind resolves eight children in a fixed
 * order and builds the object only if all are present; otherwise it throws, naming the first
 * absent ID.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.JustifiedTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class FrgLeagueDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvLeagueViewDetails;

  @NonNull
  public final AppCompatImageView imvLeagueDetailBanner;

  /**
   * A ProgressView found directly in this layout, separate from the included loading layout held
   * in pvLeagueLoading.
   */
  @NonNull
  public final ProgressView pvLeagueDetailLoading;

  /**
   * A nested binding whose root is the view found under pv_league_loading.
   */
  @NonNull
  public final ViewLoadingBinding pvLeagueLoading;

  @NonNull
  public final MTextViewBold tvEndLeagueView;

  @NonNull
  public final JustifiedTextView tvLeagueDetailDesc;

  @NonNull
  public final MTextViewBold tvLeagueDetailTitle;

  @NonNull
  public final MTextViewBold tvStartLeagueView;

  private FrgLeagueDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvLeagueViewDetails, @NonNull AppCompatImageView imvLeagueDetailBanner,
      @NonNull ProgressView pvLeagueDetailLoading, @NonNull ViewLoadingBinding pvLeagueLoading,
      @NonNull MTextViewBold tvEndLeagueView, @NonNull JustifiedTextView tvLeagueDetailDesc,
      @NonNull MTextViewBold tvLeagueDetailTitle, @NonNull MTextViewBold tvStartLeagueView) {
    this.rootView = rootView;
    this.cvLeagueViewDetails = cvLeagueViewDetails;
    this.imvLeagueDetailBanner = imvLeagueDetailBanner;
    this.pvLeagueDetailLoading = pvLeagueDetailLoading;
    this.pvLeagueLoading = pvLeagueLoading;
    this.tvEndLeagueView = tvEndLeagueView;
    this.tvLeagueDetailDesc = tvLeagueDetailDesc;
    this.tvLeagueDetailTitle = tvLeagueDetailTitle;
    this.tvStartLeagueView = tvStartLeagueView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgLeagueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a detached root with no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgLeagueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The explicit addView below makes a
    // non-null parent mandatory when attachToParent is true.
    View root = inflater.inflate(R.layout.frg_league_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgLeagueDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so breaking out of this block leaves it holding the ID of
    // the view that was not found.
    missingId: {
      id = R.id.cv_league_view_details;
      CardView cvLeagueViewDetails = rootView.findViewById(id);
      if (cvLeagueViewDetails == null) {
        break missingId;
      }

      id = R.id.imv_league_detail_banner;
      AppCompatImageView imvLeagueDetailBanner = rootView.findViewById(id);
      if (imvLeagueDetailBanner == null) {
        break missingId;
      }

      id = R.id.pv_league_detail_loading;
      // Typed lookup: the result is cast to ProgressView on assignment, so a view of another class
      // under this ID throws ClassCastException.
      ProgressView pvLeagueDetailLoading = rootView.findViewById(id);
      if (pvLeagueDetailLoading == null) {
        break missingId;
      }

      id = R.id.pv_league_loading;
      // Looked up as a plain View because it is the root of an included layout, which gets its own
      // binding next.
      View pvLeagueLoading = rootView.findViewById(id);
      if (pvLeagueLoading == null) {
        break missingId;
      }
      // Runs only after the null check above. Exceptions from ViewLoadingBinding.bind propagate
      // out of this method.
      ViewLoadingBinding binding_pvLeagueLoading = ViewLoadingBinding.bind(pvLeagueLoading);

      id = R.id.tv_end_league_view;
      MTextViewBold tvEndLeagueView = rootView.findViewById(id);
      if (tvEndLeagueView == null) {
        break missingId;
      }

      id = R.id.tv_league_detail_desc;
      JustifiedTextView tvLeagueDetailDesc = rootView.findViewById(id);
      if (tvLeagueDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_league_detail_title;
      MTextViewBold tvLeagueDetailTitle = rootView.findViewById(id);
      if (tvLeagueDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_league_view;
      MTextViewBold tvStartLeagueView = rootView.findViewById(id);
      if (tvStartLeagueView == null) {
        break missingId;
      }

      // Constructed only after all eight lookups pass. The final cast requires the layout's root
      // to be a RelativeLayout.
      return new FrgLeagueDetailBinding((RelativeLayout) rootView, cvLeagueViewDetails,
          imvLeagueDetailBanner, pvLeagueDetailLoading, binding_pvLeagueLoading, tvEndLeagueView,
          tvLeagueDetailDesc, tvLeagueDetailTitle, tvStartLeagueView);
    }
    // Builds the error message from the resource name of the ID that failed, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
