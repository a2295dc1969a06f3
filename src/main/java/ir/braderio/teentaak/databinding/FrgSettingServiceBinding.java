/*
 * Binds the views of R.layout.frg_setting_service to typed final fields, so screen code can use
 * them without looking each one up again. Both inflate methods build the tree, attach it only if
 * asked, and pass the root to bind. bind looks up 8 ids in order and wraps pv_setting_loading in a
 * ViewLoadingBinding. It builds the instance only when every lookup succeeds, and otherwise throws
 * with the resource name of the first missing id.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextViewBold;

public final class FrgSettingServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once from a lookup that bind has checked against null, so none is
   * null on a built instance.
   */
  @NonNull
  public final LinearLayout llServiceComplaint;

  @NonNull
  public final LinearLayout llServiceContact;

  @NonNull
  public final LinearLayout llServiceFaq;

  @NonNull
  public final LinearLayout llServiceInvite;

  @NonNull
  public final LinearLayout llServiceNotification;

  /**
   * Nested binding over the subtree found at pv_setting_loading, used in place of a raw View.
   */
  @NonNull
  public final ViewLoadingBinding pvSettingLoading;

  @NonNull
  public final SwitchMaterial swtNotification;

  @NonNull
  public final MTextViewBold tvSettingServiceName;

  private FrgSettingServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llServiceComplaint, @NonNull LinearLayout llServiceContact,
      @NonNull LinearLayout llServiceFaq, @NonNull LinearLayout llServiceInvite,
      @NonNull LinearLayout llServiceNotification, @NonNull ViewLoadingBinding pvSettingLoading,
      @NonNull SwitchMaterial swtNotification, @NonNull MTextViewBold tvSettingServiceName) {
    this.rootView = rootView;
    this.llServiceComplaint = llServiceComplaint;
    this.llServiceContact = llServiceContact;
    this.llServiceFaq = llServiceFaq;
    this.llServiceInvite = llServiceInvite;
    this.llServiceNotification = llServiceNotification;
    this.pvSettingLoading = pvSettingLoading;
    this.swtNotification = swtNotification;
    this.tvSettingServiceName = tvSettingServiceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgSettingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgSettingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root rather than parent. A non-null parent
    // is required when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.frg_setting_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the final cast throws ClassCastException; each child is
   * also cast to its field's type. For example, if ll_service_faq is absent, the third check
   * breaks with id set to its id.
   */
  @NonNull
  public static FrgSettingServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ll_service_complaint;
      LinearLayout llServiceComplaint = (LinearLayout) rootView.findViewById(id);
      if (llServiceComplaint == null) {
        break missingId;
      }

      id = R.id.ll_service_contact;
      LinearLayout llServiceContact = (LinearLayout) rootView.findViewById(id);
      if (llServiceContact == null) {
        break missingId;
      }

      id = R.id.ll_service_faq;
      LinearLayout llServiceFaq = (LinearLayout) rootView.findViewById(id);
      if (llServiceFaq == null) {
        break missingId;
      }

      id = R.id.ll_service_invite;
      LinearLayout llServiceInvite = (LinearLayout) rootView.findViewById(id);
      if (llServiceInvite == null) {
        break missingId;
      }

      id = R.id.ll_service_notification;
      LinearLayout llServiceNotification = (LinearLayout) rootView.findViewById(id);
      if (llServiceNotification == null) {
        break missingId;
      }

      id = R.id.pv_setting_loading;
      View pvSettingLoading = rootView.findViewById(id);
      if (pvSettingLoading == null) {
        break missingId;
      }
      // Wrapped only after the null check, so a missing pv_setting_loading is reported by this
      // method with its own id.
      ViewLoadingBinding binding_pvSettingLoading = ViewLoadingBinding.bind(pvSettingLoading);

      id = R.id.swt_notification;
      SwitchMaterial swtNotification = (SwitchMaterial) rootView.findViewById(id);
      if (swtNotification == null) {
        break missingId;
      }

      id = R.id.tv_setting_service_name;
      MTextViewBold tvSettingServiceName = (MTextViewBold) rootView.findViewById(id);
      if (tvSettingServiceName == null) {
        break missingId;
      }

      return new FrgSettingServiceBinding((RelativeLayout) rootView, llServiceComplaint,
          llServiceContact, llServiceFaq, llServiceInvite, llServiceNotification,
          binding_pvSettingLoading, swtNotification, tvSettingServiceName);
    }
    // Turns the id into its package:type/entry name, such as one ending in id/ll_service_faq, for
    // the message. No binding is built on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
