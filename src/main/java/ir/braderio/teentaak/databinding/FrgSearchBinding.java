/*
 * Wraps the layout frg_search, whose root is a LinearLayout, in an object with typed references to
 * its search controls, result list and two nested bindings for the empty and loading states.
 * Callers get an instance from inflate, which builds the tree from the layout, or from bind, which
 * works on an existing tree. bind checks the child IDs in a fixed order and throws on the first
 * one that is absent. The root is also exposed as llSearch, so there are two fields that refer to
 * one view.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MButton;
import ir.norsabex.lib.View.MEditText;

public final class FrgSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MButton btnSearchName;

  @NonNull
  public final MButton btnSearchTag;

  @NonNull
  public final MEditText edtSearch;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final AppCompatImageView imgSearch;

  /**
   * This holds the same object as rootView, because bind passes the cast root for both, so changes
   * made through llSearch apply to getRoot() as well.
   */
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchBar;

  /**
   * This is the nested binding built from the view with ID pv_search_empty, not the view itself.
   */
  @NonNull
  public final ViewEmptyDataBinding pvSearchEmpty;

  /**
   * This is the nested binding built from the view with ID pv_search_loading.
   */
  @NonNull
  public final ViewLoadingBinding pvSearchLoading;

  @NonNull
  public final RecyclerView rcSearchResult;

  @NonNull
  public final AppCompatImageView voiceSearch;

  private FrgSearchBinding(@NonNull LinearLayout rootView, @NonNull MButton btnSearchName,
      @NonNull MButton btnSearchTag, @NonNull MEditText edtSearch,
      @NonNull AppCompatImageView imgClear, @NonNull AppCompatImageView imgSearch,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchBar,
      @NonNull ViewEmptyDataBinding pvSearchEmpty, @NonNull ViewLoadingBinding pvSearchLoading,
      @NonNull RecyclerView rcSearchResult, @NonNull AppCompatImageView voiceSearch) {
    this.rootView = rootView;
    this.btnSearchName = btnSearchName;
    this.btnSearchTag = btnSearchTag;
    this.edtSearch = edtSearch;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.llSearch = llSearch;
    this.llSearchBar = llSearchBar;
    this.pvSearchEmpty = pvSearchEmpty;
    this.pvSearchLoading = pvSearchLoading;
    this.rcSearchResult = rcSearchResult;
    this.voiceSearch = voiceSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root has no layout params from a
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always passed as false, so the parent only shapes the root's layout params;
    // attaching, when requested, happens in addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgSearchBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the remaining lookups and leaves id set to the ID
    // that failed. For example, a layout lacking img_clear stops after btn_search_name,
    // btn_search_tag and edt_search are found, and reports img_clear.
    missingId: {
      id = R.id.btn_search_name;
      MButton btnSearchName = rootView.findViewById(id);
      if (btnSearchName == null) {
        break missingId;
      }

      id = R.id.btn_search_tag;
      MButton btnSearchTag = rootView.findViewById(id);
      if (btnSearchTag == null) {
        break missingId;
      }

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

      // The root layout itself is the ll_search view.
      LinearLayout llSearch = (LinearLayout) rootView;

      // The root cast just above happens mid-sequence. A root that is not a LinearLayout therefore
      // throws ClassCastException before ll_search_bar and the later IDs are checked, and the
      // missing-view message is not reached.
      id = R.id.ll_search_bar;
      LinearLayout llSearchBar = rootView.findViewById(id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.pv_search_empty;
      View pvSearchEmpty = rootView.findViewById(id);
      if (pvSearchEmpty == null) {
        break missingId;
      }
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

      // The second cast of rootView matches the one made for llSearch, so both constructor
      // arguments are the same object.
      return new FrgSearchBinding((LinearLayout) rootView, btnSearchName, btnSearchTag, edtSearch,
          imgClear, imgSearch, llSearch, llSearchBar, binding_pvSearchEmpty, binding_pvSearchLoading,
          rcSearchResult, voiceSearch);
    }
    // id still holds the ID from the last assignment before the break, and getResourceName gives
    // its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
