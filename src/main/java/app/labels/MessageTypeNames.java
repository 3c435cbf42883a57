/*
 * Maps a message type code to its Chinese category name through the singleton INSTANCE.
 */
package app.labels;

public final class MessageTypeNames {
    
    // 单例实例
    public static final MessageTypeNames INSTANCE = new MessageTypeNames();
    
    /**
     * 获取消息类型名称
     * 
     * @param type 消息类型编码
     * @return 类型名称
     */
    public final String getMessageTypeName(String type) {
        String name;
        // type must be non-null; every code not listed, unknown ones included, falls to 疗效反馈.
        switch (type) {
            case "care":
                name = "关心提醒";
                break;
            case "article":
                name = "患教文章";
                break;
            case "review":
                name = "复诊复查";
                break;
            default:
                name = "疗效反馈";
                break;
        }
        
        return name;
    }
}
