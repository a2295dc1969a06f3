package ir.norsabex.lib.ExpendableView

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** Row of an ExpandingList. */
class ExpandingItem(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs)
