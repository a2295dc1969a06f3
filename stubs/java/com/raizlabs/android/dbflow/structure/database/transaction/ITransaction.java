// Stand-in for DBFlow (not served here): the work run inside one database transaction.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/** Body of a transaction. */
public interface ITransaction {
    void execute(DatabaseWrapper databaseWrapper);
}
