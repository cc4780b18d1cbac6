/*
 * Binds discount rows for the editable list. Each row shows the title and a begin–end date range.
 * Each row's arrow carries the discount id as its tag. One shared click listener reads that tag,
 * sends a delete request, and asks the owning fragment to reload on success.
 */
package com.renrolix.fishing.place;

import android.view.View;

import com.renrolix.bone.ui.recycler.BaseRegularAdapter;
import com.renrolix.bone.ui.recycler.RecyclerViewFragment;
import com.renrolix.fishing.R;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;
import com.renrolix.fishing.utils.DateFormatUtils;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PlaceDiscountAdapter extends BaseRegularAdapter<PlaceDiscount, PlaceDiscountViewHolder> {

    public PlaceDiscountAdapter(RecyclerViewFragment fragment, List<PlaceDiscount> dataSet) {
        super(fragment, dataSet);
    }

    @Override
    protected int getNormalLayoutResId() {
        return R.layout.place_discount_item;
    }

    @Override
    protected PlaceDiscountViewHolder newViewHolder(View view) {
        return new PlaceDiscountViewHolder(view);
    }

    @Override
    public PlaceDiscountViewHolder newFooterHolder(View view) {
        return new PlaceDiscountViewHolder(view, false);
    }

    @Override
    public PlaceDiscountViewHolder newHeaderHolder(View view) {
        return new PlaceDiscountViewHolder(view, false);
    }

    @Override
    protected void withBindHolder(PlaceDiscountViewHolder holder, PlaceDiscount data, int position) {
        // The root tag holds the whole discount, while the arrow tag holds only the id that the
        // delete listener unboxes.
        holder.rootItemList.setTag(data);
        // The long is autoboxed to Long here, which is what the (Long) cast in the listener
        // expects; a tag of another type would throw on click.
        holder.rowArrow.setTag(data.getId());

        holder.rowTitle.setText(data.getActivityTitle());
        // Stored seconds are scaled to milliseconds for formatting.
        holder.rowSectitle.setText(DateFormatUtils.formatDateFullWithoutWeek(data.getBeginDate() * 1000) + "-" + DateFormatUtils.formatDateFullWithoutWeek(data.getEndDate() * 1000));

        holder.rowArrow.setOnClickListener(delOnClickListener);
    }

    /**
     * A single instance serves every row, so it relies only on the clicked view's tag and not on
     * any bound position.
     */
    private View.OnClickListener delOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            long id = (Long) v.getTag();
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", id);

            // The request runs on the io scheduler, and results come back on the main thread so
            // progress and refresh can touch views. Progress is shown on subscribe and hidden on
            // both success and error. A successful delete reloads the whole list through the
            // fragment.
            RetrofitManager.builder().fishplaceactivitydelete(params).map(new HttpResultFunc<>())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            showProgress(R.string.msg_wait);
                        }
                    })
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String result) {
                            hiddenProgress();
                            mFragment.onFireRefresh();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            hiddenProgress();
                            handleNetworkError(throwable);
                        }
                    });
        }
    };


}
