/*
 * Holds typed references to the views of the frg_education_tags layout so callers skip repeated id
 * lookups. Callers either inflate the layout, which then hands its root to bind, or pass an
 * already inflated root straight to bind. bind looks up five ids under the root in a fixed order.
 * It either returns a fully populated binding or throws, naming the first id it could not find.
 * Two of the fields are nested binding objects rather than raw views.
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
import ir.norsabex.lib.View.ProgressView;

public final class FrgEducationTagsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the result of ViewEmptyDataBinding.bind applied to the view found under
   * education_tags_empty, so callers reach into that view through this binding.
   */
  @NonNull
  public final ViewEmptyDataBinding educationTagsEmpty;

  @NonNull
  public final ViewLoadingBinding pvEducationTags;

  @NonNull
  public final ProgressView pvPagination;

  @NonNull
  public final RecyclerView rcEducationTags;

  @NonNull
  public final SwipeRefreshLayout refreshEducationTags;

  private FrgEducationTagsBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewEmptyDataBinding educationTagsEmpty, @NonNull ViewLoadingBinding pvEducationTags,
      @NonNull ProgressView pvPagination, @NonNull RecyclerView rcEducationTags,
      @NonNull SwipeRefreshLayout refreshEducationTags) {
    this.rootView = rootView;
    this.educationTagsEmpty = educationTagsEmpty;
    this.pvEducationTags = pvEducationTags;
    this.pvPagination = pvPagination;
    this.rcEducationTags = rcEducationTags;
    this.refreshEducationTags = refreshEducationTags;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgEducationTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgEducationTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout parameters,
    // while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.frg_education_tags, parent, false);
    // A true attachToParent needs a non-null parent. The one-argument overload always passes
    // false, so its null parent is never touched here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgEducationTagsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.education_tags_empty;
      View educationTagsEmpty = rootView.findViewById(id);
      if (educationTagsEmpty == null) {
        break missingId;
      }
      ViewEmptyDataBinding binding_educationTagsEmpty = ViewEmptyDataBinding.bind(educationTagsEmpty);

      id = R.id.pv_education_tags;
      View pvEducationTags = rootView.findViewById(id);
      if (pvEducationTags == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvEducationTags = ViewLoadingBinding.bind(pvEducationTags);

      id = R.id.pvPagination;
      ProgressView pvPagination = rootView.findViewById(id);
      if (pvPagination == null) {
        break missingId;
      }

      id = R.id.rc_education_tags;
      RecyclerView rcEducationTags = rootView.findViewById(id);
      if (rcEducationTags == null) {
        break missingId;
      }

      id = R.id.refresh_education_tags;
      SwipeRefreshLayout refreshEducationTags = rootView.findViewById(id);
      if (refreshEducationTags == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; any other root type raises
      // ClassCastException before a binding exists.
      return new FrgEducationTagsBinding((RelativeLayout) rootView, binding_educationTagsEmpty,
          binding_pvEducationTags, pvPagination, rcEducationTags, refreshEducationTags);
    }
    // Example: if rc_education_tags is absent but the three views checked before it are found, id
    // still holds R.id.rc_education_tags here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
