/*
 * Wraps DBFlow's asynchronous transaction in an RxJava Completable, saving all given records in
 * one transaction that completes or fails as a whole.
 */
package ir.braderio.teentaak.Controller.Core

import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.structure.BaseModel

import io.reactivex.Completable

object TransactionHandler {
    /**
     * The transaction starts only on subscription, once per subscriber, and an empty list still
     * completes.
     */
    fun saveRecords(records: List<BaseModel>):Completable = Completable.create { e ->
        FlowManager.getDatabase(AppDatabase::class.java).beginTransactionAsync { records.map { it.save() } }
                .success { e.onComplete() }
                .error { _, error -> e.onError(error) }
                .build()
                .execute()
    }


}
