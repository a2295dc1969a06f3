/*
 * Carries one state of a request to the UI. LOADING may hold cached data to show in the meantime,
 * and ERROR may hold data too. fromServer is false only where a caller sets it, which the
 * repositories do for connection failures.
 */
package ir.braderio.teentaak.data.model

/**
 * Result of a repository call: loading, success with its data, or error with a message.
 */
data class CustomResult<out T>(
    val status: Status,
    val data: T?,
    val errorMessage: ErrorMessage?,
    val fromServer: Boolean = true
) {
    enum class Status { SUCCESS, ERROR, LOADING }

    /** Error text plus an optional code (1001 = no connection). */
    data class ErrorMessage(val message: String? = null, val code: Int? = null)

    companion object {
        fun <T> success(data: T? = null): CustomResult<T> = CustomResult(Status.SUCCESS, data, null)

        // The no-data forms are CustomResult<Nothing>, so they fit a result of any type.
        fun error(message: ErrorMessage?): CustomResult<Nothing> = CustomResult(Status.ERROR, null, message)

        /**
         * The only factory that sets fromServer; every other factory keeps the default of true.
         */
        fun <T> error(message: ErrorMessage?, data: T? = null, fromServer: Boolean = true): CustomResult<T> =
            CustomResult(Status.ERROR, data, message, fromServer)

        fun loading(): CustomResult<Nothing> = CustomResult(Status.LOADING, null, null)

        fun <T> loading(data: T?): CustomResult<T> = CustomResult(Status.LOADING, data, null)
    }
}
