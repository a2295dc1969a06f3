/*
 * Binds the waiting screen layout under a RelativeLayout root. It holds a submit button, a code
 * entry field, a header image and a loading view. It also holds bold text views for back, interval
 * time, interval zero and resend, plus plain text views for phone and text. inflate produces the
 * tree and always ends in bind. bind resolves ten ids in a fixed order and wraps the loading view
 * in its own binding, then returns a holder with every field set or throws naming the first id it
 * could not find.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FrgWaitingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btnSubmitWaiting;

  @NonNull
  public final MEditText etWaitingCode;

  @NonNull
  public final AppCompatImageView imgTopHeader;

  @NonNull
  public final ViewLoadingBinding pvWaiting;

  @NonNull
  public final MTextViewBold tvWaitingBack;

  @NonNull
  public final MTextViewBold tvWaitingIntervalTime;

  @NonNull
  public final MTextViewBold tvWaitingIntervalZero;

  @NonNull
  public final MTextView tvWaitingPhone;

  @NonNull
  public final MTextViewBold tvWaitingResend;

  @NonNull
  public final MTextView tvWaitingText;

  private FrgWaitingBinding(@NonNull RelativeLayout rootView, @NonNull MButton btnSubmitWaiting,
      @NonNull MEditText etWaitingCode, @NonNull AppCompatImageView imgTopHeader,
      @NonNull ViewLoadingBinding pvWaiting, @NonNull MTextViewBold tvWaitingBack,
      @NonNull MTextViewBold tvWaitingIntervalTime, @NonNull MTextViewBold tvWaitingIntervalZero,
      @NonNull MTextView tvWaitingPhone, @NonNull MTextViewBold tvWaitingResend,
      @NonNull MTextView tvWaitingText) {
    this.rootView = rootView;
    this.btnSubmitWaiting = btnSubmitWaiting;
    this.etWaitingCode = etWaitingCode;
    this.imgTopHeader = imgTopHeader;
    this.pvWaiting = pvWaiting;
    this.tvWaitingBack = tvWaitingBack;
    this.tvWaitingIntervalTime = tvWaitingIntervalTime;
    this.tvWaitingIntervalZero = tvWaitingIntervalZero;
    this.tvWaitingPhone = tvWaitingPhone;
    this.tvWaitingResend = tvWaitingResend;
    this.tvWaitingText = tvWaitingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens afterwards
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frg_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgWaitingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, and a null result breaks out of the labeled block, so the
    // code after the block sees the id of the missing view.
    missingId: {
      id = R.id.btn_submit_waiting;
      MButton btnSubmitWaiting = (MButton) rootView.findViewById(id);
      if (btnSubmitWaiting == null) {
        break missingId;
      }

      id = R.id.et_waiting_code;
      MEditText etWaitingCode = (MEditText) rootView.findViewById(id);
      if (etWaitingCode == null) {
        break missingId;
      }

      id = R.id.img_top_header;
      AppCompatImageView imgTopHeader = (AppCompatImageView) rootView.findViewById(id);
      if (imgTopHeader == null) {
        break missingId;
      }

      id = R.id.pv_waiting;
      // Held as a plain View because only its ViewLoadingBinding, built just below, is kept in the
      // pvWaiting field.
      View pvWaiting = rootView.findViewById(id);
      if (pvWaiting == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvWaiting = ViewLoadingBinding.bind(pvWaiting);

      id = R.id.tv_waiting_back;
      MTextViewBold tvWaitingBack = (MTextViewBold) rootView.findViewById(id);
      if (tvWaitingBack == null) {
        break missingId;
      }

      id = R.id.tv_waiting_interval_time;
      MTextViewBold tvWaitingIntervalTime = (MTextViewBold) rootView.findViewById(id);
      if (tvWaitingIntervalTime == null) {
        break missingId;
      }

      id = R.id.tv_waiting_interval_zero;
      MTextViewBold tvWaitingIntervalZero = (MTextViewBold) rootView.findViewById(id);
      if (tvWaitingIntervalZero == null) {
        break missingId;
      }

      id = R.id.tv_waiting_phone;
      MTextView tvWaitingPhone = (MTextView) rootView.findViewById(id);
      if (tvWaitingPhone == null) {
        break missingId;
      }

      id = R.id.tv_waiting_resend;
      MTextViewBold tvWaitingResend = (MTextViewBold) rootView.findViewById(id);
      if (tvWaitingResend == null) {
        break missingId;
      }

      id = R.id.tv_waiting_text;
      MTextView tvWaitingText = (MTextView) rootView.findViewById(id);
      if (tvWaitingText == null) {
        break missingId;
      }

      // The four MTextViewBold fields and the two MTextView fields share types, so the compiler
      // cannot catch two of them passed in swapped order; keep this list in constructor order.
      return new FrgWaitingBinding((RelativeLayout) rootView, btnSubmitWaiting, etWaitingCode,
          imgTopHeader, binding_pvWaiting, tvWaitingBack, tvWaitingIntervalTime,
          tvWaitingIntervalZero, tvWaitingPhone, tvWaitingResend, tvWaitingText);
    }
    // Example: if et_waiting_code is absent, the break comes right after btn_submit_waiting was
    // found, id holds R.id.et_waiting_code, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
