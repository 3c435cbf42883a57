/*
 * Two lookups from status codes to Chinese display names, one for clinic sessions and one for
 * orders. Both return an empty string for unknown codes.
 */
package app.labels;

public final class StatusNames {
    
    // 单例实例
    public static final StatusNames INSTANCE = new StatusNames();

    /**
     * 获取坐诊状态名称
     * 
     * @param type 状态类型编码
     * @return 状态名称
     */
    public final String getInquiryStatusName(String type) {
        // type must be non-null, since the String switch throws on null. Here processing yields
        // 拼号中, while getOrderStatusName maps the same code to 进行中.
        switch (type) {
            case "all":
                return "全部";
            case "wait":
                return "未开始";
            case "processing":
                return "拼号中";
            case "confirm":
                return "确认坐诊";
            case "end":
                return "已截止";
            case "cancel":
                return "取消坐诊";
            case "complete":
                return "已结束";
            default:
                return "";
        }
    }
    
    /**
     * 获取订单状态名称
     * 
     * @param type 状态类型编码
     * @return 状态名称
     */
    public final String getOrderStatusName(String type) {
        // This table is separate from the session one: the all and processing codes appear in
        // both, but processing gets a different name.
        switch (type) {
            case "all":
                return "全部";
            case "processing":
                return "进行中";
            case "waitTreatment":
                return "待接诊";
            case "completed":
                return "已结束";
            case "refund":
                return "退款/售后";
            default:
                return "";
        }
    }
}
