/*
 * Binds the view_call_notification layout, whose LinearLayout root contains an AppCompatImageView,
 * a ProgressView, two bold text views and a JustifiedTextView. The inflate overloads create the
 * tree and pass its root to bind. bind resolves the five child ids in a fixed order and stops at
 * the first one missing, throwing with its name. Otherwise it fills every final field through the
 * private constructor, and getRoot returns the same root that bind received.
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

public final class ViewCallNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvCounselorCall;

  @NonNull
  public final ProgressView pvLoadingPicCall;

  @NonNull
  public final MTextViewBold tvCall;

  @NonNull
  public final JustifiedTextView tvConsultCancel;

  @NonNull
  public final MTextViewBold tvCounselorNameCall;

  private ViewCallNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvCounselorCall, @NonNull ProgressView pvLoadingPicCall,
      @NonNull MTextViewBold tvCall, @NonNull JustifiedTextView tvConsultCancel,
      @NonNull MTextViewBold tvCounselorNameCall) {
    this.rootView = rootView;
    this.imvCounselorCall = imvCounselorCall;
    this.pvLoadingPicCall = pvLoadingPicCall;
    this.tvCall = tvCall;
    this.tvConsultCancel = tvConsultCancel;
    this.tvCounselorNameCall = tvCounselorNameCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_call_notification, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here, after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallNotificationBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imv_counselor_call;
      AppCompatImageView imvCounselorCall = rootView.findViewById(id);
      if (imvCounselorCall == null) {
        break missingId;
      }

      id = R.id.pv_loading_pic_call;
      ProgressView pvLoadingPicCall = rootView.findViewById(id);
      if (pvLoadingPicCall == null) {
        break missingId;
      }

      id = R.id.tv_call;
      // The result is cast to MTextViewBold on assignment. A view with this id but of another type
      // throws ClassCastException rather than taking the missing-id path.
      MTextViewBold tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_consult_cancel;
      JustifiedTextView tvConsultCancel = rootView.findViewById(id);
      if (tvConsultCancel == null) {
        break missingId;
      }

      id = R.id.tv_counselor_name_call;
      MTextViewBold tvCounselorNameCall = rootView.findViewById(id);
      if (tvCounselorNameCall == null) {
        break missingId;
      }

      return new ViewCallNotificationBinding((LinearLayout) rootView, imvCounselorCall,
          pvLoadingPicCall, tvCall, tvConsultCancel, tvCounselorNameCall);
    }
    // Example: a layout lacking tv_consult_cancel passes the first three checks and leaves id at
    // that resource. The tv_counselor_name_call lookup is skipped, and the message names
    // tv_consult_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
