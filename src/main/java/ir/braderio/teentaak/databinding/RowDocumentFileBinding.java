/*
 * Wraps the document-file row: a LinearLayout root with a small image and two text views for the
 * file title and download. Either inflate overload ends in bind, which looks up the children by id
 * and builds the holder only when all are present. The root doubles as llDocumentFile, and the
 * first missing child is named in a NullPointerException.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;

public final class RowDocumentFileBinding implements ViewBinding {
  /**
   * Same object as llDocumentFile.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvCircle;

  /**
   * Assigned the root view in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout llDocumentFile;

  @NonNull
  public final MTextView tvFileDownload;

  @NonNull
  public final MTextView tvFileTitle;

  /**
   * Private, so a holder exists only after bind has found every child.
   */
  private RowDocumentFileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvCircle, @NonNull LinearLayout llDocumentFile,
      @NonNull MTextView tvFileDownload, @NonNull MTextView tvFileTitle) {
    this.rootView = rootView;
    this.imvCircle = imvCircle;
    this.llDocumentFile = llDocumentFile;
    this.tvFileDownload = tvFileDownload;
    this.tvFileTitle = tvFileTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDocumentFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDocumentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the row root; the parent, if any, supplies
    // layout params.
    View root = inflater.inflate(R.layout.row_document_file, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDocumentFileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // A break carries the failed id to the error lines after the block; success returns inside it.
    missingId: {
      id = R.id.imv_circle;
      AppCompatImageView imvCircle = rootView.findViewById(id);
      if (imvCircle == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after the image lookup has passed.
      LinearLayout llDocumentFile = (LinearLayout) rootView;

      id = R.id.tv_file_download;
      MTextView tvFileDownload = rootView.findViewById(id);
      if (tvFileDownload == null) {
        break missingId;
      }

      id = R.id.tv_file_title;
      MTextView tvFileTitle = rootView.findViewById(id);
      if (tvFileTitle == null) {
        break missingId;
      }

      return new RowDocumentFileBinding((LinearLayout) rootView, imvCircle, llDocumentFile,
          tvFileDownload, tvFileTitle);
    }
    // If tv_file_download and tv_file_title are both absent, only tv_file_download is reported,
    // since its lookup breaks first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
