/*
 * Shows one date entry. It opens with a loading fragment, fetches the full FishDate by id, and
 * swaps in a DateDetailFragment holding the reply, or a fresh loading fragment on error. The data
 * field is shared by the fetch and the menu. It starts as whatever entry came with the intent, is
 * replaced by the fetched one, and is what the collect action reads and flips. The menu offers
 * share and collect, and collect is dispatched by item id 2.
 */
package com.renrolix.fishing.date;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.renrolix.bone.ui.LoadingFragment;
import com.renrolix.bone.ui.SingleFragmentActivity;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.Intents;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;
import com.renrolix.fishing.utils.ShareHelper;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 约会详情
 */
public class DateDetailActivity extends SingleFragmentActivity {

  private long id;
  private FishDate data;

  public static Intent createIntent(FishDate data) {
    return new Intents.Builder("DATE.DETAIL").fishDate(data).toIntent();
  }

  @Override
  protected void beforeContentView() {
    super.beforeContentView();

    data = (FishDate) getSerializableExtra(Intents.EXTRA_FISH_DATE);
    // An entry passed in the intent supplies its own id; without one, the id comes from a separate
    // long extra.
    id = data == null ? getLongExtra(Intents.EXTRA_ID) : data.getId();

    Map<String, Object> fields = new HashMap<>();
    fields.put("id", id);
    RetrofitManager.builder().fishdateget(fields)
        .map(new HttpResultFunc<FishDate>())
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(new Action0() {
          @Override public void call() {
          }
        })
        .subscribe(new Action1<FishDate>() {
          @Override public void call(FishDate response) {
            hiddenProgress();
            data = response;
            replaceFragment(DateDetailFragment.newInstance(data));
          }
        }, new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
            hiddenProgress();
            handleNetworkError(throwable);
            replaceFragment(LoadingFragment.newInstance());
          }
        });
  }

  @Override
  protected Fragment getContentFragment() {
    return LoadingFragment.newInstance();
  }

  private void attemptCollection() {
    // Opened with only an id, there is nothing to collect until the fetch has returned.
    if (data == null) {
      return;
    }
    Map<String, Object> fields = new HashMap<>();
    fields.put("fishDateId", data.getId());
    // Action 2 is sent when the entry is already collected and 1 when it is not, so each tap asks
    // for the opposite of the current state.
    fields.put("action", data.isHasCollect() ? 2 : 1);
    RetrofitManager.builder().fishdatecollect(fields).map(new HttpResultFunc<String>())
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(new Action0() {
          @Override public void call() {
            showProgress(R.string.msg_wait);
          }
        })
        .subscribe(new Action1<String>() {
          @Override public void call(String response) {
            hiddenProgress();
            // The toast is picked from the old flag before it flips: a successful removal reports
            // that collecting was cancelled, and an add reports success.
            AppContext.showToast(data.isHasCollect() ? "取消收藏成功" : "收藏成功");
            // Only the local copy is flipped; the next tap reads it to choose the action.
            data.setHasCollect(!data.isHasCollect());
          }
        }, new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
            hiddenProgress();
            handleNetworkError(throwable);
          }
        });
  }

  @Override
  protected void addMenuItem(Menu menu) {
    menu.add(0, Menu.FIRST, 0, R.string.share).setIcon(R.mipmap.ic_share_white)
        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

    // Id 2 sits beside Menu.FIRST (1) and is matched literally in onOptionsItemSelected.
    menu.add(0, 2, 0, R.string.collection).setIcon(R.mipmap.ic_fav_star_white)
        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case 2:
        attemptCollection();
        return true;
      // Every other id, the share item included, goes to the superclass.
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected boolean onFirstMenuSelected(MenuItem item) {

    ShareHelper.share(this);

    return false;
  }
}
