/*
 * PhotoAdapter variant that uses the app's own placeholder and error images; each of the three
 * constructors forwards its arguments and then sets the same two drawables.
 */
package com.renrolix.fishing.base;

import android.app.Activity;

import com.renrolix.bone.image.PhotoAdapter;
import com.renrolix.fishing.R;

import java.util.List;

public class FishPhotoAdapter extends PhotoAdapter {
    public FishPhotoAdapter(Activity activity, List<String> photos, boolean
            isAddable, int requestCode) {
        super(activity, photos, isAddable, requestCode);
        // Each constructor repeats these two calls, so any new constructor must add them as well
        // to look the same.
        setPlaceholder(R.mipmap.ic_placeholder);
        setErrorholder(R.mipmap.ic_errorholder);
    }

    public FishPhotoAdapter(Activity activity, List<String> photos, boolean
            isAddable) {
        super(activity, photos, isAddable);
        setPlaceholder(R.mipmap.ic_placeholder);
        setErrorholder(R.mipmap.ic_errorholder);
    }

    public FishPhotoAdapter(Activity activity, List<String> photos) {
        super(activity, photos);
        setPlaceholder(R.mipmap.ic_placeholder);
        setErrorholder(R.mipmap.ic_errorholder);
    }
}
