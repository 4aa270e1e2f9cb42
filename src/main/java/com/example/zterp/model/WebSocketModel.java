/*
 * Carries one pushed message as six Strings with no nested types, read directly off the object.
 * createTime is text, so ordering messages by time needs either a parse or a text comparison, and
 * a text comparison only works if every value shares one format.
 */
package com.example.zterp.model;

/**
 * One push frame from the notification web socket: a flat JSON object, no envelope.
 */
public class WebSocketModel {

    private String createTime;
    private String departmentName;
    private String imgPath;
    private String msgContent;
    private String name;
    /**
     * userId is a String, so matching it to a stored id means equals(). A frame without it leaves
     * null here.
     */
    private String userId;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
