package app.common.pay;

import lib.common.utils.LogUtils;

/**
 * Stands in for WeChat pay (the WeChat open SDK's PayReq sent to the WeChat app). Billing is an
 * outside service: this stand-in never pays. startPay logs the order and answers unpaid (false).
 */
public class WechatPayHelper {

    /**
     * 调起微信支付. Returns whether the order was paid: always false here.
     */
    public static boolean startPay(String partnerId, String prepayId, String timeStamp, String nonceStr, String sign) {
        LogUtils.d("WechatPayHelper", "startPay unpaid: partnerId=" + partnerId + " prepayId=" + prepayId
                + " timeStamp=" + timeStamp + " nonceStr=" + nonceStr + " sign=" + sign);
        return false;
    }
}
