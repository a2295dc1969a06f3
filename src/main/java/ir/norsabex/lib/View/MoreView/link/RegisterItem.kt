package ir.norsabex.lib.View.MoreView.link

import androidx.annotation.LayoutRes
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.MoreView.action.MoreClickListener

/**
 * One row type of a MoreAdapter: its layout, its holder class and the optional click listener.
 */
class RegisterItem<T : MoreViewHolder<*>>(
    @LayoutRes val layoutId: Int,
    val className: Class<T>,
    val moreClick: MoreClickListener? = null
)
