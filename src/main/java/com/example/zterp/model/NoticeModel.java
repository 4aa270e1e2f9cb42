/*
 * Carries a summary of seven message groups in one reply: data has the fields baoming, caiwu,
 * choucha, gengxin, gonggaoInfo, huifu and tongzhi, and each has its own nested class. All seven
 * classes have the same three fields: content and time as strings, and unReadCount as an int. They
 * are still distinct types with no shared parent, so one cannot be assigned to another, and code
 * that handles them must be written once per class. A group that is never set stays null, while an
 * unset unReadCount reads 0.
 */
package com.example.zterp.model;

/**
 * Reply of HttpUrl.getMessageNotice(): the whole {"code", "msg", "data"} body.
 */
public class NoticeModel {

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
         * The seven group fields are independent of each other. Any of them may be null while the
         * rest are filled, so each getter's result needs its own null check before use.
         */
        private BaomingBean baoming;
        private CaiwuBean caiwu;
        private ChouchaBean choucha;
        private GengxinBean gengxin;
        private GonggaoInfoBean gonggaoInfo;
        private HuifuBean huifu;
        private TongzhiBean tongzhi;

        public BaomingBean getBaoming() {
            return baoming;
        }

        public void setBaoming(BaomingBean baoming) {
            this.baoming = baoming;
        }

        public CaiwuBean getCaiwu() {
            return caiwu;
        }

        public void setCaiwu(CaiwuBean caiwu) {
            this.caiwu = caiwu;
        }

        public ChouchaBean getChoucha() {
            return choucha;
        }

        public void setChoucha(ChouchaBean choucha) {
            this.choucha = choucha;
        }

        public GengxinBean getGengxin() {
            return gengxin;
        }

        public void setGengxin(GengxinBean gengxin) {
            this.gengxin = gengxin;
        }

        public GonggaoInfoBean getGonggaoInfo() {
            return gonggaoInfo;
        }

        public void setGonggaoInfo(GonggaoInfoBean gonggaoInfo) {
            this.gonggaoInfo = gonggaoInfo;
        }

        public HuifuBean getHuifu() {
            return huifu;
        }

        public void setHuifu(HuifuBean huifu) {
            this.huifu = huifu;
        }

        public TongzhiBean getTongzhi() {
            return tongzhi;
        }

        public void setTongzhi(TongzhiBean tongzhi) {
            this.tongzhi = tongzhi;
        }

        /**
         * Has the same shape as the other six group classes: content, time and a count. Because
         * they share no parent type, adding a field to one group does not add it to the others;
         * each class must be edited.
         */
        public static class BaomingBean {

            private String content;
            /**
             * time is text here, as in every group class, and nothing parses or compares it.
             */
            private String time;
            /**
             * unReadCount is a primitive int, so a missing count and a count of zero look the
             * same: both read 0.
             */
            private int unReadCount;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getUnReadCount() {
                return unReadCount;
            }

            public void setUnReadCount(int unReadCount) {
                this.unReadCount = unReadCount;
            }
        }

        /**
         * A separate type with the same three fields as BaomingBean. Its values are independent of
         * every other group.
         */
        public static class CaiwuBean {

            private String content;
            private String time;
            /**
             * Reads 0 when never set, like the count in each of the other group classes.
             */
            private int unReadCount;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getUnReadCount() {
                return unReadCount;
            }

            public void setUnReadCount(int unReadCount) {
                this.unReadCount = unReadCount;
            }
        }

        /**
         * The third group type. Field for field it matches BaomingBean, but it is kept as a
         * distinct class.
         */
        public static class ChouchaBean {

            private String content;
            private String time;
            /**
             * A primitive count, so 0 stands for both "none" and "not set".
             */
            private int unReadCount;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getUnReadCount() {
                return unReadCount;
            }

            public void setUnReadCount(int unReadCount) {
                this.unReadCount = unReadCount;
            }
        }

        /**
         * Another group type with the same content, time and count. It cannot be passed where a
         * BaomingBean or CaiwuBean is expected.
         */
        public static class GengxinBean {

            private String content;
            private String time;
            private int unReadCount;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getUnReadCount() {
                return unReadCount;
            }

            public void setUnReadCount(int unReadCount) {
                this.unReadCount = unReadCount;
            }
        }

        /**
         * Its holder field is gonggaoInfo, with an Info suffix the other six holder fields lack.
         * The accessors follow that name as getGonggaoInfo and setGonggaoInfo.
         */
        public static class GonggaoInfoBean {

            private String content;
            private String time;
            private int unReadCount;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getUnReadCount() {
                return unReadCount;
            }

            public void setUnReadCount(int unReadCount) {
                this.unReadCount = unReadCount;
            }
        }

        /**
         * Another group type with the same three fields. Its count is read and written only
         * through its own accessors.
         */
        public static class HuifuBean {

            private String content;
            private String time;
            private int unReadCount;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getUnReadCount() {
                return unReadCount;
            }

            public void setUnReadCount(int unReadCount) {
                this.unReadCount = unReadCount;
            }
        }

        /**
         * The last of the seven group types. Like the others, it holds only content, time and an
         * int count.
         */
        public static class TongzhiBean {

            private String content;
            private String time;
            private int unReadCount;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getUnReadCount() {
                return unReadCount;
            }

            public void setUnReadCount(int unReadCount) {
                this.unReadCount = unReadCount;
            }
        }
    }
}
