/*
 * Holds typed references into frg_course_documents: an image, the ll_not_access LinearLayout, a
 * ViewLoadingBinding over pv_course_document and a RecyclerView. The inflate overloads build the
 * tree and pass it to bind. bind resolves the ids in a fixed order and returns a binding only when
 * every one is present; otherwise it throws with the name of the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;

public final class FrgCourseDocumentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same img_service_comment id as FrgConsultCommentsBinding; each binding resolves it
   * only within its own root.
   */
  @NonNull
  public final AppCompatImageView imgServiceComment;

  @NonNull
  public final LinearLayout llNotAccess;

  /**
   * A nested binding built from the view at pv_course_document, not that view.
   */
  @NonNull
  public final ViewLoadingBinding pvCourseDocument;

  @NonNull
  public final RecyclerView rcCourseDocument;

  private FrgCourseDocumentsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgServiceComment, @NonNull LinearLayout llNotAccess,
      @NonNull ViewLoadingBinding pvCourseDocument, @NonNull RecyclerView rcCourseDocument) {
    this.rootView = rootView;
    this.imgServiceComment = imgServiceComment;
    this.llNotAccess = llNotAccess;
    this.pvCourseDocument = pvCourseDocument;
    this.rcCourseDocument = rcCourseDocument;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgCourseDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCourseDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.frg_course_documents, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgCourseDocumentsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // Each failed lookup breaks here with id unchanged, so the error names that view.
    missingId: {
      id = R.id.img_service_comment;
      AppCompatImageView imgServiceComment = rootView.findViewById(id);
      if (imgServiceComment == null) {
        break missingId;
      }

      id = R.id.ll_not_access;
      LinearLayout llNotAccess = rootView.findViewById(id);
      if (llNotAccess == null) {
        break missingId;
      }

      id = R.id.pv_course_document;
      View pvCourseDocument = rootView.findViewById(id);
      if (pvCourseDocument == null) {
        break missingId;
      }
      // Wrapped only after the view is known to be present.
      ViewLoadingBinding binding_pvCourseDocument = ViewLoadingBinding.bind(pvCourseDocument);

      id = R.id.rc_course_document;
      RecyclerView rcCourseDocument = rootView.findViewById(id);
      if (rcCourseDocument == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a RelativeLayout.
      return new FrgCourseDocumentsBinding((RelativeLayout) rootView, imgServiceComment,
          llNotAccess, binding_pvCourseDocument, rcCourseDocument);
    }
    // Example: with rc_course_document absent and the rest present, the first three lookups pass
    // and the message names rc_course_document.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
