/*
 * Stores fourteen String values for one record, each assigned once by the constructor to the
 * private field of the same name.
 */
package com.example.zterp.model;

public class InviteModel {
    /**
     * Takes all fourteen values positionally and as Strings, so two swapped arguments, say inTime
     * passed where projectTime is expected, compile without error and land in the wrong fields.
     * There is no no-argument constructor, so every instance needs all fourteen.
     */
    public InviteModel(String name,String intermediary, String projectTime, String inTime, String differenceDay, String offTime, String company,
                       String post, String onlineDay, String moneyType, String postSalary,
                       String  moneyMunch, String moneyTime, String integral) {
        this.name = name;
        this.intermediary = intermediary;
        this.projectTime = projectTime;
        this.inTime = inTime;
        this.differenceDay = differenceDay;
        this.offTime = offTime;
        this.company = company;
        this.post = post;
        this.onlineDay = onlineDay;
        this.moneyType = moneyType;
        this.postSalary = postSalary;
        this.moneyMunch = moneyMunch;
        this.moneyTime = moneyTime;
        this.integral = integral;
    }

    private String name;//姓名
    private String intermediary;//中介
    private String projectTime;//立项日期
    private String inTime;//入职日期
    private String differenceDay;//工资时长/分期
    private String offTime;//离职日期
    private String company;//客户单位
    private String post;//岗位
    private String onlineDay;//上线日期
    private String moneyType;//佣金全款/佣金分期
    private String postSalary;//岗位工资
    private String moneyMunch;//总佣金
    private String moneyTime;//佣金回款时间
    private String integral;//积分
}
