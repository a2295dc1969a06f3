/*
 * Gives typed access to the view_convert_score layout: a RelativeLayout root, one LinearLayout and
 * two MTextView views. inflate builds the tree and bind resolves the three views by id. bind
 * returns a binding only when all are present and otherwise throws a NullPointerException naming
 * the first missing id.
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

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;

public final class ViewConvertScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final MTextView tvConvert;

  @NonNull
  public final MTextView tvConvertCancel;

  private ViewConvertScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContactUs, @NonNull MTextView tvConvert,
      @NonNull MTextView tvConvertCancel) {
    this.rootView = rootView;
    this.llContactUs = llContactUs;
    this.tvConvert = tvConvert;
    this.tvConvertCancel = tvConvertCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConvertScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and its layout params are not fitted
    // to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConvertScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_convert_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConvertScoreBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run ll_contact_us, tv_convert, tv_convert_cancel. If tv_convert is the first null,
    // tv_convert_cancel is never searched and tv_convert is named in the error.
    missingId: {
      id = R.id.ll_contact_us;
      LinearLayout llContactUs = rootView.findViewById(id);
      if (llContactUs == null) {
        break missingId;
      }

      id = R.id.tv_convert;
      MTextView tvConvert = rootView.findViewById(id);
      if (tvConvert == null) {
        break missingId;
      }

      id = R.id.tv_convert_cancel;
      MTextView tvConvertCancel = rootView.findViewById(id);
      if (tvConvertCancel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; another root type throws
      // ClassCastException here.
      return new ViewConvertScoreBinding((RelativeLayout) rootView, llContactUs, tvConvert,
          tvConvertCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
