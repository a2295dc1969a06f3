/*
 * Lets a fragment register itself, or null, as the activity's back-press handler.
 */
package ir.braderio.teentaak.View

interface IBackHandlerActivity {
    fun setSelectedFragment(backHandledFragment: IBackHandlerFragment?)
}
