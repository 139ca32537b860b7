package androidx.lifecycle.track;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES of one payload with the envelope's random 16-character key. The envelope carries no IV, so
 * the mode is ECB; the result is Base64 text.
 */
public class PayloadCipher {

    public static String encrypt(String plain, String aesKey) throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"));
        byte[] result = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        return new String(Base64Util.encode(result), StandardCharsets.UTF_8);
    }
}
