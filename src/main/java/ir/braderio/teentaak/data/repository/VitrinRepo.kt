/*
 * Holds a VitrinApi as a public property and declares no methods.
 */
package ir.braderio.teentaak.data.repository

import android.content.Context
import ir.braderio.teentaak.data.remote.VitrinApi

class VitrinRepo(mContext: Context, val mVitrinApi: VitrinApi) {
}
