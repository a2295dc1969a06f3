/*
 * Binds the events_tab_content layout: a FrameLayout root with six required TextViews, the
 * eventsContent LinearLayout and a plain View, todayButtonReservedSpace. inflate builds the tree
 * and hands it to bind, which resolves all eight children in a fixed order. bind either returns a
 * binding holding every one or throws with the resource name of the first it could not find. The
 * fields are final, so the set of views is fixed for the binding's lifetime.
 */
package ir.norsabex.libs.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.norsabex.libs.calendar.R;

public final class EventsTabContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView deviceEventTitle;

  @NonNull
  public final TextView eventMessage;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final LinearLayout eventsContent;

  @NonNull
  public final TextView holidayTitle;

  @NonNull
  public final TextView noEvent;

  @NonNull
  public final TextView shiftWorkTitle;

  /**
   * Typed only as View, so bind accepts any widget class at this id.
   */
  @NonNull
  public final View todayButtonReservedSpace;

  private EventsTabContentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView deviceEventTitle, @NonNull TextView eventMessage,
      @NonNull TextView eventTitle, @NonNull LinearLayout eventsContent,
      @NonNull TextView holidayTitle, @NonNull TextView noEvent, @NonNull TextView shiftWorkTitle,
      @NonNull View todayButtonReservedSpace) {
    this.rootView = rootView;
    this.deviceEventTitle = deviceEventTitle;
    this.eventMessage = eventMessage;
    this.eventTitle = eventTitle;
    this.eventsContent = eventsContent;
    this.holidayTitle = holidayTitle;
    this.noEvent = noEvent;
    this.shiftWorkTitle = shiftWorkTitle;
    this.todayButtonReservedSpace = todayButtonReservedSpace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsTabContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsTabContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps parent's layout params but leaves attachment to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.events_tab_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsTabContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order device_event_title, event_message, event_title, events_content,
    // holiday_title, no_event, shift_work_title, today_button_reserved_space. For example, if
    // holiday_title and no_event are both missing, the break happens at holiday_title and only
    // that id appears in the message.
    missingId: {
      id = R.id.device_event_title;
      TextView deviceEventTitle = rootView.findViewById(id);
      if (deviceEventTitle == null) {
        break missingId;
      }

      id = R.id.event_message;
      TextView eventMessage = rootView.findViewById(id);
      if (eventMessage == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = rootView.findViewById(id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.events_content;
      LinearLayout eventsContent = rootView.findViewById(id);
      if (eventsContent == null) {
        break missingId;
      }

      id = R.id.holiday_title;
      TextView holidayTitle = rootView.findViewById(id);
      if (holidayTitle == null) {
        break missingId;
      }

      id = R.id.no_event;
      TextView noEvent = rootView.findViewById(id);
      if (noEvent == null) {
        break missingId;
      }

      id = R.id.shift_work_title;
      TextView shiftWorkTitle = rootView.findViewById(id);
      if (shiftWorkTitle == null) {
        break missingId;
      }

      id = R.id.today_button_reserved_space;
      View todayButtonReservedSpace = rootView.findViewById(id);
      if (todayButtonReservedSpace == null) {
        break missingId;
      }

      // The root must be a FrameLayout, unlike the LinearLayout roots of the notification
      // bindings.
      return new EventsTabContentBinding((FrameLayout) rootView, deviceEventTitle, eventMessage,
          eventTitle, eventsContent, holidayTitle, noEvent, shiftWorkTitle, todayButtonReservedSpace);
    }
    // Only reached through a break, so id always names a view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
