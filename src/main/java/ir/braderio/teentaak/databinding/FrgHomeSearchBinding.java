/*
 * Exposes the search screen layout as typed fields, including two nested bindings for included
 * sub-layouts that show the empty-result and loading states. The inflate methods inflate the
 * layout and pass its root to bind. bind looks up nine children by ID in a fixed order and wraps
 * the two included views in their own binding classes. It builds the object only when every lookup
 * succeeds; the first missing ID is reported in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MEditText;
import ir.norsabex.lib.View.ProgressView;

public final class FrgHomeSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MEditText edtSearch;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final AppCompatImageView imgSearch;

  /**
   * Refers to the same object as the root, so llSearch and getRoot() are one view.
   */
  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final LinearLayout llSearchBar;

  @NonNull
  public final ProgressView pvPagination;

  /**
   * Holds the binding of an included sub-layout rather than a view. Its root is the view found
   * under pv_search_empty.
   */
  @NonNull
  public final ViewEmptyDataBinding pvSearchEmpty;

  @NonNull
  public final ViewLoadingBinding pvSearchLoading;

  @NonNull
  public final RecyclerView rcSearchResult;

  @NonNull
  public final AppCompatImageView voiceSearch;

  private FrgHomeSearchBinding(@NonNull RelativeLayout rootView, @NonNull MEditText edtSearch,
      @NonNull AppCompatImageView imgClear, @NonNull AppCompatImageView imgSearch,
      @NonNull RelativeLayout llSearch, @NonNull LinearLayout llSearchBar,
      @NonNull ProgressView pvPagination, @NonNull ViewEmptyDataBinding pvSearchEmpty,
      @NonNull ViewLoadingBinding pvSearchLoading, @NonNull RecyclerView rcSearchResult,
      @NonNull AppCompatImageView voiceSearch) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.llSearch = llSearch;
    this.llSearchBar = llSearchBar;
    this.pvPagination = pvPagination;
    this.pvSearchEmpty = pvSearchEmpty;
    this.pvSearchLoading = pvSearchLoading;
    this.rcSearchResult = rcSearchResult;
    this.voiceSearch = voiceSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is created detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent, but not attaching, gives the root proper layout params.
    // Attaching is then done by hand, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.frg_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgHomeSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that was being searched.
    missingId: {
      id = R.id.edt_search;
      MEditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.img_clear;
      AppCompatImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_search;
      AppCompatImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      // Taken from rootView itself with no lookup or null check. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout llSearch = (RelativeLayout) rootView;

      id = R.id.ll_search_bar;
      LinearLayout llSearchBar = rootView.findViewById(id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.pvPagination;
      ProgressView pvPagination = rootView.findViewById(id);
      if (pvPagination == null) {
        break missingId;
      }

      id = R.id.pv_search_empty;
      // An included layout is found as a plain View, because only its root is known here.
      // ViewEmptyDataBinding.bind then wraps it.
      View pvSearchEmpty = rootView.findViewById(id);
      if (pvSearchEmpty == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a non-null view.
      // Any exception it throws leaves this method directly.
      ViewEmptyDataBinding binding_pvSearchEmpty = ViewEmptyDataBinding.bind(pvSearchEmpty);

      id = R.id.pv_search_loading;
      View pvSearchLoading = rootView.findViewById(id);
      if (pvSearchLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvSearchLoading = ViewLoadingBinding.bind(pvSearchLoading);

      id = R.id.rc_search_result;
      RecyclerView rcSearchResult = rootView.findViewById(id);
      if (rcSearchResult == null) {
        break missingId;
      }

      id = R.id.voice_search;
      AppCompatImageView voiceSearch = rootView.findViewById(id);
      if (voiceSearch == null) {
        break missingId;
      }

      // rootView appears twice, once as the binding's root and once as llSearch.
      return new FrgHomeSearchBinding((RelativeLayout) rootView, edtSearch, imgClear, imgSearch,
          llSearch, llSearchBar, pvPagination, binding_pvSearchEmpty, binding_pvSearchLoading,
          rcSearchResult, voiceSearch);
    }
    // Resolves the failing numeric ID to its package:type/entry resource name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
