/*
 * Gives typed access to the views of the frg_consult layout, under a RelativeLayout root. The
 * views include an app bar with a collapsing toolbar, a tab layout with a ViewPager, counselor
 * images and many text views. inflate builds the tree and calls bind. bind looks up nineteen ids
 * in a fixed order, wraps pv_consult_loading in a ViewLoadingBinding, and passes them all to the
 * private constructor. bind throws at the first missing id, so a returned instance has every field
 * set.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;
import ir.norsabex.lib.View.RtlTabLayout;

public final class FrgConsultBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout btnCancelReserve;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final AppCompatImageView imvCounselorOnline;

  @NonNull
  public final AppCompatImageView imvCounselorPic;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llReserveTime;

  /**
   * Holds a ViewLoadingBinding over the view with id pv_consult_loading, not the view itself.
   */
  @NonNull
  public final ViewLoadingBinding pvConsultLoading;

  @NonNull
  public final ProgressView pvLoadingCounselorPic;

  @NonNull
  public final RtlTabLayout tabLayout;

  @NonNull
  public final MTextViewBold tvCall;

  @NonNull
  public final MTextView tvConsultPoint;

  @NonNull
  public final MTextView tvConsultPrice;

  @NonNull
  public final MTextView tvCounselorCategory;

  @NonNull
  public final MTextViewBold tvCounselorName;

  @NonNull
  public final MTextViewBold tvRequest;

  @NonNull
  public final MTextView tvYourTimeDay;

  @NonNull
  public final MTextView tvYourTimeHour;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this constructor. Many parameters share a type, such as the six MTextView and
   * the three MTextViewBold values, so the argument order in bind must match this list exactly.
   * Swapped arguments would still compile but fill the wrong fields.
   */
  private FrgConsultBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout btnCancelReserve, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull AppCompatImageView imvCounselorOnline, @NonNull AppCompatImageView imvCounselorPic,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llReserveTime,
      @NonNull ViewLoadingBinding pvConsultLoading,
      @NonNull ProgressView pvLoadingCounselorPic, @NonNull RtlTabLayout tabLayout,
      @NonNull MTextViewBold tvCall, @NonNull MTextView tvConsultPoint,
      @NonNull MTextView tvConsultPrice, @NonNull MTextView tvCounselorCategory,
      @NonNull MTextViewBold tvCounselorName, @NonNull MTextViewBold tvRequest,
      @NonNull MTextView tvYourTimeDay, @NonNull MTextView tvYourTimeHour,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnCancelReserve = btnCancelReserve;
    this.collapseToolbar = collapseToolbar;
    this.imvCounselorOnline = imvCounselorOnline;
    this.imvCounselorPic = imvCounselorPic;
    this.llBottom = llBottom;
    this.llReserveTime = llReserveTime;
    this.pvConsultLoading = pvConsultLoading;
    this.pvLoadingCounselorPic = pvLoadingCounselorPic;
    this.tabLayout = tabLayout;
    this.tvCall = tvCall;
    this.tvConsultPoint = tvConsultPoint;
    this.tvConsultPrice = tvConsultPrice;
    this.tvCounselorCategory = tvCounselorCategory;
    this.tvCounselorName = tvCounselorName;
    this.tvRequest = tvRequest;
    this.tvYourTimeDay = tvYourTimeDay;
    this.tvYourTimeHour = tvYourTimeHour;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the root gets no parent layout params and the caller must
    // place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that this returns the layout's own root, which bind needs; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.frg_consult, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as all nineteen ids are present under
   * rootView or on rootView itself.
   */
  @NonNull
  public static FrgConsultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id holding the missing view's id.
    int id;
    missingId: {
      // Lookups run in this order, and only the first failure is reported: with appbar and
      // tab_layout both absent, the error names appbar.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_cancel_reserve;
      LinearLayout btnCancelReserve = rootView.findViewById(id);
      if (btnCancelReserve == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.imv_counselor_online;
      AppCompatImageView imvCounselorOnline = rootView.findViewById(id);
      if (imvCounselorOnline == null) {
        break missingId;
      }

      id = R.id.imv_counselor_pic;
      AppCompatImageView imvCounselorPic = rootView.findViewById(id);
      if (imvCounselorPic == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_reserve_time;
      LinearLayout llReserveTime = rootView.findViewById(id);
      if (llReserveTime == null) {
        break missingId;
      }

      id = R.id.pv_consult_loading;
      View pvConsultLoading = rootView.findViewById(id);
      if (pvConsultLoading == null) {
        break missingId;
      }
      // Wraps the found view right away, so the nested binding, not the raw view, goes into the
      // constructor.
      ViewLoadingBinding binding_pvConsultLoading = ViewLoadingBinding.bind(pvConsultLoading);

      // This id belongs to a ProgressView distinct from the loading binding above; both must exist
      // for bind to succeed.
      id = R.id.pv_loading_counselor_pic;
      ProgressView pvLoadingCounselorPic = rootView.findViewById(id);
      if (pvLoadingCounselorPic == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RtlTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_call;
      MTextViewBold tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_consult_point;
      MTextView tvConsultPoint = rootView.findViewById(id);
      if (tvConsultPoint == null) {
        break missingId;
      }

      id = R.id.tv_consult_price;
      MTextView tvConsultPrice = rootView.findViewById(id);
      if (tvConsultPrice == null) {
        break missingId;
      }

      id = R.id.tv_counselor_category;
      MTextView tvCounselorCategory = rootView.findViewById(id);
      if (tvCounselorCategory == null) {
        break missingId;
      }

      id = R.id.tv_counselor_name;
      MTextViewBold tvCounselorName = rootView.findViewById(id);
      if (tvCounselorName == null) {
        break missingId;
      }

      id = R.id.tv_request;
      MTextViewBold tvRequest = rootView.findViewById(id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tv_your_time_day;
      MTextView tvYourTimeDay = rootView.findViewById(id);
      if (tvYourTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_your_time_hour;
      MTextView tvYourTimeHour = rootView.findViewById(id);
      if (tvYourTimeHour == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all nineteen lookups succeed, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new FrgConsultBinding((RelativeLayout) rootView, appbar, btnCancelReserve,
          collapseToolbar, imvCounselorOnline, imvCounselorPic, llBottom, llReserveTime,
          binding_pvConsultLoading, pvLoadingCounselorPic, tabLayout, tvCall, tvConsultPoint,
          tvConsultPrice, tvCounselorCategory, tvCounselorName, tvRequest, tvYourTimeDay,
          tvYourTimeHour, viewPager);
    }
    // id holds the value set just before the failed lookup; getResourceName turns it into a name
    // such as ir.braderio.teentaak:id/tv_call for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
