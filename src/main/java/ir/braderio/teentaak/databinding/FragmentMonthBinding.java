/*
 * Binds the fragment_month layout: a RecyclerView with id monthDays and two ImageViews with ids
 * next and prev. Both inflate overloads create the view detached, add it to parent only when
 * asked, and hand the root to bind. bind returns a binding only when all three ids are found, and
 * otherwise throws a NullPointerException naming the first missing one.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;

public final class FragmentMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView monthDays;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView prev;

  private FragmentMonthBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView monthDays,
      @NonNull ImageView next, @NonNull ImageView prev) {
    this.rootView = rootView;
    this.monthDays = monthDays;
    this.next = next;
    this.prev = prev;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView; with false, parent only informs
    // the layout params.
    View root = inflater.inflate(R.layout.fragment_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run monthDays, next, prev; if next and prev are both missing, the message names
    // next.
    missingId: {
      id = R.id.monthDays;
      RecyclerView monthDays = rootView.findViewById(id);
      if (monthDays == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageView prev = rootView.findViewById(id);
      if (prev == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast.
      return new FragmentMonthBinding((LinearLayout) rootView, monthDays, next, prev);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
