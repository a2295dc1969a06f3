package ir.braderio.teentaak.View.Activity.Match

/** The reconnect dialog's callbacks take the runnable that shows it. */
typealias ReConnectDialogShower = ReConnectDialogRunnable

/** Cancelling the reconnect dialog closes the socket and the match, as its close callback does. */
typealias ReConnectCancelCallback = ReConnectCloseCallback
