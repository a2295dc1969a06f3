/*
 * Binds the view_status layout to typed fields: a LinearLayout root holding an MEditText and an
 * AppCompatImageView. Both inflate overloads build the view tree and pass it to bind. Bind finds
 * each child by id and throws if one is absent. Every field is final and set once in the
 * constructor.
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

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MEditText;

public final class ViewStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MEditText etStatusNum;

  @NonNull
  public final AppCompatImageView pickContact;

  private ViewStatusBinding(@NonNull LinearLayout rootView, @NonNull MEditText etStatusNum,
      @NonNull AppCompatImageView pickContact) {
    this.rootView = rootView;
    this.etStatusNum = etStatusNum;
    this.pickContact = pickContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and it is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root instead of the parent. The
    // parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_status, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if both views are missing the error names et_status_num.
      id = R.id.et_status_num;
      MEditText etStatusNum = rootView.findViewById(id);
      if (etStatusNum == null) {
        break missingId;
      }

      id = R.id.pick_contact;
      AppCompatImageView pickContact = rootView.findViewById(id);
      if (pickContact == null) {
        break missingId;
      }

      // The cast needs the given view to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ViewStatusBinding((LinearLayout) rootView, etStatusNum, pickContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
