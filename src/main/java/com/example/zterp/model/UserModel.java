/*
 * Bundles a post string and four int counts, set once by the constructor; the class declares no
 * getters or setters for them.
 */
package com.example.zterp.model;

public class UserModel {

    private String companyPost;
    private int bmNum;
    private int interviewNum;
    private int rzNum;
    private int myNum;

    public UserModel(String companyPost, int bmNum, int interviewNum, int rzNum, int myNum) {
        this.companyPost = companyPost;
        this.bmNum = bmNum;
        this.interviewNum = interviewNum;
        this.rzNum = rzNum;
        this.myNum = myNum;
    }

}
