/*
 * Holds one contact row for a list built on indexablerv's IndexableEntity, combining profile
 * fields with a select flag and a pinyin string. getFieldIndexBy hands name to the index library,
 * setFieldIndexBy writes back into name, and setFieldPinyinIndexBy stores the pinyin passed in.
 * Because the index field is name itself, anything passed to setFieldIndexBy replaces the name the
 * row shows.
 */
package com.example.zterp.model;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * Contact row of the indexed address list, grouped by the first letter of name.
 */
public class PeopleListModel implements IndexableEntity {

    private String appKey;
    private String departmentName;
    private String imgPath;
    private String JMessageId;
    private String name;
    private String phone;
    private String userId;
    /**
     * select is a plain boolean and is false until set, so every new row starts unselected.
     */
    private boolean select;
    /**
     * The remaining profile fields are plain strings that are stored and returned as is.
     */
    private String code;
    private String qq;
    private String sex;
    private String wechat;
    private String pinyin;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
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

    public String getJMessageId() {
        return JMessageId;
    }

    public void setJMessageId(String JMessageId) {
        this.JMessageId = JMessageId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    @Override
    public String getFieldIndexBy() {
        // Returns name itself; a null name is handed on as null.
        return name;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        // Overwrites name, so getName() afterwards returns indexField. There is no separate index
        // copy to keep in step.
        this.name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        // Stored in the private pinyin field, apart from name.
        this.pinyin = pinyin;
    }
}
