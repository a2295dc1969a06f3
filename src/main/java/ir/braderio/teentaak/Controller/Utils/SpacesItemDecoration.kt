/*
 * Gives every item space on the left, right and bottom, but space on top only at adapter position
 * 0, so neighbours are one space apart, not two: with space 8, rows sit 8 pixels apart.
 */
package ir.braderio.teentaak.Controller.Utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves [space] pixels around each item (above only the first one). */
class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = space
        outRect.right = space
        outRect.bottom = space
        outRect.top = if (parent.getChildAdapterPosition(view) == 0) space else 0
    }
}
