/*
 * Gives typed access to the row_analysis_point layout, a LinearLayout root with a RatingBar and a
 * text view. bind uses the root itself as llPoint and finds the other two views by ID, building
 * the binding only when both are present; the inflate methods create the tree and then call bind.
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

public final class RowAnalysisPointBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llPoint;

    @NonNull
    public final RatingBar rbAnalysisPositivePoint;

    @NonNull
    public final MTextView tvAnalysisTitle;

    /**
     * Only bind calls this, and it passes the same object as both llPoint and rootView.
     */
    private RowAnalysisPointBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPoint,
            @NonNull RatingBar rbAnalysisPositivePoint, @NonNull MTextView tvAnalysisTitle) {
        this.rootView = rootView;
        this.llPoint = llPoint;
        this.rbAnalysisPositivePoint = rbAnalysisPositivePoint;
        this.tvAnalysisTitle = tvAnalysisTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowAnalysisPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowAnalysisPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_analysis_point, parent, false);
        // Needs a non-null parent when true; attaching happens before bind checks the children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowAnalysisPointBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its ID.
        int id;
        missingId: {
            // The root is reused rather than looked up, so this field cannot be missing; the cast
            // fails for a root that is not a LinearLayout.
            LinearLayout llPoint = (LinearLayout) rootView;

            id = R.id.rb_analysis_positive_point;
            RatingBar rbAnalysisPositivePoint = rootView.findViewById(id);
            if (rbAnalysisPositivePoint == null) {
                break missingId;
            }

            // The same ID name appears in other row layouts; the search is confined to rootView's
            // tree, so only this layout's view is found.
            id = R.id.tv_analysis_title;
            MTextView tvAnalysisTitle = rootView.findViewById(id);
            if (tvAnalysisTitle == null) {
                break missingId;
            }

            return new RowAnalysisPointBinding((LinearLayout) rootView, llPoint,
                    rbAnalysisPositivePoint, tvAnalysisTitle);
        }
        // Example: if rb_analysis_positive_point is absent, the block is left on the first check
        // and the message names that ID in full.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
