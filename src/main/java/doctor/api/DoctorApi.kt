package doctor.api

import app.organization.PageResult

import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.address.AddressListBean
import com.bridavo.doctor.bean.ask.AskOrderDetailBean
import com.bridavo.doctor.bean.ask.AskOrderListBean
import com.bridavo.doctor.bean.ask.HomeStateBean
import com.bridavo.doctor.bean.ask.IccPerHisInfoBean
import com.bridavo.doctor.bean.ask.ReceiveAskRespBean
import com.bridavo.doctor.bean.assistant.AssistantBean
import com.bridavo.doctor.bean.assistant.AssistantNoticeBindBean
import com.bridavo.doctor.bean.ca.CaSignListItemBean
import com.bridavo.doctor.bean.cloudgroup.ClinicListBean
import com.bridavo.doctor.bean.cloudgroup.GroupDetailBean
import com.bridavo.doctor.bean.cloudgroup.GroupFoldNumBean
import com.bridavo.doctor.bean.cloudgroup.MemberListBean
import com.bridavo.doctor.bean.cloudgroup.PlatformDoctorInfoBean
import com.bridavo.doctor.bean.commonphrase.CommonPhrasesContentBean
import com.bridavo.doctor.bean.commonphrase.CommonPhrasesTitleBean
import com.bridavo.doctor.bean.consultation.ConsultationOrderBean
import com.bridavo.doctor.bean.consultation.ConsultationTagBean
import com.bridavo.doctor.bean.consultation.ExpertListBean
import com.bridavo.doctor.bean.consultation.SuggestListBean
import com.bridavo.doctor.bean.emr.EmrListBean
import com.bridavo.doctor.bean.emr.EmrResp
import com.bridavo.doctor.bean.emr.EmrTemplateResp
import com.bridavo.doctor.bean.feedback.FeedbackDetailBean
import com.bridavo.doctor.bean.followup.ArticleListBean
import com.bridavo.doctor.bean.followup.FeedbackListBean
import com.bridavo.doctor.bean.followup.FollowCareListBean
import com.bridavo.doctor.bean.followup.FollowGetGroupBean
import com.bridavo.doctor.bean.followup.FollowListBean
import com.bridavo.doctor.bean.followup.FollowPatientGroupListBean
import com.bridavo.doctor.bean.followup.FollowTemplateListBean
import com.bridavo.doctor.bean.followup.FollowupTemplateDetailBean
import com.bridavo.doctor.bean.followup.IsNewFollowUpBean
import com.bridavo.doctor.bean.followup.PlanDetailBean
import com.bridavo.doctor.bean.followup.PlanListBean
import com.bridavo.doctor.bean.followup.ReviewListBean
import com.bridavo.doctor.bean.healthy.HotConversationBean
import com.bridavo.doctor.bean.help.HelpListBean
import com.bridavo.doctor.bean.help.HelpSortListBean
import com.bridavo.doctor.bean.information.CheckFaceResp
import com.bridavo.doctor.bean.information.DoctorAccountInfoResp
import com.bridavo.doctor.bean.information.FaceVerifyParamBean
import com.bridavo.doctor.bean.information.InformationListBean
import com.bridavo.doctor.bean.information.VideoDetailBean
import com.bridavo.doctor.bean.inquiry.InquirySharResp
import com.bridavo.doctor.bean.inquiry.InquirySheetConfigResp
import com.bridavo.doctor.bean.inquiry.InquirySheetDetailResp
import com.bridavo.doctor.bean.inquiry.InquirySheetHistoryListBean
import com.bridavo.doctor.bean.inquiry.InquirySheetListBean
import com.bridavo.doctor.bean.login.DoLoginBean
import com.bridavo.doctor.bean.login.MultiOrgInfoBean
import com.bridavo.doctor.bean.login.UpdateBean
import com.bridavo.doctor.bean.main.BannerBean
import com.bridavo.doctor.bean.main.ConfigByTypResp
import com.bridavo.doctor.bean.main.CustomerServiceUrlBean
import com.bridavo.doctor.bean.main.ImUserInfoBean
import com.bridavo.doctor.bean.mine.ClinicQRCodeBean
import com.bridavo.doctor.bean.mine.DoctorOfficeCfgBean
import com.bridavo.doctor.bean.mine.ImportQRCodeBean
import com.bridavo.doctor.bean.mine.OrzSelectBean
import com.bridavo.doctor.bean.mine.PrivacyPolicyBean
import com.bridavo.doctor.bean.mine.UserBean
import com.bridavo.doctor.bean.mine.cashier.CashierListItemBean
import com.bridavo.doctor.bean.msg.ConversationListBean
import com.bridavo.doctor.bean.org.OrgInfoBean
import com.bridavo.doctor.bean.org.OrgIsSettlementResp
import com.bridavo.doctor.bean.org.OrgUseStatusInfo
import com.bridavo.doctor.bean.org.ShareStatusBean
import com.bridavo.doctor.bean.password.CheckPasswordSettingResp
import com.bridavo.doctor.bean.patient.AddPatientBean
import com.bridavo.doctor.bean.patient.AttentionPatientBean
import com.bridavo.doctor.bean.patient.OrgIsAddressBean
import com.bridavo.doctor.bean.patient.PatientCountBean
import com.bridavo.doctor.bean.patient.PatientGroupManageBean
import com.bridavo.doctor.bean.patient.PatientInfo
import com.bridavo.doctor.bean.patient.PatientInfoBean
import com.bridavo.doctor.bean.recipe.ClinicalDiagnosisBean
import com.bridavo.doctor.bean.recipe.CommonDrugsListBean
import com.bridavo.doctor.bean.recipe.CostEstimateBean
import com.bridavo.doctor.bean.recipe.DrugXiDetailBean
import com.bridavo.doctor.bean.recipe.DrugZYBean
import com.bridavo.doctor.bean.recipe.ElectronicSignatureBean
import com.bridavo.doctor.bean.recipe.LastPreDataBean
import com.bridavo.doctor.bean.recipe.MiniProgramQRCodeBean
import com.bridavo.doctor.bean.recipe.PreAnalysisResp
import com.bridavo.doctor.bean.recipe.PresTypeBean
import com.bridavo.doctor.bean.recipe.PrescriptionLogisticsInfoBean
import com.bridavo.doctor.bean.recipe.ProcessMethodBean
import com.bridavo.doctor.bean.recipe.ProductSearchBean
import com.bridavo.doctor.bean.recipe.RecipeFeeTypeInfoBean
import com.bridavo.doctor.bean.recipe.RecipeSMSLogBean
import com.bridavo.doctor.bean.recipe.RecipeSetTopBean
import com.bridavo.doctor.bean.recipe.RecipeTypeBean
import com.bridavo.doctor.bean.recipe.UsageDictBean
import com.bridavo.doctor.bean.recipe.base.CollectStockValidResp
import com.bridavo.doctor.bean.recipe.base.MorderDetailBean
import com.bridavo.doctor.bean.recipe.base.MorderListItemBean
import com.bridavo.doctor.bean.recipe.base.MzjlDetailBean
import com.bridavo.doctor.bean.recipe.base.PasOrderDetailResp
import com.bridavo.doctor.bean.recipe.base.PrescriptionSubmitResp
import com.bridavo.doctor.bean.recipe.base.StockValidResp
import com.bridavo.doctor.bean.recipe.common.CommonDrugTypeBean
import com.bridavo.doctor.bean.recipe.common.CommonRecipeDetailBean
import com.bridavo.doctor.bean.recipe.history.HistoryListItemBean
import com.bridavo.doctor.bean.recipe.invoke.InvokerProgrammeResp
import com.bridavo.doctor.bean.recipe.list.PrescriptionInfoResp
import com.bridavo.doctor.bean.recipe.medicare.MedicalDeptByWorkResp
import com.bridavo.doctor.bean.recipe.medicare.MhsBasicInfoBean
import com.bridavo.doctor.bean.recipe.medicare.MhsListBean
import com.bridavo.doctor.bean.recipe.pay.PayInfoResp
import com.bridavo.doctor.bean.recipe.pay.UseExpressResp
import com.bridavo.doctor.bean.recipe.pay.UseSelfPharmacyResp
import com.bridavo.doctor.bean.recipe.platform.PlatformBannerInfoBean
import com.bridavo.doctor.bean.recipe.platform.PlatformDetailBean
import com.bridavo.doctor.bean.recipe.zy.ProductZYDrugItem
import com.bridavo.doctor.bean.recipe.zy.ZYStockValidResp
import com.bridavo.doctor.bean.referral.AddReferralBean
import com.bridavo.doctor.bean.referral.ReferralInfoBean
import com.bridavo.doctor.bean.referral.ReferralSuggestionBean
import com.bridavo.doctor.bean.register.RegisterDetailBean
import com.bridavo.doctor.bean.register.RegisterOrderListBean
import com.bridavo.doctor.bean.reserve.ReserveActivityBean
import com.bridavo.doctor.bean.reserve.ReserveOrderDetailBean
import com.bridavo.doctor.bean.subscribeinquiry.AiToolEmrGenResp
import com.bridavo.doctor.bean.subscribeinquiry.AppointmentMorderDetailResp
import com.bridavo.doctor.bean.subscribeinquiry.AskAppointmentAuthDetailResp
import com.bridavo.doctor.bean.subscribeinquiry.AskAppointmentCreateResp
import com.bridavo.doctor.bean.subscribeinquiry.AskAppointmentDetailBean
import com.bridavo.doctor.bean.subscribeinquiry.AskAppointmentShareUrlBean
import com.bridavo.doctor.bean.subscribeinquiry.SimulateSubmitResp
import com.bridavo.doctor.bean.subscribeinquiry.SubscribeInquiryListBean
import com.bridavo.doctor.bean.subscribeinquiry.SummarizeConditionResp
import com.bridavo.doctor.bean.treatment.ServiceProductBean
import com.bridavo.doctor.bean.treatment.TreatmentOrderDetailBean
import com.bridavo.doctor.bean.treatment.TreatmentOrderListBean
import com.bridavo.doctor.bean.treatment.TreatmentOrderVerityParameterBean
import com.bridavo.doctor.bean.treatment.TreatmentVerifyRecordDetailBean
import com.bridavo.doctor.bean.wallet.BankCardInfoBean
import com.bridavo.doctor.bean.wallet.BankCardNewBean
import com.bridavo.doctor.bean.wallet.BankHeadCodeBean
import com.bridavo.doctor.bean.wallet.WalletBalanceDetailBean
import com.bridavo.doctor.bean.wallet.WalletBillFlowBean
import com.bridavo.doctor.bean.wallet.WalletCashInfoBean
import com.bridavo.doctor.bean.wallet.WechatBindBean
import com.bridavo.doctor.bean.wallet.WechatBindStatusBean
import com.bridavo.doctor.bean.wallet.WithdrawRecordBean
import com.bridavo.doctor.bean.wallet.WithdrawResp



import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 *  医生接口地址
 */
@JvmSuppressWildcards
interface DoctorApi {

    /***
     * 验证当前版本是否允许使用
     */
    /* type left out: "androidDoctor" (Kotlin generates DoctorApi.DefaultImpls for this default) */
    @GET("sxx/comas/comas/version/checkCurrentVersion")
    suspend fun checkCurrentVersion(@Query("type") type: String? = "androidDoctor"): BaseResponse<UpdateBean>

    /**
     * 医生登录
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/login/mLogin")
    suspend fun loginDoctorMultiOrg(@Body loginBean: DoLoginBean?): BaseResponse<List<MultiOrgInfoBean>>

    /**
     * 医助登录
     */
    @POST("sxx/xuas/XuserBasicMS/assistant/login/mLogin")
    suspend fun loginAssistantMultiOrg(@Body loginBean: DoLoginBean?): BaseResponse<List<MultiOrgInfoBean>>

    /**
     * 获取当前医生信息
     */
    @GET("sxx/uas/UserBasicMS/doctor/detailForApp")
    suspend fun getUserDetail(): BaseResponse<UserBean>

    /**
     * 登出
     */
    @POST("sxx/uas/UserBasicMS/doctor/login/doLogout")
    suspend fun logout(): BaseResponse<Any>

    /**
     * 根据医生id查机构
     */
    @POST("sxx/uas/UserBasicMS/doctor/organization/getOrgByDoctorId")
    suspend fun listOrgsByDoctorId(@Body body: Map<String, Any?>?): BaseResponse<List<OrgInfoBean>>

    /**
     * 医助获取机构列表
     */
    @GET("sxx/xuas/XuserBasicMS/assistant/orgs")
    suspend fun listAssistantOrgs(): BaseResponse<List<OrgInfoBean>>

    /**
     * 更新最后一次登录机构
     */
    @GET("sxx/uas/UserBasicMS/doctor/login/updateLastOrg")
    suspend fun updateLastOrg(@Query("orgCode") orgCode: String?): BaseResponse<Boolean>

    /**
     * 获取推广二维码
     */
    @GET("sxx/uas/UserBasicMS/doctor/getPromoteQRCode")
    @Headers("Accept: application/x.php.v1+json")
    suspend fun getPromoteQrCode(@Query("organizationCode") organizationCode: String?): BaseResponse<OrzSelectBean>

    /**
     * 获取导入二维码
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/getImportQRCode")
    suspend fun getImportQrCode(@Body body: Map<String, Any?>?): BaseResponse<ImportQRCodeBean>

    /**
     * 获取诊所二维码
     */
    @GET("sxx/uas/UserBasicMS/doctor/getClinicQRCode")
    @Headers("Accept: application/x.php.v1+json")
    suspend fun getClinicQrCode(@Query("organizationCode") organizationCode: String?): BaseResponse<ClinicQRCodeBean>

    /**
     * 获取人脸核验参数
     */
    @POST("sxx/comas/comas/face/getFaceVerifyParamForDoctorApp")
    suspend fun getFaceVerifyParam(): BaseResponse<FaceVerifyParamBean>

    /**
     * 获取隐私政策链接
     */
    @GET("sxx/mdas/MediaDomainMS/common/privacyPolicy/getUrl")
    @Headers("Accept: application/x.php.v1+json")
    suspend fun getPrivacyPolicyUrl(@Query("code") code: String?): BaseResponse<PrivacyPolicyBean>

    /**
     * 注销账户
     */
    @GET("sxx/uas/UserBasicMS/doctor/account/writeOff")
    suspend fun writeOffAccount(): BaseResponse<Any>

    /**
     * 获取反馈详情
     */
    @GET("sxx/xuas/XuserBasicMS/doctor/feedback/detail")
    suspend fun getFeedbackDetail(@Query("id") id: String?): BaseResponse<FeedbackDetailBean>

    /**
     * 我的钱包余额明细
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/fas/FinanceDomainMS/doctor/wallet/cash/balance/list")
    suspend fun listWalletBalanceDetails(@Body body: Map<String, Any?>?): BaseResponse<WalletBalanceDetailBean>

    /**
     * 获取钱包现金信息
     */
    @POST("sxx/fas/FinanceDomainMS/doctor/wallet/cash/info")
    suspend fun getWalletCashInfo(@Body body: Map<String, Any?>?): BaseResponse<WalletCashInfoBean>

    /**
     * 提现记录列表
     */
    @POST("sxx/fas/FinanceDomainMS/doctor/wallet/cash/withdraw/list")
    suspend fun listWithdrawRecords(@Body body: Map<String, Any?>?): BaseResponse<PageResult<WithdrawRecordBean>>

    /**
     * 我的钱包账单流水列表
     */
    @POST("sxx/fas/FinanceDomainMS/doctor/wallet/bill/flow")
    suspend fun listWalletBillFlow(@Body body: Map<String, Any?>?): BaseResponse<PageResult<WalletBillFlowBean>>

    /**
     * 获取银行卡列表
     */
    @POST("sxx/fas/FinanceDomainMS/doctor/wallet/bank/list")
    suspend fun listBankCards(): BaseResponse<List<BankCardNewBean>>

    /**
     * 易宝银行列表
     */
    /* body left out: an empty map, so the request carries {} (DoctorApi.DefaultImpls) */
    @POST("sxx/fas/FinanceDomainMS/doctor/wallet/bank/yeepayList")
    suspend fun listYeepayBankHeads(@Body body: Map<String, Any?>? = HashMap()): BaseResponse<List<BankHeadCodeBean>>

    /**
     * 添加银行卡
     */
    @POST("sxx/fas/FinanceDomainMS/doctor/wallet/bank/add")
    suspend fun addBankCard(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 修改银行卡
     */
    @POST("sxx/fas/FinanceDomainMS/doctor/wallet/bank/update")
    suspend fun updateBankCard(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 绑定银行卡
     */
    @POST("sxx/uas/UserBasicMS/doctor/wallet/saveBankInfo")
    suspend fun saveBankInfo(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 删除银行卡
     */
    @POST("sxx/uas/UserBasicMS/doctor/wallet/deleteBankInfo")
    suspend fun deleteBankInfo(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 获取个人银行卡信息
     */
    @POST("sxx/uas/UserBasicMS/doctor/wallet/getBankInfoList")
    suspend fun listBankInfo(): BaseResponse<List<BankCardInfoBean>>

    /**
     * 提现
     */
    @POST("sxx/fas/FinanceDomainMS/doctor/wallet/cash/withdraw")
    suspend fun withdrawCash(@Body body: Map<String, Any?>?): BaseResponse<WithdrawResp>

    /**
     * 设置钱包密码
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/wallet/setPassword")
    suspend fun setWalletPassword(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 校验提现密码
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/wallet/checkWalletPassword")
    suspend fun checkWalletPassword(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 提现
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/wallet/withdraw")
    suspend fun withdrawWallet(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 是否设置提现密码
     */
    @GET("sxx/uas/UserBasicMS/doctor/wallet/checkPasswordSetting")
    @Headers("Accept: application/x.php.v1+json")
    suspend fun checkWalletPasswordSetting(): BaseResponse<CheckPasswordSettingResp>

    /**
     * 实名校验
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/wallet/verifyRealName")
    suspend fun verifyRealName(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 提现详情
     */
    @POST("sxx/fas/FinanceDomainMS/doctor/wallet/cash/withdraw/detail")
    suspend fun getWithdrawDetail(@Body body: Map<String, Any?>?): BaseResponse<WithdrawRecordBean>

    /**
     * 绑定微信
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/account/weChat/bind")
    suspend fun bindWechat(@Body body: Map<String, Any?>?): BaseResponse<WechatBindBean>

    /**
     * 解绑微信
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/account/weChat/unbind")
    suspend fun unbindWechat(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 获取医生账户信息
     */
    @GET("sxx/uas/UserBasicMS/doctor/ysb/account")
    suspend fun getYsbAccount(): BaseResponse<DoctorAccountInfoResp>

    /**
     * 保存电子签名数据到服务器上
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/setElectronicSignature")
    suspend fun setElectronicSignature(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 从服务器获取电子签名数据
     */
    @GET("sxx/uas/UserBasicMS/doctor/getElectronicSignature")
    @Headers("Accept: application/x.php.v1+json")
    suspend fun getElectronicSignature(): BaseResponse<ElectronicSignatureBean>

    /**
     * 微信绑定状态
     */
    @POST("sxx/uas/UserBasicMS/doctor/account/weChat/getBindStatus")
    @Headers("Accept: application/x.php.v1+json")
    suspend fun getWechatBindStatus(@Body body: Map<String, Any?>?): BaseResponse<WechatBindStatusBean>

    /**
     * 获取绑定的医助
     */
    @GET("sxx/uas/UserBasicMS/doctor/assistant/getBind")
    suspend fun getAssistantBind(): BaseResponse<AssistantBean>

    /**
     * 获取医助列表
     */
    @POST("sxx/uas/UserBasicMS/doctor/assistant/list")
    suspend fun listAssistants(@Body body: Map<String, Any?>?): BaseResponse<List<AssistantBean>>

    /**
     * 解绑医助
     */
    @GET("sxx/uas/UserBasicMS/doctor/assistant/unbind")
    suspend fun unbindAssistant(@Query("assistantId") assistantId: String?): BaseResponse<Any>

    /**
     * 拒绝绑定
     */
    @GET("sxx/uas/UserBasicMS/doctor/assistant/refuseBind")
    suspend fun refuseAssistantBind(@Query("assistantId") assistantId: String?): BaseResponse<Any>

    /**
     * 绑定
     */
    @GET("sxx/uas/UserBasicMS/doctor/assistant/bind")
    suspend fun bindAssistant(@Query("assistantId") assistantId: String?): BaseResponse<Any>

    /**
     * 最终确认绑定
     */
    @GET("sxx/uas/UserBasicMS/doctor/assistant/confirmBind")
    suspend fun confirmAssistantBind(@Query("assistantId") assistantId: String?): BaseResponse<Any>

    /**
     * 通知医助绑定状态
     */
    @GET("sxx/uas/UserBasicMS/doctor/assistant/noticeBind")
    suspend fun getAssistantNoticeBind(): BaseResponse<AssistantNoticeBindBean>

    /**
     * 获取诊所配置
     */
    @GET("sxx/uas/UserBasicMS/doctor/officeCfg/getConfigList")
    suspend fun getOfficeConfigList(): BaseResponse<DoctorOfficeCfgBean>

    /**
     * 更新诊所配置
     */
    @POST("sxx/uas/UserBasicMS/doctor/officeCfg/updateConfig")
    suspend fun updateOfficeConfig(@Body config: DoctorOfficeCfgBean?): BaseResponse<Any>

    /**
     * 认证第一步
     */
    @POST("sxx/uas/UserBasicMS/doctor/auth/step1")
    suspend fun submitAuthStep1(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 认证第二步
     */
    @POST("sxx/uas/UserBasicMS/doctor/auth/step2")
    suspend fun submitAuthStep2(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 认证第三步
     */
    @POST("sxx/uas/UserBasicMS/doctor/auth/step3")
    suspend fun submitAuthStep3(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 人脸校验
     */
    @GET("sxx/uas/UserBasicMS/doctor/checkface")
    suspend fun getCheckFace(): BaseResponse<CheckFaceResp>

    /**
     * 查询机构是否维护医生地址
     */
    @GET("sxx/uas/UserBasicMS/doctor/organization/getOrgIsAddress")
    suspend fun getOrgIsAddress(): BaseResponse<OrgIsAddressBean>

    /**
     * 接诊
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/aas/aas/order/receiveAsk")
    suspend fun receiveAsk(@Body body: Map<String, Any?>?): BaseResponse<ReceiveAskRespBean>

    /**
     * 获取首页数据
     */
    @GET("sxx/aas/aas/order/getData")
    suspend fun getHomeState(): BaseResponse<HomeStateBean>

    /**
     * 医生会话列表
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/aas/aas/message/forDoctor/im/imGroupList")
    suspend fun listDoctorImGroups(@Body body: Map<String, Any?>?): BaseResponse<PageResult<ConversationListBean>>

    /**
     * 删除消息
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/aas/aas/message/im/delImMsg")
    suspend fun deleteImMessage(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 医助会话列表
     */
    @POST("sxx/aas/aas/message/forAssistant/im/imGroupList")
    suspend fun listAssistantImGroups(@Body body: Map<String, Any?>?): BaseResponse<PageResult<ConversationListBean>>

    /**
     * 保存病历
     */
    @POST("sxx/tras/treatmentMS/doctor/emr/save")
    suspend fun saveEmr(@Body body: Map<String, Any?>?): BaseResponse<String>

    /**
     * 获取病历模版
     */
    @POST("sxx/tras/treatmentMS/doctor/emr/getEmrTemplate")
    suspend fun getEmrTemplate(): BaseResponse<EmrTemplateResp>

    /**
     * 获取处方信息
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/getPrescription")
    suspend fun getPrescription(@Body body: Map<String, Any?>?): BaseResponse<PrescriptionInfoResp>

    /**
     * 处方笺的抬头 (the prescription's title and name, by doctorType and organizationId)
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/getPresNote")
    suspend fun getPresNote(@Body body: Map<String, Any?>?): BaseResponse<PrescriptionInfoResp>

    /**
     * 费用预估-中药
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/calculate/costEstimate/herbal")
    suspend fun estimateHerbalCost(@Body body: Map<String, Any?>?): BaseResponse<CostEstimateBean>

    /**
     * 费用预估-材料
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/calculate/costEstimate/material")
    suspend fun estimateMaterialCost(@Body body: Map<String, Any?>?): BaseResponse<CostEstimateBean>

    /**
     * 费用预估-颗粒
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/calculate/costEstimate/grain")
    suspend fun estimateGrainCost(@Body body: Map<String, Any?>?): BaseResponse<CostEstimateBean>

    /**
     * 费用预估-中成药
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/calculate/costEstimate/patent")
    suspend fun estimatePatentCost(@Body body: Map<String, Any?>?): BaseResponse<CostEstimateBean>

    /**
     * 提交处方
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/submit")
    suspend fun submitPrescription(@Body body: Map<String, Any?>?): BaseResponse<PrescriptionSubmitResp>

    /**
     * 获取病历
     */
    @POST("sxx/tras/treatmentMS/doctor/emr/getEmr")
    suspend fun getEmr(@Body body: Map<String, Any?>?): BaseResponse<EmrResp>

    /**
     * 更新用户
     */
    @POST("sxx/uas/UserBasicMS/doctor/updateBase")
    suspend fun updateUserBase(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 保存举报信息
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/report/save")
    suspend fun saveReport(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 问诊单-开关
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/base/askOrderSwitch")
    suspend fun setAskOrderSwitch(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 问诊单-默认设置
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/base/askOrderDefault")
    suspend fun setAskOrderDefault(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 问诊单-获取配置
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/base/getAskOrderConfig")
    suspend fun getAskOrderConfig(): BaseResponse<InquirySheetConfigResp>

    /**
     * 费用类型列表
     */
    @POST("sxx/tras/treatmentMS/doctor/feeType/list")
    suspend fun listFeeTypes(@Body body: Map<String, Any?>?): BaseResponse<RecipeFeeTypeInfoBean>

    /**
     * 预约问诊的费用类型列表
     */
    @POST("sxx/tras/treatmentMS/doctor/feeType/listForAskAppointment")
    suspend fun listFeeTypesForAskAppointment(@Body body: Map<String, Any?>?): BaseResponse<RecipeFeeTypeInfoBean>

    /**
     * 创建问诊订单
     */
    @POST("sxx/aas/aas/doctor/order/create")
    suspend fun createConsultationOrder(@Body body: Map<String, Any?>?): BaseResponse<ConsultationOrderBean>

    /**
     * 病情总结
     */
    @POST("sxx/zhen-liao-zhi-nao/api/summarize/condition")
    suspend fun summarizeCondition(@Body body: Map<String, Any?>?): BaseResponse<SummarizeConditionResp>

    /**
     * 问诊订单列表
     */
    @GET("sxx/aas/aas/order/list")
    suspend fun listOrders(@QueryMap params: Map<String, Any?>?): BaseResponse<List<AskOrderListBean>>

    /**
     * 问诊订单详情
     */
    @GET("sxx/aas/aas/order/detail")
    suspend fun getOrderDetail(@Query("orderNo") orderNo: String?): BaseResponse<AskOrderListBean>

    /**
     * 获取问诊订单的汇总详情
     */
    @GET("sxx/aas/aas/order/getAssembleDetail")
    suspend fun getAssembleOrderDetail(@Query("orderNo") orderNo: String?): BaseResponse<AskOrderDetailBean>

    /**
     * 结束问诊
     */
    @POST("sxx/aas/aas/order/finishAsk")
    suspend fun finishAsk(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 经典方列表
     */
    @POST("sxx/tras/treatmentMS/doctor/classical/list")
    suspend fun listClassicalPrescriptions(@Body body: Map<String, Any?>?): BaseResponse<PageResult<PlatformDetailBean>>

    /**
     * 经典方详情
     */
    @POST("sxx/tras/treatmentMS/doctor/classical/detail")
    suspend fun getClassicalDetail(@Body body: Map<String, Any?>?): BaseResponse<PlatformDetailBean>

    /**
     * 获取客服链接
     */
    @GET("sxx/uas/UserBasicMS/doctor/sysParam/getCustomerServiceUrl")
    suspend fun getCustomerServiceUrl(): BaseResponse<CustomerServiceUrlBean>

    /**
     * 搜索中药
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/pas/prescriptionMs/prescription/searchMedicineForZY")
    @FormUrlEncoded
    suspend fun searchZyMedicine(@Field("dosageForm") dosageForm: String?, @Field("keyword") keyword: String?): BaseResponse<PageResult<DrugZYBean>>

    /**
     * 获取常用处方列表
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/pas/prescriptionMs/doctor/commonProgramme/list")
    suspend fun listCommonProgrammes(@Body body: Map<String, Any?>?): BaseResponse<PageResult<CommonRecipeDetailBean>>

    /**
     * 编辑常用处方
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/pas/prescriptionMs/doctor/commonProgramme/edit")
    suspend fun editCommonProgramme(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 置顶常用处方
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/pas/prescriptionMs/doctor/commonProgramme/top")
    suspend fun setCommonProgrammeTop(@Body body: Map<String, Any?>?): BaseResponse<RecipeSetTopBean>

    /**
     * 删除常用处方
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/pas/prescriptionMs/doctor/commonProgramme/delete")
    @FormUrlEncoded
    suspend fun deleteCommonProgramme(@Field("id") id: String?): BaseResponse<Any>

    /**
     * 设为常用处方
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/pas/prescriptionMs/myProgramme/classical/setUpCommonPres")
    @FormUrlEncoded
    suspend fun setUpCommonPrescription(@Field("id") id: String?, @Field("name") name: String?): BaseResponse<Any>

    /**
     * 常用处方详情
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/pas/prescriptionMs/doctor/commonProgramme/detail")
    @FormUrlEncoded
    suspend fun getCommonProgrammeDetail(@Field("id") id: String?): BaseResponse<CommonRecipeDetailBean>

    /**
     * 收藏经典方
     */
    @POST("sxx/pas/prescriptionMs/myProgramme/classical/collect")
    suspend fun collectClassicalPrescription(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 置顶经典方
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/pas/prescriptionMs/myProgramme/classical/top")
    suspend fun setClassicalProgrammeTop(@Body body: Map<String, Any?>?): BaseResponse<RecipeSetTopBean>

    /**
     * 获取常用药
     */
    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/list")
    suspend fun listCommonDrugs(@Body body: Map<String, Any?>?): BaseResponse<PageResult<CommonDrugsListBean>>

    /**
     * 搜索常用药
     */
    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/searchShowCY")
    suspend fun searchShowCy(@Body body: Map<String, Any?>?): BaseResponse<PageResult<CommonDrugsListBean>>

    /**
     * 根据信息获取用法
     */
    @POST("sxx/pas/prescriptionMs/prescription/getInstructionsForCY")
    suspend fun getInstructionsForCy(@Body body: Map<String, Any?>?): BaseResponse<String>

    /**
     * 保存/编辑常用药
     */
    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/add")
    suspend fun addCommonDrug(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 删除常用药
     */
    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/delete")
    @FormUrlEncoded
    suspend fun deleteCommonDrug(@Field("id") id: String?): BaseResponse<Any>

    /**
     * 校验常用药是否重复
     */
    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/isRepeat")
    suspend fun checkCommonDrugRepeat(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 获取常用药类型
     */
    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/typeList")
    suspend fun listCommonDrugTypes(@Body body: Map<String, Any?>?): BaseResponse<List<CommonDrugTypeBean>>

    /**
     * 编辑常用药类型
     */
    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/typeEdit")
    suspend fun editCommonDrugType(@Body body: Map<String, Any?>?): BaseResponse<Int>

    /**
     * 删除常用药类型
     */
    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/typeDelete")
    suspend fun deleteCommonDrugType(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 调整常用药类型
     */
    @POST("sxx/pas/prescriptionMs/doctor/commonDrugs/adjustType")
    suspend fun adjustCommonDrugType(@Body body: Map<String, Any?>?): BaseResponse<Boolean>

    /**
     * 获取中药用法字典
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/getUsageDict/herbal")
    suspend fun getHerbalUsageDict(): BaseResponse<UsageDictBean>

    /**
     * 获取颗粒的用法字典
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/getUsageDict/grain")
    suspend fun getGrainUsageDict(): BaseResponse<UsageDictBean>

    /**
     * 获取中成药的用法字典
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/getUsageDict/patent")
    suspend fun getPatentUsageDict(): BaseResponse<UsageDictBean>

    /**
     * 获取材料用法字典
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/getUsageDict/material")
    suspend fun getMaterialUsageDict(): BaseResponse<UsageDictBean>

    /**
     * 搜索加工方式
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProcess/search")
    suspend fun searchProcessMethods(@Body body: Map<String, Any?>?): BaseResponse<List<ProcessMethodBean>>

    /**
     * 获取机构默认加工方式
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProcess/getOrgDefaultProcess")
    suspend fun getOrgDefaultProcess(@Body body: Map<String, Any?>?): BaseResponse<ProcessMethodBean>

    /**
     * 设置登录密码
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/password/setLoginPwd")
    suspend fun setLoginPassword(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 获取机构是否结算
     */
    @POST("sxx/fas/FinanceDomainMS/pay/getOrgIsSettlement")
    suspend fun getOrgIsSettlement(@Body body: Map<String, Any?>?): BaseResponse<OrgIsSettlementResp>

    /**
     * 获取支付信息
     */
    @POST("sxx/fas/FinanceDomainMS/pay/wxPay2/getPayInfo")
    suspend fun getPayInfo(@Body body: Map<String, Any?>?): BaseResponse<PayInfoResp>

    /**
     * 医生线下零元支付
     */
    @POST("sxx/fas/FinanceDomainMS/pay/wxPay2/doctorOffllineZeroPay")
    suspend fun doctorOfflineZeroPay(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 商品搜索
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProduct/grain")
    suspend fun searchGrainProducts(@Body body: Map<String, Any?>?): BaseResponse<ProductSearchBean<ProductZYDrugItem>>

    /**
     * 商品搜索
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProduct/material")
    suspend fun searchMaterialProducts(@Body body: Map<String, Any?>?): BaseResponse<ProductSearchBean<DrugXiDetailBean>>

    /**
     * 商品搜索
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProduct/herbal")
    suspend fun searchHerbalProducts(@Body body: Map<String, Any?>?): BaseResponse<ProductSearchBean<ProductZYDrugItem>>

    /**
     * 商品搜索
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProduct/patent")
    suspend fun searchPatentProducts(@Body body: Map<String, Any?>?): BaseResponse<ProductSearchBean<DrugXiDetailBean>>

    /**
     * 商品搜索
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProductForYsb/grain")
    suspend fun searchGrainProductsForYsb(@Body body: Map<String, Any?>?): BaseResponse<ProductSearchBean<ProductZYDrugItem>>

    /**
     * 商品搜索
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProductForYsb/material")
    suspend fun searchMaterialProductsForYsb(@Body body: Map<String, Any?>?): BaseResponse<ProductSearchBean<DrugXiDetailBean>>

    /**
     * 商品搜索
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProductForYsb/herbal")
    suspend fun searchHerbalProductsForYsb(@Body body: Map<String, Any?>?): BaseResponse<ProductSearchBean<ProductZYDrugItem>>

    /**
     * 商品搜索
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/searchProductForYsb/patent")
    suspend fun searchPatentProductsForYsb(@Body body: Map<String, Any?>?): BaseResponse<ProductSearchBean<DrugXiDetailBean>>

    /**
     * 获取处方的基本信息
     */
    @POST("sxx/tras/treatmentMS/doctor/pasorder/detail")
    suspend fun getPasOrderDetail(@Body body: Map<String, Any?>?): BaseResponse<PasOrderDetailResp>

    /**
     * 处方批量签名
     */
    @POST("sxx/tras/treatmentMS/doctor/pasorder/batchSign")
    suspend fun batchSignPasOrder(@Body body: Map<String, Any?>?): BaseResponse<String>

    /**
     * 调用常用药-中成药
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeCommonDrug/patent")
    suspend fun invokeCommonDrugPatent(@Body body: Map<String, Any?>?): BaseResponse<DrugXiDetailBean>

    /**
     * 调用常用处方
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeProgramme/common")
    suspend fun invokeCommonProgramme(@Body body: Map<String, Any?>?): BaseResponse<InvokerProgrammeResp>

    /**
     * 调用经典方
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeProgramme/classical")
    suspend fun invokeClassicalProgramme(@Body body: Map<String, Any?>?): BaseResponse<InvokerProgrammeResp>

    /**
     * 调用保密经典方
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeProgramme/secrecyClassical")
    suspend fun invokeSecrecyClassicalProgramme(@Body body: Map<String, Any?>?): BaseResponse<InvokerProgrammeResp>

    /**
     * 调用AI方案-中药
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeProgramme/ai/herbal")
    suspend fun invokeAiHerbalProgramme(@Body body: Map<String, Any?>?): BaseResponse<InvokerProgrammeResp>

    /**
     * 调用历史处方-颗粒
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeHistoryOrder/grain")
    suspend fun invokeGrainHistoryOrder(@Body body: Map<String, Any?>?): BaseResponse<InvokerProgrammeResp>

    /**
     * 删除推送别名
     */
    @GET("sxx/comas/comas/jpush/deleteAlias")
    suspend fun deleteJpushAlias(@Query("alias") alias: String?): BaseResponse<Any>

    /**
     * 调用历史处方-中药
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/invokeHistoryOrder/herbal")
    suspend fun invokeHerbalHistoryOrder(@Body body: Map<String, Any?>?): BaseResponse<InvokerProgrammeResp>

    /**
     * 商品验证-颗粒
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/valid/singleValid/grain")
    suspend fun validateGrainStock(@Body body: Map<String, Any?>?): BaseResponse<ZYStockValidResp>

    /**
     * 商品验证-中药
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/valid/singleValid/herbal")
    suspend fun validateHerbalStock(@Body body: Map<String, Any?>?): BaseResponse<ZYStockValidResp>

    /**
     * 商品验证-材料
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/valid/singleValid/material")
    suspend fun validateMaterialStock(@Body body: Map<String, Any?>?): BaseResponse<StockValidResp>

    /**
     * 商品验证-中成药
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/valid/singleValid/patent")
    suspend fun validatePatentStock(@Body body: Map<String, Any?>?): BaseResponse<StockValidResp>

    /**
     * 获取最后一次处方
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/getLastOrderData")
    suspend fun getLastOrderData(@Body body: Map<String, Any?>?): BaseResponse<LastPreDataBean>

    /**
     * 获取处方类型
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/prepare/presTypeList")
    suspend fun listPresTypes(): BaseResponse<List<PresTypeBean>>

    /**
     * 获取处方订单的列表
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/list")
    suspend fun listMorders(@Body body: Map<String, Any?>?): BaseResponse<PageResult<MorderListItemBean>>

    /**
     * 获取问诊相关的处方订单列表
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/toask/list")
    suspend fun listMorderToAsk(@Body body: Map<String, Any?>?): BaseResponse<PageResult<MorderListItemBean>>

    /**
     * 收银台校验处方订单
     */
    @POST("sxx/aas/aas/cashier/check/pas/order")
    suspend fun checkCashierPasOrder(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 搜索服务商品
     */
    @POST("/sxx/tras/treatmentMS/doctor/product/searchForYsbApp")
    suspend fun searchServiceProductsForYsb(@Body body: Map<String, Any?>?): BaseResponse<PageResult<ServiceProductBean>>

    /**
     * 快递配送
     */
    @POST("sxx/tras/treatmentMS/doctor/appointment/useExpress")
    suspend fun useExpress(@Body body: Map<String, Any?>?): BaseResponse<UseExpressResp>

    /**
     * 自提
     */
    @POST("sxx/tras/treatmentMS/doctor/appointment/useSelf")
    suspend fun useSelf(@Body body: Map<String, Any?>?): BaseResponse<UseExpressResp>

    /**
     * 自提-选定药房
     */
    @POST("sxx/tras/treatmentMS/doctor/appointment/useSelf/selectedPharmacy")
    suspend fun selectPharmacyForSelfUse(@Body body: Map<String, Any?>?): BaseResponse<UseExpressResp>

    /**
     * 药房列表
     */
    @POST("sxx/tras/treatmentMS/doctor/appointment/getPharmacyList")
    suspend fun listPharmacies(@Body body: Map<String, Any?>?): BaseResponse<UseSelfPharmacyResp>

    /**
     * 确认自提
     */
    @POST("sxx/tras/treatmentMS/doctor/appointment/confirmUseSelf")
    suspend fun confirmUseSelf(@Body body: Map<String, Any?>?): BaseResponse<String>

    /**
     * 获取处方的物流信息
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/getLogisticsData")
    suspend fun getPrescriptionLogistics(@Body body: Map<String, Any?>?): BaseResponse<PrescriptionLogisticsInfoBean>

    /**
     * 获取处方订单详情
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/detail")
    suspend fun getMorderDetail(@Body body: Map<String, Any?>?): BaseResponse<MorderDetailBean>

    /**
     * 获取小程序支付二维码
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/getMiniProgramQRCode")
    suspend fun getMiniProgramQrCode(@Body body: Map<String, Any?>?): BaseResponse<MiniProgramQRCodeBean>

    /**
     * 是否离线支付
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/isOfflinePay")
    suspend fun checkOfflinePay(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 离线支付
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/offlinePay")
    suspend fun offlinePay(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 发送支付短信
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/sendMOrderPaySms")
    suspend fun sendMorderPaySms(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 关闭处方订单
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/close")
    suspend fun closeMorder(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 订单信息修改-回到修改处方
     */
    @POST("sxx/tras/treatmentMS/doctor/trasorder/rollbackOrderProgress")
    suspend fun rollbackOrderProgress(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 订单信息修改-提交订单基本信息
     */
    @POST("sxx/tras/treatmentMS/doctor/trasorder/verifyOrderProgress")
    suspend fun verifyOrderProgress(@Body parameter: TreatmentOrderVerityParameterBean?): BaseResponse<Any>

    /**
     * 保存问诊病历
     */
    @POST("sxx/tras/treatmentMS/doctor/emr/saveForAsk")
    suspend fun saveEmrForAsk(@Body body: Map<String, Any?>?): BaseResponse<String>

    /**
     * 根据来源单号获取病历
     */
    @POST("sxx/tras/treatmentMS/doctor/emr/getEmrBySourceNo")
    suspend fun getEmrBySourceNo(@Body body: Map<String, Any?>?): BaseResponse<EmrResp>

    /**
     * 治疗订单列表
     */
    @POST("sxx/tras/treatmentMS/doctor/trasorder/getOrderList")
    suspend fun listTreatmentOrders(@Body body: Map<String, Any?>?): BaseResponse<PageResult<TreatmentOrderListBean>>

    /**
     * 订单明细
     */
    @POST("sxx/tras/treatmentMS/doctor/trasorder/detail")
    suspend fun getTreatmentOrderDetail(@Body body: Map<String, Any?>?): BaseResponse<TreatmentOrderDetailBean>

    /**
     * 订单核销详情
     */
    @POST("sxx/tras/treatmentMS/doctor/trasorder/getWriteOffDetail")
    suspend fun getWriteOffDetail(@Body body: Map<String, Any?>?): BaseResponse<TreatmentVerifyRecordDetailBean>

    /**
     * 订单核销回退详情
     */
    @POST("sxx/tras/treatmentMS/doctor/trasorder/getWriteOffRollbackDetail")
    suspend fun getWriteOffRollbackDetail(@Body body: Map<String, Any?>?): BaseResponse<TreatmentVerifyRecordDetailBean>

    /**
     * 获取收银列表
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/getCashierList")
    suspend fun listCashierItems(@Body body: Map<String, Any?>?): BaseResponse<PageResult<CashierListItemBean>>

    /**
     * 获取个人历史信息
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/icc/getPerHisInfo")
    suspend fun getIccPerHisInfo(@Body body: Map<String, Any?>?): BaseResponse<IccPerHisInfoBean>

    /**
     * 短信发送记录
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/smsLog")
    suspend fun listSmsLogs(@Body body: Map<String, Any?>?): BaseResponse<List<RecipeSMSLogBean>>

    /**
     * 历史处方列表
     */
    @POST("sxx/tras/treatmentMS/doctor/pasorder/historylist")
    suspend fun listPasOrderHistory(@Body body: Map<String, Any?>?): BaseResponse<PageResult<HistoryListItemBean>>

    /**
     * 获取待签名的处方列表
     */
    @POST("sxx/tras/treatmentMS/doctor/pasorder/calist")
    suspend fun listCaSignPasOrders(@Body body: Map<String, Any?>?): BaseResponse<PageResult<CaSignListItemBean>>

    /**
     * 获取模拟问诊详情
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/askAppointment/simulateDetailForAsk")
    suspend fun getSimulateAskDetail(@Body body: Map<String, Any?>?): BaseResponse<MzjlDetailBean>

    /**
     * 模拟提交
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/askAppointment/simulateSubmitForAsk")
    suspend fun submitSimulateAsk(@Body body: Map<String, Any?>?): BaseResponse<SimulateSubmitResp>

    /**
     * 预约处方订单详情
     */
    @POST("sxx/tras/treatmentMS/doctor/appointment/morder/detail")
    suspend fun getAppointmentMorderDetail(@Body body: Map<String, Any?>?): BaseResponse<AppointmentMorderDetailResp>

    /**
     * 发送预约单图片
     */
    @POST("sxx/aas/aas/doctor/askAppointment/sendYydPhoto")
    suspend fun sendYydPhoto(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 发送预约问诊短信
     */
    @POST("sxx/aas/aas/doctor/askAppointment/sendSms")
    suspend fun sendAskAppointmentSms(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 患者列表
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/xuas/XuserBasicMS/doctor/patient/list")
    suspend fun listPatients(@Body body: Map<String, Any?>?): BaseResponse<PageResult<PatientInfoBean>>

    /**
     * 查询分组
     */
    @GET("sxx/xuas/XuserBasicMS/doctor/patientGroup/list")
    suspend fun listPatientGroups(@Query("orgId") orgId: String?): BaseResponse<List<FollowPatientGroupListBean>>

    /**
     * 创建病人分组
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patientDiyGroup/add")
    suspend fun addPatientGroup(@Body body: Map<String, Any?>?): BaseResponse<PatientGroupManageBean>

    /**
     * 编辑病人分组
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patientDiyGroup/update")
    suspend fun updatePatientGroup(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 删除病人分组
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patientDiyGroup/delete")
    suspend fun deletePatientGroup(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 自定义分组列表
     */
    @GET("sxx/xuas/XuserBasicMS/doctor/patientDiyGroup/list")
    suspend fun listPatientDiyGroups(): BaseResponse<List<PatientGroupManageBean>>

    /**
     * 移入病人分组
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patientDiyGroup/setPatientGroup")
    suspend fun setPatientGroup(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 搜索分组患者
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patientGroup/searchGroupPatient")
    suspend fun searchGroupPatients(@Body body: Map<String, Any?>?): BaseResponse<PageResult<PatientInfoBean>>

    /**
     * 分组管理列表
     */
    @GET("sxx/xuas/XuserBasicMS/doctor/patientDiyGroup/listForManage")
    suspend fun listPatientGroupsForManage(): BaseResponse<List<PatientGroupManageBean>>

    /**
     * 分组内患者列表
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patientDiyGroup/listGroupPatient")
    suspend fun listGroupPatients(@Body body: Map<String, Any?>?): BaseResponse<PageResult<PatientInfoBean>>

    /**
     * 添加患者
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/xuas/XuserBasicMS/doctor/patient/add")
    suspend fun addPatient(@Body body: Map<String, Any?>?): BaseResponse<AddPatientBean>

    /**
     * 获取全平台的医生列表
     */
    @POST("sxx/uas/UserBasicMS/doctor/getAllPlatformDoctorInfo")
    suspend fun listAllPlatformDoctorInfo(@Body body: Map<String, Any?>?): BaseResponse<PageResult<PlatformDoctorInfoBean>>

    /**
     * 获取患者详情
     */
    @Headers("Accept: application/x.php.v1+json")
    @GET("sxx/xuas/XuserBasicMS/doctor/patient/detail")
    suspend fun getPatientDetail(@Query("patientId") patientId: String?): BaseResponse<PatientInfo>

    /**
     * 问诊单-历史列表
     */
    @POST("sxx/tras/treatmentMS/doctor/askOrder/getList")
    suspend fun listAskOrders(@Body body: Map<String, Any?>?): BaseResponse<PageResult<InquirySheetHistoryListBean>>

    /**
     * 问诊单-详情
     */
    @POST("sxx/tras/treatmentMS/doctor/askOrder/getDetail")
    suspend fun getAskOrderDetail(@Body body: Map<String, Any?>?): BaseResponse<InquirySheetDetailResp>

    /**
     * 问诊单-分享数据
     */
    @POST("sxx/tras/treatmentMS/doctor/askOrder/getShareData")
    suspend fun getAskOrderShareData(@Body body: Map<String, Any?>?): BaseResponse<InquirySharResp>

    /**
     * 云群-详情
     */
    @GET("sxx/aas/aas/cloudGroup/detail")
    suspend fun getCloudGroupDetail(@Query("groupId") groupId: String?): BaseResponse<GroupDetailBean>

    /**
     * 取消处方订单
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/cancelOrder")
    suspend fun cancelMorder(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 云群-列表
     */
    @POST("sxx/aas/aas/cloudGroup/list")
    suspend fun listCloudGroups(@Body body: Map<String, Any?>?): BaseResponse<PageResult<ClinicListBean>>

    /**
     * 云群-置顶列表
     */
    @POST("sxx/aas/aas/cloudGroup/bossTopList")
    suspend fun listBossTopCloudGroups(@Body body: Map<String, Any?>?): BaseResponse<PageResult<ClinicListBean>>

    /**
     * 云群-管理员列表
     */
    @POST("sxx/aas/aas/cloudGroup/manage/list")
    suspend fun listManagedCloudGroups(@Body body: Map<String, Any?>?): BaseResponse<PageResult<MemberListBean>>

    /**
     * 云群-成员列表
     */
    @POST("sxx/aas/aas/cloudGroup/user/list")
    suspend fun listCloudGroupUsers(@Body body: Map<String, Any?>?): BaseResponse<PageResult<MemberListBean>>

    /**
     * 云群-置顶
     */
    @POST("sxx/aas/aas/cloudGroup/set/top")
    suspend fun setCloudGroupTop(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 云群-设置管理员
     */
    @POST("sxx/aas/aas/cloudGroup/set/manage")
    suspend fun setCloudGroupManage(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 云群-取消管理员
     */
    @POST("sxx/aas/aas/cloudGroup/cancel/manage")
    suspend fun cancelManageCloudGroup(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 云群-推送
     */
    @POST("sxx/aas/aas/cloudGroup/jpush")
    suspend fun pushCloudGroup(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 云群-退出
     */
    @POST("sxx/aas/aas/cloudGroup/exit")
    suspend fun exitCloudGroup(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 云群-解散
     */
    @POST("sxx/aas/aas/cloudGroup/dismiss")
    suspend fun dismissCloudGroup(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 云群-设置资料
     */
    @POST("sxx/aas/aas/cloudGroup/set/means")
    suspend fun setCloudGroupMeans(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 云群-设置验证方式
     */
    @POST("sxx/aas/aas/cloudGroup/set/verifyType")
    suspend fun setCloudGroupVerifyType(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 云群-同意申请
     */
    @GET("sxx/aas/aas/cloudGroup/agree")
    suspend fun agreeCloudGroup(@Query("id") id: Any?): BaseResponse<Any>

    /**
     * 云群-申请加入
     */
    @POST("sxx/aas/aas/cloudGroup/apply")
    suspend fun applyCloudGroup(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 云群-加入
     */
    @POST("sxx/aas/aas/cloudGroup/joinGroup")
    suspend fun joinCloudGroup(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 云群-移除成员
     */
    @POST("sxx/aas/aas/cloudGroup/removeUser")
    suspend fun removeCloudGroupUser(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 云群-申请列表
     */
    @POST("sxx/aas/aas/cloudGroup/user/apply/list")
    suspend fun listCloudGroupApplyUsers(@Body body: Map<String, Any?>?): BaseResponse<PageResult<MemberListBean>>

    /**
     * 云群-创建
     */
    @POST("sxx/aas/aas/cloudGroup/createGroup")
    suspend fun createCloudGroup(@Body body: Map<String, Any?>?): BaseResponse<String>

    /**
     * 云群-折叠数量
     */
    @GET("sxx/aas/aas/cloudGroup/getFoldNum")
    suspend fun getCloudGroupFoldNum(): BaseResponse<GroupFoldNumBean>

    /**
     * 获取分组
     */
    @GET("/sxx/aas/aas/doctor/follow/get/group")
    suspend fun getFollowGroup(@Query("userId") userId: String?, @Query("patientId") patientId: String?): BaseResponse<FollowGetGroupBean>

    /**
     * 查询随访列表
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("/sxx/aas/aas/follow/up/listByDoctor")
    suspend fun listFollowUpsByDoctor(@Body body: Map<String, Any?>?): BaseResponse<List<FollowListBean>>

    /**
     * 开始随访
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("/sxx/aas/aas/follow/up/start")
    suspend fun startFollowUp(@Body body: Map<String, Any?>?): BaseResponse<String>

    /**
     * 是否新随访
     */
    @Headers("Accept: application/x.php.v1+json")
    @GET("/sxx/aas/aas/follow/up/isNewFollowUp")
    suspend fun checkIsNewFollowUp(@QueryMap params: Map<String, Any?>?): BaseResponse<IsNewFollowUpBean>

    /**
     * 根据类型获取配置
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/systemConfig/getConfigByType")
    suspend fun getConfigByType(@Body body: Map<String, Any?>?): BaseResponse<ConfigByTypResp>

    /**
     * 确认快递配送
     */
    @POST("sxx/tras/treatmentMS/doctor/appointment/new/confirmUseExpress")
    suspend fun confirmNewUseExpress(@Body body: Map<String, Any?>?): BaseResponse<String>

    /**
     * 医助添加患者
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/xuas/XuserBasicMS/assistant/addPatient")
    suspend fun addPatientByAssistant(@Body body: Map<String, Any?>?): BaseResponse<PatientInfoBean>

    /**
     * 患者数量
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patient/getCount")
    suspend fun getPatientCount(): BaseResponse<PatientCountBean>

    /**
     * 医助获取机构-根据定位
     */
    @GET("sxx/xuas/XuserBasicMS/doctor/org/getClosestOrg")
    suspend fun getClosestOrg(@Query("lng") lng: String?, @Query("lat") lat: String?): BaseResponse<OrgInfoBean>

    /**
     * 问诊单-获取单据类型
     */
    @GET("sxx/xuas/XuserBasicMS/interactionApi/aiAskOrder/typeList")
    suspend fun listAiAskOrderTypes(): BaseResponse<List<InquirySheetListBean>>

    /**
     * 获取IM账号信息
     */
    @GET("sxx/aas/aas/account/get")
    suspend fun getImUserInfo(@Query("userType") userType: String?): BaseResponse<ImUserInfoBean>

    /**
     * 常用语-添加
     */
    @POST("sxx/aas/aas/commonPhrases/content/add")
    suspend fun addCommonPhrase(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 常用语-删除
     */
    @GET("sxx/aas/aas/commonPhrases/content/del")
    suspend fun deleteCommonPhrase(@Query("id") id: String?): BaseResponse<Any>

    /**
     * 常用语-修改
     */
    @POST("sxx/aas/aas/commonPhrases/content/update")
    suspend fun updateCommonPhrase(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 常用语-内容列表
     */
    @POST("sxx/aas/aas/commonPhrases/content/list")
    suspend fun listCommonPhrasesContent(@Body body: Map<String, Any?>?): BaseResponse<PageResult<CommonPhrasesContentBean>>

    /**
     * 常用语-标题列表
     */
    @GET("sxx/aas/aas/commonPhrases/title/list")
    suspend fun listCommonPhrasesTitles(): BaseResponse<List<CommonPhrasesTitleBean>>

    /**
     * 获取诊所使用的配置
     */
    @GET("sxx/xuas/XuserBasicMS/openApi/org/use/detail")
    suspend fun getOrgUseDetail(@Query("orgCode") orgCode: String?): BaseResponse<OrgUseStatusInfo>

    /**
     * 查询分享状态
     */
    @GET("sxx/xuas/XuserBasicMS/doctor/share/queryShareStatus")
    suspend fun queryShareStatus(@Query("orgCode") orgCode: String?): BaseResponse<ShareStatusBean>

    /**
     * 随访计划列表
     */
    @POST("sxx/fuas/followUpMS/doctor/plan/getPlanList")
    suspend fun listPlans(@Body body: Map<String, Any?>?): BaseResponse<PageResult<PlanListBean>>

    /**
     * 随访计划详情
     */
    @POST("sxx/fuas/followUpMS/doctor/plan/getPlanDetail")
    suspend fun getPlanDetail(@Body body: Map<String, Any?>?): BaseResponse<PlanDetailBean>

    /**
     * 复诊列表
     */
    @POST("sxx/fuas/followUpMS/doctor/plan/getReviewList")
    suspend fun listPlanReviews(@Body body: Map<String, Any?>?): BaseResponse<PageResult<ReviewListBean>>

    /**
     * 文章列表
     */
    @POST("sxx/fuas/followUpMS/doctor/plan/getArticleList")
    suspend fun listPlanArticles(@Body body: Map<String, Any?>?): BaseResponse<PageResult<ArticleListBean>>

    /**
     * 文章详情
     */
    @POST("sxx/fuas/followUpMS/doctor/plan/getArticle")
    suspend fun getPlanArticle(@Body body: Map<String, Any?>?): BaseResponse<ArticleListBean>

    /**
     * 反馈列表
     */
    @POST("sxx/fuas/followUpMS/doctor/plan/getFeedbackList")
    suspend fun listPlanFeedbacks(@Body body: Map<String, Any?>?): BaseResponse<PageResult<FeedbackListBean>>

    /**
     * 获取标签
     */
    @POST("sxx/uas/UserBasicMS/doctor/consultation/tag/list")
    suspend fun listConsultationTags(@Body body: Map<String, Any?>?): BaseResponse<List<ConsultationTagBean>>

    /**
     * 专家列表
     */
    @POST("sxx/uas/UserBasicMS/doctor/consultation/expert/list")
    suspend fun listConsultationExperts(@Body body: Map<String, Any?>?): BaseResponse<PageResult<ExpertListBean>>

    /**
     * 专家详情
     */
    @POST("sxx/uas/UserBasicMS/doctor/consultation/expert/detail")
    suspend fun getConsultationExpertDetail(@Body body: Map<String, Any?>?): BaseResponse<ExpertListBean>

    /**
     * 视频列表
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/video/list")
    suspend fun listVideos(@Body body: Map<String, Any?>?): BaseResponse<PageResult<InformationListBean>>

    /**
     * 得到视频的详情
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/video/details")
    suspend fun getVideoDetails(@Body body: Map<String, Any?>?): BaseResponse<VideoDetailBean>

    /**
     * 资讯列表
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/information/list")
    suspend fun listInformation(@Body body: Map<String, Any?>?): BaseResponse<PageResult<InformationListBean>>

    /**
     * 搜索资讯
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/info/search")
    suspend fun searchInformation(@Body body: Map<String, Any?>?): BaseResponse<List<InformationListBean>>

    /**
     * 是否收藏
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/video/isCollection")
    suspend fun checkVideoCollection(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 获取对应轮播图
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/platform-pres/getBannerInfoApp")
    suspend fun getPlatformBannerInfo(): BaseResponse<PlatformBannerInfoBean>

    /**
     * 获取轮播图
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/banner/list")
    suspend fun listBanners(@Body body: Map<String, Any?>?): BaseResponse<List<BannerBean>>

    /**
     * 热门话题列表
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/hotTopic/list")
    suspend fun getHotTopicList(@Body body: Map<String, Any?>?): BaseResponse<PageResult<HotConversationBean>>

    /**
     * 搜索资讯
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("/sxx/mdas/MediaDomainMS/doctor/info/searchForApp")
    suspend fun searchInformationForApp(@Body body: Map<String, Any?>?): BaseResponse<List<InformationListBean>>

    /**
     * 获取我的收藏的列表
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/mdas/MediaDomainMS/doctor/video/myCollection")
    suspend fun listMyVideoCollections(@Body body: Map<String, Any?>?): BaseResponse<PageResult<InformationListBean>>

    /**
     * 设置患者备注
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patient/setRemark")
    suspend fun setPatientRemark(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 帮助列表
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/apply/help/app/list")
    suspend fun listHelpRequests(@Body body: Map<String, Any?>?): BaseResponse<PageResult<HelpListBean>>

    /**
     * 帮助详情
     */
    @GET("sxx/xuas/XuserBasicMS/doctor/apply/help/detail")
    suspend fun getHelpDetail(@Query("id") id: Int?): BaseResponse<HelpListBean>

    /**
     * 帮助分类列表
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/apply/help/sort/app/list")
    suspend fun listHelpSorts(@Body body: Map<String, Any?>?): BaseResponse<PageResult<HelpSortListBean>>

    /**
     * 反馈列表
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/feedback/list")
    suspend fun listFeedbacks(@Body body: Map<String, Any?>?): BaseResponse<PageResult<FeedbackDetailBean>>

    /**
     * 提交反馈
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/feedback/app/add")
    suspend fun addFeedback(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 预约问诊列表
     */
    @GET("sxx/aas/aas/doctor/askAppointment/list")
    suspend fun listAskAppointments(@QueryMap params: Map<String, Any?>?): BaseResponse<List<SubscribeInquiryListBean>>

    /**
     * 预约问诊-详情
     */
    @GET("sxx/aas/aas/doctor/askAppointment/detail")
    suspend fun getAskAppointmentDetail(@Query("orderNo") orderNo: String?): BaseResponse<AskAppointmentDetailBean>

    /**
     * 预约问诊-根据问诊单号获取详情
     */
    @GET("sxx/aas/aas/doctor/askAppointment/detailByConsultationNo")
    suspend fun getAskAppointmentDetailByConsultationNo(@Query("askNo") askNo: String?): BaseResponse<AskAppointmentDetailBean>

    /**
     * 预约问诊-编辑
     */
    @POST("sxx/aas/aas/doctor/askAppointment/edit")
    suspend fun editAskAppointment(@Body body: Map<String, Any?>?): BaseResponse<AskAppointmentCreateResp>

    /**
     * 建议处方列表
     */
    @POST("sxx/tras/treatmentMS/doctor/suggest/prescription/list")
    suspend fun listSuggestPrescriptions(@Body body: Map<String, Any?>?): BaseResponse<List<SuggestListBean>>

    /**
     * 建议处方详情
     */
    @POST("sxx/tras/treatmentMS/doctor/suggest/prescription/detail")
    suspend fun getSuggestPrescriptionDetail(@Body body: Map<String, Any?>?): BaseResponse<SuggestListBean>

    /**
     * 提交建议处方
     */
    @POST("sxx/tras/treatmentMS/doctor/suggest/prescription/submit")
    suspend fun submitSuggestPrescription(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * AI生成病历
     */
    @GET("sxx/aas/aas/aiTool/emrGen")
    suspend fun generateAiEmr(@Query("orderNo") orderNo: String?): BaseResponse<AiToolEmrGenResp>

    /**
     * 预约问诊-分享链接
     */
    @GET("sxx/aas/aas/doctor/askAppointment/shareUrl")
    suspend fun getAskAppointmentShareUrl(@Query("orderNo") orderNo: String?): BaseResponse<AskAppointmentShareUrlBean>

    /**
     * 预约问诊-创建
     */
    @POST("sxx/aas/aas/doctor/askAppointment/create")
    suspend fun createAskAppointment(@Body body: Map<String, Any?>?): BaseResponse<AskAppointmentCreateResp>

    /**
     * 预约问诊授权详情
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/askAppointmentAuth/getDetail")
    suspend fun getAskAppointmentAuthDetail(@Body body: Map<String, Any?>?): BaseResponse<AskAppointmentAuthDetailResp>

    /**
     * 结束跟诊
     */
    @GET("sxx/aas/aas/doctor/follow/finish")
    suspend fun finishFollow(@Query("groupId") groupId: String?): BaseResponse<Any>

    /**
     * 确认手机号
     */
    @POST("sxx/aas/aas/doctor/follow/confirmPhoneNo")
    suspend fun confirmFollowPhoneNo(@Body body: Map<String, Any?>?): BaseResponse<String>

    /**
     * 收货地址-编辑
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("/sxx/uas/UserBasicMS/doctor/shippingAddressManage/edit")
    suspend fun editShippingAddress(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 收货地址-添加
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/shippingAddressManage/add")
    suspend fun addShippingAddress(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 收货地址-删除
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("/sxx/uas/UserBasicMS/doctor/shippingAddressManage/delete")
    suspend fun deleteShippingAddress(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 收货地址-设为默认
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("/sxx/uas/UserBasicMS/doctor/shippingAddressManage/setDefault")
    suspend fun setDefaultShippingAddress(@Body body: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 收货地址-获取默认
     */
    @POST("sxx/uas/UserBasicMS/doctor/shippingAddressManage/getDefault")
    suspend fun getDefaultShippingAddress(): BaseResponse<AddressListBean>

    /**
     * 收货地址-列表
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/uas/UserBasicMS/doctor/shippingAddressManage/list")
    suspend fun listShippingAddresses(@Body body: Map<String, Any?>?): BaseResponse<List<AddressListBean>>

    /**
     * 挂号单-接诊
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("/sxx/ras/RegisterDomainMS/doctor/register-order/treatment")
    @FormUrlEncoded
    suspend fun treatRegisterOrder(@Field("registerOrderId") registerOrderId: String?): BaseResponse<Any>

    /**
     * 挂号单-详情
     */
    @Headers("Accept: application/x.php.v2+json")
    @POST("/sxx/ras/RegisterDomainMS/doctor/register-order/detail")
    @FormUrlEncoded
    suspend fun getRegisterOrderDetail(@Field("registerOrderSn") registerOrderSn: String?): BaseResponse<RegisterDetailBean>

    /**
     * 预约单-接诊
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-order/treatment")
    @FormUrlEncoded
    suspend fun treatReserveOrder(@Field("reserveOrderSn") reserveOrderSn: String?): BaseResponse<Any>

    /**
     * 预约活动列表
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-activity/list")
    suspend fun listReserveActivities(@Body body: Map<String, Any?>?): BaseResponse<MutableList<ReserveActivityBean>>

    /**
     * 挂号单-列表
     */
    @Headers("Accept: application/x.php.v2+json")
    @POST("/sxx/ras/RegisterDomainMS/doctor/register-order/list")
    suspend fun listRegisterOrders(@Body body: Map<String, Any?>?): BaseResponse<MutableList<RegisterOrderListBean>>

    /**
     * 预约单-列表
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-order/list")
    suspend fun listReserveOrders(@Body body: Map<String, Any?>?): BaseResponse<MutableList<ReserveOrderDetailBean>>

    /**
     * 挂号单-完成
     */
    @Headers("Accept: application/x.php.v2+json")
    @POST("sxx/ras/RegisterDomainMS/doctor/register-order/completed")
    @FormUrlEncoded
    suspend fun completeRegisterOrder(@Field("registerOrderSn") registerOrderSn: String?): BaseResponse<Any>

    /**
     * 预约单-完成
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-order/completed")
    @FormUrlEncoded
    suspend fun completeReserveOrder(@Field("reserveOrderSn") reserveOrderSn: String?): BaseResponse<Any>

    /**
     * 预约单-详情
     */
    @Headers("Accept: application/x.php.v1+json")
    @POST("sxx/ras/RegisterDomainMS/doctor/reserve-order/detail")
    @FormUrlEncoded
    suspend fun getReserveOrderDetail(@Field("reserveOrderSn") reserveOrderSn: String?): BaseResponse<ReserveOrderDetailBean>

    /**
     * 发送短信验证码
     */
    @Headers("Accept: application/x.php.v1+json")
    @GET("sxx/uas/UserBasicMS/doctor/sms/sendSms")
    suspend fun sendSms(@QueryMap params: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 校验短信验证码
     */
    @Headers("Accept: application/x.php.v1+json")
    @GET("sxx/uas/UserBasicMS/doctor/sms/validateSms")
    suspend fun validateSms(@QueryMap params: Map<String, Any?>?): BaseResponse<Any>

    /**
     * 病历列表
     */
    @POST("sxx/tras/treatmentMS/doctor/emr/list")
    suspend fun listEmrs(@Body body: Map<String, Any?>?): BaseResponse<PageResult<EmrListBean>>

    /**
     * 处方预分析
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/chs/preAnalysis")
    suspend fun preAnalyzePrescription(@Body body: Map<String, Any?>?): BaseResponse<PreAnalysisResp>

    /**
     * 反馈处方
     */
    @POST("sxx/tras/treatmentMS/doctor/prescription/chs/feedback")
    suspend fun submitChsFeedback(@Body body: Map<String, Any?>?): BaseResponse<String>

    /**
     * 查询MHS基础信息
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/mhs/queryBasicInfo")
    suspend fun getMhsBasicInfo(@Body body: Map<String, Any?>?): BaseResponse<MhsBasicInfoBean>

    /**
     * MHS列表
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/mhs/list")
    suspend fun listMhs(@Body body: Map<String, Any?>?): BaseResponse<List<MhsListBean>>

    /**
     * 获取执业科室
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/org/getMedicalDeptByWork")
    suspend fun getMedicalDeptByWork(@Body body: Map<String, Any?>?): BaseResponse<MedicalDeptByWorkResp>

    /**
     * 临床诊断搜索
     */
    @POST("sxx/tras/treatmentMS/doctor/clinicalDiagnosis/search")
    suspend fun searchClinicalDiagnosis(@Body body: Map<String, Any?>?): BaseResponse<List<ClinicalDiagnosisBean>>

    /**
     * 中医证候搜索
     */
    @POST("sxx/tras/treatmentMS/doctor/clinicalDiagnosis/zhongYiZhengHou/search")
    suspend fun searchTcmSyndromes(@Body body: Map<String, Any?>?): BaseResponse<List<ClinicalDiagnosisBean>>

    /**
     * 汇总库存校验
     */
    @POST("sxx/tras/treatmentMS/doctor/valid/collectValid")
    suspend fun getCollectValid(@Body body: Map<String, Any?>?): BaseResponse<CollectStockValidResp>

    /**
     * 获取处方添加类型
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/prepare/mAddType")
    suspend fun listMAddTypes(): BaseResponse<List<RecipeTypeBean>>

    /**
     * 关注患者列表
     */
    @POST("sxx/uas/UserBasicMS/doctor/follow/selectByFollow")
    suspend fun selectByFollow(@Body body: Map<String, Any?>?): BaseResponse<PageResult<AttentionPatientBean>>

    /**
     * 查询转诊状态
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patient/referral/getReferralStatus")
    suspend fun getReferralStatus(): BaseResponse<Int>

    /**
     * 添加转诊
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patient/referral/addReferral")
    suspend fun addReferral(@Body body: Map<String, Any?>?): BaseResponse<AddReferralBean>

    /**
     * 获取转诊建议列表
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patient/referral/getSuggestionPage")
    suspend fun getReferralSuggestionPage(@Body body: Map<String, Any?>?): BaseResponse<PageResult<ReferralSuggestionBean>>

    /**
     * 获取转诊信息分页
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patient/referral/getPage")
    suspend fun getReferralPage(@Body body: Map<String, Any?>?): BaseResponse<PageResult<ReferralInfoBean>>

    /**
     * 获取转诊详情
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patient/referral/getDetail")
    suspend fun getReferralDetail(@Body body: Map<String, Any?>?): BaseResponse<ReferralInfoBean>

    /**
     * 更新订单收银关联状态
     */
    @POST("sxx/tras/treatmentMS/doctor/morder/updateOrderCashConnectStatus")
    suspend fun updateOrderCashConnectStatus(@Body body: Map<String, Any?>?): BaseResponse<String>

    /**
     * 根据分组获取随访
     */
    @GET("sxx/aas/aas/follow/up/getOneByGroupId")
    suspend fun getFollowUpByGroupId(@Query("groupId") groupId: String?): BaseResponse<FollowListBean>

    /**
     * 删除常用关注
     */
    @POST("sxx/fuas/followUpMS/doctor/optionCare/delete")
    suspend fun deleteOptionCare(@Body body: Map<String, Any?>?): BaseResponse<Boolean>

    /**
     * 添加常用关注
     */
    @POST("sxx/fuas/followUpMS/doctor/optionCare/add")
    suspend fun addOptionCare(@Body body: Map<String, Any?>?): BaseResponse<Boolean>

    /**
     * 常用关注列表
     */
    @POST("sxx/fuas/followUpMS/doctor/optionCare/getList")
    suspend fun listFollowCare(@Body body: Map<String, Any?>?): BaseResponse<PageResult<FollowCareListBean>>

    /**
     * 获取模板列表
     */
    @POST("sxx/fuas/followUpMS/doctor/templatePlan/getTemplateList")
    suspend fun listFollowUpTemplates(@Body body: Map<String, Any?>?): BaseResponse<PageResult<FollowTemplateListBean>>

    /**
     * 删除模板
     */
    @POST("sxx/fuas/followUpMS/doctor/templatePlan/deleteTemplate")
    suspend fun deleteFollowUpTemplate(@Body body: Map<String, Any?>?): BaseResponse<String>

    /**
     * 添加模板
     */
    @POST("sxx/fuas/followUpMS/doctor/templatePlan/addTemplate")
    suspend fun addFollowUpTemplate(@Body body: Map<String, Any?>?): BaseResponse<Int>

    /**
     * 修改模板
     */
    @POST("sxx/fuas/followUpMS/doctor/templatePlan/updateTemplate")
    suspend fun updateFollowUpTemplate(@Body body: Map<String, Any?>?): BaseResponse<String>

    /**
     * 获取模板详情
     */
    @POST("sxx/fuas/followUpMS/doctor/templatePlan/getTemplateDetail")
    suspend fun getFollowUpTemplateDetail(@Body body: Map<String, Any?>?): BaseResponse<FollowupTemplateDetailBean>

    /**
     * 发送随访计划
     */
    @POST("sxx/fuas/followUpMS/doctor/plan/sendPlan")
    suspend fun sendFollowUpPlan(@Body body: Map<String, Any?>?): BaseResponse<String>
}
