package app.util3;

import java.nio.charset.StandardCharsets;

/**
 * The app's symmetric cipher with its lib code: the same operation encrypts and decrypts.
 */
public class CipherUtil {

    public static byte[] cipher(byte[] data, String key) {
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ k[i % k.length]);
        }
        return out;
    }

    public static byte[] cipher(String data, String key) {
        return cipher(data.getBytes(StandardCharsets.UTF_8), key);
    }

    public static byte[] decrypt(byte[] data, String key) {
        return cipher(data, key);
    }

    public static byte[] encode(byte[] data, String key) {
        return cipher(data, key);
    }
}
