/*
 * Stores and reads config strings in the `cfg` table, one row per type key. The save methods first
 * look up the current row and write only when the content differs, then call
 * AppContext.setRefreshTime(type). saveCfg serializes objects to JSON with fastjson first. The
 * getters return an empty list or "" when the row is missing or its content is empty. Otherwise
 * the list getters parse the content as a JSON array.
 */
package com.renrolix.fishing.db;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.renrolix.fishing.AppContext;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

public class CfgService {

    public static void saveCfgPlain(String type, String content) {
        // An empty type or a null content is ignored without error. An empty string is still
        // accepted as content here.
        if (!TextUtils.isEmpty(type) && content != null) {
            Cfg cfg = new Select().from(Cfg.class).where(Cfg_Table.type.eq(type)).querySingle();
            // Unchanged content is not saved, and the refresh time is then not updated.
            if (cfg == null || !content.equals(cfg.getContent())) {
                // Because type is the primary key, this save takes the place of any earlier row
                // for the same type.
                cfg = new Cfg(type, content);
                cfg.save();
                AppContext.setRefreshTime(type);
            }
        }
    }

    public static void saveCfg(String type, Object content) {
        // Content whose toString is empty is skipped. An empty list still passes, since it prints
        // as "[]".
        if (!TextUtils.isEmpty(type) && content != null && !TextUtils.isEmpty(content.toString())) {
            Cfg cfg = new Select().from(Cfg.class).where(Cfg_Table.type.eq(type)).querySingle();
            // The comparison uses the JSON text, so an object equal in value to the stored one
            // causes no write and no refresh-time update.
            if (cfg == null || !JSON.toJSONString(content).equals(cfg.getContent())) {
                cfg = new Cfg(type, JSON.toJSONString(content));
                cfg.save();
                AppContext.setRefreshTime(type);
            }
        }
    }

    public static List<String> getCfgContent(String type) {
        Cfg cfg = new Select().from(Cfg.class).where(Cfg_Table.type.eq(type)).querySingle();
        return cfg != null && !TextUtils.isEmpty(cfg.getContent())
                ? JSONArray.parseArray(cfg.getContent(), String.class)
                : new ArrayList<>();
    }

    public static String getCfgContentPlain(String type) {
        Cfg cfg = new Select().from(Cfg.class).where(Cfg_Table.type.eq(type)).querySingle();
        return cfg != null && !TextUtils.isEmpty(cfg.getContent()) ? cfg.getContent() : "";
    }

    public static List<String> getShowType() {
        // Same lookup as getCfgContent("showType").
        Cfg cfg = new Select().from(Cfg.class).where(Cfg_Table.type.eq("showType")).querySingle();
        return cfg != null && !TextUtils.isEmpty(cfg.getContent())
                ? JSONArray.parseArray(cfg.getContent(), String.class)
                : new ArrayList<String>();
    }

    public static List<Ads> getAds() {
        // Expects a JSON array of objects whose keys match the Ads properties.
        Cfg cfg = new Select().from(Cfg.class).where(Cfg_Table.type.eq("ads")).querySingle();
        return cfg != null && !TextUtils.isEmpty(cfg.getContent())
                ? JSONArray.parseArray(cfg.getContent(), Ads.class) : new ArrayList<>();
    }

    public static String getTop(String region) {
        // The key is built from the region, so region "east" reads the row of type "top_east".
        Cfg cfg = new Select().from(Cfg.class).where(Cfg_Table.type.eq("top_" + region)).querySingle();
        return cfg != null && !TextUtils.isEmpty(cfg.getContent()) ? cfg.getContent() : "";
    }
}
