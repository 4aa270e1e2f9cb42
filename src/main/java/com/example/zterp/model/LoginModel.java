/*
 * Holds a login reply as three top-level values (a message, a code and a nested DataBean) plus the
 * session fields inside that bean. Every value is a String reached through a plain getter and
 * setter pair with no checks, so each field stays null until something sets it. Nothing here reads
 * or writes storage. The object only carries values from whatever fills it to whatever reads it.
 */
package com.example.zterp.model;

/**
 * The getLogin reply: the session that the other screens read from SPUtils and MyApplication.
 */
public class LoginModel {

    private String msg;
    /**
     * The code is kept as a String, so callers compare text rather than numbers, and a missing
     * code reads as null, not 0.
     */
    private String code;
    /**
     * Null until set, so readers of getData() must check it before reaching any session field.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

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

    /**
     * Static, so it can be built without a LoginModel instance; its fields carry identity,
     * department, contact and permission values as raw strings.
     */
    public static class DataBean {
        /**
         * Handed back unchanged by getToken(); nothing here checks that it is present or well
         * formed.
         */
        private String token;
        private String userId;
        private String userName;
        private String departmentId;
        private String departmentName;
        private String city;
        private String isZhaoPin;
        private String imagePath;
        private String phone;
        private String email;
        /**
         * Kept as one String; this class does no splitting into separate permissions.
         */
        private String permString;
        /**
         * A count stored as text, so a reader has to parse it, e.g. "3" to 3, and handle null or
         * non-numeric text itself.
         */
        private String teamManagerNum;
        /**
         * The capital J carries into the accessors getJMessageId and setJMessageId; keep the
         * spelling if fields are matched by name.
         */
        private String JMessageId;
        private String JMessagePassword;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getIsZhaoPin() {
            return isZhaoPin;
        }

        public void setIsZhaoPin(String isZhaoPin) {
            this.isZhaoPin = isZhaoPin;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPermString() {
            return permString;
        }

        public void setPermString(String permString) {
            this.permString = permString;
        }

        public String getTeamManagerNum() {
            return teamManagerNum;
        }

        public void setTeamManagerNum(String teamManagerNum) {
            this.teamManagerNum = teamManagerNum;
        }

        public String getJMessageId() {
            return JMessageId;
        }

        public void setJMessageId(String JMessageId) {
            this.JMessageId = JMessageId;
        }

        public String getJMessagePassword() {
            return JMessagePassword;
        }

        public void setJMessagePassword(String JMessagePassword) {
            this.JMessagePassword = JMessagePassword;
        }
    }
}
