/*
 * Collects typed references to the six views of frg_game_information: two LinearLayouts, three
 * RecyclerViews and an MTextView. Either inflate overload ends in bind. bind walks the ids in
 * declaration order and throws a NullPointerException naming the first absent id, so a successful
 * call returns a binding whose every field is set. None of these fields is a nested binding; each
 * one is the view itself.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;

public final class FrgGameInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llGameGallery;

  @NonNull
  public final LinearLayout llGameIntroduce;

  /**
   * Only the widget reference is stored; adapters, layout managers and contents for the three
   * RecyclerViews are left to the caller.
   */
  @NonNull
  public final RecyclerView rcGameAnalysis;

  @NonNull
  public final RecyclerView rcGameDetailMore;

  @NonNull
  public final RecyclerView rcMediaGameScreenshot;

  @NonNull
  public final MTextView tvIntroduce;

  private FrgGameInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llGameGallery, @NonNull LinearLayout llGameIntroduce,
      @NonNull RecyclerView rcGameAnalysis, @NonNull RecyclerView rcGameDetailMore,
      @NonNull RecyclerView rcMediaGameScreenshot, @NonNull MTextView tvIntroduce) {
    this.rootView = rootView;
    this.llGameGallery = llGameGallery;
    this.llGameIntroduce = llGameIntroduce;
    this.rcGameAnalysis = rcGameAnalysis;
    this.rcGameDetailMore = rcGameDetailMore;
    this.rcMediaGameScreenshot = rcMediaGameScreenshot;
    this.tvIntroduce = tvIntroduce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgGameInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgGameInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters,
    // while leaving insertion to the check below.
    View root = inflater.inflate(R.layout.frg_game_information, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgGameInformationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookup order matters only for the error. With both ll_game_introduce and tv_introduce
    // missing, the exception names ll_game_introduce because it is checked first.
    missingId: {
      id = R.id.ll_game_gallery;
      LinearLayout llGameGallery = rootView.findViewById(id);
      if (llGameGallery == null) {
        break missingId;
      }

      id = R.id.ll_game_introduce;
      LinearLayout llGameIntroduce = rootView.findViewById(id);
      if (llGameIntroduce == null) {
        break missingId;
      }

      id = R.id.rc_game_analysis;
      RecyclerView rcGameAnalysis = rootView.findViewById(id);
      if (rcGameAnalysis == null) {
        break missingId;
      }

      id = R.id.rc_game_detail_more;
      RecyclerView rcGameDetailMore = rootView.findViewById(id);
      if (rcGameDetailMore == null) {
        break missingId;
      }

      id = R.id.rc_media_game_screenshot;
      RecyclerView rcMediaGameScreenshot = rootView.findViewById(id);
      if (rcMediaGameScreenshot == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      MTextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, matching the type of rootView and of
      // getRoot.
      return new FrgGameInformationBinding((RelativeLayout) rootView, llGameGallery, llGameIntroduce,
          rcGameAnalysis, rcGameDetailMore, rcMediaGameScreenshot, tvIntroduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
