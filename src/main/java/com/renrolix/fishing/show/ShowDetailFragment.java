/*
 * Displays a catch post as the header of a comment list and handles the praise, comment and share
 * buttons beneath it. It receives the Show and the post type through its arguments, seeds the
 * comment adapter with the comments embedded in that Show, and turns on paging when the server
 * reports more comments than were embedded. Praising and commenting call the server and, on
 * success, change the counts held in the same Show object. They then patch the header title view
 * from those counts. The post type decides both the endpoint used and which id field the praise
 * request carries.
 */
package com.renrolix.fishing.show;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.common.Comment;
import com.renrolix.fishing.db.Show;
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
 * 渔获详情的Fragment
 */

public class ShowDetailFragment extends CommentListFragment {
    //渔获信息
    private Show data;

    /**
     * Praise icon below the post. It is set from the Show when the view is created and switched to
     * the active icon after a successful praise.
     */
    @BindView(R.id.iv_praise)
    ImageView ivPraise;//赞的图标

    /**
     * The keys "data" and "showType" must match those read back in initArgument.
     */
    public static ShowDetailFragment newInstance(Show data, String showType) {
        ShowDetailFragment fragment = new ShowDetailFragment();
        final Bundle args = new Bundle();
        args.putSerializable("data", data);
        args.putString("showType", showType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.show_detail;
    }

    @Override
    protected long getDataId() {
        // Uses the Show from the arguments, so initArgument must have run before this is called.
        return data.getId();
    }

    @Override
    protected void initArgument(Bundle args) {
        data = (Show) args.getSerializable("data");
        // showType is not declared in this class and is assigned on the inherited field.
        showType = args.getString("showType");//渔获类型
    }

    @Override
    protected void createAdapter() {
        // The list starts from the comments that came inside the Show, so the first page needs no
        // separate request.
        adapter = new CommentAdapter(this, data.getComments());
        adapter.setType(1);//类型：渔获
        // The adapter gets the same Show instance that the praise and comment handlers change.
        adapter.setShow(data);
        adapter.setShowType(showType);//渔获类型
    }

    @Override
    protected void afterViewCreated(View view, Bundle savedInstanceState) {
        super.afterViewCreated(view, savedInstanceState);
        ivPraise.setImageResource(data.isHasPraise() ? R.mipmap.ic_fav_actived : R.mipmap.ic_fav);

        // 评论大于1页时，启用加载更多
        if (data.getCommentCount() > data.getComments().size()) {
            pageNumber = 2;
            enableLoadMore();
        }
    }

    @Override
    protected int getNormalHeaderView() {
        return R.layout.show_header;
    }

    @OnClick({R.id.ll_praise, R.id.ll_comment, R.id.ll_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_praise://赞
                // The hasPraise flag blocks a second praise request from this screen.
                if (data.isHasPraise()) {
                    AppContext.showToast("你已经点过赞啦~");
                } else {
                    Map<String, Object> fields = new HashMap<>();
                    // The id key depends on the type, compared ignoring case: "show" sends
                    // fishShowId and "supplydemand" sends sdId. Any other type sends an empty
                    // field map.
                    if (showType.equalsIgnoreCase("show")) {
                        fields.put("fishShowId", data.getId());
                    } else if (showType.equalsIgnoreCase("supplydemand")) {
                        fields.put("sdId", data.getId());
                    }

                    RetrofitManager.builder().praise(showType, fields)
                            .map(new HttpResultFunc<>())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new Action0() {
                                @Override
                                public void call() {
                                }
                            })
                            .subscribe(new Action1<String>() {
                                @Override
                                public void call(String response) {
                                    hiddenProgress();
                                    // The Show is updated in place instead of being fetched again,
                                    // so the icon and header stay consistent with it.
                                    data.setHasPraise(true);
                                    data.setPraiseCount(data.getPraiseCount() + 1);
                                    ivPraise.setImageResource(R.mipmap.ic_fav_actived);

                                    // The header holder or its title view may be absent, so the
                                    // subtitle is updated only when both exist. The count is kept
                                    // in the Show that the header binds from, e.g. 4 becomes "赞 5".
                                    if (adapter.showHeaderHolder != null && adapter.showHeaderHolder.stHeader != null) {
                                        adapter.showHeaderHolder.stHeader.setSubtitle("赞 " + data.getPraiseCount());
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    hiddenProgress();
                                    handleNetworkError(throwable);
                                }
                            });
                }

                break;
            case R.id.ll_comment://评论
                new MaterialDialog.Builder(getContext())
                        .title("评论@" + data.getUserNickname())
                        .inputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                        .input("请输入评论内容", null, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {

                                // Input is trimmed first, so text made only of spaces counts as
                                // empty and is rejected without a request.
                                String comment = input.toString().trim();
                                if (TextUtils.isEmpty(comment)) {
                                    AppContext.showToast("评论内容不能为空");
                                    return;
                                }
                                // This local Comment shadows the fragment's data field, which is
                                // why the Show is reached through ShowDetailFragment.this.data.
                                Comment data = new Comment();
                                // Both sdId and fishShowId are set to the post id, so the same
                                // model works for either post type.
                                data.setSdId(ShowDetailFragment.this.data.getId());
                                // 暂时这里的fishshow的评论都用fishshowid
                                data.setFishShowId(ShowDetailFragment.this.data.getId());
                                data.setComment(comment);
                                // An empty reply text and user id 0 make this a top-level comment,
                                // not a reply to another user.
                                data.setTocomment("");
                                data.setToUserId(0L);
                                Map<String, Object> fields = new HashMap<>();
                                // The whole comment goes to the server as a single "data" field
                                // built by getAddCommentModel.
                                fields.put("data", data.getAddCommentModel());
                                RetrofitManager.builder().comment(showType, fields)
                                        .map(new HttpResultFunc<>())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnSubscribe(new Action0() {
                                            @Override
                                            public void call() {
                                                // The progress dialog is shown only when the request
                                                // is subscribed, and both result handlers hide it.
                                                showProgress("正在添加评论...");
                                            }
                                        })
                                        .subscribe(new Action1<String>() {
                                            @Override
                                            public void call(String response) {
                                                hiddenProgress();
                                                // The count is raised in the Show before the header
                                                // reads it, so the title shows the new total.
                                                ShowDetailFragment.this.data.setCommentCount(ShowDetailFragment.this.data.getCommentCount() + 1);

                                                // The title shows the new comment count kept in the
                                                // Show, e.g. 7 becomes "评论 8". The refresh runs only
                                                // when the header title exists.
                                                if (adapter.showHeaderHolder != null && adapter.showHeaderHolder.stHeader != null) {
                                                    adapter.showHeaderHolder.stHeader.setTitle("评论 " + ShowDetailFragment.this.data.getCommentCount());
                                                    // The reload fetches the comment list again so the
                                                    // new comment appears.
                                                    onFireRefresh();//更新UI
                                                }
                                            }
                                        }, new Action1<Throwable>() {
                                            @Override
                                            public void call(Throwable throwable) {
                                                hiddenProgress();
                                                handleNetworkError(throwable);
                                            }
                                        });
                            }
                        }).show();
                break;
            case R.id.ll_share://分享
                // Sharing does not use the post; only the context is passed.
                ShareHelper.share(getContext());
                break;
        }
    }
}
