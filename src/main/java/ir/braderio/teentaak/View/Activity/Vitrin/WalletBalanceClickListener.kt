/*
 * Starts a point purchase of the activity's game when the dialog button is pressed. It sends the
 * game id with the vitrin_game type, and WalletBalanceCallback handles the reply and closes the
 * dialog.
 */
package ir.braderio.teentaak.View.Activity.Vitrin

import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.enums.VitrinTypes
import ir.norsabex.lib.View.BottomDialog

class WalletBalanceClickListener(val activity: GameDetailActivity) :
    BottomDialog.ButtonCallback {

    override fun onClick(dialog: BottomDialog) {

        ApiService.apiInterface.buyByPoint(
            DataLoader.instance.buyByPoint(
                activity.gameData.id.toString(),
                VitrinTypes.vitrin_game.toString(), ""
            )
        ).enqueue(WalletBalanceCallback(this, dialog))
    }

}
