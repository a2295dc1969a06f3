package ir.norsabex.lib.View.MoreView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ir.norsabex.lib.View.MoreView.action.MoreClickListener;

/**
 * Base view holder of MoreAdapter rows: binds one item of type T to the inflated row view.
 */
public abstract class MoreViewHolder<T> extends RecyclerView.ViewHolder implements MoreContainer {

    private final View containerView;
    MoreClickListener moreClickListener;

    public MoreViewHolder(@NonNull View containerView) {
        super(containerView);
        this.containerView = containerView;
    }

    @NonNull
    @Override
    public View getContainerView() {
        return containerView;
    }

    /** Fills the row with the item; payloads are the partial-update payloads of the adapter. */
    public abstract void bindData(T data, List<Object> payloads);

    /** Receives the adapter's config object (MoreAdapter.setConfigData). */
    public void onConfigData(Object data) {
    }

    /** Reports clicks on the view to the row's MoreClickListener with the adapter position. */
    protected void addOnClickListener(View view) {
        view.setOnClickListener(v -> {
            int position = getAdapterPosition();
            if (moreClickListener != null && position != RecyclerView.NO_POSITION) {
                moreClickListener.onItemClick(v, position);
            }
        });
    }
}
