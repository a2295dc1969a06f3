/*
 * Gives typed access to the row_analysis_person layout: an image, a progress view and a bold name
 * text inside a LinearLayout root. bind takes the root as llPerson without a lookup, finds the
 * other three views by ID, and builds the binding only if all of them exist; both inflate methods
 * end in bind.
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
import ir.norsabex.lib.View.MTextViewBold;
import ir.norsabex.lib.View.ProgressView;

public final class RowAnalysisPersonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imvPerson;

    @NonNull
    public final LinearLayout llPerson;

    @NonNull
    public final ProgressView pvLoadingPicPerson;

    @NonNull
    public final MTextViewBold tvPersonName;

    /**
     * bind passes the same object as both llPerson and rootView.
     */
    private RowAnalysisPersonBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView imvPerson, @NonNull LinearLayout llPerson,
            @NonNull ProgressView pvLoadingPicPerson, @NonNull MTextViewBold tvPersonName) {
        this.rootView = rootView;
        this.imvPerson = imvPerson;
        this.llPerson = llPerson;
        this.pvLoadingPicPerson = pvLoadingPicPerson;
        this.tvPersonName = tvPersonName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowAnalysisPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowAnalysisPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so that the inflater uses parent only for the root's layout
        // params; the optional attach follows.
        View root = inflater.inflate(R.layout.row_analysis_person, parent, false);
        // parent must be non-null if attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowAnalysisPersonBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.imv_person;
            AppCompatImageView imvPerson = rootView.findViewById(id);
            if (imvPerson == null) {
                break missingId;
            }

            // No null check is needed because the root is this LinearLayout; the cast throws
            // ClassCastException if the root is another type.
            LinearLayout llPerson = (LinearLayout) rootView;

            id = R.id.pv_loading_pic_person;
            ProgressView pvLoadingPicPerson = rootView.findViewById(id);
            if (pvLoadingPicPerson == null) {
                break missingId;
            }

            id = R.id.tv_person_name;
            MTextViewBold tvPersonName = rootView.findViewById(id);
            if (tvPersonName == null) {
                break missingId;
            }

            // Reached only after the three lookups succeed.
            return new RowAnalysisPersonBinding((LinearLayout) rootView, imvPerson, llPerson,
                    pvLoadingPicPerson, tvPersonName);
        }
        // For example, if imv_person is found but pv_loading_pic_person is not, id holds the
        // latter and the message shows its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
