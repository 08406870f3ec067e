package app.common.pay;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Locale;

/**
 * 微信支付签名: the nonce, the timestamp and the MD5 sign of an app pay request.
 */
public class PaySignUtils {

    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 32 random letters and digits.
     */
    public static String getNonceStr() {
        StringBuilder builder = new StringBuilder(32);
        for (int i = 0; i < 32; i++) {
            builder.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return builder.toString();
    }

    /**
     * 当前时间, in seconds.
     */
    public static String getTimeStamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * The parameters in key order, then "&key=" and the merchant key, MD5 in upper-case hex:
     * noncestr=..&package=Sign=WXPay&prepayid=..&timestamp=..&key=..
     */
    public static String sign(String key, String nonceStr, String timeStamp, String prepayId) {
        String signTemp = "noncestr=" + nonceStr
                + "&package=Sign=WXPay"
                + "&prepayid=" + prepayId
                + "&timestamp=" + timeStamp
                + "&key=" + key;
        return md5(signTemp).toUpperCase(Locale.ROOT);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                builder.append(String.format(Locale.ROOT, "%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
