/*
 * Carries the full staff list: data holds appKey beside userInfoList, a list of UserInfoListBean
 * rows. Each row has ten text fields (code, departmentName, imgPath, JMessageId, name, phone, qq,
 * sex, staffId and wechat), all stored and returned as is. The row fields match PeopleListModel's
 * by name except staffId, which has no field of that name there. appKey sits once on data rather
 * than on each row.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getPeopleList(): the whole {"code", "msg", "data"} body.
 */
public class PeopleListUrlModel {

    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String appKey;
        /**
         * The list is kept by reference. A null list and an empty list are distinct states here,
         * and nothing converts one into the other.
         */
        private List<UserInfoListBean> userInfoList;

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public List<UserInfoListBean> getUserInfoList() {
            return userInfoList;
        }

        public void setUserInfoList(List<UserInfoListBean> userInfoList) {
            this.userInfoList = userInfoList;
        }

        public static class UserInfoListBean {

            /**
             * This is the row's own code, separate from the reply's top-level code.
             */
            private String code;
            private String departmentName;
            private String imgPath;
            /**
             * JMessageId starts with a capital J, and its accessors are getJMessageId and
             * setJMessageId.
             */
            private String JMessageId;
            private String name;
            private String phone;
            private String qq;
            private String sex;
            /**
             * staffId is this row's id. It is a String, and no format is checked.
             */
            private String staffId;
            /**
             * qq and wechat are plain text, and either may be null when not set.
             */
            private String wechat;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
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

            public String getStaffId() {
                return staffId;
            }

            public void setStaffId(String staffId) {
                this.staffId = staffId;
            }

            public String getWechat() {
                return wechat;
            }

            public void setWechat(String wechat) {
                this.wechat = wechat;
            }
        }
    }
}
