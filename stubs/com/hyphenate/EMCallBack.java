// Stand-in for the Hyphenate (Easemob) chat SDK (com.hyphenate), which no registry serves: a service stand-in.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
