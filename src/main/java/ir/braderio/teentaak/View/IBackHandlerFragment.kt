package ir.braderio.teentaak.View

/**
 * Implemented by fragments that may consume the back press before the activity does.
 */
interface IBackHandlerFragment {
    /**
     * @return  true if the Fragment is able to handle the back press, false otherwise.
     */
    fun onBackPressed(): Boolean
}
