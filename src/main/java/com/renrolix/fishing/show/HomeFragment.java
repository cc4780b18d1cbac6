/*
 * Lists shows, seeding its adapter from the locally cached first page and rewriting that cache
 * each time page 1 arrives from the network, with a banner header and sticky-header decoration.
 * Once its view exists it fires five independent requests, one for ads and four for type lists.
 * Each request is gated by AppContext.getRefreshInterval for its own key against one day, and each
 * successful result is stored through CfgService.saveCfg under that same key. Banner autoplay is
 * switched on in onStart and off in onStop. Failures go to handleNetworkError and leave the stored
 * config untouched.
 */
package com.renrolix.fishing.show;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.View;

import com.renrolix.bone.network.PagedResult;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.db.Ads;
import com.renrolix.fishing.db.CfgService;
import com.renrolix.fishing.db.Show;
import com.renrolix.fishing.db.ShowService;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 首页Fragment
 */
public class HomeFragment extends ShowListFragment {

    /**
     * Arguments are an empty Bundle; nothing in this class reads them back.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The adapter starts out filled with up to pageSize shows read from the local cache, so the
     * list shows the last saved first page before any network reply; setType(1) is applied right
     * after construction.
     */
    @Override
    protected void createAdapter() {
        adapter = new ShowAdapter(this, ShowService.getAll(pageSize));
        adapter.setType(1);
    }

    @Override
    protected void loadListOnNext(boolean isRefresh, PagedResult<Show> data) {
        // Only page 1 is saved, and replaceAll swaps out the whole stored set, so the cache read
        // in createAdapter never grows past one page of results. The save happens before
        // super.loadListOnNext hands the data on.
        if (pageNumber == 1) {// 缓存第一页
            ShowService.replaceAll(data.getList());
        }
        super.loadListOnNext(isRefresh, data);
    }

    @Override
    protected void afterViewCreated(View view, Bundle savedInstanceState) {
        super.afterViewCreated(view, savedInstanceState);
        // The five refreshes are independent asynchronous requests; they start one after another
        // here, but their replies can arrive in any order, and a failure in one does not stop the
        // others.
        updateAds();
        updateShowType();
        updateFishType();
        updatePlaceType();
        updateSupplyDemandType();
    }

    @Override
    protected int getNormalHeaderView() {
        // The header row uses the same layout id that HomeHeaderHolder declares, which keeps the
        // two in step.
        return HomeHeaderHolder.layout;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Sticky headers supplied by the parent list fragment serve as the item decoration.
        return getStickyRecyclerHeadersDecoration();
    }

    /**
     * 处理广告配置
     */
    private void updateAds() {
        // Refreshes at most once a day. The "ads" key here must match the saveCfg key below.
        if (AppContext.getRefreshInterval("ads") >= DateUtils.DAY_IN_MILLIS) {
            Map<String, Object> map = new HashMap<>();
            // groupId is sent as an empty string, while the other four requests send an empty map.
            map.put("groupId", "");
            RetrofitManager.builder()
                    .sysadsget(map)
                    .map(new HttpResultFunc<List<Ads>>())
                    // 开启IO线程转换Json格式
                    .subscribeOn(Schedulers.io())
                    // 转换结果回到UI线程
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<Ads>>() {
                                   @Override
                                   public void call(List<Ads> adList) {
                                       // 缓存配置
                                       CfgService.saveCfg("ads", adList);
                                   }
                               }, new Action1<Throwable>() {
                                   @Override
                                   public void call(Throwable throwable) {
                                       // On failure nothing is saved, so the previously cached ads
                                       // stay in place.
                                       handleNetworkError(throwable);
                                   }
                               }
                    );
        }
    }

    /**
     * 处理分享类型配置
     */
    private void updateShowType() {
        // Same daily gate as updateAds: with DateUtils.DAY_IN_MILLIS equal to 86,400,000 ms, an
        // interval of 86,399,999 ms skips the request and one of 86,400,000 ms sends it. The key
        // read here and the key passed to saveCfg must stay identical.
        if (AppContext.getRefreshInterval("showType") >= DateUtils.DAY_IN_MILLIS) {
            RetrofitManager.builder()
                    .fishshowtypegetlist(new HashMap<String, Object>())
                    .map(new HttpResultFunc<List<String>>())
                    // 开启IO线程转换Json格式
                    .subscribeOn(Schedulers.io())
                    // 转换结果回到UI线程
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<String>>() {
                                   @Override
                                   public void call(List<String> typeList) {
                                       // 缓存配置
                                       CfgService.saveCfg("showType", typeList);
                                   }
                               }, new Action1<Throwable>() {
                                   @Override
                                   public void call(Throwable throwable) {
                                       handleNetworkError(throwable);
                                   }
                               }
                    );
        }
    }

    /**
     * 处理鱼种类型配置
     */
    private void updateFishType() {
        // Fetches the fish type list under the fishType key; the check and the saveCfg call use
        // that same key, and a failed request leaves the stored list unchanged.
        if (AppContext.getRefreshInterval("fishType") >= DateUtils.DAY_IN_MILLIS) {
            RetrofitManager.builder()
                    .fishtypegetlist(new HashMap<String, Object>())
                    .map(new HttpResultFunc<List<String>>())
                    // 开启IO线程转换Json格式
                    .subscribeOn(Schedulers.io())
                    // 转换结果回到UI线程
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<String>>() {
                                   @Override
                                   public void call(List<String> typeList) {
                                       // 缓存配置
                                       CfgService.saveCfg("fishType", typeList);
                                   }
                               }, new Action1<Throwable>() {
                                   @Override
                                   public void call(Throwable throwable) {
                                       handleNetworkError(throwable);
                                   }
                               }
                    );
        }
    }

    /**
     * 处理钓场类型配置
     */
    private void updatePlaceType() {
        // Same pattern for fishing-place types under the placeType key.
        if (AppContext.getRefreshInterval("placeType") >= DateUtils.DAY_IN_MILLIS) {
            RetrofitManager.builder()
                    .fishplacetypegetlist(new HashMap<String, Object>())
                    .map(new HttpResultFunc<List<String>>())
                    // 开启IO线程转换Json格式
                    .subscribeOn(Schedulers.io())
                    // 转换结果回到UI线程
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<String>>() {
                                   @Override
                                   public void call(List<String> typeList) {
                                       // 缓存配置
                                       CfgService.saveCfg("placeType", typeList);
                                   }
                               }, new Action1<Throwable>() {
                                   @Override
                                   public void call(Throwable throwable) {
                                       handleNetworkError(throwable);
                                   }
                               }
                    );
        }
    }

    /**
     * 处理供需类型配置
     */
    private void updateSupplyDemandType() {
        // Same pattern for supply and demand types under supplyDemandType; the request carries an
        // empty parameter map.
        if (AppContext.getRefreshInterval("supplyDemandType") >= DateUtils.DAY_IN_MILLIS) {
            RetrofitManager.builder()
                    .supplydemandtypegetlist(new HashMap<String, Object>())
                    .map(new HttpResultFunc<List<String>>())
                    // 开启IO线程转换Json格式
                    .subscribeOn(Schedulers.io())
                    // 转换结果回到UI线程
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<String>>() {
                                   @Override
                                   public void call(List<String> typeList) {
                                       // 缓存配置
                                       CfgService.saveCfg("supplyDemandType", typeList);
                                   }
                               }, new Action1<Throwable>() {
                                   @Override
                                   public void call(Throwable throwable) {
                                       handleNetworkError(throwable);
                                   }
                               }
                    );
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getBanner can return null, as the check allows, so autoplay is switched on only if a
        // banner already exists; a banner that appears later is not started here until the next
        // onStart.
        if (adapter.getBanner() != null) {
            adapter.getBanner().isAutoPlay(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Autoplay is stopped whenever the fragment stops, so the banner does not keep cycling
        // while the fragment is stopped.
        if (adapter.getBanner() != null) {
            adapter.getBanner().isAutoPlay(false);
        }
    }
}
