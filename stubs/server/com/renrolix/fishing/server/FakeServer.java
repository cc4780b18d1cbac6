/*
 * Stand-in for the app's backend server (https://app.fishing-service.example/app/*.aspx) and for
 * fir.im's "latest version" check. The real server cannot be had and no registry serves it; this
 * one answers as BizApiService and the app's models expect: JDK HttpServer on 127.0.0.1, fastjson, data in memory.
 */
package com.renrolix.fishing.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FakeServer {
    static final String SECRET = "SIGN_SECRET_PLACEHOLDER";
    /** Page size when a request sends none; also the number of comments embedded in a detail. */
    public static final int PAGE_SIZE = 10;
    /** Endpoints that need no token. */
    static final List<String> OPEN = Arrays.asList("usermobilevalidatecodeget", "userlogin");

    // State. Rows are JSONObjects keyed as the app's models; counters, flags and
    // author fields are computed from the rows and links when answering.
    public final List<JSONObject> users = new ArrayList<>();
    public final List<JSONObject> places = new ArrayList<>();
    /** Catch shows and place shows. */
    public final List<JSONObject> shows = new ArrayList<>();
    /** Supply and demand posts. */
    public final List<JSONObject> posts = new ArrayList<>();
    public final List<JSONObject> dates = new ArrayList<>();
    public final List<JSONObject> groups = new ArrayList<>();
    /** Comments; "kind" is show, sd, date, place or placepay, "TargetId" the id commented on. */
    public final List<JSONObject> comments = new ArrayList<>();
    public final List<JSONObject> orders = new ArrayList<>();
    public final List<JSONObject> discounts = new ArrayList<>();
    public final List<JSONObject> draws = new ArrayList<>();
    /** Balance ledger rows (UserAmount) with the owner in "userId". */
    public final List<JSONObject> ledger = new ArrayList<>();
    public final List<JSONObject> ads = new ArrayList<>();
    public final List<String> showTypes = new ArrayList<>(Arrays.asList("台钓", "路亚", "野钓", "海钓", "筏钓", "冰钓"));
    public final List<String> fishTypes = new ArrayList<>(Arrays.asList("鲫鱼", "鲤鱼", "草鱼", "鲢鱼", "鳙鱼", "青鱼", "鲈鱼", "黑鱼", "翘嘴", "罗非鱼"));
    public final List<String> placeTypes = new ArrayList<>(Arrays.asList("黑坑", "野塘", "水库", "江河", "湖泊", "海钓场", "农家乐"));
    public final List<String> productTypes = new ArrayList<>(Arrays.asList("钓竿", "渔轮", "鱼线", "鱼钩", "饵料", "浮漂", "钓箱", "其他"));
    /**
     * Relations "kind:userId:targetId", kind one of follow (target = user), join_group, join_date,
     * praise_show, praise_sd, praise_date, collect_show, collect_sd, collect_date, collect_place.
     */
    public final Set<String> links = new LinkedHashSet<>();
    /** SMS outbox: the last code sent to each phone. */
    public final Map<String, String> outbox = new HashMap<>();
    private final Map<String, Long> codeSentAt = new HashMap<>();
    /** Uploaded files by name, served at baseUrl + "files/" + name. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** Zone of the "yyyy-MM-dd" strings; the app formats in the JVM's zone when run in-process. */
    public TimeZone zone = TimeZone.getDefault();
    public double drawFeeRate = 0.01;
    private int latestBuild = 97;
    private String latestVersion = "0.9.7";
    private long seq;
    private final Random rnd = new Random();
    private HttpServer http;
    public String baseUrl;

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public FakeServer() {
        String[] names = {"传统钓", "竞技钓", "台钓", "抛竿钓", "野钓", "夜钓", "筏钓", "塘主交流", "海钓", "冰钓", "民间钓"};
        for (String n : names) {
            groups.add(obj("Id", nextId(), "GroupName", n, "GroupPic", "", "GroupDetail", n + "爱好者的交流圈子"));
        }
    }

    /** Binds 127.0.0.1 on a free port and points the app (system properties) at it. */
    public static FakeServer start() {
        FakeServer s = new FakeServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.http.createContext("/", s::handle);
        s.http.start();
        s.baseUrl = "http://127.0.0.1:" + s.http.getAddress().getPort() + "/";
        System.setProperty("fishing.api.url", s.baseUrl + "app/");
        System.setProperty("fishing.fir.url", s.baseUrl + "fir/apps/");
        return s;
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized String lastSmsCode(String phone) {
        return outbox.get(phone);
    }

    public synchronized void setLatestVersion(int build, String versionShort) {
        latestBuild = build;
        latestVersion = versionShort;
    }

    public synchronized long nextId() {
        return ++seq;
    }

    /** A registered user, as a first login creates it (with a token). */
    public synchronized JSONObject addUser(String phone, String nickname) {
        long id = nextId();
        JSONObject u = obj("UserId", id, "MobilePhone", phone, "Token", newToken(), "TrueName", "",
                "Nickname", nickname, "Sex", "", "Photo", "", "RegisterDateTime", format(now(), "yyyy-MM-dd HH:mm:ss"),
                "Province", "", "City", "", "County", "", "X", "", "Y", "",
                "Imuser", String.valueOf(id), "Impwd", Long.toHexString(rnd.nextLong()), "Point", 0L, "Amount", 0.0);
        users.add(u);
        return u;
    }

    public synchronized JSONObject userByPhone(String phone) {
        for (JSONObject u : users) {
            if (phone.equals(u.getString("MobilePhone"))) return u;
        }
        return null;
    }

    public synchronized boolean has(String kind, long userId, long targetId) {
        return links.contains(link(kind, userId, targetId));
    }

    public synchronized double balance(long userId) {
        return find(users, "UserId", userId).getDoubleValue("Amount");
    }

    /** What the payment provider's notice does: the unpaid order becomes 已支付. */
    public synchronized boolean notifyPaid(String orderCode) {
        for (JSONObject o : orders) {
            if (orderCode.equals(o.getString("Ordercode")) && "待支付".equals(o.getString("Status"))) {
                o.put("Status", "已支付");
                o.put("payDatetime", now());
                return true;
            }
        }
        return false;
    }

    /** Runs an endpoint in-process as the user of token (no sign), e.g. to act as a second user. */
    public synchronized JSONObject call(String name, String token, Map<String, String> fields) {
        return run(name, new LinkedHashMap<>(fields), token, new ArrayList<>());
    }

    /** The sign of RetrofitManager.signMap over every field but "sign". */
    public static String sign(Map<String, String> fields) {
        List<String> keys = new ArrayList<>(fields.keySet());
        keys.remove("sign");
        keys.sort(String.CASE_INSENSITIVE_ORDER);
        StringBuilder sb = new StringBuilder(SECRET);
        for (String k : keys) sb.append(k).append(fields.get(k));
        sb.append(SECRET);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            byte[] file = null;
            Object out = null;
            synchronized (this) {
                if (path.startsWith("/files/")) {
                    file = files.get(path.substring(7));
                } else if (path.startsWith("/fir/apps/latest/")) {
                    out = firVersion();
                } else if (path.startsWith("/app/") && path.endsWith(".aspx")) {
                    out = serve(path.substring(5, path.length() - 5), ex, body);
                }
            }
            if (file != null) {
                String type = URLConnection.guessContentTypeFromName(path);
                send(ex, 200, type == null ? "application/octet-stream" : type, file);
            } else if (out != null) {
                send(ex, 200, "application/json; charset=utf-8",
                        JSON.toJSONString(out, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private JSONObject serve(String name, HttpExchange ex, byte[] body) {
        Map<String, String> f = new LinkedHashMap<>();
        List<Object[]> uploads = new ArrayList<>();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            multipart(type, body, f, uploads);
        } else {
            String s = new String(body, StandardCharsets.UTF_8);
            for (String pair : s.isEmpty() ? new String[0] : s.split("&")) {
                int i = pair.indexOf('=');
                f.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        // A request without fields carries no sign (RetrofitManager.signMap of an empty map)
        if (!f.isEmpty()) {
            String sign = f.remove("sign");
            if (sign == null || !sign.equals(sign(f))) return env(104, "签名错误", null);
        }
        return run(name, f, ex.getRequestHeaders().getFirst("token"), uploads);
    }

    /** Splits a multipart body into text fields and files {filename, bytes}, in part order. */
    private static void multipart(String type, byte[] body, Map<String, String> f, List<Object[]> uploads) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        // ISO-8859-1 maps bytes to chars one to one, so part bodies convert back unchanged
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            String content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            if (filename != null) {
                uploads.add(new Object[]{filename, bytes});
            } else if (name != null) {
                f.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private JSONObject run(String name, Map<String, String> f, String token, List<Object[]> uploads) {
        try {
            return api(name, new C(f, OPEN.contains(name) ? null : byToken(token)), uploads);
        } catch (Fail e) {
            return env(e.code, e.getMessage(), null);
        } catch (NumberFormatException e) {
            return env(103, "参数格式错误", null);
        } catch (RuntimeException e) {
            return env(105, "系统错误", null);
        }
    }

    private JSONObject byToken(String token) {
        if (token != null && !token.isEmpty()) {
            for (JSONObject u : users) {
                if (token.equals(u.getString("Token"))) return u;
            }
        }
        throw new Fail(106, "登录已过期，请重新登录");
    }

    /** The fields of one request and the caller. */
    private class C {
        final Map<String, String> f;
        final JSONObject me;
        final long uid;

        C(Map<String, String> f, JSONObject me) {
            this.f = f;
            this.me = me;
            this.uid = me == null ? 0 : me.getLongValue("UserId");
        }

        String s(String k) {
            String v = f.get(k);
            return v == null ? "" : v;
        }

        String need(String k) {
            String v = s(k);
            if (v.isEmpty()) throw new Fail(102, "缺少参数" + k);
            return v;
        }

        long id(String k) {
            return Long.parseLong(need(k));
        }

        int num(int def, String k) {
            return s(k).isEmpty() ? def : Integer.parseInt(s(k));
        }

        /** The "data" JSON object, keys lower-cased (the app's key spelling varies). */
        JSONObject data() {
            JSONObject d = new JSONObject();
            JSONObject raw;
            try {
                raw = JSON.parseObject(need("data"));
            } catch (RuntimeException e) {
                throw new Fail(103, "data格式错误");
            }
            if (raw == null) throw new Fail(103, "data格式错误");
            for (Map.Entry<String, Object> e : raw.entrySet()) d.put(e.getKey().toLowerCase(), e.getValue());
            return d;
        }

        /** Kilometres from the request's x/y, else from the caller's last userxyset; 0 if unknown. */
        double dist(JSONObject row) {
            Double x = dbl(s("x")), y = dbl(s("y"));
            if ((x == null || y == null) && me != null) {
                x = dbl(me.getString("X"));
                y = dbl(me.getString("Y"));
            }
            Double x2 = dbl(row.getString("X")), y2 = dbl(row.getString("Y"));
            if (x == null || y == null || x2 == null || y2 == null) return 0;
            double r = Math.PI / 180, a = Math.sin((y2 - y) * r / 2), b = Math.sin((x2 - x) * r / 2);
            double h = a * a + Math.cos(y * r) * Math.cos(y2 * r) * b * b;
            return Math.round(2 * 6371.0 * Math.asin(Math.sqrt(h)) * 1000) / 1000.0;
        }
    }

    // ---------------------------------------------------------------- endpoints

    private JSONObject api(String name, C c, List<Object[]> uploads) {
        switch (name) {
            // system
            case "sysadsget":
                return ok(map(ads, a -> copy(a)));
            case "sysdategetlist":
                return ok(calendar(Integer.parseInt(c.need("year")), Integer.parseInt(c.need("month")), c.s("city")));
            case "sysgetdrawfee":
                return ok(new java.math.BigDecimal(String.valueOf(drawFeeRate * 100)).stripTrailingZeros().toPlainString() + "%");
            case "syspicupload":
                return ok(upload(uploads));
            case "fishshowtypegetlist":
                return ok(new ArrayList<>(showTypes));
            case "fishtypegetlist":
                return ok(new ArrayList<>(fishTypes));
            case "fishplacetypegetlist":
                return ok(new ArrayList<>(placeTypes));
            case "supplydemandtypegetlist":
                return ok(new ArrayList<>(productTypes));

            // users
            case "usermobilevalidatecodeget": {
                String mobile = c.need("mobile");
                String code = String.format(Locale.ROOT, "%06d", rnd.nextInt(1000000));
                outbox.put(mobile, code);
                codeSentAt.put(mobile, now());
                System.out.println("[FakeServer] SMS to " + mobile + ": " + code);
                return ok("验证码已发送");
            }
            case "userlogin": {
                String mobile = c.need("mobile");
                Long at = codeSentAt.get(mobile);
                if (at == null || now() - at > 600 || !c.need("loginpwd").equals(outbox.get(mobile))) {
                    throw new Fail(101, "验证码错误或已过期");
                }
                codeSentAt.remove(mobile);
                JSONObject u = userByPhone(mobile);
                if (u == null) {
                    u = addUser(mobile, "钓友" + mobile.substring(Math.max(0, mobile.length() - 4)));
                } else {
                    u.put("Token", newToken());
                }
                return ok(userOut(u, c, true));
            }
            case "usergetmyinfo":
                return ok(userOut(c.me, c, true));
            case "userinfoget":
                return ok(userOut(find(users, "UserId", c.id("userId")), c, false));
            case "userinfochange":
                c.me.put("Nickname", c.need("nickname"));
                c.me.put("Sex", c.s("sex"));
                c.me.put("TrueName", c.s("truename"));
                return ok("修改成功");
            case "userphotoset":
                c.me.put("Photo", c.need("photo"));
                return ok("修改成功");
            case "userregionset":
                c.me.put("Province", c.s("province"));
                c.me.put("City", c.s("city"));
                c.me.put("County", c.s("county"));
                return ok("设置成功");
            case "userxyset":
                c.me.put("X", c.need("x"));
                c.me.put("Y", c.need("y"));
                return ok("设置成功");
            case "userfriendadd": {
                long id = find(users, "UserId", c.id("friendId")).getLongValue("UserId");
                return toggle(c, link("follow", c.uid, id));
            }
            case "userfriendgetlist1":
                return page(c, where(users, u -> has("follow", c.uid, u.getLongValue("UserId"))), u -> userOut(u, c, false));
            case "userfriendgetlist2":
                return page(c, where(users, u -> has("follow", u.getLongValue("UserId"), c.uid)), u -> userOut(u, c, false));
            case "userdistanceboardgetlist": {
                List<JSONObject> near = where(users, u -> u != c.me && dbl(u.getString("X")) != null && dbl(u.getString("Y")) != null);
                near.sort(Comparator.comparingDouble(c::dist));
                return page(c, near, u -> userOut(u, c, false));
            }
            case "userlevelboardgetlist":
                return page(c, board(c), u -> userOut(u, c, false));
            case "userlevelboardget":
                return ok(String.valueOf(board(c).indexOf(c.me) + 1));

            // balance, draws, cards
            case "usergetmyamount":
                return ok(String.format(Locale.ROOT, "%.2f", c.me.getDoubleValue("Amount")));
            case "usergetmyamountlist":
                return page(c, where(ledger, a -> a.getLongValue("userId") == c.uid), a -> copy(a, "userId"));
            case "usergetmybankcard": {
                Map<String, JSONObject> cards = new LinkedHashMap<>();
                for (JSONObject d : where(draws, d -> d.getLongValue("userId") == c.uid)) {
                    cards.putIfAbsent(d.getString("bankcard"), obj("bankcard", d.getString("bankcard"),
                            "bankname", d.getString("bankname"), "truename", d.getString("truename")));
                }
                return ok(new ArrayList<>(cards.values()));
            }
            case "useramountdraw": {
                JSONObject d = c.data();
                double amount = round2(d.getDoubleValue("amount")), balance = c.me.getDoubleValue("Amount");
                if (amount <= 0 || amount > balance) throw new Fail(101, "提现金额不能超过零钱余额");
                double fee = round2(amount * drawFeeRate);
                JSONObject draw = obj("userId", c.uid, "bankcard", need(d, "bankcard"), "bankname", need(d, "bankname"),
                        "truename", need(d, "truename"), "amount", amount, "drawfee", fee, "amount1", round2(amount - fee),
                        "beizhu", str(d, "beizhu"), "status", "处理中", "createdatetime", now());
                draws.add(draw);
                credit(c.me, -amount, "提现");
                return ok(copy(draw, "userId"));
            }

            // places
            case "fishplaceadd": {
                JSONObject d = c.data();
                long id = nextId();
                places.add(obj("Id", id, "Creator", c.uid, "PlaceName", need(d, "placename"), "PlaceType", str(d, "placetype"),
                        "FishType", str(d, "fishtype"), "PlaceDetail", str(d, "placedetail"), "Charge", d.getIntValue("charge"),
                        "ChargeAmount", d.getIntValue("chargeamount"), "Owner", d.getLongValue("owner") == 0 ? 0L : c.uid,
                        "Province", str(d, "province"), "City", str(d, "city"), "County", str(d, "county"),
                        "Address", str(d, "address"), "X", str(d, "x"), "Y", str(d, "y"), "Pics", str(d, "pics"),
                        "Telephone", str(d, "telephone"), "PlaceLevel", 0));
                return ok(String.valueOf(id));
            }
            case "fishplaceget": {
                JSONObject p = find(places, "Id", c.id("id"));
                JSONObject o = placeOut(p, c);
                o.put("comments", firstComments("place", p, c));
                o.put("activitys", map(where(discounts, a -> a.getLongValue("fishPlaceId") == p.getLongValue("Id")
                        && a.getLongValue("endDate") >= now()), a -> copy(a)));
                return ok(o);
            }
            case "fishplacegetlist": {
                List<JSONObject> list = where(places, p -> match(c.s("city"), p.getString("City"))
                        && match(c.s("county"), p.getString("County")) && eq(c.s("fishplaceType"), p.getString("PlaceType"))
                        && eq(c.s("fishplacecharge"), p.getString("Charge")));
                sortPlaces(list, c, p -> p);
                return page(c, list, p -> placeOut(p, c));
            }
            case "fishplacegetmyaddlist":
                return page(c, where(places, p -> p.getLongValue("Creator") == c.uid), p -> placeOut(p, c));
            case "fishplacegetmycollectlist":
                return page(c, collected("place", c), p -> placeOut(p, c));
            case "fishplacecollect":
                return collect("place", c, "fishPlaceId");
            case "fishplacecomment":
                return comment("place", "fishplaceid", c);
            case "fishplacecommentgetlist":
                return page(c, commentsOf("place", c.id("id")), this::commentOut);
            case "fishplaceshowgetlist": {
                long id = c.id("fishPlaceId");
                return ok(map(where(shows, s -> s.getLongValue("FishPlaceId") == id), s -> showOut("show", s, c)));
            }
            case "fishplacegetactivitylist": {
                long id = c.id("fishPlaceId");
                return ok(map(where(discounts, a -> a.getLongValue("fishPlaceId") == id), a -> copy(a)));
            }
            case "fishplaceactivityadd": {
                JSONObject d = c.data();
                long placeId = find(places, "Id", d.getLongValue("fishplaceid")).getLongValue("Id");
                int type = d.getIntValue("activitytype");
                if (type != 1 && type != 2) throw new Fail(103, "活动类型错误");
                discounts.add(obj("id", nextId(), "fishPlaceId", placeId, "activityType", type,
                        "activityTitle", need(d, "activitytitle"), "reachAmount", d.getIntValue("reachamount"),
                        "cutAmount", d.getIntValue("cutamount"), "cutrate", d.getFloatValue("cutrate"),
                        "beginDate", parseTime(need(d, "begindate")), "endDate", parseTime(need(d, "enddate"))));
                return ok("添加成功");
            }
            case "fishplaceactivitydelete":
                discounts.remove(find(discounts, "id", c.id("id")));
                return ok("删除成功");

            // place orders
            case "fishplacepay": {
                JSONObject d = c.data();
                JSONObject p = find(places, "Id", d.getLongValue("fishplaceid"));
                int charge = p.getIntValue("Charge"), price = p.getIntValue("ChargeAmount");
                if ((charge != 1 && charge != 2) || price <= 0) throw new Fail(103, "该钓场不支持在线支付");
                long id = nextId();
                String code = format(now(), "yyyyMMddHHmmss") + id;
                String validate = validateCode();
                orders.add(obj("id", id, "fishPlaceId", p.getLongValue("Id"), "userId", c.uid, "amount", (double) price,
                        "activityId", d.getLongValue("activityid"), "payMode", str(d, "paymode"), "payDatetime", now(),
                        "Ordercode", code, "Validatecode", validate, "Status", "待支付", "HasScore", false));
                // order info for the payment provider; the order is paid when it notifies (notifyPaid)
                return ok("out_trade_no=" + code + "&subject=" + p.getString("PlaceName") + "&total_amount=" + price);
            }
            case "fishplacepaygetmyorderlist":
                return page(c, where(orders, o -> o.getLongValue("userId") == c.uid), this::orderOut);
            case "fishplacegetmyincomelist":
                return page(c, where(orders, o -> !"待支付".equals(o.getString("Status"))
                        && place(o).getLongValue("Owner") == c.uid), this::orderOut);
            case "fishplaceorderhandler": {
                String type = c.need("handletype");
                if ("confirm".equals(type)) {
                    String v = c.need("validatecode");
                    List<JSONObject> hit = where(orders, o -> v.equals(o.getString("Validatecode"))
                            && "已支付".equals(o.getString("Status")) && place(o).getLongValue("Owner") == c.uid);
                    if (hit.isEmpty()) throw new Fail(101, "验证码无效");
                    JSONObject o = hit.get(0);
                    o.put("Status", "已完成");
                    o.put("HasScore", true);
                    credit(c.me, o.getDoubleValue("amount"), "订单收入-" + place(o).getString("PlaceName"));
                    return ok("验证成功");
                } else if ("refund".equals(type)) {
                    String code = c.need("ordercode");
                    List<JSONObject> hit = where(orders, o -> code.equals(o.getString("Ordercode"))
                            && o.getLongValue("userId") == c.uid && "已支付".equals(o.getString("Status")));
                    if (hit.isEmpty()) throw new Fail(101, "该订单不能退款");
                    hit.get(0).put("Status", "退款中");
                    return ok("已申请退款");
                }
                throw new Fail(103, "handletype错误");
            }
            case "fishplacepaycomment": {
                JSONObject d = c.data();
                JSONObject o = find(orders, "id", d.getLongValue("id"));
                int score = d.getIntValue("userscore");
                if (score < 1 || score > 5) throw new Fail(103, "评分错误");
                if (o.getLongValue("userId") != c.uid || !"已完成".equals(o.getString("Status")) || !o.getBooleanValue("HasScore")) {
                    throw new Fail(101, "该订单不能点评");
                }
                JSONObject cm = addComment("placepay", o.getLongValue("fishPlaceId"), c, need(d, "comment"), 0, "");
                cm.put("UserScore", score);
                o.put("HasScore", false);
                return ok("点评成功");
            }
            case "fishplacepaycommentgetlist":
                return page(c, commentsOf("placepay", c.id("id")), this::commentOut);

            // catch shows
            case "fishshowadd": {
                JSONObject d = c.data();
                long id = nextId();
                shows.add(obj("Id", id, "UserId", c.uid, "Createdatetime", now(), "ShowType", str(d, "showtype"),
                        "ShowTitle", need(d, "showtitle"), "Pics", str(d, "pics"), "X", str(d, "x"), "Y", str(d, "y"),
                        "City", str(d, "city"), "Province", str(d, "province"),
                        "FisherGroupId", d.getLongValue("fishergroupid"), "FishPlaceId", d.getLongValue("fishplaceid")));
                return ok(String.valueOf(id));
            }
            case "fishshowget":
                return ok(detail("show", c));
            case "fishshowgetlist": {
                List<JSONObject> list = where(shows, s -> region(c, s) && eq(c.s("showType"), s.getString("ShowType"))
                        && idEq(c.s("fisherGroupId"), s.getLongValue("FisherGroupId")) && idEq(c.s("userId"), s.getLongValue("UserId")));
                return page(c, list, s -> showOut("show", s, c));
            }
            case "fishshowgetmyaddlist":
                return page(c, where(shows, s -> s.getLongValue("UserId") == c.uid), s -> showOut("show", s, c));
            case "fishshowgetmycollectlist":
                return page(c, collected("show", c), s -> showOut("show", s, c));
            case "fishshowcomment":
                return comment("show", "fishshowid", c);
            case "fishshowcommentgetlist":
                return page(c, commentsOf("show", c.id("id")), this::commentOut);
            case "fishshowpraise":
                return praise("show", c, "fishShowId");
            case "fishshowcollect":
                return collect("show", c, "fishShowId");

            // supply and demand posts
            case "supplydemandadd": {
                JSONObject d = c.data();
                long id = nextId();
                posts.add(obj("Id", id, "UserId", c.uid, "Createdatetime", now(), "sdType", need(d, "sdtype"),
                        "productType", str(d, "producttype"), "sdTitle", need(d, "sdtitle"), "Pics", str(d, "pics"),
                        "X", str(d, "x"), "Y", str(d, "y"), "City", str(d, "city"), "Province", str(d, "province")));
                return ok(String.valueOf(id));
            }
            case "supplydemandget":
                return ok(detail("sd", c));
            case "supplydemandgetlist": {
                List<JSONObject> list = where(posts, s -> eq(c.s("sdType"), s.getString("sdType"))
                        && eq(c.s("productType"), s.getString("productType")) && match(c.s("province"), s.getString("Province"))
                        && match(c.s("city"), s.getString("City")));
                if ("distance".equals(c.s("sortType"))) list.sort(Comparator.comparingDouble(c::dist));
                return page(c, list, s -> showOut("sd", s, c));
            }
            case "supplydemandgetmyaddlist":
                return page(c, where(posts, s -> s.getLongValue("UserId") == c.uid && eq(c.s("sdType"), s.getString("sdType"))),
                        s -> showOut("sd", s, c));
            case "supplydemandmycollectlist":
                return page(c, collected("sd", c), s -> showOut("sd", s, c));
            case "supplydemandcomment":
                return comment("sd", "sdid", c);
            case "supplydemandcommentgetlist":
                return page(c, commentsOf("sd", c.id("id")), this::commentOut);
            case "supplydemandpraise":
                return praise("sd", c, "sdId");
            case "supplydemandcollect":
                return collect("sd", c, "sdId");

            // fish dates
            case "fishdateadd": {
                JSONObject d = c.data();
                JSONObject p = find(places, "Id", d.getLongValue("fishplaceid"));
                int persons = d.getIntValue("personcount");
                if (persons <= 0) throw new Fail(103, "人数错误");
                long id = nextId();
                dates.add(obj("Id", id, "UserId", c.uid, "FishPlaceId", p.getLongValue("Id"), "FishPlaceName", p.getString("PlaceName"),
                        "DateDetail", str(d, "datedetail"), "StartFrom", str(d, "startfrom"), "MobilePhone", str(d, "mobilephone"),
                        "Nickname", str(d, "nickname"), "StartDatetime", parseTime(need(d, "startdatetime")), "PersonCount", persons));
                return ok(String.valueOf(id));
            }
            case "fishdateget": {
                JSONObject o = detail("date", c);
                o.put("joinusers", map(where(users, u -> has("join_date", u.getLongValue("UserId"), o.getLongValue("Id"))),
                        u -> userOut(u, c, false)));
                return ok(o);
            }
            case "fishdategetlist": {
                String day = c.s("startDatetime");
                List<JSONObject> list = where(dates, d -> {
                    JSONObject p = place(d);
                    return (day.isEmpty() || day.equals(format(d.getLongValue("StartDatetime"), "yyyy-MM-dd")))
                            && match(c.s("city"), p.getString("City")) && match(c.s("county"), p.getString("County"))
                            && eq(c.s("fishplaceType"), p.getString("PlaceType")) && eq(c.s("fishplacecharge"), p.getString("Charge"));
                });
                sortPlaces(list, c, this::place);
                return page(c, list, d -> dateOut(d, c));
            }
            case "fishdategetmyaddlist":
                return page(c, where(dates, d -> d.getLongValue("UserId") == c.uid), d -> dateOut(d, c));
            case "fishdatemyjoinlist":
                return page(c, where(dates, d -> has("join_date", c.uid, d.getLongValue("Id"))), d -> dateOut(d, c));
            case "fishdatemycollectlist":
                return page(c, collected("date", c), d -> dateOut(d, c));
            case "fishdatejoin": {
                JSONObject d = find(dates, "Id", c.id("fishDateId"));
                long id = d.getLongValue("Id");
                if (has("join_date", c.uid, id)) throw new Fail(101, "你已经报名了");
                if (count("join_date", id) >= d.getIntValue("PersonCount")) throw new Fail(101, "人数已满");
                links.add(link("join_date", c.uid, id));
                return ok("报名成功");
            }
            case "fishdategetjoinuserlist": {
                long id = find(dates, "Id", c.id("fishDateId")).getLongValue("Id");
                return ok(map(where(users, u -> has("join_date", u.getLongValue("UserId"), id)), u -> userOut(u, c, false)));
            }
            case "fishdatecollect":
                return collect("date", c, "fishDateId");
            case "fishdatecomment":
                return comment("date", "fishdateid", c);
            case "fishdatecommentgetlist":
                return page(c, commentsOf("date", c.id("id")), this::commentOut);
            case "fishdatepraise":
                return praise("date", c, "fishDateId");

            // groups (seeded)
            case "fishergroupgetlist":
                return ok(map(groups, g -> groupOut(g, c)));
            case "fishergroupgetmyjoinlist":
                return ok(map(groups, g -> has("join_group", c.uid, g.getLongValue("Id")) ? groupOut(g, c) : null));
            case "fishergroupjoin":
            case "fishergroupquit": {
                long id = find(groups, "Id", c.id("fisherGroupId")).getLongValue("Id");
                String l = link("join_group", c.uid, id);
                if (name.endsWith("join")) links.add(l);
                else links.remove(l);
                return ok("操作成功");
            }
            case "fishergroupusergetlist": {
                long id = find(groups, "Id", c.id("fisherGroupId")).getLongValue("Id");
                return page(c, where(users, u -> has("join_group", u.getLongValue("UserId"), id)), u -> userOut(u, c, false));
            }
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- endpoint helpers

    private String upload(List<Object[]> uploads) {
        List<String> urls = new ArrayList<>();
        for (Object[] u : uploads) {
            String fn = (String) u[0];
            int dot = fn.lastIndexOf('.');
            String name = nextId() + (dot < 0 ? "" : fn.substring(dot).toLowerCase());
            files.put(name, (byte[]) u[1]);
            urls.add(baseUrl + "files/" + name);
        }
        return String.join("|", urls);
    }

    /** A 16-digit code no other order has. */
    private String validateCode() {
        while (true) {
            String v = String.format(Locale.ROOT, "%08d%08d", rnd.nextInt(100000000), rnd.nextInt(100000000));
            if (where(orders, o -> v.equals(o.getString("Validatecode"))).isEmpty()) return v;
        }
    }

    /** Weeks of the month, Monday first; cell "day|count|type" or "" as padding. */
    private List<List<String>> calendar(int year, int month, String city) {
        Calendar cal = Calendar.getInstance(zone);
        cal.clear();
        cal.set(year, month - 1, 1);
        List<String> cells = new ArrayList<>();
        for (int i = (cal.get(Calendar.DAY_OF_WEEK) + 5) % 7; i > 0; i--) cells.add("");
        for (int day = 1; day <= cal.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            String ymd = String.format(Locale.ROOT, "%04d-%02d-%02d", year, month, day);
            int n = where(dates, d -> ymd.equals(format(d.getLongValue("StartDatetime"), "yyyy-MM-dd"))
                    && match(city, place(d).getString("City"))).size();
            cells.add(day + "|" + n + "|" + (n > 0 ? 1 : 0));
        }
        while (cells.size() % 7 != 0) cells.add("");
        List<List<String>> weeks = new ArrayList<>();
        for (int i = 0; i < cells.size(); i += 7) weeks.add(new ArrayList<>(cells.subList(i, i + 7)));
        return weeks;
    }

    /** Users of the caller's region by Point, highest first. */
    private List<JSONObject> board(C c) {
        List<JSONObject> list = where(users, u -> region(c, u));
        list.sort(Comparator.comparingLong((JSONObject u) -> -u.getLongValue("Point")));
        return list;
    }

    private boolean region(C c, JSONObject row) {
        String r = c.s("region");
        if ("province".equals(r)) return match(c.me.getString("Province"), row.getString("Province"));
        if ("city".equals(r)) return match(c.me.getString("City"), row.getString("City"));
        return true;
    }

    private void sortPlaces(List<JSONObject> list, C c, Function<JSONObject, JSONObject> placeOf) {
        String sort = c.s("sortType");
        if ("score".equals(sort)) {
            list.sort(Comparator.comparingInt((JSONObject r) -> -placeScore(placeOf.apply(r).getLongValue("Id"))));
        } else if ("collect".equals(sort)) {
            list.sort(Comparator.comparingInt((JSONObject r) -> -count("collect_place", placeOf.apply(r).getLongValue("Id"))));
        } else {
            list.sort(Comparator.comparingDouble((JSONObject r) -> c.dist(placeOf.apply(r))));
        }
    }

    private void credit(JSONObject user, double amount, String title) {
        user.put("Amount", round2(user.getDoubleValue("Amount") + amount));
        ledger.add(obj("userId", user.getLongValue("UserId"), "title", title, "amount", round2(amount), "createdatetime", now()));
    }

    private List<JSONObject> table(String kind) {
        switch (kind) {
            case "show": return shows;
            case "sd": return posts;
            case "date": return dates;
            default: return places;
        }
    }

    private JSONObject detail(String kind, C c) {
        JSONObject row = find(table(kind), "Id", c.id("id"));
        JSONObject o = "date".equals(kind) ? dateOut(row, c) : showOut(kind, row, c);
        o.put("comments", firstComments(kind, row, c));
        return o;
    }

    private JSONObject praise(String kind, C c, String idKey) {
        long id = find(table(kind), "Id", c.id(idKey)).getLongValue("Id");
        if (!links.add(link("praise_" + kind, c.uid, id))) throw new Fail(101, "你已经点过赞啦");
        return ok("点赞成功");
    }

    private JSONObject collect(String kind, C c, String idKey) {
        long id = find(table(kind), "Id", c.id(idKey)).getLongValue("Id");
        return toggle(c, link("collect_" + kind, c.uid, id));
    }

    /** action 1 adds the link, 2 removes it. */
    private JSONObject toggle(C c, String link) {
        String action = c.need("action");
        if ("1".equals(action)) links.add(link);
        else if ("2".equals(action)) links.remove(link);
        else throw new Fail(103, "action错误");
        return ok("操作成功");
    }

    private List<JSONObject> collected(String kind, C c) {
        return where(table(kind), r -> has("collect_" + kind, c.uid, r.getLongValue("Id")));
    }

    private JSONObject comment(String kind, String targetKey, C c) {
        JSONObject d = c.data();
        long target = find(table(kind), "Id", d.getLongValue(targetKey)).getLongValue("Id");
        long to = d.getLongValue("touserid");
        if (to != 0) find(users, "UserId", to);
        addComment(kind, target, c, need(d, "comment"), to, to == 0 ? "" : str(d, "tocomment"));
        return ok("评论成功");
    }

    private JSONObject addComment(String kind, long target, C c, String text, long to, String toComment) {
        JSONObject cm = obj("Id", nextId(), "kind", kind, "TargetId", target, "UserId", c.uid, "ToUserId", to,
                "Tocomment", toComment, "Comment", text, "CommentDatetime", now(), "UserScore", 0);
        comments.add(cm);
        return cm;
    }

    /** Comments on one target, newest first (the same order for lists and embedded pages). */
    private List<JSONObject> commentsOf(String kind, long target) {
        return where(comments, cm -> kind.equals(cm.getString("kind")) && cm.getLongValue("TargetId") == target);
    }

    private List<JSONObject> firstComments(String kind, JSONObject row, C c) {
        List<JSONObject> all = commentsOf(kind, row.getLongValue("Id"));
        return map(all.subList(0, Math.min(PAGE_SIZE, all.size())), this::commentOut);
    }

    private int placeScore(long placeId) {
        List<JSONObject> scored = commentsOf("placepay", placeId);
        int sum = 0;
        for (JSONObject cm : scored) sum += cm.getIntValue("UserScore");
        return scored.isEmpty() ? 0 : Math.round((float) sum / scored.size());
    }

    private JSONObject place(JSONObject row) {
        return find(places, "Id", row.getLongValue(row.containsKey("FishPlaceId") ? "FishPlaceId" : "fishPlaceId"));
    }

    // ---------------------------------------------------------------- output rows

    private JSONObject userOut(JSONObject u, C c, boolean self) {
        JSONObject o = self ? copy(u, "Amount") : copy(u, "Amount", "MobilePhone", "Token", "TrueName", "Imuser", "Impwd", "X", "Y");
        o.put("Pointbalance", u.getIntValue("Point"));
        o.put("IsMyFriend", has("follow", c.uid, u.getLongValue("UserId")));
        o.put("Distance", c.dist(u));
        return o;
    }

    /** Author fields, counters and the caller's flags of a show, post or date. */
    private JSONObject withAuthor(String kind, JSONObject row, JSONObject o, C c, String pointKey) {
        JSONObject a = find(users, "UserId", row.getLongValue("UserId"));
        long id = row.getLongValue("Id");
        o.put("Userphoto", a.getString("Photo"));
        o.put("UserNickname", a.getString("Nickname"));
        o.put(pointKey, a.getLongValue("Point"));
        o.put("IsMyFriend", has("follow", c.uid, a.getLongValue("UserId")));
        o.put("PraiseCount", count("praise_" + kind, id));
        o.put("CommentCount", commentsOf(kind, id).size());
        o.put("HasPraise", has("praise_" + kind, c.uid, id));
        o.put("HasCollect", has("collect_" + kind, c.uid, id));
        return o;
    }

    private JSONObject showOut(String kind, JSONObject s, C c) {
        JSONObject o = withAuthor(kind, s, copy(s), c, "userPoint");
        o.put("Distance", c.dist(s));
        return o;
    }

    private JSONObject dateOut(JSONObject d, C c) {
        long id = d.getLongValue("Id");
        JSONObject o = withAuthor("date", d, copy(d), c, "UserPoint");
        o.put("JoinCount", count("join_date", id));
        o.put("HasJoin", has("join_date", c.uid, id));
        o.put("Distance", c.dist(place(d)));
        return o;
    }

    private JSONObject placeOut(JSONObject p, C c) {
        long id = p.getLongValue("Id");
        JSONObject o = copy(p, "Creator");
        o.put("Distance", c.dist(p));
        o.put("PlaceScore", placeScore(id));
        o.put("CollectCount", count("collect_place", id));
        o.put("HasCollect", has("collect_place", c.uid, id));
        o.put("OrderNum", where(orders, r -> r.getLongValue("fishPlaceId") == id && !"待支付".equals(r.getString("Status"))).size());
        o.put("CommentCount", commentsOf("place", id).size());
        return o;
    }

    private JSONObject commentOut(JSONObject cm) {
        String kind = cm.getString("kind");
        JSONObject o = copy(cm, "kind", "TargetId");
        JSONObject u = find(users, "UserId", cm.getLongValue("UserId"));
        o.put("date".equals(kind) ? "FishDateId" : "show".equals(kind) ? "FishShowId" : "sd".equals(kind) ? "SdId" : "FishPlaceId",
                cm.getLongValue("TargetId"));
        o.put("Userphoto", u.getString("Photo"));
        o.put("UserNickname", u.getString("Nickname"));
        o.put("UserPoint", u.getLongValue("Point"));
        long to = cm.getLongValue("ToUserId");
        if (to != 0) {
            JSONObject t = find(users, "UserId", to);
            o.put("Touserphoto", t.getString("Photo"));
            o.put("TouserNickname", t.getString("Nickname"));
        }
        return o;
    }

    private JSONObject orderOut(JSONObject r) {
        JSONObject o = copy(r);
        JSONObject p = place(r), u = find(users, "UserId", r.getLongValue("userId"));
        o.put("fishPlaceName", p.getString("PlaceName"));
        o.put("fishPlacepics", p.getString("Pics"));
        o.put("userPhoto", u.getString("Photo"));
        o.put("userNickname", u.getString("Nickname"));
        o.put("userPoint", u.getIntValue("Point"));
        return o;
    }

    private JSONObject groupOut(JSONObject g, C c) {
        long id = g.getLongValue("Id");
        JSONObject o = copy(g);
        o.put("PNum", count("join_group", id));
        o.put("HasJoin", has("join_group", c.uid, id));
        return o;
    }

    private JSONObject firVersion() {
        return obj("version", String.valueOf(latestBuild), "versionShort", latestVersion);
    }

    // ---------------------------------------------------------------- small utilities

    static JSONObject env(int code, String msg, Object data) {
        return obj("MsgCode", code, "MsgDetail", msg, "Data", data);
    }

    static JSONObject ok(Object data) {
        return env(100, "成功", data);
    }

    /** One page of rows: pageNum and pageSize. */
    private JSONObject page(C c, List<JSONObject> rows, Function<JSONObject, JSONObject> out) {
        int num = Math.max(1, c.num(1, "pageNum"));
        int size = c.num(PAGE_SIZE, "pageSize");
        if (size <= 0) size = PAGE_SIZE;
        int pages = (rows.size() + size - 1) / size;
        List<JSONObject> data = new ArrayList<>();
        for (int i = (num - 1) * size; i < Math.min(rows.size(), num * size); i++) data.add(out.apply(rows.get(i)));
        JSONObject e = ok(data);
        e.put("Pager", obj("HasNextPage", num < pages, "TotalPage", pages));
        return e;
    }

    /** Matching rows, newest first. */
    static List<JSONObject> where(List<JSONObject> rows, Predicate<JSONObject> p) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (p.test(rows.get(i))) out.add(rows.get(i));
        }
        return out;
    }

    /** Mapped rows in order; a null result is left out. */
    static List<JSONObject> map(List<JSONObject> rows, Function<JSONObject, JSONObject> f) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : rows) {
            JSONObject o = f.apply(r);
            if (o != null) out.add(o);
        }
        return out;
    }

    static JSONObject find(List<JSONObject> rows, String key, long id) {
        for (JSONObject r : rows) {
            if (r.getLongValue(key) == id) return r;
        }
        throw new Fail(103, "记录不存在");
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static JSONObject copy(JSONObject row, String... drop) {
        JSONObject o = new JSONObject(new HashMap<>(row));
        for (String k : drop) o.remove(k);
        return o;
    }

    static String link(String kind, long user, long target) {
        return kind + ":" + user + ":" + target;
    }

    private int count(String kind, long target) {
        int n = 0;
        for (String l : links) {
            if (l.startsWith(kind + ":") && l.endsWith(":" + target)) n++;
        }
        return n;
    }

    static String str(JSONObject d, String key) {
        String v = d.getString(key);
        return v == null ? "" : v;
    }

    static String need(JSONObject d, String key) {
        String v = str(d, key).trim();
        if (v.isEmpty()) throw new Fail(102, "缺少参数" + key);
        return v;
    }

    /** "" filter = any; else equal. */
    static boolean eq(String filter, String value) {
        return filter.isEmpty() || filter.equals(value);
    }

    /** "" or "0" filter = any; else the same id. */
    static boolean idEq(String filter, long value) {
        return filter.isEmpty() || "0".equals(filter) || Long.parseLong(filter) == value;
    }

    /** Place names: "" filter = any; "杭州" and "杭州市" match. */
    static boolean match(String filter, String value) {
        if (filter == null || filter.isEmpty()) return true;
        return value != null && !value.isEmpty() && (value.startsWith(filter) || filter.startsWith(value));
    }

    static Double dbl(String s) {
        try {
            return s == null || s.isEmpty() ? null : Double.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private String format(long seconds, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(zone);
        return f.format(new Date(seconds * 1000));
    }

    /** Epoch ms or s, or "yyyy-MM-dd HH:mm[:ss]" in the server's zone, to epoch seconds. */
    private long parseTime(String v) {
        if (v.matches("\\d+")) {
            long n = Long.parseLong(v);
            return n >= 100000000000L ? n / 1000 : n;
        }
        for (String p : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            SimpleDateFormat f = new SimpleDateFormat(p);
            f.setTimeZone(zone);
            try {
                return f.parse(v).getTime() / 1000;
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        throw new Fail(103, "时间格式错误");
    }
}
