/*
 * Binds the row_vow layout, a LinearLayout root with an llVow LinearLayout and a bold tvVowData
 * text, to final fields. The inflate overloads inflate the layout detached and pass its root to
 * bind. bind looks up both views by id and throws a NullPointerException naming whichever one is
 * absent first.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextViewBold;

public final class RowVowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the ll_vow id, which findViewById also matches on the root itself, so this may be the
   * root or a child.
   */
  @NonNull
  public final LinearLayout llVow;

  @NonNull
  public final MTextViewBold tvVowData;

  private RowVowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llVow,
      @NonNull MTextViewBold tvVowData) {
    this.rootView = rootView;
    this.llVow = llVow;
    this.tvVowData = tvVowData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false makes inflate return the row itself; attaching, when asked, happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_vow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVowBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    // With ll_vow absent, tv_vow_data is never searched and the message names ll_vow.
    missingId: {
      id = R.id.ll_vow;
      LinearLayout llVow = rootView.findViewById(id);
      if (llVow == null) {
        break missingId;
      }

      id = R.id.tv_vow_data;
      MTextViewBold tvVowData = rootView.findViewById(id);
      if (tvVowData == null) {
        break missingId;
      }

      return new RowVowBinding((LinearLayout) rootView, llVow, tvVowData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
