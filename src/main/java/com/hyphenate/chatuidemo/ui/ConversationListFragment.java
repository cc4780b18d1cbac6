/*
 * Lists one row per conversation from EMClient.getLastMessages, with the peer id on the first line
 * and the text of that conversation's last message below it. peers holds the ids in the same order
 * as the adapter rows, which lets a tap open ChatActivity for peers.get(position).
 */
package com.hyphenate.chatuidemo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.renrolix.fishing.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The conversations, latest first: each row is the peer and the last message; a tap opens the chat.
 */
public class ConversationListFragment extends Fragment {
    private final List<String> peers = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chat_list, container, false);
        ListView listView = view.findViewById(R.id.chat_list);
        TextView tvEmpty = view.findViewById(R.id.chat_empty);
        tvEmpty.setText("暂无会话");
        listView.setEmptyView(tvEmpty);
        // Unlike the contact list, this adapter keeps its own list of row strings, so peers must
        // be kept in step with it by hand.
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // This relies on peers and the adapter rows having been filled in the same order
                // in onResume.
                startActivity(new Intent(getActivity(), ChatActivity.class).putExtra("userId", peers.get(position)));
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every return, so a message just sent shows up.
        peers.clear();
        // Both lists are cleared together, so a row index always matches a peers index.
        adapter.clear();
        for (Map.Entry<String, EMMessage> entry : EMClient.getInstance().getLastMessages().entrySet()) {
            peers.add(entry.getKey());
            // Example: the entry ("alice", last message "hello") gives the row "alice\nhello",
            // shown as two lines in the single text view.
            adapter.add(entry.getKey() + "\n" + entry.getValue().getText());
        }
    }
}
