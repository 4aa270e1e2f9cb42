/*
 * Carries one reply whose data splits people into two lists, readList and unReadList, each paired
 * with a count field. The two lists use distinct nested row types, ReadListBean and
 * UnReadListBean, which hold the same four text fields: department name, duty name, an image path
 * and staff name. Counts are text stored apart from the lists, so nothing here makes them agree
 * with the list sizes.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getNoticeInfo(): the whole {"code", "msg", "data"} body.
 */
public class ReceptionListModel {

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
         * readCount and unReadCount are strings set from the reply, not computed from the lists. A
         * readCount of "5" may sit beside a readList of 3 rows, so code that needs them in step
         * must compare them itself.
         */
        private String readCount;
        /**
         * Returned as the stored reference, not a copy. It is null when the reply lacks the key,
         * so guard before calling size.
         */
        private List<ReadListBean> readList;
        private String unReadCount;
        /**
         * Its element type differs from readList's. Moving a person from unread to read means
         * building a new ReadListBean and copying all four fields.
         */
        private List<UnReadListBean> unReadList;

        public String getReadCount() {
            return readCount;
        }

        public void setReadCount(String readCount) {
            this.readCount = readCount;
        }

        public List<ReadListBean> getReadList() {
            return readList;
        }

        public void setReadList(List<ReadListBean> readList) {
            this.readList = readList;
        }

        public String getUnReadCount() {
            return unReadCount;
        }

        public void setUnReadCount(String unReadCount) {
            this.unReadCount = unReadCount;
        }

        public List<UnReadListBean> getUnReadList() {
            return unReadList;
        }

        public void setUnReadList(List<UnReadListBean> unReadList) {
            this.unReadList = unReadList;
        }

        /**
         * Holds the same four fields as the two row types below, declared in another order. As a
         * distinct class, it is not interchangeable with them.
         */
        public static class NoticeListBean {

            private String dutyName;
            private String imgPath;
            private String staffName;
            private String departmentName;

            public String getDutyName() {
                return dutyName;
            }

            public void setDutyName(String dutyName) {
                this.dutyName = dutyName;
            }

            public String getImgPath() {
                return imgPath;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }
        }

        /**
         * Row in readList. All four fields are text from the reply and stay null until set.
         */
        public static class ReadListBean {

            private String departmentName;
            private String dutyName;
            /**
             * imgPath stays exactly as sent; any joining with a base address is left to the
             * caller.
             */
            private String imgPath;
            private String staffName;

            public String getDepartmentName() {
                return departmentName;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }

            public String getDutyName() {
                return dutyName;
            }

            public void setDutyName(String dutyName) {
                this.dutyName = dutyName;
            }

            public String getImgPath() {
                return imgPath;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }
        }

        /**
         * Row in unReadList. It mirrors ReadListBean field for field but is a separate type, so a
         * method taking ReadListBean cannot accept it.
         */
        public static class UnReadListBean {

            private String departmentName;
            private String dutyName;
            private String imgPath;
            private String staffName;

            public String getDepartmentName() {
                return departmentName;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }

            public String getDutyName() {
                return dutyName;
            }

            public void setDutyName(String dutyName) {
                this.dutyName = dutyName;
            }

            public String getImgPath() {
                return imgPath;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }
        }
    }
}
