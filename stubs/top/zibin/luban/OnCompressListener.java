// Stand-in for Luban (top.zibin:Luban); no registry serves it.
package top.zibin.luban;

import java.io.File;
import java.util.List;

/** Called on the main thread: onStart, then onSuccess or onError. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(List<File> list);

    void onError(Throwable e);
}
