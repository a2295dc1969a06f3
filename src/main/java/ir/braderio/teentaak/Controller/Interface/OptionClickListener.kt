/*
 * Callback contract for item taps and media taps, each reported with its position.
 */
package ir.braderio.teentaak.Controller.Interface

import android.view.View

interface OptionClickListener {
    fun onItemClick(view: View, position: Int)
    fun onMediaClick(view: View, position: Int)
}
