/*
 * Holds app version details on top of PageInfo and derives from them whether an update exists and
 * whether it is mandatory. hasNewVersion compares versionCode against a fixed threshold.
 * isForceUpdate and mustUpdate both test mustUpgrade for 1, so they always return the same result.
 */
package com.bridavo.doctor.bean.main;

import com.bridavo.doctor.base.PageInfo;

public class AppInfo extends PageInfo {
    private int appType;
    private String downloadUrl;
    private long id;
    private int mustUpgrade;
    private String newestVersion;
    private int platForm;
    private int versionCode;
    private String versionMessage;

    public int getAppType() {
        return this.appType;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public long getId() {
        return this.id;
    }

    public int getMustUpgrade() {
        return this.mustUpgrade;
    }

    public String getNewestVersion() {
        return this.newestVersion;
    }

    public int getPlatForm() {
        return this.platForm;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public String getVersionMessage() {
        return this.versionMessage;
    }

    public boolean hasNewVersion() {
        // The comparison is strict: a versionCode of 6700 gives false and 6701 gives true. The
        // threshold is a literal in the code, not a value taken from the stored fields.
        return this.versionCode > 6700;
    }

    public boolean isForceUpdate() {
        // Only the value 1 forces an update; 0, 2 or any other value gives false.
        return this.mustUpgrade == 1;
    }

    public boolean mustUpdate() {
        return this.mustUpgrade == 1;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMustUpgrade(int mustUpgrade) {
        this.mustUpgrade = mustUpgrade;
    }

    public void setNewestVersion(String newestVersion) {
        this.newestVersion = newestVersion;
    }

    public void setPlatForm(int platForm) {
        this.platForm = platForm;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionMessage(String versionMessage) {
        this.versionMessage = versionMessage;
    }

    @Override
    public String toString() {
        // Fields are printed in a different order from their declaration, with versionMessage
        // before versionCode. String fields are wrapped in single quotes, and a null string prints
        // as null inside them.
        return "AppInfo{appType=" + this.appType + ", downloadUrl='" + this.downloadUrl + '\'' + ", id=" + this.id + ", mustUpgrade=" + this.mustUpgrade + ", newestVersion='" + this.newestVersion + '\'' + ", platForm=" + this.platForm + ", versionMessage='" + this.versionMessage + '\'' + ", versionCode=" + this.versionCode + '}';
    }
}
