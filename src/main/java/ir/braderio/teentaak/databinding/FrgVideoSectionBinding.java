/*
 * Binds the video section layout: a loading view kept as its own binding, a RecyclerView and a
 * SwipeRefreshLayout, all under a RelativeLayout root. Callers either inflate, which creates the
 * tree and passes it on, or call bind directly on an existing root. bind checks the three ids in
 * turn and stops at the first one that is absent, reporting it through a NullPointerException.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;

public final class FrgVideoSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewLoadingBinding pvVideoSectionLoading;

  @NonNull
  public final RecyclerView rcVideoSection;

  @NonNull
  public final SwipeRefreshLayout refreshVideoSection;

  private FrgVideoSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding pvVideoSectionLoading, @NonNull RecyclerView rcVideoSection,
      @NonNull SwipeRefreshLayout refreshVideoSection) {
    this.rootView = rootView;
    this.pvVideoSectionLoading = pvVideoSectionLoading;
    this.rcVideoSection = rcVideoSection;
    this.refreshVideoSection = refreshVideoSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgVideoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgVideoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; when attachToParent is true,
    // addView attaches the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_video_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgVideoSectionBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup means that, after a break, the code below the block still
    // knows which lookup failed.
    missingId: {
      id = R.id.pv_video_section_loading;
      View pvVideoSectionLoading = rootView.findViewById(id);
      if (pvVideoSectionLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvVideoSectionLoading = ViewLoadingBinding.bind(pvVideoSectionLoading);

      id = R.id.rc_video_section;
      RecyclerView rcVideoSection = (RecyclerView) rootView.findViewById(id);
      if (rcVideoSection == null) {
        break missingId;
      }

      id = R.id.refresh_video_section;
      SwipeRefreshLayout refreshVideoSection = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshVideoSection == null) {
        break missingId;
      }

      return new FrgVideoSectionBinding((RelativeLayout) rootView, binding_pvVideoSectionLoading,
          rcVideoSection, refreshVideoSection);
    }
    // Example: with the loading view and list present but refresh_video_section absent, id is
    // R.id.refresh_video_section here, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
