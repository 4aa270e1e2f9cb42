/*
 * Carries an organisation listing reply: a code and message around one DataBean holding a
 * department list and a user list. Each node carries its own selfId, a parentId, a selfLvl and a
 * dataType string. Because the ids are plain strings, building a tree means matching a node's
 * parentId against another node's selfId; nothing here does that matching or checks for missing
 * parents or cycles. CommonListBean repeats the department fields and adds a select flag and
 * Serializable.
 */
package com.example.zterp.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of HttpUrl.getSelectGroup(): the whole {"code", "msg", "data"} body.
 */
public class GroupPersonModel {

    /**
     * The status code is a String, so compare it with equals rather than ==.
     */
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
         * Departments and users arrive as two separate lists. Finding a node's parent means
         * searching for a node whose selfId equals its parentId, which may sit in either list.
         */
        private List<DepartmentListBean> departmentList;
        private List<UserListBean> userList;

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
         * Implements Serializable, unlike the other two node classes. All of its fields are
         * Strings or a boolean, so default serialization covers the whole instance.
         */
        public static class CommonListBean implements Serializable {

            private String dataType;
            private String name;
            private String parentId;
            private String selfId;
            /**
             * selfLvl and userNum are Strings, not ints, so comparing them as text puts "10"
             * before "9". Parse them first for numeric order.
             */
            private String selfLvl;
            private String userNum;
            /**
             * A primitive false by default. It is mutable per instance and is independent of any
             * other instance with the same selfId.
             */
            private boolean select;

            public String getDataType() {
                return dataType;
            }

            public void setDataType(String dataType) {
                this.dataType = dataType;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public String getSelfId() {
                return selfId;
            }

            public void setSelfId(String selfId) {
                this.selfId = selfId;
            }

            public String getSelfLvl() {
                return selfLvl;
            }

            public void setSelfLvl(String selfLvl) {
                this.selfLvl = selfLvl;
            }

            public String getUserNum() {
                return userNum;
            }

            public void setUserNum(String userNum) {
                this.userNum = userNum;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        /**
         * Department node: CommonListBean's fields without select, and not Serializable, so
         * turning one into a CommonListBean means copying each field.
         */
        public static class DepartmentListBean {

            private String dataType;
            private String name;
            private String parentId;
            private String selfId;
            private String selfLvl;
            /**
             * The member count is held as text such as "12". Integer.parseInt throws on a null,
             * empty or non-numeric value.
             */
            private String userNum;

            public String getDataType() {
                return dataType;
            }

            public void setDataType(String dataType) {
                this.dataType = dataType;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public String getSelfId() {
                return selfId;
            }

            public void setSelfId(String selfId) {
                this.selfId = selfId;
            }

            public String getSelfLvl() {
                return selfLvl;
            }

            public void setSelfLvl(String selfLvl) {
                this.selfLvl = selfLvl;
            }

            public String getUserNum() {
                return userNum;
            }

            public void setUserNum(String userNum) {
                this.userNum = userNum;
            }
        }

        /**
         * User node. It lacks the userNum field that department nodes have, and defines no equals
         * or hashCode, so lookups by selfId must compare the strings directly.
         */
        public static class UserListBean {

            private String dataType;
            private String name;
            private String parentId;
            private String selfId;
            private String selfLvl;

            public String getDataType() {
                return dataType;
            }

            public void setDataType(String dataType) {
                this.dataType = dataType;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public String getSelfId() {
                return selfId;
            }

            public void setSelfId(String selfId) {
                this.selfId = selfId;
            }

            public String getSelfLvl() {
                return selfLvl;
            }

            public void setSelfLvl(String selfLvl) {
                this.selfLvl = selfLvl;
            }
        }
    }
}
