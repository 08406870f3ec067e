/*
 * Checks two ciphers with no server. TEA output must be whole 8-byte blocks and decrypt back to
 * the input with the same key. AesCrypto, once the init config carries a key and IV, must produce
 * text that the standard AES/CBC/PKCS5Padding cipher decrypts with that same key and IV.
 */
package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.util.Base64;

import com.obvadex.ad.config.AdConfig;
import com.obvadex.ad.util.AesCrypto;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.crypto.tea.TeaHelper;

@RunWith(RobolectricTestRunner.class)
public class CryptoRoundTripTest {

    @Test
    public void teaEncryptThenDecryptGivesTheInputBack() {
        byte[] key = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);
        byte[] data = "wlogin: uin=10001 ok".getBytes(StandardCharsets.UTF_8);

        byte[] cipher = TeaHelper.encrypt(data, 0, data.length, key);

        // Whatever padding TEA applies, the ciphertext of this 20-byte input must be a whole
        // number of 8-byte blocks.
        assertEquals(0, cipher.length % 8);
        assertArrayEquals(data, TeaHelper.decrypt(cipher, 0, cipher.length, key));
    }

    @Test
    public void aesCipherTextDecryptsWithTheConfiguredKeyAndIv() throws Exception {
        String key = "k7Qp2Xv9Lm4Tz8Rb", iv = "Iv3Hn6Wd1Yc5Fs0G";
        // The config takes the key and IV Base64-encoded, so b64 wraps the raw strings; the check
        // below uses the raw UTF-8 bytes of the same strings.
        AdConfig.applyInitConfig(RuntimeEnvironment.getApplication(), new JSONObject()
                .put("aesKey", b64(key)).put("aesIv", b64(iv)));
        String plain = "{\"position_id\":\"92001\",\"request_id\":\"req-1\"}";

        String encrypted = AesCrypto.encrypt(plain);

        assertNotEquals(plain, encrypted);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        // AesCrypto returns Base64 text, so it is decoded before doFinal and the result is
        // compared as UTF-8.
        assertEquals(plain, new String(cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT)), StandardCharsets.UTF_8));
    }

    private static String b64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
