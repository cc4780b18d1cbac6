/*
 * Detail screen for a fishing place, built on CommentListFragment. The place passed to newInstance
 * supplies the id, the first comments and the header data, and the comment adapter is set to type
 * 3 with the given place mode. switchList moves the comment list between "placepay" and "place"
 * before refreshing. The pay row appears only for payable places the logged-in user does not own.
 * Tapping comment opens an input dialog that posts a place comment and refreshes, and tapping pay
 * opens PayActivity for the place.
 */
package com.renrolix.fishing.date;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.common.Comment;
import com.renrolix.fishing.db.Place;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;
import com.renrolix.fishing.place.PayActivity;
import com.renrolix.fishing.show.CommentAdapter;
import com.renrolix.fishing.show.CommentListFragment;
import com.renrolix.fishing.user.User;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 约钓点详情
 */
public class PlaceDetailFragment extends CommentListFragment {

    private Place data;
    /**
     * Handed to the adapter as its place mode in createAdapter.
     */
    private String type;//创建页面打开方式

    @BindView(R.id.ll_pay)
    View llPay;

    /**
     * Read once in initArgument and compared with the place owner to decide whether the pay row
     * shows.
     */
    private User user;


    public static PlaceDetailFragment newInstance(Place data, String type) {
        PlaceDetailFragment fragment = new PlaceDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.place_detail;
    }

    @Override
    protected long getDataId() {
        return data.getId();
    }

    @Override
    protected void initArgument(Bundle args) {
        data = (Place) args.getSerializable("data");
        type = args.getString("type");
        // The list starts on "place", matching the show type createAdapter gives the adapter;
        // switchList always changes both together.
        showType = "place";
        user = AppContext.getInstance().getLoginUser();
    }


    @Override
    protected void createAdapter() {
        // The adapter starts with the comments embedded in the place, so the first page shows
        // without a request.
        adapter = new CommentAdapter(this, data.getComments());
        adapter.setType(3);
        adapter.setPlace(data);
        adapter.setShowType("place");
        adapter.setPlaceMode(type);
    }

    @Override
    protected void afterViewCreated(View view, Bundle savedInstanceState) {
        super.afterViewCreated(view, savedInstanceState);
        // The row shows only when both hold: a payable place whose owner is the viewer stays
        // hidden, as does any place that is not payable.
        llPay.setVisibility(data.isPayable() && user.getUserId()!=data.getOwner() ? View.VISIBLE : View.GONE);

        // When the place reports more comments than it embeds, for example 25 against 10, the next
        // request starts at page 2 and load-more is enabled; otherwise the embedded list is all
        // there is.
        if (data.getCommentCount() > data.getComments().size()) {
            pageNumber = 2;
            enableLoadMore();
        }


    }

    @Override
    protected int getNormalHeaderView() {
        return R.layout.place_header;
    }

    //切换评论列表类型
    public void switchList(int position) {
        // Position 0 selects "placepay" and position 1 "place"; any other position is logged and
        // changes nothing.
        if (position == 0) {
            showType = "placepay";
            adapter.setShowType("placepay");
            onFireRefresh();
        } else if (1==position) {
            showType = "place";
            adapter.setShowType("place");
            onFireRefresh();
        } else {
            Logger.e(TAG, "error position=" + position);
        }
    }


    @OnClick({R.id.ll_comment, R.id.ll_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_comment:
                new MaterialDialog.Builder(getContext())
                        .title("评论")
                        .inputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                        .input("请输入评论内容", null, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {
                                // Input is trimmed first, so whitespace-only text is rejected with
                                // a toast.
                                String content = input.toString().trim();
                                if (TextUtils.isEmpty(content)) {
                                    AppContext.showToast("评论内容不能为空");
                                } else {
                                    // This local name hides the place field, so the place id is
                                    // read through PlaceDetailFragment.this.data.
                                    Comment data = new Comment();
                                    data.setFishPlaceId(PlaceDetailFragment.this.data.getId());
                                    data.setComment(content);
                                    data.setTocomment("");
                                    data.setToUserId(0L);

                                    Map<String, Object> fields = new HashMap<>();
                                    // The request body carries the comment's add model under the
                                    // key "data".
                                    fields.put("data", data.getAddCommentModel());

                                    // Posted as a place comment on either tab: a 消费点评 comment
                                    // needs an order and comes only from the order review.
                                    RetrofitManager.builder()
                                            .comment("place", fields)
                                            .map(new HttpResultFunc<>())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .doOnSubscribe(new Action0() {
                                                @Override
                                                public void call() {
                                                    // Progress shows from subscription and is hidden on
                                                    // both success and error, so a failed post does not
                                                    // leave it on screen.
                                                    showProgress("正在添加评论...");
                                                }
                                            }).subscribe(new Action1<String>() {
                                        @Override
                                        public void call(String response) {
                                            hiddenProgress();
                                            // The list reloads so the new comment appears as the
                                            // server returns it.
                                            onFireRefresh();
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            hiddenProgress();
                                            handleNetworkError(throwable);
                                        }
                                    });
                                }
                            }
                        }).show();
                break;

            case R.id.ll_pay:
                // Payability is checked again at tap time; a non-payable place shows a toast
                // instead of opening the payment screen.
                if (data.isPayable()) {
                    startActivity(PayActivity.createIntent(data));
                } else {
                    AppContext.showToast("该钓点不支持支付");
                }
                break;
        }
    }

}
