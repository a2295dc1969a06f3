package ir.norsabex.lib.View.MoreView.action

import android.view.MotionEvent
import android.view.View

/**
 * Click callbacks of MoreAdapter rows, registered per row type through RegisterItem.
 */
interface MoreClickListener {
    fun onItemClick(view: View, position: Int)

    fun onItemLongClick(view: View, position: Int): Boolean = false

    fun onItemTouch(view: View, event: MotionEvent, position: Int): Boolean = false
}
