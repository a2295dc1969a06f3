/*
 * Binds the frg_polls_group_description layout, a RelativeLayout root with an image view, a
 * justified text view and a bold text view. It uses the same three ids and view types as the
 * picture, description and title in FrgPollsBinding, without the start button. Both inflate
 * overloads end in bind, which throws for the first of the three ids it cannot find.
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
import ir.norsabex.lib.View.JustifiedTextView;
import ir.norsabex.lib.View.MTextViewBold;

public final class FrgPollsGroupDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivPollPic;

  @NonNull
  public final JustifiedTextView tvPollDescription;

  @NonNull
  public final MTextViewBold tvPollTitle;

  private FrgPollsGroupDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivPollPic, @NonNull JustifiedTextView tvPollDescription,
      @NonNull MTextViewBold tvPollTitle) {
    this.rootView = rootView;
    this.ivPollPic = ivPollPic;
    this.tvPollDescription = tvPollDescription;
    this.tvPollTitle = tvPollTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgPollsGroupDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached; add getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPollsGroupDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.frg_polls_group_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgPollsGroupDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run ivPollPic, then tvPollDescription, then tvPollTitle; a break leaves id at
    // the one that failed.
    missingId: {
      id = R.id.ivPollPic;
      AppCompatImageView ivPollPic = rootView.findViewById(id);
      if (ivPollPic == null) {
        break missingId;
      }

      id = R.id.tvPollDescription;
      JustifiedTextView tvPollDescription = rootView.findViewById(id);
      if (tvPollDescription == null) {
        break missingId;
      }

      id = R.id.tvPollTitle;
      MTextViewBold tvPollTitle = rootView.findViewById(id);
      if (tvPollTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new FrgPollsGroupDescriptionBinding((RelativeLayout) rootView, ivPollPic,
          tvPollDescription, tvPollTitle);
    }
    // For example, a missing tvPollTitle yields a message ending in :id/tvPollTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
