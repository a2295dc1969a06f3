/*
 * Declares the view and presenter roles for the update screen: the view reads its arguments,
 * handles update and cancel clicks, downloads or installs the app, and offers market choices.
 */
package ir.braderio.teentaak.View.Fragment.update

import ir.braderio.teentaak.View.BasePresenter
import ir.braderio.teentaak.View.BaseView

/**
 * This specifies the contract between the view and the presenter.
 */
interface IUpdateContract {

    interface View : BaseView<Presenter> {

        fun initBundle()

        fun onUpdateClicked()

        fun onCancelClicked()

        fun installOrDownloadApp()

        fun checkPermissionAndDownloadApp()

        fun isFileExist() : Boolean

        fun showMarketsDialog()

    }

    interface Presenter : BasePresenter
}
