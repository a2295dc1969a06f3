/*
 * Gives typed access to the row_analysis_negative_point layout: a LinearLayout root holding a
 * RatingBar and a text view. The inflate methods create the tree and pass it to bind, which reuses
 * the root as llNegativePoint and finds the other two views by ID before constructing the binding.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;

public final class RowAnalysisNegativePointBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNegativePoint;

    @NonNull
    public final RatingBar rbAnalysisNegativePoint;

    @NonNull
    public final MTextView tvAnalysisTitle;

    private RowAnalysisNegativePointBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llNegativePoint,
            @NonNull RatingBar rbAnalysisNegativePoint, @NonNull MTextView tvAnalysisTitle) {
        this.rootView = rootView;
        this.llNegativePoint = llNegativePoint;
        this.rbAnalysisNegativePoint = rbAnalysisNegativePoint;
        this.tvAnalysisTitle = tvAnalysisTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowAnalysisNegativePointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowAnalysisNegativePointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_analysis_negative_point, parent, false);
        // A true attachToParent needs a non-null parent; the root is added before bind validates
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowAnalysisNegativePointBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its ID.
        int id;
        missingId: {
            // The root itself serves as llNegativePoint, so it needs no lookup or null check, and
            // the cast fails if the root is not a LinearLayout. id is still unset here, which
            // compiles because no break comes before its first assignment.
            LinearLayout llNegativePoint = (LinearLayout) rootView;

            id = R.id.rb_analysis_negative_point;
            RatingBar rbAnalysisNegativePoint = rootView.findViewById(id);
            if (rbAnalysisNegativePoint == null) {
                break missingId;
            }

            // The same ID name, tv_analysis_title, also appears in other row layouts; findViewById
            // searches only rootView's tree, so the match comes from this layout.
            id = R.id.tv_analysis_title;
            MTextView tvAnalysisTitle = rootView.findViewById(id);
            if (tvAnalysisTitle == null) {
                break missingId;
            }

            return new RowAnalysisNegativePointBinding((LinearLayout) rootView, llNegativePoint,
                    rbAnalysisNegativePoint, tvAnalysisTitle);
        }
        // Example: a tree without rb_analysis_negative_point leaves id at that ID, and the message
        // carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
