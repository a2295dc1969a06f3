/*
 * Binds the view_loading layout, exposing a background image, a progress view, a bold text view
 * and the root RelativeLayout itself. inflate builds the view tree and passes its root to bind.
 * bind checks the three child ids in order and either returns the binding or throws naming the
 * first one absent.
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
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

/**
 * BindClass Represents a top level binding for view_loading.xml. Use {@link ViewLoadingBinding}.
 */
public final class ViewLoadingBinding implements ViewBinding {
  /** rootView Will be returned by {@link ViewLoadingBinding#getRoot()}. */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final AppCompatImageView imgBackgroundLoading;

  @NonNull public final ProgressView pvLoader;

  /**
   * Same object as the one getRoot returns, not a separate child.
   */
  @NonNull public final RelativeLayout rlRootLoading;

  @NonNull public final MTextViewBold tvLoadingDesc;

  private ViewLoadingBinding(
      @NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgBackgroundLoading,
      @NonNull ProgressView pvLoader,
      @NonNull RelativeLayout rlRootLoading,
      @NonNull MTextViewBold tvLoadingDesc) {
    this.rootView = rootView;
    this.imgBackgroundLoading = imgBackgroundLoading;
    this.pvLoader = pvLoader;
    this.rlRootLoading = rlRootLoading;
    this.tvLoadingDesc = tvLoadingDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in `id`.
    int id;
    missingId: {
      id = R.id.img_background_loading;
      AppCompatImageView imgBackgroundLoading = rootView.findViewById(id);
      if (imgBackgroundLoading == null) {
        break missingId;
      }

      id = R.id.pv_loader;
      ProgressView pvLoader = rootView.findViewById(id);
      if (pvLoader == null) {
        break missingId;
      }

      // The root is reused under a second name instead of being looked up, so no id is checked for
      // it and id still holds the pv_loader id here; a root that is not a RelativeLayout fails
      // this cast with ClassCastException before tv_loading_desc is searched.
      RelativeLayout rlRootLoading = (RelativeLayout) rootView;

      id = R.id.tv_loading_desc;
      MTextViewBold tvLoadingDesc = rootView.findViewById(id);
      if (tvLoadingDesc == null) {
        break missingId;
      }

      return new ViewLoadingBinding((RelativeLayout) rootView, imgBackgroundLoading, pvLoader,
          rlRootLoading, tvLoadingDesc);
    }
    // Reached only by a break; the message names the resource as package:id/entry, and
    // getResourceName throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
