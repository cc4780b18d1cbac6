// Stand-in for PhotoPicker (me.iwf.photopicker); no registry serves it.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Opens PhotoPickerActivity for a result. The result (RESULT_OK) carries the chosen file paths as
 * an ArrayList<String> in the extra "SELECTED_PHOTOS".
 */
public class PhotoPicker {
    public static final int REQUEST_CODE = 233;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    static final String EXTRA_ORIGINAL_PHOTOS = "ORIGINAL_PHOTOS";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {
        private int photoCount = 9;
        private ArrayList<String> selected;

        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            this.photoCount = photoCount;
            return this;
        }

        /** Paths shown as already selected. */
        public PhotoPickerBuilder setSelected(ArrayList<String> imagesUri) {
            this.selected = imagesUri;
            return this;
        }

        public void start(Activity activity) {
            start(activity, REQUEST_CODE);
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, PhotoPickerActivity.class);
            intent.putExtra(EXTRA_MAX_COUNT, photoCount);
            intent.putStringArrayListExtra(EXTRA_ORIGINAL_PHOTOS, selected);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
