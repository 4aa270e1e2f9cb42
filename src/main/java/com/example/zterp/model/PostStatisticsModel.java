/*
 * Holds six String values for one group's statistics. All six are set once through the
 * constructor, and no setters are declared.
 */
package com.example.zterp.model;

public class PostStatisticsModel {
    private String group;
    private String interviewCount;
    private String waitEntryCount;
    private String alreadyEntryCount;
    private String monthCount;
    private String offCount;

    /**
     * Arguments are assigned in the order given. Swapping two String arguments would not cause a
     * compile error.
     */
    public PostStatisticsModel(String group, String interviewCount, String waitEntryCount, String alreadyEntryCount, String monthCount, String offCount) {
        this.group = group;
        this.interviewCount = interviewCount;
        this.waitEntryCount = waitEntryCount;
        this.alreadyEntryCount = alreadyEntryCount;
        this.monthCount = monthCount;
        this.offCount = offCount;
    }
}
