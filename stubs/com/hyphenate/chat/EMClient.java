// Stand-in for the Hyphenate (Easemob) chat SDK (com.hyphenate), which no registry serves: a service stand-in.
// No server: login succeeds (on the main thread) when user and password are non-empty, and the
// messages are kept in memory per peer until logout. Contacts are the peers messages were exchanged with.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMClient {
    private static final EMClient instance = new EMClient();
    private String currentUser;
    // Peer -> messages; the peer of the latest message comes last.
    private final LinkedHashMap<String, List<EMMessage>> conversations = new LinkedHashMap<>();

    public static EMClient getInstance() {
        return instance;
    }

    public void login(final String user, final String pwd, final EMCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(user) || TextUtils.isEmpty(pwd)) {
                    callBack.onError(1, "用户名或密码为空");
                } else {
                    synchronized (EMClient.this) {
                        currentUser = user;
                    }
                    callBack.onSuccess();
                }
            }
        });
    }

    public synchronized void logout(boolean unbindToken) {
        currentUser = null;
        conversations.clear();
    }

    public synchronized void sendTextMessage(String to, String text) {
        List<EMMessage> messages = conversations.remove(to);
        if (messages == null) messages = new ArrayList<>();
        messages.add(new EMMessage(currentUser, text));
        conversations.put(to, messages);
    }

    public synchronized List<EMMessage> getMessages(String peer) {
        List<EMMessage> messages = conversations.get(peer);
        return messages == null ? new ArrayList<EMMessage>() : new ArrayList<>(messages);
    }

    /** Peer -> its last message, the latest conversation first. */
    public synchronized Map<String, EMMessage> getLastMessages() {
        List<String> peers = new ArrayList<>(conversations.keySet());
        Collections.reverse(peers);
        Map<String, EMMessage> last = new LinkedHashMap<>();
        for (String peer : peers) {
            List<EMMessage> messages = conversations.get(peer);
            last.put(peer, messages.get(messages.size() - 1));
        }
        return last;
    }

    public synchronized List<String> getAllContacts() {
        List<String> contacts = new ArrayList<>(conversations.keySet());
        Collections.sort(contacts);
        return contacts;
    }
}
