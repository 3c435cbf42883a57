/*
 * Answers yes/no questions about consultation status and prescription labels, and builds
 * InquiryTypeBean entries for the three consultation kinds. The nested InquiryTypeFactory maps
 * type code 1 to the message icon and 图文问诊, 2 to the audio icon and 电话问诊, and every other code,
 * null included, to the video icon and 视频问诊. createInquiryTypes and getInquiryTypeName apply that
 * same mapping. Both classes are stateless singletons reached through INSTANCE.
 */
package app.labels;

import kotlin.jvm.internal.Intrinsics;

import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.subscribeinquiry.InquiryTypeBean;

import java.util.ArrayList;
import java.util.List;

public final class InquiryStatusChecker {
    
    // 单例实例
    public static final InquiryStatusChecker INSTANCE = new InquiryStatusChecker();
    
    /**
     * 判断问诊状态是否属于指定的几种状态
     * 
     * @param status 问诊状态
     * @return true表示在列表中，false表示不在列表中
     */
    public final boolean isTrackedStatus(String status) {
        // Null is not tracked, and returning here keeps it away from the String switch, which
        // would throw on null.
        if (status == null) {
            return false;
        }
        
        // Matching is exact and case-sensitive, so only these four labels give true.
        switch (status) {
            case "待问诊":
            case "进行中":
            case "待评价":
            case "已结束":
                return true;
            default:
                return false;
        }

    }
    
    
    /**
     * 判断是否已开具处方
     * 
     * @param prescriptionLabel 处方标签
     * @return true表示已开具处方，false表示未开具处方
     */
    public final boolean isPrescriptionIssued(String prescriptionLabel) {
        // areEqual accepts null, so a null label counts as issued; only the exact text 未开具 gives
        // false.
        return !Intrinsics.areEqual(prescriptionLabel, "未开具");
    }
    
    /**
     * 问诊类型工厂
     */
    public static final class InquiryTypeFactory {
        
        public static final InquiryTypeFactory INSTANCE = new InquiryTypeFactory();
        
        /**
         * 创建问诊类型
         * 
         * @param type 问诊类型
         * @param label 标签
         * @return 问诊类型对象
         */
        public final InquiryTypeBean createInquiryType(Integer type, String label) {
            int icon;
            String name;
            
            // The null check must come first because type == 1 unboxes the Integer.
            if (type != null && type == 1) { // 图文
                icon = R.drawable.ic_inquiry_msg;
                name = "图文问诊";
            } else if (type != null && type == 2) { // 电话
                icon = R.drawable.ic_inquiry_audio;
                name = "电话问诊";
            } else { // 视频
                // Fallback for 3, null or any unknown code, so an unexpected code also shows as
                // video.
                icon = R.drawable.ic_inquiry_video;
                name = "视频问诊";
            }
            
            // The bean stores the type exactly as passed, null included, not a normalised code.
            return new InquiryTypeBean(icon, type, name, label);
        }
        
        /**
         * 创建问诊类型列表
         * 
         * @param msgLabel 图文问诊标签
         * @param audioLabel 电话问诊标签
         * @param videoLabel 视频问诊标签
         * @return 问诊类型列表
         */
        public final List<InquiryTypeBean> createInquiryTypes(String msgLabel, String audioLabel, String videoLabel) {
            List<InquiryTypeBean> inquiryTypes = new ArrayList<>();
            
            // The order is fixed as message, phone, video, each with its own label, in a new list
            // on every call.
            inquiryTypes.add(createInquiryType(Integer.valueOf(1), msgLabel));
            inquiryTypes.add(createInquiryType(Integer.valueOf(2), audioLabel));
            inquiryTypes.add(createInquiryType(Integer.valueOf(3), videoLabel));
            
            return inquiryTypes;
        }
        
        /**
         * 获取问诊类型名称
         * 
         * @param type 问诊类型编码
         * @return 问诊类型名称
         */
        public final String getInquiryTypeName(Integer type) {
            if (type != null && type == 1) { // 图文
                return "图文问诊";
            }
            
            if (type != null && type == 2) { // 电话
                return "电话问诊";
            }
            
            // Null and unknown codes get the video name, matching the fallback in
            // createInquiryType.
            return "视频问诊";
        }
    }
}
