/*
 * Holds typed references to the frg_poll layout: a CardView, a RecyclerView, a bold text view, an
 * included loading layout, and the CoordinatorLayout root, which is also exposed as mainLay.
 * inflate builds the layout and passes its root to bind. bind checks each id in order, binds the
 * included layout through ViewLoadingBinding, and throws naming the first view it cannot find.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextViewBold;

public final class FrgPollBinding implements ViewBinding {
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  @NonNull
  public final androidx.cardview.widget.CardView cardViewPollQuestion;

  /**
   * Same object as rootView; bind assigns both from the root it was given.
   */
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout mainLay;

  /**
   * Wraps the included loading layout so its inner views are reachable through this field.
   */
  @NonNull
  public final ViewLoadingBinding pvPollLoading;

  @NonNull
  public final RecyclerView rvPollOptions;

  @NonNull
  public final MTextViewBold tvPollQuestion;

  private FrgPollBinding(
      @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
      @NonNull CardView cardViewPollQuestion,
      @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout mainLay,
      @NonNull ViewLoadingBinding pvPollLoading, @NonNull RecyclerView rvPollOptions,
      @NonNull MTextViewBold tvPollQuestion) {
    this.rootView = rootView;
    this.cardViewPollQuestion = cardViewPollQuestion;
    this.mainLay = mainLay;
    this.pvPollLoading = pvPollLoading;
    this.rvPollOptions = rvPollOptions;
    this.tvPollQuestion = tvPollQuestion;
  }

  @Override
  @NonNull
  public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; with attachToParent true it is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgPollBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the exception after the block.
    int id;
    // The card is looked up before the root is cast. A layout lacking the card therefore reports
    // the missing id, even if its root is also the wrong type.
    missingId: {
      id = R.id.cardViewPollQuestion;
      CardView cardViewPollQuestion = rootView.findViewById(id);
      if (cardViewPollQuestion == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view exception, if the root is not a
      // CoordinatorLayout.
      androidx.coordinatorlayout.widget.CoordinatorLayout mainLay = (androidx.coordinatorlayout.widget.CoordinatorLayout) rootView;

      id = R.id.pv_poll_loading;
      View pvPollLoading = rootView.findViewById(id);
      if (pvPollLoading == null) {
        break missingId;
      }
      // Binding happens only after the included root was found, so the nested bind never receives
      // null.
      ViewLoadingBinding binding_pvPollLoading = ViewLoadingBinding.bind(pvPollLoading);

      id = R.id.rvPollOptions;
      RecyclerView rvPollOptions = rootView.findViewById(id);
      if (rvPollOptions == null) {
        break missingId;
      }

      id = R.id.tvPollQuestion;
      MTextViewBold tvPollQuestion = rootView.findViewById(id);
      if (tvPollQuestion == null) {
        break missingId;
      }

      return new FrgPollBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView,
          cardViewPollQuestion, mainLay, binding_pvPollLoading, rvPollOptions, tvPollQuestion);
    }
    // id still holds the last lookup attempted. For example, if pv_poll_loading is absent, the
    // earlier card lookup has already succeeded and the message names pv_poll_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
