package com.renrolix.bone.update;

/**
 * Latest version of the app on fir.im (answer of apps/latest).
 */
public class FirAppVersion {
    /**
     * Build number.
     */
    private String version;
    /**
     * Version name, e.g. "0.9.7".
     */
    private String versionShort;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersionShort() {
        return versionShort;
    }

    public void setVersionShort(String versionShort) {
        this.versionShort = versionShort;
    }
}
