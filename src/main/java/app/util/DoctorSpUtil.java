/*
 * Gives callers the SPUtils key-value store named sp_doctor.
 */
package app.util;

import com.blankj.utilcode.util.SPUtils;

public class DoctorSpUtil {
    /**
     * 获取名为 sp_doctor 的存储实例
     */
    public static SPUtils getSpDoctor() {
        return SPUtils.getInstance("sp_doctor");
    }
}
