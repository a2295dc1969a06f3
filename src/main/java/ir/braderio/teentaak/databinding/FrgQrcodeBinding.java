/*
 * Wraps the frg_qrcode layout under a RelativeLayout root: a permission button and panel, a
 * scanner panel, the QR reader view, a points overlay, a result text and an included toolbar. bind
 * looks up each id once in the order below and stores the hits in final fields. The toolbar is
 * wrapped in its own ToolbarContentBinding. The fields match FrgQrcodeServiceBinding apart from
 * that toolbar.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

import ir.braderio.teentaak.Controller.Core.PointsOverlayView;
import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MButton;
import ir.norsabex.lib.View.MTextViewBold;

public final class FrgQrcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton activePermission;

  @NonNull
  public final PointsOverlayView pointsOverlayView;

  @NonNull
  public final QRCodeReaderView qrdecoderview;

  @NonNull
  public final MTextViewBold resultTextView;

  @NonNull
  public final RelativeLayout rlPermission;

  @NonNull
  public final RelativeLayout rlScanner;

  /**
   * Binding of the included toolbar layout found at toolbar_qr; its inner views are reached
   * through it rather than through this class.
   */
  @NonNull
  public final ToolbarContentBinding toolbarQr;

  private FrgQrcodeBinding(@NonNull RelativeLayout rootView, @NonNull MButton activePermission,
      @NonNull PointsOverlayView pointsOverlayView, @NonNull QRCodeReaderView qrdecoderview,
      @NonNull MTextViewBold resultTextView, @NonNull RelativeLayout rlPermission,
      @NonNull RelativeLayout rlScanner, @NonNull ToolbarContentBinding toolbarQr) {
    this.rootView = rootView;
    this.activePermission = activePermission;
    this.pointsOverlayView = pointsOverlayView;
    this.qrdecoderview = qrdecoderview;
    this.resultTextView = resultTextView;
    this.rlPermission = rlPermission;
    this.rlScanner = rlScanner;
    this.toolbarQr = toolbarQr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent, if any, only supplies layout params. Passing
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.frg_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgQrcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.active_permission;
      MButton activePermission = rootView.findViewById(id);
      if (activePermission == null) {
        break missingId;
      }

      id = R.id.points_overlay_view;
      PointsOverlayView pointsOverlayView = rootView.findViewById(id);
      if (pointsOverlayView == null) {
        break missingId;
      }

      id = R.id.qrdecoderview;
      QRCodeReaderView qrdecoderview = rootView.findViewById(id);
      if (qrdecoderview == null) {
        break missingId;
      }

      id = R.id.result_text_view;
      MTextViewBold resultTextView = rootView.findViewById(id);
      if (resultTextView == null) {
        break missingId;
      }

      id = R.id.rl_permission;
      RelativeLayout rlPermission = rootView.findViewById(id);
      if (rlPermission == null) {
        break missingId;
      }

      id = R.id.rl_scanner;
      RelativeLayout rlScanner = rootView.findViewById(id);
      if (rlScanner == null) {
        break missingId;
      }

      id = R.id.toolbar_qr;
      // Found as a plain View because only its binding is kept; the wrap follows once the null
      // check passes.
      View toolbarQr = rootView.findViewById(id);
      if (toolbarQr == null) {
        break missingId;
      }
      ToolbarContentBinding binding_toolbarQr = ToolbarContentBinding.bind(toolbarQr);

      // All seven children were found, but the cast still throws ClassCastException if the root is
      // not a RelativeLayout.
      return new FrgQrcodeBinding((RelativeLayout) rootView, activePermission, pointsOverlayView,
          qrdecoderview, resultTextView, rlPermission, rlScanner, binding_toolbarQr);
    }
    // Reports just the id that stopped the lookup. If result_text_view and rl_scanner are both
    // missing, only result_text_view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
