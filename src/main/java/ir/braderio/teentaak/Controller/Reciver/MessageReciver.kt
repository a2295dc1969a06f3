/*
 * Handles incoming SMS broadcasts. It decodes the first PDU, strips the body down to digits, and
 * checks whether the sender address contains either configured sending-center number.
 */
package ir.braderio.teentaak.Controller.Reciver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.SmsMessage

import ir.braderio.teentaak.AppConfigConst

class MessageReciver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val pdusObj = intent.extras!!.get("pdus") as Array<Any>
        // Only the first PDU in the array is decoded.
        val sms = SmsMessage.createFromPdu(pdusObj[0] as ByteArray)
        val phoneNumber = sms.originatingAddress
        var message = sms.messageBody

        // Every non-digit character is removed, so "Code: 4821." becomes "4821".
        message = message.replace("[^0-9]".toRegex(), "")

        // The contains check matches a substring, so a sender number with an extra prefix still
        // matches.
        if (
            phoneNumber.contains(AppConfigConst.SMS_SENDING_CENTER_1) ||
            phoneNumber.contains(AppConfigConst.SMS_SENDING_CENTER_2)
            ) {
            // Nothing is done with messages from the sending centers.
        }
    }


}
