/*
 * Holds typed references to the views of the toolbar_match layout, whose root is a Toolbar.
 * inflate creates the tree and passes its root to bind. bind finds eight child views by id in
 * order and throws a NullPointerException naming the first one missing. The toolbar field is the
 * root cast to Toolbar, so it and getRoot return the same object.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class ToolbarMatchBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView imvHomeBack;

  @NonNull
  public final AppCompatImageView imvMainHelp;

  @NonNull
  public final AppCompatImageView imvMatchBack;

  @NonNull
  public final ProgressView pbMatchLoading;

  @NonNull
  public final RelativeLayout rlScoreProgram;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MTextViewBold tvMainHeaderTitle;

  @NonNull
  public final MTextViewBold tvProgramChance;

  @NonNull
  public final MTextViewBold tvProgramScore;

  /**
   * Private; reached only from bind after every lookup has returned a view, so no field is left
   * null.
   */
  private ToolbarMatchBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView imvHomeBack,
      @NonNull AppCompatImageView imvMainHelp, @NonNull AppCompatImageView imvMatchBack,
      @NonNull ProgressView pbMatchLoading, @NonNull RelativeLayout rlScoreProgram,
      @NonNull Toolbar toolbar, @NonNull MTextViewBold tvMainHeaderTitle,
      @NonNull MTextViewBold tvProgramChance, @NonNull MTextViewBold tvProgramScore) {
    this.rootView = rootView;
    this.imvHomeBack = imvHomeBack;
    this.imvMainHelp = imvMainHelp;
    this.imvMatchBack = imvMatchBack;
    this.pbMatchLoading = pbMatchLoading;
    this.rlScoreProgram = rlScoreProgram;
    this.toolbar = toolbar;
    this.tvMainHeaderTitle = tvMainHeaderTitle;
    this.tvProgramChance = tvProgramChance;
    this.tvProgramScore = tvProgramScore;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the Toolbar root rather than the parent. Attaching
    // is done below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMatchBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, if pb_match_loading is absent, the fourth
      // step breaks out and that id is reported, even when later ids are missing too.
      id = R.id.imv_home_back;
      AppCompatImageView imvHomeBack = rootView.findViewById(id);
      if (imvHomeBack == null) {
        break missingId;
      }

      id = R.id.imv_main_help;
      AppCompatImageView imvMainHelp = rootView.findViewById(id);
      if (imvMainHelp == null) {
        break missingId;
      }

      id = R.id.imv_match_back;
      AppCompatImageView imvMatchBack = rootView.findViewById(id);
      if (imvMatchBack == null) {
        break missingId;
      }

      id = R.id.pb_match_loading;
      ProgressView pbMatchLoading = rootView.findViewById(id);
      if (pbMatchLoading == null) {
        break missingId;
      }

      id = R.id.rl_score_program;
      RelativeLayout rlScoreProgram = rootView.findViewById(id);
      if (rlScoreProgram == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by id. A non-Toolbar root fails here with a
      // ClassCastException before the three title and score views are looked up.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_main_header_title;
      // The result is cast to MTextViewBold, so a view with this id of a different class throws a
      // ClassCastException rather than the missing-view error.
      MTextViewBold tvMainHeaderTitle = rootView.findViewById(id);
      if (tvMainHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_program_chance;
      MTextViewBold tvProgramChance = rootView.findViewById(id);
      if (tvProgramChance == null) {
        break missingId;
      }

      id = R.id.tv_program_score;
      MTextViewBold tvProgramScore = rootView.findViewById(id);
      if (tvProgramScore == null) {
        break missingId;
      }

      return new ToolbarMatchBinding((Toolbar) rootView, imvHomeBack, imvMainHelp, imvMatchBack,
          pbMatchLoading, rlScoreProgram, toolbar, tvMainHeaderTitle, tvProgramChance,
          tvProgramScore);
    }
    // The id from the failed step becomes a resource name that the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
