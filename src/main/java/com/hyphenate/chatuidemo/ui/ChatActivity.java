/*
 * Reads the peer id from the starting intent, then rebuilds the whole message list from EMClient
 * on open and after each send. Each row names its sender: the peer when the message's from field
 * equals the peer id, else the current user's nickname from DemoHelper.
 */
package com.hyphenate.chatuidemo.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chatuidemo.DemoHelper;
import com.renrolix.bone.ui.BaseActivity;
import com.renrolix.fishing.R;

/**
 * Chat with the peer named by the extra "userId": lists the messages with that peer and sends text.
 */
public class ChatActivity extends BaseActivity {
    private String peer;
    private ArrayAdapter<String> adapter;
    private EditText etInput;

    @Override
    protected int getLayoutId() {
        return R.layout.chat_activity;
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);
        peer = getStringExtra("userId");
        setTitle("与 " + peer + " 聊天");
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.chat_messages)).setAdapter(adapter);
        etInput = findViewById(R.id.chat_input);
        findViewById(R.id.chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = etInput.getText().toString().trim();
                // The text is trimmed first, so input of only spaces is not sent and stays in the
                // field.
                if (!TextUtils.isEmpty(text)) {
                    EMClient.getInstance().sendTextMessage(peer, text);
                    etInput.setText("");
                    // The list is read again from EMClient, so the message just sent appears
                    // without being added by hand.
                    showMessages();
                }
            }
        });
        showMessages();
    }

    private void showMessages() {
        String me = DemoHelper.getInstance().getNickname();
        // Falls back to "我" when DemoHelper holds no nickname or an empty one.
        if (TextUtils.isEmpty(me)) me = "我";
        // Clearing first makes each call a full rebuild, so repeated calls do not append
        // duplicates.
        adapter.clear();
        for (EMMessage message : EMClient.getInstance().getMessages(peer)) {
            // Example: with peer "bob", a message from "bob" with text "hi" shows as "bob: hi",
            // and a message from any other sender shows under the user's own name.
            adapter.add((peer.equals(message.getFrom()) ? peer : me) + ": " + message.getText());
        }
    }
}
