/*
 * Static helpers shared across the app. They cover null, blank and index checks, and reorder home
 * selections and editor config arrays using the same type codes 2, 3 and 5. Others build and
 * upload subscription tracking events, inflate views reflectively through a class's static inflate
 * method, handle gzip, Base64, digest and DES bytes, and filter remote JSON rules for channels,
 * audience, campaigns, versions, experiments and ad quotas. No method here keeps state between
 * calls, and the public static fields are plain shared storage. removeEditorByType feeds
 * sortEditorArray, while decryptDesWithKey and digestHex back both decryptFilter and
 * parseFilteredConfig.
 */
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

import app.settings2.AdPlacement;
import app.settings2.CancelDialogInfo;

import analytics.Analytics;

import billing.subscription.SubscriptionState;

import launcher.config.AdController;

import editor.model.ArtItem;
import editor.model.HairItem;
import editor.model.IntensityItem;

import home.model.ItemSelection;

import order.Order;

import ads.model.AdType;
import ads.model.QuotaInfo;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils {
    /**
     * Static, so one value is shared by every caller for as long as the class is loaded, and no
     * synchronization guards reads or writes.
     */
    public static Method cachedMethod;
    public static ItemSelection currentEntry;
    public static Bitmap cachedBitmap;
    // The item that the home detail screen shows and the editor opens with.
    public static home.model.ItemSelection selectedItem;

    public static boolean isBlank(String str) {
        if (str == null || str.length() == 0) {
            return true;
        }
        int len = str.length();
        for (int i = 0; i < len; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The trace goes into an in-memory writer rather than standard error, and any Throwable raised
     * meanwhile is swallowed, including the NullPointerException for a null argument, so callers
     * such as matchGroup never fail here.
     */
    public static final void printStackQuietly(Throwable th) {
        try {
            StringWriter writer = new StringWriter();
            th.printStackTrace(new PrintWriter(writer));
            writer.toString();
        } catch (Throwable th2) {
        }
    }

    public static final String formatString(String format, String value) {
        return String.format("", new Object[]{format, value == null ? "" : value});
    }

    /**
     * Returns "" for a null map, a missing key or a null value; a value that is not a String makes
     * the cast throw ClassCastException.
     */
    public static final String getMapValue(Map map, String key) {
        if (map == null) {
            return "";
        }
        String val = (String) map.get(key);
        if (val == null) {
            return "";
        }
        return val;
    }

    /**
     * The message is built with String.valueOf, so a null error object yields the message "null"
     * rather than a second exception.
     */
    public static final void checkArgument(boolean b, Object error) {
        if (!b) {
            throw new IllegalArgumentException(String.valueOf(error));
        }
    }

    /**
     * Returns its first argument unchanged so the check can sit inline in an expression; a null
     * argument throws with String.valueOf(obj2) as message.
     */
    public static final Object requireNonNull(Object obj, Object obj2) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException(String.valueOf(obj2));
    }

    public static void checkArgumentNotNull(Object obj, String message) {
        if (obj == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * TextUtils.isEmpty rejects only null and zero length, so a whitespace-only value such as " "
     * passes, unlike isBlank.
     */
    public static void checkNotEmpty(String value, String message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Only the upper bound is checked: toIndex equal to size is accepted as an exclusive end, and
     * negative values are not rejected here.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /**
     * Finds the first entry whose item matches the type code i (3 for ArtItem, 2 for
     * IntensityItem, 5 for HairItem) and moves it to index 0. For [Hair, Art1, Art2] and i = 3 the
     * result is [Art1, Hair, Art2]. Any other code, or no match, leaves the list unchanged. The
     * list must be mutable and hold only ItemSelection elements, or the cast throws.
     */
    public static final void moveToFront(List list, int i) {
        ItemSelection entryBase;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                entryBase = null;
                break;
            }
            ItemSelection candidate = (ItemSelection) it.next();
            if (i == 3 && ArtItem.class.isInstance(candidate.item)) {
                entryBase = candidate;
                break;
            } else if (i == 2 && IntensityItem.class.isInstance(candidate.item)) {
                entryBase = candidate;
                break;
            } else if (i == 5 && HairItem.class.isInstance(candidate.item)) {
                entryBase = candidate;
                break;
            }
        }
        if (entryBase != null) {
            list.remove(entryBase);
            list.add(0, entryBase);
        }
    }

    /**
     * Always throws, so callers can use it at a point that must not return.
     */
    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * When no order is passed, the product is looked up by sku in the subscription state. If that
     * also finds nothing, only source, sku and the plan-derived extra are set. The builder is
     * returned without uploading, so the caller decides when to send it.
     */
    public static EventSubInfo buildEventSubInfo(EventSubType source, String sku, int plan, Order order) {
        if (order == null) {
            order = SubscriptionState.INSTANCE.subscription.findProduct(sku);
        }
        EventSubInfo info = TrackHelper.getInstance().editEventSub(source).sku(sku).entra(android.support.v4.media.c.sourceName(plan));
        if (order != null) {
            info.cycle(order.cycle).price(order.price).currency("").type(order.type).addCustom("order_price_dis", order.discountPrice);
        }
        return info;
    }

    /**
     * One display is reported twice: once to the tracker with the order details looked up by sku,
     * and once to Analytics under "subscribe_display", with the sku joined to a value computed
     * from plan.
     */
    public static void subscribeDisplay(String sku, int plan) {
        buildEventSubInfo(EventSubType.DISPLAY, sku, plan, null).upload();
        Analytics.logEvent("subscribe_display", sku + ", " + android.support.v4.media.c.pageName(plan));
    }

    /**
     * Two nulls are equal, and null against a non-null string is unequal.
     */
    public static boolean equalsNullable(String a, String b) {
        if (a == null) {
            return b == null;
        }
        return a.equals(b);
    }

    /**
     * Both case directions are tried because some characters agree in only one. 'İ' (U+0130) and
     * 'i' differ in upper case, as 'İ' against 'I', but both lower to 'i', so they match only
     * through the second test.
     */
    public static final boolean charEqualsIgnoreCase(char c, char c2, boolean ignoreCase) {
        if (c == c2) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        if (Character.toUpperCase(c) == Character.toUpperCase(c2) || Character.toLowerCase(c) == Character.toLowerCase(c2)) {
            return true;
        }
        return false;
    }

    /**
     * Reads the first type argument of the generic superclass, looking one level higher when the
     * direct superclass is not parameterized. For Bar extends Foo and Foo extends Base<X>, both
     * Foo and Bar give X. Deeper hierarchies, a raw superclass, or an argument that is not a plain
     * Class end in ClassCastException or NullPointerException.
     */
    public static Class getGenericTypeArgument(Class clazz) {
        Type superType = clazz.getGenericSuperclass();
        if (!(superType instanceof ParameterizedType)) {
            superType = clazz.getSuperclass().getGenericSuperclass();
        }
        return (Class) ((ParameterizedType) superType).getActualTypeArguments()[0];
    }

    /**
     * Calls the static inflate(LayoutInflater) of the class found above, since invoke with a null
     * receiver targets a static method. Every failure, including those from
     * getGenericTypeArgument, is printed and turned into null, so callers must null-check.
     */
    public static Object inflateView(Class clazz, LayoutInflater inflater) {
        try {
            return getGenericTypeArgument(clazz).getMethod("inflate", new Class[]{LayoutInflater.class}).invoke(null, new Object[]{inflater});
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same as inflateView but matches inflate(LayoutInflater, ViewGroup, boolean); Boolean.TYPE is
     * needed because the parameter is the primitive boolean, not Boolean.
     */
    public static Object inflateViewWithParent(Class clazz, LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            return getGenericTypeArgument(clazz).getMethod("inflate", new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}).invoke(null, new Object[]{inflater, parent, Boolean.valueOf(attachToParent)});
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    public static final boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static StringBuilder newStringBuilder(String s) {
        return android.support.v4.media.a_2.createBuilder(s);
    }

    /**
     * Builds 2 × blockSize bytes from the seed's code points, cycling by i % seed.length() and
     * keeping the low 7 bits; bytes in the second half are ANDed with byte 0. With blockSize 8 and
     * seed "AB", byte 0 is 0x41, byte 8 is 0x41 & 0x41 = 0x41 and byte 9 is 0x42 & 0x41 = 0x40, so
     * the result alternates 0x41, 0x40. An empty seed is replaced by a random double's text, which
     * keeps the modulo divisor nonzero. A block size of 0 yields an empty array.
     */
    public static byte[] buildIv(Cipher cipher, String seed) {
        SecureRandom random = new SecureRandom();
        int blockSize = cipher.getBlockSize();
        if (TextUtils.isEmpty(seed)) {
            seed = String.valueOf(random.nextDouble());
        }
        int length = blockSize * 2;
        byte[] mixed = new byte[length];
        byte[] iv = new byte[blockSize];
        random.nextBytes(iv);
        for (int i = 0; i < length; i++) {
            mixed[i] = (byte) (seed.codePointAt(i % seed.length()) & 0x7f);
            if (i >= blockSize) {
                mixed[i] = (byte) (mixed[0] & mixed[i]);
            }
        }
        // The second half of the mixed buffer replaces the random bytes.
        System.arraycopy(mixed, blockSize, iv, 0, blockSize);
        return iv;
    }

    /**
     * Streams the input through a 4096-byte buffer. finish() must run before toByteArray, or the
     * gzip trailer would be missing from the result. Close errors in finally are ignored; a null
     * input fails in the stream constructor.
     */
    public static byte[] gzipCompress(byte[] bytes) throws IOException {
        ByteArrayInputStream in = null;
        ByteArrayOutputStream out = null;
        GZIPOutputStream os = null;
        try {
            in = new ByteArrayInputStream(bytes);
            out = new ByteArrayOutputStream();
            os = new GZIPOutputStream(out);
            byte[] buf = new byte[4096];
            while (true) {
                int length = in.read(buf);
                if (length == -1) {
                    break;
                }
                os.write(buf, 0, length);
            }
            os.flush();
            os.finish();
            return out.toByteArray();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * A false flag returns the input untouched and a null input returns null. If any step throws,
     * value keeps its original contents, so the caller gets the input back and cannot tell this
     * from pass-through.
     */
    public static byte[] decryptDes(boolean isEncrypted, byte[] value) {
        if (!isEncrypted) {
            return value;
        }
        if (value == null) {
            return null;
        }
        try {
            DESKeySpec dks = new DESKeySpec("".getBytes("utf-8"));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec("12345678".getBytes("utf-8")));
            value = cipher.doFinal(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * A header that is not gzip makes the GZIPInputStream constructor throw IOException, which
     * propagates after finally closes the streams opened so far. The output grows to whatever size
     * the stream inflates to.
     */
    public static byte[] gzipDecompress(byte[] bytes) throws IOException {
        ByteArrayInputStream in = null;
        GZIPInputStream zin = null;
        ByteArrayOutputStream out = null;
        try {
            in = new ByteArrayInputStream(bytes);
            zin = new GZIPInputStream(in);
            byte[] buffer = new byte[4096];
            out = new ByteArrayOutputStream();
            while (true) {
                int offset = zin.read(buffer, 0, 4096);
                if (offset == -1) {
                    break;
                }
                out.write(buffer, 0, offset);
            }
            out.flush();
            return out.toByteArray();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                }
            }
            if (zin != null) {
                try {
                    zin.close();
                } catch (Exception e) {
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Output is a 4-byte little-endian prefix holding str.length() followed by the gzip bytes, all
     * URL-safe Base64. For "abc" the prefix is 03 00 00 00. The count is in chars, not UTF-8
     * bytes, so "é" stores 1 although it encodes to 2 bytes. Without NO_WRAP, Android's encoder
     * inserts line breaks and padding. Any exception, including a null str, gives "".
     */
    public static String gzipBase64(String str) {
        try {
            byte[] len = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(str.length()).array();
            ByteArrayOutputStream out = new ByteArrayOutputStream(str.length());
            GZIPOutputStream gos = new GZIPOutputStream(out);
            gos.write(str.getBytes("UTF-8"));
            // The gzip stream must be closed before reading out, or the trailer would be missing.
            gos.close();
            out.close();
            byte[] gzipContentData = new byte[(out.toByteArray().length + 4)];
            System.arraycopy(len, 0, gzipContentData, 0, 4);
            System.arraycopy(out.toByteArray(), 0, gzipContentData, 4, out.toByteArray().length);
            return Base64.encodeToString(gzipContentData, Base64.URL_SAFE);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Blank input, as defined by isBlank, returns null before any hashing, and any exception also
     * returns null.
     */
    public static String sha1Hex(String strInput) {
        try {
            if (isBlank(strInput)) {
                return null;
            }
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(strInput.getBytes("UTF-8"));
            byte[] messageDigest = digest.digest();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < messageDigest.length; i++) {
                sb.append(String.format("", new Object[]{Byte.valueOf(messageDigest[i])}));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Runs the same steps as sha1Hex, with the same null results for blank input or any exception.
     */
    public static String sha1HexSafe(String m) {
        try {
            if (isBlank(m)) {
                return null;
            }
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(m.getBytes("UTF-8"));
            byte[] mb = md.digest();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < mb.length; i++) {
                sb.append(String.format("", new Object[]{Byte.valueOf(mb[i])}));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns group 2 of the first match. Returns "?" when nothing matches, or when anything is
     * thrown, caught as Throwable, such as a bad pattern, a pattern with fewer than two groups or
     * a null target.
     */
    public static String matchGroup(String targetStr, String patternStr) {
        try {
            Matcher matcher = Pattern.compile("" + patternStr + "").matcher(targetStr);
            if (matcher.find()) {
                return matcher.group(2);
            }
            return "?";
        } catch (Throwable e) {
            printStackQuietly(e);
            return "?";
        }
    }

    /**
     * A missing "channel" array gives false, and any element equal to 100 also gives false.
     * Otherwise, including an empty array, it gives true: [1, 100] is false and [] is true.
     * Elements that are not numbers read as 0.
     */
    public static boolean isChannelAllowed(JSONObject jsonObject) {
        JSONArray channelArray = jsonObject.optJSONArray("channel");
        if (channelArray == null) {
            return false;
        }
        for (int i = 0; i < channelArray.length(); i++) {
            if (100 == channelArray.optInt(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True only when the rule names the audience the user is not in: "organic" for a non-organic
     * user or "non-organic" for an organic one, compared ignoring case. Empty, "ALL" or any other
     * value gives false.
     */
    public static boolean matchesUseType(JSONObject jsonObject) {
        String useType = jsonObject.optString("use_type");
        if (TextUtils.isEmpty(useType) || useType.equalsIgnoreCase("ALL")) {
            return false;
        }
        boolean isOrganic = Analytics.getConfig().isOrganic();
        return (useType.equalsIgnoreCase("organic") && !isOrganic) || (useType.equalsIgnoreCase("non-organic") && isOrganic);
    }

    /**
     * Returns a pair of booleans. A missing or empty "camp" array gives (false, true). A user
     * campaign containing any listed string as a substring gives (false, false), so "summer_sale"
     * matches "sale". Otherwise, including an empty user campaign, the result is (true, false).
     */
    public static Pair checkCampaign(JSONObject jsonObject) {
        JSONArray campaignArray = jsonObject.optJSONArray("camp");
        if (campaignArray == null || campaignArray.length() == 0) {
            return new Pair(false, true);
        }
        String campaign = Analytics.getConfig().getCampaign();
        if (!TextUtils.isEmpty(campaign)) {
            for (int i = 0; i < campaignArray.length(); i++) {
                if (campaign.contains(campaignArray.optString(i))) {
                    return new Pair(false, false);
                }
            }
        }
        return new Pair(true, false);
    }

    /**
     * Checks against the constant 1. Missing keys read as 0, so a rule without max_version counts
     * as invalid: min 0 with max 5 is valid, while min 2 or max 0 is not.
     */
    public static boolean isVersionInvalid(JSONObject jsonObject) {
        int minVersion = jsonObject.optInt("min_version");
        int maxVersion = jsonObject.optInt("max_version");
        return 1 < minVersion || maxVersion < 1;
    }

    /**
     * Returns null when percent is not positive or missing, when there is no "content" object, or
     * when its parsed btns is null. "cancel" is optional and stays null when absent.
     */
    public static AdPlacement parseExperiment(JSONObject jsonObject) {
        String name = jsonObject.optString("name");
        int percent = jsonObject.optInt("percent");
        if (percent <= 0) {
            return null;
        }
        JSONObject contentJson = jsonObject.optJSONObject("content");
        if (contentJson == null) {
            return null;
        }
        CancelDialogInfo content = new CancelDialogInfo(contentJson);
        if (content.btns == null) {
            return null;
        }
        JSONObject cancelJson = jsonObject.optJSONObject("cancel");
        CancelDialogInfo cancel = cancelJson == null ? null : new CancelDialogInfo(cancelJson);
        return new AdPlacement(name, percent, content, cancel);
    }

    /**
     * Needs an "editor" array; a missing one fails in removeEditorByType. JSONArray.remove edits
     * that array in place, so jsonObject changes too. With the face function off, the first type-2
     * entry is dropped. Non-organic users then get the array as is. Organic users get the first
     * entries of types 2, 3 and 5 moved to the front, in the order 3, 2, 5 for art preference, 5,
     * 2, 3 for hair preference and 2, 3, 5 otherwise, followed by the rest in original order. [t1,
     * t2, t3, t5] with art preference becomes [t3, t2, t5, t1].
     */
    public static JSONArray sortEditorArray(JSONObject jsonObject) {
        JSONArray editorArr = jsonObject.optJSONArray("editor");
        if (!AdController.instance.getCoreTask().getAppContent().showFaceFunction) {
            removeEditorByType(editorArr, 2);
        }
        if (!Analytics.getConfig().isOrganic()) {
            return editorArr;
        }
        // When the face function is off this removes a second type-2 entry if one exists, which
        // then moves to the front.
        Object specialBg = removeEditorByType(editorArr, 2);
        Object specialFg = removeEditorByType(editorArr, 3);
        Object specialHair = removeEditorByType(editorArr, 5);
        JSONArray specialEditorArray = new JSONArray();
        if (Analytics.getConfig().prefersArt()) {
            if (specialFg != null) {
                specialEditorArray.put(specialFg);
            }
            if (specialBg != null) {
                specialEditorArray.put(specialBg);
            }
            if (specialHair != null) {
                specialEditorArray.put(specialHair);
            }
        } else if (Analytics.getConfig().prefersHair()) {
            if (specialHair != null) {
                specialEditorArray.put(specialHair);
            }
            if (specialBg != null) {
                specialEditorArray.put(specialBg);
            }
            if (specialFg != null) {
                specialEditorArray.put(specialFg);
            }
        } else {
            if (specialBg != null) {
                specialEditorArray.put(specialBg);
            }
            if (specialFg != null) {
                specialEditorArray.put(specialFg);
            }
            if (specialHair != null) {
                specialEditorArray.put(specialHair);
            }
        }
        for (int i = 0; i < editorArr.length(); i++) {
            specialEditorArray.put(editorArr.opt(i));
        }
        return specialEditorArray;
    }

    /**
     * Removes and returns only the first element whose "type" string maps to the given code, with
     * "unknown" used when the key is missing; it returns null if none match. An element that is
     * not a JSONObject makes optJSONObject return null and the scan throw.
     */
    public static Object removeEditorByType(JSONArray array, int type) {
        int index = 0;
        while (true) {
            if (index >= array.length()) {
                index = -1;
                break;
            } else if (type == android.support.v4.media.c.typeFromName(array.optJSONObject(index).optString("type", "unknown"))) {
                break;
            } else {
                index++;
            }
        }
        if (index != -1) {
            return array.remove(index);
        }
        return null;
    }

    /**
     * rule[key] lists lookup keys, and each is resolved in values, keeping non-empty results in
     * order. Defaults are interval 0 and limit 999, and a non-positive percent gives null. Rule
     * {"k":["a","b"],"percent":10} with values {"a":"x"} yields names ["x"], limit 999 and
     * interval 0.
     */
    public static QuotaInfo parseTargetRule(AdType adType, String key, JSONObject rule, JSONObject values) {
        JSONArray keys = rule.optJSONArray(key);
        if (keys == null) {
            return null;
        }
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < keys.length(); i++) {
            String value = values.optString(keys.optString(i));
            if (!TextUtils.isEmpty(value)) {
                names.add(value);
            }
        }
        String name = rule.optString("name", null);
        int interval = rule.optInt("interval", 0);
        int limit = rule.optInt("limit", 999);
        int percent = rule.optInt("percent");
        if (percent <= 0) {
            return null;
        }
        return new QuotaInfo(name, percent, adType, limit, interval, names);
    }

    /**
     * Password bytes use the platform default charset, and DESKeySpec takes the first 8, so a
     * shorter password fails. Mode 2 is Cipher.DECRYPT_MODE, and bare "DES" leaves mode and
     * padding to the provider. Every failure gives null.
     */
    public static byte[] decryptDesWithKey(String password, byte[] data) {
        try {
            DESKeySpec keySpec = new DESKeySpec(password.getBytes());
            SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, secretKey);
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Only NoSuchAlgorithmException is caught, turning into null; b & 255 maps signed bytes to
     * 0..255 before formatting, so (byte) -16 becomes 240.
     */
    public static String digestHex(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("").digest(str.getBytes());
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(String.format("", new Object[]{new Integer(b & 255)}));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] decryptFilter(String name, String data) {
        // Flag 8 is Base64.URL_SAFE, so the data must use '-' and '_' instead of '+' and '/'.
        byte[] encrypted = Base64.decode(data, 8);
        String passwd = digestHex("_filter_" + name + "").toLowerCase();
        return decryptDesWithKey(passwd, encrypted);
    }

    /**
     * The key text is name followed by "filter_", so "abc" gives "abcfilter_". Its HMAC-SHA256
     * output is Base64 encoded and made URL-safe, then used as the DES password. Setting up or
     * running the MAC rethrows unchecked.
     */
    public static JSONObject parseFilteredConfig(Context context, String name, byte[] data) {
        String key = "" + name + "filter_";
        byte[] crypted;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec("".getBytes(), "HmacSHA256"));
            crypted = mac.doFinal(key.getBytes());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            // The 32-byte MAC encodes to 44 characters plus a trailing line break from flag 0, but
            // DESKeySpec reads only the first 8 bytes, so the break has no effect.
            String newKey = new String(Base64.encode(crypted, 0)).replace("/", "_").replace("+", "-");
            JSONObject config = new JSONObject(new String(decryptDesWithKey(newKey, data)));
            ArrayList<String> pkgList = new ArrayList<>();
            JSONArray arr = config.getJSONArray("pkg");
            for (int i = 0; i < arr.length(); i++) {
                pkgList.add(arr.getString(i).toLowerCase());
            }
            String identifier = config.getString("identifier").toLowerCase();
            String pkg = digestHex(context.getPackageName()).toLowerCase();
            // The config is kept only when its identifier equals the digest of name and its "pkg"
            // list holds the digest of this app's package name, all lowercased; a missing "pkg" or
            // "identifier" throws JSONException, which also yields null.
            if (!identifier.equals(digestHex(name).toLowerCase()) || !pkgList.contains(pkg)) {
                return null;
            }
            return config;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
