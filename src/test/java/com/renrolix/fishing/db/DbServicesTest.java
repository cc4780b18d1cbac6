package com.renrolix.fishing.db;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.AppTestCase;
import com.renrolix.fishing.common.HomeActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Issue 3: the local database (city chooser data, list caches, config cache) on real SQLite; rank cache: PeopleTest. */
public class DbServicesTest extends AppTestCase {

    // Job 4: cities by first letter then code, counties of a city by code; saved rows join the shipped ones.
    @Test
    public void cityChooserListsCitiesByLetterAndCountiesByCode() {
        district("340800", "340000", "安庆市", "city", "A").save();
        district("340811", "340800", "宜秀区", "district", "Y").save();
        district("340802", "340800", "迎江区", "district", "Y").save();
        List<String> cities = new ArrayList<>();
        for (District d : DistrictService.getAllCity()) {
            cities.add(d.getName());
        }
        assertEquals(Arrays.asList("安庆市", "北京市", "成都市", "广州市", "杭州市", "南京市", "宁波市", "上海市",
                "苏州市", "深圳市", "武汉市"), cities);
        assertEquals(Arrays.asList("迎江区", "宜秀区"), DistrictService.getDistrictListByCity("安庆市"));
        assertEquals(Arrays.asList("海曙区", "江北区", "北仑区", "鄞州区", "象山县", "宁海县"),
                DistrictService.getDistrictListByCity("宁波市"));
        assertEquals(0, DistrictService.getDistrictListByCity("西湖区").size());
    }

    // Jobs 3, 28: a bulk replace (written in the background) drops the old rows; the feed cache reads
    // newest first and the place cache nearest first, each capped at one page.
    @Test
    public void bulkReplaceKeepsOnlyTheNewRowsInTheirOrder() {
        List<Show> shows = new ArrayList<>();
        List<Place> places = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            Show show = new Show();
            show.setId(i);
            show.setCreatedatetime(1000L * (i * 7 % 12));
            shows.add(show);
            Place place = new Place();
            place.setId(i);
            place.setDistance(i * 5 % 12 + 0.5);
            places.add(place);
        }
        ShowService.replaceAll(shows);
        PlaceService.replaceAll(places);
        waitFor(() -> ShowService.getAll(100).size() == 12 && PlaceService.getAll(100).size() == 12);
        List<Long> times = new ArrayList<>();
        for (Show show : ShowService.getAll(10)) {
            times.add(show.getCreatedatetime());
        }
        assertEquals(Arrays.asList(11000L, 10000L, 9000L, 8000L, 7000L, 6000L, 5000L, 4000L, 3000L, 2000L), times);
        List<Double> distances = new ArrayList<>();
        for (Place place : PlaceService.getAll(3)) {
            distances.add(place.getDistance());
        }
        assertEquals(Arrays.asList(0.5, 1.5, 2.5), distances);

        Show newer = new Show();
        newer.setId(99);
        ShowService.replaceAll(Arrays.asList(newer));
        waitFor(() -> ShowService.getAll(100).size() == 1);
        assertEquals(99, ShowService.getAll(10).get(0).getId());
    }

    // Job 3: home stores the server's type lists and ads; a day later it replaces them with the new ones.
    @Test
    public void homeStoresTheConfigAndRefreshesItADayLater() {
        JSONObject ad = new JSONObject();
        ad.put("AdName", "春季钓赛");
        ad.put("AdUrl", "http://app.example/ad");
        server.ads.add(ad);
        signIn("13800000301", "老张");
        waitFor(() -> CfgService.getShowType().equals(server.showTypes) && CfgService.getAds().size() == 1);
        assertEquals("春季钓赛", CfgService.getAds().get(0).getAdName());
        assertEquals(server.placeTypes, CfgService.getCfgContent("placeType"));

        server.showTypes.add("夜钓");
        AppContext.getPreferences().edit()
                .putLong("refresh_time_showType", System.currentTimeMillis() - 86400000L).apply();
        launch(HomeActivity.createIntent());
        waitFor(() -> CfgService.getShowType().contains("夜钓"));
    }

    private static District district(String adcode, String pabcode, String name, String level, String letter) {
        District d = new District();
        d.setAdcode(adcode);
        d.setPabcode(pabcode);
        d.setName(name);
        d.setLevel(level);
        d.setFirstletter(letter);
        return d;
    }
}
