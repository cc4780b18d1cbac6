/*
 * Shows the signed-in user's profile summary and three rankings: all, province and city. Cached
 * ranks from CfgService are drawn first, then one request per region fetches the current rank. A
 * reply that differs from the shown value replaces it on screen and is saved back, so the next
 * visit starts from the newer value. The three top fields hold what is on screen and are the
 * baseline each reply is compared with.
 */
package com.renrolix.fishing.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renrolix.bone.ui.BaseFragment;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.Region;
import com.renrolix.fishing.db.CfgService;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;
import com.renrolix.fishing.utils.PointUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TopMyFragment extends BaseFragment {

    @BindView(R.id.iv_badge)
    ImageView ivBadge;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_top_all)
    TextView tvTopAll;
    @BindView(R.id.tv_top_province)
    TextView tvTopProvince;
    @BindView(R.id.tv_top_city)
    TextView tvTopCity;
    private User mUser;
    private String topAll;
    private String topProvince;
    private String topCity;

    public static TopMyFragment newInstance() {
        return new TopMyFragment();
    }

    @Override
    protected int getContentView() {
        return R.layout.top_my;
    }

    @Override
    protected void afterViewCreated(View view, Bundle savedInstanceState) {
        super.afterViewCreated(view, savedInstanceState);
        mUser = AppContext.getInstance().getLoginUser();
        // The cache reads come before fillViews so the first draw shows the stored ranks. They
        // also come before updateTop so each reply is compared with them.
        topAll = CfgService.getTop(Region.ALL.getCode());
        topProvince = CfgService.getTop(Region.PROVINCE.getCode());
        topCity = CfgService.getTop(Region.CITY.getCode());
        // fillViews dereferences mUser, so this screen needs a logged-in user.
        fillViews();
        updateTop(Region.ALL.getCode());
        updateTop(Region.PROVINCE.getCode());
        updateTop(Region.CITY.getCode());
    }

    private void fillViews() {
        loadImg(ivAvatar, mUser.getPhoto(), R.mipmap.ic_placeholder, R.mipmap.ic_avatar_male);
        tvName.setText(mUser.getNickname());
        // The same point total fills the current_point text and selects the badge image through
        // PointUtils.
        tvPoint.setText(getString(R.string.current_point, mUser.getPoint()));
        ivBadge.setBackgroundResource(PointUtils.getBadgeByPoint(mUser.getPoint()));
        tvTopAll.setText(topAll);
        tvTopProvince.setText(topProvince);
        tvTopCity.setText(topCity);
    }

    /**
     * Fetches the rank for one region. The three calls run independently, so replies can arrive in
     * any order, and each reply touches only its own field, view and cache entry.
     */
    private void updateTop(final String region) {
        final Map<String, Object> fields = new HashMap<>();
        fields.put("region", region);
        RetrofitManager.builder().userlevelboardget(fields)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        // The region code is matched ignoring case, and a code that matches none
                        // of the three changes nothing. The reply is also compared ignoring case,
                        // so a reply that differs only in letter case is neither shown nor saved.
                        if (region.equalsIgnoreCase(Region.ALL.getCode())) {
                            if (!result.equalsIgnoreCase(topAll)) {
                                topAll = result;
                                tvTopAll.setText(topAll);
                                // The value is saved under "top_" plus the region code, and only
                                // when it changed.
                                CfgService.saveCfgPlain("top_" + region, result);
                            }
                        }else if (region.equalsIgnoreCase(Region.PROVINCE.getCode())) {
                            if (!result.equalsIgnoreCase(topProvince)) {
                                topProvince = result;
                                tvTopProvince.setText(topProvince);
                                CfgService.saveCfgPlain("top_" + region, result);
                            }
                        }else if (region.equalsIgnoreCase(Region.CITY.getCode())) {
                            if (!result.equalsIgnoreCase(topCity)) {
                                topCity = result;
                                tvTopCity.setText(topCity);
                                CfgService.saveCfgPlain("top_" + region, result);
                            }
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the cached rank stays on screen.
                        handleNetworkError(throwable);
                    }
                });
    }
}
