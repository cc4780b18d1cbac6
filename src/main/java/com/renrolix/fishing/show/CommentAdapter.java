/*
 * Shows a list of comments under a header whose content depends on a mode number: a post with a
 * follow button and photo grid, a fishing date with joined-user avatars and a place link, or a
 * fishing place with pricing, discounts, a show list, map, phone and tabs. The setters supply the
 * mode, the matching entity and the string kinds, and they must be called before the header is
 * created and bound, because the header binder reads them. Tapping a comment opens a reply dialog,
 * and showType decides which entity id the reply is posted under. Every network call runs on the
 * io scheduler and delivers its result on the main thread. On success the in-memory entity and the
 * views are updated; on failure the progress dialog is hidden and the error goes to
 * handleNetworkError.
 */
package com.renrolix.fishing.show;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.renrolix.bone.loc.LatLngUtils;
import com.renrolix.bone.loc.MapMarkerUtils;
import com.renrolix.bone.loc.StaticImage;
import com.renrolix.bone.ui.recycler.BaseRegularAdapter;
import com.renrolix.bone.ui.recycler.RecyclerViewFragment;
import com.renrolix.bone.ui.tab.TabEntity;
import com.renrolix.bone.utils.NumberUtils;
import com.renrolix.bone.utils.TelephoneUtils;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.base.FishPhotoAdapter;
import com.renrolix.fishing.common.Comment;
import com.renrolix.fishing.constant.AppRequestCodes;
import com.renrolix.fishing.date.FishDate;
import com.renrolix.fishing.date.PlaceDetailFragment;
import com.renrolix.fishing.db.Place;
import com.renrolix.fishing.db.Show;
import com.renrolix.fishing.group.GroupUserAvatarAdapter;
import com.renrolix.fishing.network.HttpResultFunc;
import com.renrolix.fishing.network.RetrofitManager;
import com.renrolix.fishing.place.PlaceDetailActivity;
import com.renrolix.fishing.place.PlaceDiscount;
import com.renrolix.fishing.place.PlaceDiscountActivity;
import com.renrolix.fishing.place.PlaceShowAdapter;
import com.renrolix.fishing.place.PlaceShowListActivity;
import com.renrolix.fishing.user.UserActivity;
import com.renrolix.fishing.utils.DateFormatUtils;
import com.renrolix.fishing.utils.PointUtils;
import com.marshalchen.ultimaterecyclerview.layoutmanagers.ScrollSmoothLineaerLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPreview;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * One adapter serves the post, date and place detail screens. Only the entity that matches the
 * current type is read during header binding, so the other two may stay null.
 */
public class CommentAdapter extends BaseRegularAdapter<Comment, CommentViewHolder> {

    /**
     * Header mode: 1 builds a ShowHeaderHolder, 2 a DateHeaderHolder, 3 a PlaceHeaderHolder, and
     * any other value a plain CommentViewHolder. The same value controls both header creation and
     * the cast in onBindHeaderViewHolder, so it must not change between those two steps.
     */
    private int type = 0;// 默认
    /**
     * These three fields are assigned only while the header is bound, so each one stays null until
     * the header for its type has been bound at least once.
     */
    public ShowHeaderHolder showHeaderHolder;
    public DateHeaderHolder dateHeaderHolder;
    public PlaceHeaderHolder placeHeaderHolder;
    /**
     * Both adapters are replaced with new instances on every bind of the matching header, so any
     * reference held elsewhere can point to an outdated instance.
     */
    public PlaceShowAdapter placeShowAdapter;
    public GroupUserAvatarAdapter dateUserAvatarAdapter;

    /**
     * Entity for type 1. Its photo string, follow flag and comment count are read and changed
     * here.
     */
    private Show show;
    private FishDate fishDate;
    private Place place;
    /**
     * Besides "show" and "supplydemand", the code also compares this value with "fishdate",
     * "place" and "placepay". It must not be null while a type 1 header is bound, because
     * equalsIgnoreCase is called on it there.
     */
    private String showType = "show"; // show supplydemand
    /**
     * This may be null. It is only compared with "my_add" through the literal's equalsIgnoreCase,
     * so a null value simply counts as no match.
     */
    private String placeMode;

    /**
     * This has to be set before the header view holder is created, since newHeaderHolder chooses
     * the holder class from it.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setShow(Show show) {
        this.show = show;
    }

    public void setFishDate(FishDate fishDate) {
        this.fishDate = fishDate;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

    /**
     * This value picks the header title source, the initial place tab and the comment endpoint and
     * id field used for replies.
     */
    public void setShowType(String type) {
        this.showType = type;
    }

    /**
     * Only "my_add", in any letter case, turns on the add arrows in the place header; every other
     * value hides them.
     */
    public void setPlaceMode(String placeMode){
        this.placeMode = placeMode;
    }

    public CommentAdapter(RecyclerViewFragment fragment, List<Comment> objects) {
        super(fragment, objects);
    }

    @Override
    protected int getNormalLayoutResId() {
        return R.layout.comment_item;
    }

    @Override
    protected CommentViewHolder newViewHolder(View view) {
        return new CommentViewHolder(view);
    }

    @Override
    public CommentViewHolder newFooterHolder(View view) {
        return new CommentViewHolder(view, false);
    }

    /**
     * The nested ternaries map the type to a holder class: 1 gives ShowHeaderHolder, 2
     * DateHeaderHolder, 3 PlaceHeaderHolder, and anything else falls through to
     * CommentViewHolder(view, false).
     */
    @Override
    public CommentViewHolder newHeaderHolder(View view) {
        return 1 == type ? new ShowHeaderHolder(view) :
                2 == type ? new DateHeaderHolder(view) :
                        3 == type ? new PlaceHeaderHolder(view) :
                                new CommentViewHolder(view, false);
    }

    @Override
    public long generateHeaderId(int position) {
        // Every position reports header id 0, so all rows share a single header id.
        return 0;
    }

    @Override
    protected void withBindHolder(CommentViewHolder holder, Comment data, int adapterPosition) {
        // 评论item点击
        holder.rootItemList.setTag(data);
        // The click listener reads the Comment back from the view tag, so the tag has to be set to
        // this row's data on every bind, or a recycled view would reply to an old comment.
        holder.rootItemList.setOnClickListener(rootOnClickListener);
        // The tag is boxed as a Long because userOnClickListener casts the tag to long. A tag of
        // any other boxed type would throw ClassCastException there.
        holder.rowProfileHeader.setTag(Long.valueOf(data.getUserId()));
        holder.rowProfileHeader.setOnClickListener(userOnClickListener);

        // The timestamp is in seconds, so 1500000000 * 1000 gives 1500000000000 milliseconds.
        holder.tvData.setText(DateFormatUtils.formatDateFullWithoutWeek(data.getCommentDatetime() * 1000));
        loadImg(holder.ivAvatar, data.getUserphoto(), R.mipmap.ic_placeholder, R.mipmap.ic_avatar_male);
        holder.tvTitle.setText(data.getComment());
        holder.tvUser.setText(data.getUserNickname());
        holder.ivBadge.setImageResource(PointUtils.getBadgeByPoint(data.getUserPoint()));
        // A toUserId of 0 marks a top-level comment, so the quoted line is hidden. Otherwise the
        // row shows the replied-to user's nickname in blue, followed by the quoted text in dark
        // grey.
        if (data.getToUserId() == 0) {
            holder.tvContent.setVisibility(View.GONE);
        } else {
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.tvContent.setText(Html.fromHtml("<font color='#31a0ea'>" + data.getTouserNickname()
                    + ":</font>&nbsp;&nbsp;<font color='#212121'>" + data.getTocomment() + "</font>"));
        }
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only position 0 gets bound here. Any other position gets no binding at all.
        if (position == 0) {
            // Both the type and a non-null entity are required. If either is missing, control
            // falls through to the base class binding at the end.
            if (1 == type && show != null) {
                ShowHeaderHolder showHeaderHolder = (ShowHeaderHolder) holder;
                // The holder is kept in a public field so that code outside this method can reach
                // the bound header views.
                this.showHeaderHolder = showHeaderHolder;
                showHeaderHolder.rootItemList.setTag(show);
                showHeaderHolder.rowProfileHeader.setTag(Long.valueOf(show.getUserId()));// 进入用户详情
                loadImg(showHeaderHolder.ivAvatar, show.getUserphoto(), R.mipmap.ic_avatar_male, R.mipmap.ic_avatar_male);
                showHeaderHolder.rowProfileHeader.setOnClickListener(userOnClickListener);
                // A "supplydemand" post shows its sdTitle and a "show" post its showTitle; any
                // other showType leaves the title empty.
                if (showType.equalsIgnoreCase("show"))
                    showHeaderHolder.tvTitle.setText(show.getShowTitle());
                else if (showType.equalsIgnoreCase("supplydemand"))
                    showHeaderHolder.tvTitle.setText(show.getSdTitle());
                else
                    showHeaderHolder.tvTitle.setText("");
                showHeaderHolder.tvUser.setText(show.getUserNickname());
                showHeaderHolder.ivBadge.setImageResource(PointUtils.getBadgeByPoint(show.getUserPoint()));
                showHeaderHolder.tvCity.setText(show.getCity() + show.getDistanceDisplay());
                showHeaderHolder.tvData.setText(DateFormatUtils.getRelativeTime(show.getCreatedatetime() * 1000L));
                showHeaderHolder.stHeader.setTitle("评论 " + show.getCommentCount());
                showHeaderHolder.stHeader.setSubtitle("赞 " + show.getPraiseCount());
                // The text, colour and background of the follow button all derive from the same
                // flag. A friend sees "unfollow" in primary text on grey, and others see "follow"
                // in blue on a blue background. The success callback below repeats these three
                // lines, so the two places must be kept in sync.
                showHeaderHolder.tvCollect.setText(show.getIsMyFriend() ? R.string.unfollow : R.string.follow);
                showHeaderHolder.tvCollect.setTextColor(mFragment.getResources().getColor(show.getIsMyFriend() ? R.color.primary_text : R.color.primary_blue));
                showHeaderHolder.tvCollect.setBackgroundResource(show.getIsMyFriend() ? R.drawable.grey_corner_bg : R.drawable.blue_corner_bg);
                showHeaderHolder.tvCollect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        Map<String, Object> fields = new HashMap<>();
                        fields.put("friendId", show.getUserId());
                        // The action is based on the flag at click time. For example, a current
                        // friend sends action 2, and once the request succeeds the flag flips to
                        // false.
                        fields.put("action", show.getIsMyFriend() ? 2 : 1);// 1 加关注 2 取消关注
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
                                .subscribe(new Action1<String>() {
                                    @Override
                                    public void call(String response) {
                                        hiddenProgress();
                                        // The local flag flips only after the server confirms, so
                                        // a failed request leaves the button unchanged. v is the
                                        // button that was clicked, and it is cast to TextView.
                                        show.setIsMyFriend(!show.getIsMyFriend());
                                        ((TextView) v).setText(show.getIsMyFriend() ? R.string.unfollow : R.string.follow);
                                        ((TextView) v).setTextColor(mFragment.getResources().getColor(show.getIsMyFriend() ? R.color.primary_text : R.color.primary_blue));
                                        v.setBackgroundResource(show.getIsMyFriend() ? R.drawable.grey_corner_bg : R.drawable.blue_corner_bg);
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
                // Photos are stored as one string joined by "|". The limit of -1 keeps trailing
                // empty parts, so "a.jpg|b.jpg|" splits into three entries, the last one empty.
                final List<String> photosList = Arrays.asList(show.getPics().split("\\|", -1));
                FishPhotoAdapter photosAdapter = new FishPhotoAdapter(mFragment.getActivity(), photosList, false);
                // Photos are laid out in four columns.
                showHeaderHolder.rvPhotos.setLayoutManager(new StaggeredGridLayoutManager(4,
                        StaggeredGridLayoutManager.VERTICAL));
                showHeaderHolder.rvPhotos.setAdapter(photosAdapter);
            } else if (2 == type && fishDate != null) {
                DateHeaderHolder dateHeaderHolder = (DateHeaderHolder) holder;
                // The date header is cached the same way the post header is, in a public field for
                // outside access.
                this.dateHeaderHolder = dateHeaderHolder;
                dateHeaderHolder.rootItemList.setTag(fishDate);
                dateHeaderHolder.rowProfileHeader.setTag(Long.valueOf(fishDate.getUserId()));// 进入用户详情
                // viewPlace carries the FishDate as its tag, and its click listener reads the
                // place id back from that tag instead of from the field.
                dateHeaderHolder.viewPlace.setTag(fishDate);// 进入路亚场详情
                loadImg(dateHeaderHolder.ivAvatar, fishDate.getUserphoto(), R.mipmap.ic_avatar_male, R.mipmap.ic_avatar_male);
                dateHeaderHolder.rowProfileHeader.setOnClickListener(userOnClickListener);
                dateHeaderHolder.tvTitle.setText(fishDate.getDateDetail());
                dateHeaderHolder.tvPlaceName.setText("钓点: " + fishDate.getFishPlaceName());
                dateHeaderHolder.tvUser.setText(fishDate.getUserNickname());
                dateHeaderHolder.ivBadge.setImageResource(PointUtils.getBadgeByPoint(fishDate.getUserPoint()));
                dateHeaderHolder.tvData.setText(DateFormatUtils.getRelativeTime(fishDate.getStartDatetime() * 1000L));
                dateHeaderHolder.stHeader.setTitle("评论");
                dateHeaderHolder.tvCollect.setText(fishDate.getIsMyFriend() ? R.string.unfollow : R.string.follow);
                dateHeaderHolder.tvCollect.setTextColor(mFragment.getResources().getColor(fishDate.getIsMyFriend() ? R.color.primary_text : R.color.primary_blue));
                dateHeaderHolder.tvCollect.setBackgroundResource(fishDate.getIsMyFriend() ? R.drawable.grey_corner_bg : R.drawable.blue_corner_bg);
                dateHeaderHolder.tvCollect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        Map<String, Object> fields = new HashMap<>();
                        fields.put("friendId", fishDate.getUserId());
                        fields.put("action", fishDate.getIsMyFriend() ? 2 : 1);// 1 加关注 2 取消关注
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
                                .subscribe(new Action1<String>() {
                                    @Override
                                    public void call(String response) {
                                        hiddenProgress();
                                        fishDate.setIsMyFriend(!fishDate.getIsMyFriend());
                                        ((TextView) v).setText(fishDate.getIsMyFriend() ? R.string.unfollow : R.string.follow);
                                        ((TextView) v).setTextColor(mFragment.getResources().getColor(fishDate.getIsMyFriend() ? R.color.primary_text : R.color.primary_blue));
                                        v.setBackgroundResource(fishDate.getIsMyFriend() ? R.drawable.grey_corner_bg : R.drawable.blue_corner_bg);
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
                dateHeaderHolder.tvDetail.setText("出发地: " + fishDate.getStartFrom()
                        + "\n\n电话: " + fishDate.getMobilePhone()
                        + "\n\n出发时间: " + DateFormatUtils.formatDateFullWithoutWeek(fishDate.getStartDatetime() * 1000L));
                // The subtitle shows joined users against capacity. For example, three joined
                // users and a person count of 5 give "3/5".
                dateHeaderHolder.stJoin.setSubtitle(fishDate.getJoinusers().size()+"/"+fishDate.getPersonCount());
                dateUserAvatarAdapter = new GroupUserAvatarAdapter(mFragment.getActivity(), fishDate.getJoinusers());
                dateUserAvatarAdapter.setType("fishdate_join");
                dateUserAvatarAdapter.setId(fishDate.getId());// 这个ID用于申请加入活动
                // The grid has one more column than GroupUserAvatarAdapter.MAX_USER, so that many
                // avatar cells fit on each row.
                dateHeaderHolder.rvPhotos.setLayoutManager(new StaggeredGridLayoutManager(GroupUserAvatarAdapter.MAX_USER+1,
                        StaggeredGridLayoutManager.VERTICAL));
                dateHeaderHolder.rvPhotos.setAdapter(dateUserAvatarAdapter);
                dateHeaderHolder.viewPlace.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This reads the date from the tag, not from the fishDate field, so the
                        // place opened is the one that was bound to this view.
                        FishDate data = (FishDate) v.getTag();
                        mFragment.startActivity(PlaceDetailActivity.createIntent(data.getFishPlaceId()));
                    }
                });
            } else if (3 == type && place != null) {
                // This cast succeeds only if the holder was created while type was 3.
                PlaceHeaderHolder placeHeaderHolder = (PlaceHeaderHolder) holder;
                this.placeHeaderHolder = placeHeaderHolder;
                placeHeaderHolder.rootItemList.setTag(place);
                placeHeaderHolder.rowTitle.setText(place.getPlaceName());
                placeHeaderHolder.ratingbar.setStar(place.getPlaceScore());
                placeHeaderHolder.rowArrow.setImageResource(PointUtils.getBadgeByPoint(place.getPlaceLevel()));
                // A paid place shows its sold count, follower count and price. A charge of 1 shows
                // a per-jin price and 2 a per-day price. Any other charge value leaves rowSectitle
                // as it was. A free place shows only the follower count and "免费".
                if(place.isPayable()) {
                    placeHeaderHolder.rowTitleStatus.setText("已售" + place.getOrderNum() + "  关注" + place.getCollectCount());
                    if(place.getCharge() == 1) //每斤
                        placeHeaderHolder.rowSectitle.setText(place.getChargeAmount() + "元/斤");
                    else if(place.getCharge() == 2) //每天
                        placeHeaderHolder.rowSectitle.setText(place.getChargeAmount() + "元/天");
                }
                else {
                    placeHeaderHolder.rowTitleStatus.setText("关注" + place.getCollectCount());
                    placeHeaderHolder.rowSectitle.setText("免费");
                }
                placeHeaderHolder.tvDesc.setText(place.getPlaceDetail());

                // The split list is used for the photo count and the cover image, and it is also
                // kept as the llPic tag.
                final List<String> photosList = Arrays.asList(place.getPics().split("\\|", -1));
                placeHeaderHolder.llPic.setTag(photosList);// 大图浏览
                placeHeaderHolder.llPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The click listener splits place.getPics() again at click time, so the
                        // preview uses the current photo string. Preview starts at the first photo
                        // and shows no delete button.
                        ArrayList<String> photos = new ArrayList<String>();
                        photos.addAll(Arrays.asList(place.getPics().split("\\|", -1)));
                        PhotoPreview.builder()
                                .setPhotos(photos)
                                .setCurrentItem(0)
                                .setShowDeleteButton(false)
                                .start(mFragment.getActivity());
                    }
                });
                placeHeaderHolder.tvPicCount.setText(photosList.size() + "张");
                // The first split entry is used as the cover image, and an empty string is used
                // when the list is empty.
                loadImg(placeHeaderHolder.ivPic, photosList.isEmpty() ? "" : photosList.get(0));

                // In "my_add" mode the place-show arrow is always shown and opens the show list
                // for result. The discount arrow is shown only for paid places. Outside this mode
                // both arrows become INVISIBLE, so their space in the layout is kept.
                if("my_add".equalsIgnoreCase(placeMode)) {
                    placeHeaderHolder.stPlaceShow.setArrowVisibility(View.VISIBLE);
                    placeHeaderHolder.stPlaceShow.getRowArrow().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Request codes PLACE_SHOW_ADD (place shows) and PLACE_DISCOUNT_ADD
                            // (discounts) must match what the fragment checks in onActivityResult.
                            mFragment.startActivityForResult(PlaceShowListActivity.createIntent(place.getId()), AppRequestCodes.PLACE_SHOW_ADD);
                        }
                    });
                    // Discounts exist only for paid places, so a free place leaves the discount
                    // arrow invisible even in "my_add" mode.
                    if(place.isPayable()) {
                        placeHeaderHolder.stDiscount.setArrowVisibility(View.VISIBLE);
                        placeHeaderHolder.stDiscount.getRowArrow().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mFragment.startActivityForResult(PlaceDiscountActivity.createIntent(place.getId()), AppRequestCodes.PLACE_DISCOUNT_ADD);
                            }
                        });
                    }
                    else{
                        placeHeaderHolder.stDiscount.setArrowVisibility(View.INVISIBLE);
                    }
                }
                else{
                    placeHeaderHolder.stPlaceShow.setArrowVisibility(View.INVISIBLE);
                    placeHeaderHolder.stDiscount.setArrowVisibility(View.INVISIBLE);
                }

                // The discount section is shown only for paid places. For free places both
                // stDiscount and rvDiscount are hidden.
                if(place.isPayable()) {
                    placeHeaderHolder.stDiscount.setVisibility(View.VISIBLE);
                    // The discount list is hidden when it is null or empty.
                    if(place.getActivitys() != null && !place.getActivitys().isEmpty()){
                        placeHeaderHolder.llDiscount.setVisibility(View.VISIBLE);
                        // At most two discounts are shown. With exactly one, the second row and
                        // the divider are hidden. With two or more, the first two fill both rows
                        // and any extra ones are not shown.
                        if(place.getActivitys().size() == 1) {
                            placeHeaderHolder.llDiscount1.setVisibility(View.VISIBLE);
                            placeHeaderHolder.llDiscount2.setVisibility(View.GONE);
                            placeHeaderHolder.dividerDiscount.setVisibility(View.GONE);
                            PlaceDiscount data = place.getActivitys().get(0);
                            placeHeaderHolder.tvDiscountTitle1.setText(data.getActivityTitle());
                            // Begin and end dates are in seconds, so each is multiplied by 1000L
                            // before formatting, giving "begin-end" as two full dates.
                            placeHeaderHolder.tvDiscountSubtitle1.setText(DateFormatUtils.formatDateFullWithoutWeek(data.getBeginDate()*1000L) + "-"
                                    + DateFormatUtils.formatDateFullWithoutWeek(data.getEndDate()*1000L));
                        }
                        else{
                            placeHeaderHolder.llDiscount1.setVisibility(View.VISIBLE);
                            placeHeaderHolder.llDiscount2.setVisibility(View.VISIBLE);
                            placeHeaderHolder.dividerDiscount.setVisibility(View.VISIBLE);
                            PlaceDiscount data = place.getActivitys().get(0);
                            placeHeaderHolder.tvDiscountTitle1.setText(data.getActivityTitle());
                            placeHeaderHolder.tvDiscountSubtitle1.setText(DateFormatUtils.formatDateFullWithoutWeek(data.getBeginDate()*1000L) + "-"
                                    + DateFormatUtils.formatDateFullWithoutWeek(data.getEndDate()*1000L));
                            PlaceDiscount data2 = place.getActivitys().get(1);
                            placeHeaderHolder.tvDiscountTitle2.setText(data2.getActivityTitle());
                            placeHeaderHolder.tvDiscountSubtitle2.setText(DateFormatUtils.formatDateFullWithoutWeek(data2.getBeginDate()*1000L) + "-"
                                    + DateFormatUtils.formatDateFullWithoutWeek(data2.getEndDate()*1000L));
                        }
                    }
                    else{
                        placeHeaderHolder.llDiscount.setVisibility(View.GONE);
                    }
                }
                else{
                    placeHeaderHolder.stDiscount.setVisibility(View.GONE);
                    placeHeaderHolder.rvDiscount.setVisibility(View.GONE);
                }

                // 钓场直播列表
                placeHeaderHolder.rvPlaceShow.setLayoutManager(new ScrollSmoothLineaerLayoutManager(mFragment.getContext(), LinearLayoutManager.VERTICAL, false, 300));
                // A new, empty adapter is attached on every bind, and loadPlaceShowList then fills
                // it asynchronously. The adapter must be assigned before that call, because the
                // callback writes into this field.
                placeShowAdapter = new PlaceShowAdapter(mFragment, new ArrayList<Show>());
                placeShowAdapter.setType("place_detail");
                placeHeaderHolder.rvPlaceShow.setAdapter(placeShowAdapter);
                loadPlaceShowList();

                // The static map marker takes x and y, and the address click handler below reads y
                // as latitude and x as longitude.
                loadImg(placeHeaderHolder.ivMap, StaticImage.getMarker(place.getX(), place.getY()));
                placeHeaderHolder.tvAddress.setText(place.getAddress());
                placeHeaderHolder.llAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both coordinates are parsed from the place fields as doubles using
                        // NumberUtils.
                        double lat = NumberUtils.parseToDouble(place.getY());
                        double lng = NumberUtils.parseToDouble(place.getX());
                        // If the coordinates fall outside China, a "位置信息错误" toast is shown instead
                        // of the map.
                        if (LatLngUtils.isOutChina(lat, lng)) {
                            AppContext.showToast("位置信息错误");
                        } else {
                            MapMarkerUtils.showMarker(mFragment.getContext(), lat, lng,
                                    place.getPlaceName(), place.getAddress());
                        }
                    }
                });
                placeHeaderHolder.tvPhone.setText(place.getTelephone());
                placeHeaderHolder.llPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The place's current telephone value is passed straight to
                        // TelephoneUtils.call.
                        TelephoneUtils.call(mFragment.getContext(), place.getTelephone());
                    }
                });

                // A paid place gets two tabs, with tab 0 for reviews and tab 1 for the exchange
                // area. A showType of "place" selects tab 1, "placepay" selects tab 0, and any
                // other value leaves the current tab unchanged. A free place gets only the single
                // exchange tab, and no select listener is set.
                if (place.isPayable()) {
                    // 消费点评和交流区
                    ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
                    mTabEntities.add(new TabEntity("消费点评"));
                    mTabEntities.add(new TabEntity("交流区"));
                    placeHeaderHolder.tabLayout.setTabData(mTabEntities);

                    //0 消费点评 1 交流区
                    if("place".equalsIgnoreCase(showType))
                        placeHeaderHolder.tabLayout.setCurrentTab(1);
                    else if("placepay".equalsIgnoreCase(showType))
                        placeHeaderHolder.tabLayout.setCurrentTab(0);

                    // Tab changes are forwarded only when the hosting fragment is a
                    // PlaceDetailFragment, and that fragment receives the selected index through
                    // switchList.
                    placeHeaderHolder.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                        @Override
                        public void onTabSelect(int position) {
                            if(mFragment instanceof PlaceDetailFragment)
                                ((PlaceDetailFragment)mFragment).switchList(position);
                        }

                        @Override
                        public void onTabReselect(int position) {
                        }
                    });

                } else {
                    ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
                    mTabEntities.add(new TabEntity("交流区"));
                    placeHeaderHolder.tabLayout.setTabData(mTabEntities);
                }
            } else {
                // This runs when the type is not 1, 2 or 3, or when its entity is null, and it
                // leaves the header to the base adapter.
                super.onBindHeaderViewHolder(holder, position);
            }
        }
    }

    /**
     * This reads place.getId(), so it must only be called once place is set, which is why it is
     * called only from the type 3 header branch.
     */
    private void loadPlaceShowList() {
        Map<String, Object> fields = new HashMap<>();
        fields.put("fishPlaceId", place.getId());
        RetrofitManager.builder()
                .fishplaceshowgetlist(fields)
                .map(new HttpResultFunc<List<Show>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Action1<List<Show>>() {
                    @Override
                    public void call(List<Show> response) {
                        // No progress is shown when the request starts, but it is hidden on both
                        // success and failure.
                        hiddenProgress();
                        // A null or empty response leaves the newly attached empty adapter as it
                        // is. Otherwise its contents are replaced with the returned shows.
                        if (response != null && !response.isEmpty()) {
                            placeShowAdapter.replace(response);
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

    // 评论item点击, 弹出回复对话框
    private View.OnClickListener rootOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag set in withBindHolder supplies the comment being replied to.
            final Comment data = (Comment) v.getTag();
            new MaterialDialog.Builder(mFragment.getContext())
                    .title("回复@" + data.getUserNickname())
                    .inputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                    .input("请输入回复内容", null, new MaterialDialog.InputCallback() {
                        @Override
                        public void onInput(MaterialDialog dialog, CharSequence input) {
                            // Input is trimmed first, so a reply made only of spaces counts as
                            // empty: it shows a toast and sends nothing.
                            String content = input.toString().trim();
                            if (TextUtils.isEmpty(content)) {
                                AppContext.showToast("评论内容不能为空");
                            } else {
                                // The new comment gets exactly one parent id, chosen by showType.
                                // "show" and "supplydemand" both use the post's id, but in
                                // different fields. Any other value, such as "placepay", shows a
                                // toast and returns before any request is made.
                                Comment comment = new Comment();
                                if("show".equalsIgnoreCase(showType))
                                    comment.setFishShowId(show.getId());
                                else if("supplydemand".equalsIgnoreCase(showType))
                                    comment.setSdId(show.getId());
                                else if("fishdate".equalsIgnoreCase(showType))
                                    comment.setFishDateId(fishDate.getId());
                                else if("place".equalsIgnoreCase(showType))
                                    comment.setFishPlaceId(place.getId());
                                else{
                                    AppContext.showToast("无法处理的showtype=" + showType);
                                    return;
                                }

                                comment.setComment(content);
                                // The replied-to text and author id are stored on the new comment,
                                // and withBindHolder later uses them to render the quoted line
                                // under it.
                                comment.setTocomment(data.getComment());
                                comment.setToUserId(data.getUserId());
                                Map<String, Object> fields = new HashMap<>();
                                // The payload is sent under the "data" key, and showType also
                                // selects the endpoint in comment(showType, fields).
                                fields.put("data", comment.getAddCommentModel());
                                RetrofitManager.builder()
                                        .comment(showType, fields)
                                        .map(new HttpResultFunc<String>())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnSubscribe(new Action0() {
                                            @Override
                                            public void call() {
                                                showProgress("正在添加评论...");
                                            }
                                        })
                                        .subscribe(new Action1<String>() {
                                            @Override
                                            public void call(String response) {
                                                hiddenProgress();
                                                AppContext.showToast("回复成功");
                                                // Only the post's comment count is bumped locally,
                                                // because show is null on date and place screens.
                                                // The fragment then refreshes to reload the list,
                                                // which now includes the new reply.
                                                if (show != null) {
                                                    show.setCommentCount(show.getCommentCount() + 1);
                                                }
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
                        }
                    })
                    .show();
        }
    };

    // 进入用户详情
    private View.OnClickListener userOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This cast only works when the tag is a Long, which is why both binders box user ids
            // with Long.valueOf.
            long userId = (long) v.getTag();
            mFragment.startActivity(UserActivity.createIntent(userId));
        }
    };
}
