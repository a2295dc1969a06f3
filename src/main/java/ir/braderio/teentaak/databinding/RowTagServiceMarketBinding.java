/*
 * Builds a typed holder for the row_tag_service_market layout, a RelativeLayout root with one
 * required bold text view. Either inflate overload creates the tree and passes it to bind. The
 * resulting instance exposes the root both through getRoot and as rlTagService.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextViewBold;

public final class RowTagServiceMarketBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTagService;

  @NonNull
  public final MTextViewBold tvTagService;

  private RowTagServiceMarketBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTagService, @NonNull MTextViewBold tvTagService) {
    this.rootView = rootView;
    this.rlTagService = rlTagService;
    this.tvTagService = tvTagService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTagServiceMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTagServiceMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done by hand below. So
    // attachToParent true with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.row_tag_service_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTagServiceMarketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id is looked up for rlTagService because it is the root itself. It is cast before the
      // text view check, so a wrong root type fails with ClassCastException instead of the
      // missing-view message.
      RelativeLayout rlTagService = (RelativeLayout) rootView;

      id = R.id.tv_tag_service;
      MTextViewBold tvTagService = rootView.findViewById(id);
      if (tvTagService == null) {
        break missingId;
      }

      return new RowTagServiceMarketBinding((RelativeLayout) rootView, rlTagService, tvTagService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
