package com.example.zterp.versions;

/**
 * Version details shown by the update dialog, built by UpdateVersionUtil from the
 * getUpdateInfo reply (or from fixed sample values).
 */
public class VersionInfo {

    private String id;
    private String versionName;
    private int versionCode;
    private String versionDesc;
    private String versionSize;
    private String downloadUrl;
    /**
     * 1 means the update is forced: cancelling the dialog closes every activity.
     */
    private int updateType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    public String getVersionSize() {
        return versionSize;
    }

    public void setVersionSize(String versionSize) {
        this.versionSize = versionSize;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }
}
