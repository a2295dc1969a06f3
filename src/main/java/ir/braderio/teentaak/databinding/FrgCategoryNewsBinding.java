/*
 * Binds the frg_category_news layout, whose root is a CoordinatorLayout. It holds an included
 * empty-state layout, an included loading layout, two separate RecyclerViews and a
 * SwipeRefreshLayout. The inflate overloads inflate the layout and delegate to bind. bind finds
 * each view by id and either returns a fully populated instance or throws, naming the first
 * missing id.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;

public final class FrgCategoryNewsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included empty-state layout; its own bind runs during lookup and can
   * throw for its own missing children.
   */
  @NonNull
  public final ViewEmptyDataBinding emptyNewsData;

  @NonNull
  public final ViewLoadingBinding pvNewsLoading;

  @NonNull
  public final RecyclerView rcCategoryNews;

  /**
   * Distinct from rcCategoryNews: both lists are looked up by separate ids and must both exist for
   * binding to succeed.
   */
  @NonNull
  public final RecyclerView rcNews;

  @NonNull
  public final SwipeRefreshLayout refreshCategoryNews;

  private FrgCategoryNewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewEmptyDataBinding emptyNewsData, @NonNull ViewLoadingBinding pvNewsLoading,
      @NonNull RecyclerView rcCategoryNews, @NonNull RecyclerView rcNews,
      @NonNull SwipeRefreshLayout refreshCategoryNews) {
    this.rootView = rootView;
    this.emptyNewsData = emptyNewsData;
    this.pvNewsLoading = pvNewsLoading;
    this.rcCategoryNews = rcCategoryNews;
    this.rcNews = rcNews;
    this.refreshCategoryNews = refreshCategoryNews;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgCategoryNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container: no layout params are taken from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCategoryNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when attachToParent is true. inflate would otherwise return the
    // parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.frg_category_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgCategoryNewsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id is updated before each one. Breaking out leaves id
    // pointing at the first view not found.
    missingId: {
      id = R.id.empty_news_data;
      View emptyNewsData = rootView.findViewById(id);
      if (emptyNewsData == null) {
        break missingId;
      }
      ViewEmptyDataBinding binding_emptyNewsData = ViewEmptyDataBinding.bind(emptyNewsData);

      id = R.id.pv_news_loading;
      View pvNewsLoading = rootView.findViewById(id);
      if (pvNewsLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvNewsLoading = ViewLoadingBinding.bind(pvNewsLoading);

      id = R.id.rc_category_news;
      RecyclerView rcCategoryNews = rootView.findViewById(id);
      if (rcCategoryNews == null) {
        break missingId;
      }

      id = R.id.rc_news;
      RecyclerView rcNews = rootView.findViewById(id);
      if (rcNews == null) {
        break missingId;
      }

      id = R.id.refresh_category_news;
      SwipeRefreshLayout refreshCategoryNews = rootView.findViewById(id);
      if (refreshCategoryNews == null) {
        break missingId;
      }

      // The cast ties this binding to a CoordinatorLayout root; a layout with a different root
      // type throws ClassCastException.
      return new FrgCategoryNewsBinding((CoordinatorLayout) rootView, binding_emptyNewsData,
          binding_pvNewsLoading, rcCategoryNews, rcNews, refreshCategoryNews);
    }
    // Example: with empty_news_data and pv_news_loading present but rc_category_news missing, the
    // message ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
