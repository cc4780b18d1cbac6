/*
 * Hosts a month calendar as a tabbed screen: the tab strip carries weekday labels and the content
 * is a DateCalendarFragment for one year and month. The year and month fields record the month on
 * display. They start at the current month and are moved by the year-month picker opened from the
 * menu. They are also reused to rebuild the fragment when a screen started with the DATE_ADD
 * request code returns RESULT_OK.
 */
package com.renrolix.fishing.date;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.renrolix.bone.ui.tab.TabEntity;
import com.renrolix.fishing.R;
import com.renrolix.fishing.base.BaseTabPopupActivity;
import com.renrolix.fishing.constant.AppRequestCodes;
import com.renrolix.fishing.constant.Intents;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.ArrayList;
import java.util.Calendar;

public class DateCalendarActivity extends BaseTabPopupActivity {

    private int year;
    /**
     * Held 1-based, so January is 1, which is the form DateCalendarFragment receives.
     */
    private int month;

    public static Intent createIntent() {
        return new Intents.Builder("DATE.CALENDAR").toIntent();
    }

    @Override
    protected Fragment getContentFragment() {
        // Calendar.MONTH counts from 0, hence the +1: for March the calendar yields 2, stored as
        // 3.
        final Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        return DateCalendarFragment.newInstance(year, month);
    }

    @Override
    protected boolean isDarkStatusIcon() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tab_layout_single_fragment;
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);

        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

        // Seven labels, Monday first and Sunday last, become the tab strip's entries.
        mTabEntities.add(new TabEntity("一"));
        mTabEntities.add(new TabEntity("二"));
        mTabEntities.add(new TabEntity("三"));
        mTabEntities.add(new TabEntity("四"));
        mTabEntities.add(new TabEntity("五"));
        mTabEntities.add(new TabEntity("六"));
        mTabEntities.add(new TabEntity("日"));

        tabLayout.setTabData(mTabEntities);

    }

    @Override
    protected void addMenuItem(Menu menu) {
        menu.add(0, Menu.FIRST, 0, R.string.data_change)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    protected boolean onFirstMenuSelected(MenuItem item) {
        final TimePickerDialog mDialogYearMonth = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // The picked instant is split back into a year and a 1-based month in the
                        // default time zone. The fragment is then replaced so the chosen month is
                        // loaded.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(millseconds);
                        year = calendar.get(Calendar.YEAR);
                        month = calendar.get(Calendar.MONTH) + 1;
                        replaceFragment(DateCalendarFragment.newInstance(year, month));
                    }
                })
                .setMinMillseconds(1451577600000l)
                .setMaxMillseconds(System.currentTimeMillis() + 364L * 24L * 60L * 60L * 1000L)
                .setType(Type.YEAR_MONTH)
                .setTitleStringId("选择月份")
                .setCyclic(false)
                .build();

        mDialogYearMonth.show(getSupportFragmentManager(), "queryDate");

        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case AppRequestCodes.DATE_ADD:
                // Rebuilding from the stored year and month reloads the month being viewed, which
                // is not necessarily the current one; any other result code leaves the calendar as
                // it is.
                if (resultCode == Activity.RESULT_OK) {
                    replaceFragment(DateCalendarFragment.newInstance(year, month));
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }
}
