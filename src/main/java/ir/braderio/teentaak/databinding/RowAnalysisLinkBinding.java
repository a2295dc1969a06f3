/*
 * Gives typed access to the four views of the row_analysis_link layout (a title, a date, a link
 * text and a container) under a RelativeLayout root. Both inflate methods end in bind, which looks
 * up the four views by ID and builds the binding only when all are found, throwing otherwise.
 */
package ir.braderio.teentaak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;

public final class RowAnalysisLinkBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llLink;

    @NonNull
    public final MTextView tvDate;

    @NonNull
    public final MTextView tvLink;

    @NonNull
    public final MTextViewBold tvTitle;

    /**
     * Private; bind passes only references it has already checked.
     */
    private RowAnalysisLinkBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llLink,
            @NonNull MTextView tvDate, @NonNull MTextView tvLink,
            @NonNull MTextViewBold tvTitle) {
        this.rootView = rootView;
        this.llLink = llLink;
        this.tvDate = tvDate;
        this.tvLink = tvLink;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowAnalysisLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowAnalysisLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when attachToParent is true; parent only shapes the root's
        // layout params, and the attach happens below.
        View root = inflater.inflate(R.layout.row_analysis_link, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowAnalysisLinkBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its ID.
        int id;
        missingId: {
            // The labeled block lets each failed check jump straight to the error code, with id
            // set to the ID just tried.
            id = R.id.ll_link;
            LinearLayout llLink = rootView.findViewById(id);
            if (llLink == null) {
                break missingId;
            }

            id = R.id.tv_date;
            MTextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_link;
            MTextView tvLink = rootView.findViewById(id);
            if (tvLink == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MTextViewBold tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new RowAnalysisLinkBinding((RelativeLayout) rootView, llLink, tvDate, tvLink,
                    tvTitle);
        }
        // For example, a layout lacking tv_link fails after ll_link and tv_date are found, and the
        // message names R.id.tv_link by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
