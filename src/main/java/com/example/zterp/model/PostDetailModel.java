/*
 * Holds one reply describing a single record in detail. DataBean wraps one PostInfoBean, which
 * carries a large flat set of String values plus four lists: two of nested types (AddressListBean
 * address entries with lat and lng, and PostTypeListBean type entries) and two of plain Strings.
 * Accessors only store and return fields with no checks, so every value reads null until set. The
 * three type lists sit side by side, and nothing here keeps them the same length or order, so a
 * caller pairing them by index must check that itself.
 */
package com.example.zterp.model;

import java.util.List;

/**
 * Reply of HttpUrl.getPostDetail(): the whole {"code", "msg", "data"} body.
 */
public class PostDetailModel {

    private String code;
    /**
     * data is null until set, so reading getData().getPostInfo() needs a null check at each step.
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
         * postInfo is a single object, not a list, so this reply carries one record or none.
         */
        private PostInfoBean postInfo;

        public PostInfoBean getPostInfo() {
            return postInfo;
        }

        public void setPostInfo(PostInfoBean postInfo) {
            this.postInfo = postInfo;
        }

        public static class PostInfoBean {

            /**
             * addressList may hold several address entries, be empty or be null. Code that reads
             * only get(0) throws IndexOutOfBoundsException on an empty list and
             * NullPointerException when the list is unset.
             */
            private List<AddressListBean> addressList;
            /**
             * advanceFlag, autoSwitchFlag and postTimeFlag are Strings, not booleans. No value is
             * checked here, so callers compare text and must handle null.
             */
            private String advanceFlag;
            private String advanceRequire;
            /**
             * all_money and the other money-like values, such as day_work_money and
             * healthExamineMoney, are text. Any sum needs parsing by the caller, and
             * Double.parseDouble throws NullPointerException on null and NumberFormatException on
             * non-numeric text.
             */
            private String all_money;
            private String autoSwitchFlag;
            private String beOffMode;
            private String city;
            /**
             * commentCount is a String, so showing it needs no conversion, but comparing or
             * incrementing it does.
             */
            private String commentCount;
            private String commission_days;
            /**
             * Two contact sets sit side by side: contacts, contacts_id and contacts_phone, and
             * contactsSec, contactsSec_id and contactsSec_phone. Each value is independent, so one
             * set can be filled while the other is null.
             */
            private String contacts;
            private String contactsSec;
            private String contactsSec_id;
            private String contactsSec_phone;
            private String contacts_id;
            private String contacts_phone;
            /**
             * commission_days, continue_days and ensure_days are Strings. Date arithmetic with
             * them needs parsing first, for example "30" becomes 30 via Integer.parseInt.
             */
            private String continue_days;
            private String customerId;
            /**
             * customerLevel and level are two separate Strings, and nothing here derives one from
             * the other or keeps them equal.
             */
            private String customerLevel;
            private String customerPost;
            /**
             * day_work_money, day_work_money_time and day_work_money_unit are three separate
             * Strings, and nothing here combines them into one value.
             */
            private String day_work_money;
            private String day_work_money_time;
            private String day_work_money_unit;
            private String eatAndLive;
            private String education;
            private String ensure_days;
            /**
             * The four healthExamine fields are separate Strings with no link enforced between
             * them, so healthExamineMoney may be set while healthExamine is null.
             */
            private String healthExamine;
            private String healthExamineClaim;
            private String healthExamineClaimCondition;
            private String healthExamineMoney;
            private String image_path;
            private String job_category;
            private String level;
            /**
             * The age bounds are text pairs, one for man_age and one for woman_age. Nothing here
             * parses them or checks that begin is not above end, so "45" and "18" are held as
             * given.
             */
            private String man_age_begin;
            private String man_age_end;
            private String manager_names;
            private String name;
            /**
             * need_number and staff_number are Strings, and nothing here compares them, so a
             * staff_number larger than need_number is held as is.
             */
            private String need_number;
            private String otherWelfare;
            private String other_requirement;
            private String payDay;
            private String pose;
            private String postTimeEnd;
            private String postTimeFlag;
            private String postTimeStart;
            /**
             * postTypeIdList and postTypeNameList are plain String lists with no link to each
             * other. Pairing postTypeIdList.get(i) with postTypeNameList.get(i) needs a bounds
             * check on both lists.
             */
            private List<String> postTypeIdList;
            /**
             * postTypeList holds PostTypeListBean objects that each carry workTypeId,
             * workTypeParentId and work_Type together, so it can be read without the two String
             * lists.
             */
            private List<PostTypeListBean> postTypeList;
            private List<String> postTypeNameList;
            private String post_classes;
            /**
             * post_name and name are separate fields, and this class neither relates them nor
             * falls back from one to the other.
             */
            private String post_name;
            private String post_type;
            private String salaryMode;
            /**
             * score is text, so ranking records by it as Strings puts "9" after "10"; compare
             * parsed numbers instead.
             */
            private String score;
            private String sex;
            private String staff_number;
            private String takePhone;
            private String type;
            /**
             * update_date, postTimeStart and postTimeEnd are raw text with no format check, and
             * nothing ensures the start is before the end.
             */
            private String update_date;
            /**
             * welfare and welfare_label are separate Strings, and nothing here splits either one
             * into parts.
             */
            private String welfare;
            private String welfare_label;
            private String woman_age_begin;
            private String woman_age_end;
            private String work_content;
            private String work_time;

            /**
             * getAddressList returns the stored list itself rather than a copy, so edits made
             * through it change this bean.
             */
            public List<AddressListBean> getAddressList() {
                return addressList;
            }

            /**
             * setAddressList keeps the passed list without copying, so afterwards the caller and
             * this bean share it.
             */
            public void setAddressList(List<AddressListBean> addressList) {
                this.addressList = addressList;
            }

            public String getAdvanceFlag() {
                return advanceFlag;
            }

            public void setAdvanceFlag(String advanceFlag) {
                this.advanceFlag = advanceFlag;
            }

            public String getAdvanceRequire() {
                return advanceRequire;
            }

            public void setAdvanceRequire(String advanceRequire) {
                this.advanceRequire = advanceRequire;
            }

            public String getAll_money() {
                return all_money;
            }

            public void setAll_money(String all_money) {
                this.all_money = all_money;
            }

            public String getAutoSwitchFlag() {
                return autoSwitchFlag;
            }

            public void setAutoSwitchFlag(String autoSwitchFlag) {
                this.autoSwitchFlag = autoSwitchFlag;
            }

            public String getBeOffMode() {
                return beOffMode;
            }

            public void setBeOffMode(String beOffMode) {
                this.beOffMode = beOffMode;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(String commentCount) {
                this.commentCount = commentCount;
            }

            public String getCommission_days() {
                return commission_days;
            }

            public void setCommission_days(String commission_days) {
                this.commission_days = commission_days;
            }

            public String getContacts() {
                return contacts;
            }

            public void setContacts(String contacts) {
                this.contacts = contacts;
            }

            public String getContactsSec() {
                return contactsSec;
            }

            public void setContactsSec(String contactsSec) {
                this.contactsSec = contactsSec;
            }

            public String getContactsSec_id() {
                return contactsSec_id;
            }

            public void setContactsSec_id(String contactsSec_id) {
                this.contactsSec_id = contactsSec_id;
            }

            public String getContactsSec_phone() {
                return contactsSec_phone;
            }

            public void setContactsSec_phone(String contactsSec_phone) {
                this.contactsSec_phone = contactsSec_phone;
            }

            public String getContacts_id() {
                return contacts_id;
            }

            public void setContacts_id(String contacts_id) {
                this.contacts_id = contacts_id;
            }

            public String getContacts_phone() {
                return contacts_phone;
            }

            public void setContacts_phone(String contacts_phone) {
                this.contacts_phone = contacts_phone;
            }

            public String getContinue_days() {
                return continue_days;
            }

            public void setContinue_days(String continue_days) {
                this.continue_days = continue_days;
            }

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public String getCustomerLevel() {
                return customerLevel;
            }

            public void setCustomerLevel(String customerLevel) {
                this.customerLevel = customerLevel;
            }

            public String getCustomerPost() {
                return customerPost;
            }

            public void setCustomerPost(String customerPost) {
                this.customerPost = customerPost;
            }

            public String getDay_work_money() {
                return day_work_money;
            }

            public void setDay_work_money(String day_work_money) {
                this.day_work_money = day_work_money;
            }

            public String getDay_work_money_time() {
                return day_work_money_time;
            }

            public void setDay_work_money_time(String day_work_money_time) {
                this.day_work_money_time = day_work_money_time;
            }

            public String getDay_work_money_unit() {
                return day_work_money_unit;
            }

            public void setDay_work_money_unit(String day_work_money_unit) {
                this.day_work_money_unit = day_work_money_unit;
            }

            public String getEatAndLive() {
                return eatAndLive;
            }

            public void setEatAndLive(String eatAndLive) {
                this.eatAndLive = eatAndLive;
            }

            public String getEducation() {
                return education;
            }

            public void setEducation(String education) {
                this.education = education;
            }

            public String getEnsure_days() {
                return ensure_days;
            }

            public void setEnsure_days(String ensure_days) {
                this.ensure_days = ensure_days;
            }

            public String getHealthExamine() {
                return healthExamine;
            }

            public void setHealthExamine(String healthExamine) {
                this.healthExamine = healthExamine;
            }

            public String getHealthExamineClaim() {
                return healthExamineClaim;
            }

            public void setHealthExamineClaim(String healthExamineClaim) {
                this.healthExamineClaim = healthExamineClaim;
            }

            public String getHealthExamineClaimCondition() {
                return healthExamineClaimCondition;
            }

            public void setHealthExamineClaimCondition(String healthExamineClaimCondition) {
                this.healthExamineClaimCondition = healthExamineClaimCondition;
            }

            public String getHealthExamineMoney() {
                return healthExamineMoney;
            }

            public void setHealthExamineMoney(String healthExamineMoney) {
                this.healthExamineMoney = healthExamineMoney;
            }

            public String getImage_path() {
                return image_path;
            }

            public void setImage_path(String image_path) {
                this.image_path = image_path;
            }

            public String getJob_category() {
                return job_category;
            }

            public void setJob_category(String job_category) {
                this.job_category = job_category;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getMan_age_begin() {
                return man_age_begin;
            }

            public void setMan_age_begin(String man_age_begin) {
                this.man_age_begin = man_age_begin;
            }

            public String getMan_age_end() {
                return man_age_end;
            }

            public void setMan_age_end(String man_age_end) {
                this.man_age_end = man_age_end;
            }

            public String getManager_names() {
                return manager_names;
            }

            public void setManager_names(String manager_names) {
                this.manager_names = manager_names;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNeed_number() {
                return need_number;
            }

            public void setNeed_number(String need_number) {
                this.need_number = need_number;
            }

            public String getOtherWelfare() {
                return otherWelfare;
            }

            public void setOtherWelfare(String otherWelfare) {
                this.otherWelfare = otherWelfare;
            }

            public String getOther_requirement() {
                return other_requirement;
            }

            public void setOther_requirement(String other_requirement) {
                this.other_requirement = other_requirement;
            }

            public String getPayDay() {
                return payDay;
            }

            public void setPayDay(String payDay) {
                this.payDay = payDay;
            }

            public String getPose() {
                return pose;
            }

            public void setPose(String pose) {
                this.pose = pose;
            }

            public String getPostTimeEnd() {
                return postTimeEnd;
            }

            public void setPostTimeEnd(String postTimeEnd) {
                this.postTimeEnd = postTimeEnd;
            }

            public String getPostTimeFlag() {
                return postTimeFlag;
            }

            public void setPostTimeFlag(String postTimeFlag) {
                this.postTimeFlag = postTimeFlag;
            }

            public String getPostTimeStart() {
                return postTimeStart;
            }

            public void setPostTimeStart(String postTimeStart) {
                this.postTimeStart = postTimeStart;
            }

            /**
             * getPostTypeIdList returns the stored list reference, so removing an id through it
             * leaves postTypeNameList and postTypeList unchanged and the three lists out of step.
             */
            public List<String> getPostTypeIdList() {
                return postTypeIdList;
            }

            public void setPostTypeIdList(List<String> postTypeIdList) {
                this.postTypeIdList = postTypeIdList;
            }

            public List<PostTypeListBean> getPostTypeList() {
                return postTypeList;
            }

            public void setPostTypeList(List<PostTypeListBean> postTypeList) {
                this.postTypeList = postTypeList;
            }

            public List<String> getPostTypeNameList() {
                return postTypeNameList;
            }

            public void setPostTypeNameList(List<String> postTypeNameList) {
                this.postTypeNameList = postTypeNameList;
            }

            public String getPost_classes() {
                return post_classes;
            }

            public void setPost_classes(String post_classes) {
                this.post_classes = post_classes;
            }

            public String getPost_name() {
                return post_name;
            }

            public void setPost_name(String post_name) {
                this.post_name = post_name;
            }

            public String getPost_type() {
                return post_type;
            }

            public void setPost_type(String post_type) {
                this.post_type = post_type;
            }

            public String getSalaryMode() {
                return salaryMode;
            }

            public void setSalaryMode(String salaryMode) {
                this.salaryMode = salaryMode;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getStaff_number() {
                return staff_number;
            }

            public void setStaff_number(String staff_number) {
                this.staff_number = staff_number;
            }

            public String getTakePhone() {
                return takePhone;
            }

            public void setTakePhone(String takePhone) {
                this.takePhone = takePhone;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUpdate_date() {
                return update_date;
            }

            public void setUpdate_date(String update_date) {
                this.update_date = update_date;
            }

            public String getWelfare() {
                return welfare;
            }

            public void setWelfare(String welfare) {
                this.welfare = welfare;
            }

            public String getWelfare_label() {
                return welfare_label;
            }

            public void setWelfare_label(String welfare_label) {
                this.welfare_label = welfare_label;
            }

            public String getWoman_age_begin() {
                return woman_age_begin;
            }

            public void setWoman_age_begin(String woman_age_begin) {
                this.woman_age_begin = woman_age_begin;
            }

            public String getWoman_age_end() {
                return woman_age_end;
            }

            public void setWoman_age_end(String woman_age_end) {
                this.woman_age_end = woman_age_end;
            }

            public String getWork_content() {
                return work_content;
            }

            public void setWork_content(String work_content) {
                this.work_content = work_content;
            }

            public String getWork_time() {
                return work_time;
            }

            public void setWork_time(String work_time) {
                this.work_time = work_time;
            }

            /**
             * One address entry: province, city and district as text, a free-text work_address,
             * and lat and lng as Strings.
             */
            public static class AddressListBean {

                /**
                 * This city belongs to one address entry and is separate from PostInfoBean's own
                 * city field; nothing keeps the two equal.
                 */
                private String city;
                private String district;
                /**
                 * lat and lng are Strings, so any map or distance use needs Double.parseDouble,
                 * which throws NumberFormatException on non-numeric text and NullPointerException
                 * on null.
                 */
                private String lat;
                private String lng;
                private String province;
                private String work_address;

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getDistrict() {
                    return district;
                }

                public void setDistrict(String district) {
                    this.district = district;
                }

                public String getLat() {
                    return lat;
                }

                public void setLat(String lat) {
                    this.lat = lat;
                }

                public String getLng() {
                    return lng;
                }

                public void setLng(String lng) {
                    this.lng = lng;
                }

                public String getProvince() {
                    return province;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public String getWork_address() {
                    return work_address;
                }

                public void setWork_address(String work_address) {
                    this.work_address = work_address;
                }
            }

            /**
             * One type entry holding its own id and a parent id as Strings. Nothing here resolves
             * workTypeParentId to another entry or checks that such an entry exists.
             */
            public static class PostTypeListBean {

                private String workTypeId;
                private String workTypeParentId;
                /**
                 * work_Type keeps an upper-case T after the underscore, unlike the other fields.
                 * Its accessors are getWork_Type and setWork_Type, so callers must use that exact
                 * spelling.
                 */
                private String work_Type;

                public String getWorkTypeId() {
                    return workTypeId;
                }

                public void setWorkTypeId(String workTypeId) {
                    this.workTypeId = workTypeId;
                }

                public String getWorkTypeParentId() {
                    return workTypeParentId;
                }

                public void setWorkTypeParentId(String workTypeParentId) {
                    this.workTypeParentId = workTypeParentId;
                }

                public String getWork_Type() {
                    return work_Type;
                }

                public void setWork_Type(String work_Type) {
                    this.work_Type = work_Type;
                }
            }
        }
    }
}
