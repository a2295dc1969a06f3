/*
 * Binds the music-information layout to typed fields: eight LinearLayout sections, three
 * RecyclerViews and six text views, two of them justified text views. inflate creates the
 * RelativeLayout root and hands it to bind, which resolves all seventeen children by id one after
 * another. The first failing lookup aborts with that id's resource name, so a binding is never
 * built with a null field. The fields are final and set once in the private constructor, so a
 * binding stays tied to the view tree it was made from.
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
import ir.norsabex.lib.View.JustifiedTextView;
import ir.norsabex.lib.View.MTextView;

public final class FrgMusicInformationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot as its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Section containers; the text views inside them are bound as separate fields.
   */
  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llComposer;

  @NonNull
  public final LinearLayout llMusicDescription;

  @NonNull
  public final LinearLayout llMusicIntroduce;

  @NonNull
  public final LinearLayout llMusicProperty;

  @NonNull
  public final LinearLayout llMusicians;

  @NonNull
  public final LinearLayout llPublisherDate;

  @NonNull
  public final LinearLayout llTags;

  /**
   * Three separate lists, none of which gets an adapter or layout manager here; the caller must
   * set up each one.
   */
  @NonNull
  public final RecyclerView rcMediaMusicTag;

  @NonNull
  public final RecyclerView rcMusicAnalysis;

  @NonNull
  public final RecyclerView rcMusicDetailMore;

  @NonNull
  public final MTextView tvAge;

  @NonNull
  public final MTextView tvComposer;

  /**
   * JustifiedTextView rather than MTextView, so code that sets text here works with a different
   * view class than the other text fields.
   */
  @NonNull
  public final JustifiedTextView tvDescription;

  @NonNull
  public final JustifiedTextView tvIntroduce;

  @NonNull
  public final MTextView tvMusicians;

  @NonNull
  public final MTextView tvPublisherDate;

  /**
   * Arguments come in the same order as the fields. Swapping two of the same type, such as two
   * LinearLayouts, would still compile but would bind the wrong views.
   */
  private FrgMusicInformationBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llComposer, @NonNull LinearLayout llMusicDescription,
      @NonNull LinearLayout llMusicIntroduce, @NonNull LinearLayout llMusicProperty,
      @NonNull LinearLayout llMusicians, @NonNull LinearLayout llPublisherDate,
      @NonNull LinearLayout llTags, @NonNull RecyclerView rcMediaMusicTag,
      @NonNull RecyclerView rcMusicAnalysis, @NonNull RecyclerView rcMusicDetailMore,
      @NonNull MTextView tvAge, @NonNull MTextView tvComposer,
      @NonNull JustifiedTextView tvDescription, @NonNull JustifiedTextView tvIntroduce,
      @NonNull MTextView tvMusicians, @NonNull MTextView tvPublisherDate) {
    this.rootView = rootView;
    this.llAge = llAge;
    this.llComposer = llComposer;
    this.llMusicDescription = llMusicDescription;
    this.llMusicIntroduce = llMusicIntroduce;
    this.llMusicProperty = llMusicProperty;
    this.llMusicians = llMusicians;
    this.llPublisherDate = llPublisherDate;
    this.llTags = llTags;
    this.rcMediaMusicTag = rcMediaMusicTag;
    this.rcMusicAnalysis = rcMusicAnalysis;
    this.rcMusicDetailMore = rcMusicDetailMore;
    this.tvAge = tvAge;
    this.tvComposer = tvComposer;
    this.tvDescription = tvDescription;
    this.tvIntroduce = tvIntroduce;
    this.tvMusicians = tvMusicians;
    this.tvPublisherDate = tvPublisherDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgMusicInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgMusicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind needs; with
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.frg_music_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgMusicInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves the failing id in place for the
      // message below.
      id = R.id.ll_age;
      // findViewById searches the whole subtree, so these views may sit at any depth. If the id
      // repeats, it returns the first match.
      LinearLayout llAge = rootView.findViewById(id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_composer;
      LinearLayout llComposer = rootView.findViewById(id);
      if (llComposer == null) {
        break missingId;
      }

      id = R.id.ll_music_description;
      LinearLayout llMusicDescription = rootView.findViewById(id);
      if (llMusicDescription == null) {
        break missingId;
      }

      id = R.id.ll_music_introduce;
      LinearLayout llMusicIntroduce = rootView.findViewById(id);
      if (llMusicIntroduce == null) {
        break missingId;
      }

      id = R.id.ll_music_property;
      LinearLayout llMusicProperty = rootView.findViewById(id);
      if (llMusicProperty == null) {
        break missingId;
      }

      id = R.id.ll_musicians;
      LinearLayout llMusicians = rootView.findViewById(id);
      if (llMusicians == null) {
        break missingId;
      }

      id = R.id.ll_publisher_date;
      LinearLayout llPublisherDate = rootView.findViewById(id);
      if (llPublisherDate == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.rc_media_music_tag;
      RecyclerView rcMediaMusicTag = rootView.findViewById(id);
      if (rcMediaMusicTag == null) {
        break missingId;
      }

      id = R.id.rc_music_analysis;
      RecyclerView rcMusicAnalysis = rootView.findViewById(id);
      if (rcMusicAnalysis == null) {
        break missingId;
      }

      id = R.id.rc_music_detail_more;
      RecyclerView rcMusicDetailMore = rootView.findViewById(id);
      if (rcMusicDetailMore == null) {
        break missingId;
      }

      // Text views are assigned through the generic findViewById, so a view of another class under
      // one of these ids fails with ClassCastException rather than with the missing-view error.
      id = R.id.tv_age;
      MTextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_composer;
      MTextView tvComposer = rootView.findViewById(id);
      if (tvComposer == null) {
        break missingId;
      }

      id = R.id.tv_description;
      JustifiedTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      JustifiedTextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_musicians;
      MTextView tvMusicians = rootView.findViewById(id);
      if (tvMusicians == null) {
        break missingId;
      }

      id = R.id.tv_publisher_date;
      MTextView tvPublisherDate = rootView.findViewById(id);
      if (tvPublisherDate == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The root cast throws if the
      // layout root is not a RelativeLayout.
      return new FrgMusicInformationBinding((RelativeLayout) rootView, llAge, llComposer,
          llMusicDescription, llMusicIntroduce, llMusicProperty, llMusicians, llPublisherDate,
          llTags, rcMediaMusicTag, rcMusicAnalysis, rcMusicDetailMore, tvAge, tvComposer,
          tvDescription, tvIntroduce, tvMusicians, tvPublisherDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name, such as a name of the form
    // package:id/tv_age when tv_age is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
