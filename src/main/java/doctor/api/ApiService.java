package doctor.api;

import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.ask.AskOrderListBean;
import com.bridavo.doctor.bean.ask.CommentInfoBean;
import com.bridavo.doctor.bean.ask.ReceiveAskRespBean;
import com.bridavo.doctor.bean.file.CosAuthBean;
import com.bridavo.doctor.bean.file.CosUploadUrlBean;
import com.bridavo.doctor.bean.followup.FollowListBean;
import com.bridavo.doctor.bean.followup.IsNewFollowUpBean;
import com.bridavo.doctor.bean.healthy.HotConversationBean;
import com.bridavo.doctor.bean.information.InformationListBean;
import com.bridavo.doctor.bean.main.AddressBean;
import com.bridavo.doctor.bean.main.BannerBean;
import com.bridavo.doctor.bean.main.CertFileInfo;
import com.bridavo.doctor.bean.mine.BusinessInfo;
import com.bridavo.doctor.bean.mine.OrzSelectBean;
import com.bridavo.doctor.bean.mine.PrivacyPolicyBean;
import com.bridavo.doctor.bean.mine.ProfileBean;
import com.bridavo.doctor.bean.msg.MessageContent;
import com.bridavo.doctor.bean.patient.AddPatientBean;
import com.bridavo.doctor.bean.recipe.FastRecipeDetailInfoBean;
import com.bridavo.doctor.bean.recipe.FastRecipeListInfoBean;
import com.bridavo.doctor.bean.recipe.PatientInfo;
import com.bridavo.doctor.bean.register.RegisterTodayBean;
import com.tencent.qcloud.tim.uikit.modules.message.HistoryMessageBean;

import java.util.List;
import java.util.Map;

import app.model.bean.diagnosis.detail.OrderDetail;
import app.organization.PageResult;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The legacy Call-style API that the older screens enqueue on. Where DoctorApi has the same call,
 * the path is DoctorApi's.
 */
public interface ApiService {

    /**
     * The same service as ApiClient.getService(), for the screens that ask ApiService for it.
     */
    static ApiService get() {
        return ApiClient.getService();
    }

    /**
     * 获取腾讯云存储文件的签名地址
     */
    @GET("sxx/comas/comas/cos/getAuth")
    Call<BaseResponse<CosAuthBean>> getCosAuth(@Query("path") String path);

    /**
     * 获取腾讯云存储上传地址: the pre-signed URL to send the file to, and the URL it is read from.
     */
    @POST("sxx/comas/comas/cos/getUploadUrl")
    Call<BaseResponse<CosUploadUrlBean>> getCosUploadUrl(@Body Map<String, Object> body);

    /**
     * 问诊订单列表 (DoctorApi.listOrders)
     */
    @GET("sxx/aas/aas/order/list")
    Call<BaseResponse<List<AskOrderListBean>>> getAskOrderList(@QueryMap Map<String, Object> params);

    /**
     * 接诊 (DoctorApi.receiveAsk)
     */
    @POST("sxx/aas/aas/order/receiveAsk")
    Call<BaseResponse<ReceiveAskRespBean>> receiveAskOrder(@Body Map<String, Object> body);

    /**
     * 问诊单详情 of the older screens, by the order's id (the path is not known from the app; this
     * one sits beside the other order calls).
     */
    @GET("sxx/aas/aas/order/diagnosisDetail")
    Call<BaseResponse<OrderDetail>> getDiagnosisDetail(@Query("sheetId") long sheetId);

    /**
     * 订单评价
     */
    @GET("sxx/aas/aas/order/comment/detail")
    Call<BaseResponse<CommentInfoBean>> getCommentInfo(@Query("orderNo") String orderNo);

    /**
     * 拨打患者电话: the number to dial for an order.
     */
    @GET("sxx/aas/aas/order/getCallPhone")
    Call<BaseResponse<String>> getCallPhone(@Query("orderNo") String orderNo);

    /**
     * 系统消息列表
     */
    @POST("sxx/aas/aas/message/list")
    Call<BaseResponse<List<MessageContent>>> getMessageList(@Body Map<String, Object> body);

    /**
     * 诊室群聊历史消息: a page of up to pageSize messages of groupID older than msgTime (the path is
     * not known from the app; this one sits beside the other IM message calls).
     */
    @POST("sxx/aas/aas/message/im/groupHistory")
    Call<BaseResponse<PageResult<HistoryMessageBean>>> getGroupHistoryMessages(@Body Map<String, Object> body);

    /**
     * 系统消息历史: a page (pageNo, pageSize) of the messages userID (the system account) sent the
     * doctor (the path is not known from the app; this one sits beside the other IM message calls).
     */
    @POST("sxx/aas/aas/message/im/systemHistory")
    Call<BaseResponse<PageResult<HistoryMessageBean>>> getSystemMessageHistory(@Body Map<String, Object> body);

    /**
     * 医生的随访列表 (DoctorApi.listFollowUpsByDoctor)
     */
    @POST("/sxx/aas/aas/follow/up/listByDoctor")
    Call<BaseResponse<List<FollowListBean>>> getFollowList(@Body Map<String, Object> body);

    /**
     * 是否新随访 (DoctorApi.checkIsNewFollowUp)
     */
    @GET("/sxx/aas/aas/follow/up/isNewFollowUp")
    Call<BaseResponse<IsNewFollowUpBean>> isNewFollowUp(@Query("doctorId") Object doctorId, @Query("patientId") Object patientId);

    /**
     * 发起随访 (DoctorApi.startFollowUp)
     */
    @POST("/sxx/aas/aas/follow/up/start")
    Call<BaseResponse<String>> createFollowUp(@Body Map<String, Object> body);

    /**
     * 患者详情 (DoctorApi.getPatientDetail; the map carries patientId)
     */
    @GET("sxx/xuas/XuserBasicMS/doctor/patient/detail")
    Call<BaseResponse<PatientInfo>> getPatientInfo(@QueryMap Map<String, Object> params);

    /**
     * 添加患者 (DoctorApi.addPatient)
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patient/add")
    Call<BaseResponse<AddPatientBean>> addPatient(@Body Map<String, Object> body);

    /**
     * 修改患者
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patient/update")
    Call<BaseResponse<Object>> updatePatient(@Body Map<String, Object> body);

    /**
     * 患者备注
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patient/getRemark")
    Call<BaseResponse<PatientInfo.PatientRemarkDTOBean>> getPatientRemark(@Body Map<String, Object> body);

    /**
     * 保存患者备注 (DoctorApi.setPatientRemark)
     */
    @POST("sxx/xuas/XuserBasicMS/doctor/patient/setRemark")
    Call<BaseResponse<Object>> savePatientRemark(@Body Map<String, Object> body);

    /**
     * 协议链接 (DoctorApi.getPrivacyPolicyUrl)
     */
    @GET("sxx/mdas/MediaDomainMS/common/privacyPolicy/getUrl")
    @Headers({"Accept: application/x.php.v1+json"})
    Call<BaseResponse<PrivacyPolicyBean>> getPrivacyPolicy(@Query("code") String code);

    /**
     * 资讯列表 (DoctorApi.listInformation)
     */
    @POST("sxx/mdas/MediaDomainMS/doctor/information/list")
    Call<BaseResponse<PageResult<InformationListBean>>> getInformationList(@Body Map<String, Object> body);

    /**
     * 轮播图 (DoctorApi.listBanners)
     */
    @POST("sxx/mdas/MediaDomainMS/doctor/banner/list")
    Call<BaseResponse<List<BannerBean>>> getBannerList(@Body Map<String, Object> body);

    /**
     * 热点话题 (DoctorApi.getHotTopicList)
     */
    @POST("sxx/mdas/MediaDomainMS/doctor/hotTopic/list")
    Call<BaseResponse<PageResult<HotConversationBean>>> getHotConversationList(@Body Map<String, Object> body);

    /**
     * 机构推广二维码 (DoctorApi.getPromoteQrCode, asked for by doctor)
     */
    @GET("sxx/uas/UserBasicMS/doctor/getPromoteQRCode")
    @Headers({"Accept: application/x.php.v1+json"})
    Call<BaseResponse<OrzSelectBean>> getOrgQrCode(@Query("doctorId") Object doctorId);

    /**
     * 医生简介
     */
    @GET("sxx/uas/UserBasicMS/doctor/profile")
    Call<BaseResponse<ProfileBean>> getDoctorProfile(@Query("doctorId") Object doctorId);

    /**
     * 开关诊室: 1 = open, 0 = closed.
     */
    @GET("sxx/uas/UserBasicMS/doctor/officeStatus/update")
    Call<BaseResponse<Object>> updateOfficeStatus(@Query("officeStatus") int officeStatus);

    /**
     * 业务设置
     */
    @GET("sxx/uas/UserBasicMS/doctor/business/detail")
    Call<BaseResponse<BusinessInfo>> getBusinessInfo(@Query("userId") Object userId);

    /**
     * 保存业务设置
     */
    @POST("sxx/uas/UserBasicMS/doctor/business/save")
    Call<BaseResponse<Object>> saveBusinessInfo(@Body BusinessInfo info);

    /**
     * 资质文件
     */
    @POST("sxx/uas/UserBasicMS/doctor/cert/getFileInfo")
    Call<BaseResponse<CertFileInfo>> getCertFileInfo(@Body Map<String, Object> body);

    /**
     * 申请资质认证
     */
    @POST("sxx/uas/UserBasicMS/doctor/cert/apply")
    Call<BaseResponse<Object>> applyCertification(@Body Map<String, Object> body);

    /**
     * 行政区划: the children of code, the provinces when code is empty.
     */
    @GET("sxx/uas/UserBasicMS/common/area/list")
    Call<BaseResponse<List<AddressBean>>> getAddressList(@Query("code") String code);

    /**
     * 当日挂号 (the registrations of a day)
     */
    @POST("sxx/ras/RegisterDomainMS/doctor/register/today")
    Call<BaseResponse<RegisterTodayBean>> getTodayRegister(@Body Map<String, Object> body);

    /**
     * 月挂号排班 (the registration days of a month)
     */
    @POST("sxx/ras/RegisterDomainMS/doctor/register/monthList")
    Call<BaseResponse<List<RegisterTodayBean>>> getMonthRegisterList(@Body Map<String, Object> body);

    /**
     * 快速处方列表
     */
    @POST("sxx/pas/prescriptionMs/doctor/fastRecipe/list")
    Call<BaseResponse<PageResult<FastRecipeListInfoBean>>> getFastRecipeList(@Body Map<String, Object> body);

    /**
     * 快速处方详情
     */
    @GET("sxx/pas/prescriptionMs/doctor/fastRecipe/detail")
    Call<BaseResponse<FastRecipeDetailInfoBean>> getFastRecipeDetail(@Query("sheetId") long sheetId);

    /**
     * 随访聊天历史消息: a page (pageNo, pageSize) of the messages of groupID, newest first (the path
     * is not known from the app; this one sits beside the other IM message calls).
     */
    @GET("sxx/aas/aas/message/im/history")
    Call<BaseResponse<PageResult<HistoryMessageBean>>> getHistoryMessages(@QueryMap Map<String, Object> params);
}
