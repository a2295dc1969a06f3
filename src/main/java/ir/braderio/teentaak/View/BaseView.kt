/*
 * Contract for views that receive a presenter of type T and set up their widgets.
 */
package ir.braderio.teentaak.View

interface BaseView<T> {

    fun setPresenter(presenter: T);
    fun initView();


}
