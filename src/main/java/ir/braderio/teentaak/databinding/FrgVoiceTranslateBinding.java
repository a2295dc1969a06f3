/*
 * Holds typed references to the voice translate screen's views under a RelativeLayout root. These
 * are a translate image, a translate container, Arabic and Persian text views, and their two voice
 * containers. inflate builds the tree and hands it to bind, which resolves the six ids in order.
 * bind builds the holder only when all six are present; otherwise it throws, naming the first
 * missing id.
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
import ir.norsabex.lib.View.MTextView;

public final class FrgVoiceTranslateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imvTranslate;

  @NonNull
  public final LinearLayout llTranslate;

  @NonNull
  public final MTextView tvArabic;

  @NonNull
  public final MTextView tvPersian;

  @NonNull
  public final LinearLayout voiceArabic;

  @NonNull
  public final LinearLayout voicePersian;

  private FrgVoiceTranslateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imvTranslate, @NonNull LinearLayout llTranslate,
      @NonNull MTextView tvArabic, @NonNull MTextView tvPersian, @NonNull LinearLayout voiceArabic,
      @NonNull LinearLayout voicePersian) {
    this.rootView = rootView;
    this.imvTranslate = imvTranslate;
    this.llTranslate = llTranslate;
    this.tvArabic = tvArabic;
    this.tvPersian = tvPersian;
    this.voiceArabic = voiceArabic;
    this.voicePersian = voicePersian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgVoiceTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgVoiceTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The manual addView leaves attachment to the caller
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frg_voice_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgVoiceTranslateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. A view that is present but of a different
    // type from its cast fails with ClassCastException rather than reaching the missing-id path.
    missingId: {
      id = R.id.imv_translate;
      AppCompatImageView imvTranslate = (AppCompatImageView) rootView.findViewById(id);
      if (imvTranslate == null) {
        break missingId;
      }

      id = R.id.ll_translate;
      LinearLayout llTranslate = (LinearLayout) rootView.findViewById(id);
      if (llTranslate == null) {
        break missingId;
      }

      id = R.id.tv_arabic;
      MTextView tvArabic = (MTextView) rootView.findViewById(id);
      if (tvArabic == null) {
        break missingId;
      }

      id = R.id.tv_persian;
      MTextView tvPersian = (MTextView) rootView.findViewById(id);
      if (tvPersian == null) {
        break missingId;
      }

      id = R.id.voice_arabic;
      LinearLayout voiceArabic = (LinearLayout) rootView.findViewById(id);
      if (voiceArabic == null) {
        break missingId;
      }

      id = R.id.voice_persian;
      LinearLayout voicePersian = (LinearLayout) rootView.findViewById(id);
      if (voicePersian == null) {
        break missingId;
      }

      return new FrgVoiceTranslateBinding((RelativeLayout) rootView, imvTranslate, llTranslate,
          tvArabic, tvPersian, voiceArabic, voicePersian);
    }
    // Example: if tv_arabic and every later id are absent, tv_arabic is the first check to fail,
    // so only that id is named even though three more are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
