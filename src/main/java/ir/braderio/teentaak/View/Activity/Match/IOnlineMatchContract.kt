/*
 * Declares the contract between an online-match screen and its presenter, split into a presenter
 * marker, socket message callbacks and view operations for the connection, answering and dialogs.
 * It holds only interfaces, so all behavior comes from the classes that implement them.
 */
package ir.braderio.teentaak.View.Activity.Match

import com.google.gson.JsonObject

import ir.braderio.teentaak.View.BasePresenter
import ir.braderio.teentaak.View.BaseView

interface IOnlineMatchContract {
    interface Presenter : BasePresenter


    /**
     * Messages that carry a payload pass it as a JsonObject, while restart, reject, exit and end
     * take no argument.
     */
    interface SocketMessageType {

         fun onReceiveMessageConnected(data: JsonObject)
         fun onReceiveMessageWinner(data: JsonObject)
         fun onReceiveMessageRestart()
         fun onReceiveMessageQuestion(data: JsonObject)
         fun onReceiveMessageAnswer(data: JsonObject)
         fun onReceiveMessageReject()
         fun onReceiveMessageExit()
         fun onReceiveMessageEnd()


    }

    interface View : BaseView<Presenter> {
        fun onReceiveMessageWebSocketClient(type: String, data: JsonObject?)
        fun connectWebSocket()
        fun doCloseSocket()
        fun onAnswerSelected(selectedAnswer: Int)
        fun showLoadingConnection(show: Boolean, message: String)
        fun showDialogReConnectToSocket(): kotlin.Unit
        fun onMatchBackClicked()
        fun showDialogMatchNotStart()

    }
}
