/*
 * Builds the full request address for each server endpoint by appending a fixed endpoint name to a
 * base address read from a string resource on every call. Callers get the shared instance through
 * getInstance and call the getter for the endpoint they need. The object keeps no state of its
 * own, so each result depends only on the resource and on any arguments. getMapPicture and
 * getNoticeDetail are the only methods that take arguments, and they also append a query string
 * built from them.
 */
package com.example.zterp.helper;

import com.example.zterp.R;
import com.example.zterp.application.MyApplication;

/**
 * 服务器接口地址: every endpoint the app calls, as base address + endpoint name.
 * The base address is the string resource {@code base_url}.
 */
public class HttpUrl {
    /**
     * Created lazily on the first getInstance call and reused after that. There is no other field,
     * so sharing the instance carries no data between callers.
     */
    private static HttpUrl instance;

    /**
     * Private, so the only way to get an instance is through getInstance.
     */
    private HttpUrl() {
    }

    /**
     * Creates the instance when it is still null; later calls return the same object.
     */
    public static HttpUrl getInstance() {
        if (instance == null) {
            instance = new HttpUrl();
        }
        return instance;
    }

    /**
     * Read again on every call rather than cached, so every endpoint follows the current value of
     * base_url, and the application context must be available before any getter is used. Nothing
     * is inserted between the base and the endpoint name, so base_url must already end with the
     * separator the server path needs, such as "/".
     */
    private String base() {
        return MyApplication.getContext().getString(R.string.base_url);
    }

    /**
     * The no-argument getters all follow this form, appending text identical to the method's own
     * name; here the result is base_url followed by "getAddBlackList".
     */
    public String getAddBlackList() {
        return base() + "getAddBlackList";
    }

    public String getAddCompany() {
        return base() + "getAddCompany";
    }

    public String getAddContract() {
        return base() + "getAddContract";
    }

    public String getAddPerson() {
        return base() + "getAddPerson";
    }

    public String getAddPost() {
        return base() + "getAddPost";
    }

    public String getAddPostChange() {
        return base() + "getAddPostChange";
    }

    public String getAddVisit() {
        return base() + "getAddVisit";
    }

    public String getAddVisitCall() {
        return base() + "getAddVisitCall";
    }

    public String getAddVisitNetwork() {
        return base() + "getAddVisitNetwork";
    }

    public String getAdvanceRecord() {
        return base() + "getAdvanceRecord";
    }

    public String getAdviserList() {
        return base() + "getAdviserList";
    }

    public String getAdviserManager() {
        return base() + "getAdviserManager";
    }

    public String getAllPost() {
        return base() + "getAllPost";
    }

    public String getBankName() {
        return base() + "getBankName";
    }

    public String getBelongCompanyFileInfo() {
        return base() + "getBelongCompanyFileInfo";
    }

    public String getChangeIntermediaryBelong() {
        return base() + "getChangeIntermediaryBelong";
    }

    public String getChangeMoney() {
        return base() + "getChangeMoney";
    }

    public String getChangeMoneyList() {
        return base() + "getChangeMoneyList";
    }

    public String getChangeResume() {
        return base() + "getChangeResume";
    }

    public String getChangeResumeStateCall() {
        return base() + "getChangeResumeStateCall";
    }

    public String getChangeVisitLabel() {
        return base() + "getChangeVisitLabel";
    }

    public String getCheckCompanyName() {
        return base() + "getCheckCompanyName";
    }

    public String getCheckContract() {
        return base() + "getCheckContract";
    }

    public String getCheckName() {
        return base() + "getCheckName";
    }

    public String getCheckPhone() {
        return base() + "getCheckPhone";
    }

    public String getCheckRepetition() {
        return base() + "getCheckRepetition";
    }

    public String getCityList() {
        return base() + "getCityList";
    }

    public String getCommonCity() {
        return base() + "getCommonCity";
    }

    public String getCommonResume() {
        return base() + "getCommonResume";
    }

    public String getCommunityAgreement() {
        return base() + "getCommunityAgreement";
    }

    public String getCompanyAllInfo() {
        return base() + "getCompanyAllInfo";
    }

    public String getCompanyDelete() {
        return base() + "getCompanyDelete";
    }

    public String getCompanyInfo() {
        return base() + "getCompanyInfo";
    }

    public String getCompanyInquireList() {
        return base() + "getCompanyInquireList";
    }

    public String getCompanyIntroduce() {
        return base() + "getCompanyIntroduce";
    }

    public String getCompanyList() {
        return base() + "getCompanyList";
    }

    public String getCompanyManager() {
        return base() + "getCompanyManager";
    }

    public String getCompanySetting() {
        return base() + "getCompanySetting";
    }

    public String getCompanyType() {
        return base() + "getCompanyType";
    }

    public String getComplainComment() {
        return base() + "getComplainComment";
    }

    public String getComplainDetail() {
        return base() + "getComplainDetail";
    }

    public String getComplainReceive() {
        return base() + "getComplainReceive";
    }

    public String getComplainSave() {
        return base() + "getComplainSave";
    }

    public String getComplainSend() {
        return base() + "getComplainSend";
    }

    public String getContractAccessoryWatch() {
        return base() + "getContractAccessoryWatch";
    }

    public String getContractAgainAdd() {
        return base() + "getContractAgainAdd";
    }

    public String getContractAgainList() {
        return base() + "getContractAgainList";
    }

    public String getContractDetail() {
        return base() + "getContractDetail";
    }

    public String getContractManage() {
        return base() + "getContractManage";
    }

    public String getDepartmentRank() {
        return base() + "getDepartmentRank";
    }

    public String getDetailDelete() {
        return base() + "getDetailDelete";
    }

    public String getDetailDetail() {
        return base() + "getDetailDetail";
    }

    public String getDetailImport() {
        return base() + "getDetailImport";
    }

    public String getDetailPostCheck() {
        return base() + "getDetailPostCheck";
    }

    public String getDetailRefresh() {
        return base() + "getDetailRefresh";
    }

    public String getDetailRemark() {
        return base() + "getDetailRemark";
    }

    public String getDetailReply() {
        return base() + "getDetailReply";
    }

    public String getDictionary() {
        return base() + "getDictionary";
    }

    public String getDisposeApply() {
        return base() + "getDisposeApply";
    }

    public String getDynamicList() {
        return base() + "getDynamicList";
    }

    public String getDynamicNotificationRed() {
        return base() + "getDynamicNotificationRed";
    }

    public String getEditDeleteContract() {
        return base() + "getEditDeleteContract";
    }

    public String getEditSettingReport() {
        return base() + "getEditSettingReport";
    }

    public String getERPFeedback() {
        return base() + "getERPFeedback";
    }

    public String getFileDelete() {
        return base() + "getFileDelete";
    }

    public String getFileDownload() {
        return base() + "getFileDownload";
    }

    public String getFiltrationData() {
        return base() + "getFiltrationData";
    }

    public String getGroupDataOne() {
        return base() + "getGroupDataOne";
    }

    public String getGroupDataTwo() {
        return base() + "getGroupDataTwo";
    }

    public String getGroupFunnelData() {
        return base() + "getGroupFunnelData";
    }

    public String getGroupRank() {
        return base() + "getGroupRank";
    }

    public String getGroupStructure() {
        return base() + "getGroupStructure";
    }

    public String getImportantNotification() {
        return base() + "getImportantNotification";
    }

    public String getIntegralChange() {
        return base() + "getIntegralChange";
    }

    public String getIntermediaryAddPost() {
        return base() + "getIntermediaryAddPost";
    }

    public String getIntermediaryIntegral() {
        return base() + "getIntermediaryIntegral";
    }

    public String getIntermediaryList() {
        return base() + "getIntermediaryList";
    }

    public String getInterviewRecord() {
        return base() + "getInterviewRecord";
    }

    public String getInterviewRecordCall() {
        return base() + "getInterviewRecordCall";
    }

    public String getInterviewShow() {
        return base() + "getInterviewShow";
    }

    public String getInvalidResumeDynamic() {
        return base() + "getInvalidResumeDynamic";
    }

    public String getInviteDetailData() {
        return base() + "getInviteDetailData";
    }

    public String getInviteMonthData() {
        return base() + "getInviteMonthData";
    }

    public String getInvitePersonData() {
        return base() + "getInvitePersonData";
    }

    public String getInviteTodayData() {
        return base() + "getInviteTodayData";
    }

    public String getInvoiceList() {
        return base() + "getInvoiceList";
    }

    public String getJudgeCompanyPost() {
        return base() + "getJudgeCompanyPost";
    }

    public String getJudgePersonCard() {
        return base() + "getJudgePersonCard";
    }

    public String getLeavePerson() {
        return base() + "getLeavePerson";
    }

    public String getLeaveRank() {
        return base() + "getLeaveRank";
    }

    public String getLogin() {
        return base() + "getLogin";
    }

    /** Static map image for a chat location; lngLat is "longitude,latitude". */
    public String getMapPicture(String lngLat, String other) {
        // Both arguments are inserted unchanged. For lngLat "116.4,39.9" and other "a", the result
        // ends in "getMapPicture?location=116.4,39.9&other=a". A null argument becomes the text
        // "null" through string concatenation.
        return base() + "getMapPicture?location=" + lngLat + "&other=" + other;
    }

    public String getMessageNotice() {
        return base() + "getMessageNotice";
    }

    public String getMineUserInfo() {
        return base() + "getMineUserInfo";
    }

    public String getMinisterAndHistory() {
        return base() + "getMinisterAndHistory";
    }

    public String getMinisterManager() {
        return base() + "getMinisterManager";
    }

    public String getMinisterRecordState() {
        return base() + "getMinisterRecordState";
    }

    public String getMoreNotificationDetail() {
        return base() + "getMoreNotificationDetail";
    }

    public String getMoreNotificationRecord() {
        return base() + "getMoreNotificationRecord";
    }

    public String getMyApply() {
        return base() + "getMyApply";
    }

    public String getMyDetail() {
        return base() + "getMyDetail";
    }

    public String getMyDetailDelete() {
        return base() + "getMyDetailDelete";
    }

    public String getMyDownload() {
        return base() + "getMyDownload";
    }

    public String getMyFollowAdd() {
        return base() + "getMyFollowAdd";
    }

    public String getMyFollowList() {
        return base() + "getMyFollowList";
    }

    public String getMyNetwork() {
        return base() + "getMyNetwork";
    }

    public String getMyPeopleAdd() {
        return base() + "getMyPeopleAdd";
    }

    public String getMyPeopleDelete() {
        return base() + "getMyPeopleDelete";
    }

    public String getMyPeopleDetail() {
        return base() + "getMyPeopleDetail";
    }

    public String getMyPeopleList() {
        return base() + "getMyPeopleList";
    }

    public String getMyPeopleUpdate() {
        return base() + "getMyPeopleUpdate";
    }

    public String getMyPerson() {
        return base() + "getMyPerson";
    }

    public String getMyPersonDynamic() {
        return base() + "getMyPersonDynamic";
    }

    public String getMyRecordUpdate() {
        return base() + "getMyRecordUpdate";
    }

    public String getMyReply() {
        return base() + "getMyReply";
    }

    public String getNetworkCommon() {
        return base() + "getNetworkCommon";
    }

    public String getNetworkInvalidResumeToPerson() {
        return base() + "getNetworkInvalidResumeToPerson";
    }

    public String getNetworkToPerson() {
        return base() + "getNetworkToPerson";
    }

    public String getNetworkToPersonCall() {
        return base() + "getNetworkToPersonCall";
    }

    public String getNoopsychePerson() {
        return base() + "getNoopsychePerson";
    }

    public String getNoopsychePost() {
        return base() + "getNoopsychePost";
    }

    public String getNotepadDelete() {
        return base() + "getNotepadDelete";
    }

    public String getNotepadDetail() {
        return base() + "getNotepadDetail";
    }

    public String getNotepadList() {
        return base() + "getNotepadList";
    }

    public String getNotepadSave() {
        return base() + "getNotepadSave";
    }

    public String getNoticeCountZero() {
        return base() + "getNoticeCountZero";
    }

    /** Notice page (WebView) or notice JSON; the URL ends with "=" + id, which WebViewShowActivity reads back. */
    public String getNoticeDetail(String userId, String id) {
        // For userId "7" and id "42", this gives base_url + "getNoticeDetail?userId=7&id=42".
        // Because id comes last, the text after the final "=" is the id, as long as the id itself
        // contains no "=".
        return base() + "getNoticeDetail?userId=" + userId + "&id=" + id;
    }

    public String getNoticeInfo() {
        return base() + "getNoticeInfo";
    }

    public String getNoticeList() {
        return base() + "getNoticeList";
    }

    public String getPeopleDetail() {
        return base() + "getPeopleDetail";
    }

    public String getPeopleList() {
        return base() + "getPeopleList";
    }

    public String getPeopleManager() {
        return base() + "getPeopleManager";
    }

    public String getPeopleStateChange() {
        return base() + "getPeopleStateChange";
    }

    public String getPerformanceDetail() {
        return base() + "getPerformanceDetail";
    }

    public String getPerformanceList() {
        return base() + "getPerformanceList";
    }

    public String getPerformanceRank() {
        return base() + "getPerformanceRank";
    }

    public String getPersonBack() {
        return base() + "getPersonBack";
    }

    public String getPersonFileInfo() {
        return base() + "getPersonFileInfo";
    }

    public String getPersonFiltrationData() {
        return base() + "getPersonFiltrationData";
    }

    public String getPersonInfo() {
        return base() + "getPersonInfo";
    }

    public String getPersonNewRank() {
        return base() + "getPersonNewRank";
    }

    public String getPersonProductCheck() {
        return base() + "getPersonProductCheck";
    }

    public String getPersonProductDetail() {
        return base() + "getPersonProductDetail";
    }

    public String getPersonProductList() {
        return base() + "getPersonProductList";
    }

    public String getPersonRank() {
        return base() + "getPersonRank";
    }

    public String getPersonToPost() {
        return base() + "getPersonToPost";
    }

    public String getPostAllInfo() {
        return base() + "getPostAllInfo";
    }

    public String getPostAreaList() {
        return base() + "getPostAreaList";
    }

    public String getPostDelete() {
        return base() + "getPostDelete";
    }

    public String getPostDetail() {
        return base() + "getPostDetail";
    }

    public String getPostGroup() {
        return base() + "getPostGroup";
    }

    public String getPostInfo() {
        return base() + "getPostInfo";
    }

    public String getPostInquire() {
        return base() + "getPostInquire";
    }

    public String getPostManager() {
        return base() + "getPostManager";
    }

    public String getPostManagerData() {
        return base() + "getPostManagerData";
    }

    public String getPostPerson() {
        return base() + "getPostPerson";
    }

    public String getPostRankData() {
        return base() + "getPostRankData";
    }

    public String getPostRefresh() {
        return base() + "getPostRefresh";
    }

    public String getPostRemark() {
        return base() + "getPostRemark";
    }

    public String getPostRemarkContent() {
        return base() + "getPostRemarkContent";
    }

    public String getPostReply() {
        return base() + "getPostReply";
    }

    public String getPostReport() {
        return base() + "getPostReport";
    }

    public String getPostReportManager() {
        return base() + "getPostReportManager";
    }

    public String getPostStateChange() {
        return base() + "getPostStateChange";
    }

    public String getPrivateAgreement() {
        return base() + "getPrivateAgreement";
    }

    public String getRecordUpdate() {
        return base() + "getRecordUpdate";
    }

    public String getRecruitAgain() {
        return base() + "getRecruitAgain";
    }

    public String getReleaseDetail() {
        return base() + "getReleaseDetail";
    }

    public String getRemindDetail() {
        return base() + "getRemindDetail";
    }

    public String getRemindDialog() {
        return base() + "getRemindDialog";
    }

    public String getRemindDismiss() {
        return base() + "getRemindDismiss";
    }

    public String getRemindList() {
        return base() + "getRemindList";
    }

    public String getRemindSave() {
        return base() + "getRemindSave";
    }

    public String getReplyMy() {
        return base() + "getReplyMy";
    }

    public String getReportPerson() {
        return base() + "getReportPerson";
    }

    public String getResetName() {
        return base() + "getResetName";
    }

    public String getResumeCall() {
        return base() + "getResumeCall";
    }

    public String getResumeCallDetail() {
        return base() + "getResumeCallDetail";
    }

    public String getResumeDetail() {
        return base() + "getResumeDetail";
    }

    public String getResumeDict() {
        return base() + "getResumeDict";
    }

    public String getResumeInquire() {
        return base() + "getResumeInquire";
    }

    public String getResumeNo() {
        return base() + "getResumeNo";
    }

    public String getResumeStateChange() {
        return base() + "getResumeStateChange";
    }

    public String getResumeToPerson() {
        return base() + "getResumeToPerson";
    }

    public String getSaveSettingReport() {
        return base() + "getSaveSettingReport";
    }

    public String getSaveZTPost() {
        return base() + "getSaveZTPost";
    }

    public String getSelectAignContract() {
        return base() + "getSelectAignContract";
    }

    public String getSelectGroup() {
        return base() + "getSelectGroup";
    }

    public String getSendImportantNotification() {
        return base() + "getSendImportantNotification";
    }

    public String getSendMoreNotification() {
        return base() + "getSendMoreNotification";
    }

    public String getSkillLabel() {
        return base() + "getSkillLabel";
    }

    public String getThingRecord() {
        return base() + "getThingRecord";
    }

    public String getUpdateCompany() {
        return base() + "getUpdateCompany";
    }

    public String getUpdateDetail() {
        return base() + "getUpdateDetail";
    }

    public String getUpdateInfo() {
        return base() + "getUpdateInfo";
    }

    public String getUpdatePerson() {
        return base() + "getUpdatePerson";
    }

    public String getUpdatePost() {
        return base() + "getUpdatePost";
    }

    public String getUpdatePostChange() {
        return base() + "getUpdatePostChange";
    }

    public String getUpdateUserInfo() {
        return base() + "getUpdateUserInfo";
    }

    public String getUserAgreement() {
        return base() + "getUserAgreement";
    }

    public String getVisitLabel() {
        return base() + "getVisitLabel";
    }

    public String getVisitLabelCall() {
        return base() + "getVisitLabelCall";
    }

    public String getWaitCount() {
        return base() + "getWaitCount";
    }

    public String getWaitDetailSalary() {
        return base() + "getWaitDetailSalary";
    }

    public String getWaitThing() {
        return base() + "getWaitThing";
    }

    public String getWorkClass() {
        return base() + "getWorkClass";
    }

    public String getWorkExperience() {
        return base() + "getWorkExperience";
    }

    public String getWorkNotice() {
        return base() + "getWorkNotice";
    }

    public String getWorkReportComment() {
        return base() + "getWorkReportComment";
    }

    public String getWorkReportData() {
        return base() + "getWorkReportData";
    }

    public String getWorkReportDetail() {
        return base() + "getWorkReportDetail";
    }

    public String getWorkReportInfo() {
        return base() + "getWorkReportInfo";
    }

    public String getWorkReportList() {
        return base() + "getWorkReportList";
    }

    public String getWorkReportNext() {
        return base() + "getWorkReportNext";
    }

    public String getWorkReportPeople() {
        return base() + "getWorkReportPeople";
    }

    public String getWorkReportRelease() {
        return base() + "getWorkReportRelease";
    }

    public String getWorkReportWhose() {
        return base() + "getWorkReportWhose";
    }

    public String getZTAddressDetail() {
        return base() + "getZTAddressDetail";
    }

    public String getZTAddressList() {
        return base() + "getZTAddressList";
    }

    public String getZTCulture() {
        return base() + "getZTCulture";
    }

    public String getZTLike() {
        return base() + "getZTLike";
    }

    public String getZTMyPost() {
        return base() + "getZTMyPost";
    }

    public String getZTMyPostDelete() {
        return base() + "getZTMyPostDelete";
    }

    public String getZTMyReply() {
        return base() + "getZTMyReply";
    }

    public String getZTPostComment() {
        return base() + "getZTPostComment";
    }

    public String getZTPostCommentDetail() {
        return base() + "getZTPostCommentDetail";
    }

    public String getZTPostDetail() {
        return base() + "getZTPostDetail";
    }

    public String getZTPostReply() {
        return base() + "getZTPostReply";
    }

    /**
     * The endpoint name here has no "get" prefix; it still matches the method name, so the result
     * is base_url followed by "scanCode".
     */
    public String scanCode() {
        return base() + "scanCode";
    }

    /**
     * Also without the "get" prefix; this and setPostReportCheck append their own method names
     * unchanged.
     */
    public String setPostReport() {
        return base() + "setPostReport";
    }

    public String setPostReportCheck() {
        return base() + "setPostReportCheck";
    }

    /**
     * Follows the same rule: base_url followed by "uploadCommonPicture", exactly as the method is
     * named.
     */
    public String uploadCommonPicture() {
        return base() + "uploadCommonPicture";
    }
}
