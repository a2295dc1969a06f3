/*
 * Exposes the intro screen layout as typed fields: two buttons, a dots container and a ViewPager.
 * Both inflate methods end in bind. bind finds the four children in order and throws, naming the
 * first missing ID, when any is absent.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MButton;

public final class FrgIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btnNext;

  @NonNull
  public final MButton btnSkip;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final ViewPager viewPagerIntro;

  private FrgIntroBinding(@NonNull RelativeLayout rootView, @NonNull MButton btnNext,
      @NonNull MButton btnSkip, @NonNull LinearLayout layoutDots,
      @NonNull ViewPager viewPagerIntro) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.layoutDots = layoutDots;
    this.viewPagerIntro = viewPagerIntro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is detached and its layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; it is added explicitly afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgIntroBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips construction, and id then identifies the absent view.
    missingId: {
      id = R.id.btn_next;
      MButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      MButton btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = rootView.findViewById(id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.viewPager_intro;
      ViewPager viewPagerIntro = rootView.findViewById(id);
      if (viewPagerIntro == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is
      // another type.
      return new FrgIntroBinding((RelativeLayout) rootView, btnNext, btnSkip, layoutDots,
          viewPagerIntro);
    }
    // Converts the ID to its resource name so the exception shows a readable identifier instead of
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
