// Stand-in for Luban (top.zibin:Luban); no registry serves it.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Image compressor. launch() compresses the loaded files on a background thread: each image is
 * decoded with sampling until its long side is at most 1280 px, then re-encoded (JPEG quality 60)
 * into the cache folder. Results come back in input order on the main thread; where re-encoding
 * does not make a file smaller, the original file is returned.
 */
public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final File mCacheDir;
    private List<File> mFiles = new ArrayList<>();
    private boolean mKeepFileExt;
    private OnCompressListener mListener;

    private Luban(Context context) {
        mCacheDir = new File(context.getCacheDir(), "luban");
    }

    public static Luban get(Context context) {
        return new Luban(context);
    }

    public Luban load(List<File> files) {
        mFiles = files;
        return this;
    }

    /** The compression level; the app always passes 3, the one level this stand-in has. */
    public Luban putGear(int gear) {
        return this;
    }

    /** true: the output keeps the input's extension and format; false: JPEG with ".jpg". */
    public Luban setKeepFileExt(boolean keepFileExt) {
        mKeepFileExt = keepFileExt;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        mListener = listener;
        return this;
    }

    public void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        final List<File> files = new ArrayList<>(mFiles);
        mListener.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final List<File> results = new ArrayList<>();
                    for (int i = 0; i < files.size(); i++) {
                        results.add(compress(files.get(i), i));
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            mListener.onSuccess(results);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            mListener.onError(e);
                        }
                    });
                }
            }
        }, "luban").start();
    }

    private File compress(File file, int index) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            throw new IOException("not an image: " + file);
        }

        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String ext = mKeepFileExt && dot >= 0 ? name.substring(dot).toLowerCase() : ".jpg";
        Bitmap.CompressFormat format = ext.equals(".png") ? Bitmap.CompressFormat.PNG
                : ext.equals(".webp") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
        mCacheDir.mkdirs();
        File out = new File(mCacheDir, System.currentTimeMillis() + "_" + index + ext);
        OutputStream stream = new FileOutputStream(out);
        try {
            bitmap.compress(format, QUALITY, stream);
        } finally {
            stream.close();
            bitmap.recycle();
        }
        if (out.length() >= file.length()) {
            out.delete();
            return file;
        }
        return out;
    }
}
