/*
 * Binds the view_cancel_reserve layout, a LinearLayout root with seven required children: a
 * counselor image, its ProgressView, two JustifiedTextViews and three bold text views including
 * tvYes and tvNo. Callers get an instance from an inflate overload, which builds the tree and
 * delegates to bind, or from bind directly on an existing tree. bind resolves all seven ids in
 * field order before constructing, so a partially bound instance cannot exist. Any missing child
 * aborts with a NullPointerException naming it.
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

public final class ViewCancelReserveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvCounselor;

  @NonNull
  public final ProgressView pvLoadingPicCounselor;

  @NonNull
  public final JustifiedTextView tvConsultDescription;

  @NonNull
  public final JustifiedTextView tvConsultMsg;

  @NonNull
  public final MTextViewBold tvCounselorName;

  @NonNull
  public final MTextViewBold tvNo;

  @NonNull
  public final MTextViewBold tvYes;

  /**
   * Private, so only bind can create an instance, and only after every lookup has succeeded. All
   * seven fields are final and fixed for the instance's life.
   */
  private ViewCancelReserveBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvCounselor, @NonNull ProgressView pvLoadingPicCounselor,
      @NonNull JustifiedTextView tvConsultDescription, @NonNull JustifiedTextView tvConsultMsg,
      @NonNull MTextViewBold tvCounselorName, @NonNull MTextViewBold tvNo,
      @NonNull MTextViewBold tvYes) {
    this.rootView = rootView;
    this.imvCounselor = imvCounselor;
    this.pvLoadingPicCounselor = pvLoadingPicCounselor;
    this.tvConsultDescription = tvConsultDescription;
    this.tvConsultMsg = tvConsultMsg;
    this.tvCounselorName = tvCounselorName;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCancelReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCancelReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView yields the same tree either way. A null parent
    // is allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.view_cancel_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCancelReserveBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imv_counselor;
      // Each lookup that comes back null jumps past the return to the throw below, and none of the
      // later lookups run after a miss.
      AppCompatImageView imvCounselor = rootView.findViewById(id);
      if (imvCounselor == null) {
        break missingId;
      }

      id = R.id.pv_loading_pic_counselor;
      ProgressView pvLoadingPicCounselor = rootView.findViewById(id);
      if (pvLoadingPicCounselor == null) {
        break missingId;
      }

      id = R.id.tv_consult_description;
      JustifiedTextView tvConsultDescription = rootView.findViewById(id);
      if (tvConsultDescription == null) {
        break missingId;
      }

      id = R.id.tv_consult_msg;
      JustifiedTextView tvConsultMsg = rootView.findViewById(id);
      if (tvConsultMsg == null) {
        break missingId;
      }

      id = R.id.tv_counselor_name;
      MTextViewBold tvCounselorName = rootView.findViewById(id);
      if (tvCounselorName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      MTextViewBold tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      // tv_yes is the last lookup, so it is named only when all six earlier children are present.
      MTextViewBold tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root of the tree is another type.
      return new ViewCancelReserveBinding((LinearLayout) rootView, imvCounselor,
          pvLoadingPicCounselor, tvConsultDescription, tvConsultMsg, tvCounselorName, tvNo, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
