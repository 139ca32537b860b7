/*
 * Maps the device's current UI mode to small integer codes, and wraps DESede (3DES) CBC encryption
 * and decryption with PKCS5 padding. getUiModeType reads the static uiModeManager, which must be
 * assigned before the first call. The two cipher methods take the key from the key string's bytes
 * and the IV from AppUtils.generateIv with the offset. Decryption therefore recovers the data only
 * when given the same key and offset used to encrypt it.
 */
package app.device;

import android.app.UiModeManager;
import android.content.res.Configuration;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import util.AppUtils;

public final class UiModeUtil {

    public static UiModeManager uiModeManager;
    public static boolean initialized = false;
    public static StringResolver stringResolver;

    /**
     * 获取UI模式类型：普通为2，电视为1，其他为3
     */
    public static int getUiModeType() {
        // Any mode other than normal or television, for example a car or watch mode, falls to the
        // default and yields 3.
        switch (uiModeManager.getCurrentModeType()) {
            case Configuration.UI_MODE_TYPE_NORMAL: {
                return 2;
            }
            case Configuration.UI_MODE_TYPE_TELEVISION: {
                return 1;
            }

            default:
                return 3;
        }
    }


    /**
     * 3DES 加密
     *
     * @param key    加密KEY
     * @param data   加密数据
     * @param offset 用于生成IV
     */
    public static byte[] encrypt3DES(String key, byte[] data, String offset) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec(AppUtils.generateIv(cipher, offset));
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);
            // PKCS5 padding rounds the output up to the next 8-byte block, so 10 bytes of data
            // become 16 and 16 bytes become 24.
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when any step throws, for example when DESede rejects the key's byte length, so
        // callers must handle a null result.
        return null;
    }

    /**
     * 3DES 解密
     *
     * @param key      加密KEY
     * @param byteData 待解密数据
     * @param offset   用于生成IV
     */
    public static byte[] decrypt3DES(String key, byte[] byteData, String offset) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec(AppUtils.generateIv(cipher, offset));
            cipher.init(Cipher.DECRYPT_MODE, keySpec, iv);
            // A wrong key or offset usually fails the padding check and throws, which ends in the
            // null below.
            return cipher.doFinal(byteData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
