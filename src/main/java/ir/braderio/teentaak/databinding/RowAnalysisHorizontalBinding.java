/*
 * Gives typed access to the seven views of the row_analysis_horizontal layout, including a price
 * text view beside the title, category and point texts. Callers inflate through either inflate
 * method or pass an existing tree to bind. bind resolves every field by ID in the order written
 * and calls the private constructor only after each lookup succeeds, so no field is ever null. The
 * first missing ID aborts with an exception, and the root must be a LinearLayout.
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

public final class RowAnalysisHorizontalBinding implements ViewBinding {
    /**
     * Same object as the View passed to bind; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imvAnalysisHorizontal;

    @NonNull
    public final LinearLayout llAnalysisHorizontal;

    @NonNull
    public final ProgressView pvLoadingPicAnalysisHorizontal;

    @NonNull
    public final MTextView tvAnalysisHorizontalCategory;

    @NonNull
    public final MTextView tvAnalysisHorizontalPoint;

    @NonNull
    public final MTextView tvAnalysisHorizontalPrice;

    @NonNull
    public final MTextViewBold tvAnalysisHorizontalTitle;

    /**
     * Private: instances come only from bind, with every argument already checked for null.
     */
    private RowAnalysisHorizontalBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView imvAnalysisHorizontal,
            @NonNull LinearLayout llAnalysisHorizontal,
            @NonNull ProgressView pvLoadingPicAnalysisHorizontal,
            @NonNull MTextView tvAnalysisHorizontalCategory,
            @NonNull MTextView tvAnalysisHorizontalPoint,
            @NonNull MTextView tvAnalysisHorizontalPrice,
            @NonNull MTextViewBold tvAnalysisHorizontalTitle) {
        this.rootView = rootView;
        this.imvAnalysisHorizontal = imvAnalysisHorizontal;
        this.llAnalysisHorizontal = llAnalysisHorizontal;
        this.pvLoadingPicAnalysisHorizontal = pvLoadingPicAnalysisHorizontal;
        this.tvAnalysisHorizontalCategory = tvAnalysisHorizontalCategory;
        this.tvAnalysisHorizontalPoint = tvAnalysisHorizontalPoint;
        this.tvAnalysisHorizontalPrice = tvAnalysisHorizontalPrice;
        this.tvAnalysisHorizontalTitle = tvAnalysisHorizontalTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowAnalysisHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowAnalysisHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater create layout params that fit
        // the parent, while leaving the attach step to the code below.
        View root = inflater.inflate(R.layout.row_analysis_horizontal, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowAnalysisHorizontalBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.imv_analysis_horizontal;
            AppCompatImageView imvAnalysisHorizontal = rootView.findViewById(id);
            if (imvAnalysisHorizontal == null) {
                break missingId;
            }

            // This LinearLayout is found by ID rather than taken from the root; findViewById also
            // checks the root itself, so it matches whether the ID sits on the root or on a child.
            id = R.id.ll_analysis_horizontal;
            LinearLayout llAnalysisHorizontal = rootView.findViewById(id);
            if (llAnalysisHorizontal == null) {
                break missingId;
            }

            id = R.id.pv_loading_pic_analysis_horizontal;
            ProgressView pvLoadingPicAnalysisHorizontal = rootView.findViewById(id);
            if (pvLoadingPicAnalysisHorizontal == null) {
                break missingId;
            }

            id = R.id.tv_analysis_horizontal_category;
            MTextView tvAnalysisHorizontalCategory = rootView.findViewById(id);
            if (tvAnalysisHorizontalCategory == null) {
                break missingId;
            }

            id = R.id.tv_analysis_horizontal_point;
            MTextView tvAnalysisHorizontalPoint = rootView.findViewById(id);
            if (tvAnalysisHorizontalPoint == null) {
                break missingId;
            }

            id = R.id.tv_analysis_horizontal_price;
            MTextView tvAnalysisHorizontalPrice = rootView.findViewById(id);
            if (tvAnalysisHorizontalPrice == null) {
                break missingId;
            }

            id = R.id.tv_analysis_horizontal_title;
            MTextViewBold tvAnalysisHorizontalTitle = rootView.findViewById(id);
            if (tvAnalysisHorizontalTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
            return new RowAnalysisHorizontalBinding((LinearLayout) rootView, imvAnalysisHorizontal,
                    llAnalysisHorizontal, pvLoadingPicAnalysisHorizontal,
                    tvAnalysisHorizontalCategory, tvAnalysisHorizontalPoint,
                    tvAnalysisHorizontalPrice, tvAnalysisHorizontalTitle);
        }
        // Example: if every view except tv_analysis_horizontal_price is found, id still holds
        // R.id.tv_analysis_horizontal_price, and getResourceName turns it into the full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
