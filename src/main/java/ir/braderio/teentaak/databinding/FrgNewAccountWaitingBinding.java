/*
 * Binds the frg_new_account_waiting layout, whose root is a RelativeLayout, to eight typed,
 * required fields. inflate hands the new root to bind. bind looks up each id in sequence and wraps
 * the included loading view in a ViewLoadingBinding. It builds an instance only when every lookup
 * succeeds, otherwise throwing a NullPointerException naming the first missing id. The fields are
 * final and public, and the root is reached only through getRoot.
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

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MButton;
import ir.norsabex.lib.View.MEditText;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;

public final class FrgNewAccountWaitingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btnAccountSubmitWaiting;

  @NonNull
  public final LinearLayout dividerAccountWaiting;

  @NonNull
  public final MEditText etAccountWaitingCode;

  @NonNull
  public final AppCompatImageView imvWaitingBgr;

  /**
   * A binding object over the view under pv_account_waiting, not that view itself, so the view is
   * reached through this binding.
   */
  @NonNull
  public final ViewLoadingBinding pvAccountWaiting;

  /**
   * This field and tvAccountWaitingIntervalZero share the MTextViewBold type, so they are told
   * apart only by their ids and positions.
   */
  @NonNull
  public final MTextViewBold tvAccountWaitingIntervalTime;

  @NonNull
  public final MTextViewBold tvAccountWaitingIntervalZero;

  @NonNull
  public final MTextView tvWaitingPhone;

  /**
   * Private, so every instance comes from bind with all views found. The two MTextViewBold
   * parameters sit next to each other, so exchanging them in the call at the end of bind would
   * compile but cross the fields.
   */
  private FrgNewAccountWaitingBinding(@NonNull RelativeLayout rootView,
      @NonNull MButton btnAccountSubmitWaiting, @NonNull LinearLayout dividerAccountWaiting,
      @NonNull MEditText etAccountWaitingCode, @NonNull AppCompatImageView imvWaitingBgr,
      @NonNull ViewLoadingBinding pvAccountWaiting,
      @NonNull MTextViewBold tvAccountWaitingIntervalTime,
      @NonNull MTextViewBold tvAccountWaitingIntervalZero, @NonNull MTextView tvWaitingPhone) {
    this.rootView = rootView;
    this.btnAccountSubmitWaiting = btnAccountSubmitWaiting;
    this.dividerAccountWaiting = dividerAccountWaiting;
    this.etAccountWaitingCode = etAccountWaitingCode;
    this.imvWaitingBgr = imvWaitingBgr;
    this.pvAccountWaiting = pvAccountWaiting;
    this.tvAccountWaitingIntervalTime = tvAccountWaitingIntervalTime;
    this.tvAccountWaitingIntervalZero = tvAccountWaitingIntervalZero;
    this.tvWaitingPhone = tvWaitingPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgNewAccountWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgNewAccountWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters, and attaching is done explicitly below; a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.frg_new_account_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgNewAccountWaitingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_account_submit_waiting;
      // findViewById is generic, so its result is cast to MButton at this assignment; a view of
      // another type under this id throws ClassCastException instead of being reported as missing.
      MButton btnAccountSubmitWaiting = rootView.findViewById(id);
      if (btnAccountSubmitWaiting == null) {
        break missingId;
      }

      id = R.id.divider_account_waiting;
      LinearLayout dividerAccountWaiting = rootView.findViewById(id);
      if (dividerAccountWaiting == null) {
        break missingId;
      }

      id = R.id.et_account_waiting_code;
      MEditText etAccountWaitingCode = rootView.findViewById(id);
      if (etAccountWaitingCode == null) {
        break missingId;
      }

      id = R.id.imv_waiting_bgr;
      AppCompatImageView imvWaitingBgr = rootView.findViewById(id);
      if (imvWaitingBgr == null) {
        break missingId;
      }

      id = R.id.pv_account_waiting;
      View pvAccountWaiting = rootView.findViewById(id);
      if (pvAccountWaiting == null) {
        break missingId;
      }
      // Built straight after its lookup, before the three text views that follow are checked.
      ViewLoadingBinding binding_pvAccountWaiting = ViewLoadingBinding.bind(pvAccountWaiting);

      id = R.id.tv_account_waiting_interval_time;
      MTextViewBold tvAccountWaitingIntervalTime = rootView.findViewById(id);
      if (tvAccountWaitingIntervalTime == null) {
        break missingId;
      }

      id = R.id.tv_account_waiting_interval_zero;
      // Looked up after tv_account_waiting_interval_time, so if both are absent only the
      // interval_time id is reported.
      MTextViewBold tvAccountWaitingIntervalZero = rootView.findViewById(id);
      if (tvAccountWaitingIntervalZero == null) {
        break missingId;
      }

      id = R.id.tv_waiting_phone;
      MTextView tvWaitingPhone = rootView.findViewById(id);
      if (tvWaitingPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout; the
      // argument order must match the constructor.
      return new FrgNewAccountWaitingBinding((RelativeLayout) rootView, btnAccountSubmitWaiting,
          dividerAccountWaiting, etAccountWaitingCode, imvWaitingBgr, binding_pvAccountWaiting,
          tvAccountWaitingIntervalTime, tvAccountWaitingIntervalZero, tvWaitingPhone);
    }
    // id still holds the lookup that broke out: if et_account_waiting_code is absent, the two
    // earlier views were found and the message names that code field's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
