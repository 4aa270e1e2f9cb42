/*
 * Holds twelve text values, several named for money, salary, bank and collection accounts, as a
 * Serializable bean with plain getters and setters and only the implicit no-argument constructor.
 */
package com.example.zterp.model;

import java.io.Serializable;

/**
 * Every field is a String, so a whole instance can go through Java serialization with all twelve
 * values. It declares no equals or hashCode, so two instances with identical fields are unequal by
 * equals.
 */
public class DialogPostModel implements Serializable {

    /**
     * Amounts and counts are kept as text with no parsing, so "12.50" and "12.5" are different
     * values here, and any arithmetic must parse first and cope with null or non-numeric text.
     */
    private String moneyValue;
    private String countValue;
    private String moneyType;
    /**
     * moneySalaryUnit and moneySalaryValue, like moneyBackUnit and moneyBackValue, are separate
     * fields; setting one never touches its pair, so a unit can sit without a value or the
     * reverse.
     */
    private String moneySalaryUnit;
    private String moneySalaryValue;
    private String moneyBackUnit;
    private String moneyBackValue;
    private String moneyCount;
    private String salaryValue;
    private String blankNameValue;
    private String makeCollectionsAccountValue;
    private String makeCollectionsNameValue;

    public String getMakeCollectionsNameValue() {
        return makeCollectionsNameValue;
    }

    public void setMakeCollectionsNameValue(String makeCollectionsNameValue) {
        this.makeCollectionsNameValue = makeCollectionsNameValue;
    }

    public String getMakeCollectionsAccountValue() {
        return makeCollectionsAccountValue;
    }

    public void setMakeCollectionsAccountValue(String makeCollectionsAccountValue) {
        this.makeCollectionsAccountValue = makeCollectionsAccountValue;
    }

    public String getBlankNameValue() {
        return blankNameValue;
    }

    public void setBlankNameValue(String blankNameValue) {
        this.blankNameValue = blankNameValue;
    }

    public String getSalaryValue() {
        return salaryValue;
    }

    public void setSalaryValue(String salaryValue) {
        this.salaryValue = salaryValue;
    }

    public String getMoneyValue() {
        return moneyValue;
    }

    public void setMoneyValue(String moneyValue) {
        this.moneyValue = moneyValue;
    }

    public String getCountValue() {
        return countValue;
    }

    public void setCountValue(String countValue) {
        this.countValue = countValue;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public String getMoneySalaryUnit() {
        return moneySalaryUnit;
    }

    public void setMoneySalaryUnit(String moneySalaryUnit) {
        this.moneySalaryUnit = moneySalaryUnit;
    }

    public String getMoneySalaryValue() {
        return moneySalaryValue;
    }

    public void setMoneySalaryValue(String moneySalaryValue) {
        this.moneySalaryValue = moneySalaryValue;
    }

    public String getMoneyBackUnit() {
        return moneyBackUnit;
    }

    public void setMoneyBackUnit(String moneyBackUnit) {
        this.moneyBackUnit = moneyBackUnit;
    }

    public String getMoneyBackValue() {
        return moneyBackValue;
    }

    public void setMoneyBackValue(String moneyBackValue) {
        this.moneyBackValue = moneyBackValue;
    }

    public String getMoneyCount() {
        return moneyCount;
    }

    public void setMoneyCount(String moneyCount) {
        this.moneyCount = moneyCount;
    }
}
