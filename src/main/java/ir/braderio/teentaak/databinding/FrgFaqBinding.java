/*
 * Binds the frg_faq layout to three typed fields: a nested toolbar binding and two
 * JustifiedTextView instances. inflate builds the view tree without attaching it, optionally adds
 * it to the parent, then hands it to bind. bind resolves each id or throws for the first one it
 * misses.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.JustifiedTextView;

public final class FrgFaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarContentBinding toolbarFaq;

  @NonNull
  public final JustifiedTextView tvFaq;

  @NonNull
  public final JustifiedTextView tvReview;

  /**
   * Private, so instances only come from bind, which has already checked that every reference is
   * non-null.
   */
  private FrgFaqBinding(@NonNull RelativeLayout rootView, @NonNull ToolbarContentBinding toolbarFaq,
      @NonNull JustifiedTextView tvFaq, @NonNull JustifiedTextView tvReview) {
    this.rootView = rootView;
    this.toolbarFaq = toolbarFaq;
    this.tvFaq = tvFaq;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below, so bind always runs on the layout's
    // own root rather than on the parent.
    View root = inflater.inflate(R.layout.frg_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgFaqBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar_faq;
      View toolbarFaq = rootView.findViewById(id);
      if (toolbarFaq == null) {
        break missingId;
      }
      ToolbarContentBinding binding_toolbarFaq = ToolbarContentBinding.bind(toolbarFaq);

      id = R.id.tv_faq;
      JustifiedTextView tvFaq = rootView.findViewById(id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_review;
      JustifiedTextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the RelativeLayout cast matches the type
      // that getRoot returns.
      return new FrgFaqBinding((RelativeLayout) rootView, binding_toolbarFaq, tvFaq, tvReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
