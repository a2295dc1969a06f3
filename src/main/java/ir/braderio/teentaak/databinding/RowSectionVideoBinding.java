/*
 * Binds row_section_video, a LinearLayout row holding a JzvdStd video player view and a bold name
 * label. inflate creates the tree and passes it to bind, which confirms that both children exist
 * before building the holder. The root LinearLayout is stored privately and also exposed as
 * llSectionVideo, so both refer to one view.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextViewBold;

public final class RowSectionVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSectionVideo;

  @NonNull
  public final JzvdStd sectionVideo;

  @NonNull
  public final MTextViewBold tvSectionVideoName;

  private RowSectionVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSectionVideo, @NonNull JzvdStd sectionVideo,
      @NonNull MTextViewBold tvSectionVideoName) {
    this.rootView = rootView;
    this.llSectionVideo = llSectionVideo;
    this.sectionVideo = sectionVideo;
    this.tvSectionVideoName = tvSectionVideoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSectionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSectionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root suitable layout params.
    // Attachment is left to the check below.
    View root = inflater.inflate(R.layout.row_section_video, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSectionVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The root is cast before any lookup. A root of another type throws ClassCastException, so
      // no missing-view message is produced at all.
      LinearLayout llSectionVideo = (LinearLayout) rootView;

      id = R.id.section_video;
      // The declared type must match the view in the layout. If section_video holds some other
      // view, the generic findViewById assignment throws ClassCastException here rather than
      // returning null.
      JzvdStd sectionVideo = rootView.findViewById(id);
      if (sectionVideo == null) {
        break missingId;
      }

      id = R.id.tv_section_video_name;
      MTextViewBold tvSectionVideoName = rootView.findViewById(id);
      if (tvSectionVideoName == null) {
        break missingId;
      }

      return new RowSectionVideoBinding((LinearLayout) rootView, llSectionVideo, sectionVideo,
          tvSectionVideoName);
    }
    // Reached only via break. For a row without the player, the message ends in
    // "id/section_video".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
