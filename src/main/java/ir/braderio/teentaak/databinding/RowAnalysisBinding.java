/*
 * Gives typed access to the views of the row_analysis layout. The inflate methods build the view
 * tree and pass it to bind, which finds five child views by ID and constructs the binding only if
 * all are present. The root LinearLayout fills two fields, rootView and llAnalysis, which
 * therefore always refer to the same object.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class RowAnalysisBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imvAnalysis;

    @NonNull
    public final LinearLayout llAnalysis;

    @NonNull
    public final ProgressView pvLoadingPicAnalysis;

    @NonNull
    public final MTextView tvAnalysisCategory;

    @NonNull
    public final MTextView tvAnalysisPoint;

    @NonNull
    public final MTextViewBold tvAnalysisTitle;

    /**
     * Only bind calls this, and it passes the same object as both rootView and llAnalysis.
     */
    private RowAnalysisBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView imvAnalysis, @NonNull LinearLayout llAnalysis,
            @NonNull ProgressView pvLoadingPicAnalysis, @NonNull MTextView tvAnalysisCategory,
            @NonNull MTextView tvAnalysisPoint, @NonNull MTextViewBold tvAnalysisTitle) {
        this.rootView = rootView;
        this.imvAnalysis = imvAnalysis;
        this.llAnalysis = llAnalysis;
        this.pvLoadingPicAnalysis = pvLoadingPicAnalysis;
        this.tvAnalysisCategory = tvAnalysisCategory;
        this.tvAnalysisPoint = tvAnalysisPoint;
        this.tvAnalysisTitle = tvAnalysisTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout_ attributes on the root of row_analysis are not turned into
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_analysis, parent, false);
        // Needs a non-null parent when true; the root is added before bind checks its children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowAnalysisBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.imv_analysis;
            AppCompatImageView imvAnalysis = rootView.findViewById(id);
            if (imvAnalysis == null) {
                break missingId;
            }

            // No lookup or null check: llAnalysis is the root view itself, so it cannot be
            // missing, but this cast throws ClassCastException if the root is not a LinearLayout.
            LinearLayout llAnalysis = (LinearLayout) rootView;

            id = R.id.pv_loading_pic_analysis;
            ProgressView pvLoadingPicAnalysis = rootView.findViewById(id);
            if (pvLoadingPicAnalysis == null) {
                break missingId;
            }

            id = R.id.tv_analysis_category;
            MTextView tvAnalysisCategory = rootView.findViewById(id);
            if (tvAnalysisCategory == null) {
                break missingId;
            }

            id = R.id.tv_analysis_point;
            MTextView tvAnalysisPoint = rootView.findViewById(id);
            if (tvAnalysisPoint == null) {
                break missingId;
            }

            id = R.id.tv_analysis_title;
            MTextViewBold tvAnalysisTitle = rootView.findViewById(id);
            if (tvAnalysisTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups have succeeded.
            return new RowAnalysisBinding((LinearLayout) rootView, imvAnalysis, llAnalysis,
                    pvLoadingPicAnalysis, tvAnalysisCategory, tvAnalysisPoint, tvAnalysisTitle);
        }
        // For example, a layout without pv_loading_pic_analysis fails after imv_analysis is found,
        // and the message carries the full resource name of R.id.pv_loading_pic_analysis.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
