/*
 * Checks after every scroll whether the last visible item is within three of the item count and,
 * when no page is loading, calls onLoadMore. The listener never sets loading or advances
 * pageCounter itself. The subclass sets loading to true when a request starts and to false when it
 * ends, and moves the page counter; otherwise every scroll near the end calls onLoadMore again.
 */
package ir.braderio.teentaak.Controller.Utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Paging scroll listener: calls onLoadMore() when the list nears its end and no page is loading.
 * Java, so callers may use both `loading`/`isLoading` and `setLoading()`/`pageCounter`/`getPageCounter()`.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    private static final int FIRST_PAGE = 1;
    private static final int VISIBLE_THRESHOLD = 3;

    private final RecyclerView.LayoutManager layoutManager;
    public boolean loading = false;
    private int pageCounter = FIRST_PAGE;

    public EndlessRecyclerViewScrollListener(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void onLoadMore();

    /** Called on every scroll with the last visible position. */
    public void onScrolled(int position) {
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int last = lastVisiblePosition();
        onScrolled(last);
        int count = layoutManager.getItemCount();
        // With 20 items, last visible position 17 triggers a load (17 + 3 >= 20) and 16 does not;
        // an empty list never loads.
        if (!loading && count > 0 && last + VISIBLE_THRESHOLD >= count) onLoadMore();
    }

    private int lastVisiblePosition() {
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int max = -1;
            // A staggered grid reports one last position per span; the largest one counts, and -1
            // remains when nothing is visible.
            for (int p : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) max = Math.max(max, p);
            return max;
        }
        if (layoutManager instanceof LinearLayoutManager)
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        // Any other layout manager counts as scrolled to the end, so every scroll loads while no
        // page is loading.
        return layoutManager.getItemCount() - 1;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public int getPageCounter() {
        return pageCounter;
    }

    public void setPageCounter(int pageCounter) {
        this.pageCounter = pageCounter;
    }

    /** Back to the first page, not loading. */
    public void resetPaginationValues() {
        pageCounter = FIRST_PAGE;
        loading = false;
    }
}
