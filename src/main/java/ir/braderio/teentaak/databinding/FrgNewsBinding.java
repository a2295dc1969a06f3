/*
 * Binds the views of the frg_news layout, whose root must be a CoordinatorLayout, to typed final
 * fields. Both inflate overloads end in bind, and bind also accepts a root that was inflated
 * elsewhere. bind looks up each required child by id in a fixed order. It builds the binding only
 * when every lookup succeeds, and otherwise throws, naming the first id it could not find. The
 * binding holds view references and nothing else.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.BannerView;
import ir.norsabex.lib.View.ProgressView;

public final class FrgNewsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind stores the same object in mainLay.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BannerView bvNews;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final CoordinatorLayout mainLay;

  /**
   * A nested binding wrapping the view found under pv_news, not a View itself.
   */
  @NonNull
  public final ViewLoadingBinding pvNews;

  @NonNull
  public final ProgressView pvPagination;

  @NonNull
  public final RecyclerView rcNews;

  @NonNull
  public final SwipeRefreshLayout refreshNews;

  private FrgNewsBinding(@NonNull CoordinatorLayout rootView, @NonNull BannerView bvNews,
      @NonNull CardView cvBanner, @NonNull CoordinatorLayout mainLay,
      @NonNull ViewLoadingBinding pvNews, @NonNull ProgressView pvPagination,
      @NonNull RecyclerView rcNews, @NonNull SwipeRefreshLayout refreshNews) {
    this.rootView = rootView;
    this.bvNews = bvNews;
    this.cvBanner = cvBanner;
    this.mainLay = mainLay;
    this.pvNews = pvNews;
    this.pvPagination = pvPagination;
    this.rcNews = rcNews;
    this.refreshNews = refreshNews;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // happens in the addView call below, and attachToParent true with a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.frg_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgNewsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bv_news;
      BannerView bvNews = rootView.findViewById(id);
      if (bvNews == null) {
        break missingId;
      }

      id = R.id.cv_banner;
      CardView cvBanner = rootView.findViewById(id);
      if (cvBanner == null) {
        break missingId;
      }

      // No id lookup here: the root itself becomes mainLay, so this cast throws ClassCastException
      // when bind is given a root of another type.
      CoordinatorLayout mainLay = (CoordinatorLayout) rootView;

      id = R.id.pv_news;
      View pvNews = rootView.findViewById(id);
      if (pvNews == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvNews = ViewLoadingBinding.bind(pvNews);

      id = R.id.pvPagination;
      ProgressView pvPagination = rootView.findViewById(id);
      if (pvPagination == null) {
        break missingId;
      }

      id = R.id.rc_news;
      RecyclerView rcNews = rootView.findViewById(id);
      if (rcNews == null) {
        break missingId;
      }

      id = R.id.refresh_news;
      SwipeRefreshLayout refreshNews = rootView.findViewById(id);
      if (refreshNews == null) {
        break missingId;
      }

      return new FrgNewsBinding((CoordinatorLayout) rootView, bvNews, cvBanner, mainLay,
          binding_pvNews, pvPagination, rcNews, refreshNews);
    }
    // Reached only through a break. For example, if rc_news is absent, id still holds R.id.rc_news
    // and the message ends with a resource name of the form package:id/rc_news.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
