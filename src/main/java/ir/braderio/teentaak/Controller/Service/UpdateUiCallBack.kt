/*
 * StepService calls this with the running total after each step it counts.
 */
package ir.braderio.teentaak.Controller.Service

/** Receives the step service's count on every detected step. */
interface UpdateUiCallBack {
    fun updateUi(stepCount: Int)
}
