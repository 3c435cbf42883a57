/*
 * Checks the Chinese labels StatusNames gives inquiry and order status codes by running each table
 * of code and label pairs through one shared assertion helper.
 */
package app.labels;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StatusNamesTest {

    private static void assertNames(String[][] cases, java.util.function.UnaryOperator<String> name) {
        // Each row is {code, expected label}, and the code is also the assertion message, so a
        // failure names the code that was mislabelled.
        for (String[] c : cases) assertEquals(c[0], c[1], name.apply(c[0]));
    }

    @Test
    public void namesInquiryAndOrderStatuses() {
        StatusNames s = StatusNames.INSTANCE;
        // The last row of each table is a code that only the other list knows ("completed" here,
        // "complete" for orders), and it maps to an empty label.
        assertNames(new String[][]{{"all", "全部"}, {"wait", "未开始"}, {"processing", "拼号中"},
                {"confirm", "确认坐诊"}, {"end", "已截止"}, {"cancel", "取消坐诊"}, {"complete", "已结束"},
                {"completed", ""}}, s::getInquiryStatusName);
        // The order list names the same "processing" code differently.
        assertNames(new String[][]{{"all", "全部"}, {"processing", "进行中"}, {"waitTreatment", "待接诊"},
                {"completed", "已结束"}, {"refund", "退款/售后"}, {"complete", ""}}, s::getOrderStatusName);
    }
}
