/*
 * Binds the view_reserve_call layout, exposing a bold text view field named btnSubmit, an edit
 * text, a MaterialSpinner and two text views under a RelativeLayout root. inflate creates the tree
 * and attaches it if asked, then bind looks the five ids up in a fixed order. It returns the
 * binding only when all are found, so every public field is non-null on any instance.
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

/**
 * BindClass Represents a top level binding for view_reserve_call.xml. Use {@link
 * ViewReserveCallBinding}.
 */
public final class ViewReserveCallBinding implements ViewBinding {
  /** rootView Will be returned by {@link ViewReserveCallBinding#getRoot()}. */
  @NonNull private final RelativeLayout rootView;

  /**
   * Typed as a bold text view rather than a button; the view under btn_submit must be of that
   * class or the lookup fails with ClassCastException.
   */
  @NonNull public final MTextViewBold btnSubmit;

  @NonNull public final MEditText etSubject;

  @NonNull public final MaterialSpinner spinner;

  @NonNull public final MTextView tvError;

  @NonNull public final MTextView tvPrice;

  private ViewReserveCallBinding(
      @NonNull RelativeLayout rootView,
      @NonNull MTextViewBold btnSubmit,
      @NonNull MEditText etSubject,
      @NonNull MaterialSpinner spinner,
      @NonNull MTextView tvError,
      @NonNull MTextView tvPrice) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etSubject = etSubject;
    this.spinner = spinner;
    this.tvError = tvError;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReserveCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReserveCallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does when asked, and throws NullPointerException
    // if parent is null.
    View root = inflater.inflate(R.layout.view_reserve_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReserveCallBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in `id`.
    int id;
    // The block ends in a return, so the code after it runs only when a break has left the id of
    // the view that was not found.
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

      return new ViewReserveCallBinding((RelativeLayout) rootView, btnSubmit, etSubject, spinner,
          tvError, tvPrice);
    }
    // For example, a missing tv_error leaves tv_price unsearched and produces Missing required
    // view with ID: followed by the name of tv_error in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
