/*
 * DBFlow model row holding one configuration entry: its type, its content text, a version number
 * and an updated time in epoch milliseconds. Instances are filled through the setters or the
 * two-argument constructor.
 */
package com.renrolix.fishing.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One configuration entry (ads, type lists, rank caches), keyed by type. content is usually JSON.
 */
public class Cfg extends BaseModel {
    private String type;
    private String content;
    private int ver;
    private long updated;

    /**
     * Lets DBFlow create the object when loading a row; ver and updated stay 0 until set.
     */
    public Cfg() {
    }

    public Cfg(String type, String content) {
        this.type = type;
        this.content = content;
        this.updated = System.currentTimeMillis();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getVer() {
        return ver;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }

    public long getUpdated() {
        return updated;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }
}
