/*
 * Binds the frg_tag_list_consult layout to typed fields: a loading view wrapped in
 * ViewLoadingBinding, a RecyclerView and a SwipeRefreshLayout. Instances come only from bind,
 * reached directly or through inflate. bind checks the three IDs in order and throws
 * NullPointerException on the first missing one, so every field of a returned binding is set.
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

public final class FrgTagListConsultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewLoadingBinding pvTagsConsult;

  @NonNull
  public final RecyclerView rcTagsConsult;

  @NonNull
  public final SwipeRefreshLayout refreshTagsConsult;

  private FrgTagListConsultBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLoadingBinding pvTagsConsult, @NonNull RecyclerView rcTagsConsult,
      @NonNull SwipeRefreshLayout refreshTagsConsult) {
    this.rootView = rootView;
    this.pvTagsConsult = pvTagsConsult;
    this.rcTagsConsult = rcTagsConsult;
    this.refreshTagsConsult = refreshTagsConsult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgTagListConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgTagListConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the inflated root for bind; attaching is done
    // afterwards by addView only when asked.
    View root = inflater.inflate(R.layout.frg_tag_list_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgTagListConsultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pv_tags_consult;
      // Looked up as a plain View because it is wrapped by ViewLoadingBinding.bind rather than
      // cast; that call runs before rc_tags_consult is checked.
      View pvTagsConsult = rootView.findViewById(id);
      if (pvTagsConsult == null) {
        break missingId;
      }
      ViewLoadingBinding binding_pvTagsConsult = ViewLoadingBinding.bind(pvTagsConsult);

      id = R.id.rc_tags_consult;
      RecyclerView rcTagsConsult = (RecyclerView) rootView.findViewById(id);
      if (rcTagsConsult == null) {
        break missingId;
      }

      id = R.id.refresh_tags_consult;
      SwipeRefreshLayout refreshTagsConsult = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshTagsConsult == null) {
        break missingId;
      }

      // All three lookups succeeded; casting the root throws ClassCastException if the layout root
      // is some other type.
      return new FrgTagListConsultBinding((RelativeLayout) rootView, binding_pvTagsConsult,
          rcTagsConsult, refreshTagsConsult);
    }
    // Converts the ID left in id to its package:type/entry name; with only refresh_tags_consult
    // missing, the message ends in id/refresh_tags_consult.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
