/*
 * Wraps an inflated intro_page7 view tree and holds a RelativeLayout root plus an image view and a
 * bold title view found by ID. Both inflate overloads funnel into bind, which can also take a tree
 * inflated elsewhere. Once built, the object keeps fixed references and does no more lookups.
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
import ir.norsabex.lib.View.MTextViewBold;

public final class IntroPage7Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imvIntro;

  @NonNull
  public final MTextViewBold tvTitleBold;

  private IntroPage7Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imvIntro, @NonNull MTextViewBold tvTitleBold) {
    this.rootView = rootView;
    this.imvIntro = imvIntro;
    this.tvTitleBold = tvTitleBold;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroPage7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroPage7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters, with
    // attaching left to the check below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.intro_page7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroPage7Binding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in order, and the first null breaks out of the block while id still holds
    // that ID. The exception therefore names only the first missing view.
    missingId: {
      id = R.id.imv_intro;
      AppCompatImageView imvIntro = rootView.findViewById(id);
      if (imvIntro == null) {
        break missingId;
      }

      id = R.id.tv_title_bold;
      MTextViewBold tvTitleBold = rootView.findViewById(id);
      if (tvTitleBold == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, not the
      // missing-view exception.
      return new IntroPage7Binding((RelativeLayout) rootView, imvIntro, tvTitleBold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
