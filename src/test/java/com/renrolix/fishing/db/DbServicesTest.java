package com.renrolix.fishing.db;

import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.AppTestCase;
import com.renrolix.fishing.common.HomeActivity;

import org.junit.Test;

/** Issue 3: the config cache, refreshed a day later; the first store and the city chooser: StartTest; rank cache: PeopleTest. */
public class DbServicesTest extends AppTestCase {

    // Job 3: a day after home stored the type lists, it replaces them with the new ones.
    @Test
    public void homeRefreshesTheStoredConfigADayLater() {
        signIn("13800000301", "老张");
        // The first answer is stored (and its refresh time set) before the time is set back.
        waitFor(() -> CfgService.getShowType().equals(server.showTypes));

        server.showTypes.add("夜钓");
        AppContext.getPreferences().edit()
                .putLong("refresh_time_showType", System.currentTimeMillis() - 86400000L).apply();
        launch(HomeActivity.createIntent());
        waitFor(() -> CfgService.getShowType().contains("夜钓"));
    }
}
