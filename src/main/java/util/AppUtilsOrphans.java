package util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.track.TrackHelper;
import androidx.lifecycle.track.data.info.EventSubInfo;
import androidx.lifecycle.track.data.info.EventSubType;

import bykvm_19do.bykvm_19do.bykvm_if122.bykvm_19do.bykvm_case1.j_2;

import ads.AdAction;
import ads.AdPlacement;

import app.Analytics;
import app.AppState;

import billing.subscription.SubscriptionState;

import control.AdController;

import device.Encoder;
import device.Keys;
import device.Strings;

import editor.model.ArtItem;
import editor.model.HairItem;
import editor.model.IntensityItem;

import entries.Entry;
import entries.EntryBase;

import identity.BrandHelper;

import logging.AppLog;

import oaid.HuaweiIdProvider;
import oaid.LenovoIdProvider;
import oaid.OppoIdProvider;
import oaid.SamsungIdProvider;

import orders.Order;

import provider.OaidProvider;

import quota.AdType;
import quota.QuotaInfo;

import vivo.VivoIdProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import n.r;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p.g_2;

import s3.i_2;
import s3.k_2;

/**
 * Members of AppUtils that nothing in the app reaches: copies of library internals (Kotlin
 * ranges/collections, OkHttp task logging, Lottie colour and parser helpers, GroMore network names,
 * an OAID helper library, the Alipay result parser, the OM SDK script injector). Moved here
 * unchanged from util/AppUtils.java; this file is left out of the build.
 */
public class AppUtilsOrphans implements OaidProvider, BrandHelper {
    public static String decryptAesHex(String hex) {
        try {
            byte[] keyBytes = getKeyBytes();
            byte[] data = new byte[hex.length() / 2];
            for (int i = 0; i < data.length; i++) {
                int start = i * 2;
                data[i] = Integer.valueOf(hex.substring(start, start + 2), 16).byteValue();
            }
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(2, keySpec, new IvParameterSpec(getIvBytes()));
            return new String(cipher.doFinal(data));
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] getKeyBytes() {
        return Keys.derive(new byte[]{});
    }

    public static byte[] getIvBytes() {
        try {
            return Keys.derive(Encoder.encode("".getBytes("UTF-8")));
        } catch (Exception e) {
            return new byte[16];
        }
    }

    public static final int checkRadix(int radix) {
        if (2 <= radix && 36 >= radix) {
            return radix;
        }
        throw new IllegalArgumentException(android.support.v4.media.a_2.m("radix ", radix, " was not in valid range ")
                .append(new q6.c(2, 36)).toString());
    }

    public static final q6.a_2 newStepRange(int i, int i2) {
        return new q6.a_2(i, i2, -1);
    }

    public static final q6.c createRange(int i, int i2) {
        q6.c.a_2 companion = q6.c.e;
        if (i2 <= Integer.MIN_VALUE) {
            return q6.c.d;
        }
        return new q6.c(i, i2 - 1);
    }

    public static final q6.a_2 withStep(q6.a_2 intProgression, int step) {
        x.c.e(intProgression, "");
        Integer step2 = Integer.valueOf(step);
        x.c.e(step2, "step");
        boolean step_gt_0 = step2.intValue() > 0;
        if (step_gt_0) {
            int first = intProgression.a;
            int last = intProgression.b;
            int step3 = intProgression.c > 0 ? step : -step;
            return new q6.a_2(first, last, step3);
        }
        throw new IllegalArgumentException("Step must be positive, was: " + step2 + ".");
    }

    public static final List listOfNonNull(Object... elements) {
        ArrayList list = new ArrayList<>();
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

    public static final List listOfSingle(Object element) {
        return Collections.singletonList(element);
    }

    public static final List toCompactList(List list) {
        int size = list.size();
        if (size == 0) {
            return k6.k_2.a;
        }
        if (size == 1) {
            return listOfSingle(list.get(0));
        }
        return list;
    }

    public static final void appendElement(Appendable appendable, Object element, n6.b transform) throws IOException {
        CharSequence sequence;
        if (transform != null) {
            sequence = (CharSequence) transform.invoke(element);
        } else if (element != null && !(element instanceof CharSequence)) {
            if (element instanceof Character) {
                appendable.append(((Character) element).charValue());
                return;
            }
            sequence = String.valueOf(element);
        } else {
            sequence = (CharSequence) element;
        }
        appendable.append(sequence);
    }

    public static final void logTask(w6.a_2 task, w6.c queue, String message) {
        w6.d_2.b companion = w6.d_2.j;
        Logger logger = w6.d_2.i;
        String queueName = queue.f;
        String formatted = String.format("", Arrays.copyOf(new Object[]{message}, 1));
        logger.fine(queueName + " " + formatted + ": " + task.c_3);
    }

    public static final String formatDuration(long ns) {
        String rounded;
        if (ns <= -999500000) {
            rounded = (ns - 500000000) / 1000000000 + "";
        } else if (ns <= -999500) {
            rounded = (ns - 500000) / 1000000 + "";
        } else if (ns <= 0) {
            rounded = (ns - 500) / 1000 + "";
        } else if (ns < 999500) {
            rounded = (ns + 500) / 1000 + "";
        } else if (ns < 999500000) {
            rounded = (ns + 500000) / 1000000 + "";
        } else {
            rounded = (ns + 500000000) / 1000000000 + "";
        }
        return String.format("", Arrays.copyOf(new Object[]{rounded}, 1));
    }

    public static final float distance(float f, float f2, float f3, float f4) {
        return (float) Math.hypot((double) (f3 - f), (double) (f4 - f2));
    }

    public static final float lerp(float f, float f2, float f3) {
        return (f2 * f3) + ((1.0f - f3) * f);
    }

    public static final float srgbToLinear(float f) {
        if (f <= 0.04045f) {
            return f / 12.92f;
        }
        return (float) Math.pow((double) ((0.055f + f) / 1.055f), 2.4000000953674316d);
    }

    public static final float linearToSrgb(float f) {
        if (f <= 0.0031308f) {
            return 12.92f * f;
        }
        return (float) (Math.pow((double) f, 0.4166666567325592d) * 1.0549999475479126d - 0.054999999701976776d);
    }

    public static final int interpolateColor(float f, int i, int i2) {
        if (i == i2) {
            return i;
        }
        // Alpha is blended as is, the color channels in linear space.
        float startA = ((float) ((i >> 24) & 255)) / 255.0f;
        float startR = srgbToLinear(((float) ((i >> 16) & 255)) / 255.0f);
        float startG = srgbToLinear(((float) ((i >> 8) & 255)) / 255.0f);
        float startB = srgbToLinear(((float) (i & 255)) / 255.0f);
        float endR = srgbToLinear(((float) ((i2 >> 16) & 255)) / 255.0f);
        float endG = srgbToLinear(((float) ((i2 >> 8) & 255)) / 255.0f);
        float endB = srgbToLinear(((float) (i2 & 255)) / 255.0f);
        float alpha = android.support.v4.media.a_2.h(((float) ((i2 >> 24) & 255)) / 255.0f, startA, f, startA);
        float red = android.support.v4.media.a_2.h(endR, startR, f, startR);
        float green = android.support.v4.media.a_2.h(endG, startG, f, startG);
        float blue = android.support.v4.media.a_2.h(endB, startB, f, startB);
        return (Math.round(alpha * 255.0f) << 24) | (Math.round(linearToSrgb(red) * 255.0f) << 16) | (Math.round(linearToSrgb(green) * 255.0f) << 8) | Math.round(linearToSrgb(blue) * 255.0f);
    }

    public static void logError(String msg, Exception e) {
        Log.e("OMIDLIB", msg, e);
    }

    public static String generateUuid() {
        String result = null;
        if (Strings.isEmpty(null)) {
            result = AppState.getPropertyValue("ro.aliyun.clouduuid");
            if (TextUtils.isEmpty(result)) {
                result = AppState.getPropertyValue("ro.sys.aliyun.clouduuid");
            }
            if (TextUtils.isEmpty(result)) {
                result = "";
                try {
                    result = (String) Class.forName("com.yunos.baseservice.clouduuid.CloudUUID").getMethod("getCloudUUID", new Class[0]).invoke(null, new Object[0]);
                } catch (Exception e) {
                }
            }
        }
        if (Strings.isEmpty(result)) {
            int seconds = (int) (System.currentTimeMillis() / 1000);
            int count = (int) System.nanoTime();
            int random1 = new Random().nextInt();
            int random2 = new Random().nextInt();
            byte[] bytes1 = intToBytes(seconds);
            byte[] bytes2 = intToBytes(count);
            byte[] bytes3 = intToBytes(random1);
            byte[] bytes4 = intToBytes(random2);
            byte[] out = new byte[16];
            System.arraycopy(bytes1, 0, out, 0, 4);
            System.arraycopy(bytes2, 0, out, 4, 4);
            System.arraycopy(bytes3, 0, out, 8, 4);
            System.arraycopy(bytes4, 0, out, 12, 4);
            return Encoder.toUuidString(out);
        }
        return result;
    }

    public static byte[] intToBytes(int value) {
        byte[] src = new byte[4];
        src[3] = (byte) (value % 256);
        int b = value >> 8;
        src[2] = (byte) (b % 256);
        int b2 = b >> 8;
        src[1] = (byte) (b2 % 256);
        src[0] = (byte) ((b2 >> 8) % 256);
        return src;
    }

    public static String clearSystemConfig(String k) {
        try {
            System.clearProperty(k);
        } catch (Throwable th) {
        }
        String v = "";
        if (isBlank("")) {
            String path = ".SystemConfig" + File.separator + k;
            try {
                if (AppState.isExternalStorageMounted()) {
                    String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File config = new File(sdPath, path);
                    if (config.exists()) {
                        config.delete();
                        return v;
                    }
                }
            } catch (Exception e) {
            }
            v = null;
        }
        return v;
    }

    public static String encryptAesHex(String str) {
        byte[] encrypted = null;
        try {
            byte[] raw = getKeyBytes();
            byte[] plain = str.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(1, skeySpec, new IvParameterSpec(getIvBytes()));
            encrypted = cipher.doFinal(plain);
        } catch (Exception e) {
        }
        if (encrypted == null) {
            return null;
        }
        StringBuffer buffer = new StringBuffer(encrypted.length * 2);
        int n = encrypted.length;
        for (int i = 0; i < n; i++) {
            buffer.append("0123456789ABCDEF".charAt((encrypted[i] >> 4) & 15));
            buffer.append("0123456789ABCDEF".charAt(encrypted[i] & 15));
        }
        return buffer.toString();
    }

    public static String networkName(int code) {
        return code == 3 ? "" : code == 2 ? "admob" : code == 1 ? "pangle" : code == 4 ? "mintegral" : code == 5 ? "unity" : code == 6 ? "baidu" : code == 7 ? "" : code == 8 ? "sigmob" : code == 9 ? "klevin" : code == -1 ? "custom" : "";
    }

    public static String normalizeNetwork(String provider) {
        if (!TextUtils.isEmpty(provider)) {
            if (provider.equalsIgnoreCase("")) {
                provider = "";
            } else if (provider.equalsIgnoreCase("admob")) {
                provider = "admob";
            } else if (provider.equalsIgnoreCase("pangle")) {
                provider = "pangle";
            } else if (provider.equalsIgnoreCase("mintegral")) {
                provider = "mintegral";
            } else if (provider.equalsIgnoreCase("unity")) {
                provider = "unity";
            } else if (provider.equalsIgnoreCase("baidu")) {
                provider = "baidu";
            } else if (provider.equalsIgnoreCase("")) {
                provider = "";
            } else if (provider.equalsIgnoreCase("sigmob")) {
                provider = "sigmob";
            } else if (provider.equalsIgnoreCase("klevin")) {
                provider = "klevin";
            }
        }
        return provider;
    }

    public static String adTypeName(int type, int adn) {
        return type == 1 ? "Banner" : type == 2 ? "Interstitial" : type == 3 || type == 4 ? "Splash" : type == 5 ? "Native" : type == 7 ? "RewardVideo" : type == 8 ? "FullVideo" : type == 9 ? "Draw" : type == 10 ? adn == 1 ? "Interstitial" : adn == 2 ? "FullVideo" : null : null;
    }

    public static String formatName(int type, int ad_type, j_2 info, int tt) {
        String value = "";
        switch (type) {
            case 1:
                value = "Banner";
                break;
            case 2:
                value = "Interstitial";
                break;
            case 3:
            case 4:
                value = "Splash";
                break;
            case 5:
                if (info != null) {
                    int infoType = info.s();
                    if (infoType == 1 || infoType == 2) {
                        break;
                    }
                }
                if (tt == 1) {
                    break;
                }
                value = "";
                break;
            case 7:
                value = "RewardVideo";
                break;
            case 8:
                value = "FullVideo";
                break;
            case 9:
                value = "NativeDraw";
                break;
            case 10:
                if (ad_type == 1) {
                    value = "InterstitialFull\u2014Interstitial";
                    break;
                }
                if (ad_type == 2) {
                    value = "InterstitialFull\u2014FullVideo";
                    break;
                }
                // falls through
            default:
                value = null;
                break;
        }
        return value;
    }

    public static String extractTradeToken(String resultData) {
        if (TextUtils.isEmpty(resultData)) {
            return null;
        }
        String tradeToken = null;
        String[] temp = resultData.split(";");
        for (int i = 0; i < temp.length; i++) {
            if (temp[i].startsWith("result={") && temp[i].endsWith("}")) {
                String[] parsedToken = temp[i].substring("result={".length(), temp[i].length() - "}".length()).split("&");
                for (int j = 0; j < parsedToken.length; j++) {
                    if (parsedToken[j].startsWith("trade_token=\"") && parsedToken[j].endsWith("\"")) {
                        tradeToken = parsedToken[j].substring("trade_token=\"".length(), parsedToken[j].length() - "\"".length());
                        break;
                    } else if (parsedToken[j].startsWith("trade_token=")) {
                        tradeToken = parsedToken[j].substring("trade_token=".length());
                        break;
                    }
                }
            }
        }
        return tradeToken;
    }

    public static Map parseResultMap(x0.a_2 context, String rawResult) {
        int code = android.support.v4.media.b.a(6001);
        Map<String, String> resultMap = new HashMap<>();
        resultMap.put("resultStatus", Integer.toString(android.support.v4.media.b.b(code)));
        resultMap.put("memo", android.support.v4.media.b.c(code));
        resultMap.put("result", "");
        try {
            resultMap = parseKeyValueMap(rawResult);
        } catch (Throwable th) {
            i0.a_2.d(context, "", "FormatResultEx", th);
        }
        return resultMap;
    }

    public static Map parseKeyValueMap(String result) {
        String[] resultParams = result.split(";");
        HashMap hashMap = new HashMap();
        for (String resultParam : resultParams) {
            String key = resultParam.substring(0, resultParam.indexOf("={"));
            String prefix = android.support.v4.media.b.i(key, "={");
            hashMap.put(key, resultParam.substring(resultParam.indexOf(prefix) + prefix.length(), resultParam.lastIndexOf("}")));
        }
        return hashMap;
    }

    public static void saveTradeToken(x0.a_2 context, Context appContext, String resultData) {
        try {
            String tradeToken = extractTradeToken(resultData);
            formatString("", "trade token: " + tradeToken);
            if (!TextUtils.isEmpty(tradeToken)) {
                z0.i_2.c(context, appContext, "pref_trade_token", tradeToken);
            }
        } catch (Throwable th) {
            i0.a_2.d(context, "", "SaveTradeTokenError", th);
            printStackQuietly(th);
        }
    }

    public static synchronized void reportValue(Context context, String value) {
        if (!isBlank("") && !isBlank("") && context != null) {
            try {
                String encrypted = c1.a_2.e(c1.a_2.c(), value);
                HashMap<String, String> map = new HashMap<>();
                map.put("", encrypted);
                Reporter.report(context, "", map);
            } catch (Throwable th) {
            }
        }
    }

    public static void closeQuietly(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable th) {
                AppLog.getInstance().e("closeSafely error", th);
            }
        }
    }

    public static String injectScriptIntoHtml(String script, String html) {
        // Reads a pattern so the injector's patterns are set up before use.
        Pattern headPattern = r3.b.a;
        String scriptTag = "<script type=\"text/javascript\">" + script + "</script>";
        checkNotEmpty(html, "HTML is null or empty");
        ArrayList list = new ArrayList<>();
        int length = html.length();
        int index = 0;
        while (index < length) {
            int commentStart = html.indexOf("<!--", index);
            if (commentStart >= 0) {
                int commentEnd = html.indexOf("-->", commentStart);
                int[] range = new int[2];
                if (commentEnd >= 0) {
                    range[0] = commentStart;
                    range[1] = commentEnd;
                    list.add(range);
                    index = commentEnd + 3;
                    continue;
                }
                range[0] = commentStart;
                range[1] = length;
                list.add(range);
            }
            index = length;
        }
        int[][] comments = (int[][]) list.toArray((int[][]) Array.newInstance(int.class, 0, 2));
        int capacity = scriptTag.length() + html.length() + 16;
        StringBuilder builder = new StringBuilder(capacity);
        return r3.b.c(html, builder, r3.b.b, scriptTag, comments) || r3.b.b(html, builder, r3.b.a, scriptTag, comments)
                || r3.b.c(html, builder, r3.b.d, scriptTag, comments) || r3.b.b(html, builder, r3.b.c, scriptTag, comments)
                || r3.b.c(html, builder, r3.b.f, scriptTag, comments) || r3.b.b(html, builder, r3.b.e, scriptTag, comments)
                || r3.b.b(html, builder, r3.b.g, scriptTag, comments) ? builder.toString() : android.support.v4.media.b.i(scriptTag, html);
    }

    public static void checkSessionStarted(k_2 adSession) {
        if (!adSession.f) {
            throw new IllegalStateException("AdSession is not started");
        }
        checkSessionFinished(adSession);
    }

    public static void checkSessionFinished(k_2 adSession) {
        if (adSession.g) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    public static void checkImpressionEvent(k_2 adSession) {
        s3.c configuration = adSession.b_3;
        if (!(i_2.NATIVE == configuration.a)) {
            throw new IllegalStateException("Impression event is not expected from the Native AdSession");
        }
    }

    public static j.b createLoaderB(o.c request, d.i_2 input, boolean drawAsResult) throws o.b {
        return new j.b(r.a(request, input, drawAsResult ? g_2.c() : 1.0f, w.a_2.a, false));
    }

    public static j.a_2 createLoaderC(o.c request, d.i_2 input) throws o.b {
        return new j.a_2(loadEntries(request, input, c1.a_2.f), 0);
    }

    public static j.a_2 createLoaderA(o.c request, d.i_2 input) throws o.b {
        return new j.a_2(r.a(request, input, g_2.c(), z0.b.b_3, true), 1);
    }

    public static j.d_2 createLoaderD(o.c request, d.i_2 input) throws o.b {
        return new j.d_2(loadEntries(request, input, n.o_2.a), 0);
    }

    public static List loadEntries(o.c request, d.i_2 input, n.f0_2 entryLoader) throws o.b {
        return r.a(request, input, 1.0f, entryLoader, false);
    }

    public static final void addSuppressed(Throwable th, Throwable th2) {
        try {
            if (th != th2) {
                Objects.requireNonNull(m6.b.a);
                Method method = m6.a_2.a_3.a;
                if (method != null) {
                    method.invoke(th, th2);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static BrandHelper createBrandHelper() {
        String brand = Build.BRAND;
        if (TextUtils.isEmpty(brand)) {
            return null;
        }
        if (brand.equalsIgnoreCase("") || brand.equalsIgnoreCase("honor") || brand.equalsIgnoreCase("")) {
            return new HuaweiIdProvider();
        }
        if (brand.equalsIgnoreCase("") || brand.equalsIgnoreCase("redmi") || brand.equalsIgnoreCase("meitu")
                || brand.equalsIgnoreCase("") || brand.equalsIgnoreCase("blackshark")) {
            return new x.c(1);
        }
        if (brand.equalsIgnoreCase("vivo")) {
            return new VivoIdProvider();
        }
        if (brand.equalsIgnoreCase("oppo") || brand.equalsIgnoreCase("oneplus") || brand.equalsIgnoreCase("realme")) {
            return new OppoIdProvider();
        }
        if (brand.equalsIgnoreCase("lenovo") || brand.equalsIgnoreCase("")) {
            return new LenovoIdProvider();
        }
        if (brand.equalsIgnoreCase("nubia")) {
            return new AppUtils();
        }
        if (brand.equalsIgnoreCase("samsung")) {
            return new SamsungIdProvider();
        }
        String romVersion = getSystemProperty("ro.build.version.emui");
        String platformVersion = getSystemProperty("hw_sc.build.platform.version");
        if (!TextUtils.isEmpty(romVersion) || !TextUtils.isEmpty(platformVersion)) {
            return new HuaweiIdProvider();
        }
        if (brand.equalsIgnoreCase("") || brand.equalsIgnoreCase("mblu")) {
            return new x.c(0);
        }
        return null;
    }

    public static String getSystemProperty(String p) {
        String r = "";
        try {
            r = (String) Class.forName("android.os.SystemProperties").getDeclaredMethod("get", new Class[]{String.class}).invoke(null, new Object[]{p});
        } catch (Throwable e) {
        }
        return r;
    }

    @Override
    public String getOaid(Context context) {
        Uri uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        String oaid = null;
        if (cursor != null) {
            if (cursor.moveToNext()) {
                oaid = cursor.getString(cursor.getColumnIndex("device_ids_grndid"));
            }
            cursor.close();
        }
        return oaid;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
