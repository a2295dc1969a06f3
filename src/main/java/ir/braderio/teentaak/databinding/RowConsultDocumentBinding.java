/*
 * Wraps the row_consult_document layout, whose root is a LinearLayout, in typed references to its
 * text and its bold title view. inflate builds the row detached, optionally adds it to parent, and
 * calls bind. bind looks up tv_document and then tv_document_title, and throws an exception naming
 * the first one missing.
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
import ir.norsabex.lib.View.MTextViewBold;

public final class RowConsultDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView tvDocument;

  @NonNull
  public final MTextViewBold tvDocumentTitle;

  /**
   * Only bind calls this, after both children were found.
   */
  private RowConsultDocumentBinding(@NonNull LinearLayout rootView, @NonNull MTextView tvDocument,
      @NonNull MTextViewBold tvDocumentTitle) {
    this.rootView = rootView;
    this.tvDocument = tvDocument;
    this.tvDocumentTitle = tvDocumentTitle;
  }

  /**
   * The root type here is LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConsultDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater returns the row itself because attachToRoot is false. addView attaches it when
   * attachToParent is true.
   */
  @NonNull
  public static RowConsultDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_consult_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConsultDocumentBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view is reported by name.
    int id;
    // If tv_document is missing, tv_document_title is never looked up and the message names
    // tv_document.
    missingId: {
      id = R.id.tv_document;
      MTextView tvDocument = rootView.findViewById(id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tv_document_title;
      MTextViewBold tvDocumentTitle = rootView.findViewById(id);
      if (tvDocumentTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new RowConsultDocumentBinding((LinearLayout) rootView, tvDocument, tvDocumentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
