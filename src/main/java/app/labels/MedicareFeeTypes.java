/*
 * Static lookups over fee-type and payment-type code strings. One maps a drug category code to its
 * Chinese name, the others test whether a code belongs to a fixed set, and the last builds the
 * self-pay FeeTypeBean. Every predicate returns false for null input. getFeeTypeName is the
 * exception, because its switch needs a non-null key. All methods are static, so INSTANCE holds no
 * state.
 */
package app.labels;

import kotlin.jvm.internal.Intrinsics;

import com.bridavo.doctor.bean.recipe.medicare.FeeTypeBean;

public final class MedicareFeeTypes {
    
    // 单例实例
    public static final MedicareFeeTypes INSTANCE = new MedicareFeeTypes();
    
    /**
     * 获取费用类型名称
     * 
     * @param key 费用类型编码
     * @return 费用类型名称
     */
    public static final String getFeeTypeName(String key) {
        // key must not be null, since a switch on a null String throws NullPointerException.
        switch (key) {
            case "herbal": return "中药饮片";
            case "patent": return "中西成药";
            case "plan_herbal": return "饮片经方";
            case "plan_grain": return "颗粒经方";
            case "grain": return "中药颗粒";
            case "material": return "医用材料";
            case "treatment": return "服务项目";
            // Unknown codes give an empty string, not an error; e.g. classical maps to "".
            default: return "";
        }
    }

    /**
     * 判断是否为经典收费方式
     * 
     * @param type 费用类型
     * @return 是否为经典收费方式
     */
    public static final boolean isClassicalFee(String type) {
        return Intrinsics.areEqual(type, "classical");
    }

    /**
     * 判断是否为药品收费方式
     * 
     * @param type 费用类型
     * @return 是否为药品收费方式
     */
    public static final boolean isMedicineFee(String type) {
        if (type != null) {
            int hashCode = type.hashCode();
            // String-switch form: each hash constant is only a quick pre-check and the equals call
            // decides, so the result is true only for herbal, patent and grain.
            if (hashCode != -1220766504) {
                if (hashCode != -995364504) {
                    if (hashCode == 98615419 && type.equals("grain")) {
                        return true;
                    }
                } else if (type.equals("patent")) {
                    return true;
                }
            } else if (type.equals("herbal")) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * 判断是否为问诊费用类型
     * 
     * @param type 费用类型
     * @return 是否为问诊费用类型
     */
    public static final boolean isConsultFee(String type) {
        // Matches the Chinese labels 问诊 and 随访 exactly, unlike the code strings the other
        // predicates test.
        if (Intrinsics.areEqual(type, "问诊")) {
            return true;
        }
        if (Intrinsics.areEqual(type, "随访")) {
            return true;
        }
        return false;
    }
    
    /**
     * 判断是否为医保费用类型
     * 
     * @param type 费用类型
     * @return 是否为医保费用类型
     */
    public static final boolean isYiBaoFee(String type) {
        if (Intrinsics.areEqual(type, "yiBaoYiDongZhiFu")) {
            return true;
        }
        if (Intrinsics.areEqual(type, "yiBaoMenZhenZhiFu")) {
            return true;
        }
        return false;
    }
    
    /**
     * 判断是否为自费费用类型
     * 
     * @param feeType 费用类型
     * @return 是否为自费费用类型
     */
    public static final boolean isSelfPayFee(FeeTypeBean feeType) {
        // A null bean becomes a null code, which matches neither constant, so the result is false.
        String feeTypeCode = feeType != null ? feeType.getFeeTypeCode() : null;
        
        if (Intrinsics.areEqual(feeTypeCode, "ziFee")) {    // 自费
            return true;
        }
        
        if (Intrinsics.areEqual(feeTypeCode, "waiPeiChuFang")) { // 外配处方
            return true;
        }
        
        return false;
    }
    
    /**
     * 是否为个人方案: a personal programme is prescribed as it stands, so it opens on its usage.
     */
    public static final boolean isPersonalProgramme(String programmeType) {
        // Exact, case-sensitive match; null gives false.
        return Intrinsics.areEqual(programmeType, "personal");
    }

    /**
     * 获取自费费用类型
     * 
     * @return 自费费用类型
     */
    public static final FeeTypeBean getSelfPayFeeType() {
        // A new bean on each call, with code ziFee so that isSelfPayFee returns true for it.
        return new FeeTypeBean("ziFee", "自费", "自费", 0);
    }
}
