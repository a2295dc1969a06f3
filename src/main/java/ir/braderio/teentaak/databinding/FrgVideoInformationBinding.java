/*
 * Gives typed access to the video information layout under a RelativeLayout root: two
 * ExpandableLayouts, eight LinearLayouts, three RecyclerViews and six MTextViews, nineteen
 * children in all. Both inflate methods end in bind, which may also wrap a view inflated
 * elsewhere. bind finds each child by id in a fixed order and passes them by position to the
 * private constructor. No included layouts are bound here, so every field is a plain view. All
 * references are final and set once per inflated view.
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
import ir.norsabex.lib.View.Expandablelayout.ExpandableLayout;
import ir.norsabex.lib.View.MTextView;

public final class FrgVideoInformationBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type; exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ExpandableLayout from the shared view library. This class only stores the reference and
   * sets no expanded state on it.
   */
  @NonNull
  public final ExpandableLayout introduce;

  /**
   * The eight LinearLayout fields from here on are matched to constructor arguments only by
   * position and type.
   */
  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llDirector;

  @NonNull
  public final LinearLayout llProductionYear;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llVideoGallery;

  @NonNull
  public final LinearLayout llVideoIntroduce;

  @NonNull
  public final LinearLayout llVideoProperty;

  @NonNull
  public final LinearLayout llWriter;

  @NonNull
  public final ExpandableLayout property;

  /**
   * Three RecyclerView fields. This binding sets no adapter or layout manager on them, so callers
   * must set both.
   */
  @NonNull
  public final RecyclerView rcMediaVideoScreenshot;

  @NonNull
  public final RecyclerView rcVideoAnalysis;

  @NonNull
  public final RecyclerView rcVideoDetailMore;

  @NonNull
  public final MTextView tvAge;

  @NonNull
  public final MTextView tvDirector;

  @NonNull
  public final MTextView tvIntroduce;

  @NonNull
  public final MTextView tvProductionYear;

  @NonNull
  public final MTextView tvTime;

  @NonNull
  public final MTextView tvWriter;

  /**
   * Parameters of one type are matched only by position, so swapping two LinearLayout or MTextView
   * arguments in bind would still compile but wire fields to the wrong views.
   */
  private FrgVideoInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableLayout introduce, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llDirector, @NonNull LinearLayout llProductionYear,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llVideoGallery,
      @NonNull LinearLayout llVideoIntroduce, @NonNull LinearLayout llVideoProperty,
      @NonNull LinearLayout llWriter, @NonNull ExpandableLayout property,
      @NonNull RecyclerView rcMediaVideoScreenshot, @NonNull RecyclerView rcVideoAnalysis,
      @NonNull RecyclerView rcVideoDetailMore, @NonNull MTextView tvAge,
      @NonNull MTextView tvDirector, @NonNull MTextView tvIntroduce,
      @NonNull MTextView tvProductionYear, @NonNull MTextView tvTime, @NonNull MTextView tvWriter) {
    // Plain copies of the arguments; no view is touched or configured here.
    this.rootView = rootView;
    this.introduce = introduce;
    this.llAge = llAge;
    this.llDirector = llDirector;
    this.llProductionYear = llProductionYear;
    this.llTime = llTime;
    this.llVideoGallery = llVideoGallery;
    this.llVideoIntroduce = llVideoIntroduce;
    this.llVideoProperty = llVideoProperty;
    this.llWriter = llWriter;
    this.property = property;
    this.rcMediaVideoScreenshot = rcMediaVideoScreenshot;
    this.rcVideoAnalysis = rcVideoAnalysis;
    this.rcVideoDetailMore = rcVideoDetailMore;
    this.tvAge = tvAge;
    this.tvDirector = tvDirector;
    this.tvIntroduce = tvIntroduce;
    this.tvProductionYear = tvProductionYear;
    this.tvTime = tvTime;
    this.tvWriter = tvWriter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgVideoInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgVideoInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the new root rather than the parent, which bind
    // requires. addView then attaches it, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.frg_video_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgVideoInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants and returns the first match, so a
      // duplicated id in the layout binds whichever view comes first in the tree.
      id = R.id.introduce;
      ExpandableLayout introduce = rootView.findViewById(id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = rootView.findViewById(id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_director;
      LinearLayout llDirector = rootView.findViewById(id);
      if (llDirector == null) {
        break missingId;
      }

      id = R.id.ll_production_year;
      LinearLayout llProductionYear = rootView.findViewById(id);
      if (llProductionYear == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_video_gallery;
      LinearLayout llVideoGallery = rootView.findViewById(id);
      if (llVideoGallery == null) {
        break missingId;
      }

      id = R.id.ll_video_introduce;
      LinearLayout llVideoIntroduce = rootView.findViewById(id);
      if (llVideoIntroduce == null) {
        break missingId;
      }

      id = R.id.ll_video_property;
      LinearLayout llVideoProperty = rootView.findViewById(id);
      if (llVideoProperty == null) {
        break missingId;
      }

      id = R.id.ll_writer;
      LinearLayout llWriter = rootView.findViewById(id);
      if (llWriter == null) {
        break missingId;
      }

      // The lookups continue in field order, so a missing property and a missing tv_writer
      // together report only property.
      id = R.id.property;
      ExpandableLayout property = rootView.findViewById(id);
      if (property == null) {
        break missingId;
      }

      id = R.id.rc_media_video_screenshot;
      RecyclerView rcMediaVideoScreenshot = rootView.findViewById(id);
      if (rcMediaVideoScreenshot == null) {
        break missingId;
      }

      id = R.id.rc_video_analysis;
      RecyclerView rcVideoAnalysis = rootView.findViewById(id);
      if (rcVideoAnalysis == null) {
        break missingId;
      }

      id = R.id.rc_video_detail_more;
      RecyclerView rcVideoDetailMore = rootView.findViewById(id);
      if (rcVideoDetailMore == null) {
        break missingId;
      }

      id = R.id.tv_age;
      MTextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_director;
      MTextView tvDirector = rootView.findViewById(id);
      if (tvDirector == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      MTextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_production_year;
      MTextView tvProductionYear = rootView.findViewById(id);
      if (tvProductionYear == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_writer;
      MTextView tvWriter = rootView.findViewById(id);
      if (tvWriter == null) {
        break missingId;
      }

      // The root is cast only here, after all nineteen lookups succeed, so a root that is not a
      // RelativeLayout surfaces as ClassCastException only when every child exists.
      return new FrgVideoInformationBinding((RelativeLayout) rootView, introduce, llAge, llDirector,
          llProductionYear, llTime, llVideoGallery, llVideoIntroduce, llVideoProperty, llWriter,
          property, rcMediaVideoScreenshot, rcVideoAnalysis, rcVideoDetailMore, tvAge, tvDirector,
          tvIntroduce, tvProductionYear, tvTime, tvWriter);
    }
    // Example: a layout lacking ll_time leaves id at R.id.ll_time after the four earlier lookups
    // pass, and the message ends in id/ll_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
