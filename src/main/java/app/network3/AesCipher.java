/*
 * Runs AES in CBC mode with PKCS5 padding using a key string's bytes and a fixed IV. Encrypting
 * returns lowercase hex, and decrypting returns the plaintext as a String. Any failure returns an
 * empty string.
 */
package app.network3;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
    public final static byte[] IV = "0000000000000000".getBytes();

    public static String transform(boolean encode, byte[] _in, String key) {
        // The key's byte length must be a valid AES size (16, 24 or 32 bytes). Otherwise init
        // throws and the catch returns "".
        byte[] keyBytes = key.getBytes();
        try {
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec param = new IvParameterSpec(IV);
            if (encode) {
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, param);
            } else {
                cipher.init(Cipher.DECRYPT_MODE, keySpec, param);
            }
            // Decrypting expects raw ciphertext bytes, not the hex that encryption returns. A
            // wrong key or bad padding throws here and also ends in "".
            byte[] _result = cipher.doFinal(_in);
            if (encode) {
                return toHex(_result);
            } else {
                return new String(_result);
            }
        } catch (Exception e) {
            return "";
        }
    }

    public static String toHex(byte[] _result) {
        StringBuilder sb = new StringBuilder();
        for (byte b : _result) {
            // Masking with 0xFF drops the sign, so byte -1 gives "ff". Byte 10 gives "a", which
            // the next step pads to "0a", so each byte always yields two characters.
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }
}
