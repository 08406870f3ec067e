package app.common.pay;

/**
 * 微信支付配置: the merchant key that signs the pay request on the client.
 */
public class PayConfig {

    /**
     * A placeholder, like the partner id "YOUR_PARTNER_ID" the caller passes: no real key ships.
     */
    public static final String KEY = "YOUR_API_KEY";

    public static String getKey() {
        return KEY;
    }
}
