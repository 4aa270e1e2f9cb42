/*
 * Holds a response of three parts: the code and msg strings and a DataBean payload. The payload
 * carries an int total, five single-int count holders and a list of ListBean person records. Each
 * member is a plain field with a getter that returns it and a setter that overwrites it. No method
 * validates, converts or links one field to another. ListBean alone implements Serializable, and
 * it also keeps five boolean flags that start as false. A caller walks getData(), then getList()
 * or a count getter, then the field accessors, and every object along that path may be null until
 * set.
 */
package com.example.zterp.model;

import java.io.Serializable;
import java.util.List;

public class PeopleManagerModel {

    /**
     * Null until setData runs. Any chained call such as getData().getNum1().getNum() throws
     * NullPointerException at the first unset link.
     */
    private DataBean data;
    /**
     * Text, not a number, so it must be compared with equals. The == operator compares references
     * and can fail for equal text.
     */
    private String code;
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
         * Stored on its own and never computed from list, so it may differ from list.size(). Code
         * that pages or counts rows must decide which of the two to trust.
         */
        private int total;
        /**
         * Each of these five is a separate object holding one int. If the payload lacks one, its
         * getter returns null, and calling getNum() on it throws. If the object exists but its
         * value was never set, getNum() returns 0.
         */
        private AllNumBean allNum;
        private Num1Bean num1;
        private Num2Bean num2;
        private Num3Bean num3;
        private Num4Bean num4;
        /**
         * The setter stores the given reference and the getter returns it unchanged. Edits made
         * through the returned list change this bean, and the field is null until set.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public AllNumBean getAllNum() {
            return allNum;
        }

        public void setAllNum(AllNumBean allNum) {
            this.allNum = allNum;
        }

        public Num1Bean getNum1() {
            return num1;
        }

        public void setNum1(Num1Bean num1) {
            this.num1 = num1;
        }

        public Num2Bean getNum2() {
            return num2;
        }

        public void setNum2(Num2Bean num2) {
            this.num2 = num2;
        }

        public Num3Bean getNum3() {
            return num3;
        }

        public void setNum3(Num3Bean num3) {
            this.num3 = num3;
        }

        public Num4Bean getNum4() {
            return num4;
        }

        public void setNum4(Num4Bean num4) {
            this.num4 = num4;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * AllNumBean and Num1Bean through Num4Bean have the same shape, but they are distinct
         * types with no common parent here. None can be assigned to another, so code that handles
         * all five must read each one through its own getter.
         */
        public static class AllNumBean {

            private int num;

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }

        public static class Num1Bean {

            private int num;

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }

        public static class Num2Bean {

            private int num;

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }

        public static class Num3Bean {

            private int num;

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }

        public static class Num4Bean {

            private int num;

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }

        /**
         * One person record, and the only class in this file that implements Serializable. An
         * ObjectOutputStream can write a ListBean, but writing a DataBean or the outer model
         * throws NotSerializableException. No serialVersionUID is declared, so Java computes one
         * from the class shape, and adding or removing a field changes it.
         */
        public static class ListBean implements Serializable {

            private String expect_area;
            private String gonghao;
            /**
             * Primitive ints default to 0. An unset id, is_delete or click cannot be told from an
             * explicit 0.
             */
            private int id;
            /**
             * This flag is an int, while is_black_list, is_private, is_baoxian and is_zhusu are
             * Strings. Each must be tested by its own type, with == for this one and equals for
             * the others.
             */
            private int is_delete;
            private String staff_classify;
            private String talent_classify;
            private String cardholder;
            private String degree;
            private String limit_period_begin;
            private String online_user_id;
            private String bank;
            private String graduate_school;
            /**
             * is_black_list and blackFlag are two independent Strings. Setting one never changes
             * the other.
             */
            private String is_black_list;
            private String blackFlag;
            private String second_language;
            private String wechat;
            private String distribute_project;
            private int click;
            private String issuing_authority;
            private String distribute_time;
            private String relieve_labor_contract;
            private String distribute_come;
            private String owner;
            private String marry_child;
            /**
             * Under the java.beans naming rule, a getter whose name after "get" begins with two
             * capitals keeps that capitalisation. getID_card_kind therefore maps to the property
             * ID_card_kind, not iD_card_kind.
             */
            private String ID_card_kind;
            private String name;
            private String phone;
            private String sex;
            private String is_private;
            /**
             * The same capital rule gives getQQ the bean property name QQ, which matches the field
             * name exactly.
             */
            private String QQ;
            private String user_id;
            private String add_individual_time;
            /**
             * An int id kept apart from postId and post_id. None of the three setters touches the
             * others.
             */
            private int talent_post_id;
            private String belong_bank_code;
            private String customer_post;
            private String profession;
            private String relationship;
            /**
             * Stored and returned exactly as given, with no format check or masking in this class.
             */
            private String bank_card;
            private String email;
            private String contact_status;
            private String person_status;
            private String recruitment_channel;
            private String want_job;
            private String cusId;
            private String address;
            private String graduate_time;
            /**
             * distributer and distributer_name are filled separately. Changing one leaves the
             * other as it was.
             */
            private String distributer;
            private String distributer_name;
            private String expect_industry;
            private String enter_open_sea_time;
            /**
             * phone, backup_phone and contact_phone are three unrelated fields. No getter falls
             * back from one to another when a value is null.
             */
            private String backup_phone;
            /**
             * Every time value in this record is a plain String that nothing here parses. Sorting
             * or comparing these values is string comparison unless the caller parses them first.
             */
            private String last_update_time;
            private String is_baoxian;
            private String skill_certificate;
            private String workstatus_update_date;
            private String ID_card;
            /**
             * weight and height are Strings, so numeric use needs parsing. Integer.parseInt fails
             * on null, on empty text and on decimals such as "65.5".
             */
            private String weight;
            private String company_id;
            private String create_time;
            private String contact_phone;
            private String birth;
            private String create_user_id;
            private String last_interview_time;
            /**
             * Held as a single String despite its name. Nothing in this class splits it into
             * items.
             */
            private String label_array;
            private String height;
            private String wagesFlag;
            private String wagesProjectId;
            private String head_img;
            private String agency;
            private String is_zhusu;
            /**
             * This int and the String post_id below are separate fields. After setPostId(12),
             * getPost_id() still returns null unless setPost_id was also called.
             */
            private int postId;
            private String want_company;
            private String zaizhi_time;
            private String limit_period_end;
            private String post_id;
            private String zhengzhimianmao;
            private String ruzhi_time;
            private String current_address;
            private String expect_pay;
            private String last_interviewer;
            private String shensu_time;
            private String last_interview_content;
            private String emergency_contact;
            private String nation;

            /**
             * This accessor appears ahead of the others and ahead of its own field. Java binds by
             * name, so its position does not matter.
             */
            public String getZaizhi_time() {
                return zaizhi_time;
            }

            public void setZaizhi_time(String zaizhi_time) {
                this.zaizhi_time = zaizhi_time;
            }

            /**
             * Kept as its own String and never computed from birth. Updating birth leaves age
             * unchanged.
             */
            private String age;


            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            /**
             * By the bean naming rule, isShow()/setShow(boolean) expose a property named show,
             * while the field is called isShow. A tool that maps by accessor sees one name and a
             * tool that maps by field sees the other.
             */
            public boolean isShow() {
                return isShow;
            }

            public void setShow(boolean show) {
                isShow = show;
            }

            /**
             * Declared after its accessors, which is legal in Java. It starts as false until
             * setShow(true) is called.
             */
            private boolean isShow;

            /**
             * A primitive boolean, so it starts as false and is never null. Its accessors
             * isChange()/setChange expose the bean property change.
             */
            private boolean isChange;
            private boolean isDispose;//是否已经进行过操作（转派，内部转派，列入黑名单，不开放）
            /**
             * Starts as false. Its accessors isSelect()/setSelect expose the bean property select,
             * which differs from the field name isSelect.
             */
            private boolean isSelect;
            /**
             * Starts as false. Unlike the other flags, its accessors carry the full field name,
             * which gives the bean property isCanDistribute.
             */
            private boolean isCanDistribute;
            public boolean isChange() {
                return isChange;
            }

            public void setChange(boolean change) {
                isChange = change;
            }

            public boolean isDispose() {
                return isDispose;
            }

            public void setDispose(boolean dispose) {
                isDispose = dispose;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            /**
             * The doubled "Is" prefix makes the accessor-derived property name isCanDistribute,
             * the same as the field. The flags above lose their "is" instead, so show and isShow
             * do not follow the same pattern as this one.
             */
            public boolean isIsCanDistribute() {
                return isCanDistribute;
            }

            /**
             * This setter assigns with this. because its parameter shadows the field. The other
             * flag setters use a differently named parameter instead.
             */
            public void setIsCanDistribute(boolean isCanDistribute) {
                this.isCanDistribute = isCanDistribute;
            }

            /**
             * Independent of workstatus_update_date. Calling setWork_status does not record a date
             * anywhere.
             */
            private String work_status;
            /**
             * A String, so year arithmetic or comparison needs a parse in the caller.
             */
            private String work_year;

            public String getExpect_area() {
                return expect_area;
            }

            public void setExpect_area(String expect_area) {
                this.expect_area = expect_area;
            }

            public String getGonghao() {
                return gonghao;
            }

            public void setGonghao(String gonghao) {
                this.gonghao = gonghao;
            }

            /**
             * Returns 0 for a record whose id was never set. A lookup by id therefore cannot use 0
             * to mean a real record.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIs_delete() {
                return is_delete;
            }

            public void setIs_delete(int is_delete) {
                this.is_delete = is_delete;
            }

            public String getStaff_classify() {
                return staff_classify;
            }

            public void setStaff_classify(String staff_classify) {
                this.staff_classify = staff_classify;
            }

            public String getTalent_classify() {
                return talent_classify;
            }

            public void setTalent_classify(String talent_classify) {
                this.talent_classify = talent_classify;
            }

            public String getCardholder() {
                return cardholder;
            }

            public void setCardholder(String cardholder) {
                this.cardholder = cardholder;
            }

            public String getDegree() {
                return degree;
            }

            public void setDegree(String degree) {
                this.degree = degree;
            }

            public String getLimit_period_begin() {
                return limit_period_begin;
            }

            public void setLimit_period_begin(String limit_period_begin) {
                this.limit_period_begin = limit_period_begin;
            }

            public String getOnline_user_id() {
                return online_user_id;
            }

            public void setOnline_user_id(String online_user_id) {
                this.online_user_id = online_user_id;
            }

            public String getBank() {
                return bank;
            }

            public void setBank(String bank) {
                this.bank = bank;
            }

            public String getGraduate_school() {
                return graduate_school;
            }

            public void setGraduate_school(String graduate_school) {
                this.graduate_school = graduate_school;
            }

            public String getIs_black_list() {
                return is_black_list;
            }

            public void setIs_black_list(String is_black_list) {
                this.is_black_list = is_black_list;
            }

            public String getBlackFlag() {
                return blackFlag;
            }

            public void setBlackFlag(String blackFlag) {
                this.blackFlag = blackFlag;
            }

            public String getSecond_language() {
                return second_language;
            }

            public void setSecond_language(String second_language) {
                this.second_language = second_language;
            }

            public String getWechat() {
                return wechat;
            }

            public void setWechat(String wechat) {
                this.wechat = wechat;
            }

            public String getDistribute_project() {
                return distribute_project;
            }

            public void setDistribute_project(String distribute_project) {
                this.distribute_project = distribute_project;
            }

            public int getClick() {
                return click;
            }

            public void setClick(int click) {
                this.click = click;
            }

            public String getIssuing_authority() {
                return issuing_authority;
            }

            public void setIssuing_authority(String issuing_authority) {
                this.issuing_authority = issuing_authority;
            }

            public String getDistribute_time() {
                return distribute_time;
            }

            public void setDistribute_time(String distribute_time) {
                this.distribute_time = distribute_time;
            }

            public String getRelieve_labor_contract() {
                return relieve_labor_contract;
            }

            public void setRelieve_labor_contract(String relieve_labor_contract) {
                this.relieve_labor_contract = relieve_labor_contract;
            }

            public String getDistribute_come() {
                return distribute_come;
            }

            public void setDistribute_come(String distribute_come) {
                this.distribute_come = distribute_come;
            }

            public String getOwner() {
                return owner;
            }

            public void setOwner(String owner) {
                this.owner = owner;
            }

            public String getMarry_child() {
                return marry_child;
            }

            public void setMarry_child(String marry_child) {
                this.marry_child = marry_child;
            }

            public String getID_card_kind() {
                return ID_card_kind;
            }

            public void setID_card_kind(String ID_card_kind) {
                this.ID_card_kind = ID_card_kind;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getIs_private() {
                return is_private;
            }

            public void setIs_private(String is_private) {
                this.is_private = is_private;
            }

            public String getQQ() {
                return QQ;
            }

            public void setQQ(String QQ) {
                this.QQ = QQ;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getAdd_individual_time() {
                return add_individual_time;
            }

            public void setAdd_individual_time(String add_individual_time) {
                this.add_individual_time = add_individual_time;
            }

            public int getTalent_post_id() {
                return talent_post_id;
            }

            public void setTalent_post_id(int talent_post_id) {
                this.talent_post_id = talent_post_id;
            }

            public String getBelong_bank_code() {
                return belong_bank_code;
            }

            public void setBelong_bank_code(String belong_bank_code) {
                this.belong_bank_code = belong_bank_code;
            }

            public String getCustomer_post() {
                return customer_post;
            }

            public void setCustomer_post(String customer_post) {
                this.customer_post = customer_post;
            }

            public String getProfession() {
                return profession;
            }

            public void setProfession(String profession) {
                this.profession = profession;
            }

            public String getRelationship() {
                return relationship;
            }

            public void setRelationship(String relationship) {
                this.relationship = relationship;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getBank_card() {
                return bank_card;
            }

            public void setBank_card(String bank_card) {
                this.bank_card = bank_card;
            }

            public String getContact_status() {
                return contact_status;
            }

            public void setContact_status(String contact_status) {
                this.contact_status = contact_status;
            }

            public String getPerson_status() {
                return person_status;
            }

            public void setPerson_status(String person_status) {
                this.person_status = person_status;
            }

            public String getRecruitment_channel() {
                return recruitment_channel;
            }

            public void setRecruitment_channel(String recruitment_channel) {
                this.recruitment_channel = recruitment_channel;
            }

            public String getWant_job() {
                return want_job;
            }

            public void setWant_job(String want_job) {
                this.want_job = want_job;
            }

            public String getCusId() {
                return cusId;
            }

            public void setCusId(String cusId) {
                this.cusId = cusId;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getGraduate_time() {
                return graduate_time;
            }

            public void setGraduate_time(String graduate_time) {
                this.graduate_time = graduate_time;
            }

            public String getDistributer() {
                return distributer;
            }

            public void setDistributer(String distributer) {
                this.distributer = distributer;
            }

            public String getDistributer_name() {
                return distributer_name;
            }

            public void setDistributer_name(String distributer_name) {
                this.distributer_name = distributer_name;
            }

            public String getExpect_industry() {
                return expect_industry;
            }

            public void setExpect_industry(String expect_industry) {
                this.expect_industry = expect_industry;
            }

            public String getEnter_open_sea_time() {
                return enter_open_sea_time;
            }

            public void setEnter_open_sea_time(String enter_open_sea_time) {
                this.enter_open_sea_time = enter_open_sea_time;
            }

            public String getBackup_phone() {
                return backup_phone;
            }

            public void setBackup_phone(String backup_phone) {
                this.backup_phone = backup_phone;
            }

            public String getLast_update_time() {
                return last_update_time;
            }

            public void setLast_update_time(String last_update_time) {
                this.last_update_time = last_update_time;
            }

            public String getIs_baoxian() {
                return is_baoxian;
            }

            public void setIs_baoxian(String is_baoxian) {
                this.is_baoxian = is_baoxian;
            }

            public String getSkill_certificate() {
                return skill_certificate;
            }

            public void setSkill_certificate(String skill_certificate) {
                this.skill_certificate = skill_certificate;
            }

            public String getWorkstatus_update_date() {
                return workstatus_update_date;
            }

            /**
             * Only changes when this setter is called explicitly. Nothing here updates it when
             * work_status changes.
             */
            public void setWorkstatus_update_date(String workstatus_update_date) {
                this.workstatus_update_date = workstatus_update_date;
            }

            public String getID_card() {
                return ID_card;
            }

            public void setID_card(String ID_card) {
                this.ID_card = ID_card;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getContact_phone() {
                return contact_phone;
            }

            public void setContact_phone(String contact_phone) {
                this.contact_phone = contact_phone;
            }

            public String getBirth() {
                return birth;
            }

            public void setBirth(String birth) {
                this.birth = birth;
            }

            public String getCreate_user_id() {
                return create_user_id;
            }

            public void setCreate_user_id(String create_user_id) {
                this.create_user_id = create_user_id;
            }

            public String getLast_interview_time() {
                return last_interview_time;
            }

            public void setLast_interview_time(String last_interview_time) {
                this.last_interview_time = last_interview_time;
            }

            public String getLabel_array() {
                return label_array;
            }

            public void setLabel_array(String label_array) {
                this.label_array = label_array;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public String getWagesFlag() {
                return wagesFlag;
            }

            public void setWagesFlag(String wagesFlag) {
                this.wagesFlag = wagesFlag;
            }

            public String getWagesProjectId() {
                return wagesProjectId;
            }

            public void setWagesProjectId(String wagesProjectId) {
                this.wagesProjectId = wagesProjectId;
            }

            public String getHead_img() {
                return head_img;
            }

            public void setHead_img(String head_img) {
                this.head_img = head_img;
            }

            public String getAgency() {
                return agency;
            }

            public void setAgency(String agency) {
                this.agency = agency;
            }

            public String getIs_zhusu() {
                return is_zhusu;
            }

            public void setIs_zhusu(String is_zhusu) {
                this.is_zhusu = is_zhusu;
            }

            /**
             * Returns the int postId, not post_id. A caller that needs the String form must call
             * getPost_id instead.
             */
            public int getPostId() {
                return postId;
            }

            public void setPostId(int postId) {
                this.postId = postId;
            }

            public String getWant_company() {
                return want_company;
            }

            public void setWant_company(String want_company) {
                this.want_company = want_company;
            }

            public String getLimit_period_end() {
                return limit_period_end;
            }

            public void setLimit_period_end(String limit_period_end) {
                this.limit_period_end = limit_period_end;
            }

            /**
             * Returns the String copy of a post id, which is null when unset. This differs from
             * getPostId, which returns 0 in that case.
             */
            public String getPost_id() {
                return post_id;
            }

            public void setPost_id(String post_id) {
                this.post_id = post_id;
            }

            public String getZhengzhimianmao() {
                return zhengzhimianmao;
            }

            public void setZhengzhimianmao(String zhengzhimianmao) {
                this.zhengzhimianmao = zhengzhimianmao;
            }

            public String getRuzhi_time() {
                return ruzhi_time;
            }

            public void setRuzhi_time(String ruzhi_time) {
                this.ruzhi_time = ruzhi_time;
            }

            public String getCurrent_address() {
                return current_address;
            }

            public void setCurrent_address(String current_address) {
                this.current_address = current_address;
            }

            public String getExpect_pay() {
                return expect_pay;
            }

            public void setExpect_pay(String expect_pay) {
                this.expect_pay = expect_pay;
            }

            public String getLast_interviewer() {
                return last_interviewer;
            }

            public void setLast_interviewer(String last_interviewer) {
                this.last_interviewer = last_interviewer;
            }

            public String getShensu_time() {
                return shensu_time;
            }

            public void setShensu_time(String shensu_time) {
                this.shensu_time = shensu_time;
            }

            public String getLast_interview_content() {
                return last_interview_content;
            }

            public void setLast_interview_content(String last_interview_content) {
                this.last_interview_content = last_interview_content;
            }

            public String getEmergency_contact() {
                return emergency_contact;
            }

            public void setEmergency_contact(String emergency_contact) {
                this.emergency_contact = emergency_contact;
            }

            public String getNation() {
                return nation;
            }

            public void setNation(String nation) {
                this.nation = nation;
            }

            public String getWork_status() {
                return work_status;
            }

            public void setWork_status(String work_status) {
                this.work_status = work_status;
            }

            public String getWork_year() {
                return work_year;
            }

            public void setWork_year(String work_year) {
                this.work_year = work_year;
            }

            /**
             * Reads entry_time, a field separate from ruzhi_time and create_time. Setting either
             * of those does not change what this returns.
             */
            public String getEntry_time() {
                return entry_time;
            }

            public void setEntry_time(String entry_time) {
                this.entry_time = entry_time;
            }

            /**
             * The last field, declared after its accessors. It defaults to null.
             */
            private String entry_time;

        }
    }
}
