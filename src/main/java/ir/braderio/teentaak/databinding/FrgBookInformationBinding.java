/*
 * Holds typed references to the views of the frg_book_information layout so that callers reach
 * them without repeated lookups. inflate builds the layout from R.layout.frg_book_information and
 * passes its root to bind. bind finds nineteen required child views by id in a fixed order and
 * hands them to the private constructor. The fields are final and set once, and getRoot gives back
 * the RelativeLayout at the top. A layout lacking any of the listed ids makes bind throw rather
 * than return a partly filled binding.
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

public final class FrgBookInformationBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, exposed only through getRoot; bind casts it to
   * RelativeLayout, so a layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null after construction, because bind returns a binding only
   * once every lookup has found a view.
   */
  @NonNull
  public final ExpandableLayout introduce;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llBookProperty;

  @NonNull
  public final LinearLayout llPages;

  @NonNull
  public final LinearLayout llPublishers;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final LinearLayout llTranslator;

  @NonNull
  public final LinearLayout llVideoIntroduce;

  @NonNull
  public final LinearLayout llWriter;

  @NonNull
  public final ExpandableLayout property;

  @NonNull
  public final RecyclerView rcBookAnalysis;

  @NonNull
  public final RecyclerView rcBookDetailMore;

  @NonNull
  public final MTextView tvAge;

  @NonNull
  public final MTextView tvIntroduce;

  @NonNull
  public final MTextView tvPages;

  @NonNull
  public final MTextView tvPublishers;

  @NonNull
  public final MTextView tvSubject;

  @NonNull
  public final MTextView tvTranslator;

  @NonNull
  public final MTextView tvWriter;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor stores each reference as given.
   */
  private FrgBookInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableLayout introduce, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llBookProperty, @NonNull LinearLayout llPages,
      @NonNull LinearLayout llPublishers, @NonNull LinearLayout llSubject,
      @NonNull LinearLayout llTranslator, @NonNull LinearLayout llVideoIntroduce,
      @NonNull LinearLayout llWriter, @NonNull ExpandableLayout property,
      @NonNull RecyclerView rcBookAnalysis, @NonNull RecyclerView rcBookDetailMore,
      @NonNull MTextView tvAge, @NonNull MTextView tvIntroduce, @NonNull MTextView tvPages,
      @NonNull MTextView tvPublishers, @NonNull MTextView tvSubject,
      @NonNull MTextView tvTranslator, @NonNull MTextView tvWriter) {
    this.rootView = rootView;
    this.introduce = introduce;
    this.llAge = llAge;
    this.llBookProperty = llBookProperty;
    this.llPages = llPages;
    this.llPublishers = llPublishers;
    this.llSubject = llSubject;
    this.llTranslator = llTranslator;
    this.llVideoIntroduce = llVideoIntroduce;
    this.llWriter = llWriter;
    this.property = property;
    this.rcBookAnalysis = rcBookAnalysis;
    this.rcBookDetailMore = rcBookDetailMore;
    this.tvAge = tvAge;
    this.tvIntroduce = tvIntroduce;
    this.tvPages = tvPages;
    this.tvPublishers = tvPublishers;
    this.tvSubject = tvSubject;
    this.tvTranslator = tvTranslator;
    this.tvWriter = tvWriter;
  }

  /**
   * Returns the view bind received, typed as RelativeLayout rather than the plain View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FrgBookInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgBookInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here while parent is still passed, so the parent can supply
    // layout parameters. The manual addView below is needed because inflating with attachToRoot
    // true would return the parent, and bind must receive the layout root.
    View root = inflater.inflate(R.layout.frg_book_information, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgBookInformationBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; a failed lookup breaks out with id still set, and
    // the message below is built from it.
    int id;
    // Leaving this labeled block by break skips both the remaining lookups and the return, landing
    // on the exception code.
    missingId: {
      id = R.id.introduce;
      ExpandableLayout introduce = rootView.findViewById(id);
      if (introduce == null) {
        break missingId;
      }

      // Example: if introduce is found but ll_age is not, id is R.id.ll_age at the break, the next
      // seventeen lookups never run, and the exception names ll_age only.
      id = R.id.ll_age;
      LinearLayout llAge = rootView.findViewById(id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_book_property;
      LinearLayout llBookProperty = rootView.findViewById(id);
      if (llBookProperty == null) {
        break missingId;
      }

      id = R.id.ll_pages;
      LinearLayout llPages = rootView.findViewById(id);
      if (llPages == null) {
        break missingId;
      }

      id = R.id.ll_publishers;
      LinearLayout llPublishers = rootView.findViewById(id);
      if (llPublishers == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      LinearLayout llSubject = rootView.findViewById(id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.ll_translator;
      LinearLayout llTranslator = rootView.findViewById(id);
      if (llTranslator == null) {
        break missingId;
      }

      id = R.id.ll_video_introduce;
      LinearLayout llVideoIntroduce = rootView.findViewById(id);
      if (llVideoIntroduce == null) {
        break missingId;
      }

      id = R.id.ll_writer;
      LinearLayout llWriter = rootView.findViewById(id);
      if (llWriter == null) {
        break missingId;
      }

      id = R.id.property;
      ExpandableLayout property = rootView.findViewById(id);
      if (property == null) {
        break missingId;
      }

      id = R.id.rc_book_analysis;
      RecyclerView rcBookAnalysis = rootView.findViewById(id);
      if (rcBookAnalysis == null) {
        break missingId;
      }

      id = R.id.rc_book_detail_more;
      RecyclerView rcBookDetailMore = rootView.findViewById(id);
      if (rcBookDetailMore == null) {
        break missingId;
      }

      id = R.id.tv_age;
      MTextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      MTextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_pages;
      MTextView tvPages = rootView.findViewById(id);
      if (tvPages == null) {
        break missingId;
      }

      id = R.id.tv_publishers;
      MTextView tvPublishers = rootView.findViewById(id);
      if (tvPublishers == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      MTextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_translator;
      MTextView tvTranslator = rootView.findViewById(id);
      if (tvTranslator == null) {
        break missingId;
      }

      id = R.id.tv_writer;
      MTextView tvWriter = rootView.findViewById(id);
      if (tvWriter == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view; the cast requires the layout root
      // to be a RelativeLayout.
      return new FrgBookInformationBinding((RelativeLayout) rootView, introduce, llAge,
          llBookProperty, llPages, llPublishers, llSubject, llTranslator, llVideoIntroduce,
          llWriter, property, rcBookAnalysis, rcBookDetailMore, tvAge, tvIntroduce, tvPages,
          tvPublishers, tvSubject, tvTranslator, tvWriter);
    }
    // getResourceName turns the numeric id into its full resource name, including package and
    // type, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported even when several views are absent, since the lookups
    // stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
