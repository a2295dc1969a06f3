/*
 * Binds the row_song layout, which shows a cover image and two text lines for artist and title. It
 * uses the platform ImageView and TextView types rather than the custom text views found in
 * neighbouring rows. inflate creates the row and hands its root to bind. bind resolves all three
 * children by id or throws with the missing id's name. The root must be a LinearLayout.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;

public final class RowSongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCoverSongRow;

  @NonNull
  public final TextView txtArtistSongRow;

  @NonNull
  public final TextView txtTitleSongRow;

  private RowSongBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCoverSongRow,
      @NonNull TextView txtArtistSongRow, @NonNull TextView txtTitleSongRow) {
    this.rootView = rootView;
    this.imgCoverSongRow = imgCoverSongRow;
    this.txtArtistSongRow = txtArtistSongRow;
    this.txtTitleSongRow = txtTitleSongRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the row; the branch below adds it only when attachToParent is
    // true, and then a non-null parent is required.
    View root = inflater.inflate(R.layout.row_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSongBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each id is set before its lookup, so when a lookup returns null the break leaves that id in
    // place for the exception below.
    missingId: {
      id = R.id.imgCoverSongRow;
      ImageView imgCoverSongRow = rootView.findViewById(id);
      if (imgCoverSongRow == null) {
        break missingId;
      }

      id = R.id.txtArtistSongRow;
      TextView txtArtistSongRow = rootView.findViewById(id);
      if (txtArtistSongRow == null) {
        break missingId;
      }

      id = R.id.txtTitleSongRow;
      TextView txtTitleSongRow = rootView.findViewById(id);
      if (txtTitleSongRow == null) {
        break missingId;
      }

      // The root is cast here, so a root of another type throws ClassCastException even after all
      // three children were found.
      return new RowSongBinding((LinearLayout) rootView, imgCoverSongRow, txtArtistSongRow,
          txtTitleSongRow);
    }
    // Builds the error text from the resource name of the first id that did not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
