// Stand-in for PhotoPicker (me.iwf.photopicker); no registry serves it.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Opens PhotoPagerActivity, a full-screen pager over paths or URLs. With the delete button on, it
 * returns the remaining paths in "SELECTED_PHOTOS" when it closes.
 */
public class PhotoPreview {
    public static final int REQUEST_CODE = 666;
    static final String EXTRA_PHOTOS = "PHOTOS";
    static final String EXTRA_CURRENT_ITEM = "CURRENT_ITEM";
    static final String EXTRA_SHOW_DELETE = "SHOW_DELETE";

    public static PhotoPreviewBuilder builder() {
        return new PhotoPreviewBuilder();
    }

    public static class PhotoPreviewBuilder {
        private ArrayList<String> photos = new ArrayList<>();
        private int currentItem;
        private boolean showDeleteButton = true;

        public PhotoPreviewBuilder setPhotos(ArrayList<String> photoPaths) {
            this.photos = photoPaths;
            return this;
        }

        public PhotoPreviewBuilder setCurrentItem(int currentItem) {
            this.currentItem = currentItem;
            return this;
        }

        public PhotoPreviewBuilder setShowDeleteButton(boolean showDeleteButton) {
            this.showDeleteButton = showDeleteButton;
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, PhotoPagerActivity.class);
            intent.putStringArrayListExtra(EXTRA_PHOTOS, photos);
            intent.putExtra(EXTRA_CURRENT_ITEM, currentItem);
            intent.putExtra(EXTRA_SHOW_DELETE, showDeleteButton);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
