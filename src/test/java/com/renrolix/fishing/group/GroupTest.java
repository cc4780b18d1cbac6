/*
 * Robolectric tests for fishing groups: the group list with member counts, a group's show page
 * with joining, posting and quitting, and the my-groups screen refreshing after a join made
 * further down the chain. Groups come from the server's seeded list; join() joins one by name and
 * returns its id, and addShow posts a show into a group, or into none with id 0. The assertions
 * check the visible rows as well as server tables such as join_group and shows.
 */
package com.renrolix.fishing.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.renrolix.fishing.AppTestCase;
import com.renrolix.fishing.R;
import com.renrolix.fishing.db.BaseDatabase;
import com.renrolix.fishing.db.GroupService;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.renrolix.fishing.show.ShowActivity;

import org.junit.Test;

import java.util.Collections;

/** Jobs 16-18: browse groups, open one (shows, members, join, quit, post), my groups. */
public class GroupTest extends AppTestCase {

    // 16
    @Test
    public void browseGroupsWithTheirMemberCounts() {
        signIn("13900001601", "阿明");
        join(server.addUser("13900001602", "老张"), "台钓");
        // This screen holds the database, as a busy one does: the list is stored all the same once it shows.
        SQLiteDatabase db = FlowManager.getDatabase(BaseDatabase.class).getWritableDatabase().getDatabase();
        db.beginTransaction();
        GroupActivity groups = launch(GroupActivity.createIntent());
        waitFor(() -> rows(content(groups)).contains("民间钓"));
        assertEquals(server.groups.size(), GroupService.getAll().size());
        db.setTransactionSuccessful();
        db.endTransaction();
        assertEquals(11, list(content(groups)).getChildCount());
        // Only 老张 joined 台钓, so its row must read 1人 while the traditional group's row reads 0人.
        assertTrue(texts(row(list(content(groups)), "台钓爱好者的交流圈子")).contains("1人"));
        assertTrue(texts(row(list(content(groups)), "传统钓爱好者的交流圈子")).contains("0人"));
    }

    // 17
    @Test
    public void openAGroupJoinPostAndQuit() throws Exception {
        JSONObject me = signIn("13900001701", "阿明");
        JSONObject zhang = server.addUser("13900001702", "老张");
        long id = join(zhang, "台钓");
        // One show inside the group and one outside it with id 0; only the first may appear on the
        // group page.
        addShow(zhang, "群里的大鲫鱼", id);
        addShow(zhang, "群外的一条", 0);
        GroupActivity groups = launch(GroupActivity.createIntent());
        waitFor(() -> rows(content(groups)).contains("台钓"));
        row(list(content(groups)), "台钓爱好者的交流圈子").performClick();
        ShowActivity group = nextActivity();
        assertEquals("台钓", text(group.getWindow().getDecorView(), R.id.tv_title));
        // Two avatars before the signed-in user joins; after the join the test waits for three.
        waitFor(() -> rows(content(group)).contains("群里的大鲫鱼") && avatars(group) == 2);
        assertFalse(rows(content(group)).contains("群外的一条"));

        click(group, R.id.tv_join);
        waitFor(() -> avatars(group) == 3);
        assertTrue(server.has("join_group", me.getLongValue("UserId"), id));
        assertEquals("退出", text(group.getWindow().getDecorView(), R.id.tv_join));

        postShow(group, "我在群里发一条", "台钓");
        // The third show on the server is the one just posted, and it must carry the group id.
        assertEquals(id, server.shows.get(2).getLongValue("FisherGroupId"));

        // The same button then quits, which flips it back to 加入 and removes the join row on the
        // server.
        click(group, R.id.tv_join);
        waitFor(() -> "加入".equals(text(group.getWindow().getDecorView(), R.id.tv_join)));
        assertFalse(server.has("join_group", me.getLongValue("UserId"), id));
    }

    // 18
    @Test
    public void myGroupsRefreshAfterJoiningFromTheFullList() {
        signIn("13900001801", "阿明");
        GroupMyActivity mine = launch(GroupMyActivity.createIntent());
        // The list starts empty, and item 1 of the menu opens the full group list.
        waitFor(() -> texts(content(mine).getView()).contains("暂无数据"));
        shadowOf(mine).clickMenuItem(1);
        Intent groupsIntent = nextStarted();
        GroupActivity groups = launch(groupsIntent);
        waitFor(() -> rows(content(groups)).contains("夜钓"));
        row(list(content(groups)), "夜钓爱好者的交流圈子").performClick();
        Intent groupIntent = nextStarted();
        ShowActivity group = launch(groupIntent);
        click(group, R.id.tv_join);
        waitFor(() -> "退出".equals(text(group.getWindow().getDecorView(), R.id.tv_join)));

        // Results are handed back one step at a time, from group to list to my groups, and my
        // groups must then show the group just joined.
        returnTo(groups, groupIntent, group);
        returnTo(mine, groupsIntent, groups);
        waitFor(() -> rows(content(mine)).contains("夜钓"));
    }

    // ------------------------------------------------------------------ helpers

    private int avatars(Activity group) {
        RecyclerView avatars = group.findViewById(R.id.rv_photos);
        // The RecyclerView is laid out before counting, so its children exist.
        layout(avatars);
        return avatars.getChildCount();
    }

    /** The seeded group of that name, joined by the user. */
    private long join(JSONObject user, String name) {
        for (JSONObject group : server.groups) {
            if (name.equals(group.getString("GroupName"))) {
                long id = group.getLongValue("Id");
                server.call("fishergroupjoin", user.getString("Token"),
                        Collections.singletonMap("fisherGroupId", String.valueOf(id)));
                return id;
            }
        }
        // No seeded group has that name, so the test fails with the name as its message.
        throw new AssertionError(name);
    }

    private void addShow(JSONObject user, String title, long groupId) {
        JSONObject data = new JSONObject();
        data.put("ShowTitle", title);
        data.put("Pics", "");
        data.put("FisherGroupId", groupId);
        server.call("fishshowadd", user.getString("Token"), Collections.singletonMap("data", data.toJSONString()));
    }
}
