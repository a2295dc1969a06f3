/*
 * Binds one row_analyzer_module layout: a RelativeLayout root holding a banner, a RecyclerView
 * list, title and subtitle text, cards, image views and an included layout that gets its own
 * ViewSingleAnalysisBinding. inflate produces the root and passes it to bind. bind resolves eleven
 * children by id in a fixed order and, when all of them exist, stores them in final fields. A
 * missing child stops binding and throws with its resource name.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.braderio.teentaak.R;
import ir.norsabex.lib.View.BannerView;
import ir.norsabex.lib.View.MTextView;
import ir.norsabex.lib.View.MTextViewBold;

public final class RowAnalyzerModuleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BannerView categoryBannerRow;

    @NonNull
    public final RecyclerView categoryList;

    @NonNull
    public final AppCompatImageView categoryMore;

    @NonNull
    public final MTextView categorySubTitle;

    @NonNull
    public final MTextViewBold categoryTitle;

    @NonNull
    public final CardView cvCategoryBannerRow;

    @NonNull
    public final CardView cvCategoryPic;

    @NonNull
    public final AppCompatImageView imvCategory;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final RelativeLayout rlayout;

    /**
     * A nested binding rather than a View: the included layout's own children are reached through
     * this object.
     */
    @NonNull
    public final ViewSingleAnalysisBinding singleAnalysis;

    /**
     * Private, and bind is its only caller, after every argument has been found non-null.
     */
    private RowAnalyzerModuleBinding(@NonNull RelativeLayout rootView,
                                     @NonNull BannerView categoryBannerRow, @NonNull RecyclerView categoryList,
                                     @NonNull AppCompatImageView categoryMore, @NonNull MTextView categorySubTitle,
                                     @NonNull MTextViewBold categoryTitle, @NonNull CardView cvCategoryBannerRow,
                                     @NonNull CardView cvCategoryPic, @NonNull AppCompatImageView imvCategory,
                                     @NonNull LinearLayout layoutTitle, @NonNull RelativeLayout rlayout,
                                     @NonNull ViewSingleAnalysisBinding singleAnalysis) {
        this.rootView = rootView;
        this.categoryBannerRow = categoryBannerRow;
        this.categoryList = categoryList;
        this.categoryMore = categoryMore;
        this.categorySubTitle = categorySubTitle;
        this.categoryTitle = categoryTitle;
        this.cvCategoryBannerRow = cvCategoryBannerRow;
        this.cvCategoryPic = cvCategoryPic;
        this.imvCategory = imvCategory;
        this.layoutTitle = layoutTitle;
        this.rlayout = rlayout;
        this.singleAnalysis = singleAnalysis;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowAnalyzerModuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is created detached and has no parent
        // to resolve its layout params against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowAnalyzerModuleBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the inflater uses parent only for layout params
        // and the add happens in one place below.
        View root = inflater.inflate(R.layout.row_analyzer_module, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowAnalyzerModuleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the id before calling findViewById, so a break leaves id naming the
        // first view that was not found. When several views are absent, the order of the steps
        // decides which id is reported.
        missingId:
        {
            id = R.id.category_banner_row;
            BannerView categoryBannerRow = rootView.findViewById(id);
            if (categoryBannerRow == null) {
                break missingId;
            }

            id = R.id.category_list;
            RecyclerView categoryList = rootView.findViewById(id);
            if (categoryList == null) {
                break missingId;
            }

            id = R.id.category_more;
            AppCompatImageView categoryMore = rootView.findViewById(id);
            if (categoryMore == null) {
                break missingId;
            }

            id = R.id.category_sub_title;
            MTextView categorySubTitle = rootView.findViewById(id);
            if (categorySubTitle == null) {
                break missingId;
            }

            id = R.id.category_title;
            MTextViewBold categoryTitle = rootView.findViewById(id);
            if (categoryTitle == null) {
                break missingId;
            }

            id = R.id.cv_category_banner_row;
            CardView cvCategoryBannerRow = rootView.findViewById(id);
            if (cvCategoryBannerRow == null) {
                break missingId;
            }

            id = R.id.cv_category_pic;
            CardView cvCategoryPic = rootView.findViewById(id);
            if (cvCategoryPic == null) {
                break missingId;
            }

            id = R.id.imv_category;
            AppCompatImageView imvCategory = rootView.findViewById(id);
            if (imvCategory == null) {
                break missingId;
            }

            id = R.id.layout_title;
            LinearLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            // rlayout is found by id among the views under rootView. Because findViewById also
            // checks the view it is called on, rlayout is a separate view only when the root
            // itself does not carry this id.
            id = R.id.rlayout;
            RelativeLayout rlayout = rootView.findViewById(id);
            if (rlayout == null) {
                break missingId;
            }

            id = R.id.single_analysis;
            // Looked up as a plain View; ViewSingleAnalysisBinding.bind on the next line resolves
            // its typed children.
            View singleAnalysis = rootView.findViewById(id);
            if (singleAnalysis == null) {
                break missingId;
            }
            // Any exception thrown by this nested bind is not caught here, so it passes straight
            // to the caller instead of reaching the message below.
            ViewSingleAnalysisBinding binding_singleAnalysis = ViewSingleAnalysisBinding.bind(singleAnalysis);

            return new RowAnalyzerModuleBinding((RelativeLayout) rootView, categoryBannerRow,
                    categoryList, categoryMore, categorySubTitle, categoryTitle, cvCategoryBannerRow,
                    cvCategoryPic, imvCategory, layoutTitle, rlayout, binding_singleAnalysis);
        }
        // getResourceName converts the saved numeric id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
