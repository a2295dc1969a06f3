/*
 * Binds the view_analysis_character layout, a LinearLayout root, to four typed child fields: an
 * image view, a ProgressView, a JustifiedTextView and a bold text view. A caller inflates through
 * either inflate overload or passes an existing tree to bind. bind finds every child by id before
 * constructing, so an instance exists only when all four were found. The fields are final and the
 * constructor is private, which makes bind the only way to create one.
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
import ir.norsabex.lib.View.JustifiedTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class ViewAnalysisCharacterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvCharacter;

  @NonNull
  public final ProgressView pvLoadingPicCharacter;

  @NonNull
  public final JustifiedTextView tvCharacterDescription;

  @NonNull
  public final MTextViewBold tvCharacterName;

  private ViewAnalysisCharacterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvCharacter, @NonNull ProgressView pvLoadingPicCharacter,
      @NonNull JustifiedTextView tvCharacterDescription, @NonNull MTextViewBold tvCharacterName) {
    this.rootView = rootView;
    this.imvCharacter = imvCharacter;
    this.pvLoadingPicCharacter = pvLoadingPicCharacter;
    this.tvCharacterDescription = tvCharacterDescription;
    this.tvCharacterName = tvCharacterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnalysisCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attach, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnalysisCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params match it. Attaching is done separately
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_analysis_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnalysisCharacterBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imv_character;
      AppCompatImageView imvCharacter = rootView.findViewById(id);
      if (imvCharacter == null) {
        break missingId;
      }

      id = R.id.pv_loading_pic_character;
      ProgressView pvLoadingPicCharacter = rootView.findViewById(id);
      if (pvLoadingPicCharacter == null) {
        break missingId;
      }

      id = R.id.tv_character_description;
      JustifiedTextView tvCharacterDescription = rootView.findViewById(id);
      if (tvCharacterDescription == null) {
        break missingId;
      }

      id = R.id.tv_character_name;
      MTextViewBold tvCharacterName = rootView.findViewById(id);
      if (tvCharacterName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even though
      // all four children were found.
      return new ViewAnalysisCharacterBinding((LinearLayout) rootView, imvCharacter,
          pvLoadingPicCharacter, tvCharacterDescription, tvCharacterName);
    }
    // Only the first absent id in lookup order is reported. If both tv_character_description and
    // tv_character_name are missing, the message names tv_character_description alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
