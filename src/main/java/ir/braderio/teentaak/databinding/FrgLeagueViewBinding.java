/*
 * Binds the four views of the frg_league_view layout (an image view, a ProgressView, an
 * RtlTabLayout and a ViewPager) to public final fields. inflate builds the layout and hands its
 * root to bind. bind finds each view by id in a fixed order and returns an instance only when all
 * four are found.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.ProgressView;
import ir.norsabex.lib.View.RtlTabLayout;

public final class FrgLeagueViewBinding implements ViewBinding {
  /**
   * This is the top view of the layout, kept private and exposed through getRoot. bind casts its
   * argument to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvLeagueViewBanner;

  @NonNull
  public final ProgressView pvLeagueViewLoading;

  @NonNull
  public final RtlTabLayout tabLeagueView;

  @NonNull
  public final ViewPager vpLeagueViewItem;

  private FrgLeagueViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvLeagueViewBanner,
      @NonNull ProgressView pvLeagueViewLoading, @NonNull RtlTabLayout tabLeagueView,
      @NonNull ViewPager vpLeagueViewItem) {
    this.rootView = rootView;
    this.imvLeagueViewBanner = imvLeagueViewBanner;
    this.pvLeagueViewLoading = pvLeagueViewLoading;
    this.tabLeagueView = tabLeagueView;
    this.vpLeagueViewItem = vpLeagueViewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgLeagueViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgLeagueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_league_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgLeagueViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imv_league_view_banner;
      AppCompatImageView imvLeagueViewBanner = rootView.findViewById(id);
      if (imvLeagueViewBanner == null) {
        break missingId;
      }

      id = R.id.pv_league_view_loading;
      ProgressView pvLeagueViewLoading = rootView.findViewById(id);
      if (pvLeagueViewLoading == null) {
        break missingId;
      }

      id = R.id.tab_league_view;
      RtlTabLayout tabLeagueView = rootView.findViewById(id);
      if (tabLeagueView == null) {
        break missingId;
      }

      // Resource id names are case-sensitive, so this lookup matches only the id written as
      // vp_league_view_Item in the layout.
      id = R.id.vp_league_view_Item;
      ViewPager vpLeagueViewItem = rootView.findViewById(id);
      if (vpLeagueViewItem == null) {
        break missingId;
      }

      return new FrgLeagueViewBinding((LinearLayout) rootView, imvLeagueViewBanner,
          pvLeagueViewLoading, tabLeagueView, vpLeagueViewItem);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name, so the message names the missing view; for example, it names tab_league_view
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
