/*
 * Runs the main tabbed screen. At start it selects the first tab, asks the location provider for a
 * position and starts a background update check. A successful fix is saved into AppContext. When
 * the district has changed, or the position has moved more than 2000 m from the stored one, the
 * region and the coordinates are sent to the server in two separate requests. Tapping the toolbar
 * title on the home or city tab opens the city picker, and its result replaces the selected city
 * and refreshes both tabs. Back must be pressed twice to exit, and the home button opens the
 * scanner.
 */
package com.renrolix.fishing.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;

import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.renrolix.bone.loc.BaiduLocationProvider;
import com.renrolix.bone.ui.tab.TabLayoutPagerActivity;
import com.renrolix.bone.utils.AppManager;
import com.renrolix.bone.utils.DoubleClickExit;
import com.renrolix.bone.utils.IconFontUtils;
import com.renrolix.bone.utils.ToastUtils;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.AppRequestCodes;
import com.renrolix.fishing.constant.Intents;
import com.renrolix.fishing.db.District;
import com.renrolix.fishing.loc.LocCityActivity;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;
import com.renrolix.fishing.place.CityFragment;
import com.renrolix.fishing.service.UpdateService;
import com.renrolix.fishing.show.HomeFragment;
import com.renrolix.fishing.user.ScannerActivity;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 首页
 */
public class HomeActivity extends TabLayoutPagerActivity<HomePagerAdapter> {

    /**
     * Prevents overlapping location requests. It is set before a request and cleared in the result
     * callback, so a call made while one is pending does nothing.
     */
    private boolean isLoadingLocation = false;
    /**
     * Created on the first attempt and reused by later ones.
     */
    private BaiduLocationProvider mBaiduLocProvider;

    public static Intent createIntent() {
        return new Intents.Builder("HOME").toIntent();
    }

    @Override
    protected HomePagerAdapter createAdapter() {
        return new HomePagerAdapter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bottom_tab_layout_pager;
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);
        // Applies the bundled icon font to the toolbar title text.
        IconFontUtils.setIconFont(this, "iconfont.ttf", mToolbarTitle);
        setCurrentItem(0);
        // Location and the update check start only after the first tab and its title have been
        // set.
        attemptLocation();
        checkAppUpdate();
    }

    private void attemptLocation() {
        if (!isLoadingLocation) {
            isLoadingLocation = true;
            if (mBaiduLocProvider == null) mBaiduLocProvider = new BaiduLocationProvider(this);
            mBaiduLocProvider.requestLocation(new BaiduLocationProvider.LocationResultListener() {

                @Override
                public void onLocationResult(boolean success, BDLocation location) {
                    // Cleared first, so a later attemptLocation can still run even when this
                    // result is ignored because the activity is finishing.
                    isLoadingLocation = false;
                    if (!isFinishing()) {
                        if (success) {
                            // The previous location is read before setLoc replaces it, so the
                            // comparison below uses the old value.
                            BaiduLocation lastBd = AppContext.getInstance().getLoc();
                            AppContext.getInstance().setLoc(new BaiduLocation(location));
                            // Syncs when the district name differs (ignoring case) or the
                            // straight-line distance is over 2000 m. E.g. a move of 1500 m within
                            // the same district sends nothing, while a move of 2500 m sends both
                            // requests.
                            if (!lastBd.getDistrict().equalsIgnoreCase(location.getDistrict()) ||
                                    DistanceUtil.getDistance(lastBd.getLatLng(),
                                            new LatLng(location.getLatitude(), location.getLongitude())) > 2000) {
                                //同步区域信息
                                Map<String, Object> userregionset = new HashMap<>();
                                userregionset.put("city", location.getCity());
                                userregionset.put("county", location.getDistrict());
                                userregionset.put("province", location.getProvince());
                                // Runs on the io scheduler and reports on the main thread. The two
                                // requests are independent, so one can fail without affecting the
                                // other, and results are only logged.
                                RetrofitManager.builder()
                                        .userregionset(userregionset)
                                        .map(new HttpResultFunc<String>())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Action1<String>() {
                                            @Override
                                            public void call(String s) {
                                                Logger.i(TAG, "userregionset success");
                                            }
                                        }, new Action1<Throwable>() {
                                            @Override
                                            public void call(Throwable throwable) {
                                                Logger.e(TAG, "userregionset error");
                                            }
                                        });
                                //同步坐标
                                Map<String, Object> userxyset = new HashMap<>();
                                // Longitude is sent as x and latitude as y.
                                userxyset.put("x", location.getLongitude());
                                userxyset.put("y", location.getLatitude());
                                RetrofitManager.builder()
                                        .userxyset(userxyset)
                                        .map(new HttpResultFunc<String>())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Action1<String>() {
                                            @Override
                                            public void call(String s) {
                                                Logger.i(TAG, "userxyset success");
                                            }
                                        }, new Action1<Throwable>() {
                                            @Override
                                            public void call(Throwable throwable) {
                                                Logger.e(TAG, "userxyset error");
                                            }
                                        });
                            }
                        } else {
                            Logger.e(TAG, "baidu get location error");
                            // On failure it only logs and shows a toast; the stored location stays
                            // unchanged.
                            AppContext.showToast("获取当前位置失败!");
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void setCurrentItem(int position) {
        super.setCurrentItem(position);
        District city = AppContext.getInstance().getSelectedLoc();
        if (position == 0) {
            setDarkStatusIcon(false);
            changeTheme(View.GONE, R.color.primary_blue, R.color.white_color);
            showHomeAsUp(false);
            setTitle(getString(R.string.location_pin, city.getName()));
        } else if (1 == position) {
            setDarkStatusIcon(false);
            changeTheme(View.GONE, R.color.primary_blue, R.color.white_color);
            showHomeAsUp(false);
            setTitle(getString(R.string.location_pin, city.getName()));
        } else if (2 == position) {
            setDarkStatusIcon(true);
            changeTheme(View.VISIBLE, R.color.white_color, R.color.white_theme_title_text);
            // Only the profile tab shows the up button, and onOptionsItemSelected turns a press on
            // it into opening the scanner.
            showHomeAsUp(true);
            setTitle(R.string.profile_center);
        }
    }

    @OnClick({R.id.toolbar_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_title:
                // The city picker opens only from the home or city tab. Its request code is
                // handled in onActivityResult.
                if (getFragment() instanceof HomeFragment || getFragment() instanceof CityFragment) {
                    startActivityForResult(LocCityActivity.createIntent(), AppRequestCodes.CIY_CHOOSE);
                }
                break;
        }
    }

    @Override
    protected boolean isShowHomeAsUp() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Only the city picker's result is handled here; every other request code goes to the
            // base class.
            case AppRequestCodes.CIY_CHOOSE:
                if (resultCode == RESULT_OK) {
                    District old = AppContext.getInstance().getSelectedLoc();
                    // Precondition: an OK result carries a District under the key city.
                    District district = (District) data.getSerializableExtra("city");
                    // Names are compared ignoring case; in the matching branch the title and the
                    // tabs are left as they are.
                    if (district.getName().equalsIgnoreCase(old.getName())) {
                        // 选择了相同城市, 清除已选城市
                        AppContext.getInstance().setSelectedLoc(null);
                    } else {
                        AppContext.getInstance().setSelectedLoc(district);
                        setTitle(getString(R.string.location_pin, district.getName()));
                        // The fragments for tabs 0 and 1 are taken from the adapter and refreshed
                        // only if they have the expected types, so both pick up the new city
                        // without a tab switch.
                        Fragment homeFragment = adapter.getItem(0);
                        Fragment cityFragment = adapter.getItem(1);
                        if (homeFragment != null && homeFragment instanceof HomeFragment) {
                            ((HomeFragment) homeFragment).onFireRefresh();
                        }
                        if (cityFragment != null && cityFragment instanceof CityFragment) {
                            ((CityFragment) cityFragment).onFireRefresh();
                        }
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * 后台检测更新
     */
    private void checkAppUpdate() {
        // Called from afterContentView, so the service is started again each time the screen's
        // content is created.
        Intent intent = new Intent(this, UpdateService.class);
        intent.putExtra("EXTRA_BACKGROUND", true); // 后台更新
        intent.putExtra("EXTRA_WIFI", true); // wifi下更新
        intent.putExtra("EXTRA_DEL_OLD_APK", true); // 删除旧版本
        startService(intent);
    }

    /**
     * 点击左上角按钮打开扫描.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button opens the scanner; any other item goes to the base class and its result
        // is returned.
        boolean result = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                startActivity(ScannerActivity.createIntent());
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        // DoubleClickExit.check decides whether this press counts as the second one; on a first
        // press only a hint toast is shown.
        if (DoubleClickExit.check()) {
            finish();
            // The activity finishes at once. After 3500 ms, analytics is told the process is
            // ending, and then the app manager exits the whole app.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // 通知友盟进程即将结束
                    MobclickAgent.onKillProcess(HomeActivity.this);
                    AppManager.getAppManager().exitApp();
                }
            }, 3500L);
        } else {
            ToastUtils.showToastShort(R.string.msg_exit_tip);
        }
    }
}
