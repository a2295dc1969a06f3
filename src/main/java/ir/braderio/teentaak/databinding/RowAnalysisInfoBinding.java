/*
 * Gives typed access to the views of the row_analysis_info layout: a bold title, a justified
 * description, a RecyclerView and two containers under a RelativeLayout root. bind finds the five
 * children by ID and creates the binding only when all of them exist; the inflate methods just
 * create the tree and call bind. The binding sets no adapter or data on the RecyclerView and only
 * hands out the reference.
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
import ir.norsabex.lib.View.MTextViewBold;

public final class RowAnalysisInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final JustifiedTextView categoryDescription;

    @NonNull
    public final RecyclerView categoryList;

    @NonNull
    public final MTextViewBold categoryTitle;

    /**
     * Filled from the view with ID R.id.layout; the constructor parameter for it is named layout2.
     */
    @NonNull
    public final LinearLayout layout_2;

    @NonNull
    public final RelativeLayout rlAnalysis;

    private RowAnalysisInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull JustifiedTextView categoryDescription, @NonNull RecyclerView categoryList,
            @NonNull MTextViewBold categoryTitle, @NonNull LinearLayout layout2,
            @NonNull RelativeLayout rlAnalysis) {
        this.rootView = rootView;
        this.categoryDescription = categoryDescription;
        this.categoryList = categoryList;
        this.categoryTitle = categoryTitle;
        this.layout_2 = layout2;
        this.rlAnalysis = rlAnalysis;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowAnalysisInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowAnalysisInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with attach set to false so the root gets layout params for that
        // parent; attaching, when requested, is a separate addView.
        View root = inflater.inflate(R.layout.row_analysis_info, parent, false);
        // Needs a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowAnalysisInfoBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.category_description;
            JustifiedTextView categoryDescription = rootView.findViewById(id);
            if (categoryDescription == null) {
                break missingId;
            }

            id = R.id.category_list;
            RecyclerView categoryList = rootView.findViewById(id);
            if (categoryList == null) {
                break missingId;
            }

            id = R.id.category_title;
            MTextViewBold categoryTitle = rootView.findViewById(id);
            if (categoryTitle == null) {
                break missingId;
            }

            // The ID here is R.id.layout while the local and field names differ, so renaming the
            // ID in the layout requires changing this line as well.
            id = R.id.layout;
            LinearLayout layout2 = rootView.findViewById(id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.rl_analysis;
            RelativeLayout rlAnalysis = rootView.findViewById(id);
            if (rlAnalysis == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the cast requires the root to be a
            // RelativeLayout.
            return new RowAnalysisInfoBinding((RelativeLayout) rootView, categoryDescription,
                    categoryList, categoryTitle, layout2, rlAnalysis);
        }
        // Example: if category_list is missing, the first lookup passes, the second breaks out
        // with id set to R.id.category_list, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
