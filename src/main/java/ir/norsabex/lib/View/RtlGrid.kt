package ir.norsabex.lib.View

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** GridLayoutManager that always lays out right-to-left; gravity is the orientation. */
class RtlGrid(context: Context, spanCount: Int, gravity: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, gravity, reverseLayout) {

    constructor(context: Context, spanCount: Int) : this(context, spanCount, VERTICAL, false)

    override fun isLayoutRTL(): Boolean = true
}
