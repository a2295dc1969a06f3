/*
 * Exposes the home screen layout as typed, final fields, so callers reach its seven named child
 * views without looking them up again. Both inflate methods inflate the layout and pass the root
 * to bind. A caller can also hand bind a root it has already inflated. bind looks up every view
 * once, in a fixed order, and builds the object only if all are found; otherwise it throws, naming
 * the first absent ID.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.Grid.AsymmetricRecyclerView;
import ir.norsabex.lib.View.MTextViewBold;

public final class FrgHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView homeBackground;

  @NonNull
  public final LinearLayout llScoreTop;

  @NonNull
  public final SwipeRefreshLayout refreshMyHomePage;

  @NonNull
  public final RelativeLayout rlScoreProgram;

  @NonNull
  public final AsymmetricRecyclerView rvGrid;

  @NonNull
  public final MTextViewBold tvProgramChance;

  @NonNull
  public final MTextViewBold tvProgramScore;

  private FrgHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView homeBackground, @NonNull LinearLayout llScoreTop,
      @NonNull SwipeRefreshLayout refreshMyHomePage, @NonNull RelativeLayout rlScoreProgram,
      @NonNull AsymmetricRecyclerView rvGrid, @NonNull MTextViewBold tvProgramChance,
      @NonNull MTextViewBold tvProgramScore) {
    this.rootView = rootView;
    this.homeBackground = homeBackground;
    this.llScoreTop = llScoreTop;
    this.refreshMyHomePage = refreshMyHomePage;
    this.rlScoreProgram = rlScoreProgram;
    this.rvGrid = rvGrid;
    this.tvProgramChance = tvProgramChance;
    this.tvProgramScore = tvProgramScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root's layout params be generated from
    // that parent without adding the root. The add happens explicitly below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.frg_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labelled block
    // leaves id naming the view that was not found.
    missingId: {
      id = R.id.home_background;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type on assignment, so a view with this ID but another class fails with ClassCastException
      // instead.
      AppCompatImageView homeBackground = rootView.findViewById(id);
      if (homeBackground == null) {
        break missingId;
      }

      id = R.id.ll_score_top;
      LinearLayout llScoreTop = rootView.findViewById(id);
      if (llScoreTop == null) {
        break missingId;
      }

      id = R.id.refresh_my_home_page;
      SwipeRefreshLayout refreshMyHomePage = rootView.findViewById(id);
      if (refreshMyHomePage == null) {
        break missingId;
      }

      id = R.id.rl_score_program;
      RelativeLayout rlScoreProgram = rootView.findViewById(id);
      if (rlScoreProgram == null) {
        break missingId;
      }

      id = R.id.rvGrid;
      AsymmetricRecyclerView rvGrid = rootView.findViewById(id);
      if (rvGrid == null) {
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

      // The root is cast only after every child is found, so a non-RelativeLayout root surfaces
      // here as a ClassCastException.
      return new FrgHomeBinding((RelativeLayout) rootView, homeBackground, llScoreTop,
          refreshMyHomePage, rlScoreProgram, rvGrid, tvProgramChance, tvProgramScore);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
