/*
 * Keeps the place table as a local copy of a supplied list: replaceAll deletes every row, inserts
 * the list in one transaction and then records a refresh time under "place", while getAll returns
 * at most limit rows ordered by the stored Distance, smallest first.
 */
package com.renrolix.fishing.db;

import com.renrolix.fishing.AppContext;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

public class PlaceService {
    public static void replaceAll(List<Place> places) {
        Delete.table(Place.class);// clear all.
        FastStoreModelTransaction<Place> fastStoreModelInfoTransaction = FastStoreModelTransaction
                .insertBuilder(FlowManager.<Place>getModelAdapter(Place.class))
                .addAll(places).build();

        Transaction transaction = FlowManager.getDatabase(BaseDatabase.class)
                .beginTransactionAsync(fastStoreModelInfoTransaction)
                .build();
        // executeSync runs the transaction on the calling thread even though it was built with
        // beginTransactionAsync, so replaceAll returns only after every row is inserted.
        transaction.executeSync();

        // This stamp is written once the insert has finished.
        AppContext.setRefreshTime("place");
    }

    public static List<Place> getAll(int limit) {
        return new Select().from(Place.class).orderBy(Place_Table.Distance, true).limit(limit).queryList();
    }
}
