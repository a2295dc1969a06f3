/*
 * Wraps the frg_qrcode_service layout under a RelativeLayout root: a permission button and panel,
 * a scanner panel, the QR reader view, a points overlay and a result text. It resolves the same
 * ids as FrgQrcodeBinding in the same order, without toolbar_qr, so every field is a direct view
 * reference. inflate builds the tree, and bind checks that every id is present before building the
 * object.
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

public final class FrgQrcodeServiceBinding implements ViewBinding {
  /**
   * The root passed to bind, returned unchanged by getRoot; callers add this, not a child, to
   * their container.
   */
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

  private FrgQrcodeServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull MButton activePermission, @NonNull PointsOverlayView pointsOverlayView,
      @NonNull QRCodeReaderView qrdecoderview, @NonNull MTextViewBold resultTextView,
      @NonNull RelativeLayout rlPermission, @NonNull RelativeLayout rlScanner) {
    this.rootView = rootView;
    this.activePermission = activePermission;
    this.pointsOverlayView = pointsOverlayView;
    this.qrdecoderview = qrdecoderview;
    this.resultTextView = resultTextView;
    this.rlPermission = rlPermission;
    this.rlScanner = rlScanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgQrcodeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgQrcodeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here and is attached separately below. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.frg_qrcode_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgQrcodeServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Any null lookup breaks out with id naming the missing view, skipping the constructor.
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

      // The constructor is reached only when all six lookups returned a view, and the cast needs a
      // RelativeLayout root.
      return new FrgQrcodeServiceBinding((RelativeLayout) rootView, activePermission,
          pointsOverlayView, qrdecoderview, resultTextView, rlPermission, rlScanner);
    }
    // Only the first missing id in lookup order is named, in getResourceName's package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
