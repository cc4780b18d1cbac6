/*
 * Declares the app's business endpoints as a Retrofit interface: each method is a POST to a
 * relative .aspx path, and Retrofit builds the implementation, resolving paths against whatever
 * base URL its builder was given. Apart from the version check and the picture upload, every
 * method sends its arguments as one form-encoded map, so callers assemble the keys and values
 * themselves and the interface enforces none of them. Replies come in one of two envelopes:
 * HttpResult wraps a single Data value, while HttpPageResult wraps a list plus a Pager and is
 * turned into a PagedResult by HttpPageResultFunc, which throws BizApiException when MsgCode is
 * not the success code. With an RxJava call adapter, no request is sent until the returned
 * Observable is subscribed, and each subscription sends it again.
 */
package com.renrolix.fishing.network;

import com.renrolix.fishing.common.AppVersion;
import com.renrolix.fishing.common.Comment;
import com.renrolix.fishing.date.FishDate;
import com.renrolix.fishing.db.Ads;
import com.renrolix.fishing.db.Group;
import com.renrolix.fishing.db.Place;
import com.renrolix.fishing.db.Show;
import com.renrolix.fishing.pay.BankCard;
import com.renrolix.fishing.pay.UserAmount;
import com.renrolix.fishing.pay.UserDraw;
import com.renrolix.fishing.place.PlaceDiscount;
import com.renrolix.fishing.place.PlaceOrder;
import com.renrolix.fishing.user.User;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * 业务接口
 */
public interface BizApiService {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////   RESTful Interface below ///////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @POST("sysversioncheck.aspx")
    Observable<HttpResult<AppVersion>> getLatestAppVersion();

    /**
     * Retrofit turns each map entry into a form field and converts each value to a string; a null
     * key or value makes Retrofit throw IllegalArgumentException when the request is built, so
     * callers must leave absent parameters out instead of putting null.
     */
    @FormUrlEncoded
    @POST("sysadsget.aspx")
    Observable<HttpResult<List<Ads>>> sysadsget(@FieldMap Map<String, Object> paras);

    /**
     * Data is a list of string lists with no Pager; what the inner lists hold is decided by the
     * server and is not interpreted here.
     */
    @FormUrlEncoded
    @POST("sysdategetlist.aspx")
    Observable<HttpResult<List<List<String>>>> sysdategetlist(@FieldMap Map<String, Object> paras);

    /**
     * The fee arrives in Data as a String rather than a number, so any arithmetic needs the caller
     * to parse it and to handle a null or malformed value.
     */
    @FormUrlEncoded
    @POST("sysgetdrawfee.aspx")
    Observable<HttpResult<String>> sysgetdrawfee(@FieldMap Map<String, Object> paras);

    /**
     * Sends a multipart body: each element of files is added as its own prepared part, carrying
     * its own name and content type, while num and sign become parts named after their
     * annotations; Data comes back as a String.
     */
    @Multipart
    @POST("syspicupload.aspx")
    Observable<HttpResult<String>> syspicupload(@Part List<MultipartBody.Part> files, @Part("num") RequestBody num, @Part("sign") RequestBody sign);

    /**
     * HttpPageResult carries a Pager beside the list, and mapping it through HttpPageResultFunc
     * yields a PagedResult or a BizApiException; any paging parameters go in paras, since the
     * interface declares none.
     */
    @FormUrlEncoded
    @POST("userdistanceboardgetlist.aspx")
    Observable<HttpPageResult<User>> userdistanceboardgetlist(@FieldMap Map<String, Object> paras);

    /**
     * Action endpoints like this one reply with a String in Data; only MsgCode separates success
     * from failure, so check isSuccess before trusting Data.
     */
    @FormUrlEncoded
    @POST("userfriendadd.aspx")
    Observable<HttpResult<String>> userfriendadd(@FieldMap Map<String, Object> paras);

    /**
     * userfriendgetlist1 and userfriendgetlist2 call different paths but share the same paged User
     * envelope, so one HttpPageResultFunc mapping serves both.
     */
    @FormUrlEncoded
    @POST("userfriendgetlist1.aspx")
    Observable<HttpPageResult<User>> userfriendgetlist1(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("userfriendgetlist2.aspx")
    Observable<HttpPageResult<User>> userfriendgetlist2(@FieldMap Map<String, Object> paras);

    /**
     * Returns the amount as a String; the individual UserAmount records come from
     * usergetmyamountlist below, which is paged.
     */
    @FormUrlEncoded
    @POST("usergetmyamount.aspx")
    Observable<HttpResult<String>> usergetmyamount(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("usergetmyamountlist.aspx")
    Observable<HttpPageResult<UserAmount>> usergetmyamountlist(@FieldMap Map<String, Object> paras);

    /**
     * Bank cards arrive as a plain list inside HttpResult, so there is no Pager and
     * HttpPageResultFunc does not apply.
     */
    @FormUrlEncoded
    @POST("usergetmybankcard.aspx")
    Observable<HttpResult<List<BankCard>>> usergetmybankcard(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("usergetmydraw.aspx")
    Observable<HttpPageResult<UserDraw>> usergetmydraw(@FieldMap Map<String, Object> paras);

    /**
     * usergetmyinfo and userinfoget both yield a single User in Data; which user comes back
     * depends only on the keys in paras.
     */
    @FormUrlEncoded
    @POST("usergetmyinfo.aspx")
    Observable<HttpResult<User>> usergetmyinfo(@FieldMap Map<String, Object> paras);

    /**
     * java.lang.String here is the same type as the plain String used elsewhere in this interface.
     */
    @FormUrlEncoded
    @POST("userinfochange.aspx")
    Observable<HttpResult<java.lang.String>> userinfochange(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("userinfoget.aspx")
    Observable<HttpResult<User>> userinfoget(@FieldMap Map<String, Object> paras);

    /**
     * userlevelboardget returns a String, while userlevelboardgetlist just below returns paged
     * Users.
     */
    @FormUrlEncoded
    @POST("userlevelboardget.aspx")
    Observable<HttpResult<java.lang.String>> userlevelboardget(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("userlevelboardgetlist.aspx")
    Observable<HttpPageResult<User>> userlevelboardgetlist(@FieldMap Map<String, Object> paras);

    /**
     * The User sits in Data on success; when MsgCode signals failure, Data may be absent, so read
     * it only after isSuccess.
     */
    @FormUrlEncoded
    @POST("userlogin.aspx")
    Observable<HttpResult<User>> userlogin(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("usermobilevalidatecodeget.aspx")
    Observable<HttpResult<String>> usermobilevalidatecodeget(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("userphotoset.aspx")
    Observable<HttpResult<String>> userphotoset(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("userregionset.aspx")
    Observable<HttpResult<String>> userregionset(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("userxyset.aspx")
    Observable<HttpResult<String>> userxyset(@FieldMap Map<String, Object> paras);

    /**
     * Unlike the other action endpoints, useramountdraw returns a UserDraw object in Data instead
     * of a String; the same type appears paged in usergetmydraw.
     */
    @FormUrlEncoded
    @POST("useramountdraw.aspx")
    Observable<HttpResult<UserDraw>> useramountdraw(@FieldMap Map<String, Object> paras);

    /**
     * Type lists such as this one come back as an unpaged List<String>; fishplacetypegetlist,
     * fishtypegetlist and fishshowtypegetlist use the same shape.
     */
    @FormUrlEncoded
    @POST("supplydemandtypegetlist.aspx")
    Observable<HttpResult<List<String>>> supplydemandtypegetlist(@FieldMap Map<String, Object> paras);

    /**
     * The supplydemand endpoints deserialize items into Show, the same class the fishshow
     * endpoints and fishplaceshowgetlist use, so a change to Show affects all of them.
     */
    @FormUrlEncoded
    @POST("supplydemandgetlist.aspx")
    Observable<HttpPageResult<Show>> supplydemandgetlist(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("supplydemandadd.aspx")
    Observable<HttpResult<String>> supplydemandadd(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("supplydemandget.aspx")
    Observable<HttpResult<Show>> supplydemandget(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("supplydemandcollect.aspx")
    Observable<HttpResult<String>> supplydemandcollect(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("supplydemandcomment.aspx")
    Observable<HttpResult<String>> supplydemandcomment(@FieldMap Map<String, Object> paras);

    /**
     * The comment lists for supplydemand, fishplace, fishplacepay, fishdate and fishshow all share
     * this paged Comment envelope.
     */
    @FormUrlEncoded
    @POST("supplydemandcommentgetlist.aspx")
    Observable<HttpPageResult<Comment>> supplydemandcommentgetlist(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("supplydemandmycollectlist.aspx")
    Observable<HttpPageResult<Show>> supplydemandmycollectlist(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("supplydemandgetmyaddlist.aspx")
    Observable<HttpPageResult<Show>> supplydemandgetmyaddlist(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("supplydemandpraise.aspx")
    Observable<HttpResult<String>> supplydemandpraise(@FieldMap Map<String, Object> paras);

    /**
     * Group lists are unpaged HttpResult lists, whereas the members of a group from
     * fishergroupusergetlist come back paged.
     */
    @FormUrlEncoded
    @POST("fishergroupgetlist.aspx")
    Observable<HttpResult<List<Group>>> fishergroupgetlist(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishergroupgetmyjoinlist.aspx")
    Observable<HttpResult<List<Group>>> fishergroupgetmyjoinlist(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishergroupjoin.aspx")
    Observable<HttpResult<String>> fishergroupjoin(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishergroupusergetlist.aspx")
    Observable<HttpPageResult<User>> fishergroupusergetlist(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishergroupquit.aspx")
    Observable<HttpResult<String>> fishergroupquit(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishplaceadd.aspx")
    Observable<HttpResult<String>> fishplaceadd(@FieldMap Map<String, Object> paras);

    /**
     * Returns one Place in Data; the Place lists below use HttpPageResult and need
     * HttpPageResultFunc.
     */
    @FormUrlEncoded
    @POST("fishplaceget.aspx")
    Observable<HttpResult<Place>> fishplaceget(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishplacegetlist.aspx")
    Observable<HttpPageResult<Place>> fishplacegetlist(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishplacecomment.aspx")
    Observable<HttpResult<String>> fishplacecomment(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishplacecommentgetlist.aspx")
    Observable<HttpPageResult<Comment>> fishplacecommentgetlist(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishplacecollect.aspx")
    Observable<HttpResult<String>> fishplacecollect(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishplacegetmyaddlist.aspx")
    Observable<HttpPageResult<Place>> fishplacegetmyaddlist(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishplacegetmycollectlist.aspx")
    Observable<HttpPageResult<Place>> fishplacegetmycollectlist(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishplacepay.aspx")
    Observable<HttpResult<String>> fishplacepay(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishplaceedit.aspx")
    Observable<HttpResult<String>> fishplaceedit(@FieldMap Map<String, Object> paras);

    /**
     * Orders and income both map to pages of PlaceOrder, so fishplacepaygetmyorderlist and
     * fishplacegetmyincomelist share one model.
     */
    @FormUrlEncoded
    @POST("fishplacepaygetmyorderlist.aspx")
    Observable<HttpPageResult<PlaceOrder>> fishplacepaygetmyorderlist(@FieldMap Map<String, Object> paras);

    /**
     * fishplaceorderhandler acts through paras alone and replies with a String; which order is
     * affected, and how, is set only by the keys the caller supplies.
     */
    @FormUrlEncoded
    @POST("fishplaceorderhandler.aspx")
    Observable<HttpResult<String>> fishplaceorderhandler(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishplacepaycomment.aspx")
    Observable<HttpResult<String>> fishplacepaycomment(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishplacepaycommentgetlist.aspx")
    Observable<HttpPageResult<Comment>> fishplacepaycommentgetlist(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishplacegetmyincomelist.aspx")
    Observable<HttpPageResult<PlaceOrder>> fishplacegetmyincomelist(@FieldMap Map<String, Object> paras);

    /**
     * Activities come back as an unpaged list of PlaceDiscount; adding or deleting one through the
     * next two endpoints returns only a String, so the list has to be fetched again to see the
     * change.
     */
    @FormUrlEncoded
    @POST("fishplacegetactivitylist.aspx")
    Observable<HttpResult<List<PlaceDiscount>>> fishplacegetactivitylist(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishplaceactivityadd.aspx")
    Observable<HttpResult<String>> fishplaceactivityadd(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishplaceactivitydelete.aspx")
    Observable<HttpResult<String>> fishplaceactivitydelete(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishplacetypegetlist.aspx")
    Observable<HttpResult<List<String>>> fishplacetypegetlist(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishtypegetlist.aspx")
    Observable<HttpResult<List<String>>> fishtypegetlist(@FieldMap Map<String, Object> paras);

    /**
     * fishplaceshowgetlist returns Shows as a plain list without a Pager, unlike the paged
     * fishshowgetlist.
     */
    @FormUrlEncoded
    @POST("fishplaceshowgetlist.aspx")
    Observable<HttpResult<List<Show>>> fishplaceshowgetlist(@FieldMap Map<String, Object> paras);

    /**
     * One FishDate in Data; the FishDate list variants below are paged.
     */
    @FormUrlEncoded
    @POST("fishdateget.aspx")
    Observable<HttpResult<FishDate>> fishdateget(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishdategetlist.aspx")
    Observable<HttpPageResult<FishDate>> fishdategetlist(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishdatecomment.aspx")
    Observable<HttpResult<String>> fishdatecomment(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishdatecommentgetlist.aspx")
    Observable<HttpPageResult<Comment>> fishdatecommentgetlist(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishdatecollect.aspx")
    Observable<HttpResult<String>> fishdatecollect(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishdatemycollectlist.aspx")
    Observable<HttpPageResult<FishDate>> fishdatemycollectlist(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishdateadd.aspx")
    Observable<HttpResult<String>> fishdateadd(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishdatejoin.aspx")
    Observable<HttpResult<String>> fishdatejoin(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishdatemyjoinlist.aspx")
    Observable<HttpPageResult<FishDate>> fishdatemyjoinlist(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishdategetmyaddlist.aspx")
    Observable<HttpPageResult<FishDate>> fishdategetmyaddlist(@FieldMap Map<String, Object> paras);

    /**
     * Joined users come back as an unpaged List<User>, unlike the paged User lists elsewhere in
     * this interface.
     */
    @FormUrlEncoded
    @POST("fishdategetjoinuserlist.aspx")
    Observable<HttpResult<List<User>>> fishdategetjoinuserlist(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishdatepraise.aspx")
    Observable<HttpResult<String>> fishdatepraise(@FieldMap Map<String, Object> paras);

    /**
     * The fishshow actions (add, collect, comment, praise) all reply with a String in Data, so
     * their outcome is known only through isSuccess.
     */
    @FormUrlEncoded
    @POST("fishshowadd.aspx")
    Observable<HttpResult<String>> fishshowadd(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishshowcollect.aspx")
    Observable<HttpResult<String>> fishshowcollect(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishshowcomment.aspx")
    Observable<HttpResult<String>> fishshowcomment(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishshowcommentgetlist.aspx")
    Observable<HttpPageResult<Comment>> fishshowcommentgetlist(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishshowget.aspx")
    Observable<HttpResult<Show>> fishshowget(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishshowgetlist.aspx")
    Observable<HttpPageResult<Show>> fishshowgetlist(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishshowgetmyaddlist.aspx")
    Observable<HttpPageResult<Show>> fishshowgetmyaddlist(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishshowgetmycollectlist.aspx")
    Observable<HttpPageResult<Show>> fishshowgetmycollectlist(@FieldMap Map<String, Object> paras);

    @FormUrlEncoded
    @POST("fishshowpraise.aspx")
    Observable<HttpResult<String>> fishshowpraise(@FieldMap Map<String, Object> paras);

    /**
     * Like the other type lists it is unpaged, so Data is the whole list at once.
     */
    @FormUrlEncoded
    @POST("fishshowtypegetlist.aspx")
    Observable<HttpResult<List<String>>> fishshowtypegetlist(@FieldMap Map<String, Object> paras);
}
