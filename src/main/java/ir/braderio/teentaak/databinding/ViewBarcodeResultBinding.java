/*
 * Binds the view_barcode_result layout, a LinearLayout root with two MButton children, to final
 * fields. Both inflate overloads end in bind, which finds answer_questions and then
 * see_mokeb_detail. It throws if either is absent and constructs the instance otherwise.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MButton;

public final class ViewBarcodeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MButton answerQuestions;

  @NonNull
  public final MButton seeMokebDetail;

  private ViewBarcodeResultBinding(@NonNull LinearLayout rootView,
      @NonNull MButton answerQuestions, @NonNull MButton seeMokebDetail) {
    this.rootView = rootView;
    this.answerQuestions = answerQuestions;
    this.seeMokebDetail = seeMokebDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBarcodeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBarcodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false, so inflation and attaching stay separate steps. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.view_barcode_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBarcodeResultBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.answer_questions;
      MButton answerQuestions = rootView.findViewById(id);
      if (answerQuestions == null) {
        break missingId;
      }

      id = R.id.see_mokeb_detail;
      MButton seeMokebDetail = rootView.findViewById(id);
      if (seeMokebDetail == null) {
        break missingId;
      }

      // Reached only when both buttons were found. The root is cast to LinearLayout here, which
      // throws ClassCastException if it is some other type.
      return new ViewBarcodeResultBinding((LinearLayout) rootView, answerQuestions,
          seeMokebDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
