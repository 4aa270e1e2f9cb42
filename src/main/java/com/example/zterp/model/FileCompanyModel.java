/*
 * Models a file list reply in which the envelope's DataBean pairs a list of FilesBean records with
 * an int total. Each FilesBean describes one file by creation time, department id, flag, name,
 * path, size and type. Values flow in through the setters and out through getData().getFiles() and
 * the per-file getters, with no validation or conversion.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getBelongCompanyFileInfo(): the whole {"code", "msg", "data"} body.
 */
public class FileCompanyModel {

    private String code;
    /**
     * Null until set, so getData().getFiles() needs a null check at each step.
     */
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

        private List<FilesBean> files;
        /**
         * Stored apart from files, so it need not match files.size(); it defaults to 0.
         */
        private int total;

        public List<FilesBean> getFiles() {
            return files;
        }

        public void setFiles(List<FilesBean> files) {
            this.files = files;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Has the same fields as FileInfoModel.DataBean.FilesBean but is a separate type, so a
         * list of one cannot be assigned where a list of the other is expected.
         */
        public static class FilesBean {

            private String createTime;
            private String departmentId;
            /**
             * An int that reads 0 when never set, while the other file fields are strings that
             * read null.
             */
            private int fileFlag;
            private String fileName;
            private String filePath;
            /**
             * Size is text, so sorting or summing sizes needs parsing first.
             */
            private String fileSize;
            private String type;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDepartmentId() {
                return departmentId;
            }

            public void setDepartmentId(String departmentId) {
                this.departmentId = departmentId;
            }

            public int getFileFlag() {
                return fileFlag;
            }

            public void setFileFlag(int fileFlag) {
                this.fileFlag = fileFlag;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            public String getFileSize() {
                return fileSize;
            }

            public void setFileSize(String fileSize) {
                this.fileSize = fileSize;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
