/*
 * Wrappers that copy the requested slice of data and the key into new arrays and run them through
 * a new TeaCipher, whose fields hold per-call state. A null data or key yields null, and a slice
 * that falls outside data makes arraycopy throw.
 */
package app.crypto.tea;

public class TeaHelper {

    public static byte[] decrypt(byte[] data, int offset, int length, byte[] key) {
        if ((data == null) || (key == null)) {
            return null;
        }
        byte[] input = new byte[length];
        System.arraycopy(data, offset, input, 0, length);
        byte[] keyCopy = new byte[key.length];
        System.arraycopy(key, 0, keyCopy, 0, key.length);
        // A separate instance per call keeps concurrent callers from sharing the cipher's working
        // fields.
        return new TeaCipher().decrypt(input, keyCopy);
    }

    public static byte[] encrypt(byte[] data, int offset, int length, byte[] key) {
        if ((data == null) || (key == null)) {
            return null;
        }
        byte[] input = new byte[length];
        System.arraycopy(data, offset, input, 0, length);
        byte[] keyCopy = new byte[key.length];
        System.arraycopy(key, 0, keyCopy, 0, key.length);
        return new TeaCipher().encrypt(input, keyCopy);
    }
}
