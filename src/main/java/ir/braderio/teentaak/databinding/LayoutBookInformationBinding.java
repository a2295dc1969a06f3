/*
 * Binds the layout_book_information tree. It holds a LinearLayout root, six LinearLayout rows and
 * seven text views, one per row for age, pages, publishers, subject, translator and writer, plus
 * textView. inflate creates the tree and hands it to bind. bind resolves every ID under the root
 * and builds the binding only if all of them exist, so callers can use any field without null
 * checks. Callers can fill or hide each row through the paired ll and tv fields.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;

public final class LayoutBookInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llPages;

  @NonNull
  public final LinearLayout llPublishers;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final LinearLayout llTranslator;

  @NonNull
  public final LinearLayout llWriter;

  @NonNull
  public final MTextView textView;

  @NonNull
  public final MTextView tvAge;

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

  private LayoutBookInformationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llPages, @NonNull LinearLayout llPublishers,
      @NonNull LinearLayout llSubject, @NonNull LinearLayout llTranslator,
      @NonNull LinearLayout llWriter, @NonNull MTextView textView, @NonNull MTextView tvAge,
      @NonNull MTextView tvPages, @NonNull MTextView tvPublishers, @NonNull MTextView tvSubject,
      @NonNull MTextView tvTranslator, @NonNull MTextView tvWriter) {
    this.rootView = rootView;
    this.llAge = llAge;
    this.llPages = llPages;
    this.llPublishers = llPublishers;
    this.llSubject = llSubject;
    this.llTranslator = llTranslator;
    this.llWriter = llWriter;
    this.textView = textView;
    this.tvAge = tvAge;
    this.tvPages = tvPages;
    this.tvPublishers = tvPublishers;
    this.tvSubject = tvSubject;
    this.tvTranslator = tvTranslator;
    this.tvWriter = tvWriter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment. The root then has no layout
    // parameters derived from a container until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Adding happens separately, and only when
    // asked, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_book_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookInformationBinding bind(@NonNull View rootView) {
    int id;
    // All thirteen IDs are checked in declaration order, and the first null one stops the search.
    // If both ll_writer and tv_age are absent, the message names ll_writer, because it comes
    // first.
    missingId: {
      id = R.id.ll_age;
      LinearLayout llAge = rootView.findViewById(id);
      if (llAge == null) {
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

      id = R.id.ll_writer;
      LinearLayout llWriter = rootView.findViewById(id);
      if (llWriter == null) {
        break missingId;
      }

      // findViewById searches the root's whole subtree, so this ID is matched wherever it sits
      // under the root, not only among direct children.
      id = R.id.textView;
      MTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_age;
      MTextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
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

      // The root is cast only after every child is found. A root of another type then throws
      // ClassCastException instead of the missing-view exception.
      return new LayoutBookInformationBinding((LinearLayout) rootView, llAge, llPages, llPublishers,
          llSubject, llTranslator, llWriter, textView, tvAge, tvPages, tvPublishers, tvSubject,
          tvTranslator, tvWriter);
    }
    // getResourceName gives the full "package:type/entry" name, for example
    // "ir.braderio.teentaak:id/tv_age" when tv_age is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
