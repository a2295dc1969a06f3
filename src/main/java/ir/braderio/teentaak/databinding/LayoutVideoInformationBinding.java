/*
 * Binds the layout_video_information tree. It holds a LinearLayout root, five LinearLayout rows
 * for age, director, production year, time and writer, each paired with a text view of the same
 * subject, and a separate textView. inflate builds the tree and passes it to bind. bind resolves
 * all eleven child IDs and builds the binding only when every one exists, so no field is ever
 * null. A caller can show or hide a row through its ll field and set its value through the
 * matching tv field.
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
import ir.norsabex.lib.View.MTextView;

public final class LayoutVideoInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llDirector;

  @NonNull
  public final LinearLayout llProductionYear;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llWriter;

  @NonNull
  public final MTextView textView;

  @NonNull
  public final MTextView tvAge;

  @NonNull
  public final MTextView tvDirector;

  @NonNull
  public final MTextView tvProductionYear;

  @NonNull
  public final MTextView tvTime;

  @NonNull
  public final MTextView tvWriter;

  /**
   * Reached only from bind, once all eleven lookups have returned non-null views.
   */
  private LayoutVideoInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAge, @NonNull LinearLayout llDirector,
      @NonNull LinearLayout llProductionYear, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llWriter, @NonNull MTextView textView, @NonNull MTextView tvAge,
      @NonNull MTextView tvDirector, @NonNull MTextView tvProductionYear,
      @NonNull MTextView tvTime, @NonNull MTextView tvWriter) {
    this.rootView = rootView;
    this.llAge = llAge;
    this.llDirector = llDirector;
    this.llProductionYear = llProductionYear;
    this.llTime = llTime;
    this.llWriter = llWriter;
    this.textView = textView;
    this.tvAge = tvAge;
    this.tvDirector = tvDirector;
    this.tvProductionYear = tvProductionYear;
    this.tvTime = tvTime;
    this.tvWriter = tvWriter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without container-derived layout
    // parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes layout parameters. Adding is done below on request, so
    // attachToParent set with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_video_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoInformationBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in the order the fields are declared, and the first null stops everything.
    // If both ll_time and tv_director are missing, ll_time is reported, because it is checked
    // first.
    missingId: {
      id = R.id.ll_age;
      LinearLayout llAge = rootView.findViewById(id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_director;
      LinearLayout llDirector = rootView.findViewById(id);
      if (llDirector == null) {
        break missingId;
      }

      id = R.id.ll_production_year;
      LinearLayout llProductionYear = rootView.findViewById(id);
      if (llProductionYear == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_writer;
      LinearLayout llWriter = rootView.findViewById(id);
      if (llWriter == null) {
        break missingId;
      }

      // This lookup searches the root's whole subtree, so a view with this ID anywhere under the
      // root satisfies it.
      id = R.id.textView;
      MTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_age;
      MTextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_director;
      MTextView tvDirector = rootView.findViewById(id);
      if (tvDirector == null) {
        break missingId;
      }

      id = R.id.tv_production_year;
      MTextView tvProductionYear = rootView.findViewById(id);
      if (tvProductionYear == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_writer;
      MTextView tvWriter = rootView.findViewById(id);
      if (tvWriter == null) {
        break missingId;
      }

      // The root cast comes after all lookups. A non-LinearLayout root therefore surfaces as
      // ClassCastException only when every child exists.
      return new LayoutVideoInformationBinding((LinearLayout) rootView, llAge, llDirector,
          llProductionYear, llTime, llWriter, textView, tvAge, tvDirector, tvProductionYear, tvTime,
          tvWriter);
    }
    // The message carries the full resource name, for example "ir.braderio.teentaak:id/tv_time" when
    // tv_time is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
