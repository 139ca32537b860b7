/*
 * Packs event JSON strings into an encrypted, compressed upload body and posts strings to the
 * tracking server. bodyData draws a random 16-character key and encrypts it with serverPublicKey
 * into "ekey". It wraps each event with its hash code and a signature made with clientPrivateKey,
 * encrypts each wrapped event with the random key into "payloads", then gzips and Base64-encodes
 * the whole object. request posts a string to serverUrl plus a path and reports whether the HTTP
 * status was a success. The static URL, key and path fields are shared state that must be set
 * before either method runs, since nothing here fills them.
 */
package androidx.lifecycle.track.server;

import androidx.lifecycle.track.Base64Util;
import androidx.lifecycle.track.RandomUtils;
import androidx.lifecycle.track.RsaUtils;
import androidx.lifecycle.track.TrackLogger;
import androidx.lifecycle.track.PayloadCipher;
import androidx.lifecycle.track.PayloadSigner;

import app.activity.AppGlobals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServerApiHelper {

    /**
     * Base address that request puts in front of each path before passing the result through
     * AppGlobals.serverUrl.
     */
    public static String serverUrl;
    public static String serverPublicKey;
    public static String clientPrivateKey;
    public static String eventPath;
    public static String userPath;

    /**
     * gzip压缩
     * @param content 内容
     * @return 压缩后字符
     */
    private static String gzipCompress(String content) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        OutputStream gos = new GZIPOutputStream(bos);
        gos.write(content.getBytes());
        // The gzip stream must be closed before toByteArray so the gzip trailer is written.
        // Reading bos earlier would give a truncated stream.
        gos.close();
        byte[] compressed = bos.toByteArray();
        bos.flush();
        bos.close();
        // Returns Base64 text rather than raw bytes, so the result can be carried as a string.
        return new String(Base64Util.encode(compressed));
    }

    private static String signAndWrap(String content) {
        // TreeMap keeps the keys sorted, so the signer sees data before hashCode. The sign entry
        // is added only after signing, so the signature never covers itself.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("data", content);
        // String.hashCode is an int and can be negative, for example for long strings.
        map.put("hashCode", content.hashCode());
        map.put("sign", PayloadSigner.sign(map, clientPrivateKey));
        return new JSONObject(map).toString();
    }

    // 上报数据 加密包
    public static String bodyData(String... events) throws IOException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        JSONObject jsonObject = new JSONObject();
        // One fresh key is drawn per call and shared by every event in that call. With no events,
        // payloads is an empty array but ekey is still sent.
        String aesKey = RandomUtils.randomAlphanumeric(16);
        jsonObject.put("ekey", RsaUtils.encryptByPublicKey(aesKey, serverPublicKey));
        //带签名的数据封装
        JSONArray arr = new JSONArray();
        for (String event : events) {
            arr.put(PayloadCipher.encrypt(signAndWrap(event), aesKey));
        }
        jsonObject.put("payloads", arr);
        return gzipCompress(jsonObject.toString());

    }

    public static boolean request(String path, String jsonStr) {
        try {
            String url = AppGlobals.serverUrl(serverUrl + path);
            MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.addHeader("Content-Type", "application/json");
            RequestBody body = RequestBody.create(jsonType, jsonStr);
            Request request = builder.post(body).build();
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)//设置连接超时时间
                    .readTimeout(30, TimeUnit.SECONDS)//设置读取超时时间
                    .writeTimeout(30, TimeUnit.SECONDS)//设置写入超时时间
                    .build();
            // execute blocks the calling thread, up to 30 seconds for each of connect, read and
            // write. On the Android main thread it throws, which the catch turns into false.
            Response response = okHttpClient.newCall(request).execute();
            TrackLogger logger = TrackLogger.getInstance();
            logger.info("=================request=================");
            logger.info("request_url: " + url);
            logger.info("bodyData: " + jsonStr);
            logger.info("=================response=================");
            logger.info("code: " + response.code());
            // string() reads and closes the whole body, which is only logged. The return value
            // depends only on isSuccessful, a status from 200 to 299.
            String result = response.body().string();
            logger.info("result: " + result);
            if (response.isSuccessful()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
