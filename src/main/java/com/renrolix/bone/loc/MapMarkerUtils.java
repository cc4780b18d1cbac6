/*
 * Shows a titled marker at a coordinate, first through the Baidu Map app and, if that cannot be
 * started, through Baidu's web marker page in any viewer that handles it; a toast reports when
 * both fail.
 */
package com.renrolix.bone.loc;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.renrolix.fishing.AppContext;

public class MapMarkerUtils {
    private static final String PARAM_SRC = "bone|bone";
    private static final int PARAM_DEV = 0;
    public static final String BaiduMapPackageName = "com.baidu.BaiduMap";

    /**
     * 满足手机上有安装百度地图的时候，就启动百度地图，否则通过h5的html页面打开地图
     *
     * @param lat     纬度
     * @param lng     经度
     * @param title   内容标题
     * @param content 内容
     */
    public static void showMarker(final Context context, final double lat, final double lng, final String title, final String content) {
        // Yields "lat,lng", e.g. 31.2 and 121.5 give "31.2,121.5".
        String location = String.format("%s,%s", lat, lng);

        try {
            // Title and content are URI-encoded so spaces or & in them do not break the query.
            Intent intent = Intent.parseUri(String.format("intent://map/marker?location=%s&title=%s&content=%s&src=%s#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end",
                    location, Uri.encode(title), Uri.encode(content), PARAM_SRC), Intent.URI_INTENT_SCHEME);
            // Throws when no activity can handle the intent, which sends control to the web
            // fallback.
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(String.format("http://api.map.baidu.com/marker?location=%s&title=%s&content=%s&output=html&src=%s",
                        location, Uri.encode(title), Uri.encode(content), PARAM_SRC));
                intent.setData(uri);
                context.startActivity(intent);
            } catch (Exception e1) {
                AppContext.showToast("地图查看失败");
            }
        }
    }
}
