/*
 * Carries one reply holding a two-level tree: data wraps a list of top-level entries, each with
 * its own children list. Both levels carry self_id and type_name from the reply, and each child
 * also carries parent_id and work_type. The classes also hold boolean flags: checked and select on
 * entries, and select on children. These start false and can be flipped without touching the
 * reply's values. Nothing here links a child's parent_id to an entry's self_id; the nesting comes
 * only from which children list a child sits in.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getSkillLabel(): the whole {"code", "msg", "data"} body.
 */
public class PostNewModel {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * May be null for an entry whose reply has no children key, so iterate only after a
             * null check.
             */
            private List<ChildrenBean> children;
            private String self_id;
            private String type_name;
            /**
             * checked and select are two separate flags with no code tying them together, so
             * setting one leaves the other as it was.
             */
            private boolean checked;
            private boolean select;

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            public String getSelf_id() {
                return self_id;
            }

            public void setSelf_id(String self_id) {
                this.self_id = self_id;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public static class ChildrenBean {

                private String parent_id;
                private String self_id;
                private String type_name;
                private String work_type;
                /**
                 * Per-child selection flag, independent of the parent entry's flags. Selecting
                 * every child does not set the entry's select.
                 */
                private boolean select;

                public String getParent_id() {
                    return parent_id;
                }

                public void setParent_id(String parent_id) {
                    this.parent_id = parent_id;
                }

                public String getSelf_id() {
                    return self_id;
                }

                public void setSelf_id(String self_id) {
                    this.self_id = self_id;
                }

                public String getType_name() {
                    return type_name;
                }

                public void setType_name(String type_name) {
                    this.type_name = type_name;
                }

                public String getWork_type() {
                    return work_type;
                }

                public void setWork_type(String work_type) {
                    this.work_type = work_type;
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
}
