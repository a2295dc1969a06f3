/*
 * Binds the seven views of the frg_live layout to public final fields: an AudioView, two
 * Chronometers, an image view, a SimpleExoPlayerView and two MTextViews. Callers either inflate
 * through an inflate method or pass an existing root to bind. bind looks up every view by id in
 * the same order as the fields and constructs the binding only after all are found. Each field is
 * set once in the private constructor.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.AudioView;
import ir.norsabex.lib.View.MTextView;

public final class FrgLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AudioView audioView;

  @NonNull
  public final Chronometer chronometerMax;

  @NonNull
  public final Chronometer chronometerVoice;

  @NonNull
  public final AppCompatImageView imvRecord;

  @NonNull
  public final SimpleExoPlayerView liveZiarat;

  @NonNull
  public final MTextView tvLiveMax;

  @NonNull
  public final MTextView tvVideoLiveStart;

  private FrgLiveBinding(@NonNull RelativeLayout rootView, @NonNull AudioView audioView,
      @NonNull Chronometer chronometerMax, @NonNull Chronometer chronometerVoice,
      @NonNull AppCompatImageView imvRecord, @NonNull SimpleExoPlayerView liveZiarat,
      @NonNull MTextView tvLiveMax, @NonNull MTextView tvVideoLiveStart) {
    this.rootView = rootView;
    this.audioView = audioView;
    this.chronometerMax = chronometerMax;
    this.chronometerVoice = chronometerVoice;
    this.imvRecord = imvRecord;
    this.liveZiarat = liveZiarat;
    this.tvLiveMax = tvLiveMax;
    this.tvVideoLiveStart = tvVideoLiveStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attachment, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_live, parent, false);
    // Attaching is done by hand after inflation rather than by the inflater, so bind always
    // receives the layout's own root instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.audioView;
      // findViewById takes its type from the variable. A view with this id but of another class
      // therefore causes a ClassCastException here rather than a null.
      AudioView audioView = rootView.findViewById(id);
      if (audioView == null) {
        break missingId;
      }

      // chronometer_max and chronometer_voice share a type, so only the id tells them apart. If
      // the ids were swapped, each field would silently bind to the other view, since both casts
      // succeed.
      id = R.id.chronometer_max;
      Chronometer chronometerMax = rootView.findViewById(id);
      if (chronometerMax == null) {
        break missingId;
      }

      id = R.id.chronometer_voice;
      Chronometer chronometerVoice = rootView.findViewById(id);
      if (chronometerVoice == null) {
        break missingId;
      }

      id = R.id.imv_record;
      AppCompatImageView imvRecord = rootView.findViewById(id);
      if (imvRecord == null) {
        break missingId;
      }

      id = R.id.live_ziarat;
      SimpleExoPlayerView liveZiarat = rootView.findViewById(id);
      if (liveZiarat == null) {
        break missingId;
      }

      id = R.id.tv_live_max;
      MTextView tvLiveMax = rootView.findViewById(id);
      if (tvLiveMax == null) {
        break missingId;
      }

      id = R.id.tv_video_live_start;
      MTextView tvVideoLiveStart = rootView.findViewById(id);
      if (tvVideoLiveStart == null) {
        break missingId;
      }

      return new FrgLiveBinding((RelativeLayout) rootView, audioView, chronometerMax,
          chronometerVoice, imvRecord, liveZiarat, tvLiveMax, tvVideoLiveStart);
    }
    // id holds the last id tried, so across seven lookups the message names exactly the one that
    // failed, e.g. tv_live_max if that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
