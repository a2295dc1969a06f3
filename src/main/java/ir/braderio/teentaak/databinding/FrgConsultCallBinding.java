/*
 * Holds typed, non-null references into the frg_consult_call layout, so callers reach its views as
 * fields instead of looking up ids again and again. Either inflate overload builds the view tree
 * and passes it to bind. bind can also be called directly on a tree inflated elsewhere. It looks
 * up each required id in a fixed order and stops at the first one it cannot find. The
 * pv_consult_loading view is stored as a nested ViewLoadingBinding rather than a plain view, and
 * the root must be a RelativeLayout because bind casts it.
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

/**
 * Every field is final and set once by the private constructor, so an instance stays tied to the
 * one tree it was bound to.
 */
public final class FrgConsultCallBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final AppCompatImageView imvCounselorPic;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Holds the binding that ViewLoadingBinding.bind built from the view at pv_consult_loading, not
   * that view itself.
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
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which constructs one only after every argument has
   * been found non-null.
   */
  private FrgConsultCallBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull AppCompatImageView imvCounselorPic, @NonNull LinearLayout llBottom,
      @NonNull ViewLoadingBinding pvConsultLoading, @NonNull ProgressView pvLoadingCounselorPic,
      @NonNull RtlTabLayout tabLayout, @NonNull MTextViewBold tvCall,
      @NonNull MTextView tvConsultPoint, @NonNull MTextView tvConsultPrice,
      @NonNull MTextView tvCounselorCategory, @NonNull MTextViewBold tvCounselorName,
      @NonNull MTextViewBold tvRequest, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapseToolbar = collapseToolbar;
    this.imvCounselorPic = imvCounselorPic;
    this.llBottom = llBottom;
    this.pvConsultLoading = pvConsultLoading;
    this.pvLoadingCounselorPic = pvLoadingCounselorPic;
    this.tabLayout = tabLayout;
    this.tvCall = tvCall;
    this.tvConsultPoint = tvConsultPoint;
    this.tvConsultPrice = tvConsultPrice;
    this.tvCounselorCategory = tvCounselorCategory;
    this.tvCounselorName = tvCounselorName;
    this.tvRequest = tvRequest;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to produce layout parameters
   * from, and nothing is attached.
   */
  @NonNull
  public static FrgConsultCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgConsultCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the parent is used only to build matching layout parameters. When
    // inflate attaches, it returns the parent, so attaching separately below keeps root pointing
    // at the layout's own root view.
    View root = inflater.inflate(R.layout.frg_consult_call, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If several ids are absent, only the earliest one in the order below is reported.
   */
  @NonNull
  public static FrgConsultCallBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // Each break jumps past the return to the error path, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = rootView.findViewById(id);
      if (collapseToolbar == null) {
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

      id = R.id.pv_consult_loading;
      View pvConsultLoading = rootView.findViewById(id);
      if (pvConsultLoading == null) {
        break missingId;
      }
      // Reached only after the included view is found; the field keeps this wrapper instead of the
      // raw view.
      ViewLoadingBinding binding_pvConsultLoading = ViewLoadingBinding.bind(pvConsultLoading);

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

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new FrgConsultCallBinding((RelativeLayout) rootView, appbar, collapseToolbar,
          imvCounselorPic, llBottom, binding_pvConsultLoading, pvLoadingCounselorPic, tabLayout,
          tvCall, tvConsultPoint, tvConsultPrice, tvCounselorCategory, tvCounselorName, tvRequest,
          viewPager);
    }
    // Example: if tab_layout is absent, the six lookups before it succeed and the seventh breaks
    // out. id is then R.id.tab_layout, so getResourceName gives a name of the form
    // package:id/tab_layout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, so no binding is ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
