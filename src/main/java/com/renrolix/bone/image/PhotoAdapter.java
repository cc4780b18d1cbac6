/*
 * Binds a list of photo strings to tiles in a RecyclerView, loading each one with Glide. The
 * adapter reads the caller's list directly, so the caller changes that list and then notifies the
 * adapter. A tap on the marker entry starts PhotoPicker with the current photos preselected and a
 * limit of photoCount. A tap on a photo opens PhotoPreview at that adapter position. The results
 * come back to the activity under requestCode.
 */
package com.renrolix.bone.image;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renrolix.bone.R;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

/**
 * A grid of photos (file paths or URLs). The entry "ITEM_MORE" is an add tile that opens the
 * picker; a photo opens the preview, with delete when the grid is addable.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {
    private static final String ITEM_MORE = "ITEM_MORE";

    private final Activity activity;
    private final List<String> photos;
    private final boolean isAddable;
    private final int requestCode;
    /**
     * The picker allows 9 photos until setPhotoCount is called.
     */
    private int photoCount = 9;
    private int placeholder;
    private int errorholder;

    public PhotoAdapter(Activity activity, List<String> photos, boolean isAddable, int requestCode) {
        this.activity = activity;
        // The given list is kept as it is, not copied, so changes the caller makes to it are seen
        // here.
        this.photos = photos;
        this.isAddable = isAddable;
        this.requestCode = requestCode;
    }

    public PhotoAdapter(Activity activity, List<String> photos, boolean isAddable) {
        // Without an explicit code, results arrive under PhotoPicker's own request code.
        this(activity, photos, isAddable, PhotoPicker.REQUEST_CODE);
    }

    public PhotoAdapter(Activity activity, List<String> photos) {
        this(activity, photos, false);
    }

    /**
     * The most photos the picker may select.
     */
    public void setPhotoCount(int max) {
        this.photoCount = max;
    }

    public void setPlaceholder(@DrawableRes int res) {
        this.placeholder = res;
    }

    public void setErrorholder(@DrawableRes int res) {
        this.errorholder = res;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bone_photo_item, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, int position) {
        String photo = photos.get(position);
        if (ITEM_MORE.equals(photo)) {
            // Cancels any Glide load still pending for a recycled view, so a late photo cannot
            // overwrite the add icon.
            Glide.clear(holder.ivPhoto);
            // CENTER shows the small add icon at its own size instead of cropping it to fill the
            // tile.
            holder.ivPhoto.setScaleType(ImageView.ScaleType.CENTER);
            holder.ivPhoto.setImageResource(android.R.drawable.ic_input_add);
        } else {
            holder.ivPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(activity).load(photo).centerCrop().placeholder(placeholder).error(errorholder)
                    .into(holder.ivPhoto);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not at bind time, because items may
                // have moved since. NO_POSITION means the item was removed or the layout is
                // pending.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                if (ITEM_MORE.equals(photos.get(pos))) {
                    // The picker is given the photos without the marker, so it preselects only
                    // real photos.
                    PhotoPicker.builder().setPhotoCount(photoCount).setSelected(getSelectedPhotos())
                            .start(activity, requestCode);
                } else {
                    PhotoPreview.builder().setPhotos(getSelectedPhotos()).setCurrentItem(pos)
                            .setShowDeleteButton(isAddable).start(activity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    private ArrayList<String> getSelectedPhotos() {
        // Works on a copy so that removing the marker leaves the adapter's own list unchanged.
        // remove(Object) drops only the first occurrence of the marker.
        ArrayList<String> selected = new ArrayList<>(photos);
        selected.remove(ITEM_MORE);
        return selected;
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
        }
    }

    /**
     * An image as tall as it is wide.
     */
    public static class SquareImageView extends AppCompatImageView {
        public SquareImageView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The width spec is passed for both dimensions, so any height given in the layout has
            // no effect.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
