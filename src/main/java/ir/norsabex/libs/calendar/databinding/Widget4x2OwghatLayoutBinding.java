/*
 * Holds six TextViews from widget4x2_owghat_layout, whose root is the parent it is inflated into
 * rather than a view of its own. inflate adds the layout's views straight into parent and then
 * binds against parent, so getRoot returns the caller's ViewGroup. bind checks the six ids in a
 * fixed order and throws on the first absent one, naming it. The holder is built only when all six
 * exist.
 */
package ir.norsabex.libs.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ir.norsabex.libs.calendar.R;

public final class Widget4x2OwghatLayoutBinding implements ViewBinding {
  /**
   * Typed as View rather than a concrete layout, because it is whatever container the content was
   * inflated or bound into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textPlaceholder24x2;

  @NonNull
  public final TextView textPlaceholder4owghat14x2;

  @NonNull
  public final TextView textPlaceholder4owghat24x2;

  @NonNull
  public final TextView textPlaceholder4owghat34x2;

  @NonNull
  public final TextView textPlaceholder4owghat44x2;

  @NonNull
  public final TextView textPlaceholder4owghat54x2;

  private Widget4x2OwghatLayoutBinding(@NonNull View rootView,
      @NonNull TextView textPlaceholder24x2, @NonNull TextView textPlaceholder4owghat14x2,
      @NonNull TextView textPlaceholder4owghat24x2, @NonNull TextView textPlaceholder4owghat34x2,
      @NonNull TextView textPlaceholder4owghat44x2, @NonNull TextView textPlaceholder4owghat54x2) {
    this.rootView = rootView;
    this.textPlaceholder24x2 = textPlaceholder24x2;
    this.textPlaceholder4owghat14x2 = textPlaceholder4owghat14x2;
    this.textPlaceholder4owghat24x2 = textPlaceholder4owghat24x2;
    this.textPlaceholder4owghat34x2 = textPlaceholder4owghat34x2;
    this.textPlaceholder4owghat44x2 = textPlaceholder4owghat44x2;
    this.textPlaceholder4owghat54x2 = textPlaceholder4owghat54x2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this two-argument form exists, because without a parent there is no root to bind against.
   * A null parent is rejected up front, with an exception named after the parameter, before any
   * inflation happens.
   */
  @NonNull
  public static Widget4x2OwghatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become parent's children
    // and the call's return value is not needed.
    inflater.inflate(R.layout.widget4x2_owghat_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static Widget4x2OwghatLayoutBinding bind(@NonNull View rootView) {
    int id;
    // For example, if only textPlaceholder4owghat_3_4x2 is absent, the first three checks pass.
    // The break then leaves id at that owghat id, and the message names it.
    missingId: {
      id = R.id.textPlaceholder2_4x2;
      TextView textPlaceholder24x2 = (TextView) rootView.findViewById(id);
      if (textPlaceholder24x2 == null) {
        break missingId;
      }

      id = R.id.textPlaceholder4owghat_1_4x2;
      TextView textPlaceholder4owghat14x2 = (TextView) rootView.findViewById(id);
      if (textPlaceholder4owghat14x2 == null) {
        break missingId;
      }

      id = R.id.textPlaceholder4owghat_2_4x2;
      TextView textPlaceholder4owghat24x2 = (TextView) rootView.findViewById(id);
      if (textPlaceholder4owghat24x2 == null) {
        break missingId;
      }

      id = R.id.textPlaceholder4owghat_3_4x2;
      TextView textPlaceholder4owghat34x2 = (TextView) rootView.findViewById(id);
      if (textPlaceholder4owghat34x2 == null) {
        break missingId;
      }

      id = R.id.textPlaceholder4owghat_4_4x2;
      TextView textPlaceholder4owghat44x2 = (TextView) rootView.findViewById(id);
      if (textPlaceholder4owghat44x2 == null) {
        break missingId;
      }

      id = R.id.textPlaceholder4owghat_5_4x2;
      TextView textPlaceholder4owghat54x2 = (TextView) rootView.findViewById(id);
      if (textPlaceholder4owghat54x2 == null) {
        break missingId;
      }

      // rootView is passed on without a cast, so any View type is accepted as the root.
      return new Widget4x2OwghatLayoutBinding(rootView, textPlaceholder24x2,
          textPlaceholder4owghat14x2, textPlaceholder4owghat24x2, textPlaceholder4owghat34x2,
          textPlaceholder4owghat44x2, textPlaceholder4owghat54x2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
