/*
 * Immutable title and URL pair for a browser page, Serializable so it can be carried in an Intent
 * extra or Bundle.
 */
package com.renrolix.fishing.common;

import java.io.Serializable;

/**
 * 浏览器页面参数
 */
public class BrowserParam implements Serializable {
    private String title;
    private String url;

    public BrowserParam(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
