/*
 * Recycler adapter for user rows that show an avatar, the city with the distance, the nickname, a
 * point badge and a follow button. withBindHolder fills each row and stores the row's data in view
 * tags. The shared follow listener reads that tag and sends a follow or unfollow request. On
 * success it flips the User's friend flag and restyles the button in place, without rebinding the
 * row.
 */
package com.renrolix.fishing.user;

import android.view.View;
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

public class UserAdapter extends BaseCommonAdapter<User, UserViewHolder> {

    /**
     * 关注/取消关注的点击处理，不是静态的，因为要用到mFragment
     */
    private View.OnClickListener userFollowOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // The tag is the User that withBindHolder set on rowArrow, the view this listener is
            // attached to.
            final User data = (User) v.getTag();
            final Map<String, Object> fields = new HashMap<>();
            fields.put("friendId", data.getUserId());
            // Action 2 is sent when the user is already followed, and 1 otherwise; the choice
            // depends on the flag at the moment of the click.
            fields.put("action", data.getIsMyFriend() ? 2 : 1);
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
                            // The flag flips only after success, so a failed request leaves the
                            // model and the shown state unchanged.
                            data.setIsMyFriend(!data.getIsMyFriend());
                            // tv_friend is looked up inside the clicked view. The styling below
                            // must match the styling in withBindHolder so that a rebound row looks
                            // the same.
                            TextView tvFriend = v.findViewById(R.id.tv_friend);
                            tvFriend.setText(data.getIsMyFriend() ? R.string.unfollow : R.string.follow_align);
                            tvFriend.setTextColor(mFragment.getResources().getColor(data.getIsMyFriend() ? R.color.primary_text : R.color.primary_blue));
                            tvFriend.setBackgroundResource(data.getIsMyFriend() ? R.drawable.grey_corner_bg : R.drawable.blue_corner_bg);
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

    public UserAdapter(RecyclerViewFragment fragment, List<User> list) {
        super(fragment, list);
    }


    @Override
    protected int getNormalLayoutResId() {
        return R.layout.user_item;
    }

    @Override
    protected UserViewHolder newViewHolder(View view) {
        return new UserViewHolder(view);
    }

    @Override
    public UserViewHolder newFooterHolder(View view) {
        return new UserViewHolder(view, false);
    }

    @Override
    public UserViewHolder newHeaderHolder(View view) {
        return new UserViewHolder(view, false);
    }

    @Override
    protected void withBindHolder(final UserViewHolder holder, final User data, int position) {
        // The root and the arrow carry the whole User, while the avatar carries only the user id,
        // so listeners that read these tags get different types.
        holder.rootItemList.setTag(data);

        holder.rowArrow.setTag(data);
        holder.rowIcon.setTag(data.getUserId());
        holder.rowIcon.setOnClickListener(userOnClickListener);

        loadImg(holder.rowIcon, data.getPhoto(), R.mipmap.ic_placeholder, R.mipmap.ic_avatar_male);
        // The city and the formatted distance share one line, with the city name followed by a
        // value such as "456M".
        holder.rowTitle.setText(data.getCity() + " " + data.getDistanceDisplay());
        holder.rowSubtitle.setText(data.getNickname());
        holder.rowTitleStatus.setBackgroundResource(PointUtils.getBadgeByPoint(data.getPoint()));
        // A single listener instance serves every row. Which user it acts on comes only from the
        // arrow's tag, so the tag must be set on every bind.
        holder.rowArrow.setOnClickListener(userFollowOnClickListener);
        holder.tvFriend.setText(data.getIsMyFriend() ? R.string.unfollow : R.string.follow_align);
        holder.tvFriend.setTextColor(mFragment.getResources().getColor(data.getIsMyFriend() ? R.color.primary_text : R.color.primary_blue));
        holder.tvFriend.setBackgroundResource(data.getIsMyFriend() ? R.drawable.grey_corner_bg : R.drawable.blue_corner_bg);
    }


}
