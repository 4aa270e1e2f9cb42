/*
 * Models a per-file listing reply whose rows can also be marked selected. The envelope's DataBean
 * holds the row list and an int total, and each row carries an id, a folder and file details.
 * Values go in through the setters and come out through getData().getFiles() and the row getters,
 * with select as a row flag that starts false.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getPersonFileInfo(): the whole {"code", "msg", "data"} body.
 */
public class FileListModel {

    private String code;
    /**
     * Null until set, so it must be checked before getFiles() is reached through it.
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

        /**
         * Returned by reference, so toggling select on a row taken from getFiles() changes the
         * same row object held here.
         */
        private List<FilesBean> files;
        /**
         * Independent of files.size() and 0 by default.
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
         * Unlike the FilesBean of FileCompanyModel and FileInfoModel, it has fileId, folder and
         * select and lacks departmentId.
         */
        public static class FilesBean {

            private String createTime;
            /**
             * An int defaulting to 0, so an unset flag reads the same as a flag of 0.
             */
            private int fileFlag;
            /**
             * A String that is null when never set.
             */
            private String fileId;
            private String fileName;
            private String filePath;
            private String fileSize;
            private String folder;
            private String type;
            /**
             * Starts false for every new row and changes only through setSelect; isSelect reads it
             * back, which gives a bean property named select.
             */
            private boolean select;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getFileFlag() {
                return fileFlag;
            }

            public void setFileFlag(int fileFlag) {
                this.fileFlag = fileFlag;
            }

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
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

            public String getFolder() {
                return folder;
            }

            public void setFolder(String folder) {
                this.folder = folder;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
