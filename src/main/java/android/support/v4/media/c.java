/*
 * Stateless string concatenation helpers and mappers from 1-based codes to names or ints, plus one
 * mutable static, customTag, read by resolveTag. typeFromName searches the names that modeName
 * produces, and resolveTag chooses between customTag and sourceName, so each pair must stay
 * consistent. toErrorCode, channelName, modeName and sourceName throw a NullPointerException via
 * throw null for unknown codes, while resultName, operationName and pageName return the text
 * "null".
 */
package android.support.v4.media;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import d.EnumCodes;

import org.json.JSONObject;

public final class c {
    /**
     * Shared static; when non-empty it replaces the tag resolveTag gives for code 9 only, and null
     * or empty leaves sourceName in charge.
     */
    public static String customTag;

    /**
     * Returns the first code from EnumCodes.codes(5) whose modeName equals name, else 1. Since
     * modeName(1) is "unknown", a name that matches nothing is indistinguishable from "unknown"; a
     * null name never matches.
     */
    public static int typeFromName(String name) {
        int[] values = EnumCodes.codes(5);
        for (int value : values) {
            if (modeName(value).equals(name)) {
                return value;
            }
        }
        return 1;
    }

    /**
     * The text is parsed as the fallback before the key is read, so non-numeric text throws
     * NumberFormatException even when the key holds an int; e.g. text "0" with a missing key gives
     * 0.
     */
    public static int optIntFromString(String text, JSONObject object, String key) {
        return object.optInt(key, new Integer(text).intValue());
    }

    public static String concatInt(String prefix, int suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatIntPair(String prefix, int value, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatIntQuad(String prefix, int value1, String middle, int value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(value1);
        builder.append(middle);
        builder.append(value2);
        return builder.toString();
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(fragment);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Seeding the builder through its constructor makes a null prefix throw a
     * NullPointerException, whereas the append-based helpers write "null".
     */
    public static String concatBuilder(String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatThree(String first, String second, String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static StringBuilder createLongBuilder(String prefix, long value, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /**
     * Code 9 returns customTag when it is non-empty; every other code, or 9 without a custom tag,
     * goes to sourceName, which gives "ed" for 9 and throws outside 1..9.
     */
    public static final String resolveTag(int code) {
        if (!TextUtils.isEmpty(c.customTag) && code == 9) {
            return c.customTag;
        }
        return c.sourceName(code);
    }

    public static int[] createIntArray8() {
        return EnumCodes.codes(8);
    }

    public static int[] createIntArray9() {
        return EnumCodes.codes(9);
    }

    /**
     * Results 1..7 map to four-digit codes and 8 maps to -1; any other result throws.
     */
    public static int toErrorCode(int result) {
        if (result == 1) {
            return 9000;
        }
        if (result == 2) {
            return 8000;
        }
        if (result == 3) {
            return 4000;
        }
        if (result == 4) {
            return 5000;
        }
        if (result == 5) {
            return 6001;
        }
        if (result == 6) {
            return 6002;
        }
        if (result == 7) {
            return 6004;
        }
        if (result != 8) {
            throw null;
        }
        return -1;
    }

    public static String channelName(int id) {
        if (id == 1) {
            return "ctv";
        }
        if (id == 2) {
            return "mobile";
        }
        if (id != 3) {
            throw null;
        }
        return "other";
    }

    /**
     * No fallback: every code outside 1..5 throws, so typeFromName needs EnumCodes.codes(5) to
     * hold only these codes.
     */
    public static String modeName(int mode) {
        if (mode == 1) {
            return "unknown";
        }
        if (mode == 2) {
            return "old";
        }
        if (mode == 3) {
            return "tflite";
        }
        if (mode == 4) {
            return "template";
        }
        if (mode == 5) {
            return "hair";
        }
        throw null;
    }

    /**
     * Codes 1..9 map to short tags; nothing outside that range is accepted, so resolveTag throws
     * for such codes.
     */
    public static String sourceName(int source) {
        if (source == 1) {
            return "sc";
        }
        if (source == 2) {
            return "fsc";
        }
        if (source == 3) {
            return "home_guard";
        }
        if (source == 4) {
            return "list";
        }
        if (source == 5) {
            return "face_swap";
        }
        if (source == 6) {
            return "inner";
        }
        if (source == 7) {
            return "wl";
        }
        if (source == 8) {
            return "set";
        }
        if (source == 9) {
            return "ed";
        }
        throw null;
    }

    /**
     * Levels 1..8 get fixed labels; any other level returns the text "null" instead of throwing.
     */
    public static String resultName(int level) {
        if (level == 1) {
            return "SUCCESS";
        }
        if (level == 2) {
            return "HANDLEING";
        }
        if (level == 3) {
            return "FAILED";
        }
        if (level == 4) {
            return "REPEAT";
        }
        if (level == 5) {
            return "CANCEL";
        }
        if (level == 6) {
            return "ERROR";
        }
        if (level == 7) {
            return "UNKNOWN";
        }
        return level != 8 ? "null" : "OTHER";
    }

    public static String operationName(int mode) {
        if (mode == 1) {
            return "MERGE";
        }
        if (mode == 2) {
            return "ADD";
        }
        if (mode == 3) {
            return "SUBTRACT";
        }
        if (mode == 4) {
            return "INTERSECT";
        }
        return mode != 5 ? "null" : "EXCLUDE_INTERSECTIONS";
    }

    public static String pageName(int id) {
        if (id == 1) {
            return "FirstStart";
        }
        if (id == 2) {
            return "NoFirstStart";
        }
        if (id == 3) {
            return "HomeGuard";
        }
        if (id == 4) {
            return "LIST";
        }
        if (id == 5) {
            return "FACE_SWAP";
        }
        if (id == 6) {
            return "Inner";
        }
        if (id == 7) {
            return "Second";
        }
        if (id == 8) {
            return "Settings";
        }
        return id != 9 ? "null" : "Editor";
    }
}
