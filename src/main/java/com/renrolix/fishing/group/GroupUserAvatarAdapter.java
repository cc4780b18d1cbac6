/*
 * Shows a row of at most MAX_USER circular user avatars followed by one trailing "more" entry. The
 * constructors and replace all cut the input to MAX_USER users and then append the entry from
 * getMoreUser, so the list is never empty. Binding tells the entries apart by userId -1. An avatar
 * opens UserActivity for its user, and "more" opens UserListActivity with the current type, plus
 * id when it is positive.
 */
package com.renrolix.fishing.group;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.renrolix.fishing.R;
import com.renrolix.fishing.user.User;
import com.renrolix.fishing.user.UserActivity;
import com.renrolix.fishing.user.UserListActivity;

import java.util.ArrayList;
import java.util.List;

public class GroupUserAvatarAdapter extends RecyclerView.Adapter<GroupUserAvatarAdapter.PhotoViewHolder> {
    /**
     * Always ends with the "more" entry, so it holds between 1 and MAX_USER + 1 items.
     */
    private List<User> mUsers = new ArrayList<>();
    private Activity mActivity;
    private String type = "group_join";
    /**
     * Stays 0 until setId is called; only a positive value is passed on to UserListActivity.
     */
    private long id;

    private int placeholder = R.mipmap.ic_avatar_male_circle;
    private int errorholder = R.mipmap.ic_avatar_male_circle;

    /**
     * Not final, so each constructor or replace call uses whatever value it has at that moment.
     * For example, 8 users with a limit of 5 give 5 avatars plus "more", which is 6 items.
     */
    public static int MAX_USER = 5;

    /**
     * Starts with only the "more" entry.
     */
    public GroupUserAvatarAdapter(Activity activity) {
        this.mActivity = activity;
        mUsers.add(getMoreUser());
    }

    public GroupUserAvatarAdapter(Activity activity, List<User> users) {
        this.mActivity = activity;
        // Copies the users into this adapter's own list, so later changes to the caller's list are
        // not seen here.
        if (users == null || users.isEmpty()) {
            this.mUsers.clear();
        } else if (users.size() <= MAX_USER) {
            this.mUsers.addAll(users);
        } else {
            this.mUsers.addAll(users.subList(0, MAX_USER));

        }
        this.mUsers.add(getMoreUser());
    }


    // Placeholder entry (userId -1) rendered as the "more" button
    public static User getMoreUser() {
        User user = new User();
        user.setUserId(-1);
        return user;
    }

    /**
     * Type and id are read when "more" is clicked, not when it is bound, so setting them after
     * binding still takes effect without a refresh.
     */
    public void setType(String type) {
        this.type = type;
    }


    public void setId(long id) {
        this.id = id;
    }

    /**
     * Null or empty keeps only the "more" entry. Otherwise a copy of the given list, or of its
     * first MAX_USER items, becomes the backing list, and "more" is appended to it; the caller's
     * list is left as it was.
     */
    public void replace(List<User> users) {
        if (users == null || users.isEmpty()) {
            this.mUsers.clear();
        } else if (users.size() <= MAX_USER) {
            this.mUsers = new ArrayList<>(users);
        } else {
            this.mUsers = new ArrayList<>(users.subList(0, MAX_USER));
        }
        this.mUsers.add(getMoreUser());
        notifyDataSetChanged();
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(mActivity)
                .inflate(R.layout.group_user_avatar_item, parent, false);
        return new PhotoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, int position) {
        User user = mUsers.get(position);
        // The click listener reads the user back from this tag, so it opens whichever user is
        // currently bound to the view.
        holder.ivPhoto.setTag(user);
        // Any user whose id is -1 is drawn and handled as the "more" entry.
        if (user.getUserId() == -1) {
            Glide.with(mActivity)
                    .load(R.mipmap.ic_more_cn)
                    .into(holder.ivPhoto);
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (id > 0) {
                        mActivity.startActivity(UserListActivity.createIntent(type,id));
                    } else {
                        mActivity.startActivity(UserListActivity.createIntent(type));
                    }
                }
            });
        } else {
            // Loaded as a bitmap and center-cropped, then wrapped in a circular drawable in
            // setResource. The default male avatar is shown both while loading and on error.
            Glide.with(mActivity)
                    .load(user.getPhoto())
                    .asBitmap()
                    .centerCrop()
                    .placeholder(placeholder)
                    .error(errorholder)
                    .into(new BitmapImageViewTarget(holder.ivPhoto) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mActivity.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            holder.ivPhoto.setImageDrawable(circularBitmapDrawable);
                        }
                    });


            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    User user = (User) v.getTag();
                    mActivity.startActivity(UserActivity.createIntent(user));
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return mUsers.size();
    }


    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivPhoto;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
        }
    }
}
