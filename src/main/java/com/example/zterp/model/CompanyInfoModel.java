/*
 * Envelope whose DataBean wraps a list of FolderListBean rows, each carrying folder fields (id,
 * name) next to customer-file fields (name, path, size), a creation time and two separate type
 * fields. There is no count field, so the list length is the only size. Getters return the stored
 * references, and no value is parsed or checked.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getCompanyInfo(): the whole {"code", "msg", "data"} body.
 */
public class CompanyInfoModel {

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
         * folderList stays null until set; callers should check for both null and empty.
         */
        private List<FolderListBean> folderList;

        public List<FolderListBean> getFolderList() {
            return folderList;
        }

        public void setFolderList(List<FolderListBean> folderList) {
            this.folderList = folderList;
        }

        public static class FolderListBean {

            /**
             * createTime is raw text with no date parsing.
             */
            private String createTime;
            private String customerFileName;
            private String customerFilePath;
            /**
             * customerFileSize is a string, so sizes must be parsed before comparing or summing;
             * comparing the raw text puts "9" after "10".
             */
            private String customerFileSize;
            /**
             * fileType is an int and defaults to 0 when never set, while type beside it is a
             * separate String; nothing ties the two together.
             */
            private int fileType;
            private String folderId;
            private String folderName;
            private String type;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCustomerFileName() {
                return customerFileName;
            }

            public void setCustomerFileName(String customerFileName) {
                this.customerFileName = customerFileName;
            }

            public String getCustomerFilePath() {
                return customerFilePath;
            }

            public void setCustomerFilePath(String customerFilePath) {
                this.customerFilePath = customerFilePath;
            }

            public String getCustomerFileSize() {
                return customerFileSize;
            }

            public void setCustomerFileSize(String customerFileSize) {
                this.customerFileSize = customerFileSize;
            }

            public int getFileType() {
                return fileType;
            }

            public void setFileType(int fileType) {
                this.fileType = fileType;
            }

            public String getFolderId() {
                return folderId;
            }

            public void setFolderId(String folderId) {
                this.folderId = folderId;
            }

            public String getFolderName() {
                return folderName;
            }

            public void setFolderName(String folderName) {
                this.folderName = folderName;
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
