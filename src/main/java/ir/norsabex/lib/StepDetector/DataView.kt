package ir.norsabex.lib.StepDetector

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** Placeholder area of the pedometer screen; nothing feeds it data. */
class DataView(context: Context, attrs: AttributeSet?) : View(context, attrs)
