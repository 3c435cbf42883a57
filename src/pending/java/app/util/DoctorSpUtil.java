package app.util;

import com.blankj.utilcode.util.f0_2;

/**
 * Every caller gets the same "sp_doctor" store name from this one place.
 */
public class DoctorSpUtil {
    /**
     * 获取名为 sp_doctor 的存储实例
     */
    public static f0_2 getSpDoctor() {
        return f0_2.a("sp_doctor");
    }
}
