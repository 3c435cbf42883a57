/*
 * Maps an internal health-indicator key to its display unit, returning an empty string when no
 * unit applies.
 */
package app.labels;

public final class UnitMapper {
    
    // 单例实例
    public static final UnitMapper INSTANCE = new UnitMapper();

    /**
     * 获取指标对应的单位
     * 
     * @param key 内部指标编码
     * @return 单位
     */
    public final String getUnit(String key) {
        // Null is handled up front, since the String switch below would throw on it.
        if (key == null) {
            return "";
        }
        switch (key) {
            case "bloodSugar":
                return "mmol/L"; // 血糖
            // Both blood-pressure keys share mmHg, and any unlisted key gives "".
            case "diastolicPressure":
                return "mmHg"; // 舒张压
            case "systolicPressure":
                return "mmHg"; // 收缩压
            case "weight":
                return "kg"; // 体重
            case "temperature":
                return "°C";// 体温
            case "heartRate":
                return "bpm"; // 心率
            default:
                return "";
        }
    }

}
