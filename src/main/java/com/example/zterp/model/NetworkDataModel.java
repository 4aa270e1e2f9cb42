/*
 * Carries a code string, a message and a DataBean payload of summary values plus a list of
 * ListBean records. DataBean keeps addOkNum, settingNum, surplusNum and totalResult as Strings
 * next to an int total, and none of them is computed from the list or from each other. Each
 * ListBean is a wide record of strings, ints and booleans passed through plain accessors with no
 * conversion; its field declarations are spread between the methods, which Java allows anywhere in
 * the class body. ListBean is Serializable, and its isShow field is public, so it can be changed
 * without setShow.
 */
package com.example.zterp.model;

import java.io.Serializable;
import java.util.List;

/**
 * getData returns null until setData runs, so readers must check it before reaching the counts or
 * the list.
 */
public class NetworkDataModel {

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
         * These three counts are Strings, so comparing or adding them needs parsing first; as
         * text, "12".compareTo("9") is negative, so "12" would sort before "9".
         */
        private String addOkNum;
        private String settingNum;
        private String surplusNum;
        /**
         * The only int in DataBean, starting at 0; it is not tied to list.size() or to
         * totalResult, so these can disagree.
         */
        private int total;
        private String totalResult;
        /**
         * Stored and returned as the same reference, not a copy; null until setList is called.
         */
        private List<ListBean> list;

        public String getTotalResult() {
            return totalResult;
        }

        public void setTotalResult(String totalResult) {
            this.totalResult = totalResult;
        }

        public String getSettingNum() {
            return settingNum;
        }

        public void setSettingNum(String settingNum) {
            this.settingNum = settingNum;
        }

        public String getAddOkNum() {
            return addOkNum;
        }

        public void setAddOkNum(String addOkNum) {
            this.addOkNum = addOkNum;
        }

        public String getSurplusNum() {
            return surplusNum;
        }

        public void setSurplusNum(String surplusNum) {
            this.surplusNum = surplusNum;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Implements Serializable without a serialVersionUID, so the JVM computes one from the
         * class shape; any added, removed or retyped field changes it and breaks reading of
         * instances serialized before the change.
         */
        public static class ListBean implements Serializable {
            /**
             * tabType and networkTalentId are declared ahead of the main field block; where a
             * field sits in the class body has no effect on behaviour.
             */
            private String tabType;

            public String getTabType() {
                return tabType;
            }

            public void setTabType(String tabType) {
                this.tabType = tabType;
            }

            private String networkTalentId;

            public String getNetworkTalentId() {
                return networkTalentId;
            }

            public void setNetworkTalentId(String networkTalentId) {
                this.networkTalentId = networkTalentId;
            }

            /**
             * Public, unlike every other field in ListBean, so code can read or write isShow
             * directly and bypass isShow() and setShow(); both paths touch the same field, which
             * starts false.
             */
            public boolean isShow;
            /**
             * Starts false; like isShow, its accessors drop the "is", so the JavaBeans property
             * name is select.
             */
            private boolean isSelect;

            public boolean isShow() {
                return isShow;
            }

            public void setShow(boolean show) {
                isShow = show;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            /**
             * userId is declared further down; Java lets a method use a field declared later in
             * the class body, so the order has no effect.
             */
            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            private String addPersonDate;
            private String addPersonTime;
            /**
             * age is a String here, unlike the int age in MyPersonModel's ListBean, so copying
             * between the two needs a conversion, and an unset value is null, not 0.
             */
            private String age;
            /**
             * belongsTag and deleteTag are ints defaulting to 0, and nothing here limits their
             * range.
             */
            private int belongsTag;
            /**
             * del, delete, deleteTag and delflag are four separate fields of three types; setting
             * one never changes another, so each must be written through its own setter.
             */
            private boolean del;
            /**
             * delTimeString, longTimeString and shortTimeString hold time text exactly as given;
             * no formatting or parsing happens in this class.
             */
            private String delTimeString;
            private boolean delete;
            private int deleteTag;
            private String delflag;
            private String deliverTime;
            private String delsortid;
            private String education;
            private String euserId;
            private String expectJob;
            private String expectLocation;
            private String familyName;
            private String groupid;
            private String hadSecretNum;
            /**
             * Starts false; its getter is isHasInterview, so the JavaBeans property name stays
             * hasInterview.
             */
            private boolean hasInterview;
            /**
             * id, idStr and infoId are independent Strings; setting id does not fill idStr or
             * infoId.
             */
            private String id;
            private String idStr;
            private String infoId;
            /**
             * A String, not a boolean, so it is read with getIsInvited rather than an is-prefixed
             * getter and defaults to null instead of false.
             */
            private String isInvited;
            private String jobStatus;
            private String joinJlProject;
            private String lastInterviewContent;
            private String lastInterviewPerName;
            private String lastInterviewTime;
            private String letter;
            private String loginAccount;
            private String loginPwd;
            private String longTimeString;
            /**
             * mobile and validaMobile are set separately; changing mobile leaves validaMobile at
             * its prior value, false by default.
             */
            private String mobile;
            private String name;
            private String nowPosition;
            private String readflag;
            private String recycleSeaTime;
            private String remark;
            private String resumeSource;
            private String resumeType;
            private String resumeid;
            private String ruserid;
            private String sex;
            private String shortTimeString;
            private String sign;
            private String sortid;
            private String targetPosition;
            private String targetPositionForBangbang;
            private String targetSalary;
            private String tongjisource;
            private String tongjitype;
            private String type;
            /**
             * updateDate and updateTime, like addPersonDate and addPersonTime, are separate
             * Strings, and nothing derives one from the other.
             */
            private String updateDate;
            private String updateTime;
            private String url;
            private String userId;
            private boolean validaMobile;
            private String workYearsStr;
            private String idCard;
            /**
             * belongUserId and belongUserName are written independently, so nothing here ensures
             * the name matches the id.
             */
            private String belongUserId;// 所属员工id
            private String belongUserName;

            public String getBelongUserId() {
                return belongUserId;
            }

            public void setBelongUserId(String belongUserId) {
                this.belongUserId = belongUserId;
            }

            public String getBelongUserName() {
                return belongUserName;
            }

            public void setBelongUserName(String belongUserName) {
                this.belongUserName = belongUserName;
            }

            public String getIdCard() {
                return idCard;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            /**
             * Declared between methods like the other late fields; it is null until
             * setFromActivity is called.
             */
            private String fromActivity;

            public String getFromActivity() {
                return fromActivity;
            }

            public void setFromActivity(String fromActivity) {
                this.fromActivity = fromActivity;
            }

            public String getAddPersonDate() {
                return addPersonDate;
            }

            public void setAddPersonDate(String addPersonDate) {
                this.addPersonDate = addPersonDate;
            }

            public String getAddPersonTime() {
                return addPersonTime;
            }

            public void setAddPersonTime(String addPersonTime) {
                this.addPersonTime = addPersonTime;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public int getBelongsTag() {
                return belongsTag;
            }

            public void setBelongsTag(int belongsTag) {
                this.belongsTag = belongsTag;
            }

            /**
             * Boolean getters use the is prefix, so isDel and isDelete read del and delete, and
             * both return false until set.
             */
            public boolean isDel() {
                return del;
            }

            public void setDel(boolean del) {
                this.del = del;
            }

            public String getDelTimeString() {
                return delTimeString;
            }

            public void setDelTimeString(String delTimeString) {
                this.delTimeString = delTimeString;
            }

            public boolean isDelete() {
                return delete;
            }

            public void setDelete(boolean delete) {
                this.delete = delete;
            }

            public int getDeleteTag() {
                return deleteTag;
            }

            public void setDeleteTag(int deleteTag) {
                this.deleteTag = deleteTag;
            }

            public String getDelflag() {
                return delflag;
            }

            public void setDelflag(String delflag) {
                this.delflag = delflag;
            }

            public String getDeliverTime() {
                return deliverTime;
            }

            public void setDeliverTime(String deliverTime) {
                this.deliverTime = deliverTime;
            }

            public String getDelsortid() {
                return delsortid;
            }

            public void setDelsortid(String delsortid) {
                this.delsortid = delsortid;
            }

            public String getEducation() {
                return education;
            }

            public void setEducation(String education) {
                this.education = education;
            }

            public String getEuserId() {
                return euserId;
            }

            public void setEuserId(String euserId) {
                this.euserId = euserId;
            }

            public String getExpectJob() {
                return expectJob;
            }

            public void setExpectJob(String expectJob) {
                this.expectJob = expectJob;
            }

            public String getExpectLocation() {
                return expectLocation;
            }

            public void setExpectLocation(String expectLocation) {
                this.expectLocation = expectLocation;
            }

            public String getFamilyName() {
                return familyName;
            }

            public void setFamilyName(String familyName) {
                this.familyName = familyName;
            }

            public String getGroupid() {
                return groupid;
            }

            public void setGroupid(String groupid) {
                this.groupid = groupid;
            }

            public String getHadSecretNum() {
                return hadSecretNum;
            }

            public void setHadSecretNum(String hadSecretNum) {
                this.hadSecretNum = hadSecretNum;
            }

            public boolean isHasInterview() {
                return hasInterview;
            }

            public void setHasInterview(boolean hasInterview) {
                this.hasInterview = hasInterview;
            }

            /**
             * The id is a String here, while MyPersonModel's ListBean keeps an int id, so ids from
             * the two models cannot be compared without conversion.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIdStr() {
                return idStr;
            }

            public void setIdStr(String idStr) {
                this.idStr = idStr;
            }

            public String getInfoId() {
                return infoId;
            }

            public void setInfoId(String infoId) {
                this.infoId = infoId;
            }

            /**
             * Returns the String as stored, which may be null; callers testing it must compare
             * text, not treat it as a boolean.
             */
            public String getIsInvited() {
                return isInvited;
            }

            public void setIsInvited(String isInvited) {
                this.isInvited = isInvited;
            }

            public String getJobStatus() {
                return jobStatus;
            }

            public void setJobStatus(String jobStatus) {
                this.jobStatus = jobStatus;
            }

            public String getJoinJlProject() {
                return joinJlProject;
            }

            public void setJoinJlProject(String joinJlProject) {
                this.joinJlProject = joinJlProject;
            }

            public String getLastInterviewContent() {
                return lastInterviewContent;
            }

            public void setLastInterviewContent(String lastInterviewContent) {
                this.lastInterviewContent = lastInterviewContent;
            }

            public String getLastInterviewPerName() {
                return lastInterviewPerName;
            }

            public void setLastInterviewPerName(String lastInterviewPerName) {
                this.lastInterviewPerName = lastInterviewPerName;
            }

            public String getLastInterviewTime() {
                return lastInterviewTime;
            }

            public void setLastInterviewTime(String lastInterviewTime) {
                this.lastInterviewTime = lastInterviewTime;
            }

            public String getLetter() {
                return letter;
            }

            public void setLetter(String letter) {
                this.letter = letter;
            }

            public String getLoginAccount() {
                return loginAccount;
            }

            public void setLoginAccount(String loginAccount) {
                this.loginAccount = loginAccount;
            }

            public String getLoginPwd() {
                return loginPwd;
            }

            public void setLoginPwd(String loginPwd) {
                this.loginPwd = loginPwd;
            }

            /**
             * Returned as stored; nothing keeps longTimeString consistent with shortTimeString or
             * delTimeString.
             */
            public String getLongTimeString() {
                return longTimeString;
            }

            public void setLongTimeString(String longTimeString) {
                this.longTimeString = longTimeString;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNowPosition() {
                return nowPosition;
            }

            public void setNowPosition(String nowPosition) {
                this.nowPosition = nowPosition;
            }

            public String getReadflag() {
                return readflag;
            }

            public void setReadflag(String readflag) {
                this.readflag = readflag;
            }

            public String getRecycleSeaTime() {
                return recycleSeaTime;
            }

            public void setRecycleSeaTime(String recycleSeaTime) {
                this.recycleSeaTime = recycleSeaTime;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getResumeSource() {
                return resumeSource;
            }

            public void setResumeSource(String resumeSource) {
                this.resumeSource = resumeSource;
            }

            public String getResumeType() {
                return resumeType;
            }

            public void setResumeType(String resumeType) {
                this.resumeType = resumeType;
            }

            public String getResumeid() {
                return resumeid;
            }

            public void setResumeid(String resumeid) {
                this.resumeid = resumeid;
            }

            public String getRuserid() {
                return ruserid;
            }

            public void setRuserid(String ruserid) {
                this.ruserid = ruserid;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getShortTimeString() {
                return shortTimeString;
            }

            public void setShortTimeString(String shortTimeString) {
                this.shortTimeString = shortTimeString;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getSortid() {
                return sortid;
            }

            public void setSortid(String sortid) {
                this.sortid = sortid;
            }

            public String getTargetPosition() {
                return targetPosition;
            }

            public void setTargetPosition(String targetPosition) {
                this.targetPosition = targetPosition;
            }

            /**
             * Stored separately from targetPosition; setting one leaves the other unchanged.
             */
            public String getTargetPositionForBangbang() {
                return targetPositionForBangbang;
            }

            public void setTargetPositionForBangbang(String targetPositionForBangbang) {
                this.targetPositionForBangbang = targetPositionForBangbang;
            }

            /**
             * targetSalary is text, so any numeric use needs parsing by the caller, and it is null
             * until set.
             */
            public String getTargetSalary() {
                return targetSalary;
            }

            public void setTargetSalary(String targetSalary) {
                this.targetSalary = targetSalary;
            }

            public String getTongjisource() {
                return tongjisource;
            }

            public void setTongjisource(String tongjisource) {
                this.tongjisource = tongjisource;
            }

            public String getTongjitype() {
                return tongjitype;
            }

            public void setTongjitype(String tongjitype) {
                this.tongjitype = tongjitype;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * The url is returned exactly as set; no format check or encoding is applied.
             */
            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Returns false until setValidaMobile(true) has been called, whatever mobile holds.
             */
            public boolean isValidaMobile() {
                return validaMobile;
            }

            public void setValidaMobile(boolean validaMobile) {
                this.validaMobile = validaMobile;
            }

            /**
             * workYearsStr is text only; nothing converts it to a number or relates it to age.
             */
            public String getWorkYearsStr() {
                return workYearsStr;
            }

            public void setWorkYearsStr(String workYearsStr) {
                this.workYearsStr = workYearsStr;
            }
        }
    }
}
