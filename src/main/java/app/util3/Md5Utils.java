/*
 * Computes MD5 digests of strings, byte arrays and streams and renders them as hexadecimal text.
 * The byte-returning methods get a digest from getDigest("MD5"), and for streams feed it through
 * updateDigest. The hex methods encode the 16-byte result as 32 characters. md5HexOfStream goes
 * through bytesToHex and yields uppercase digits, while md5Hex, md5HexOfBytes and md5HexOfText
 * yield lowercase, so the same input hashes to text differing in case.
 */
package app.util3;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    private static final String TAG = "l";

    private static final int BUFFER_SIZE = 1024;

    // Encodes every byte, giving a hex string twice as long as the input
    private static String bytesToHex(byte[] bytes) {
        final char[] hexArray = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] hexChars = new char[bytes.length * 2];
        int v;
        for (int j = 0, i = 0; j < bytes.length; j++) {
            // Masking turns the signed byte into 0..255, then the high and low nibbles pick
            // characters, e.g. -1 becomes 255 and encodes as FF.
            v = bytes[j] & 0xFF;
            hexChars[i++] = hexArray[(v >>> 4) & 0x0F];
            hexChars[i++] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Returns a <code>MessageDigest</code> for the given <code>algorithm</code>.
     *
     * @param algorithm The algorithm name
     * @return A digest instance.
     * @throws NoSuchAlgorithmException when the algorithm is not available.
     */
    public static MessageDigest getDigest(final String algorithm) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(algorithm);
    }

    /**
     * 获取文件的MD5
     *
     * @param stream 文件流
     */
    public static byte[] md5OfStream(InputStream stream) throws NoSuchAlgorithmException, IOException {
        MessageDigest digest = getDigest("MD5");
        // The stream is read to its end but not closed; the caller keeps ownership of it.
        digest = updateDigest(digest, stream);
        return digest.digest();
    }

    /**
     * 计算字符串MD5
     *
     * @param str 待计算的字符串
     */
    public static byte[] md5OfText(String str) {
        // getBytes() uses the platform default charset, so non-ASCII text can hash differently on
        // devices with different defaults.
        return md5OfBytes(str.getBytes());
    }

    /**
     * 计算byte[]类型MD5
     */
    public static byte[] md5OfBytes(byte[] data) {
        try {
            MessageDigest digest = getDigest("MD5");
            digest.update(data);
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 计算文件的MD5值
     */
    public static String md5HexOfStream(InputStream stream) throws NoSuchAlgorithmException, IOException {
        return bytesToHex(md5OfStream(stream));
    }

    /**
     * 计算字符串32位MD5值
     */
    public static String md5Hex(String data) {
        byte[] b = md5OfText(data);

        if (b == null) return "";

        StringBuilder builder = new StringBuilder(b.length * 2);
        for (byte aB : b) {
            int v = aB & 0xFF;
            // Pads single-digit values, e.g. byte 10 gives "0a" rather than "a", keeping the
            // output at 32 characters.
            if (v < 16) builder.append("0");
            builder.append(Integer.toHexString(v));
        }
        return builder.toString();
    }

    public static String md5HexOfBytes(byte[] bytes) {
        byte[] b = md5OfBytes(bytes);
        if (b == null) return "";
        StringBuffer md5str = new StringBuffer();
        int digital;

        for (int i = 0; i < b.length; i++) {
            digital = b[i];

            // Adding 256 maps a negative byte into 0..255, the same as masking with 0xFF; e.g. -16
            // becomes 240, written "f0".
            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        return md5str.toString();
    }

    /**
     * 计算字符串的32位MD5值
     */
    public static String md5HexOfText(String data) {
        byte[] b = md5OfText(data);
        if (b == null) return "";
        StringBuffer md5str = new StringBuffer();
        int digital;

        for (int i = 0; i < b.length; i++) {
            digital = b[i];

            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        return md5str.toString();
    }

    /**
     * Reads through an InputStream and updates the digest for the data
     */
    public static MessageDigest updateDigest(final MessageDigest digest, final InputStream data) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];

        int read = data.read(buffer, 0, BUFFER_SIZE);

        // read returns -1 only at end of stream; a zero-length read just loops again, and each
        // chunk of up to 1024 bytes is digested in order.
        while (read > -1) {
            digest.update(buffer, 0, read);
            read = data.read(buffer, 0, BUFFER_SIZE);
        }

        return digest;
    }
}
