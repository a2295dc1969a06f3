package ir.norsabex.lib.View

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar

/** Rating bar used by the vitrine detail screens. */
class MRatingBar(context: Context, attrs: AttributeSet?) : RatingBar(context, attrs)
