package doctor.api;

import app.organization.PageResult;

import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.address.AddressListBean;
import com.bridavo.doctor.bean.ask.AskOrderDetailBean;
import com.bridavo.doctor.bean.ask.AskOrderListBean;
import com.bridavo.doctor.bean.ask.HomeStateBean;
import com.bridavo.doctor.bean.ask.IccPerHisInfoBean;
import com.bridavo.doctor.bean.ask.ReceiveAskRespBean;
import com.bridavo.doctor.bean.assistant.AssistantBean;
import com.bridavo.doctor.bean.assistant.AssistantNoticeBindBean;
import com.bridavo.doctor.bean.ca.CaSignListItemBean;
import com.bridavo.doctor.bean.cloudgroup.ClinicListBean;
import com.bridavo.doctor.bean.cloudgroup.GroupDetailBean;
import com.bridavo.doctor.bean.cloudgroup.GroupFoldNumBean;
import com.bridavo.doctor.bean.cloudgroup.MemberListBean;
import com.bridavo.doctor.bean.cloudgroup.PlatformDoctorInfoBean;
import com.bridavo.doctor.bean.commonphrase.CommonPhrasesContentBean;
import com.bridavo.doctor.bean.commonphrase.CommonPhrasesTitleBean;
import com.bridavo.doctor.bean.consultation.ConsultationOrderBean;
import com.bridavo.doctor.bean.consultation.ConsultationTagBean;
import com.bridavo.doctor.bean.consultation.ExpertListBean;
import com.bridavo.doctor.bean.consultation.SuggestListBean;
import com.bridavo.doctor.bean.emr.EmrListBean;
import com.bridavo.doctor.bean.emr.EmrResp;
import com.bridavo.doctor.bean.emr.EmrTemplateResp;
import com.bridavo.doctor.bean.feedback.FeedbackDetailBean;
import com.bridavo.doctor.bean.followup.ArticleListBean;
import com.bridavo.doctor.bean.followup.FeedbackListBean;
import com.bridavo.doctor.bean.followup.FollowCareListBean;
import com.bridavo.doctor.bean.followup.FollowGetGroupBean;
import com.bridavo.doctor.bean.followup.FollowListBean;
import com.bridavo.doctor.bean.followup.FollowPatientGroupListBean;
import com.bridavo.doctor.bean.followup.FollowTemplateListBean;
import com.bridavo.doctor.bean.followup.FollowupTemplateDetailBean;
import com.bridavo.doctor.bean.followup.IsNewFollowUpBean;
import com.bridavo.doctor.bean.followup.PlanDetailBean;
import com.bridavo.doctor.bean.followup.PlanListBean;
import com.bridavo.doctor.bean.followup.ReviewListBean;
import com.bridavo.doctor.bean.healthy.HotConversationBean;
import com.bridavo.doctor.bean.help.HelpListBean;
import com.bridavo.doctor.bean.help.HelpSortListBean;
import com.bridavo.doctor.bean.information.CheckFaceResp;
import com.bridavo.doctor.bean.information.DoctorAccountInfoResp;
import com.bridavo.doctor.bean.information.FaceVerifyParamBean;
import com.bridavo.doctor.bean.information.InformationListBean;
import com.bridavo.doctor.bean.information.VideoDetailBean;
import com.bridavo.doctor.bean.inquiry.InquirySharResp;
import com.bridavo.doctor.bean.inquiry.InquirySheetConfigResp;
import com.bridavo.doctor.bean.inquiry.InquirySheetDetailResp;
import com.bridavo.doctor.bean.inquiry.InquirySheetHistoryListBean;
import com.bridavo.doctor.bean.inquiry.InquirySheetListBean;
import com.bridavo.doctor.bean.login.DoLoginBean;
import com.bridavo.doctor.bean.login.MultiOrgInfoBean;
import com.bridavo.doctor.bean.login.UpdateBean;
import com.bridavo.doctor.bean.main.BannerBean;
import com.bridavo.doctor.bean.main.ConfigByTypResp;
import com.bridavo.doctor.bean.main.CustomerServiceUrlBean;
import com.bridavo.doctor.bean.main.ImUserInfoBean;
import com.bridavo.doctor.bean.mine.ClinicQRCodeBean;
import com.bridavo.doctor.bean.mine.DoctorOfficeCfgBean;
import com.bridavo.doctor.bean.mine.ImportQRCodeBean;
import com.bridavo.doctor.bean.mine.OrzSelectBean;
import com.bridavo.doctor.bean.mine.PrivacyPolicyBean;
import com.bridavo.doctor.bean.mine.UserBean;
import com.bridavo.doctor.bean.mine.cashier.CashierListItemBean;
import com.bridavo.doctor.bean.msg.ConversationListBean;
import com.bridavo.doctor.bean.org.OrgInfoBean;
import com.bridavo.doctor.bean.org.OrgIsSettlementResp;
import com.bridavo.doctor.bean.org.OrgUseStatusInfo;
import com.bridavo.doctor.bean.org.ShareStatusBean;
import com.bridavo.doctor.bean.password.CheckPasswordSettingResp;
import com.bridavo.doctor.bean.patient.AddPatientBean;
import com.bridavo.doctor.bean.patient.AttentionPatientBean;
import com.bridavo.doctor.bean.patient.OrgIsAddressBean;
import com.bridavo.doctor.bean.patient.PatientCountBean;
import com.bridavo.doctor.bean.patient.PatientGroupManageBean;
import com.bridavo.doctor.bean.patient.PatientInfo;
import com.bridavo.doctor.bean.patient.PatientInfoBean;
import com.bridavo.doctor.bean.recipe.ClinicalDiagnosisBean;
import com.bridavo.doctor.bean.recipe.CommonDrugsListBean;
import com.bridavo.doctor.bean.recipe.CostEstimateBean;
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean;
import com.bridavo.doctor.bean.recipe.DrugZYBean;
import com.bridavo.doctor.bean.recipe.ElectronicSignatureBean;
import com.bridavo.doctor.bean.recipe.LastPreDataBean;
import com.bridavo.doctor.bean.recipe.MiniProgramQRCodeBean;
import com.bridavo.doctor.bean.recipe.PreAnalysisResp;
import com.bridavo.doctor.bean.recipe.PresTypeBean;
import com.bridavo.doctor.bean.recipe.PrescriptionLogisticsInfoBean;
import com.bridavo.doctor.bean.recipe.ProcessMethodBean;
import com.bridavo.doctor.bean.recipe.ProductSearchBean;
import com.bridavo.doctor.bean.recipe.RecipeFeeTypeInfoBean;
import com.bridavo.doctor.bean.recipe.RecipeSMSLogBean;
import com.bridavo.doctor.bean.recipe.RecipeSetTopBean;
import com.bridavo.doctor.bean.recipe.RecipeTypeBean;
import com.bridavo.doctor.bean.recipe.UsageDictBean;
import com.bridavo.doctor.bean.recipe.base.CollectStockValidResp;
import com.bridavo.doctor.bean.recipe.base.MorderDetailBean;
import com.bridavo.doctor.bean.recipe.base.MorderListItemBean;
import com.bridavo.doctor.bean.recipe.base.MzjlDetailBean;
import com.bridavo.doctor.bean.recipe.base.PasOrderDetailResp;
import com.bridavo.doctor.bean.recipe.base.PrescriptionSubmitResp;
import com.bridavo.doctor.bean.recipe.base.StockValidResp;
import com.bridavo.doctor.bean.recipe.common.CommonDrugTypeBean;
import com.bridavo.doctor.bean.recipe.common.CommonRecipeDetailBean;
import com.bridavo.doctor.bean.recipe.history.HistoryListItemBean;
import com.bridavo.doctor.bean.recipe.invoke.InvokerProgrammeResp;
import com.bridavo.doctor.bean.recipe.list.PrescriptionInfoResp;
import com.bridavo.doctor.bean.recipe.medicare.MedicalDeptByWorkResp;
import com.bridavo.doctor.bean.recipe.medicare.MhsBasicInfoBean;
import com.bridavo.doctor.bean.recipe.medicare.MhsListBean;
import com.bridavo.doctor.bean.recipe.pay.PayInfoResp;
import com.bridavo.doctor.bean.recipe.pay.UseExpressResp;
import com.bridavo.doctor.bean.recipe.pay.UseSelfPharmacyResp;
import com.bridavo.doctor.bean.recipe.platform.PlatformBannerInfoBean;
import com.bridavo.doctor.bean.recipe.platform.PlatformDetailBean;
import com.bridavo.doctor.bean.recipe.zy.ProductZYDrugItem;
import com.bridavo.doctor.bean.recipe.zy.ZYStockValidResp;
import com.bridavo.doctor.bean.referral.AddReferralBean;
import com.bridavo.doctor.bean.referral.ReferralInfoBean;
import com.bridavo.doctor.bean.referral.ReferralSuggestionBean;
import com.bridavo.doctor.bean.register.RegisterDetailBean;
import com.bridavo.doctor.bean.register.RegisterOrderListBean;
import com.bridavo.doctor.bean.reserve.ReserveActivityBean;
import com.bridavo.doctor.bean.reserve.ReserveOrderDetailBean;
import com.bridavo.doctor.bean.subscribeinquiry.AiToolEmrGenResp;
import com.bridavo.doctor.bean.subscribeinquiry.AppointmentMorderDetailResp;
import com.bridavo.doctor.bean.subscribeinquiry.AskAppointmentAuthDetailResp;
import com.bridavo.doctor.bean.subscribeinquiry.AskAppointmentCreateResp;
import com.bridavo.doctor.bean.subscribeinquiry.AskAppointmentDetailBean;
import com.bridavo.doctor.bean.subscribeinquiry.AskAppointmentShareUrlBean;
import com.bridavo.doctor.bean.subscribeinquiry.SimulateSubmitResp;
import com.bridavo.doctor.bean.subscribeinquiry.SubscribeInquiryListBean;
import com.bridavo.doctor.bean.subscribeinquiry.SummarizeConditionResp;
import com.bridavo.doctor.bean.treatment.ServiceProductBean;
import com.bridavo.doctor.bean.treatment.TreatmentOrderDetailBean;
import com.bridavo.doctor.bean.treatment.TreatmentOrderListBean;
import com.bridavo.doctor.bean.treatment.TreatmentOrderVerityParameterBean;
import com.bridavo.doctor.bean.treatment.TreatmentVerifyRecordDetailBean;
import com.bridavo.doctor.bean.wallet.BankCardInfoBean;
import com.bridavo.doctor.bean.wallet.BankCardNewBean;
import com.bridavo.doctor.bean.wallet.BankHeadCodeBean;
import com.bridavo.doctor.bean.wallet.WalletBalanceDetailBean;
import com.bridavo.doctor.bean.wallet.WalletBillFlowBean;
import com.bridavo.doctor.bean.wallet.WalletCashInfoBean;
import com.bridavo.doctor.bean.wallet.WechatBindBean;
import com.bridavo.doctor.bean.wallet.WechatBindStatusBean;
import com.bridavo.doctor.bean.wallet.WithdrawRecordBean;
import com.bridavo.doctor.bean.wallet.WithdrawResp;

import kotlin.coroutines.Continuation;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 *  医生接口地址
 */
public interface DoctorApi {

    /***
     * 验证当前版本是否允许使用
     */
    @GET("sxx/comas/comas/version/checkCurrentVersion")
    Object checkCurrentVersion(@Query("type") String type  , Continuation<? super BaseResponse<UpdateBean>> continuation);

    /**
     * 医生登录
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/login/mLogin")
    Object loginDoctorMultiOrg(@Body DoLoginBean loginBean , Continuation<? super BaseResponse<List<MultiOrgInfoBean>>> continuation);

    /**
     * 医助登录
     */
    @POST("sxx/xuas/XuserBasicMS/assistant/login/mLogin")
    Object loginAssistantMultiOrg(@Body DoLoginBean loginBean , Continuation<? super BaseResponse<List<MultiOrgInfoBean>>> continuation);

    /**
     * 获取当前医生信息
     */
    @GET("sxx/uas/UserBasicMS/doctor/detailForApp")
    Object getUserDetail(Continuation<? super BaseResponse<UserBean>> continuation);

    /**
     * 登出
     */
    @POST("sxx/uas/UserBasicMS/doctor/login/doLogout")
    Object logout(Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 根据医生id查机构
     */
    @POST("sxx/uas/UserBasicMS/doctor/organization/getOrgByDoctorId")
    Object listOrgsByDoctorId(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<List<OrgInfoBean>>> continuation);

    /**
     * 医助获取机构列表
     */
    @GET("sxx/xuas/XuserBasicMS/assistant/orgs")
    Object listAssistantOrgs(Continuation<? super BaseResponse<List<OrgInfoBean>>> continuation);

    /**
     * 更新最后一次登录机构
     */
    @GET("sxx/uas/UserBasicMS/doctor/login/updateLastOrg")
    Object updateLastOrg(@Query("orgCode") String orgCode , Continuation<? super BaseResponse<Boolean>> continuation);

    /**
     * 获取推广二维码
     */
    @GET("sxx/uas/UserBasicMS/doctor/getPromoteQRCode")
    @Headers({"Accept: application/x.php.v1+json"})
    Object getPromoteQrCode(@Query("organizationCode") String organizationCode , Continuation<? super BaseResponse<OrzSelectBean>> continuation);

    /**
     * 获取导入二维码
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/uas/UserBasicMS/doctor/getImportQRCode")
    Object getImportQrCode(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<ImportQRCodeBean>> continuation);

    /**
     * 获取诊所二维码
     */
    @GET("sxx/uas/UserBasicMS/doctor/getClinicQRCode")
    @Headers({"Accept: application/x.php.v1+json"})
    Object getClinicQrCode(@Query("organizationCode") String organizationCode , Continuation<? super BaseResponse<ClinicQRCodeBean>> continuation);

    /**
     * 获取人脸核验参数
     */
    @POST("sxx/comas/comas/face/getFaceVerifyParamForDoctorApp")
    Object getFaceVerifyParam(Continuation<? super BaseResponse<FaceVerifyParamBean>> continuation);

    /**
     * 获取隐私政策链接
     */
    @GET("sxx/mdas/MediaDomainMS/common/privacyPolicy/getUrl")
    @Headers({"Accept: application/x.php.v1+json"})
    Object getPrivacyPolicyUrl(@Query("code") String code , Continuation<? super BaseResponse<PrivacyPolicyBean>> continuation);

    /**
     * 注销账户
     */
    @GET("sxx/uas/UserBasicMS/doctor/account/writeOff")
    Object writeOffAccount(Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 获取反馈详情
     */
    @GET("sxx/xuas/XuserBasicMS/doctor/feedback/detail")
    Object getFeedbackDetail(@Query("id") String id , Continuation<? super BaseResponse<FeedbackDetailBean>> continuation);

    /**
     * 我的钱包余额明细
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/fas/FinanceDomainMS/doctor/wallet/cash/balance/list")
    Object listWalletBalanceDetails(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<WalletBalanceDetailBean>> continuation);

    /**
     * 获取钱包现金信息
     */
    @POST("sxx/fas/FinanceDomainMS/doctor/wallet/cash/info")
    Object getWalletCashInfo(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<WalletCashInfoBean>> continuation);

    /**
     * 提现记录列表
     */
    @POST("sxx/fas/FinanceDomainMS/doctor/wallet/cash/withdraw/list")
    Object listWithdrawRecords(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<WithdrawRecordBean>>> continuation);

    /**
     * 我的钱包账单流水列表
     */
    @POST("sxx/fas/FinanceDomainMS/doctor/wallet/bill/flow")
    Object listWalletBillFlow(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<WalletBillFlowBean>>> continuation);

    /**
     * 获取银行卡列表
     */
    @POST("sxx/fas/FinanceDomainMS/doctor/wallet/bank/list")
    Object listBankCards(Continuation<? super BaseResponse<List<BankCardNewBean>>> continuation);

    /**
     * 易宝银行列表
     */
    @POST("sxx/fas/FinanceDomainMS/doctor/wallet/bank/yeepayList")
    Object listYeepayBankHeads(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<List<BankHeadCodeBean>>> continuation);

    /**
     * 添加银行卡
     */
    @POST("sxx/fas/FinanceDomainMS/doctor/wallet/bank/add")
    Object addBankCard(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 修改银行卡
     */
    @POST("sxx/fas/FinanceDomainMS/doctor/wallet/bank/update")
    Object updateBankCard(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 绑定银行卡
     */
    @POST("sxx/uas/UserBasicMS/doctor/wallet/saveBankInfo")
    Object saveBankInfo(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 删除银行卡
     */
    @POST("sxx/uas/UserBasicMS/doctor/wallet/deleteBankInfo")
    Object deleteBankInfo(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 获取个人银行卡信息
     */
    @POST("sxx/uas/UserBasicMS/doctor/wallet/getBankInfoList")
    Object listBankInfo(Continuation<? super BaseResponse<List<BankCardInfoBean>>> continuation);

    /**
     * 提现
     */
    @POST("sxx/fas/FinanceDomainMS/doctor/wallet/cash/withdraw")
    Object withdrawCash(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<WithdrawResp>> continuation);

    /**
     * 设置钱包密码
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/uas/UserBasicMS/doctor/wallet/setPassword")
    Object setWalletPassword(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 校验提现密码
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/uas/UserBasicMS/doctor/wallet/checkWalletPassword")
    Object checkWalletPassword(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 提现
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/uas/UserBasicMS/doctor/wallet/withdraw")
    Object withdrawWallet(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 是否设置提现密码
     */
    @GET("sxx/uas/UserBasicMS/doctor/wallet/checkPasswordSetting")
    @Headers({"Accept: application/x.php.v1+json"})
    Object checkWalletPasswordSetting(Continuation<? super BaseResponse<CheckPasswordSettingResp>> continuation);

    /**
     * 实名校验
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/uas/UserBasicMS/doctor/wallet/verifyRealName")
    Object verifyRealName(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 提现详情
     */
    @POST("sxx/fas/FinanceDomainMS/doctor/wallet/cash/withdraw/detail")
    Object getWithdrawDetail(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<WithdrawRecordBean>> continuation);

    /**
     * 绑定微信
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/uas/UserBasicMS/doctor/account/weChat/bind")
    Object bindWechat(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<WechatBindBean>> continuation);

    /**
     * 解绑微信
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/uas/UserBasicMS/doctor/account/weChat/unbind")
    Object unbindWechat(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 获取医生账户信息
     */
    @GET("sxx/uas/UserBasicMS/doctor/ysb/account")
    Object getYsbAccount(Continuation<? super BaseResponse<DoctorAccountInfoResp>> continuation);

    /**
     * 保存电子签名数据到服务器上
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/uas/UserBasicMS/doctor/setElectronicSignature")
    Object setElectronicSignature(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 从服务器获取电子签名数据
     */
    @GET("sxx/uas/UserBasicMS/doctor/getElectronicSignature")
    @Headers({"Accept: application/x.php.v1+json"})
    Object getElectronicSignature(Continuation<? super BaseResponse<ElectronicSignatureBean>> continuation);

    /**
     * 微信绑定状态
     */
    @POST("sxx/uas/UserBasicMS/doctor/account/weChat/getBindStatus")
    @Headers({"Accept: application/x.php.v1+json"})
    Object getWechatBindStatus(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<WechatBindStatusBean>> continuation);

    /**
     * 获取绑定的医助
     */
    @GET("sxx/uas/UserBasicMS/doctor/assistant/getBind")
    Object getAssistantBind(Continuation<? super BaseResponse<AssistantBean>> continuation);

    /**
     * 获取医助列表
     */
    @POST("sxx/uas/UserBasicMS/doctor/assistant/list")
    Object listAssistants(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<List<AssistantBean>>> continuation);

    /**
     * 解绑医助
     */
    @GET("sxx/uas/UserBasicMS/doctor/assistant/unbind")
    Object unbindAssistant(@Query("assistantId") String assistantId , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 拒绝绑定
     */
    @GET("sxx/uas/UserBasicMS/doctor/assistant/refuseBind")
    Object refuseAssistantBind(@Query("assistantId") String assistantId , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 绑定
     */
    @GET("sxx/uas/UserBasicMS/doctor/assistant/bind")
    Object bindAssistant(@Query("assistantId") String assistantId , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 最终确认绑定
     */
    @GET("sxx/uas/UserBasicMS/doctor/assistant/confirmBind")
    Object confirmAssistantBind(@Query("assistantId") String assistantId , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 通知医助绑定状态
     */
    @GET("sxx/uas/UserBasicMS/doctor/assistant/noticeBind")
    Object getAssistantNoticeBind(Continuation<? super BaseResponse<AssistantNoticeBindBean>> continuation);

    /**
     * 获取诊所配置
     */
    @GET("sxx/uas/UserBasicMS/doctor/officeCfg/getConfigList")
    Object getOfficeConfigList(Continuation<? super BaseResponse<DoctorOfficeCfgBean>> continuation);

    /**
     * 更新诊所配置
     */
    @POST("sxx/uas/UserBasicMS/doctor/officeCfg/updateConfig")
    Object updateOfficeConfig(@Body DoctorOfficeCfgBean config , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 认证第一步
     */
    @POST("sxx/uas/UserBasicMS/doctor/auth/step1")
    Object submitAuthStep1(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 认证第二步
     */
    @POST("sxx/uas/UserBasicMS/doctor/auth/step2")
    Object submitAuthStep2(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 认证第三步
     */
    @POST("sxx/uas/UserBasicMS/doctor/auth/step3")
    Object submitAuthStep3(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 人脸校验
     */
    @GET("sxx/uas/UserBasicMS/doctor/checkface")
    Object getCheckFace(Continuation<? super BaseResponse<CheckFaceResp>> continuation);

    /**
     * 查询机构是否维护医生地址
     */
    @GET("sxx/uas/UserBasicMS/doctor/organization/getOrgIsAddress")
    Object getOrgIsAddress(Continuation<? super BaseResponse<OrgIsAddressBean>> continuation);

    /**
     * 接诊
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/aas/aas/order/receiveAsk")
    Object receiveAsk(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<ReceiveAskRespBean>> continuation);

    /**
     * 获取首页数据
     */
    @GET("sxx/aas/aas/order/getData")
    Object getHomeState(Continuation<? super BaseResponse<HomeStateBean>> continuation);

    /**
     * 医生会话列表
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/aas/aas/message/forDoctor/im/imGroupList")
    Object listDoctorImGroups(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<ConversationListBean>>> continuation);

    /**
     * 删除消息
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/aas/aas/message/im/delImMsg")
    Object deleteImMessage(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 医助会话列表
     */
    @POST("sxx/aas/aas/message/forAssistant/im/imGroupList")
    Object listAssistantImGroups(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<ConversationListBean>>> continuation);

    /**
     * 保存病历
     */
    @POST("sxx/tras/treatmentMS/doctor/emr/save")
    Object saveEmr(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<String>> continuation);

    /**
     * 获取病历模版
     */
    @POST("sxx/tras/treatmentMS/doctor/emr/getEmrTemplate")
    Object getEmrTemplate(Continuation<? super BaseResponse<EmrTemplateResp>> continuation);

    /**
     * 获取处方信息
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/getPrescription")
    Object getPrescription(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PrescriptionInfoResp>> continuation);

    /**
     * 费用预估-中药
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/calculate/costEstimate/herbal")
    Object estimateHerbalCost(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<CostEstimateBean>> continuation);

    /**
     * 费用预估-材料
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/calculate/costEstimate/material")
    Object estimateMaterialCost(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<CostEstimateBean>> continuation);

    /**
     * 费用预估-颗粒
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/calculate/costEstimate/grain")
    Object estimateGrainCost(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<CostEstimateBean>> continuation);

    /**
     * 费用预估-中成药
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/calculate/costEstimate/patent")
    Object estimatePatentCost(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<CostEstimateBean>> continuation);

    /**
     * 提交处方
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/submit")
    Object submitPrescription(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PrescriptionSubmitResp>> continuation);

    /**
     * 获取病历
     */
    @POST("sxx/tras/treatmentMS/doctor/emr/getEmr")
    Object getEmr(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<EmrResp>> continuation);

    /**
     * 更新用户
     */
    @POST("sxx/uas/UserBasicMS/doctor/updateBase")
    Object updateUserBase(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 保存举报信息
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/uas/UserBasicMS/doctor/report/save")
    Object saveReport(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 问诊单-开关
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/base/askOrderSwitch")
    Object setAskOrderSwitch(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 问诊单-默认设置
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/base/askOrderDefault")
    Object setAskOrderDefault(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 问诊单-获取配置
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/base/getAskOrderConfig")
    Object getAskOrderConfig(Continuation<? super BaseResponse<InquirySheetConfigResp>> continuation);

    /**
     * 费用类型列表
     */
    @POST("sxx/tras/treatmentMS/doctor/feeType/list")
    Object listFeeTypes(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<RecipeFeeTypeInfoBean>> continuation);

    /**
     * 预约问诊的费用类型列表
     */
    @POST("sxx/tras/treatmentMS/doctor/feeType/listForAskAppointment")
    Object listFeeTypesForAskAppointment(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<RecipeFeeTypeInfoBean>> continuation);

    /**
     * 创建问诊订单
     */
    @POST("sxx/aas/aas/doctor/order/create")
    Object createConsultationOrder(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<ConsultationOrderBean>> continuation);

    /**
     * 病情总结
     */
    @POST("sxx/zhen-liao-zhi-nao/api/summarize/condition")
    Object summarizeCondition(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<SummarizeConditionResp>> continuation);

    /**
     * 问诊订单列表
     */
    @GET("sxx/aas/aas/order/list")
    Object listOrders(@QueryMap HashMap<String, Object> params , Continuation<? super BaseResponse<List<AskOrderListBean>>> continuation);

    /**
     * 问诊订单详情
     */
    @GET("sxx/aas/aas/order/detail")
    Object getOrderDetail(@Query("orderNo") String orderNo , Continuation<? super BaseResponse<AskOrderListBean>> continuation);

    /**
     * 获取问诊订单的汇总详情
     */
    @GET("sxx/aas/aas/order/getAssembleDetail")
    Object getAssembleOrderDetail(@Query("orderNo") String orderNo , Continuation<? super BaseResponse<AskOrderDetailBean>> continuation);

    /**
     * 结束问诊
     */
    @POST("sxx/aas/aas/order/finishAsk")
    Object finishAsk(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 经典方列表
     */
    @POST("sxx/tras/treatmentMS/doctor/classical/list")
    Object listClassicalPrescriptions(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<PlatformDetailBean>>> continuation);

    /**
     * 经典方详情
     */
    @POST("sxx/tras/treatmentMS/doctor/classical/detail")
    Object getClassicalDetail(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PlatformDetailBean>> continuation);

    /**
     * 获取客服链接
     */
    @GET("sxx/uas/UserBasicMS/doctor/sysParam/getCustomerServiceUrl")
    Object getCustomerServiceUrl(Continuation<? super BaseResponse<CustomerServiceUrlBean>> continuation);

    /**
     * 搜索中药
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/pas/prescriptionMs/prescription/searchMedicineForZY")
    @FormUrlEncoded
    Object searchZyMedicine(@Field("dosageForm") String dosageForm , @Field("keyword") String keyword , Continuation<? super BaseResponse<PageResult<DrugZYBean>>> continuation);

    /**
     * 获取常用处方列表
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/pas/prescriptionMs/doctor/commonProgramme/list")
    Object listCommonProgrammes(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<CommonRecipeDetailBean>>> continuation);

    /**
     * 编辑常用处方
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/pas/prescriptionMs/doctor/commonProgramme/edit")
    Object editCommonProgramme(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 置顶常用处方
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/pas/prescriptionMs/doctor/commonProgramme/top")
    Object setCommonProgrammeTop(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<RecipeSetTopBean>> continuation);

    /**
     * 删除常用处方
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/pas/prescriptionMs/doctor/commonProgramme/delete")
    @FormUrlEncoded
    Object deleteCommonProgramme(@Field("id") String id , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 设为常用处方
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/pas/prescriptionMs/myProgramme/classical/setUpCommonPres")
    @FormUrlEncoded
    Object setUpCommonPrescription(@Field("id") String id , @Field("name") String name , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 常用处方详情
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/pas/prescriptionMs/doctor/commonProgramme/detail")
    @FormUrlEncoded
    Object getCommonProgrammeDetail(@Field("id") String id , Continuation<? super BaseResponse<CommonRecipeDetailBean>> continuation);

    /**
     * 收藏经典方
     */
    @POST("sxx/pas/prescriptionMs/myProgramme/classical/collect")
    Object collectClassicalPrescription(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 置顶经典方
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/pas/prescriptionMs/myProgramme/classical/top")
    Object setClassicalProgrammeTop(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<RecipeSetTopBean>> continuation);

    /**
     * 获取常用药
     */
    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/list")
    Object listCommonDrugs(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<CommonDrugsListBean>>> continuation);

    /**
     * 搜索常用药
     */
    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/searchShowCY")
    Object searchShowCy(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<CommonDrugsListBean>>> continuation);

    /**
     * 根据信息获取用法
     */
    @POST("sxx/pas/prescriptionMs/prescription/getInstructionsForCY")
    Object getInstructionsForCy(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<String>> continuation);

    /**
     * 保存/编辑常用药
     */
    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/add")
    Object addCommonDrug(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 删除常用药
     */
    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/delete")
    @FormUrlEncoded
    Object deleteCommonDrug(@Field("id") String id , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 校验常用药是否重复
     */
    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/isRepeat")
    Object checkCommonDrugRepeat(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 获取常用药类型
     */
    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/typeList")
    Object listCommonDrugTypes(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<List<CommonDrugTypeBean>>> continuation);

    /**
     * 编辑常用药类型
     */
    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/typeEdit")
    Object editCommonDrugType(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Integer>> continuation);

    /**
     * 删除常用药类型
     */
    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/typeDelete")
    Object deleteCommonDrugType(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 调整常用药类型
     */
    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/adjustType")
    Object adjustCommonDrugType(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Boolean>> continuation);

    /**
     * 获取中药用法字典
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/getUsageDict/herbal")
    Object getHerbalUsageDict(Continuation<? super BaseResponse<UsageDictBean>> continuation);

    /**
     * 获取颗粒的用法字典
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/getUsageDict/grain")
    Object getGrainUsageDict(Continuation<? super BaseResponse<UsageDictBean>> continuation);

    /**
     * 获取中成药的用法字典
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/getUsageDict/patent")
    Object getPatentUsageDict(Continuation<? super BaseResponse<UsageDictBean>> continuation);

    /**
     * 获取材料用法字典
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/getUsageDict/material")
    Object getMaterialUsageDict(Continuation<? super BaseResponse<UsageDictBean>> continuation);

    /**
     * 搜索加工方式
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProcess/search")
    Object searchProcessMethods(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<List<ProcessMethodBean>>> continuation);

    /**
     * 获取机构默认加工方式
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProcess/getOrgDefaultProcess")
    Object getOrgDefaultProcess(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<ProcessMethodBean>> continuation);

    /**
     * 设置登录密码
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/uas/UserBasicMS/doctor/password/setLoginPwd")
    Object setLoginPassword(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 获取机构是否结算
     */
    @POST("sxx/fas/FinanceDomainMS/pay/getOrgIsSettlement")
    Object getOrgIsSettlement(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<OrgIsSettlementResp>> continuation);

    /**
     * 获取支付信息
     */
    @POST("sxx/fas/FinanceDomainMS/pay/wxPay2/getPayInfo")
    Object getPayInfo(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PayInfoResp>> continuation);

    /**
     * 医生线下零元支付
     */
    @POST("sxx/fas/FinanceDomainMS/pay/wxPay2/doctorOffllineZeroPay")
    Object doctorOfflineZeroPay(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 商品搜索
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProduct/grain")
    Object searchGrainProducts(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<ProductSearchBean<ProductZYDrugItem>>> continuation);

    /**
     * 商品搜索
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProduct/material")
    Object searchMaterialProducts(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<ProductSearchBean<DrugXiDetailBean>>> continuation);

    /**
     * 商品搜索
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProduct/herbal")
    Object searchHerbalProducts(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<ProductSearchBean<ProductZYDrugItem>>> continuation);

    /**
     * 商品搜索
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProduct/patent")
    Object searchPatentProducts(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<ProductSearchBean<DrugXiDetailBean>>> continuation);

    /**
     * 商品搜索
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProductForYsb/grain")
    Object searchGrainProductsForYsb(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<ProductSearchBean<ProductZYDrugItem>>> continuation);

    /**
     * 商品搜索
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProductForYsb/material")
    Object searchMaterialProductsForYsb(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<ProductSearchBean<DrugXiDetailBean>>> continuation);

    /**
     * 商品搜索
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProductForYsb/herbal")
    Object searchHerbalProductsForYsb(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<ProductSearchBean<ProductZYDrugItem>>> continuation);

    /**
     * 商品搜索
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProductForYsb/patent")
    Object searchPatentProductsForYsb(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<ProductSearchBean<DrugXiDetailBean>>> continuation);

    /**
     * 获取处方的基本信息
     */
    @POST("sxx/tras/treatmentMS/doctor/pasorder/detail")
    Object getPasOrderDetail(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PasOrderDetailResp>> continuation);

    /**
     * 处方批量签名
     */
    @POST("sxx/tras/treatmentMS/doctor/pasorder/batchSign")
    Object batchSignPasOrder(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<String>> continuation);

    /**
     * 调用常用药-中成药
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeCommonDrug/patent")
    Object invokeCommonDrugPatent(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<DrugXiDetailBean>> continuation);

    /**
     * 调用常用处方
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeProgramme/common")
    Object invokeCommonProgramme(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<InvokerProgrammeResp>> continuation);

    /**
     * 调用经典方
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeProgramme/classical")
    Object invokeClassicalProgramme(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<InvokerProgrammeResp>> continuation);

    /**
     * 调用保密经典方
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeProgramme/secrecyClassical")
    Object invokeSecrecyClassicalProgramme(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<InvokerProgrammeResp>> continuation);

    /**
     * 调用AI方案-中药
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeProgramme/ai/herbal")
    Object invokeAiHerbalProgramme(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<InvokerProgrammeResp>> continuation);

    /**
     * 调用历史处方-颗粒
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeHistoryOrder/grain")
    Object invokeGrainHistoryOrder(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<InvokerProgrammeResp>> continuation);

    /**
     * 删除推送别名
     */
    @GET("sxx/comas/comas/jpush/deleteAlias")
    Object deleteJpushAlias(@Query("alias") String alias , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 调用历史处方-中药
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeHistoryOrder/herbal")
    Object invokeHerbalHistoryOrder(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<InvokerProgrammeResp>> continuation);

    /**
     * 商品验证-颗粒
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/valid/singleValid/grain")
    Object validateGrainStock(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<ZYStockValidResp>> continuation);

    /**
     * 商品验证-中药
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/valid/singleValid/herbal")
    Object validateHerbalStock(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<ZYStockValidResp>> continuation);

    /**
     * 商品验证-材料
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/valid/singleValid/material")
    Object validateMaterialStock(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<StockValidResp>> continuation);

    /**
     * 商品验证-中成药
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/valid/singleValid/patent")
    Object validatePatentStock(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<StockValidResp>> continuation);

    /**
     * 获取最后一次处方
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/getLastOrderData")
    Object getLastOrderData(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<LastPreDataBean>> continuation);

    /**
     * 获取处方类型
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/prepare/presTypeList")
    Object listPresTypes(Continuation<? super BaseResponse<List<PresTypeBean>>> continuation);

    /**
     * 获取处方订单的列表
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/list")
    Object listMorders(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<MorderListItemBean>>> continuation);

    /**
     * 获取问诊相关的处方订单列表
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/toask/list")
    Object listMorderToAsk(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<MorderListItemBean>>> continuation);

    /**
     * 收银台校验处方订单
     */
    @POST("sxx/aas/aas/cashier/check/pas/order")
    Object checkCashierPasOrder(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 搜索服务商品
     */
    @POST("/sxx/tras/treatmentMS/doctor/product/searchForYsbApp")
    Object searchServiceProductsForYsb(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<ServiceProductBean>>> continuation);

    /**
     * 快递配送
     */
    @POST("sxx/tras/treatmentMS/doctor/appointment/useExpress")
    Object useExpress(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<UseExpressResp>> continuation);

    /**
     * 自提
     */
    @POST("sxx/tras/treatmentMS/doctor/appointment/useSelf")
    Object useSelf(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<UseExpressResp>> continuation);

    /**
     * 自提-选定药房
     */
    @POST("sxx/tras/treatmentMS/doctor/appointment/useSelf/selectedPharmacy")
    Object selectPharmacyForSelfUse(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<UseExpressResp>> continuation);

    /**
     * 药房列表
     */
    @POST("sxx/tras/treatmentMS/doctor/appointment/getPharmacyList")
    Object listPharmacies(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<UseSelfPharmacyResp>> continuation);

    /**
     * 确认自提
     */
    @POST("sxx/tras/treatmentMS/doctor/appointment/confirmUseSelf")
    Object confirmUseSelf(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<String>> continuation);

    /**
     * 获取处方的物流信息
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/getLogisticsData")
    Object getPrescriptionLogistics(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PrescriptionLogisticsInfoBean>> continuation);

    /**
     * 获取处方订单详情
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/detail")
    Object getMorderDetail(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<MorderDetailBean>> continuation);

    /**
     * 获取小程序支付二维码
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/getMiniProgramQRCode")
    Object getMiniProgramQrCode(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<MiniProgramQRCodeBean>> continuation);

    /**
     * 是否离线支付
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/isOfflinePay")
    Object checkOfflinePay(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 离线支付
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/offlinePay")
    Object offlinePay(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 发送支付短信
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/sendMOrderPaySms")
    Object sendMorderPaySms(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 关闭处方订单
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/close")
    Object closeMorder(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 订单信息修改-回到修改处方
     */
    @POST("sxx/tras/treatmentMS/doctor/trasorder/rollbackOrderProgress")
    Object rollbackOrderProgress(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 订单信息修改-提交订单基本信息
     */
    @POST("sxx/tras/treatmentMS/doctor/trasorder/verifyOrderProgress")
    Object verifyOrderProgress(@Body TreatmentOrderVerityParameterBean parameter , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 保存问诊病历
     */
    @POST("sxx/tras/treatmentMS/doctor/emr/saveForAsk")
    Object saveEmrForAsk(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<String>> continuation);

    /**
     * 根据来源单号获取病历
     */
    @POST("sxx/tras/treatmentMS/doctor/emr/getEmrBySourceNo")
    Object getEmrBySourceNo(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<EmrResp>> continuation);

    /**
     * 治疗订单列表
     */
    @POST("sxx/tras/treatmentMS/doctor/trasorder/getOrderList")
    Object listTreatmentOrders(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<TreatmentOrderListBean>>> continuation);

    /**
     * 订单明细
     */
    @POST("sxx/tras/treatmentMS/doctor/trasorder/detail")
    Object getTreatmentOrderDetail(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<TreatmentOrderDetailBean>> continuation);

    /**
     * 订单核销详情
     */
    @POST("sxx/tras/treatmentMS/doctor/trasorder/getWriteOffDetail")
    Object getWriteOffDetail(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<TreatmentVerifyRecordDetailBean>> continuation);

    /**
     * 订单核销回退详情
     */
    @POST("sxx/tras/treatmentMS/doctor/trasorder/getWriteOffRollbackDetail")
    Object getWriteOffRollbackDetail(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<TreatmentVerifyRecordDetailBean>> continuation);

    /**
     * 获取收银列表
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/getCashierList")
    Object listCashierItems(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<CashierListItemBean>>> continuation);

    /**
     * 获取个人历史信息
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/icc/getPerHisInfo")
    Object getIccPerHisInfo(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<IccPerHisInfoBean>> continuation);

    /**
     * 短信发送记录
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/smsLog")
    Object listSmsLogs(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<List<RecipeSMSLogBean>>> continuation);

    /**
     * 历史处方列表
     */
    @POST("sxx/tras/treatmentMS/doctor/pasorder/historylist")
    Object listPasOrderHistory(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<HistoryListItemBean>>> continuation);

    /**
     * 获取待签名的处方列表
     */
    @POST("sxx/tras/treatmentMS/doctor/pasorder/calist")
    Object listCaSignPasOrders(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<CaSignListItemBean>>> continuation);

    /**
     * 获取模拟问诊详情
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/askAppointment/simulateDetailForAsk")
    Object getSimulateAskDetail(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<MzjlDetailBean>> continuation);

    /**
     * 模拟提交
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/askAppointment/simulateSubmitForAsk")
    Object submitSimulateAsk(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<SimulateSubmitResp>> continuation);

    /**
     * 预约处方订单详情
     */
    @POST("sxx/tras/treatmentMS/doctor/appointment/morder/detail")
    Object getAppointmentMorderDetail(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<AppointmentMorderDetailResp>> continuation);

    /**
     * 发送预约单图片
     */
    @POST("sxx/aas/aas/doctor/askAppointment/sendYydPhoto")
    Object sendYydPhoto(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 发送预约问诊短信
     */
    @POST("sxx/aas/aas/doctor/askAppointment/sendSms")
    Object sendAskAppointmentSms(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 患者列表
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/xuas/XuserBasicMS/doctor/patient/list")
    Object listPatients(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<PatientInfoBean>>> continuation);

    /**
     * 查询分组
     */
    @GET("sxx/xuas/XuserBasicMS/doctor/patientGroup/list")
    Object listPatientGroups(@Query("orgId") String orgId , Continuation<? super BaseResponse<List<FollowPatientGroupListBean>>> continuation);

    /**
     * 创建病人分组
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patientDiyGroup/add")
    Object addPatientGroup(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PatientGroupManageBean>> continuation);

    /**
     * 编辑病人分组
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patientDiyGroup/update")
    Object updatePatientGroup(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 删除病人分组
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patientDiyGroup/delete")
    Object deletePatientGroup(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 自定义分组列表
     */
    @GET("sxx/xuas/XuserBasicMS/doctor/patientDiyGroup/list")
    Object listPatientDiyGroups(Continuation<? super BaseResponse<List<PatientGroupManageBean>>> continuation);

    /**
     * 移入病人分组
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patientDiyGroup/setPatientGroup")
    Object setPatientGroup(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 搜索分组患者
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patientGroup/searchGroupPatient")
    Object searchGroupPatients(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<PatientInfoBean>>> continuation);

    /**
     * 分组管理列表
     */
    @GET("sxx/xuas/XuserBasicMS/doctor/patientDiyGroup/listForManage")
    Object listPatientGroupsForManage(Continuation<? super BaseResponse<List<PatientGroupManageBean>>> continuation);

    /**
     * 分组内患者列表
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patientDiyGroup/listGroupPatient")
    Object listGroupPatients(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<PatientInfoBean>>> continuation);

    /**
     * 添加患者
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/xuas/XuserBasicMS/doctor/patient/add")
    Object addPatient(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<AddPatientBean>> continuation);

    /**
     * 获取全平台的医生列表
     */
    @POST("sxx/uas/UserBasicMS/doctor/getAllPlatformDoctorInfo")
    Object listAllPlatformDoctorInfo(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<PlatformDoctorInfoBean>>> continuation);

    /**
     * 获取患者详情
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @GET("sxx/xuas/XuserBasicMS/doctor/patient/detail")
    Object getPatientDetail(@Query("patientId") String patientId , Continuation<? super BaseResponse<PatientInfo>> continuation);

    /**
     * 问诊单-历史列表
     */
    @POST("sxx/tras/treatmentMS/doctor/askOrder/getList")
    Object listAskOrders(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<InquirySheetHistoryListBean>>> continuation);

    /**
     * 问诊单-详情
     */
    @POST("sxx/tras/treatmentMS/doctor/askOrder/getDetail")
    Object getAskOrderDetail(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<InquirySheetDetailResp>> continuation);

    /**
     * 问诊单-分享数据
     */
    @POST("sxx/tras/treatmentMS/doctor/askOrder/getShareData")
    Object getAskOrderShareData(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<InquirySharResp>> continuation);

    /**
     * 云群-详情
     */
    @GET("sxx/aas/aas/cloudGroup/detail")
    Object getCloudGroupDetail(@Query("groupId") String groupId , Continuation<? super BaseResponse<GroupDetailBean>> continuation);

    /**
     * 取消处方订单
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/cancelOrder")
    Object cancelMorder(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 云群-列表
     */
    @POST("sxx/aas/aas/cloudGroup/list")
    Object listCloudGroups(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<ClinicListBean>>> continuation);

    /**
     * 云群-置顶列表
     */
    @POST("sxx/aas/aas/cloudGroup/bossTopList")
    Object listBossTopCloudGroups(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<ClinicListBean>>> continuation);

    /**
     * 云群-管理员列表
     */
    @POST("sxx/aas/aas/cloudGroup/manage/list")
    Object listManagedCloudGroups(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<MemberListBean>>> continuation);

    /**
     * 云群-成员列表
     */
    @POST("sxx/aas/aas/cloudGroup/user/list")
    Object listCloudGroupUsers(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<MemberListBean>>> continuation);

    /**
     * 云群-置顶
     */
    @POST("sxx/aas/aas/cloudGroup/set/top")
    Object setCloudGroupTop(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 云群-设置管理员
     */
    @POST("sxx/aas/aas/cloudGroup/set/manage")
    Object setCloudGroupManage(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 云群-取消管理员
     */
    @POST("sxx/aas/aas/cloudGroup/cancel/manage")
    Object cancelManageCloudGroup(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 云群-推送
     */
    @POST("sxx/aas/aas/cloudGroup/jpush")
    Object pushCloudGroup(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 云群-退出
     */
    @POST("sxx/aas/aas/cloudGroup/exit")
    Object exitCloudGroup(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 云群-解散
     */
    @POST("sxx/aas/aas/cloudGroup/dismiss")
    Object dismissCloudGroup(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 云群-设置资料
     */
    @POST("sxx/aas/aas/cloudGroup/set/means")
    Object setCloudGroupMeans(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 云群-设置验证方式
     */
    @POST("sxx/aas/aas/cloudGroup/set/verifyType")
    Object setCloudGroupVerifyType(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 云群-同意申请
     */
    @GET("sxx/aas/aas/cloudGroup/agree")
    Object agreeCloudGroup(@Query("id") Object id , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 云群-申请加入
     */
    @POST("sxx/aas/aas/cloudGroup/apply")
    Object applyCloudGroup(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 云群-加入
     */
    @POST("sxx/aas/aas/cloudGroup/joinGroup")
    Object joinCloudGroup(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 云群-移除成员
     */
    @POST("sxx/aas/aas/cloudGroup/removeUser")
    Object removeCloudGroupUser(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 云群-申请列表
     */
    @POST("sxx/aas/aas/cloudGroup/user/apply/list")
    Object listCloudGroupApplyUsers(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<MemberListBean>>> continuation);

    /**
     * 云群-创建
     */
    @POST("sxx/aas/aas/cloudGroup/createGroup")
    Object createCloudGroup(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<String>> continuation);

    /**
     * 云群-折叠数量
     */
    @GET("sxx/aas/aas/cloudGroup/getFoldNum")
    Object getCloudGroupFoldNum(Continuation<? super BaseResponse<GroupFoldNumBean>> continuation);

    /**
     * 获取分组
     */
    @GET("/sxx/aas/aas/doctor/follow/get/group")
    Object getFollowGroup(@Query("userId") String userId,@Query("patientId") String patientId, Continuation<? super BaseResponse<FollowGetGroupBean>> continuation);

    /**
     * 查询随访列表
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("/sxx/aas/aas/follow/up/listByDoctor")
    Object listFollowUpsByDoctor(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<List<FollowListBean>>> continuation);

    /**
     * 开始随访
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("/sxx/aas/aas/follow/up/start")
    Object startFollowUp(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<String>> continuation);

    /**
     * 是否新随访
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @GET("/sxx/aas/aas/follow/up/isNewFollowUp")
    Object checkIsNewFollowUp(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResponse<IsNewFollowUpBean>> continuation);

    /**
     * 根据类型获取配置
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/systemConfig/getConfigByType")
    Object getConfigByType(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<ConfigByTypResp>> continuation);

    /**
     * 确认快递配送
     */
    @POST("sxx/tras/treatmentMS/doctor/appointment/new/confirmUseExpress")
    Object confirmNewUseExpress(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<String>> continuation);

    /**
     * 医助添加患者
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/xuas/XuserBasicMS/assistant/addPatient")
    Object addPatientByAssistant(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PatientInfoBean>> continuation);

    /**
     * 患者数量
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patient/getCount")
    Object getPatientCount(Continuation<? super BaseResponse<PatientCountBean>> continuation);

    /**
     * 医助获取机构-根据定位
     */
    @GET("sxx/xuas/XuserBasicMS/doctor/org/getClosestOrg")
    Object getClosestOrg(@Query("lng") String lng , @Query("lat") String lat , Continuation<? super BaseResponse<OrgInfoBean>> continuation);

    /**
     * 问诊单-获取单据类型
     */
    @GET("sxx/xuas/XuserBasicMS/interactionApi/aiAskOrder/typeList")
    Object listAiAskOrderTypes(Continuation<? super BaseResponse<List<InquirySheetListBean>>> continuation);

    /**
     * 获取IM账号信息
     */
    @GET("sxx/aas/aas/account/get")
    Object getImUserInfo(@Query("userType") String userType , Continuation<? super BaseResponse<ImUserInfoBean>> continuation);

    /**
     * 常用语-添加
     */
    @POST("sxx/aas/aas/commonPhrases/content/add")
    Object addCommonPhrase(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 常用语-删除
     */
    @GET("sxx/aas/aas/commonPhrases/content/del")
    Object deleteCommonPhrase(@Query("id") String id , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 常用语-修改
     */
    @POST("sxx/aas/aas/commonPhrases/content/update")
    Object updateCommonPhrase(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 常用语-内容列表
     */
    @POST("sxx/aas/aas/commonPhrases/content/list")
    Object listCommonPhrasesContent(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<CommonPhrasesContentBean>>> continuation);

    /**
     * 常用语-标题列表
     */
    @GET("sxx/aas/aas/commonPhrases/title/list")
    Object listCommonPhrasesTitles(Continuation<? super BaseResponse<List<CommonPhrasesTitleBean>>> continuation);

    /**
     * 获取诊所使用的配置
     */
    @GET("sxx/xuas/XuserBasicMS/openApi/org/use/detail")
    Object getOrgUseDetail(@Query("orgCode") String orgCode, Continuation<? super BaseResponse<OrgUseStatusInfo>> continuation);

    /**
     * 查询分享状态
     */
    @GET("sxx/xuas/XuserBasicMS/doctor/share/queryShareStatus")
    Object queryShareStatus(@Query("orgCode") String orgCode, Continuation<? super BaseResponse<ShareStatusBean>> continuation);

    /**
     * 随访计划列表
     */
    @POST("sxx/fuas/followUpMS/doctor/plan/getPlanList")
    Object listPlans(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<PlanListBean>>> continuation);

    /**
     * 随访计划详情
     */
    @POST("sxx/fuas/followUpMS/doctor/plan/getPlanDetail")
    Object getPlanDetail(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PlanDetailBean>> continuation);

    /**
     * 复诊列表
     */
    @POST("sxx/fuas/followUpMS/doctor/plan/getReviewList")
    Object listPlanReviews(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<ReviewListBean>>> continuation);

    /**
     * 文章列表
     */
    @POST("sxx/fuas/followUpMS/doctor/plan/getArticleList")
    Object listPlanArticles(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<ArticleListBean>>> continuation);

    /**
     * 文章详情
     */
    @POST("sxx/fuas/followUpMS/doctor/plan/getArticle")
    Object getPlanArticle(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<ArticleListBean>> continuation);

    /**
     * 反馈列表
     */
    @POST("sxx/fuas/followUpMS/doctor/plan/getFeedbackList")
    Object listPlanFeedbacks(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<FeedbackListBean>>> continuation);

    /**
     * 获取标签
     */
    @POST("sxx/uas/UserBasicMS/doctor/consultation/tag/list")
    Object listConsultationTags(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<List<ConsultationTagBean>>> continuation);

    /**
     * 专家列表
     */
    @POST("sxx/uas/UserBasicMS/doctor/consultation/expert/list")
    Object listConsultationExperts(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<ExpertListBean>>> continuation);

    /**
     * 专家详情
     */
    @POST("sxx/uas/UserBasicMS/doctor/consultation/expert/detail")
    Object getConsultationExpertDetail(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<ExpertListBean>> continuation);

    /**
     * 视频列表
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/mdas/MediaDomainMS/doctor/video/list")
    Object listVideos(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<InformationListBean>>> continuation);

    /**
     * 得到视频的详情
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/mdas/MediaDomainMS/doctor/video/details")
    Object getVideoDetails(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<VideoDetailBean>> continuation);

    /**
     * 资讯列表
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/mdas/MediaDomainMS/doctor/information/list")
    Object listInformation(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<InformationListBean>>> continuation);

    /**
     * 搜索资讯
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/mdas/MediaDomainMS/doctor/info/search")
    Object searchInformation(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<List<InformationListBean>>> continuation);

    /**
     * 是否收藏
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/mdas/MediaDomainMS/doctor/video/isCollection")
    Object checkVideoCollection(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 获取对应轮播图
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/mdas/MediaDomainMS/doctor/platform-pres/getBannerInfoApp")
    Object getPlatformBannerInfo(Continuation<? super BaseResponse<PlatformBannerInfoBean>> continuation);

    /**
     * 获取轮播图
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/mdas/MediaDomainMS/doctor/banner/list")
    Object listBanners(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<List<BannerBean>>> continuation);

    /**
     * 热门话题列表
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/mdas/MediaDomainMS/doctor/hotTopic/list")
    Object getHotTopicList(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<HotConversationBean>>> continuation);

    /**
     * 搜索资讯
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("/sxx/mdas/MediaDomainMS/doctor/info/searchForApp")
    Object searchInformationForApp(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<List<InformationListBean>>> continuation);

    /**
     * 获取我的收藏的列表
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/mdas/MediaDomainMS/doctor/video/myCollection")
    Object listMyVideoCollections(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<InformationListBean>>> continuation);

    /**
     * 设置患者备注
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patient/setRemark")
    Object setPatientRemark(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 帮助列表
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/apply/help/app/list")
    Object listHelpRequests(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<PageResult<HelpListBean>>> continuation);

    /**
     * 帮助详情
     */
    @GET("sxx/xuas/XuserBasicMS/doctor/apply/help/detail")
    Object getHelpDetail(@Query("id") Integer id , Continuation<? super BaseResponse<HelpListBean>> continuation);

    /**
     * 帮助分类列表
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/apply/help/sort/app/list")
    Object listHelpSorts(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<HelpSortListBean>>> continuation);

    /**
     * 反馈列表
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/feedback/list")
    Object listFeedbacks(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<FeedbackDetailBean>>> continuation);

    /**
     * 提交反馈
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/feedback/app/add")
    Object addFeedback(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 预约问诊列表
     */
    @GET("sxx/aas/aas/doctor/askAppointment/list")
    Object listAskAppointments(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResponse<List<SubscribeInquiryListBean>>> continuation);

    /**
     * 预约问诊-详情
     */
    @GET("sxx/aas/aas/doctor/askAppointment/detail")
    Object getAskAppointmentDetail(@Query("orderNo") String orderNo, Continuation<? super BaseResponse<AskAppointmentDetailBean>> continuation);

    /**
     * 预约问诊-根据问诊单号获取详情
     */
    @GET("sxx/aas/aas/doctor/askAppointment/detailByConsultationNo")
    Object getAskAppointmentDetailByConsultationNo(@Query("askNo") String askNo, Continuation<? super BaseResponse<AskAppointmentDetailBean>> continuation);

    /**
     * 预约问诊-编辑
     */
    @POST("sxx/aas/aas/doctor/askAppointment/edit")
    Object editAskAppointment(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<AskAppointmentCreateResp>> continuation);

    /**
     * 建议处方列表
     */
    @POST("sxx/tras/treatmentMS/doctor/suggest/prescription/list")
    Object listSuggestPrescriptions(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<List<SuggestListBean>>> continuation);

    /**
     * 建议处方详情
     */
    @POST("sxx/tras/treatmentMS/doctor/suggest/prescription/detail")
    Object getSuggestPrescriptionDetail(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<SuggestListBean>> continuation);

    /**
     * 提交建议处方
     */
    @POST("sxx/tras/treatmentMS/doctor/suggest/prescription/submit")
    Object submitSuggestPrescription(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * AI生成病历
     */
    @GET("sxx/aas/aas/aiTool/emrGen")
    Object generateAiEmr(@Query("orderNo") String orderNo, Continuation<? super BaseResponse<AiToolEmrGenResp>> continuation);

    /**
     * 预约问诊-分享链接
     */
    @GET("sxx/aas/aas/doctor/askAppointment/shareUrl")
    Object getAskAppointmentShareUrl(@Query("orderNo") String orderNo, Continuation<? super BaseResponse<AskAppointmentShareUrlBean>> continuation);

    /**
     * 预约问诊-创建
     */
    @POST("sxx/aas/aas/doctor/askAppointment/create")
    Object createAskAppointment(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<AskAppointmentCreateResp>> continuation);

    /**
     * 预约问诊授权详情
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/askAppointmentAuth/getDetail")
    Object getAskAppointmentAuthDetail(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<AskAppointmentAuthDetailResp>> continuation);

    /**
     * 结束跟诊
     */
    @GET("sxx/aas/aas/doctor/follow/finish")
    Object finishFollow(@Query("groupId") String groupId, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 确认手机号
     */
    @POST("sxx/aas/aas/doctor/follow/confirmPhoneNo")
    Object confirmFollowPhoneNo(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<String>> continuation);

    /**
     * 收货地址-编辑
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("/sxx/uas/UserBasicMS/doctor/shippingAddressManage/edit")
    Object editShippingAddress(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 收货地址-添加
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/uas/UserBasicMS/doctor/shippingAddressManage/add")
    Object addShippingAddress(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 收货地址-删除
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("/sxx/uas/UserBasicMS/doctor/shippingAddressManage/delete")
    Object deleteShippingAddress(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 收货地址-设为默认
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("/sxx/uas/UserBasicMS/doctor/shippingAddressManage/setDefault")
    Object setDefaultShippingAddress(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 收货地址-获取默认
     */
    @POST("sxx/uas/UserBasicMS/doctor/shippingAddressManage/getDefault")
    Object getDefaultShippingAddress(Continuation<? super BaseResponse<AddressListBean>> continuation);

    /**
     * 收货地址-列表
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/uas/UserBasicMS/doctor/shippingAddressManage/list")
    Object listShippingAddresses(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<List<AddressListBean>>> continuation);

    /**
     * 挂号单-接诊
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("/sxx/ras/RegisterDomainMS/doctor/register-order/treatment")
    @FormUrlEncoded
    Object treatRegisterOrder(@Field("registerOrderId") String registerOrderId, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 挂号单-详情
     */
    @Headers({"Accept: application/x.php.v2+json"})
    @POST("/sxx/ras/RegisterDomainMS/doctor/register-order/detail")
    @FormUrlEncoded
    Object getRegisterOrderDetail(@Field("registerOrderSn") String registerOrderSn, Continuation<? super BaseResponse<RegisterDetailBean>> continuation);

    /**
     * 预约单-接诊
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-order/treatment")
    @FormUrlEncoded
    Object treatReserveOrder(@Field("reserveOrderSn") String reserveOrderSn, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 预约活动列表
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-activity/list")
    Object listReserveActivities(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<List<ReserveActivityBean>>> continuation);

    /**
     * 挂号单-列表
     */
    @Headers({"Accept: application/x.php.v2+json"})
    @POST("/sxx/ras/RegisterDomainMS/doctor/register-order/list")
    Object listRegisterOrders(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<List<RegisterOrderListBean>>> continuation);

    /**
     * 预约单-列表
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-order/list")
    Object listReserveOrders(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<List<ReserveOrderDetailBean>>> continuation);

    /**
     * 挂号单-完成
     */
    @Headers({"Accept: application/x.php.v2+json"})
    @POST("sxx/ras/RegisterDomainMS/doctor/register-order/completed")
    @FormUrlEncoded
    Object completeRegisterOrder(@Field("registerOrderSn") String registerOrderSn, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 预约单-完成
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-order/completed")
    @FormUrlEncoded
    Object completeReserveOrder(@Field("reserveOrderSn") String reserveOrderSn, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 预约单-详情
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-order/detail")
    @FormUrlEncoded
    Object getReserveOrderDetail(@Field("reserveOrderSn") String reserveOrderSn, Continuation<? super BaseResponse<ReserveOrderDetailBean>> continuation);

    /**
     * 发送短信验证码
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @GET("sxx/uas/UserBasicMS/doctor/sms/sendSms")
    Object sendSms(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 校验短信验证码
     */
    @Headers({"Accept: application/x.php.v1+json"})
    @GET("sxx/uas/UserBasicMS/doctor/sms/validateSms")
    Object validateSms(@QueryMap HashMap<String, Object> params, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 病历列表
     */
    @POST("sxx/tras/treatmentMS/doctor/emr/list")
    Object listEmrs(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<EmrListBean>>> continuation);

    /**
     * 处方预分析
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/chs/preAnalysis")
    Object preAnalyzePrescription(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PreAnalysisResp>> continuation);

    /**
     * 反馈处方
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/chs/feedback")
    Object submitChsFeedback(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<String>> continuation);

    /**
     * 查询MHS基础信息
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/mhs/queryBasicInfo")
    Object getMhsBasicInfo(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<MhsBasicInfoBean>> continuation);

    /**
     * MHS列表
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/mhs/list")
    Object listMhs(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<List<MhsListBean>>> continuation);

    /**
     * 获取执业科室
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/org/getMedicalDeptByWork")
    Object getMedicalDeptByWork(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<MedicalDeptByWorkResp>> continuation);

    /**
     * 临床诊断搜索
     */
    @POST("sxx/tras/treatmentMS/doctor/clinicalDiagnosis/search")
    Object searchClinicalDiagnosis(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<List<ClinicalDiagnosisBean>>> continuation);

    /**
     * 中医证候搜索
     */
    @POST("sxx/tras/treatmentMS/doctor/clinicalDiagnosis/zhongYiZhengHou/search")
    Object searchTcmSyndromes(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<List<ClinicalDiagnosisBean>>> continuation);

    /**
     * 汇总库存校验
     */
    @POST("sxx/tras/treatmentMS/doctor/valid/collectValid")
    Object getCollectValid(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<CollectStockValidResp>> continuation);

    /**
     * 获取处方添加类型
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/prepare/mAddType")
    Object listMAddTypes(Continuation<? super BaseResponse<List<RecipeTypeBean>>> continuation);

    /**
     * 关注患者列表
     */
    @POST("sxx/uas/UserBasicMS/doctor/follow/selectByFollow")
    Object selectByFollow(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<AttentionPatientBean>>> continuation);

    /**
     * 查询转诊状态
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patient/referral/getReferralStatus")
    Object getReferralStatus(Continuation<? super BaseResponse<Integer>> continuation);

    /**
     * 添加转诊
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patient/referral/addReferral")
    Object addReferral(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<AddReferralBean>> continuation);

    /**
     * 获取转诊建议列表
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patient/referral/getSuggestionPage")
    Object getReferralSuggestionPage(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<ReferralSuggestionBean>>> continuation);

    /**
     * 获取转诊信息分页
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patient/referral/getPage")
    Object getReferralPage(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<ReferralInfoBean>>> continuation);

    /**
     * 获取转诊详情
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patient/referral/getDetail")
    Object getReferralDetail(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<ReferralInfoBean>> continuation);

    /**
     * 更新订单收银关联状态
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/updateOrderCashConnectStatus")
    Object updateOrderCashConnectStatus(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<String>> continuation);

    /**
     * 根据分组获取随访
     */
    @GET("sxx/aas/aas/follow/up/getOneByGroupId")
    Object getFollowUpByGroupId(@Query("groupId")String groupId, Continuation<? super BaseResponse<FollowListBean>> continuation);

    /**
     * 删除常用关注
     */
    @POST("sxx/fuas/followUpMS/doctor/optionCare/delete")
    Object deleteOptionCare(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Boolean>> continuation);

    /**
     * 添加常用关注
     */
    @POST("sxx/fuas/followUpMS/doctor/optionCare/add")
    Object addOptionCare(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Boolean>> continuation);

    /**
     * 常用关注列表
     */
    @POST("sxx/fuas/followUpMS/doctor/optionCare/getList")
    Object listFollowCare(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<FollowCareListBean>>> continuation);

    /**
     * 获取模板列表
     */
    @POST("sxx/fuas/followUpMS/doctor/templatePlan/getTemplateList")
    Object listFollowUpTemplates(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<PageResult<FollowTemplateListBean>>> continuation);

    /**
     * 删除模板
     */
    @POST("sxx/fuas/followUpMS/doctor/templatePlan/deleteTemplate")
    Object deleteFollowUpTemplate(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<String>> continuation);

    /**
     * 添加模板
     */
    @POST("sxx/fuas/followUpMS/doctor/templatePlan/addTemplate")
    Object addFollowUpTemplate(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<Integer>> continuation);

    /**
     * 修改模板
     */
    @POST("sxx/fuas/followUpMS/doctor/templatePlan/updateTemplate")
    Object updateFollowUpTemplate(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<String>> continuation);

    /**
     * 获取模板详情
     */
    @POST("sxx/fuas/followUpMS/doctor/templatePlan/getTemplateDetail")
    Object getFollowUpTemplateDetail(@Body HashMap<String, Object> body , Continuation<? super BaseResponse<FollowupTemplateDetailBean>> continuation);

    /**
     * 发送随访计划
     */
    @POST("sxx/fuas/followUpMS/doctor/plan/sendPlan")
    Object sendFollowUpPlan(@Body HashMap<String, Object> body, Continuation<? super BaseResponse<String>> continuation);


    /**
     * 带默认参数的调用
     */
    final class DefaultImpls {

        /**
         * Entry point for calling listYeepayBankHeads with the body left out. Bit 0 of mask says
         * whether the caller left out the body: when it is set, an empty map is sent in its place.
         * All other mask bits are ignored. For example, mask 1 or mask 3 both send an empty map,
         * while mask 0 or mask 2 send the body as given. The continuation is always passed through
         * unchanged, so the result comes back on the caller's coroutine exactly as with a direct
         * call on the api.
         */
        public static Object listYeepayBankHeads(DoctorApi api, HashMap<String, Object> body, Continuation<? super BaseResponse<List<BankHeadCodeBean>>> continuation, int mask, Object superCall) {
            // superCall must be null. Any non-null value throws UnsupportedOperationException
            // here, before api is touched, so no request is sent and the continuation is never
            // resumed by this method.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBankHeadCodeList");
            }
            // A new HashMap is built on every defaulted call, so calls that omit the body never
            // share one map, and the request carries an empty JSON object. When bit 0 is clear the
            // body goes through as is, including null, which Retrofit rejects for a @Body
            // parameter.
            return api.listYeepayBankHeads((mask & 1) != 0 ? new HashMap<>() : body, continuation);
        }

        /**
         * Entry point for calling checkCurrentVersion with the type left out. Bit 0 of mask says
         * whether the caller left out type: when it is set, "androidDoctor" is used instead. Other
         * mask bits are ignored, and the continuation is passed through unchanged.
         */
        public static Object checkCurrentVersion(DoctorApi api, String type, Continuation<? super BaseResponse<UpdateBean>> continuation, int mask, Object superCall) {
            // superCall must be null. Any non-null value throws UnsupportedOperationException
            // before the version check is sent.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkCurrentVersion");
            }
            // With mask 1 the query becomes type=androidDoctor whatever the type argument holds.
            // With mask 0 the given type is used as is: a null type makes Retrofit leave the type
            // parameter out of the query entirely, rather than fall back to the default.
            return api.checkCurrentVersion((mask & 1) != 0 ? "androidDoctor" : type, continuation);
        }
    }

}
