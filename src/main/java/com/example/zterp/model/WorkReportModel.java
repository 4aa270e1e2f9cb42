/*
 * Groups a title with a list of FunctionModel entries, each holding a comment count, a single date
 * and a submit date as strings. Both classes only store and return values. The list is kept and
 * handed back as the same instance, and nothing orders it or parses its dates.
 */
package com.example.zterp.model;

import java.util.List;

public class WorkReportModel {
    private String title;
    private List<FunctionModel> childList;

    public List<FunctionModel> getChildList() {
        return childList;
    }

    public void setChildList(List<FunctionModel> childList) {
        this.childList = childList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class FunctionModel{

        /**
         * A string, so an unset count reads as null rather than 0, and any arithmetic on it needs
         * parsing first.
         */
        private String commentCount;
        private String singleDate;
        private String submitDate;

        public String getSingleDate() {
            return singleDate;
        }

        public void setSingleDate(String singleDate) {
            this.singleDate = singleDate;
        }

        public String getSubmitDate() {
            return submitDate;
        }

        public void setSubmitDate(String submitDate) {
            this.submitDate = submitDate;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }
    }
}
