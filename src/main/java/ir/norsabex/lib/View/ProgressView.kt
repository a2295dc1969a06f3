package ir.norsabex.lib.View

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** Indeterminate loading spinner shown while content loads. */
class ProgressView(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs) {
    init {
        isIndeterminate = true
    }
}
