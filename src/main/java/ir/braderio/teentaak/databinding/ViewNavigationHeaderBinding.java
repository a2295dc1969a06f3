/*
 * Binds the view_navigation_header layout, a LinearLayout root holding a circle image view and
 * four text views. It can be inflated on its own or, as ViewNavigationBinding.bind does, wrapped
 * around a header view that is already inflated. In both cases bind finds the five children by id
 * in order and throws on the first one missing.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.CircleImageView;
import ir.norsabex.lib.View.MTextView;

/**
 * BindClass Represents a top level binding for view_navigation_header.xml. Use {@link
 * ViewNavigationHeaderBinding}.
 */
public final class ViewNavigationHeaderBinding implements ViewBinding {
  /** rootView Will be returned by {@link ViewNavigationHeaderBinding#getRoot()}. */
  @NonNull private final LinearLayout rootView;

  @NonNull public final CircleImageView imvUserProfile;

  @NonNull public final MTextView mainTotalUserScore;

  @NonNull public final MTextView mainUserTodayScore;

  @NonNull public final MTextView mainUserTotalRank;

  @NonNull public final MTextView tvUserName;

  /**
   * Private, so instances come only from bind, which passes a found view for every field.
   */
  private ViewNavigationHeaderBinding(
      @NonNull LinearLayout rootView,
      @NonNull CircleImageView imvUserProfile,
      @NonNull MTextView mainTotalUserScore,
      @NonNull MTextView mainUserTodayScore,
      @NonNull MTextView mainUserTotalRank,
      @NonNull MTextView tvUserName) {
    this.rootView = rootView;
    this.imvUserProfile = imvUserProfile;
    this.mainTotalUserScore = mainTotalUserScore;
    this.mainUserTodayScore = mainUserTodayScore;
    this.mainUserTotalRank = mainUserTotalRank;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached header with no parent layout params; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; when attachToParent is true the root is added by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in `id`.
    int id;
    // Each lookup writes id and then searches; for example, a missing main_user_today_score ends
    // the search before main_user_total_rank and tv_user_name are looked up, and is the id
    // reported.
    missingId: {
      id = R.id.imv_user_profile;
      CircleImageView imvUserProfile = rootView.findViewById(id);
      if (imvUserProfile == null) {
        break missingId;
      }

      id = R.id.main_total_user_score;
      MTextView mainTotalUserScore = rootView.findViewById(id);
      if (mainTotalUserScore == null) {
        break missingId;
      }

      id = R.id.main_user_today_score;
      MTextView mainUserTodayScore = rootView.findViewById(id);
      if (mainUserTodayScore == null) {
        break missingId;
      }

      id = R.id.main_user_total_rank;
      MTextView mainUserTotalRank = rootView.findViewById(id);
      if (mainUserTotalRank == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      MTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, so a wrong root type shows up only when all five
      // children exist.
      return new ViewNavigationHeaderBinding((LinearLayout) rootView, imvUserProfile,
          mainTotalUserScore, mainUserTodayScore, mainUserTotalRank, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
