/*
 * Binds the frg_offline_match layout, a RelativeLayout root with a button, an image, an options
 * container, a nested loading binding and a bold text view, to typed final fields. Both inflate
 * overloads pass through bind. bind checks each id in order and builds the binding only when all
 * five are present; otherwise it throws, naming the first missing one.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MButton;
import ir.norsabex.lib.View.MTextViewBold;

public final class FrgOfflineMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btnScan;

  @NonNull
  public final AppCompatImageView imvMatch;

  @NonNull
  public final LinearLayout llOptions;

  /**
   * A nested ViewLoadingBinding wrapping the included view, not a View itself.
   */
  @NonNull
  public final ViewLoadingBinding pvOfflineMatchLoading;

  @NonNull
  public final MTextViewBold tvScoreMatchOffline;

  private FrgOfflineMatchBinding(@NonNull RelativeLayout rootView, @NonNull MButton btnScan,
      @NonNull AppCompatImageView imvMatch, @NonNull LinearLayout llOptions,
      @NonNull ViewLoadingBinding pvOfflineMatchLoading,
      @NonNull MTextViewBold tvScoreMatchOffline) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.imvMatch = imvMatch;
    this.llOptions = llOptions;
    this.pvOfflineMatchLoading = pvOfflineMatchLoading;
    this.tvScoreMatchOffline = tvScoreMatchOffline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgOfflineMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgOfflineMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the layout params. Attachment is done
    // manually below and fails with a NullPointerException if parent is null while attachToParent
    // is true.
    View root = inflater.inflate(R.layout.frg_offline_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgOfflineMatchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_scan;
      MButton btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.imv_match;
      AppCompatImageView imvMatch = rootView.findViewById(id);
      if (imvMatch == null) {
        break missingId;
      }

      id = R.id.ll_options;
      LinearLayout llOptions = rootView.findViewById(id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.pv_offline_match_loading;
      View pvOfflineMatchLoading = rootView.findViewById(id);
      if (pvOfflineMatchLoading == null) {
        break missingId;
      }
      // Reached only when the included view exists, so the nested bind never sees null.
      ViewLoadingBinding binding_pvOfflineMatchLoading = ViewLoadingBinding.bind(pvOfflineMatchLoading);

      id = R.id.tv_score_match_offline;
      MTextViewBold tvScoreMatchOffline = rootView.findViewById(id);
      if (tvScoreMatchOffline == null) {
        break missingId;
      }

      // This is the only place the root's type is checked: a root that is not a RelativeLayout
      // throws ClassCastException. Unlike the other bindings, no public field holds the root.
      return new FrgOfflineMatchBinding((RelativeLayout) rootView, btnScan, imvMatch, llOptions,
          binding_pvOfflineMatchLoading, tvScoreMatchOffline);
    }
    // If, say, ll_options is absent, btn_scan and imv_match have been found, id holds
    // R.id.ll_options, and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
