/*
 * Holds typed references into frg_counselor: three LinearLayouts, three RecyclerViews, an
 * MTextView and a nested ViewLoadingBinding over pv_counselor. The inflate overloads build the
 * tree and pass it to bind. bind resolves the ids in a fixed order, builds the binding only when
 * all of them are present, and otherwise throws naming the first one missing. The three
 * RecyclerViews share a type, so only the id each is looked up by tells them apart.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;

public final class FrgCounselorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCounselorTag;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llWorkTime;

  /**
   * A nested binding over the pv_counselor view, not the view itself.
   */
  @NonNull
  public final ViewLoadingBinding pvCounselor;

  @NonNull
  public final RecyclerView rcCounselorCv;

  @NonNull
  public final RecyclerView rcCounselorTag;

  @NonNull
  public final RecyclerView rcCounselorWorkTime;

  @NonNull
  public final MTextView tvDuration;

  /**
   * Private; bind is the only caller, and it passes only references it has already checked for
   * null.
   */
  private FrgCounselorBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCounselorTag, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llWorkTime, @NonNull ViewLoadingBinding pvCounselor,
      @NonNull RecyclerView rcCounselorCv, @NonNull RecyclerView rcCounselorTag,
      @NonNull RecyclerView rcCounselorWorkTime, @NonNull MTextView tvDuration) {
    this.rootView = rootView;
    this.llCounselorTag = llCounselorTag;
    this.llPrice = llPrice;
    this.llWorkTime = llWorkTime;
    this.pvCounselor = pvCounselor;
    this.rcCounselorCv = rcCounselorCv;
    this.rcCounselorTag = rcCounselorTag;
    this.rcCounselorWorkTime = rcCounselorWorkTime;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgCounselorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCounselorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the next step, so root stays the layout's own root.
    View root = inflater.inflate(R.layout.frg_counselor, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgCounselorBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // findViewById returns the first matching view in the subtree, so if an id appears twice, the
    // first match found is bound.
    missingId: {
      id = R.id.ll_counselor_tag;
      LinearLayout llCounselorTag = rootView.findViewById(id);
      if (llCounselorTag == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_work_time;
      LinearLayout llWorkTime = rootView.findViewById(id);
      if (llWorkTime == null) {
        break missingId;
      }

      id = R.id.pv_counselor;
      View pvCounselor = rootView.findViewById(id);
      if (pvCounselor == null) {
        break missingId;
      }
      // Wrapped only after the null check, just as the plain lookups are checked.
      ViewLoadingBinding binding_pvCounselor = ViewLoadingBinding.bind(pvCounselor);

      id = R.id.rc_counselor_cv;
      RecyclerView rcCounselorCv = rootView.findViewById(id);
      if (rcCounselorCv == null) {
        break missingId;
      }

      id = R.id.rc_counselor_tag;
      RecyclerView rcCounselorTag = rootView.findViewById(id);
      if (rcCounselorTag == null) {
        break missingId;
      }

      id = R.id.rc_counselor_work_time;
      RecyclerView rcCounselorWorkTime = rootView.findViewById(id);
      if (rcCounselorWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      MTextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new FrgCounselorBinding((RelativeLayout) rootView, llCounselorTag, llPrice,
          llWorkTime, binding_pvCounselor, rcCounselorCv, rcCounselorTag, rcCounselorWorkTime,
          tvDuration);
    }
    // Example: if only tv_duration is absent, the seven lookups before it succeed, and id is
    // R.id.tv_duration when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
