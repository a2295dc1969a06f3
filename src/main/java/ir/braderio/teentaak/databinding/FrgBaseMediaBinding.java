/*
 * Binds the frg_base_media layout: a RelativeLayout root holding a tab layout, a ViewPager and a
 * loading view, the last kept as a nested ViewLoadingBinding. The inflate overloads build the tree
 * and delegate to bind. bind resolves the three ids in order and throws on the first missing one.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.RtlTabLayout;

public final class FrgBaseMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewLoadingBinding pvMediaBaseLoading;

  @NonNull
  public final RtlTabLayout tabMediaCategory;

  @NonNull
  public final ViewPager vpMediaItem;

  private FrgBaseMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding pvMediaBaseLoading, @NonNull RtlTabLayout tabMediaCategory,
      @NonNull ViewPager vpMediaItem) {
    this.rootView = rootView;
    this.pvMediaBaseLoading = pvMediaBaseLoading;
    this.tabMediaCategory = tabMediaCategory;
    this.vpMediaItem = vpMediaItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgBaseMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgBaseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent only shapes layout parameters. Attaching by hand below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frg_base_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgBaseMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pv_media_base_loading;
      View pvMediaBaseLoading = rootView.findViewById(id);
      if (pvMediaBaseLoading == null) {
        break missingId;
      }
      // The binding built from the found View is what the constructor receives; the View itself is
      // not stored.
      ViewLoadingBinding binding_pvMediaBaseLoading = ViewLoadingBinding.bind(pvMediaBaseLoading);

      // The ids tab_media_Category and vp_media_Item are used exactly as declared, mixed case
      // included, so a rename in the layout must be matched here.
      id = R.id.tab_media_Category;
      RtlTabLayout tabMediaCategory = rootView.findViewById(id);
      if (tabMediaCategory == null) {
        break missingId;
      }

      id = R.id.vp_media_Item;
      ViewPager vpMediaItem = rootView.findViewById(id);
      if (vpMediaItem == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other type throws ClassCastException.
      return new FrgBaseMediaBinding((RelativeLayout) rootView, binding_pvMediaBaseLoading,
          tabMediaCategory, vpMediaItem);
    }
    // Example: if vp_media_Item is missing, the loading view is found and wrapped and the tab
    // layout is found. id then equals R.id.vp_media_Item, and the message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
