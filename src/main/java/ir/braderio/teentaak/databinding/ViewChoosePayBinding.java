/*
 * Gives typed access to the view_choose_pay layout: a RelativeLayout root, two LinearLayout
 * containers and three MTextViewBold views. inflate builds the tree, then bind finds each view by
 * id in field order. bind either returns a binding holding all five or throws naming the first id
 * it could not find. The fields are set once at construction, so callers can read them without
 * null checks.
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
import ir.norsabex.lib.View.MTextViewBold;

public final class ViewChoosePayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPayPrice;

  @NonNull
  public final LinearLayout llPayPriceCredit;

  @NonNull
  public final MTextViewBold tvPayDesc;

  @NonNull
  public final MTextViewBold tvPayPrice;

  @NonNull
  public final MTextViewBold tvPayPriceCredit;

  private ViewChoosePayBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llPayPrice,
      @NonNull LinearLayout llPayPriceCredit, @NonNull MTextViewBold tvPayDesc,
      @NonNull MTextViewBold tvPayPrice, @NonNull MTextViewBold tvPayPriceCredit) {
    this.rootView = rootView;
    this.llPayPrice = llPayPrice;
    this.llPayPriceCredit = llPayPriceCredit;
    this.tvPayDesc = tvPayDesc;
    this.tvPayPrice = tvPayPrice;
    this.tvPayPriceCredit = tvPayPriceCredit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChoosePayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not fitted to any container, and the view is
    // left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChoosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_choose_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChoosePayBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks to the throw after this block. For example, if tv_pay_desc and
    // tv_pay_price are both missing, binding stops at tv_pay_desc and only that name is reported.
    missingId: {
      id = R.id.ll_pay_price;
      LinearLayout llPayPrice = rootView.findViewById(id);
      if (llPayPrice == null) {
        break missingId;
      }

      id = R.id.ll_pay_price_credit;
      LinearLayout llPayPriceCredit = rootView.findViewById(id);
      if (llPayPriceCredit == null) {
        break missingId;
      }

      id = R.id.tv_pay_desc;
      MTextViewBold tvPayDesc = rootView.findViewById(id);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      MTextViewBold tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_price_credit;
      MTextViewBold tvPayPriceCredit = rootView.findViewById(id);
      if (tvPayPriceCredit == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout, else a ClassCastException is thrown.
      return new ViewChoosePayBinding((RelativeLayout) rootView, llPayPrice, llPayPriceCredit,
          tvPayDesc, tvPayPrice, tvPayPriceCredit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
