/*
 * Binds Place rows for a recycler list and routes row taps by chooseType. "choose" returns the
 * tapped place to the host activity and finishes it, "my_add" opens its detail in that mode, and
 * anything else opens the plain detail. Each row's view carries its Place as a tag for the shared
 * click listener. When type is 1, the header is a CityHeaderHolder with four shortcut buttons,
 * each opening another screen.
 */
package com.renrolix.fishing.place;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renrolix.bone.ui.recycler.BaseRegularAdapter;
import com.renrolix.bone.ui.recycler.RecyclerViewFragment;
import com.renrolix.bone.utils.StringUtils;
import com.renrolix.fishing.R;
import com.renrolix.fishing.constant.ChargeType;
import com.renrolix.fishing.date.DateCalendarActivity;
import com.renrolix.fishing.db.Place;
import com.renrolix.fishing.supplydemand.SupplyDemandActivity;
import com.renrolix.fishing.user.UserListActivity;

import java.util.List;

public class PlaceAdapter extends BaseRegularAdapter<Place, PlaceViewHolder> {
    // 1 表示城市首页，头部显示快捷入口
    private int type = 0;
    /**
     * Compared case-insensitively in rootOnClickListener; null or any other value falls to the
     * plain detail branch.
     */
    private String chooseType;

    public PlaceAdapter(RecyclerViewFragment fragment, List<Place> list) {
        super(fragment, list);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setChooseType(String chooseType) {
        this.chooseType = chooseType;
    }

    @Override
    protected int getNormalLayoutResId() {
        return R.layout.place_item;
    }

    @Override
    protected PlaceViewHolder newViewHolder(View view) {
        return new PlaceViewHolder(view);
    }

    @Override
    public PlaceViewHolder newFooterHolder(View view) {
        // Footers and non-city headers use the plain holder built with the false flag.
        return new PlaceViewHolder(view, false);
    }

    @Override
    public PlaceViewHolder newHeaderHolder(View view) {
        // type must not change between creating and binding headers: onBindHeaderViewHolder casts
        // to CityHeaderHolder whenever type is 1.
        return 1 == type ?
                new CityHeaderHolder(view) : new PlaceViewHolder(view, false);
    }

    @Override
    public long generateHeaderId(int position) {
        // Every position returns the same header id 0, so all rows share one header.
        return 0;
    }

    @Override
    protected void withBindHolder(PlaceViewHolder holder, Place data, int position) {
        // The Place is kept on the row view so the single shared listener can read back which item
        // was tapped.
        holder.rootItemList.setTag(data);
        holder.rootItemList.setOnClickListener(rootOnClickListener);

        // The regex "\\|" matches a literal pipe, so the pics value is handled as a pipe-separated
        // string; only the part getFirstString returns is loaded.
        loadImg(holder.rowIcon, StringUtils.getFirstString(data.getPics(), "\\|"));
        holder.rowTitle.setText(data.getPlaceName());
        holder.ratingbar.setStar(data.getPlaceScore());
        holder.rowSectitle.setText(data.getCity() + " " + data.getDistanceDisplay());

        // When the charge id matches no ChargeType the icon is hidden, so a recycled row does not
        // keep the previous row's icon.
        ChargeType chargeType = ChargeType.findById(data.getCharge());
        if (chargeType != null) {
            holder.rowArrow.setVisibility(View.VISIBLE);
            holder.rowArrow.setBackgroundResource(chargeType.getRes());
        } else {
            holder.rowArrow.setVisibility(View.GONE);
        }

    }

    private View.OnClickListener rootOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Place data = (Place) view.getTag();
            // The place goes back to the caller under the "place" extra with RESULT_OK, and the
            // host activity closes.
            if ("choose".equalsIgnoreCase(chooseType)) {
                Intent intent = new Intent();
                intent.putExtra("place", data);
                mFragment.getActivity().setResult(Activity.RESULT_OK, intent);
                mFragment.getActivity().finish();
            } else if ("my_add".equalsIgnoreCase(chooseType)) {
                mFragment.startActivity(PlaceDetailActivity.createIntent(data.getId(), "my_add"));
            } else {
                mFragment.startActivity(PlaceDetailActivity.createIntent(data.getId()));
            }
        }
    };

    private View.OnClickListener cityHeaderOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Each shortcut button id starts a different screen; any other id does nothing.
            switch (view.getId()) {
                case R.id.btn_grounds:
                    // 钓场
                    mFragment.startActivity(PlaceActivity.createIntent());
                    break;
                case R.id.btn_date:
                    // 约TA
                    mFragment.startActivity(DateCalendarActivity.createIntent());
                    break;
                case R.id.btn_shop:
                    // 购物
                    mFragment.startActivity(SupplyDemandActivity.createIntent());
                    break;
                case R.id.btn_friend:
                    // 找朋友
                    mFragment.startActivity(UserListActivity.createIntent("nearby"));
                    break;
            }
        }
    };

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        // Only the header at position 0 is bound. City headers get the shortcut listeners, and
        // other headers use the base binding.
        if (pos == 0) {
            if (1 == type) {
                CityHeaderHolder headerHolder = (CityHeaderHolder) viewHolder;
                headerHolder.btnGrounds.setOnClickListener(cityHeaderOnClickListener);
                headerHolder.btnDate.setOnClickListener(cityHeaderOnClickListener);
                headerHolder.btnFriend.setOnClickListener(cityHeaderOnClickListener);
                headerHolder.btnShop.setOnClickListener(cityHeaderOnClickListener);
            } else {
                super.onBindHeaderViewHolder(viewHolder, pos);
            }
        }
    }

}
