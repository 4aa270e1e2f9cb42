/*
 * Carries a set of nine String settings for a post and can be packed into an Android Parcel and
 * rebuilt from one. writeToParcel writes the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR.createFromParcel, reads them back in that same order. The two sequences
 * must stay in step because Parcel strings carry no field names. Getters and setters work on the
 * fields directly without any checks.
 */
package com.example.zterp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PostBaseModel implements Parcelable{

    private String companyId;
    private String postId;
    private String postCoefficient;
    private String postType;
    private String cooperateType;
    private String guaranteeDay;
    private String moneyStopDay;
    private String continueDay;
    private String offlineState;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getPostCoefficient() {
        return postCoefficient;
    }

    public void setPostCoefficient(String postCoefficient) {
        this.postCoefficient = postCoefficient;
    }

    public String getPostType() {
        return postType;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    public String getCooperateType() {
        return cooperateType;
    }

    public void setCooperateType(String cooperateType) {
        this.cooperateType = cooperateType;
    }

    public String getGuaranteeDay() {
        return guaranteeDay;
    }

    public void setGuaranteeDay(String guaranteeDay) {
        this.guaranteeDay = guaranteeDay;
    }

    public String getMoneyStopDay() {
        return moneyStopDay;
    }

    public void setMoneyStopDay(String moneyStopDay) {
        this.moneyStopDay = moneyStopDay;
    }

    public String getContinueDay() {
        return continueDay;
    }

    public void setContinueDay(String continueDay) {
        this.continueDay = continueDay;
    }

    public String getOfflineState() {
        return offlineState;
    }

    public void setOfflineState(String offlineState) {
        this.offlineState = offlineState;
    }

    /**
     * Returns the same CREATOR instance as the static field; it makes no new one.
     */
    public static Creator<PostBaseModel> getCREATOR() {
        return CREATOR;
    }

    /**
     * Android locates this object through a public static final field named exactly CREATOR when
     * it rebuilds an instance from a Parcel. newArray only allocates the array and leaves every
     * slot null.
     */
    public static final Creator<PostBaseModel> CREATOR = new Creator<PostBaseModel>() {
        @Override
        public PostBaseModel createFromParcel(Parcel in) {
            return new PostBaseModel(in);
        }

        @Override
        public PostBaseModel[] newArray(int size) {
            return new PostBaseModel[size];
        }
    };

    /**
     * The only constructor, so every instance is built from a Parcel. Reads must match the order
     * in writeToParcel: if companyId "A" and postId "B" are written in that order, swapping the
     * first two reads would give companyId "B" and postId "A". Null strings written by writeString
     * come back as null.
     */
    public PostBaseModel(Parcel in) {
        companyId = in.readString();
        postId = in.readString();
        postCoefficient = in.readString();
        postType = in.readString();
        cooperateType = in.readString();
        guaranteeDay = in.readString();
        moneyStopDay = in.readString();
        continueDay = in.readString();
        offlineState = in.readString();
    }

    /**
     * Returning 0 tells Android that the written data holds no file descriptors, which fits here
     * because only Strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not consulted. Adding a field means adding a write here and a read at
     * the same position in the Parcel constructor, or later fields will shift.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(companyId);
        dest.writeString(postId);
        dest.writeString(postCoefficient);
        dest.writeString(postType);
        dest.writeString(cooperateType);
        dest.writeString(guaranteeDay);
        dest.writeString(moneyStopDay);
        dest.writeString(continueDay);
        dest.writeString(offlineState);
    }
}
