/*
 * Binds PlaceOrder rows in one of two modes chosen by type. my_order rows show the amount,
 * validation code, pay day and a status button. my_income rows show the income and order code,
 * with the button hidden. Each row's views carry the order as a tag, so the shared click listeners
 * read it back from the clicked view. The refund dialog calls handleOrder, which posts the order
 * code and the action, shows progress while the call runs and refreshes the owning fragment on
 * success.
 */
package com.renrolix.fishing.place;

import android.support.annotation.NonNull;
import android.text.InputType;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.renrolix.bone.ui.recycler.BaseRegularAdapter;
import com.renrolix.bone.ui.recycler.RecyclerViewFragment;
import com.renrolix.bone.utils.StringUtils;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;
import com.renrolix.fishing.utils.DateFormatUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 订单
 */
public class PlaceOrderAdapter extends BaseRegularAdapter<PlaceOrder, PlaceOrderViewHolder> {
    /**
     * Row mode, compared ignoring case against my_order and my_income; it must be set before rows
     * are created, because it picks the layout.
     */
    private String type;

    public PlaceOrderAdapter(RecyclerViewFragment fragment, List<PlaceOrder> list) {
        super(fragment, list);
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected int getNormalLayoutResId() {
        if ("my_order".equalsIgnoreCase(type)) {
            return R.layout.place_order_item;
        } else if ("my_income".equalsIgnoreCase(type)) {
            return R.layout.place_order_income_item;
        }
        // Any other mode, null included, gets layout id 0; the literals are the receivers of
        // equalsIgnoreCase, so a null type does not throw.
        return 0;
    }

    @Override
    protected PlaceOrderViewHolder newViewHolder(View view) {
        return new PlaceOrderViewHolder(view);
    }

    @Override
    public PlaceOrderViewHolder newFooterHolder(View view) {
        // Header and footer holders pass false, unlike row holders.
        return new PlaceOrderViewHolder(view, false);
    }

    @Override
    public PlaceOrderViewHolder newHeaderHolder(View view) {
        return new PlaceOrderViewHolder(view, false);
    }

    @Override
    protected void withBindHolder(PlaceOrderViewHolder holder, final PlaceOrder data, int position) {
        // The order is stored as the tag of both the root and the arrow, so the shared listeners
        // can get it back from the clicked view.
        holder.rootItemList.setTag(data);
        holder.rowArrow.setTag(data);
        holder.rootItemList.setOnClickListener(rootOnClickListener);
        // Only the first pipe-separated picture is loaded as the icon; the pattern is a regular
        // expression, hence the escaped pipe.
        loadImg(holder.rowIcon, StringUtils.getFirstString(data.getFishPlacepics(), "\\|"));
        holder.rowTitle.setText(data.getFishPlaceName());
        if ("my_order".equalsIgnoreCase(type)) {
            // Paid orders get a red refund button. Completed ones get a comment button or a grey
            // done label, depending on isHasScore, and any other status is shown in grey as text.
            // Each branch sets or clears the listener, because a recycled holder keeps the
            // listener of the row it showed before.
            if ("已支付".equalsIgnoreCase(data.getStatus())) {
                holder.rowArrow.setTextColor(mFragment.getResources().getColor(R.color.holo_red_light));
                holder.rowArrow.setText("退款");
                holder.rowArrow.setOnClickListener(refundOnClickListener);
            } else if ("已完成".equalsIgnoreCase(data.getStatus())) {
                if (data.isHasScore()) {
                    holder.rowArrow.setTextColor(mFragment.getResources().getColor(R.color.primary_green));
                    holder.rowArrow.setText("未点评");
                    holder.rowArrow.setOnClickListener(commentOnClickListener);
                } else {
                    holder.rowArrow.setTextColor(mFragment.getResources().getColor(R.color.grey));
                    holder.rowArrow.setText("已点评");
                    holder.rowArrow.setOnClickListener(null);
                }
            } else {
                holder.rowArrow.setTextColor(mFragment.getResources().getColor(R.color.grey));
                holder.rowArrow.setText(data.getStatus());
                holder.rowArrow.setOnClickListener(null);
            }
            holder.rowSubtitle.setText("消费：" + data.getAmount() + "元");
            holder.rowSubtitle2.setText(data.getValidatecode());
            // Pay time is in seconds; for example, 86400 becomes 86400000 milliseconds before it
            // is formatted as a day.
            holder.rowSectitle.setText(DateFormatUtils.formatDateDayOnly(data.getPayDatetime() * 1000));
        } else if ("my_income".equalsIgnoreCase(type)) {
            holder.rowSubtitle.setText("收入：" + data.getAmount() + "元");
            holder.rowSectitle.setText("订单号:" + data.getOrdercode());
            // Income rows have no action, so the arrow is hidden.
            holder.rowArrow.setVisibility(View.GONE);
        }
    }

    private View.OnClickListener rootOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    private View.OnClickListener refundOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads the order saved by withBindHolder; the refund is sent only after the dialog's
            // confirm button, and cancel just closes the dialog.
            final PlaceOrder data = (PlaceOrder) v.getTag();
            new MaterialDialog.Builder(mFragment.getContext())
                    .title("退款申请")
                    .content("是否需要退款,14个工作日内会返回你的帐户。")
                    .positiveText(R.string.confirm)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // A refund needs no validation code, so an empty one is sent.
                            handleOrder(data.getOrdercode(), "", "refund");
                        }
                    })
                    .negativeText(R.string.cancel)
                    .show();
        }
    };

    private View.OnClickListener confirmOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final PlaceOrder data = (PlaceOrder) v.getTag();
            new MaterialDialog.Builder(mFragment.getContext())
                    .title("验证订单")
                    .inputRangeRes(16, 16, R.color.holo_red_light)
                    .inputType(InputType.TYPE_CLASS_NUMBER)
                    .input("请输入16位验证码", null, new MaterialDialog.InputCallback() {
                        @Override
                        public void onInput(MaterialDialog dialog, CharSequence input) {
                            if (input.toString().trim().length() != 16) {
                                AppContext.showToast("验证码位数不正确");
                            } else {
                                handleOrder(data.getOrdercode(), input.toString().trim(), "confirm");
                            }
                        }
                    }).show();
        }
    };

    private View.OnClickListener commentOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final PlaceOrder data = (PlaceOrder) v.getTag();
            // Opened with startActivity, not for a result, so nothing here reacts when the comment
            // screen closes.
            mFragment.startActivity(PlaceOrderCommentAddActivity.createIntent(data.getId()));
        }
    };

    /**
     * Posts the order code, validation code and action type to the order-handling endpoint; on
     * success the fragment reloads, so the row shows its new status.
     */
    private void handleOrder(String ordercode, String validatecode, String handletype) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("ordercode", ordercode);
        fields.put("validatecode", validatecode);
        fields.put("handletype", handletype);
        RetrofitManager.builder().fishplaceorderhandler(fields)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Progress is shown on subscription and hidden in both the success and the
                        // error callback, so it is closed whether the call succeeds or fails.
                        showProgress(R.string.msg_wait);
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        hiddenProgress();
                        AppContext.showToast("处理完成");
                        mFragment.onFireRefresh();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hiddenProgress();
                        // Errors go to the base adapter's network error handling after the
                        // progress is hidden.
                        handleNetworkError(throwable);
                    }
                });
    }
}
