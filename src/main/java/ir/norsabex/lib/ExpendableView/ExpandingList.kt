package ir.norsabex.lib.ExpendableView

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/** Vertical scrolling container of ExpandingItem rows. */
class ExpandingList(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs)
