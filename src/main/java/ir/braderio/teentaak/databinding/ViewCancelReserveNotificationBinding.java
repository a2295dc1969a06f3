/*
 * Binds the view_cancel_reserve_notification layout: a LinearLayout root holding a counselor
 * image, its ProgressView, a JustifiedTextView and a bold name view. It looks up the ids
 * imv_counselor, pv_loading_pic_counselor and tv_counselor_name, which the view_cancel_reserve
 * binding also uses. Each bind searches only beneath the root it is given, so the shared ids
 * resolve within their own tree. Both inflate overloads end in bind, which resolves the four ids
 * in order and throws on the first missing one.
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
import ir.norsabex.lib.View.JustifiedTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class ViewCancelReserveNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvCounselor;

  @NonNull
  public final ProgressView pvLoadingPicCounselor;

  @NonNull
  public final JustifiedTextView tvConsultCancel;

  @NonNull
  public final MTextViewBold tvCounselorName;

  private ViewCancelReserveNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvCounselor, @NonNull ProgressView pvLoadingPicCounselor,
      @NonNull JustifiedTextView tvConsultCancel, @NonNull MTextViewBold tvCounselorName) {
    this.rootView = rootView;
    this.imvCounselor = imvCounselor;
    this.pvLoadingPicCounselor = pvLoadingPicCounselor;
    this.tvConsultCancel = tvConsultCancel;
    this.tvCounselorName = tvCounselorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCancelReserveNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCancelReserveNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cancel_reserve_notification, parent, false);
    if (attachToParent) {
      // Reached only when the caller asked to attach, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCancelReserveNotificationBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imv_counselor;
      AppCompatImageView imvCounselor = rootView.findViewById(id);
      if (imvCounselor == null) {
        break missingId;
      }

      id = R.id.pv_loading_pic_counselor;
      ProgressView pvLoadingPicCounselor = rootView.findViewById(id);
      if (pvLoadingPicCounselor == null) {
        break missingId;
      }

      id = R.id.tv_consult_cancel;
      // The assignment casts to JustifiedTextView, so a view with this id but of another type
      // throws ClassCastException instead of taking the missing-id path.
      JustifiedTextView tvConsultCancel = rootView.findViewById(id);
      if (tvConsultCancel == null) {
        break missingId;
      }

      id = R.id.tv_counselor_name;
      MTextViewBold tvCounselorName = rootView.findViewById(id);
      if (tvCounselorName == null) {
        break missingId;
      }

      return new ViewCancelReserveNotificationBinding((LinearLayout) rootView, imvCounselor,
          pvLoadingPicCounselor, tvConsultCancel, tvCounselorName);
    }
    // For instance, if only tv_counselor_name is absent, the first three lookups succeed and the
    // message names tv_counselor_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
