/*
 * Creates the row_market_filter layout and keeps typed references to its image and title views,
 * with a RelativeLayout as the root. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each required child by id, in a fixed order, and builds the holder, so every
 * field is set once a binding exists.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;

public final class RowMarketFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgNavFilter;

  @NonNull
  public final MTextView tvMarketFilterTitle;

  private RowMarketFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgNavFilter, @NonNull MTextView tvMarketFilterTitle) {
    this.rootView = rootView;
    this.imgNavFilter = imgNavFilter;
    this.tvMarketFilterTitle = tvMarketFilterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarketFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that suit it. attachToRoot is false so
    // the inflater returns the layout's own root, which is what bind needs, and not the parent.
    View root = inflater.inflate(R.layout.row_market_filter, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_nav_filter;
      AppCompatImageView imgNavFilter = (AppCompatImageView) rootView.findViewById(id);
      if (imgNavFilter == null) {
        break missingId;
      }

      id = R.id.tv_market_filter_title;
      MTextView tvMarketFilterTitle = (MTextView) rootView.findViewById(id);
      if (tvMarketFilterTitle == null) {
        break missingId;
      }

      return new RowMarketFilterBinding((RelativeLayout) rootView, imgNavFilter,
          tvMarketFilterTitle);
    }
    // Here id still holds the last id tried, so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
