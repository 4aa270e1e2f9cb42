/*
 * Carries one reply whose data part is a bare list of DataBean rows. Each row holds a department
 * id and department name, a name field and six count fields. Unlike the envelopes whose data is a
 * wrapper object, getData here returns the list directly, so callers iterate it without an extra
 * getList step. Every field is a plain reference with no checks, so any key the reply leaves out
 * stays null.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getPostGroup() / getPostPerson(): the whole {"code", "msg", "data"} body.
 */
public class PostGroupModel {

    private String code;
    /**
     * Stored and returned as the same list reference, not a copy. It is null when the reply has no
     * data, so callers should check it before iterating.
     */
    private List<DataBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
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
         * All six counts in this row are kept as text. A caller that sums or compares them must
         * parse each one and handle null or non-numeric values itself.
         */
        private String dairuzhiCount;
        private String department_id;
        private String department_name;
        private String lizhiCount;
        private String manyueNum;
        private String mianshiCount;
        private String name;
        private String zaizhiCount;

        public String getDairuzhiCount() {
            return dairuzhiCount;
        }

        public void setDairuzhiCount(String dairuzhiCount) {
            this.dairuzhiCount = dairuzhiCount;
        }

        public String getDepartment_id() {
            return department_id;
        }

        public void setDepartment_id(String department_id) {
            this.department_id = department_id;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public String getLizhiCount() {
            return lizhiCount;
        }

        public void setLizhiCount(String lizhiCount) {
            this.lizhiCount = lizhiCount;
        }

        public String getManyueNum() {
            return manyueNum;
        }

        public void setManyueNum(String manyueNum) {
            this.manyueNum = manyueNum;
        }

        public String getMianshiCount() {
            return mianshiCount;
        }

        public void setMianshiCount(String mianshiCount) {
            this.mianshiCount = mianshiCount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getZaizhiCount() {
            return zaizhiCount;
        }

        public void setZaizhiCount(String zaizhiCount) {
            this.zaizhiCount = zaizhiCount;
        }
    }
}
