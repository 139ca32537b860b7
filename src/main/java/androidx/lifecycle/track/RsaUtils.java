package androidx.lifecycle.track;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * RSA helpers. Keys are Base64 strings: public keys in X.509 encoding, private keys in PKCS#8
 * encoding.
 */
public class RsaUtils {
    private static final TrackLogger logger = TrackLogger.getInstance();
    private static int keySize = 2048;


    /*
     发送前使用此方法
     参数1：需要加密的数据
     参数2：rsa公钥
     */
    public static String encryptByPublicKey(String waitEncryptString, String publicKeyString) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        PublicKey publicKey = RsaUtils.loadPublicKey(publicKeyString);

        // RSA算法的加密
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // Uses the platform default charset, while the result is Base64 text read as UTF-8.
        byte[] result = cipher.doFinal(waitEncryptString.getBytes());
        String encryptedString = new String(Base64Util.encode(result), "UTF-8");
        return encryptedString;
    }

    /*
     接收之后使用此方法
     参数1：需要解密的数据
     参数2：rsa私钥
     */
    public static String decryptByPrivateKey(String waitDecryptString, String privateKeyString) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        PrivateKey privateKey = RsaUtils.loadPrivateKey(privateKeyString);

        // RSA算法的解密
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        byte[] result = cipher.doFinal(Base64Util.decode(waitDecryptString.getBytes()));
        // Decoded with the platform default charset, matching getBytes() in encryptByPublicKey
        // only when both sides share that default.
        String decryptedString = new String(result);
        return decryptedString;
    }

    /**
     * 私钥证书字符串加载私钥
     */
    public static PrivateKey loadPrivateKey(String pk) throws NoSuchAlgorithmException, InvalidKeySpecException {
        PKCS8EncodedKeySpec encodedKeySpec = new PKCS8EncodedKeySpec(Base64Util.decode(pk.getBytes()));
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePrivate(encodedKeySpec);
    }

    /**
     * 公钥证书字符串加载公钥
     */
    public static PublicKey loadPublicKey(String pk) throws NoSuchAlgorithmException, InvalidKeySpecException {
        X509EncodedKeySpec encodedKeySpec = new X509EncodedKeySpec(Base64Util.decode(pk.getBytes()));
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(encodedKeySpec);
    }

    /**
     * 生成RSA应用公钥秘钥对.
     *
     * @return 包含密钥对． "publicKey" -- 公钥; "privateKey" -- 私钥; "modulus" -- 模数.
     * @throws UnsupportedEncodingException
     * @throws NoSuchAlgorithmException
     */
    public static Map<String, String> generateKeyPair() throws UnsupportedEncodingException, NoSuchAlgorithmException {
        // Produces a fresh 2048-bit pair on each call.
        SecureRandom sr = new SecureRandom();
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");

        kpg.initialize(keySize, sr);

        // 生成密匙对
        KeyPair keyPair = kpg.generateKeyPair();

        // 公匙
        byte[] publicKey = keyPair.getPublic().getEncoded();
        String publicKeyString = new String(Base64Util.encode(publicKey), "UTF-8");

        // 秘匙
        byte[] privateKey = keyPair.getPrivate().getEncoded();
        String privateKeyString = new String(Base64Util.encode(privateKey), "UTF-8");
        Map<String, String> keyPairMap = new HashMap<String, String>();
        keyPairMap.put("publicKey", publicKeyString);
        keyPairMap.put("privateKey", privateKeyString);
        // The BigInteger byte form may carry a leading zero sign byte, so the modulus bytes can
        // number 257 for a 2048-bit key.
        byte[] modulusBytes = Base64Util.encode(((RSAPublicKey) keyPair.getPublic()).getModulus().toByteArray());
        String modulusString = new String(modulusBytes);
        keyPairMap.put("modulus", modulusString);

        return keyPairMap;
    }

    /**
     * 创建RSA签名
     *
     * @param data
     * @param privateKeyString
     * @return
     */
    public static String sign(String data, String privateKeyString) {
        try {
            PrivateKey privateKey = RsaUtils.loadPrivateKey(privateKeyString); //加载私钥
            Signature sig = Signature.getInstance("SHA256WithRSA");
            sig.initSign(privateKey);
            sig.update(data.getBytes("UTF-8"));
            byte[] signature = sig.sign();
            return new String(Base64Util.encode(signature));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 公钥验证签名
     *
     * @param data
     * @param signature
     * @param publicKey
     * @return
     */
    public static boolean verifySignature(String data, String signature, String publicKey) {
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            byte[] decodedKey = Base64Util.decode(publicKey);
            PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
            Signature sig = Signature.getInstance("SHA256WithRSA");
            sig.initVerify(pubKey);
            sig.update(data.getBytes("utf-8"));
            return sig.verify(Base64Util.decode(signature));
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            return false;
        }
    }

}
