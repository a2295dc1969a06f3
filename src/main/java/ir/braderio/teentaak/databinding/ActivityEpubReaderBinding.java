/*
 * Wraps the activity_epub_reader layout, a LinearLayout root around a single EpubReaderView. A
 * caller inflates the layout through inflate or passes an existing tree to bind, and reads the
 * reader view from the epubReader field.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.nashapp.epublibdroid.EpubReaderView;

import ir.braderio.teentaak.R;

public final class ActivityEpubReaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpubReaderView epubReader;

  private ActivityEpubReaderBinding(@NonNull LinearLayout rootView,
      @NonNull EpubReaderView epubReader) {
    this.rootView = rootView;
    this.epubReader = epubReader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpubReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpubReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_epub_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpubReaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.epub_reader;
      EpubReaderView epubReader = rootView.findViewById(id);
      if (epubReader == null) {
        break missingId;
      }

      // The cast assumes the tree's top view is a LinearLayout; a different root type fails here
      // with a ClassCastException instead of the missing-view message.
      return new ActivityEpubReaderBinding((LinearLayout) rootView, epubReader);
    }
    // Reached only when the reader view is absent, since id is set once; the message carries the
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
