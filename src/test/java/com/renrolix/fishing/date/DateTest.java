/*
 * Robolectric tests for fishing dates: the month calendar and its day cells, one day's date list
 * with its sort and filter tabs, publishing a date through the place chooser and time picker, the
 * detail screen with joining, comments and joiners, and the three pages of my dates. Dates are
 * seeded on the fake server through date() and ok(), which fail the test on any MsgCode other than
 * 100. Each seeded day comes from day(1, n), which places it in the next month whatever today is.
 * home() signs in a new user and stores that row in me, which later assertions compare against
 * server rows.
 */
package com.renrolix.fishing.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.jzxiang.pickerview.TimePickerDialog;
import com.renrolix.fishing.AppTestCase;
import com.renrolix.fishing.R;
import com.renrolix.fishing.common.HomeActivity;
import com.renrolix.fishing.db.CfgService;
import com.renrolix.fishing.place.PlaceActivity;
import com.renrolix.fishing.user.UserListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/** Jobs 41-45: the date calendar, the dates of a day, creating a date, its detail and joining, my dates. */
public class DateTest extends AppTestCase {

    /**
     * The signed-in user's server row; it is set only by home(), so its UserId and Token are valid
     * only after home() has run.
     */
    private JSONObject me;

    // 41: the calendar from tab1 shows this month, the month picker moves to next month's dates, a day opens its list
    @Test
    public void calendarPicksAMonthAndOpensADay() {
        JSONObject li = server.addUser("13800004101", "老李");
        // One date on the 15th of next month, so the cell for that day should show a count of 1.
        date(li, addPlace(li), day(1, 15) + " 08:00", 3);
        HomeActivity home = home("13800004100");
        Fragment city = page(home, 1);
        waitFor(() -> city.getView().findViewById(R.id.btn_date) != null);
        city.getView().findViewById(R.id.btn_date).performClick();
        DateCalendarActivity calendar = nextActivity();
        Calendar now = Calendar.getInstance();
        // Calendar months are 0-based, hence the + 1 when building the year-年-month-月 title the
        // screen shows.
        waitFor(() -> on(calendar, now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月"));

        // Menu item 1 opens the month picker under the tag queryDate; now is moved forward one
        // month first, so the wheels are set to next month's year and month.
        shadowOf(calendar).clickMenuItem(1);
        now.add(Calendar.MONTH, 1);
        confirm(calendar, "queryDate", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        waitFor(() -> on(calendar, now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月"));
        GridView grid = calendar.findViewById(R.id.gv_date);
        // More than 20 cells means the month grid has been filled, not just started.
        waitFor(() -> grid.getChildCount() > 20);
        View cell = null;
        // Scans every cell for the day number 15; if several cells read 15, the last one is kept.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (text(grid.getChildAt(i), R.id.tv_data).equals("15")) cell = grid.getChildAt(i);
        }
        assertEquals("1", text(cell, R.id.tv_count));
        cell.performClick();
        Intent dayList = nextStarted();
        assertEquals("com.renrolix.fishing.DATE.MAIN", dayList.getAction());
        // The day list receives the day as the same yyyy-MM-dd string that day() builds.
        assertEquals(day(1, 15), dayList.getStringExtra("com.renrolix.fishing.extra.TYPE"));
    }

    // 42: the dates of one day, nearest first, then sorted by popularity and filtered by county, place type and charge
    @Test
    public void dayListFiltersByCountySortPlaceTypeAndCharge() {
        JSONObject li = server.addUser("13800004201", "老李");
        // near is a default place with Charge 1, the one the 按斤 filter must keep; far is a
        // reservoir in Yuhang with its own coordinates, and it is collected once so that the
        // popularity sort ranks it first.
        long near = addPlace(li, "Charge", 1);
        long far = addPlace(li, "PlaceName", "余杭水库", "County", "余杭区", "PlaceType", "水库", "X", "120.30", "Y", "30.42");
        date(li, near, day(1, 15) + " 08:00", 3);
        date(li, far, day(1, 15) + " 09:00", 5);
        // A date on the 16th, which the list for the 15th must not show.
        date(li, addPlace(li, "PlaceName", "千岛湖"), day(1, 16) + " 08:00", 2);
        ok(server.call("fishplacecollect", li.getString("Token"), fields("fishPlaceId", far, "action", 1)));
        home("13800004200");
        // The place-type filter needs the stored placeType list, so the list is opened only after
        // home has synced it.
        waitFor(() -> !CfgService.getCfgContent("placeType").isEmpty());
        DateActivity list = launch(DateActivity.createIntent(day(1, 15)));
        // By default the test expects the default place ahead of the farther reservoir, that is,
        // nearest first.
        waitFor(() -> shows(list, "西湖钓场", "余杭水库"));
        assertFalse(on(list, "千岛湖"));

        // Tab index 0 filters by county, 1 sorts, 2 filters by place type and 3 by charge;
        // choosing 全部 again in between restores both rows, so each filter is checked on its own.
        choose(list, R.id.tab_layout, 1, "人气最高");
        waitFor(() -> shows(list, "余杭水库", "西湖钓场"));
        choose(list, R.id.tab_layout, 0, "西湖区");
        waitFor(() -> !on(list, "余杭水库"));
        choose(list, R.id.tab_layout, 0, "全部");
        waitFor(() -> shows(list, "余杭水库", "西湖钓场"));
        choose(list, R.id.tab_layout, 2, "水库");
        waitFor(() -> on(list, "余杭水库") && !on(list, "西湖钓场"));
        choose(list, R.id.tab_layout, 2, "全部");
        waitFor(() -> shows(list, "余杭水库", "西湖钓场"));
        choose(list, R.id.tab_layout, 3, "按斤");
        waitFor(() -> on(list, "西湖钓场") && !on(list, "余杭水库"));
    }

    // 43: a new date, with its place chosen from the place list and its time from the picker, then shows on its day
    @Test
    public void newDateIsPublishedAndShowsOnItsDay() {
        JSONObject li = server.addUser("13800004301", "老李");
        long placeId = addPlace(li);
        home("13800004300");
        DateActivity list = launch(DateActivity.createIntent(day(1, 15)));
        shadowOf(list).clickMenuItem(1);
        Intent toAdd = nextStarted();
        // The add screen is launched from a copy, so toAdd can serve as the request intent in
        // returnTo later.
        DateAddActivity add = launch(new Intent(toAdd));

        add.findViewById(R.id.row_place).performClick();
        Intent toPlaces = nextStarted();
        // The place list opens in choose mode; tapping a row finishes it, and returnTo hands its
        // result to the add screen.
        assertEquals("choose", toPlaces.getStringExtra("com.renrolix.fishing.extra.TYPE"));
        PlaceActivity places = launch(new Intent(toPlaces));
        waitFor(() -> on(places, "西湖钓场"));
        tap(decor(places), "西湖钓场");
        assertTrue(places.isFinishing());
        returnTo(add, toPlaces, places);
        assertTrue(on(add, "西湖钓场"));

        click(add, R.id.et_startDatetime1);
        // The two wheels of the startDatetime picker take the hour and the minute, so 6 and 30
        // must be shown as 06:30.
        confirm(add, "startDatetime", 6, 30);
        assertEquals("06:30", text(decor(add), R.id.et_startDatetime1));
        fill(add, "4", "13800004300", "周末一起去");
        // Menu item 1 publishes the date; success finishes the screen with a toast.
        shadowOf(add).clickMenuItem(1);
        waitFor(() -> add.isFinishing());
        assertEquals("发布成功", latestToast());
        JSONObject row = server.dates.get(0);
        assertEquals(placeId, row.getLongValue("FishPlaceId"));
        assertEquals(me.getLongValue("UserId"), row.getLongValue("UserId"));
        assertEquals(4, row.getIntValue("PersonCount"));
        assertEquals("周末一起去", row.getString("DateDetail"));
        // StartDatetime is stored in seconds, so it is multiplied by 1000 before formatting; the
        // day comes from the intent and the time from the picker.
        assertEquals(day(1, 15) + " 06:30", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(row.getLongValue("StartDatetime") * 1000));

        returnTo(list, toAdd, add);
        // Returning the add screen's result reloads the list, which then shows the new date with 0
        // of 4 joined.
        waitFor(() -> shows(list, "西湖钓场", "人数0/4"));
    }

    // 43: a date with no place is refused before anything is sent
    @Test
    public void dateWithoutPlaceIsRefused() {
        home("13800004310");
        DateAddActivity add = launch(DateAddActivity.createIntent(day(1, 15)));
        click(add, R.id.et_startDatetime1);
        confirm(add, "startDatetime", 6, 30);
        fill(add, "4", "13800004310", "周末一起去");
        // Same input as the publishing test but with no place: a toast asks for one, the screen
        // stays open, and the server receives no date.
        shadowOf(add).clickMenuItem(1);
        idle();
        assertEquals("请选择约钓地点", latestToast());
        assertFalse(add.isFinishing());
        assertTrue(server.dates.isEmpty());
    }

    // 44: a date's detail: join it (the count is over the capacity), see who joined, open its place
    @Test
    public void detailJoinsShowsJoinersAndOpensThePlace() {
        JSONObject li = server.addUser("13800004401", "老李");
        JSONObject zhang = server.addUser("13800004402", "老张");
        long placeId = addPlace(li);
        long dateId = date(li, placeId, day(1, 15) + " 08:00", 3);
        // 老张 joins first, so the list shows 1 of 3 before the signed-in user does anything.
        ok(server.call("fishdatejoin", zhang.getString("Token"), fields("fishDateId", dateId)));
        home("13800004400");
        DateActivity list = launch(DateActivity.createIntent(day(1, 15)));
        waitFor(() -> on(list, "人数1/3"));
        tap(decor(list), "西湖钓场");
        DateDetailActivity detail = nextActivity();
        waitFor(() -> on(detail, "1/3"));

        click(detail, R.id.ll_join);
        // Joining must add a row to the server's join_date table, raise the count to 2/3 and hide
        // the join button.
        waitFor(() -> server.has("join_date", me.getLongValue("UserId"), dateId));
        waitFor(() -> on(detail, "2/3"));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_join).getVisibility());

        ViewGroup avatars = detail.findViewById(R.id.rv_photos);
        // The avatar row must hold three children once both joins are in.
        waitFor(() -> avatars.getChildCount() == 3);
        // a comment reloads the list and binds the header again: the same count and avatars
        click(detail, R.id.ll_comment);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("我也去");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> rows(content(detail)).contains("我也去"));
        assertEquals("2/3", text(detail.findViewById(R.id.st_join), R.id.row_subtitle));
        assertEquals(3, avatars.getChildCount());
        // The third avatar opens the user list of type fishdate_join, which must name both
        // joiners.
        avatars.getChildAt(2).findViewById(R.id.iv_photo).performClick();
        UserListActivity joiners = nextActivity();
        assertEquals("fishdate_join", joiners.getIntent().getStringExtra("com.renrolix.fishing.extra.TYPE"));
        waitFor(() -> on(joiners, "老张") && on(joiners, "小明"));

        // The place block starts the place detail action, with the place id as its extra.
        detail.findViewById(R.id.view_place).performClick();
        Intent place = nextStarted();
        assertEquals("com.renrolix.fishing.PLACE.DETAIL", place.getAction());
        assertEquals(placeId, place.getLongExtra("com.renrolix.fishing.extra.ID", 0));
    }

    // 45: my dates from tab2: the ones I joined, posted and collected, each on its own page
    @Test
    public void myDatesListJoinedPostedAndCollected() {
        JSONObject li = server.addUser("13800004501", "老李");
        // There is one date per page: joined is 老李's date that me joins, own holds the date me
        // posts, and collected is 老李's date that me collects.
        long joined = date(li, addPlace(li), day(1, 15) + " 08:00", 3);
        long collected = date(li, addPlace(li, "PlaceName", "余杭水库"), day(1, 16) + " 08:00", 3);
        long own = addPlace(li, "PlaceName", "千岛湖");
        HomeActivity home = home("13800004500");
        // Posted only after home(), because me is set there.
        date(me, own, day(1, 17) + " 08:00", 3);
        ok(server.call("fishdatejoin", me.getString("Token"), fields("fishDateId", joined)));
        ok(server.call("fishdatecollect", me.getString("Token"), fields("fishDateId", collected, "action", 1)));

        // Tab 2 of home is the profile page, whose date row opens the my-dates screen.
        tab(home, R.id.tab_layout, 2);
        Fragment profile = page(home, 2);
        waitFor(() -> profile.getView() != null);
        profile.getView().findViewById(R.id.ll_date).performClick();
        DateMyActivity mine = nextActivity();
        String[] pages = {"西湖钓场", "千岛湖", "余杭水库"};
        // Page i must show its own place and neither of the other two, in the order joined,
        // posted, collected.
        for (int i = 0; i < 3; i++) {
            tab(mine, R.id.tab_layout, i);
            Fragment page = page(mine, i);
            String want = pages[i];
            waitFor(() -> page.getView() != null && texts(page.getView()).contains(want));
            for (String other : pages) assertTrue(other.equals(want) || !texts(page.getView()).contains(other));
        }
    }

    // ---------------------------------------------------------------- helpers

    /** Signs in as a new user, starts the app and returns its home screen. */
    private HomeActivity home(String phone) {
        // The assignment inside the call keeps me in step with the user the app signs in as.
        return home(me = server.addUser(phone, "小明"));
    }

    private long date(JSONObject owner, long placeId, String start, int persons) {
        // Posts a date with a fixed detail, starting point and phone; start is yyyy-MM-dd HH:mm
        // text, and the new id comes back through ok.
        return ok(server.call("fishdateadd", owner.getString("Token"), data("FishPlaceId", placeId, "DateDetail", "一起钓鱼",
                "StartFrom", "杭州", "MobilePhone", "13800000000", "StartDatetime", start, "PersonCount", persons)));
    }

    private static long ok(JSONObject envelope) {
        // Fails with the whole envelope as the message unless MsgCode is 100.
        assertEquals(envelope.toJSONString(), 100, envelope.getIntValue("MsgCode"));
        String data = envelope.getString("Data");
        // Data is returned as a long only when it is all digits; otherwise 0 is returned, so calls
        // whose Data is not an id still pass.
        return data.matches("\\d+") ? Long.parseLong(data) : 0;
    }

    /** yyyy-MM-dd of the given day of the month that is months ahead of now. */
    private static String day(int months, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        // Day 1 is pinned before the months are added, because adding a month from day 31 to a
        // 30-day month would clamp the day and could skew the month; day 15 or 16 is set
        // afterwards.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, months);
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** Sets the wheels of the picker that the screen opened under tag, then confirms. */
    private void confirm(AppCompatActivity activity, String tag, int... values) {
        // idle lets the dialog fragment attach before it is looked up by tag.
        idle();
        TimePickerDialog picker = (TimePickerDialog) activity.getSupportFragmentManager().findFragmentByTag(tag);
        List<NumberPicker> wheels = views(picker.getDialog().getWindow().getDecorView(), NumberPicker.class);
        // Values go to the wheels in the order they are found in the dialog's view tree, so
        // callers pass them in the picker's wheel order.
        for (int i = 0; i < values.length; i++) wheels.get(i).setValue(values[i]);
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A final idle lets the confirm callback write the chosen value into the form.
        idle();
    }

    private void fill(DateAddActivity add, String persons, String phone, String detail) {
        ((EditText) add.findViewById(R.id.et_personCount)).setText(persons);
        ((EditText) add.findViewById(R.id.et_mobilePhone)).setText(phone);
        ((EditText) add.findViewById(R.id.et_dateDetail)).setText(detail);
    }
}
