/*
 * Holds typed references to the views of the frg_status layout so callers can reach them without
 * repeated lookups. A caller gets an instance from inflate, which builds the layout and hands its
 * root to bind, or from bind directly on a view that is already inflated. bind looks up six
 * required children in a fixed order. It either constructs the binding with all six or throws an
 * exception naming the first one absent, so a returned instance never holds a null field.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextViewBold;

public final class FrgStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvStatus;

  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final LinearLayout llSeeUserStatus;

  @NonNull
  public final LinearLayout llSubmitStatus;

  @NonNull
  public final RecyclerView rcStatus;

  @NonNull
  public final MTextViewBold tvStatusTitle;

  private FrgStatusBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvStatus,
      @NonNull AppCompatImageView imgTop, @NonNull LinearLayout llSeeUserStatus,
      @NonNull LinearLayout llSubmitStatus, @NonNull RecyclerView rcStatus,
      @NonNull MTextViewBold tvStatusTitle) {
    this.rootView = rootView;
    this.cvStatus = cvStatus;
    this.imgTop = imgTop;
    this.llSeeUserStatus = llSeeUserStatus;
    this.llSubmitStatus = llSubmitStatus;
    this.rcStatus = rcStatus;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so it returns the layout's own root rather than the
    // parent, which is what bind needs; attaching is done separately with addView, and a true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.frg_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the absent view: with
    // cv_status present and img_top absent, id holds R.id.img_top when control reaches the message
    // below.
    missingId: {
      id = R.id.cv_status;
      CardView cvStatus = (CardView) rootView.findViewById(id);
      if (cvStatus == null) {
        break missingId;
      }

      id = R.id.img_top;
      AppCompatImageView imgTop = (AppCompatImageView) rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.ll_see_user_status;
      LinearLayout llSeeUserStatus = (LinearLayout) rootView.findViewById(id);
      if (llSeeUserStatus == null) {
        break missingId;
      }

      id = R.id.ll_submit_status;
      LinearLayout llSubmitStatus = (LinearLayout) rootView.findViewById(id);
      if (llSubmitStatus == null) {
        break missingId;
      }

      id = R.id.rc_status;
      RecyclerView rcStatus = (RecyclerView) rootView.findViewById(id);
      if (rcStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      MTextViewBold tvStatusTitle = (MTextViewBold) rootView.findViewById(id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout; each
      // child cast above likewise throws if the view with that ID has another type.
      return new FrgStatusBinding((RelativeLayout) rootView, cvStatus, imgTop, llSeeUserStatus,
          llSubmitStatus, rcStatus, tvStatusTitle);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the example above
    // yields a message ending in id/img_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
