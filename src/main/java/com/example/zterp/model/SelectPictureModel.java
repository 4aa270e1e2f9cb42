/*
 * Holds a reply whose data part carries two lists: list, of plain Strings, and list2, of List2Bean
 * items with name, path, size and type. The two lists are set and read separately. Nothing checks
 * that they match in length or order, and either one stays null until its setter runs.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply envelope {"code", "msg", "data"}.
 */
public class SelectPictureModel {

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
         * getList() and getList2() hand back the stored List itself. A caller that adds or removes
         * entries changes this model's data for every other holder of the same list.
         */
        private List<String> list;
        private List<List2Bean> list2;

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }

        public List<List2Bean> getList2() {
            return list2;
        }

        public void setList2(List<List2Bean> list2) {
            this.list2 = list2;
        }

        public static class List2Bean {

            private String fileName;
            private String filePath;
            /**
             * fileSize is text, not a number, so sorting by size or summing sizes needs a parse by
             * the caller.
             */
            private String fileSize;
            private String type;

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
