/*
 * Binds the frg_text_translate layout: an MEditText, two AppCompatImageViews and an MTextView, all
 * direct children with no included sub-layouts. inflate creates the layout and calls bind. bind
 * finds the four views in order and throws NullPointerException with the resource name of the
 * first one missing, so a returned binding has every field set.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MEditText;
import ir.norsabex.lib.View.MTextView;

public final class FrgTextTranslateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MEditText edtPersian;

  @NonNull
  public final AppCompatImageView imvTranslate;

  @NonNull
  public final AppCompatImageView imvVoiceTranslate;

  @NonNull
  public final MTextView tvArabic;

  private FrgTextTranslateBinding(@NonNull RelativeLayout rootView, @NonNull MEditText edtPersian,
      @NonNull AppCompatImageView imvTranslate, @NonNull AppCompatImageView imvVoiceTranslate,
      @NonNull MTextView tvArabic) {
    this.rootView = rootView;
    this.edtPersian = edtPersian;
    this.imvTranslate = imvTranslate;
    this.imvVoiceTranslate = imvVoiceTranslate;
    this.tvArabic = tvArabic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgTextTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent and nothing added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgTextTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.frg_text_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgTextTranslateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_persian;
      // Each cast throws ClassCastException if the view with that ID is not of the cast type, in
      // addition to the null check that follows.
      MEditText edtPersian = (MEditText) rootView.findViewById(id);
      if (edtPersian == null) {
        break missingId;
      }

      id = R.id.imv_translate;
      AppCompatImageView imvTranslate = (AppCompatImageView) rootView.findViewById(id);
      if (imvTranslate == null) {
        break missingId;
      }

      // imv_translate and imv_voice_translate are checked one after the other; if both are
      // missing, only imv_translate is reported because its lookup breaks first.
      id = R.id.imv_voice_translate;
      AppCompatImageView imvVoiceTranslate = (AppCompatImageView) rootView.findViewById(id);
      if (imvVoiceTranslate == null) {
        break missingId;
      }

      id = R.id.tv_arabic;
      MTextView tvArabic = (MTextView) rootView.findViewById(id);
      if (tvArabic == null) {
        break missingId;
      }

      return new FrgTextTranslateBinding((RelativeLayout) rootView, edtPersian, imvTranslate,
          imvVoiceTranslate, tvArabic);
    }
    // Reached only through a break; getResourceName gives the package:id/name form of the ID left
    // in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
