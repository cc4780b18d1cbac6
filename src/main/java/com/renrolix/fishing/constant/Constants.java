/*
 * Holds app-wide constants: a log tag, the photo selection limit, an API signing secret,
 * push-service credentials, and base URLs for the app's services and pages.
 */
package com.renrolix.fishing.constant;

/**
 * 常量集合
 */
public interface Constants {
    String APP_TAG = "fishing";

    // 照片选择最大数量
    int PHOTO_MAX = 12;

    // api signature
    String API_SIGN_APPSECRET = "YOUR_API_SIGN_APPSECRET";

    // 最新apk
    String URL_FIR = "http://api.fir.im/apps/";
    // 业务上传服务器
    String URL_BIZ = "http://app.bait-hub.example/app/";
    String URL_IMG = "";
    // 用户协议
    String URL_AGREEMENT = "http://app.bait-hub.example/useragreement.aspx";
    // 关于我们
    String URL_ABOUT = "http://app.bait-hub.example/aboutus.aspx";
    // 钓鱼小白指南
    String URL_EXP = "http://app.bait-hub.example/fishstudy.aspx";
    //分享链接
    String URL_SHARE_LINK = "http://fir.im/fishing";

    //小米推送
    String XM_APP_ID = "YOUR_XM_APP_ID";
    String XM_APP_KEY = "YOUR_XM_APP_KEY";
}
