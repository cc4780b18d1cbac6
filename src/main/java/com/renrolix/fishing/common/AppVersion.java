/*
 * Holds one app release's version data in a serializable bean and works out where that release's
 * package file lives on the device. The file name depends only on the version code, so a package
 * saved for a given code can be found again from the code alone.
 */
package com.renrolix.fishing.common;

import android.os.Environment;

import java.io.File;
import java.io.Serializable;

/**
 * 版本信息
 */

public class AppVersion implements Serializable {
    private int versioncode;
    private String versionname;
    private String updatelog;
    private boolean required;
    private String downloadurlforandroid;

    /**
     * Builds the name from the code alone, e.g. code 12 gives fishing-12.apk; being static, it can
     * name the file for another code without an AppVersion instance.
     */
    public static String makeFileName(int code) {
        return "fishing-" + code + ".apk";

    }

    public String apkName() {
        return makeFileName(this.versioncode);
    }

    /**
     * Joins the public Downloads directory on external storage with apkName; the returned File
     * need not exist yet.
     */
    public File apkFile() {
        return new File(Environment.getExternalStoragePublicDirectory
                (Environment.DIRECTORY_DOWNLOADS), apkName());
    }

    public int getVersioncode() {
        return versioncode;
    }

    public void setVersioncode(int versioncode) {
        this.versioncode = versioncode;
    }

    public String getVersionname() {
        return versionname;
    }

    public void setVersionname(String versionname) {
        this.versionname = versionname;
    }

    public String getUpdatelog() {
        return updatelog;
    }

    public void setUpdatelog(String updatelog) {
        this.updatelog = updatelog;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean mustUpdate) {
        this.required = mustUpdate;
    }

    public String getDownloadurlforandroid() {
        return downloadurlforandroid;
    }

    public void setDownloadurlforandroid(String downloadurlforandroid) {
        this.downloadurlforandroid = downloadurlforandroid;
    }

    /**
     * Alias that returns the same field as getDownloadurlforandroid.
     */
    public String getDownloadurl() {
        return downloadurlforandroid;
    }

    /**
     * Exposes the same flag as isRequired as an int, 1 when required and 0 otherwise.
     */
    public int getRequired() {
        return required ? 1 : 0;
    }
}
