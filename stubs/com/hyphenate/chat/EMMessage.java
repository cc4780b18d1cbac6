// Stand-in for the Hyphenate (Easemob) chat SDK (com.hyphenate), which no registry serves: a service stand-in.
// A text message between the current user and a peer.
package com.hyphenate.chat;

public class EMMessage {
    private final String from;
    private final String text;

    EMMessage(String from, String text) {
        this.from = from;
        this.text = text;
    }

    public String getFrom() {
        return from;
    }

    public String getText() {
        return text;
    }
}
