/*
 * Builds one shared HTTP stack and exposes one method per remote call, each returning an RxJava
 * Observable. The constructor first makes sure a process-wide OkHttpClient exists, then binds two
 * Retrofit services to it: one for the business API and one for the fir.im app API, both decoding
 * bodies with fastjson. Every request through that client carries the current user token as a
 * header, set by the auth interceptor. Most business methods pass their parameter map through
 * signMap, which adds a "sign" entry, before handing it to BizApiService. The methods that take a
 * type string or an action code only choose which of those calls to make.
 */
package com.renrolix.fishing.network;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.renrolix.bone.update.FirAppVersion;
import com.renrolix.bone.utils.EncryptionUtil;
import com.renrolix.fishing.AppContext;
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

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

import rx.Observable;

public class RetrofitManager {

    /**
     * Key under which signMap stores the hash. A caller's own entry with this key is still
     * included in the hashed text, but it is then replaced in the map that is sent.
     */
    public static final String SIGN_KEY = "sign";
    /**
     * Header name that the auth interceptor sets on each outgoing request.
     */
    public static final String AUTH_TOKEN_HEADER = "token";

    /**
     * Proxy for the business endpoints, created once in the constructor from the Retrofit bound to
     * the fishing.api.url base. Every business wrapper below calls through it.
     */
    private final BizApiService mBizService;
    /**
     * Proxy for the fir.im endpoints. It shares the same OkHttpClient, so these requests also
     * carry the token header.
     */
    private final FirApiService mFirService;

    /**
     * Reads the token from AppContext at the moment each request is sent, not when the client is
     * built. A login or logout therefore takes effect on the next call without rebuilding
     * anything.
     */
    private Interceptor mAuthInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // header() replaces any existing value for this name rather than adding a second one,
            // so a request that already set a token gets the current one instead.
            request = request.newBuilder()
                    .header(AUTH_TOKEN_HEADER, AppContext.getInstance().getUserToken())
                    .build();
            return chain.proceed(request);
        }
    };

    /**
     * Returns a new instance on each call instead of the shared one. Each instance builds its own
     * Retrofit services and auth interceptor but reuses the static OkHttpClient. The interceptor
     * actually in the chain is therefore the one from whichever instance was created first, which
     * behaves the same because it keeps no per-instance state.
     */
    public static RetrofitManager builder() {
        return new RetrofitManager();
    }

    /**
     * The JVM runs this holder's static initializer only when getInstance first reads INSTANCE.
     * The shared manager and its network stack are therefore created lazily and exactly once, even
     * if several threads ask at the same time.
     */
    private static class SingletonHolder {
        private static final RetrofitManager INSTANCE = new RetrofitManager();
    }

    public static RetrofitManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Static, so one connection pool and one interceptor chain serve every RetrofitManager in the
     * process, whether it came from getInstance or builder.
     */
    private static OkHttpClient mOkHttpClient;

    /**
     * Builds the shared client on first use; later calls leave it unchanged. Constructing another
     * instance therefore cannot alter the interceptors or timeout set here.
     */
    private void initOkHttpClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // 只记录请求行和响应行，避免令牌和请求内容进入日志
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // The outer unsynchronized check skips the lock once the client exists. The second check
        // inside the lock stops two threads that both saw null from each building a client.
        if (mOkHttpClient == null) {
            synchronized (RetrofitManager.class) {
                if (mOkHttpClient == null) {
                    // 设置拦截器
                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .addInterceptor(mAuthInterceptor)
                            .addInterceptor(loggingInterceptor)
                            .retryOnConnectionFailure(true)
                            .connectTimeout(10, TimeUnit.SECONDS);
                    // Application interceptors run in the order added: auth first, then logging,
                    // so the logged request already has the token header. Stetho is a network
                    // interceptor, so it sees the request after both of those and after OkHttp
                    // adds its own transport headers.
                    builder.addNetworkInterceptor(new StethoInterceptor());
                    // Only the connect timeout is set here; read and write timeouts keep OkHttp's
                    // defaults. Connections that fail are retried by OkHttp itself.
                    mOkHttpClient = builder.build();
                }
            }
        }
    }


    /**
     * initOkHttpClient must run before the builders below. Both builders pass mOkHttpClient to
     * client(), and on the first construction it would otherwise still be null.
     */
    private RetrofitManager() {
        initOkHttpClient();
        // Base URLs come from JVM system properties, with a built-in default. Setting
        // fishing.api.url or fishing.fir.url before the first instance is created redirects all
        // traffic. Retrofit requires each value to end with a slash, because the relative endpoint
        // paths are resolved against it.
        Retrofit bizRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("fishing.api.url", "https://app.fishing-service.example/app/"))
                .client(mOkHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(FastJsonConverterFactory.create())
                .build();
        Retrofit firRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("fishing.fir.url", "https://api.fir.im/apps/"))
                .client(mOkHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(FastJsonConverterFactory.create())
                .build();
        // create() returns dynamic proxies and makes no request here. Each Observable a proxy
        // method returns is cold: it issues its HTTP call only when subscribed, and again on every
        // new subscription.
        mBizService = bizRetrofit.create(BizApiService.class);
        mFirService = firRetrofit.create(FirApiService.class);
    }


    /**
     * Produces the map actually sent for a call: a new map holding the caller's entries, with null
     * values replaced by "", plus a "sign" entry. That entry is the lowercased
     * EncryptionUtil.getMD5 of a fixed string, then each key followed by its value in sorted key
     * order, then the same fixed string. The caller's map is not modified. Example: for userId=5
     * and Mobile=138 the sorted order is Mobile, userId, so the hashed text is the fixed string,
     * "Mobile138userId5", and the fixed string again.
     */
    private Map<String, Object> signMap(Map<String, Object> paramsInfo) {
        Map<String, Object> resultMap = new HashMap<String, Object>();
        // A null or empty map yields an empty map with no sign entry at all, so such a call
        // carries no signature.
        if (paramsInfo == null || paramsInfo.isEmpty()) {
            return resultMap;
        }
        String str = "SIGN_SECRET_PLACEHOLDER";
        Set<String> key = paramsInfo.keySet();
        String[] keyArr = key.toArray(new String[key.size()]);
        // Case-insensitive order decides the concatenation sequence. Keys "a" and "B" are hashed
        // as a then B, whereas natural String order would put "B" first. Changing the comparator
        // changes every signature.
        Arrays.sort(keyArr, String.CASE_INSENSITIVE_ORDER);
        for (String k : keyArr) {
            Object valueObject = paramsInfo.get(k);
            // A null value contributes only its key to the hashed text, and the same empty string
            // is what gets sent. Other values are rendered with toString(); for example, an
            // Integer 5 adds "5".
            str += k + (valueObject == null ? "" : valueObject.toString());
            if (valueObject == null) {
                valueObject = "";
            }
            resultMap.put(k, valueObject);
        }
        str += "SIGN_SECRET_PLACEHOLDER";
        resultMap.put(SIGN_KEY, EncryptionUtil.getMD5(str).toLowerCase());
        return resultMap;
    }

    // 计算字符串参数的签名
    private String signMap(String paramsInfo) {
        // Wraps the raw text in the same fixed string as the map form. Signing "num3" here gives
        // the same value the map form gives for a single entry num=3, and syspicupload uses this
        // to sign its part count.
        String str = "SIGN_SECRET_PLACEHOLDER" + paramsInfo + "SIGN_SECRET_PLACEHOLDER";
        return EncryptionUtil.getMD5(str).toLowerCase();
    }

    // FirApiService Start
    public Observable<FirAppVersion> getFirAppVersion() {
        // Sent through the fir.im service with no parameters and no signature. Only the token
        // header from the shared client is added.
        return mFirService.getLatestAppVersion();
    }
    // FirApiService End


    // BizApiService Start
    public Observable<HttpResult<AppVersion>> getLatestAppVersion() {
        // Takes no arguments and skips signMap, unlike the other business calls, so this request
        // has no sign value.
        return mBizService.getLatestAppVersion();
    }

    public Observable<HttpResult<String>> usermobilevalidatecodeget(Map<String, Object> paramsInfo) {
        // Typical wrapper: signMap builds a new signed map from the caller's parameters, and the
        // service proxy turns it into a request. The Observable emits the HttpResult wrapper, here
        // with a String payload.
        return mBizService.usermobilevalidatecodeget(signMap(paramsInfo));
    }

    public Observable<HttpResult<User>> userlogin(Map<String, Object> paramsInfo) {
        return mBizService.userlogin(signMap(paramsInfo));
    }

    /**
     * Paged lists such as this one use HttpPageResult. Single objects and unpaged lists, such as
     * the bank card or group lists, use HttpResult instead.
     */
    public Observable<HttpPageResult<User>> userdistanceboardgetlist(Map<String, Object> paramsInfo) {
        return mBizService.userdistanceboardgetlist(signMap(paramsInfo));
    }

    public Observable<HttpResult<String>> userfriendadd(Map<String, Object> paramsInfo) {
        return mBizService.userfriendadd(signMap(paramsInfo));
    }

    public Observable<HttpPageResult<User>> userfriendgetlist1(Map<String, Object> paramsInfo) {
        return mBizService.userfriendgetlist1(signMap(paramsInfo));
    }

    public Observable<HttpPageResult<User>> userfriendgetlist2(Map<String, Object> paramsInfo) {
        return mBizService.userfriendgetlist2(signMap(paramsInfo));
    }

    public Observable<HttpPageResult<User>> userlevelboardgetlist(Map<String, Object> paramsInfo) {
        return mBizService.userlevelboardgetlist(signMap(paramsInfo));
    }

    public Observable<HttpResult<String>> userregionset(Map<String, Object> paramsInfo) {
        return mBizService.userregionset(signMap(paramsInfo));
    }

    public Observable<HttpResult<String>> userxyset(Map<String, Object> paramsInfo) {
        return mBizService.userxyset(signMap(paramsInfo));
    }

    public Observable<HttpResult<String>> userinfochange(Map<String, Object> paramsInfo) {
        return mBizService.userinfochange(signMap(paramsInfo));
    }

    public Observable<HttpResult<String>> userphotoset(Map<String, Object> paramsInfo) {
        return mBizService.userphotoset(signMap(paramsInfo));
    }

    public Observable<HttpResult<User>> usergetmyinfo(Map<String, Object> paramsInfo) {
        return mBizService.usergetmyinfo(signMap(paramsInfo));
    }

    public Observable<HttpResult<User>> userinfoget(Map<String, Object> paramsInfo) {
        return mBizService.userinfoget(signMap(paramsInfo));
    }

    public Observable<HttpResult<String>> userlevelboardget(Map<String, Object> paramsInfo) {
        return mBizService.userlevelboardget(signMap(paramsInfo));
    }

    public Observable<HttpResult<String>> usergetmyamount(Map<String, Object> paramsInfo) {
        return mBizService.usergetmyamount(signMap(paramsInfo));
    }

    public Observable<HttpResult<UserDraw>> useramountdraw(Map<String, Object> paramsInfo) {
        return mBizService.useramountdraw(signMap(paramsInfo));
    }

    public Observable<HttpPageResult<UserDraw>> usergetmydraw(Map<String, Object> paramsInfo) {
        return mBizService.usergetmydraw(signMap(paramsInfo));
    }

    public Observable<HttpPageResult<UserAmount>> usergetmyamountlist(Map<String, Object> paramsInfo) {
        return mBizService.usergetmyamountlist(signMap(paramsInfo));
    }

    /**
     * Unpaged: the whole list arrives inside one HttpResult.
     */
    public Observable<HttpResult<List<BankCard>>> usergetmybankcard(Map<String, Object> paramsInfo) {
        return mBizService.usergetmybankcard(signMap(paramsInfo));
    }

    public Observable<HttpResult<List<Ads>>> sysadsget(Map<String, Object> paramsInfo) {
        return mBizService.sysadsget(signMap(paramsInfo));
    }

    /**
     * The payload is a list of string lists, passed through exactly as fastjson decodes it.
     */
    public Observable<HttpResult<List<List<String>>>> sysdategetlist(Map<String, Object> paramsInfo) {
        return mBizService.sysdategetlist(signMap(paramsInfo));
    }

    /**
     * Uploads files as one multipart request. Each file becomes a part named file0, file1 and so
     * on in list order, keeping the file's own name, and two more bodies carry the count and a
     * signature over the count only. With three files the count is "3" and the signature is
     * signMap("num3"); file contents are not part of the hash. An empty list sends no file parts,
     * a count of "0" and the signature of "num0". A null list throws before any request is built.
     */
    public Observable<HttpResult<String>> syspicupload(List<File> files) {
        List<MultipartBody.Part> partList = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            // The index in the form field name keeps the parts distinct even when two files share
            // the same name.
            MultipartBody.Part fileMultipartBodyPart = MultipartBody.Part.createFormData("file" + i, files.get(i).getName(), fileBody);
            partList.add(fileMultipartBodyPart);
        }
        RequestBody fileNum = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(files.size()));
        RequestBody sign = RequestBody.create(MediaType.parse("multipart/form-data"), signMap("num" + String.valueOf(files.size())));
        // This only builds the Observable. OkHttp reads each file when the request body is written
        // after subscription, so the files must still exist at that point.
        return mBizService.syspicupload(partList, fileNum, sign);
    }

    public Observable<HttpResult<String>> sysgetdrawfee(Map<String, Object> paramsInfo) {
        return mBizService.sysgetdrawfee(signMap(paramsInfo));
    }

    public Observable<HttpResult<String>> fishdateadd(Map<String, Object> paramsInfo) {
        return mBizService.fishdateadd(signMap(paramsInfo));
    }

    public Observable<HttpResult<String>> fishdatecollect(Map<String, Object> paramsInfo) {
        return mBizService.fishdatecollect(signMap(paramsInfo));
    }

    public Observable<HttpResult<String>> fishdatecomment(Map<String, Object> paramsInfo) {
        return mBizService.fishdatecomment(signMap(paramsInfo));
    }

    public Observable<HttpResult<FishDate>> fishdateget(Map<String, Object> paramsInfo) {
        return mBizService.fishdateget(signMap(paramsInfo));
    }

    public Observable<HttpPageResult<Comment>> fishdatecommentgetlist(Map<String, Object> paramsInfo) {
        return mBizService.fishdatecommentgetlist(signMap(paramsInfo));
    }

    /**
     * Routes to one of three signed list calls by a case-insensitive range name: my_collect,
     * my_join or my_add. Any other value returns null instead of an Observable, so callers must
     * check before subscribing. The comparison is made on the literal, so a null range returns
     * null rather than throwing.
     */
    public Observable<HttpPageResult<FishDate>> fishdatelist(String fishRange, Map<String, Object> paramsInfo) {
        if ("my_collect".equalsIgnoreCase(fishRange)) {
            return fishdatemycollectlist(paramsInfo);
        } else if ("my_join".equalsIgnoreCase(fishRange)) {
            return fishdatemyjoinlist(paramsInfo);
        } else if ("my_add".equalsIgnoreCase(fishRange)) {
            return fishdategetmyaddlist(paramsInfo);
        }
        return null;
    }

    /**
     * The general list, which fishdatelist never selects.
     */
    public Observable<HttpPageResult<FishDate>> fishdategetlist(Map<String, Object> paramsInfo) {
        return mBizService.fishdategetlist(signMap(paramsInfo));
    }

    public Observable<HttpPageResult<FishDate>> fishdategetmyaddlist(Map<String, Object> paramsInfo) {
        return mBizService.fishdategetmyaddlist(signMap(paramsInfo));
    }

    public Observable<HttpResult<String>> fishdatejoin(Map<String, Object> paramsInfo) {
        return mBizService.fishdatejoin(signMap(paramsInfo));
    }

    public Observable<HttpPageResult<FishDate>> fishdatemycollectlist(Map<String, Object> paramsInfo) {
        return mBizService.fishdatemycollectlist(signMap(paramsInfo));
    }

    public Observable<HttpPageResult<FishDate>> fishdatemyjoinlist(Map<String, Object> paramsInfo) {
        return mBizService.fishdatemyjoinlist(signMap(paramsInfo));
    }

    public Observable<HttpResult<String>> fishdatepraise(Map<String, Object> paramsInfo) {
        return mBizService.fishdatepraise(signMap(paramsInfo));
    }

    public Observable<HttpResult<List<User>>> fishdategetjoinuserlist(Map<String, Object> paramsInfo) {
        return mBizService.fishdategetjoinuserlist(signMap(paramsInfo));
    }

    public Observable<HttpResult<String>> fishplaceactivityadd(Map<String, Object> paramsInfo) {
        return mBizService.fishplaceactivityadd(signMap(paramsInfo));
    }

    public Observable<HttpResult<String>> fishplaceadd(Map<String, Object> paramsInfo) {
        return mBizService.fishplaceadd(signMap(paramsInfo));
    }

    public Observable<HttpResult<String>> fishplacecollect(Map<String, Object> paramsInfo) {
        return mBizService.fishplacecollect(signMap(paramsInfo));
    }

    public Observable<HttpResult<String>> fishplacecomment(Map<String, Object> paramsInfo) {
        return mBizService.fishplacecomment(signMap(paramsInfo));
    }

    public Observable<HttpPageResult<Comment>> fishplacecommentgetlist(Map<String, Object> paramsInfo) {
        return mBizService.fishplacecommentgetlist(signMap(paramsInfo));
    }

    public Observable<HttpResult<Place>> fishplaceget(Map<String, Object> paramsInfo) {
        return mBizService.fishplaceget(signMap(paramsInfo));
    }

    public Observable<HttpPageResult<Place>> fishplacegetlist(Map<String, Object> paramsInfo) {
        return mBizService.fishplacegetlist(signMap(paramsInfo));
    }

    /**
     * Same dispatch rule as fishdatelist but for places, with only my_add and my_collect. A null
     * or unknown range returns null.
     */
    public Observable<HttpPageResult<Place>> fishplacemylist(String fishRange, Map<String, Object> paramsInfo) {
        if ("my_add".equalsIgnoreCase(fishRange)) {
            return fishplacegetmyaddlist(paramsInfo);
        } else if ("my_collect".equalsIgnoreCase(fishRange)) {
            return fishplacegetmycollectlist(paramsInfo);
        }
        return null;
    }

    public Observable<HttpPageResult<Place>> fishplacegetmyaddlist(Map<String, Object> paramsInfo) {
        return mBizService.fishplacegetmyaddlist(signMap(paramsInfo));
    }

    public Observable<HttpPageResult<Place>> fishplacegetmycollectlist(Map<String, Object> paramsInfo) {
        return mBizService.fishplacegetmycollectlist(signMap(paramsInfo));
    }

    public Observable<HttpResult<String>> fishplacepay(Map<String, Object> paramsInfo) {
        return mBizService.fishplacepay(signMap(paramsInfo));
    }

    public Observable<HttpResult<String>> fishplacepaycomment(Map<String, Object> paramsInfo) {
        return mBizService.fishplacepaycomment(signMap(paramsInfo));
    }

    public Observable<HttpPageResult<Comment>> fishplacepaycommentgetlist(Map<String, Object> paramsInfo) {
        return mBizService.fishplacepaycommentgetlist(signMap(paramsInfo));
    }

    /**
     * Selects fishplacepaygetmyorderlist for my_order or fishplacegetmyincomelist for my_income.
     * Both emit PlaceOrder pages. A null or unknown type gives null.
     */
    public Observable<HttpPageResult<PlaceOrder>> fishplacemyorderlist(String type, Map<String, Object> paramsInfo) {
        if ("my_order".equalsIgnoreCase(type)) {
            return fishplacepaygetmyorderlist(paramsInfo);
        } else if ("my_income".equalsIgnoreCase(type)) {
            return fishplacegetmyincomelist(paramsInfo);
        }
        return null;
    }

    public Observable<HttpPageResult<PlaceOrder>> fishplacepaygetmyorderlist(Map<String, Object> paramsInfo) {
        return mBizService.fishplacepaygetmyorderlist(signMap(paramsInfo));
    }

    public Observable<HttpResult<List<String>>> fishplacetypegetlist(Map<String, Object> paramsInfo) {
        return mBizService.fishplacetypegetlist(signMap(paramsInfo));
    }

    public Observable<HttpResult<List<String>>> fishtypegetlist(Map<String, Object> paramsInfo) {
        return mBizService.fishtypegetlist(signMap(paramsInfo));
    }

    public Observable<HttpResult<List<Show>>> fishplaceshowgetlist(Map<String, Object> paramsInfo) {
        return mBizService.fishplaceshowgetlist(signMap(paramsInfo));
    }

    public Observable<HttpPageResult<PlaceOrder>> fishplacegetmyincomelist(Map<String, Object> paramsInfo) {
        return mBizService.fishplacegetmyincomelist(signMap(paramsInfo));
    }

    public Observable<HttpResult<List<PlaceDiscount>>> fishplacegetactivitylist(Map<String, Object> paramsInfo) {
        return mBizService.fishplacegetactivitylist(signMap(paramsInfo));
    }

    public Observable<HttpResult<String>> fishplaceactivitydelete(Map<String, Object> paramsInfo) {
        return mBizService.fishplaceactivitydelete(signMap(paramsInfo));
    }

    public Observable<HttpResult<String>> fishplaceorderhandler(Map<String, Object> paramsInfo) {
        return mBizService.fishplaceorderhandler(signMap(paramsInfo));
    }

    public Observable<HttpResult<String>> fishplaceedit(Map<String, Object> paramsInfo) {
        return mBizService.fishplaceedit(signMap(paramsInfo));
    }

    public Observable<HttpResult<String>> fishshowadd(Map<String, Object> paramsInfo) {
        return mBizService.fishshowadd(signMap(paramsInfo));
    }

    public Observable<HttpResult<String>> fishshowcollect(Map<String, Object> paramsInfo) {
        return mBizService.fishshowcollect(signMap(paramsInfo));
    }

    public Observable<HttpResult<String>> fishshowcomment(Map<String, Object> paramsInfo) {
        return mBizService.fishshowcomment(signMap(paramsInfo));
    }

    /**
     * Chooses the show or supplydemand detail call; both decode into Show. showType is the
     * receiver of equalsIgnoreCase, so null throws NullPointerException, while an unknown value
     * returns null.
     */
    public Observable<HttpResult<Show>> showget(String showType, Map<String, Object> paramsInfo) {
        if (showType.equalsIgnoreCase("show")) {
            return fishshowget(paramsInfo);
        } else if (showType.equalsIgnoreCase("supplydemand")) {
            return supplydemandget(paramsInfo);
        }
        return null;
    }

    public Observable<HttpResult<Show>> fishshowget(Map<String, Object> paramsInfo) {
        return mBizService.fishshowget(signMap(paramsInfo));
    }

    /**
     * Maps a content type to its comment-list call: show, supplydemand, fishdate, placepay or
     * place, all emitting Comment pages. Matching is case-insensitive and the first matching
     * branch wins. Anything else, including null, gives null.
     */
    public Observable<HttpPageResult<Comment>> commentgetlist(String showType, Map<String, Object> paramsInfo) {
        if ("show".equalsIgnoreCase(showType)) {
            return fishshowcommentgetlist(paramsInfo);
        } else if ("supplydemand".equalsIgnoreCase(showType)) {
            return supplydemandcommentgetlist(paramsInfo);
        } else if ("fishdate".equalsIgnoreCase(showType)) {
            return fishdatecommentgetlist(paramsInfo);
        } else if ("supplydemand".equalsIgnoreCase(showType)) {
            return supplydemandcommentgetlist(paramsInfo);
        } else if ("placepay".equalsIgnoreCase(showType)) {
            return fishplacepaycommentgetlist(paramsInfo);
        } else if ("place".equalsIgnoreCase(showType)) {
            return fishplacecommentgetlist(paramsInfo);
        }
        return null;
    }

    public Observable<HttpPageResult<Comment>> fishshowcommentgetlist(Map<String, Object> paramsInfo) {
        return mBizService.fishshowcommentgetlist(signMap(paramsInfo));
    }

    public Observable<HttpPageResult<Show>> fishshowgetlist(Map<String, Object> paramsInfo) {
        return mBizService.fishshowgetlist(signMap(paramsInfo));
    }

    /**
     * Same my_add and my_collect dispatch, applied to shows. A null or unknown range returns null.
     */
    public Observable<HttpPageResult<Show>> fishshowmylist(String showRange, Map<String, Object> paramsInfo) {
        if ("my_add".equalsIgnoreCase(showRange)) {
            return fishshowgetmyaddlist(paramsInfo);
        } else if ("my_collect".equalsIgnoreCase(showRange)) {
            return fishshowgetmycollectlist(paramsInfo);
        }
        return null;
    }

    public Observable<HttpPageResult<Show>> fishshowgetmyaddlist(Map<String, Object> paramsInfo) {
        return mBizService.fishshowgetmyaddlist(signMap(paramsInfo));
    }

    public Observable<HttpPageResult<Show>> fishshowgetmycollectlist(Map<String, Object> paramsInfo) {
        return mBizService.fishshowgetmycollectlist(signMap(paramsInfo));
    }

    /**
     * Sends a praise to the show, supplydemand or fishdate endpoint. Place types have no branch
     * here and return null. A null showType throws, because it is the receiver of
     * equalsIgnoreCase.
     */
    public Observable<HttpResult<String>> praise(String showType, Map<String, Object> paramsInfo) {
        if (showType.equalsIgnoreCase("show")) {
            return fishshowpraise(paramsInfo);
        } else if (showType.equalsIgnoreCase("supplydemand")) {
            return supplydemandpraise(paramsInfo);
        } else if (showType.equalsIgnoreCase("fishdate")) {
            return fishdatepraise(paramsInfo);
        }
        return null;
    }

    public Observable<HttpResult<String>> fishshowpraise(Map<String, Object> paramsInfo) {
        return mBizService.fishshowpraise(signMap(paramsInfo));
    }

    public Observable<HttpResult<List<String>>> fishshowtypegetlist(Map<String, Object> paramsInfo) {
        return mBizService.fishshowtypegetlist(signMap(paramsInfo));
    }

    public Observable<HttpResult<List<Group>>> fishergroupgetlist(Map<String, Object> paramsInfo) {
        return mBizService.fishergroupgetlist(signMap(paramsInfo));
    }

    public Observable<HttpResult<List<Group>>> fishergroupgetmyjoinlist(Map<String, Object> paramsInfo) {
        return mBizService.fishergroupgetmyjoinlist(signMap(paramsInfo));
    }

    /**
     * Action code 1 selects join and 2 selects quit. Any other number returns null without
     * touching the network.
     */
    public Observable<HttpResult<String>> fishergroupaction(int action, Map<String, Object> paramsInfo) {
        if (1 == action) {
            return fishergroupjoin(paramsInfo);
        } else if (2 == action) {
            return fishergroupquit(paramsInfo);
        }
        return null;
    }

    public Observable<HttpResult<String>> fishergroupjoin(Map<String, Object> paramsInfo) {
        return mBizService.fishergroupjoin(signMap(paramsInfo));
    }

    public Observable<HttpResult<String>> fishergroupquit(Map<String, Object> paramsInfo) {
        return mBizService.fishergroupquit(signMap(paramsInfo));
    }

    public Observable<HttpPageResult<User>> fishergroupusergetlist(Map<String, Object> paramsInfo) {
        return mBizService.fishergroupusergetlist(signMap(paramsInfo));
    }

    public Observable<HttpResult<String>> supplydemandadd(Map<String, Object> paramsInfo) {
        return mBizService.supplydemandadd(signMap(paramsInfo));
    }

    public Observable<HttpResult<String>> supplydemandcollect(Map<String, Object> paramsInfo) {
        return mBizService.supplydemandcollect(signMap(paramsInfo));
    }

    /**
     * Posting counterpart of commentgetlist, without a placepay branch: show, supplydemand,
     * fishdate or place. A null showType throws, and other values return null.
     */
    public Observable<HttpResult<String>> comment(String showType, Map<String, Object> paramsInfo) {
        if (showType.equalsIgnoreCase("show")) {
            return fishshowcomment(paramsInfo);
        } else if (showType.equalsIgnoreCase("supplydemand")) {
            return supplydemandcomment(paramsInfo);
        } else if (showType.equalsIgnoreCase("fishdate")) {
            return fishdatecomment(paramsInfo);
        } else if (showType.equalsIgnoreCase("place")) {
            return fishplacecomment(paramsInfo);
        }
        return null;
    }

    public Observable<HttpResult<String>> supplydemandcomment(Map<String, Object> paramsInfo) {
        return mBizService.supplydemandcomment(signMap(paramsInfo));
    }

    public Observable<HttpResult<Show>> supplydemandget(Map<String, Object> paramsInfo) {
        return mBizService.supplydemandget(signMap(paramsInfo));
    }

    public Observable<HttpPageResult<Comment>> supplydemandcommentgetlist(Map<String, Object> paramsInfo) {
        return mBizService.supplydemandcommentgetlist(signMap(paramsInfo));
    }

    public Observable<HttpPageResult<Show>> supplydemandgetlist(Map<String, Object> paramsInfo) {
        return mBizService.supplydemandgetlist(signMap(paramsInfo));
    }

    /**
     * Same my_add and my_collect dispatch for supplydemand lists. A null or unknown range returns
     * null.
     */
    public Observable<HttpPageResult<Show>> supplydemandmylist(String showRange, Map<String, Object> paramsInfo) {
        if ("my_add".equalsIgnoreCase(showRange)) {
            return supplydemandgetmyaddlist(paramsInfo);
        } else if ("my_collect".equalsIgnoreCase(showRange)) {
            return supplydemandmycollectlist(paramsInfo);
        }
        return null;
    }

    public Observable<HttpPageResult<Show>> supplydemandgetmyaddlist(Map<String, Object> paramsInfo) {
        return mBizService.supplydemandgetmyaddlist(signMap(paramsInfo));
    }

    public Observable<HttpPageResult<Show>> supplydemandmycollectlist(Map<String, Object> paramsInfo) {
        return mBizService.supplydemandmycollectlist(signMap(paramsInfo));
    }

    public Observable<HttpResult<String>> supplydemandpraise(Map<String, Object> paramsInfo) {
        return mBizService.supplydemandpraise(signMap(paramsInfo));
    }

    /**
     * Like the other type lists, this returns plain strings in one HttpResult rather than a page.
     */
    public Observable<HttpResult<List<String>>> supplydemandtypegetlist(Map<String, Object> paramsInfo) {
        return mBizService.supplydemandtypegetlist(signMap(paramsInfo));
    }
    // BizApiService End
}
