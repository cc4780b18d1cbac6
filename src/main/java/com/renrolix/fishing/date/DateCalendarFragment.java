/*
 * Shows one month as a grid. The year and month travel in the fragment arguments. Once the view
 * exists, a list request for that month and the selected location's city is sent on an IO thread,
 * and its reply is handled on the main thread. The reply, a list of lists of strings, is flattened
 * and handed to a DateGridAdapter with the year and month. A progress indicator covers the wait
 * and is hidden on both success and failure.
 */
package com.renrolix.fishing.date;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.renrolix.bone.ui.BaseFragment;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.db.District;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DateCalendarFragment extends BaseFragment {

  @BindView(R.id.tv_month)
  TextView tvMonth;

  @BindView(R.id.gv_date)
  GridView gvDate;

  private DateGridAdapter adapter;

  private int year;
  private int month;

  /**
   * month is 1-based as both callers pass it, and the same value is shown in the title and sent to
   * the server.
   */
  public static DateCalendarFragment newInstance(int year, int month) {
    DateCalendarFragment fragment = new DateCalendarFragment();
    Bundle args = new Bundle();
    args.putInt("year", year);
    args.putInt("month", month);
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected void initArgument(Bundle args) {
    year = args.getInt("year");
    month = args.getInt("month");
  }

  @Override
  protected int getContentView() {
    return R.layout.date_calendar;
  }

  @Override
  protected void afterViewCreated(View view, Bundle savedInstanceState) {
    super.afterViewCreated(view, savedInstanceState);

    final District district = AppContext.getInstance().getSelectedLoc();
    tvMonth.setText(year + "年" + month + "月");
    Map<String, Object> fields = new HashMap<>();
    fields.put("year", year);
    fields.put("month", month);
    fields.put("city", district.getName());
    RetrofitManager.builder()
        .sysdategetlist(fields)
        .map(new HttpResultFunc<List<List<String>>>())
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(new Action0() {
          @Override public void call() {
            showProgress(R.string.loading);
          }
        })
        .subscribe(new Action1<List<List<String>>>() {
          @Override public void call(List<List<String>> result) {
            hiddenProgress();
            List<String> list = new ArrayList<String>();
            // Inner lists are joined in order, e.g. [[a, b], [c]] becomes [a, b, c], so the grid
            // receives the rows as one flat sequence of cells.
            for (List<String> line : result) {
              list.addAll(line);
            }
            // A new adapter is built on every successful load rather than updating the old one.
            adapter = new DateGridAdapter(getActivity(), list, year, month);
            gvDate.setAdapter(adapter);
          }
        }, new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
            hiddenProgress();
            handleNetworkError(throwable);
          }
        });
  }


}
