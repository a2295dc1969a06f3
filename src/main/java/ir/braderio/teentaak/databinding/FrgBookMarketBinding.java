/*
 * Binds the frg_book_market layout, whose root is a CoordinatorLayout, to typed fields. bind looks
 * up each child by id in a fixed order. Two of the children are included sub-layouts: they are
 * found as plain Views and wrapped with ViewEmptyDataBinding.bind and ViewLoadingBinding.bind, so
 * their inner views are reached through nested bindings. mainLay is the root itself and needs no
 * lookup. The first id not found stops binding and raises NullPointerException naming that id.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;

public final class FrgBookMarketBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewEmptyDataBinding emptyVitrinBookData;

  @NonNull
  public final FrameLayout frameVitrinBook;

  /**
   * Refers to the root view itself, so mainLay and getRoot() return the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout mainLay;

  @NonNull
  public final ViewLoadingBinding pvVitrinBookLoading;

  @NonNull
  public final RecyclerView rcVitrinBook;

  @NonNull
  public final RecyclerView rcVitrinBookFilter;

  @NonNull
  public final SwipeRefreshLayout refreshVitrinBook;

  private FrgBookMarketBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewEmptyDataBinding emptyVitrinBookData, @NonNull FrameLayout frameVitrinBook,
      @NonNull CoordinatorLayout mainLay, @NonNull ViewLoadingBinding pvVitrinBookLoading,
      @NonNull RecyclerView rcVitrinBook, @NonNull RecyclerView rcVitrinBookFilter,
      @NonNull SwipeRefreshLayout refreshVitrinBook) {
    this.rootView = rootView;
    this.emptyVitrinBookData = emptyVitrinBookData;
    this.frameVitrinBook = frameVitrinBook;
    this.mainLay = mainLay;
    this.pvVitrinBookLoading = pvVitrinBookLoading;
    this.rcVitrinBook = rcVitrinBook;
    this.rcVitrinBookFilter = rcVitrinBookFilter;
    this.refreshVitrinBook = refreshVitrinBook;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgBookMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgBookMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so it can supply layout parameters; attaching happens below so that bind
    // always gets the layout root, never the parent.
    View root = inflater.inflate(R.layout.frg_book_market, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgBookMarketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_vitrin_book_data;
      // Found as a plain View and wrapped only after the null check, so ViewEmptyDataBinding.bind
      // is never handed null.
      View emptyVitrinBookData = rootView.findViewById(id);
      if (emptyVitrinBookData == null) {
        break missingId;
      }
      ViewEmptyDataBinding binding_emptyVitrinBookData = ViewEmptyDataBinding.bind(emptyVitrinBookData);

      id = R.id.frame_vitrin_book;
      FrameLayout frameVitrinBook = rootView.findViewById(id);
      if (frameVitrinBook == null) {
        break missingId;
      }

      // A cast, not a lookup, so this entry can never be the missing id; a root of another type
      // throws ClassCastException here, before the later lookups run.
      CoordinatorLayout mainLay = (CoordinatorLayout) rootView;

      id = R.id.pv_vitrin_book_loading;
      View pvVitrinBookLoading = rootView.findViewById(id);
      if (pvVitrinBookLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvVitrinBookLoading = ViewLoadingBinding.bind(pvVitrinBookLoading);

      id = R.id.rc_vitrin_book;
      RecyclerView rcVitrinBook = rootView.findViewById(id);
      if (rcVitrinBook == null) {
        break missingId;
      }

      id = R.id.rc_vitrin_book_filter;
      RecyclerView rcVitrinBookFilter = rootView.findViewById(id);
      if (rcVitrinBookFilter == null) {
        break missingId;
      }

      id = R.id.refresh_vitrin_book;
      SwipeRefreshLayout refreshVitrinBook = rootView.findViewById(id);
      if (refreshVitrinBook == null) {
        break missingId;
      }

      return new FrgBookMarketBinding((CoordinatorLayout) rootView, binding_emptyVitrinBookData,
          frameVitrinBook, mainLay, binding_pvVitrinBookLoading, rcVitrinBook, rcVitrinBookFilter,
          refreshVitrinBook);
    }
    // id still holds the failed lookup. For example, if both includes and frame_vitrin_book were
    // found but rc_vitrin_book was not, id is R.id.rc_vitrin_book and the last two ids are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
