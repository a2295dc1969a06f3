/*
 * Binds the view_check_status layout, a LinearLayout root holding a CheckBox, an MEditText and a
 * nested LinearLayout, to final fields. Either inflate overload creates the tree and passes its
 * root to bind. bind resolves chb_send_location, et_status_txt and ll_status_txt in that order and
 * constructs the instance only if all three exist.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MEditText;

public final class ViewCheckStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chbSendLocation;

  @NonNull
  public final MEditText etStatusTxt;

  @NonNull
  public final LinearLayout llStatusTxt;

  private ViewCheckStatusBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chbSendLocation, @NonNull MEditText etStatusTxt,
      @NonNull LinearLayout llStatusTxt) {
    this.rootView = rootView;
    this.chbSendLocation = chbSendLocation;
    this.etStatusTxt = etStatusTxt;
    this.llStatusTxt = llStatusTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_check_status, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckStatusBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.chb_send_location;
      CheckBox chbSendLocation = rootView.findViewById(id);
      if (chbSendLocation == null) {
        break missingId;
      }

      id = R.id.et_status_txt;
      MEditText etStatusTxt = rootView.findViewById(id);
      if (etStatusTxt == null) {
        break missingId;
      }

      id = R.id.ll_status_txt;
      // llStatusTxt is a separate LinearLayout found by id, not the root, even though both have
      // the same type.
      LinearLayout llStatusTxt = rootView.findViewById(id);
      if (llStatusTxt == null) {
        break missingId;
      }

      return new ViewCheckStatusBinding((LinearLayout) rootView, chbSendLocation, etStatusTxt,
          llStatusTxt);
    }
    // The first id to come back null is the one named, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
