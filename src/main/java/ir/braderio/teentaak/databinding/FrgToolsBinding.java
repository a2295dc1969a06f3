/*
 * Gives typed access to the views of the frg_tools layout, which is a LinearLayout root with seven
 * CardViews and two MTextViewBold views. Both inflate methods end in bind, which looks up each
 * child by id and builds the only instance. A missing child aborts with an exception naming its
 * id, so any returned binding has every field set.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextViewBold;

public final class FrgToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAzanSetting;

  @NonNull
  public final CardView cvCalender;

  @NonNull
  public final CardView cvConvertTime;

  @NonNull
  public final CardView cvCounter;

  @NonNull
  public final CardView cvEvents;

  @NonNull
  public final CardView cvGheble;

  @NonNull
  public final CardView cvRemider;

  @NonNull
  public final MTextViewBold tvCalenderDate;

  @NonNull
  public final MTextViewBold tvCalenderTxt;

  /**
   * Private, so only bind creates instances, and only after every argument has passed its null
   * check.
   */
  private FrgToolsBinding(@NonNull LinearLayout rootView, @NonNull CardView cvAzanSetting,
      @NonNull CardView cvCalender, @NonNull CardView cvConvertTime, @NonNull CardView cvCounter,
      @NonNull CardView cvEvents, @NonNull CardView cvGheble, @NonNull CardView cvRemider,
      @NonNull MTextViewBold tvCalenderDate, @NonNull MTextViewBold tvCalenderTxt) {
    this.rootView = rootView;
    this.cvAzanSetting = cvAzanSetting;
    this.cvCalender = cvCalender;
    this.cvConvertTime = cvConvertTime;
    this.cvCounter = cvCounter;
    this.cvEvents = cvEvents;
    this.cvGheble = cvGheble;
    this.cvRemider = cvRemider;
    this.tvCalenderDate = tvCalenderDate;
    this.tvCalenderTxt = tvCalenderTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root stays detached.
   */
  @NonNull
  public static FrgToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params suit it. Attaching stays false here and
    // is done by hand below, because inflating with attach set returns the parent, and bind needs
    // the inflated root itself.
    View root = inflater.inflate(R.layout.frg_tools, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null; a null parent makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgToolsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, and the code after this block runs only on a break.
    // Example: without cv_counter the first three lookups pass, id becomes R.id.cv_counter, the
    // null check breaks out, and the message carries that id's resource name.
    missingId: {
      id = R.id.cv_azan_setting;
      CardView cvAzanSetting = rootView.findViewById(id);
      if (cvAzanSetting == null) {
        break missingId;
      }

      id = R.id.cv_calender;
      CardView cvCalender = rootView.findViewById(id);
      if (cvCalender == null) {
        break missingId;
      }

      id = R.id.cv_convert_time;
      CardView cvConvertTime = rootView.findViewById(id);
      if (cvConvertTime == null) {
        break missingId;
      }

      id = R.id.cv_counter;
      CardView cvCounter = rootView.findViewById(id);
      if (cvCounter == null) {
        break missingId;
      }

      id = R.id.cv_events;
      CardView cvEvents = rootView.findViewById(id);
      if (cvEvents == null) {
        break missingId;
      }

      id = R.id.cv_gheble;
      CardView cvGheble = rootView.findViewById(id);
      if (cvGheble == null) {
        break missingId;
      }

      id = R.id.cv_remider;
      CardView cvRemider = rootView.findViewById(id);
      if (cvRemider == null) {
        break missingId;
      }

      id = R.id.tv_calender_date;
      MTextViewBold tvCalenderDate = rootView.findViewById(id);
      if (tvCalenderDate == null) {
        break missingId;
      }

      id = R.id.tv_calender_txt;
      MTextViewBold tvCalenderTxt = rootView.findViewById(id);
      if (tvCalenderTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new FrgToolsBinding((LinearLayout) rootView, cvAzanSetting, cvCalender,
          cvConvertTime, cvCounter, cvEvents, cvGheble, cvRemider, tvCalenderDate,
          tvCalenderTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
