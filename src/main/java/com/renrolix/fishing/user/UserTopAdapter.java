/*
 * Binds users into ranking rows and lets each row follow or unfollow its user. withBindHolder
 * fills a UserTopViewHolder and stores the User in the row_arrow view's tag;
 * userFollowOnClickListener reads that tag, sends the follow request, and on success flips the
 * User's isMyFriend flag and updates the icon and label inside the clicked view. Header and footer
 * holders are built with isItem false.
 */
package com.renrolix.fishing.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrolix.bone.ui.recycler.RecyclerViewFragment;
import com.renrolix.fishing.R;
import com.renrolix.fishing.base.BaseCommonAdapter;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;
import com.renrolix.fishing.utils.PointUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UserTopAdapter extends BaseCommonAdapter<User, UserTopViewHolder> {

    public UserTopAdapter(RecyclerViewFragment fragment, List<User> data) {
        super(fragment, data);
    }

    @Override
    protected int getNormalLayoutResId() {
        return UserTopViewHolder.layout;
    }

    @Override
    protected UserTopViewHolder newViewHolder(View view) {
        return new UserTopViewHolder(view);
    }

    @Override
    public UserTopViewHolder newFooterHolder(View view) {
        return new UserTopViewHolder(view, false);
    }

    @Override
    public UserTopViewHolder newHeaderHolder(View view) {
        return new UserTopViewHolder(view, false);
    }

    @Override
    protected void withBindHolder(UserTopViewHolder holder, final User data, int position) {
        // Tags carry state to the shared listeners: the root and row_arrow hold the User object,
        // while row_icon holds only the user id for userOnClickListener.
        holder.rootItemList.setTag(data);
        holder.rowArrow.setTag(data);
        holder.rowIcon.setTag(data.getUserId());
        holder.rowIcon.setOnClickListener(userOnClickListener);
        loadImg(holder.rowIcon, data.getPhoto(), R.mipmap.ic_placeholder, R.mipmap.ic_avatar_male);
        // 积分
        holder.rowTitle.setText("积分 " + data.getPoint());
        holder.rowSubtitle.setText(data.getNickname());

        // PointUtils picks the badge image from the same point value that the title shows.
        holder.rowTitleStatus.setBackgroundResource(PointUtils.getBadgeByPoint(data.getPoint()));// User Level

        // Both branches set both views because a recycled holder keeps what the previous user
        // left: a friend gets the unfollow label with the icon hidden, anyone else the follow
        // label with the icon shown.
        if (data.getIsMyFriend()) {
            holder.ivFriend.setVisibility(View.GONE);
            holder.tvFriend.setText(R.string.unfollow);
        } else {
            holder.ivFriend.setVisibility(View.VISIBLE);
            holder.tvFriend.setText(R.string.follow);
        }
        holder.rowArrow.setOnClickListener(userFollowOnClickListener);
        // Positions 0, 1 and 2 get red, blue and green titles; every other row is reset to the
        // normal text color so a recycled top-three holder does not keep its color.
        if (position == 0) {
            holder.rowTitle.setTextColor(mFragment.getResources().getColor(android.R.color.holo_red_dark));
        } else if (1 == position) {
            holder.rowTitle.setTextColor(mFragment.getResources().getColor(R.color.primary_blue));
        } else if (2 == position) {
            holder.rowTitle.setTextColor(mFragment.getResources().getColor(R.color.primary_green));
        } else {
            holder.rowTitle.setTextColor(mFragment.getResources().getColor(R.color.primary_text));

        }
    }

    /**
     * One listener instance serves every row; it learns which user was tapped only from the tag
     * set in withBindHolder.
     */
    private View.OnClickListener userFollowOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            final User data = (User) v.getTag();
            Map<String, Object> fields = new HashMap<>();
            fields.put("friendId", data.getUserId());
            // Action 2 is sent for a current friend and 1 otherwise; a user with isMyFriend true
            // sends 2, and after success the flag becomes false and the row shows the follow label
            // again.
            fields.put("action", data.getIsMyFriend() ? 2 : 1);
            RetrofitManager.builder()
                    .userfriendadd(fields)
                    .map(new HttpResultFunc<String>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            showProgress(R.string.msg_wait);
                        }
                    })
                    .subscribe(
                            new Action1<String>() {
                                @Override
                                public void call(String response) {
                                    hiddenProgress();
                                    // The local flag flips only after the request succeeds; on
                                    // error the flag and the views stay as they were.
                                    data.setIsMyFriend(!data.getIsMyFriend());
                                    // Both views are searched for beneath the clicked row_arrow
                                    // view rather than through the holder, so iv_friend and
                                    // tv_friend must sit inside row_arrow in the layout.
                                    ImageView ivFriend = v.findViewById(R.id.iv_friend);
                                    TextView tvFriend = v.findViewById(R.id.tv_friend);
                                    if (data.getIsMyFriend()) {
                                        ivFriend.setVisibility(View.GONE);
                                        tvFriend.setText(R.string.unfollow);
                                    } else {
                                        ivFriend.setVisibility(View.VISIBLE);
                                        tvFriend.setText(R.string.follow);
                                    }
                                }
                            },
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    hiddenProgress();
                                    handleNetworkError(throwable);
                                }
                            }
                    );
        }
    };

}
