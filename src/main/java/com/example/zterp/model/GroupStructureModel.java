/*
 * Holds an organisation-structure reply: the top object carries code and msg beside a DataBean,
 * which groups an appKey string with two lists, one of DepartmentListBean entries and one of
 * UserListBean entries. The two entry types share the imgPath, JMessageId, name, phone, position
 * and staffId fields, while DepartmentListBean adds departmentId, number, subordinateFlag and the
 * person and type flags. Both entry types also carry select and show flags with setters, so a
 * caller can change them on an entry that already exists. Nothing here validates the lists or
 * links one to the other; any relation between them is left to the caller.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getGroupStructure(): the whole {"code", "msg", "data"} body.
 */
public class GroupStructureModel {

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

        /**
         * appKey is a plain String kept beside the lists and, like them, stays null until
         * setAppKey() runs.
         */
        private String appKey;
        /**
         * Both list getters return the stored List instances themselves, so a caller that adds,
         * removes or edits entries changes the data held by this DataBean.
         */
        private List<DepartmentListBean> departmentList;
        private List<UserListBean> userList;

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public List<DepartmentListBean> getDepartmentList() {
            return departmentList;
        }

        public void setDepartmentList(List<DepartmentListBean> departmentList) {
            this.departmentList = departmentList;
        }

        public List<UserListBean> getUserList() {
            return userList;
        }

        public void setUserList(List<UserListBean> userList) {
            this.userList = userList;
        }

        /**
         * One DepartmentListBean entry; its nine String fields start null and its four boolean
         * flags start false until their setters run.
         */
        public static class DepartmentListBean {

            /**
             * departmentId is a String, so matching it against another id is an equals() text
             * comparison, not a numeric one.
             */
            private String departmentId;
            private String imgPath;
            private String JMessageId;
            private String name;
            private String number;
            private String phone;
            private String position;
            private String staffId;
            /**
             * subordinateFlag is kept as a String rather than a boolean, so checks on it compare
             * text and must handle null.
             */
            private String subordinateFlag;
            /**
             * The four booleans use is-prefixed getters (isPerson, isSelect, isShow, isType) with
             * set-prefixed setters, following the JavaBeans naming for boolean properties.
             */
            private boolean person;
            private boolean select;
            private boolean show;
            private boolean type;

            public String getDepartmentId() {
                return departmentId;
            }

            public void setDepartmentId(String departmentId) {
                this.departmentId = departmentId;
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

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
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

            public String getStaffId() {
                return staffId;
            }

            public void setStaffId(String staffId) {
                this.staffId = staffId;
            }

            public String getSubordinateFlag() {
                return subordinateFlag;
            }

            public void setSubordinateFlag(String subordinateFlag) {
                this.subordinateFlag = subordinateFlag;
            }

            public boolean isPerson() {
                return person;
            }

            public void setPerson(boolean person) {
                this.person = person;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public boolean isType() {
                return type;
            }

            public void setType(boolean type) {
                this.type = type;
            }
        }

        /**
         * One UserListBean entry; it has the same six String fields and the select and show flags
         * of DepartmentListBean but lacks departmentId, number, subordinateFlag, person and type,
         * and the two classes share no common type, so code handling both must treat them
         * separately.
         */
        public static class UserListBean {

            private String imgPath;
            private String JMessageId;
            private String name;
            private String phone;
            private String position;
            private String staffId;
            /**
             * select and show start false on a new object and change only through their setters.
             */
            private boolean select;
            private boolean show;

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

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getStaffId() {
                return staffId;
            }

            public void setStaffId(String staffId) {
                this.staffId = staffId;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }
        }
    }
}
