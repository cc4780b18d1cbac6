package com.hyphenate.chatuidemo;

import android.content.Context;

/**
 * The app's chat helper: keeps the current user's chat name, nickname and avatar.
 */
public class DemoHelper {
    private static DemoHelper instance;
    private String currentUser;
    private String nickname;
    private String avatarUrl;

    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    public void init(Context context) {
        // The in-memory chat client (EMClient) needs no set-up.
    }

    public void updateCurrentUserInfo(String imUser, String nickname, String avatarUrl) {
        this.currentUser = imUser;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
    }

    public String getNickname() {
        return nickname;
    }
}
