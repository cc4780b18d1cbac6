/*
 * Binds a list of Show items into recycler rows for fish-show or supply-demand posts, and builds
 * one of three header variants chosen by the type field: 0 for the plain list, 1 for the home page
 * with an ad banner and shortcut buttons, and 2 for one user's profile. withBindHolder stores the
 * item on each clickable view as a tag, so single shared listeners read it back on click to open
 * details, send a praise or send a comment through RetrofitManager. Those requests run on the io
 * scheduler and report back on the main thread, where the item and its row are updated in place.
 * showType decides which title is shown and which request fields and endpoint are used. type, user
 * and showType are read at bind and click time, so they should be set before rows and headers are
 * bound.
 */
package com.renrolix.fishing.show;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hyphenate.chatuidemo.ui.ChatActivity;
import com.renrolix.bone.ui.recycler.RecyclerViewFragment;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.base.BaseCommonAdapter;
import com.renrolix.fishing.common.BrowserActivity;
import com.renrolix.fishing.common.BrowserParam;
import com.renrolix.fishing.common.Comment;
import com.renrolix.fishing.db.Ads;
import com.renrolix.fishing.db.CfgService;
import com.renrolix.fishing.db.Show;
import com.renrolix.fishing.group.GroupActivity;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;
import com.renrolix.fishing.user.TopActivity;
import com.renrolix.fishing.user.User;
import com.renrolix.fishing.utils.DateFormatUtils;
import com.renrolix.fishing.utils.PointUtils;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.orhanobut.logger.Logger;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 渔秀列表适配器
 */
public class ShowAdapter extends BaseCommonAdapter<Show, ShowViewHolder> {

    /**
     * 0 表示普通列表，1表示首页的，2表示用户的列表
     */
    private int type = 0;

    /**
     * Read by newHeaderHolder, generateHeaderId, onCreateHeaderViewHolder, onBindHeaderViewHolder
     * and every row bind, so a new value only shows in rows and headers bound afterwards; nothing
     * here refreshes the list.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Only read by the type 2 header and its click listeners, which also flip its friend flag;
     * while it is null that header is left unbound.
     */
    private User user;

    /**
     * Read when the type 2 header binds, so it has to be set before that happens for the profile
     * to appear.
     */
    public void setUser(User user) {
        this.user = user;
    }

    /**
     * 类型 show 渔秀; supplydemand 供需
     */
    private String showType = "show";

    /**
     * The fragment given here is used by every listener below to start activities and to get a
     * context and strings.
     */
    public ShowAdapter(RecyclerViewFragment fragment, List<Show> list) {
        super(fragment, list);
    }

    /**
     * Matched ignoring case against show and supplydemand; any other value gives an empty title
     * and a praise request with no id field, while still being passed to the detail screen and to
     * the comment endpoint.
     */
    public void setShowType(String showType) {
        this.showType = showType;
    }

    @Override
    protected int getNormalLayoutResId() {
        return R.layout.show_item;
    }

    @Override
    protected ShowViewHolder newViewHolder(View view) {
        return new ShowViewHolder(view);
    }

    @Override
    public ShowViewHolder newFooterHolder(View view) {
        return new ShowViewHolder(view, false);
    }

    /**
     * The holder subclass picked here has to agree with onBindHeaderViewHolder, which casts the
     * header holder to HomeHeaderHolder for type 1 and to UserHeaderHolder for type 2.
     */
    @Override
    public ShowViewHolder newHeaderHolder(View view) {
        if (1 == type) {
            return new HomeHeaderHolder(view);
        } else if (2 == type) {
            return new UserHeaderHolder(view);
        }
        return new ShowViewHolder(view, false);
    }

    /**
     * For types 1 and 2 every position reports header id 0, so all rows fall under one header;
     * only type 0 uses the base class numbering.
     */
    @Override
    public long generateHeaderId(int position) {
        return 0 == type ? super.generateHeaderId(position) : 0;
    }

    @Override
    protected void withBindHolder(ShowViewHolder holder, final Show data, int position) {

        // The listeners are single shared instances, so the tag is the only way they learn which
        // item was tapped; the praise and comment layouts carry the whole Show while the avatar
        // row carries just the user id, and each rebind overwrites them so a recycled row points
        // at its new item.
        holder.rootItemList.setTag(data);
        holder.rowProfileHeader.setTag(data.getUserId());
        holder.llPraise.setTag(data);
        holder.llComment.setTag(data);

        holder.rootItemList.setOnClickListener(rootOnClickListener);
        // In a user's list the avatar row gets a null listener, which also clears one left from an
        // earlier binding, so tapping it does nothing there.
        holder.rowProfileHeader.setOnClickListener(2 == type ? null : userOnClickListener);
        holder.llPraise.setOnClickListener(praiseOnClickListener);
        holder.llComment.setOnClickListener(commentOnClickListener);

        loadImg(holder.ivAvatar, data.getUserphoto(), R.mipmap.ic_placeholder, R.mipmap.ic_avatar_male);
        // Which title field is shown depends on showType; the empty text in the last branch keeps
        // a recycled row from showing the previous item's title.
        if (showType.equalsIgnoreCase("show")) {
            holder.tvTitle.setText(data.getShowTitle());
        } else if (showType.equalsIgnoreCase("supplydemand")) {
            holder.tvTitle.setText(data.getSdTitle());
        } else {
            holder.tvTitle.setText("");
        }
        holder.tvUser.setText(data.getUserNickname());
        holder.ivBadge.setImageResource(PointUtils.getBadgeByPoint(data.getUserPoint()));
        // The city row and its divider are set both ways rather than only hidden, so rows bound
        // under another type are put back to the right state.
        if (2 == type) {
            holder.llCity.setVisibility(View.GONE);
            holder.dividerCity.setVisibility(View.GONE);
        } else {
            holder.llCity.setVisibility(View.VISIBLE);
            holder.dividerCity.setVisibility(View.VISIBLE);
            // The city is joined directly to the distance text with no separator added here.
            holder.tvCity.setText(data.getCity() + data.getDistanceDisplay());
        }
        holder.tvPraise.setText(String.valueOf(data.getPraiseCount()));
        holder.tvComment.setText(String.valueOf(data.getCommentCount()));
        // The stored time is multiplied by 1000 before formatting, so a value of 60 becomes 60000.
        holder.tvData.setText(DateFormatUtils.getRelativeTime(data.getCreatedatetime() * 1000));
        holder.ivPraise.setImageResource(data.isHasPraise() ? R.mipmap.ic_fav_actived : R.mipmap.ic_fav);

        // A recycled row keeps the visibility and pictures of its last item, so all four are
        // reset here: hidden for an item without pictures, shown again for one with them.
        int picsVisibility = TextUtils.isEmpty(data.getPics()) ? View.INVISIBLE : View.VISIBLE;
        holder.iv1.setVisibility(picsVisibility);
        holder.iv2.setVisibility(picsVisibility);
        holder.iv3.setVisibility(picsVisibility);
        holder.iv4.setVisibility(picsVisibility);
        if (!TextUtils.isEmpty(data.getPics())) {
            // The limit of -1 keeps trailing empty entries, so "a|b|" splits into three entries
            // with the last one empty, and that empty entry is what the third slot receives.
            List<String> photosList = Arrays.asList(data.getPics().split("\\|", -1));
            if (photosList.size() == 0) {
                holder.iv1.setVisibility(View.INVISIBLE);
                holder.iv2.setVisibility(View.INVISIBLE);
                holder.iv3.setVisibility(View.INVISIBLE);
                holder.iv4.setVisibility(View.INVISIBLE);
            } else if (photosList.size() == 1) {
                loadImg(holder.iv1, photosList.get(0));
                holder.iv2.setVisibility(View.INVISIBLE);
                holder.iv3.setVisibility(View.INVISIBLE);
                holder.iv4.setVisibility(View.INVISIBLE);
            } else if (photosList.size() == 2) {
                loadImg(holder.iv1, photosList.get(0));
                loadImg(holder.iv2, photosList.get(1));
                holder.iv3.setVisibility(View.INVISIBLE);
                holder.iv4.setVisibility(View.INVISIBLE);
            } else if (photosList.size() == 3) {
                loadImg(holder.iv1, photosList.get(0));
                loadImg(holder.iv2, photosList.get(1));
                loadImg(holder.iv3, photosList.get(2));
                holder.iv4.setVisibility(View.INVISIBLE);
            } else {
                // Four or more pictures fill all slots; any beyond the fourth are not shown, so
                // "a|b|c|d|e" displays a to d.
                loadImg(holder.iv1, photosList.get(0));
                loadImg(holder.iv2, photosList.get(1));
                loadImg(holder.iv3, photosList.get(2));
                loadImg(holder.iv4, photosList.get(3));
            }
        }
    }

    private View.OnClickListener rootOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Show data = (Show) v.getTag();
            // The tapped item and the current showType go to the detail screen, so the detail view
            // uses the same kind of post as this list.
            mFragment.startActivity(ShowDetailActivity.createIntent(data, showType));
        }
    };

    private View.OnClickListener praiseOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            final Show data = (Show) v.getTag();
            // The check relies only on the local flag on the item, which is set after the server
            // accepts a praise or when the item arrives already praised.
            if (data.isHasPraise()) {
                AppContext.showToast("你已经点过赞啦~");
            } else {
                Map<String, Object> fields = new HashMap<>();
                // The item id is sent under the key matching showType, and showType also picks the
                // endpoint.
                if (showType.equalsIgnoreCase("show")) {
                    fields.put("fishShowId", data.getId());
                } else if (showType.equalsIgnoreCase("supplydemand")) {
                    fields.put("sdId", data.getId());
                }
                // The request runs on the io scheduler and its result is delivered on the main
                // thread, so the success and error callbacks can touch views directly.
                RetrofitManager.builder().praise(showType, fields)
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
                                data.setHasPraise(true);
                                // v is the tapped praise layout, so the icon and count are looked
                                // up inside it; that layout must contain iv_praise and tv_praise.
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
                                hiddenProgress();
                                handleNetworkError(throwable);
                            }
                        });
            }
        }
    };

    private View.OnClickListener commentOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            final Show data = (Show) v.getTag();
            // The dialog title names the post's author, and the comment is only sent once the
            // dialog returns its input.
            new MaterialDialog.Builder(mFragment.getContext())
                    .title("评论@" + data.getUserNickname())
                    .inputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                    .input("请输入评论内容", null, new MaterialDialog.InputCallback() {
                        @Override
                        public void onInput(MaterialDialog dialog, CharSequence input) {
                            // Input is trimmed first, so text made only of spaces or line breaks
                            // counts as empty and is refused with a toast.
                            String content = input.toString().trim();
                            if (TextUtils.isEmpty(content)) {
                                AppContext.showToast("评论内容不能为空");
                            } else {
                                Comment comment = new Comment();
                                // The same id is set both as supply-demand id and as fish-show id
                                // whatever showType is; showType only chooses the endpoint the
                                // comment goes to.
                                comment.setSdId(data.getId());
                                comment.setFishShowId(data.getId());
                                comment.setComment(content);
                                comment.setTocomment("");
                                comment.setToUserId(0);
                                Map<String, Object> fields = new HashMap<>();
                                // The comment is sent as a single data field built by
                                // getAddCommentModel.
                                fields.put("data", comment.getAddCommentModel());
                                RetrofitManager.builder().comment(showType, fields)
                                        .map(new HttpResultFunc<String>())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnSubscribe(new Action0() {
                                            @Override
                                            public void call() {
                                                // The progress shown here is hidden in both the
                                                // success and the error callback, so it closes
                                                // either way.
                                                showProgress("正在添加评论...");
                                            }
                                        })
                                        .subscribe(new Action1<String>() {
                                            @Override
                                            public void call(String response) {
                                                hiddenProgress();
                                                // The count shown in the tapped comment layout is
                                                // raised by one locally, for example 3 becomes 4,
                                                // rather than read back from the server.
                                                TextView tvComment = v.findViewById(R.id.tv_comment);
                                                data.setCommentCount(data.getCommentCount() + 1);
                                                tvComment.setText(String.valueOf(data.getCommentCount()));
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
        }
    };

    /**
     * Only the home header (type 1) inflates home_stick here; every other type keeps the base
     * class header view.
     */
    @Override
    public UltimateRecyclerviewViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        UltimateRecyclerviewViewHolder holder = null;
        if (1 == type) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_stick, parent, false);
            holder = new UltimateRecyclerviewViewHolder(view);
        } else {
            holder = super.onCreateHeaderViewHolder(parent);
        }
        return holder;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        // Only the header at position 0 is bound; other header positions are left as they are.
        if (0 == pos) {
            if (1 == type) {
                final HomeHeaderHolder holder = (HomeHeaderHolder) viewHolder;
                //广告
                mBanner = holder.banner;
                initAdsViews();
                //渔秀按钮
                holder.btnShow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFragment.startActivity(ShowActivity.createIntent());
                    }
                });
                //钓组按钮
                holder.btnGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFragment.startActivity(GroupActivity.createIntent());
                    }
                });
                //教程按钮
                holder.btnExp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tutorial button opens a fixed page in the in-app browser, titled
                        // with the exp string.
                        BrowserParam param = new BrowserParam(
                                mFragment.getString(R.string.exp),
                                "http://app.fishing.example/fishstudy.aspx");
                        mFragment.startActivity(BrowserActivity.createIntent(param));
                    }
                });
                //排行榜按钮
                holder.btnTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFragment.startActivity(TopActivity.createIntent());
                    }
                });
            } else if (2 == type) {
                final UserHeaderHolder holder = (UserHeaderHolder) viewHolder;
                // With no user set, the profile header keeps whatever its layout shows and gets no
                // listeners.
                if (user != null) {
                    loadImg(holder.ivAvatar, user.getPhoto());
                    holder.tvName.setText(user.getNickname());
                    holder.tvPoint.setText(mFragment.getString(R.string.current_point, user.getPoint()));
                    holder.ivBadge.setImageResource(PointUtils.getBadgeByPoint(user.getPoint()));
                    holder.llMsg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The user id is passed to the chat screen as a string extra named
                            // userId.
                            mFragment.startActivity(new Intent(mFragment.getActivity(), ChatActivity.class).putExtra("userId", String.valueOf(user.getUserId())));
                        }
                    });
                    // The label and icon follow the friend flag when bound; the click listener
                    // below updates them again after each successful request.
                    if (user.getIsMyFriend()) {
                        holder.ivFriend.setVisibility(View.GONE);
                        holder.tvFriend.setText(R.string.unfollow);
                    } else {
                        holder.ivFriend.setVisibility(View.VISIBLE);
                        holder.tvFriend.setText(R.string.follow);
                    }
                    holder.llFriend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Map<String, Object> fields = new HashMap<>();
                            fields.put("friendId", user.getUserId());
                            // The action is chosen from the flag at click time, so each tap asks
                            // for the opposite of the current follow state.
                            fields.put("action", user.getIsMyFriend() ? 2 : 1);
                            RetrofitManager.builder().userfriendadd(fields)
                                    .map(new HttpResultFunc<String>())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnSubscribe(new Action0() {
                                        @Override
                                        public void call() {
                                            showProgress(R.string.msg_wait);
                                        }
                                    })
                                    .subscribe(new Action1<String>() {
                                        @Override
                                        public void call(String response) {
                                            hiddenProgress();
                                            // The flag is flipped only after the server accepts
                                            // the request, so a failed request leaves the label
                                            // and icon unchanged.
                                            user.setIsMyFriend(!user.getIsMyFriend());
                                            if (user.getIsMyFriend()) {
                                                holder.ivFriend.setVisibility(View.GONE);
                                                holder.tvFriend.setText(R.string.unfollow);
                                            } else {
                                                holder.ivFriend.setVisibility(View.VISIBLE);
                                                holder.tvFriend.setText(R.string.follow);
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
                    });
                }
            } else {
                super.onBindHeaderViewHolder(viewHolder, pos);
            }
        }
    }

    //---------------------banner-------------------
    private Banner mBanner;

    protected Banner getBanner() {
        return mBanner;
    }

    /**
     * 初始化轮播图
     */
    private void initAdsViews() {
        // Banner images are taken from the ads in list order, so each slide lines up with the ad
        // at the same index; with no ads or no banner nothing is set up.
        final List<Ads> adsList = CfgService.getAds();
        if (adsList != null && !adsList.isEmpty() && mBanner != null) {
            String[] bannerImages = new String[adsList.size()];
            for (int i = 0; i < adsList.size(); i++) {
                bannerImages[i] = adsList.get(i).getAdPhoto();
            }
            //设置样式
            mBanner.setBannerStyle(1);
            //设置指示器位置
            mBanner.setIndicatorGravity(7);
            //设置图片集合
            mBanner.setImages(bannerImages);
            //设置点击事件
            mBanner.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Click positions are handled as starting at 1, so position p opens ad p-1;
                    // with three ads, positions 1 to 3 are accepted, position 2 opens the second
                    // ad, and 0 or 4 are only logged.
                    if (position < 1 || position > adsList.size()) {
                        Logger.e(TAG, "banner OnBannerClick out of bounds");
                    } else {
                        String name = adsList.get(position - 1).getAdName();
                        String url = adsList.get(position - 1).getAdUrl();
                        // An ad opens in the browser only when both its name and its URL are
                        // present; otherwise the click is only logged.
                        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(url)) {
                            Logger.e(TAG, "banner OnBannerClick param error");
                        } else {
                            mFragment.startActivity(BrowserActivity.createIntent(new BrowserParam(name, url)));
                        }
                    }
                }
            });
        }
    }
}
