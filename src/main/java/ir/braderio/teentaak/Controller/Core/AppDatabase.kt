/*
 * Declares the DBFlow database named appDB at version 1, which TransactionHandler opens by this
 * class.
 */
package ir.braderio.teentaak.Controller.Core

import com.raizlabs.android.dbflow.annotation.Database

@Database(name = AppDatabase.NAME
        , version = AppDatabase.VERSION
)
object AppDatabase {
    const val NAME = "appDB"
    const val VERSION = 1
}
