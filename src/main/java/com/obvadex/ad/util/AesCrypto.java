package com.obvadex.ad.util;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.obvadex.ad.config.AdConfig;

public class AesCrypto {
    /**
     * 加密算法使用AES
     */
    public final static String ALGORITHM = "AES";

    /**
     * 指定CBC模式(Cipher-Block Chaining)，
     * 指定填充方式为PKCS5Padding
     */
    public final static String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public static final String CHARSET = "UTF-8";
    public static String key = "";
    public static String iv = "";

    public static byte[] getKeyBytes() {
        SecretKey key = null;
        try {
            AesCrypto.key = new String(BytesEncoder.decode(AdConfig.getInstance().aesKey));
            key = new SecretKeySpec(AesCrypto.key.getBytes(CHARSET), ALGORITHM);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return key.getEncoded();
    }

    public static String encrypt(String data) {
        return encryptWithKey(data, getKeyBytes());
    }

    /**
     * 使用秘钥字节数组生成秘钥，加密
     */
    public static String encryptWithKey(String data, byte[] keyBytes) {
        try {
            //生成秘钥
            SecretKeySpec key = new SecretKeySpec(keyBytes, ALGORITHM);
            //获取CBC模式的偏移量
            AesCrypto.iv = new String(BytesEncoder.decode(AdConfig.getInstance().aesIv));
            //生成向量
            IvParameterSpec iv = new IvParameterSpec(AesCrypto.iv.getBytes(CHARSET));
            //获取加密对象
            Cipher encrypt = Cipher.getInstance(TRANSFORMATION);
            //设置秘钥，向量以及模式
            encrypt.init(Cipher.ENCRYPT_MODE, key, iv);
            //加密
            byte[] encrypted = encrypt.doFinal(data.getBytes(CHARSET));

            return BytesEncoder.encode(encrypted);
        } catch (Throwable tx) {
            throw AesCrypto.<RuntimeException>sneakyThrow(tx);
        }
    }

    /**
     * 原样抛出异常，不做包装
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
