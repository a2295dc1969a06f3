/*
 * Binds the row_reserve_date layout, a row that shows a day and two time labels inside a
 * container. inflate creates the views and hands the root to bind. bind resolves four children in
 * a fixed order and stops at the first absent one. The RelativeLayout root is kept privately and
 * returned by getRoot. Unlike the other rows here, the container is a child found by id rather
 * than the root itself.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;

public final class RowReserveDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llReserveDate;

  @NonNull
  public final MTextView tvDay;

  @NonNull
  public final MTextView tvTime1;

  @NonNull
  public final MTextView tvTime2;

  private RowReserveDateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llReserveDate, @NonNull MTextView tvDay, @NonNull MTextView tvTime1,
      @NonNull MTextView tvTime2) {
    this.rootView = rootView;
    this.llReserveDate = llReserveDate;
    this.tvDay = tvDay;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReserveDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReserveDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params that match that
    // parent. Attaching, when requested, is done separately just below.
    View root = inflater.inflate(R.layout.row_reserve_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReserveDateBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // findViewById also matches the view it is called on. This lookup therefore succeeds whether
      // ll_reserve_date is the root or any descendant.
      id = R.id.ll_reserve_date;
      LinearLayout llReserveDate = rootView.findViewById(id);
      if (llReserveDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      MTextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      MTextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      MTextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all four children were found. A
      // wrongly typed root therefore surfaces as ClassCastException, not as the missing-view
      // error.
      return new RowReserveDateBinding((RelativeLayout) rootView, llReserveDate, tvDay, tvTime1,
          tvTime2);
    }
    // id still holds the value set just before the failed lookup. If tv_time1 is absent, the
    // message ends with "id/tv_time1", even though tv_day was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
