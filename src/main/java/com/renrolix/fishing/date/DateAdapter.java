/*
 * Binds FishDate items into date_item rows and handles three taps per row: the row opens the
 * detail screen, the praise area sends a praise request, and the comment area opens an input
 * dialog and posts a comment. Each bind stores the item as the tag of those three views, so the
 * three shared listeners read the item back from the tapped view rather than from a position. Both
 * network calls run on the io scheduler and deliver on the main thread; on success they raise the
 * count in the item itself and in the tapped view's text, and on failure they go to hiddenProgress
 * and handleNetworkError.
 */
package com.renrolix.fishing.date;

import android.annotation.SuppressLint;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.renrolix.bone.ui.recycler.RecyclerViewFragment;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.base.BaseCommonAdapter;
import com.renrolix.fishing.common.Comment;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * @Description: 约钓列表Adapter
 */
public class DateAdapter extends BaseCommonAdapter<FishDate, DateViewHolder> {

    /**
     * The list and fragment go to the base class; the fragment is later used as mFragment to start
     * screens and as the dialog context.
     */
    public DateAdapter(RecyclerViewFragment fragment, List<FishDate> mDatas) {
        super(fragment, mDatas);
    }

    @Override
    protected int getNormalLayoutResId() {
        return R.layout.date_item;
    }

    @Override
    protected DateViewHolder newViewHolder(View view) {
        return new DateViewHolder(view);
    }

    @Override
    public DateViewHolder newFooterHolder(View view) {
        return new DateViewHolder(view, false);
    }

    @Override
    public DateViewHolder newHeaderHolder(View view) {
        return new DateViewHolder(view, false);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void withBindHolder(DateViewHolder holder, FishDate data,
                                  int position) {
        //设置view的tag
        holder.rootItemList.setTag(data);
        // Tags are set again on every bind because a recycled view may still carry an earlier
        // item.
        holder.llPraise.setTag(data);
        holder.llComment.setTag(data);
        //设置点击事件
        holder.rootItemList.setOnClickListener(rootOnClickListener);
        // The same three listener instances serve every row; only the tags differ.
        holder.llPraise.setOnClickListener(praiseOnClickListener);
        holder.llComment.setOnClickListener(commentOnClickListener);
        //图片加载
        loadImg(holder.ivAvatar, data.getUserphoto(), R.mipmap.ic_placeholder, R.mipmap.ic_avatar_male);
        // tvUser shows the fishing place name, not a user name.
        holder.tvUser.setText(data.getFishPlaceName());
        //显示距离
        holder.llCity.setVisibility(View.VISIBLE);
        holder.dividerCity.setVisibility(View.VISIBLE);
        holder.tvCity.setText(data.getDistanceDisplay());
        holder.tvPraise.setText(String.valueOf(data.getPraiseCount()));
        holder.tvComment.setText(String.valueOf(data.getCommentCount()));
        // Shows joined over capacity, for example 3 joined of 8 shows "人数3/8".
        holder.tvData.setText("人数" + data.getJoinCount() + "/" + data.getPersonCount());
        // The icon follows isHasPraise, so an item praised earlier in this list keeps the active
        // icon after rebinding.
        holder.ivPraise.setImageResource(data.isHasPraise() ? R.mipmap.ic_fav_actived : R.mipmap.ic_fav);
    }

    /**
     * 主体 item 点击事件
     */
    private View.OnClickListener rootOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag was set in withBindHolder, so this is the item bound to the tapped row.
            FishDate data = (FishDate) v.getTag();
            mFragment.startActivity(DateDetailActivity.createIntent(data));
        }
    };

    /**
     * 点赞 点击事件
     */
    private View.OnClickListener praiseOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            final FishDate data = (FishDate) v.getTag();
            // An item already praised only gets a toast and no request is sent.
            if (data.isHasPraise()) {
                AppContext.showToast("你已经点过赞啦~");
            } else {
                Map<String, Object> fields = new HashMap<>();
                // The request body carries only the date's id, under the key fishDateId.
                fields.put("fishDateId", data.getId());
                RetrofitManager.builder()
                        .praise("fishdate", fields)
                        .map(new HttpResultFunc<String>())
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
                                // Marking the item praised makes a second tap toast instead of
                                // sending again, and keeps the active icon on rebind.
                                data.setHasPraise(true);

                                // v is the praise container itself, so these two children are
                                // looked up inside it.
                                ImageView ivPraise = v.findViewById(R.id.iv_praise);
                                TextView tvPraise = v.findViewById(R.id.tv_praise);
                                ivPraise.setImageResource(R.mipmap.ic_fav_actived);
                                // Keeps the new count in the item and shows it, for example 5 becomes 6.
                                data.setPraiseCount(data.getPraiseCount() + 1);
                                tvPraise.setText(String.valueOf(data.getPraiseCount()));
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // On failure the item stays unpraised, so a later tap sends the
                                // request again.
                                hiddenProgress();
                                handleNetworkError(throwable);
                            }
                        });
            }
        }
    };

    /**
     * 评论 点击事件
     */
    private View.OnClickListener commentOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            final FishDate data = (FishDate) v.getTag();
            // The dialog title names the place of the tapped date.
            new MaterialDialog.Builder(mFragment.getContext())
                    .title("评论约钓" + data.getFishPlaceName())
                    .inputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                    .input("请输入评论内容", null, new MaterialDialog.InputCallback() {
                        @Override
                        public void onInput(MaterialDialog dialog, CharSequence input) {

                            // Input is trimmed, so whitespace alone counts as empty and nothing is
                            // sent.
                            String content = input.toString().trim();
                            if (TextUtils.isEmpty(content)) {
                                AppContext.showToast("评论内容不能为空");
                            } else {
                                Comment comment = new Comment();
                                comment.setFishDateId(data.getId());
                                comment.setComment(content);
                                // The comment leaves tocomment empty and toUserId at 0.
                                comment.setTocomment("");
                                comment.setToUserId(0L);
                                Map<String, Object> fields = new HashMap<>();
                                // The comment is sent as its add model under the key "data".
                                fields.put("data", comment.getAddCommentModel());
                                RetrofitManager.builder()
                                        .fishdatecomment(fields)
                                        .map(new HttpResultFunc<String>())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnSubscribe(new Action0() {
                                            @Override
                                            public void call() {
                                                // The progress shown here on subscribe is hidden in
                                                // both the success and the error callback.
                                                showProgress("正在添加评论...");
                                            }
                                        })
                                        .subscribe(new Action1<String>() {
                                            @Override
                                            public void call(String response) {
                                                hiddenProgress();
                                                // v is the comment container, so the count text is
                                                // looked up inside it.
                                                TextView tvComment = v.findViewById(R.id.tv_comment);
                                                // Keeps the new count in the item and shows it,
                                                // for example 2 becomes 3.
                                                data.setCommentCount(data.getCommentCount() + 1);
                                                // The item keeps the raised count, so a rebind shows
                                                // the same number.
                                                tvComment.setText(String.valueOf(data.getCommentCount()));
                                            }
                                        }, new Action1<Throwable>() {
                                            @Override
                                            public void call(Throwable throwable) {
                                                hiddenProgress();
                                                // A failed comment leaves the count unchanged.
                                                handleNetworkError(throwable);
                                            }
                                        });
                            }
                        }
                    }).show();
        }
    };
}
