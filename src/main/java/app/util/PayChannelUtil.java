/*
 * Maps a payment channel code to a display name. Only wxpay is recognized, and null input throws
 * in the switch.
 */
package app.util;

public class PayChannelUtil {
    public static String getPayName(String payChannel) {
        switch (payChannel) {
            case "wxpay":
                return "微信支付";
            default:
                return "无";
        }
    }

}
