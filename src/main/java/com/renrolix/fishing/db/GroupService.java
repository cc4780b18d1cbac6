package com.renrolix.fishing.db;

import com.renrolix.fishing.AppContext;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

public class GroupService {
  /**
   * The delete and the insert both run before this method returns, so the refresh time is
   * recorded only once the new rows exist. An empty list leaves the table empty.
   */
  public static void replaceAll(List<Group> list) {
    Delete.table(Group.class);
    FastStoreModelTransaction<Group> fastStoreModelTransaction = FastStoreModelTransaction
        .insertBuilder(FlowManager.getModelAdapter(Group.class))
        .addAll(list)
        .build();
    Transaction transaction = FlowManager.getDatabase(BaseDatabase.class)
        .beginTransactionAsync(fastStoreModelTransaction)
        .build();
    transaction.executeSync();
    AppContext.setRefreshTime("group");
  }

  public static List<Group> getAll() {
    return new Select().from(Group.class).queryList();
  }

}
