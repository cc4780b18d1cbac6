package com.renrolix.fishing.db;

import com.renrolix.fishing.AppContext;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import java.util.List;

public class ShowService {
    /**
     * Delete.table runs at once on the calling thread, but the insert is queued asynchronously. A
     * getAll right after this may see an empty or partial table. The refresh time is also set
     * before the rows are written.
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
                .execute();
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
