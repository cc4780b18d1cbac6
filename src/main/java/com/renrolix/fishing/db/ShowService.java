package com.renrolix.fishing.db;

import com.renrolix.fishing.AppContext;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import java.util.List;

public class ShowService {
    /**
     * Delete.table and the insert both run on the calling thread, so a getAll right after this
     * sees the new rows, and the refresh time is set only once they are written.
     */
    public static void replaceAll(List<Show> showList) {
        Delete.table(Show.class);
        FastStoreModelTransaction<Show> fastStoreModelTransaction = FastStoreModelTransaction
                .insertBuilder(FlowManager.getModelAdapter(Show.class))
                .addAll(showList)
                .build();

        FlowManager.getDatabase(BaseDatabase.class)
                .beginTransactionAsync(fastStoreModelTransaction)
                .build()
                .executeSync();
        AppContext.setRefreshTime("show");
    }

    /**
     * Newest first by Createdatetime, capped at pageSize rows. There is no offset, so this is
     * always the first page.
     */
    public static List<Show> getAll(int pageSize) {
        return new Select()
                .from(Show.class)
                .orderBy(Show_Table.Createdatetime, false)
                .limit(pageSize)
                .queryList();
    }

}
