/*
 * Wraps the layout frg_report_invite_friends, whose root is a RelativeLayout, in an object with
 * typed references to its five required child views. Both inflate overloads end in bind, which
 * finds every child once, so callers never call findViewById themselves. Two of the children,
 * empty_data and pv_report_loading, are held as nested bindings rather than raw views. A child
 * missing from the tree makes bind throw rather than return a partly filled object.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;

public final class FrgReportInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewEmptyDataBinding emptyData;

  @NonNull
  public final ViewLoadingBinding pvReportLoading;

  @NonNull
  public final RecyclerView rcReport;

  @NonNull
  public final SwipeRefreshLayout refreshReport;

  @NonNull
  public final MTextView tvInvitedMobile;

  private FrgReportInviteFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewEmptyDataBinding emptyData, @NonNull ViewLoadingBinding pvReportLoading,
      @NonNull RecyclerView rcReport, @NonNull SwipeRefreshLayout refreshReport,
      @NonNull MTextView tvInvitedMobile) {
    this.rootView = rootView;
    this.emptyData = emptyData;
    this.pvReportLoading = pvReportLoading;
    this.rcReport = rcReport;
    this.refreshReport = refreshReport;
    this.tvInvitedMobile = tvInvitedMobile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgReportInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgReportInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always passed as false here, so the parent only supplies layout params and any
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.frg_report_invite_friends, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgReportInviteFriendsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // missing view. For example, if empty_data and pv_report_loading are found but rc_report is
    // not, id is R.id.rc_report and the later IDs are never checked.
    missingId: {
      id = R.id.empty_data;
      View emptyData = rootView.findViewById(id);
      if (emptyData == null) {
        break missingId;
      }
      ViewEmptyDataBinding binding_emptyData = ViewEmptyDataBinding.bind(emptyData);

      id = R.id.pv_report_loading;
      View pvReportLoading = rootView.findViewById(id);
      if (pvReportLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvReportLoading = ViewLoadingBinding.bind(pvReportLoading);

      id = R.id.rc_report;
      RecyclerView rcReport = rootView.findViewById(id);
      if (rcReport == null) {
        break missingId;
      }

      id = R.id.refresh_report;
      SwipeRefreshLayout refreshReport = rootView.findViewById(id);
      if (refreshReport == null) {
        break missingId;
      }

      id = R.id.tv_invited_mobile;
      MTextView tvInvitedMobile = rootView.findViewById(id);
      if (tvInvitedMobile == null) {
        break missingId;
      }

      return new FrgReportInviteFriendsBinding((RelativeLayout) rootView, binding_emptyData,
          binding_pvReportLoading, rcReport, refreshReport, tvInvitedMobile);
    }
    // Reached only through a break; getResourceName turns the stored numeric ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
