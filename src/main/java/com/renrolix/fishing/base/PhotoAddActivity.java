/*
 * Abstract base for screens that post photos. Picker or preview results replace selectedPhotos,
 * and the grid list mirrors it with an add marker. The new selection is then compressed with Luban
 * into compressedPhotoFiles, which attemptSubmit checks. A device location is also requested once
 * when the content view is ready and stored in baiduLocation. The compressJob counter makes only
 * the newest selection's compression write results.
 */
package com.renrolix.fishing.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.renrolix.bone.image.PhotoAdapter;
import com.renrolix.bone.loc.BaiduLocationProvider;
import com.renrolix.bone.ui.BaseActivity;
import com.renrolix.bone.utils.KeyboardUtils;
import com.renrolix.fishing.AppContext;
import com.renrolix.fishing.R;
import com.renrolix.fishing.common.BaiduLocation;
import com.renrolix.fishing.constant.Constants;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import org.apache.commons.collections.CollectionUtils;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public abstract class PhotoAddActivity extends BaseActivity {
    @BindView(R.id.rv_photos)
    RecyclerView rvPhotos;
    PhotoAdapter photosAdapter;
    /**
     * Holds the real paths plus a trailing "ITEM_MORE" marker entry, while selectedPhotos holds
     * only real paths.
     */
    List<String> adapterPhotos = new ArrayList<>();
    List<String> selectedPhotos = new ArrayList<>();

    protected List<File> compressedPhotoFiles = new ArrayList<>();
    /**
     * Set in onStart and cleared by the success or error callback of the current job.
     */
    protected boolean isCompressingPhoto = false;
    // Only the latest compression may fill compressedPhotoFiles.
    private int compressJob = 0;

    protected BaiduLocation baiduLocation;
    private BaiduLocationProvider mBaiduLocProvider;
    private boolean isLoadingLocation = false;

    @Override
    protected boolean isDarkStatusIcon() {
        return true;
    }

    @Override
    protected void afterContentView(Bundle savedInstanceState) {
        super.afterContentView(savedInstanceState);
        // The grid starts with only the marker entry, since nothing has been selected yet.
        adapterPhotos.add("ITEM_MORE");
        photosAdapter = new FishPhotoAdapter(this, adapterPhotos, true);
        photosAdapter.setPhotoCount(Constants.PHOTO_MAX);
        // Four columns, laid out vertically.
        rvPhotos.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        rvPhotos.setAdapter(photosAdapter);
        attemptLocation();
    }

    /**
     * Returns true only when no compression is running and at least one compressed file exists;
     * subclasses call it before sending.
     */
    protected boolean attemptSubmit() {
        KeyboardUtils.hideSoftInput(rvPhotos);
        if (isCompressingPhoto) {
            AppContext.showToast("正在压缩图片,请稍等");
            return false;
        } else if (compressedPhotoFiles.isEmpty()) {
            AppContext.showToast("请先选择图片");
            return false;
        }
        return true;
    }

    protected void compressPhotos() {
        // Files and state of an earlier selection never count for this one.
        compressedPhotoFiles.clear();
        isCompressingPhoto = false;
        // Example: selection A takes job 1, and selection B picked before A finishes takes job 2.
        // A's callbacks then see 1 != 2 and return, so only B's files land.
        final int job = ++compressJob;
        // An empty selection shows a toast and leaves compressedPhotoFiles empty, so attemptSubmit
        // refuses.
        if (selectedPhotos.isEmpty()) {
            AppContext.showToast("请先添加图片");
        } else {
            List<File> photoFiles = new ArrayList<>();
            for (String photo : selectedPhotos) {
                photoFiles.add(new File(photo));
            }
            // Gear 3 with original extensions kept. On success, results fill compressedPhotoFiles,
            // unless a newer selection has started its own compression.
            Luban.get(this)
                    .load(photoFiles)
                    .putGear(3)
                    .setKeepFileExt(true)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            isCompressingPhoto = true;
                            Logger.i(TAG, "luban Compress onStart");
                        }

                        @Override
                        public void onSuccess(List<File> list) {
                            if (job != compressJob) return;
                            isCompressingPhoto = false;
                            compressedPhotoFiles.clear();
                            compressedPhotoFiles.addAll(list);
                            Logger.i(TAG, "luban Compress onSuccess");
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (job != compressJob) return;
                            isCompressingPhoto = false;
                            AppContext.showToast("压缩图片失败");
                            Logger.e(e, "luban Compress onError:");
                        }
                    }).launch();
        }
    }

    private void attemptLocation() {
        // The flag blocks a second request while one is pending; the callback resets it.
        if (!isLoadingLocation) {
            isLoadingLocation = true;
            if (mBaiduLocProvider == null) {
                mBaiduLocProvider = new BaiduLocationProvider(this);
            }
            mBaiduLocProvider.requestLocation(new BaiduLocationProvider.LocationResultListener() {
                @Override
                public void onLocationResult(boolean success, BDLocation
                        bdLocation) {
                    isLoadingLocation = false;
                    // Once the screen is finishing, the result is dropped, but the flag is still
                    // reset.
                    if (!isFinishing()) {
                        if (success) {
                            baiduLocation = new BaiduLocation(bdLocation);
                        } else {
                            Logger.e(TAG, "baidu get location error");
                            AppContext.showToast("获取当前位置失败!");
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PhotoPicker.REQUEST_CODE ||
                requestCode == PhotoPreview.REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                List<String> photosData = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                // isEqualCollection ignores order, so reordering the same photos, such as [a,b]
                // and [b,a], skips the rebuild and the recompression.
                if (photosData != null && !CollectionUtils.isEqualCollection(photosData, selectedPhotos)) {
                    adapterPhotos.clear();
                    adapterPhotos.addAll(photosData);
                    selectedPhotos.clear();
                    selectedPhotos.addAll(photosData);
                    // The add marker is appended only below PHOTO_MAX; a full selection shows no
                    // add tile.
                    if (adapterPhotos.size() < Constants.PHOTO_MAX) {
                        adapterPhotos.add("ITEM_MORE");
                    }
                    photosAdapter.notifyDataSetChanged();
                    compressPhotos();
                }
            }
        } else {
            // Other request codes go to the base activity.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void addMenuItem(Menu menu) {
        menu.add(0, Menu.FIRST, 0, R.string.show_add)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    protected boolean onFirstMenuSelected(MenuItem item) {
        attemptSubmit();
        // Returns false whatever attemptSubmit decides.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the compressed file references when the screen is destroyed.
        compressedPhotoFiles.clear();
    }
}
