/*
 * Tests MedicareFeeTypes, which names prescription fee types and sorts fee codes into medicine,
 * consultation, medical-insurance and self-pay groups.
 */
package app.labels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bridavo.doctor.bean.recipe.medicare.FeeTypeBean;

import org.junit.Test;

public class MedicareFeeTypesTest {

    private final MedicareFeeTypes t = MedicareFeeTypes.INSTANCE;

    @Test
    public void namesFeeTypes() {
        // classical has no name and gives an empty string; each case's code also serves as its
        // assertion message.
        String[][] cases = {{"herbal", "中药饮片"}, {"patent", "中西成药"}, {"plan_herbal", "饮片经方"},
                {"plan_grain", "颗粒经方"}, {"grain", "中药颗粒"}, {"material", "医用材料"},
                {"treatment", "服务项目"}, {"classical", ""}};
        for (String[] c : cases) assertEquals(c[0], c[1], t.getFeeTypeName(c[0]));
    }

    @Test
    public void sortsFeesIntoCategories() {
        // Medicine: herbal, patent and grain only.
        assertTrue(t.isMedicineFee("herbal"));
        assertTrue(t.isMedicineFee("patent"));
        assertTrue(t.isMedicineFee("grain"));
        // The classical-plan codes and material are not medicine, and null is rejected without
        // throwing.
        assertFalse(t.isMedicineFee("plan_herbal"));
        assertFalse(t.isMedicineFee("material"));
        assertFalse(t.isMedicineFee(null));

        // Consultation fees are matched by their Chinese label: 问诊 and 随访 count, 复诊 does not.
        assertTrue(t.isConsultFee("问诊"));
        assertTrue(t.isConsultFee("随访"));
        assertFalse(t.isConsultFee("复诊"));

        assertTrue(t.isYiBaoFee("yiBaoYiDongZhiFu"));
        assertTrue(t.isYiBaoFee("yiBaoMenZhenZhiFu"));
        assertFalse(t.isYiBaoFee("ziFee"));

        // Self-pay: its own code or a prescription filled elsewhere; the bean it hands out counts.
        assertTrue(t.isSelfPayFee(t.getSelfPayFeeType()));
        // A bean holding waiPeiChuFang counts as self-pay, just as the bean from getSelfPayFeeType
        // does.
        assertTrue(t.isSelfPayFee(new FeeTypeBean("waiPeiChuFang")));
        assertFalse(t.isSelfPayFee(new FeeTypeBean("yiBaoMenZhenZhiFu")));
        assertFalse(t.isSelfPayFee(null));
    }
}
