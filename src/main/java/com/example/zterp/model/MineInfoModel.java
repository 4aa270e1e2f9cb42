/*
 * Carries a reply of code, message and a DataBean that nests one UserInfoBean with the user's
 * profile strings. Readers go through getData().getUserInfo() and then the field getters, and
 * either level may be null if never set. No conversion is done, so the date and image path stay as
 * the raw strings given.
 */
package com.example.zterp.model;

/**
 * Reply of HttpUrl.getMineUserInfo(): the whole {"code", "msg", "data"} body.
 */
public class MineInfoModel {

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

    /**
     * Holds a single userInfo object rather than a list, so one reply describes one user.
     */
    public static class DataBean {

        private UserInfoBean userInfo;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public static class UserInfoBean {

            /**
             * Separate from the outer code field of MineInfoModel; the two share a name but are
             * stored apart, so reading one never gives the other.
             */
            private String code;
            private String departmentName;
            private String email;
            private String imgPath;
            private String phone;
            private String position;
            /**
             * A date kept as plain text; parsing or formatting it is left to the reader, and null
             * comes back if unset.
             */
            private String ruzhiDate;
            private String userName;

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

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            /**
             * The image path is returned as stored, with no prefix or base added here.
             */
            public String getImgPath() {
                return imgPath;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getRuzhiDate() {
                return ruzhiDate;
            }

            public void setRuzhiDate(String ruzhiDate) {
                this.ruzhiDate = ruzhiDate;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
