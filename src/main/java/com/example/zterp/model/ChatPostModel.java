/*
 * Serializable holder for one post's display data: name, type, company full and short names, logo
 * path, pay and wage type, city, education and work-year requirements, plus an id and a post-plan
 * flag. Every value is a String with a plain getter and setter, so pay and years stay as text and
 * any arithmetic needs parsing first. Because it implements Serializable, an instance can go
 * through Java serialization, for example as an Intent extra.
 */
package com.example.zterp.model;

import java.io.Serializable;

/**
 * 岗位model
 */

public class ChatPostModel implements Serializable {

    private String postFlag;//岗位方案
    private String postName;
    private String companyShortName;
    /**
     * id is text, not a number, so two posts should be compared with equals.
     */
    private String id;
    private String postTypeName;
    private String logoImagePath;
    /**
     * postMoney and wageType are separate strings, and nothing here ties a pay value to its wage
     * type.
     */
    private String postMoney;
    private String wageType;
    private String companyName;
    private String postCity;
    private String eduBackground;
    private String workYear;

    public String getPostFlag() {
        return postFlag;
    }

    public void setPostFlag(String postFlag) {
        this.postFlag = postFlag;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getCompanyShortName() {
        return companyShortName;
    }

    public void setCompanyShortName(String companyShortName) {
        this.companyShortName = companyShortName;
    }

    public String getPostTypeName() {
        return postTypeName;
    }

    public void setPostTypeName(String postTypeName) {
        this.postTypeName = postTypeName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogoImagePath() {
        return logoImagePath;
    }

    public void setLogoImagePath(String logoImagePath) {
        this.logoImagePath = logoImagePath;
    }

    public String getPostMoney() {
        return postMoney;
    }

    public void setPostMoney(String postMoney) {
        this.postMoney = postMoney;
    }

    public String getWageType() {
        return wageType;
    }

    public void setWageType(String wageType) {
        this.wageType = wageType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPostCity() {
        return postCity;
    }

    public void setPostCity(String postCity) {
        this.postCity = postCity;
    }

    public String getEduBackground() {
        return eduBackground;
    }

    public void setEduBackground(String eduBackground) {
        this.eduBackground = eduBackground;
    }

    public String getWorkYear() {
        return workYear;
    }

    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }
}
