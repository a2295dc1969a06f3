/*
 * Wraps the reserve-time layout so callers get its submit button, subject field, spinner and four
 * text views as typed fields instead of looking each one up by id. Callers either inflate the
 * layout with one of the inflate methods or pass an already built view to bind. Both paths end in
 * bind, which finds every required child, throws a NullPointerException naming the first one that
 * is absent, and only then builds the instance.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MEditText;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.Spinner.MaterialSpinner;

public final class ViewReserveTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MTextViewBold btnSubmit;

  @NonNull
  public final MEditText etSubject;

  @NonNull
  public final MaterialSpinner spinner;

  @NonNull
  public final MTextView tvDate;

  @NonNull
  public final MTextView tvError;

  @NonNull
  public final MTextView tvPrice;

  @NonNull
  public final MTextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ViewReserveTimeBinding(@NonNull RelativeLayout rootView, @NonNull MTextViewBold btnSubmit,
      @NonNull MEditText etSubject, @NonNull MaterialSpinner spinner, @NonNull MTextView tvDate,
      @NonNull MTextView tvError, @NonNull MTextView tvPrice, @NonNull MTextView tvTime) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etSubject = etSubject;
    this.spinner = spinner;
    this.tvDate = tvDate;
    this.tvError = tvError;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReserveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReserveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when attachment is off so the inflater can build layout params for
    // the root from it; attaching is done separately below.
    View root = inflater.inflate(R.layout.view_reserve_time, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReserveTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      MTextViewBold btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_subject;
      MEditText etSubject = rootView.findViewById(id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.spinner;
      MaterialSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_date;
      MTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_error;
      MTextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_price;
      MTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ViewReserveTimeBinding((RelativeLayout) rootView, btnSubmit, etSubject, spinner,
          tvDate, tvError, tvPrice, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
