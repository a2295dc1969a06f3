/*
 * Binds the fragment_calendar layout, a CoordinatorLayout root holding a CalendarPager, a Material
 * TabLayout, a FloatingActionButton and a ViewPager2. inflate builds the tree and passes it to
 * bind, which finds calendarPager, tabLayout, today_button and viewPager in that order. bind
 * constructs the binding only when all four are found and otherwise throws with the first missing
 * id's name.
 */
package ir.norsabex.libs.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import ir.norsabex.libs.calendar.R;
import ir.norsabex.libs.calendar.ui.calendar.calendarpager.CalendarPager;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * bind assigns this from findViewById with no explicit type check, so a view of another class
   * than the imported CalendarPager at that id would throw ClassCastException there.
   */
  @NonNull
  public final CalendarPager calendarPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FloatingActionButton todayButton;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentCalendarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CalendarPager calendarPager, @NonNull TabLayout tabLayout,
      @NonNull FloatingActionButton todayButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.calendarPager = calendarPager;
    this.tabLayout = tabLayout;
    this.todayButton = todayButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so attachment is controlled solely by attachToParent; parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    int id;
    // A missing today_button, for example, breaks out after calendarPager and tabLayout were
    // found. id stays at today_button, so viewPager is never searched and the message names
    // today_button.
    missingId: {
      id = R.id.calendarPager;
      CalendarPager calendarPager = rootView.findViewById(id);
      if (calendarPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.today_button;
      FloatingActionButton todayButton = rootView.findViewById(id);
      if (todayButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout.
      return new FragmentCalendarBinding((CoordinatorLayout) rootView, calendarPager, tabLayout,
          todayButton, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
