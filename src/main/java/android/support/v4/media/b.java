/*
 * Stateless static helpers of two kinds: builders that join strings and numbers, and converters
 * between small 1-based codes and fixed ints, labels, timeouts and quality values. toPayLegacyCode
 * maps a four-digit scheme onto the codes 1..8 that payStatusMessage names, and fromPayLegacyCode
 * goes the other way, though the two are not exact inverses. Most converters throw a
 * NullPointerException via throw null for an unknown code; toPayLegacyCode falls back to 2 and
 * jsonTokenName returns the text "null".
 */
package android.support.v4.media;

import java.io.File;
import java.util.HashMap;

public final class b {
    public static String concatLong(String prefix, long value) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(value);
        return builder.toString();
    }

    public static String concatPair(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendPair(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static StringBuilder createPairBuilder(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }

    public static StringBuilder createQuintBuilder(
            String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /**
     * Adds first and second to sb, copies sb's full text into buf, and returns a new builder
     * holding only suffix, so the caller must continue with the returned builder.
     */
    public static StringBuilder appendAndCopyToBuffer(
            StringBuilder sb, String first, String second, StringBuffer buf, String suffix) {
        sb.append(first);
        sb.append(second);
        buf.append(sb.toString());
        sb = new StringBuilder();
        sb.append(suffix);
        return sb;
    }

    /**
     * Boxes each value as an Integer and puts them in the order key2, key4, key1, key3; with equal
     * keys the later put wins, e.g. key2 equal to key3 leaves value3.
     */
    public static void putCodes(
            int value2, HashMap map, String key2,
            int value4, String key4,
            int value1, String key1,
            int value3, String key3) {
        map.put(key2, Integer.valueOf(value2));
        map.put(key4, Integer.valueOf(value4));
        map.put(key1, Integer.valueOf(value1));
        map.put(key3, Integer.valueOf(value3));
    }

    public static void appendWithChar(StringBuilder sb, String first, char ch, String second) {
        sb.append(first);
        sb.append(ch);
        sb.append(second);
    }

    public static void appendFour(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    /**
     * Maps 9000 to 1, 6001 to 3, 6002 to 4, 4001 to 6, 5000 to 7 and 8000 to 8; every other input,
     * including 4000 and 6007, falls through to 2, so 5 is never produced.
     */
    public static int toPayLegacyCode(int code) {
        if (code != 4001) {
            if (code != 5000) {
                if (code != 8000) {
                    if (code != 9000) {
                        if (code != 6001) {
                            if (code != 6002) {
                                return 2;
                            }
                            return 4;
                        }
                        return 3;
                    }
                    return 1;
                }
                return 8;
            }
            return 7;
        }
        return 6;
    }

    /**
     * Code 5 gives 6007, which toPayLegacyCode turns into 2, so a round trip from 5 does not
     * return 5; codes outside 1..8 throw.
     */
    public static int fromPayLegacyCode(int code) {
        if (code == 1) {
            return 9000;
        }
        if (code == 2) {
            return 4000;
        }
        if (code == 3) {
            return 6001;
        }
        if (code == 4) {
            return 6002;
        }
        if (code == 5) {
            return 6007;
        }
        if (code == 6) {
            return 4001;
        }
        if (code == 7) {
            return 5000;
        }
        if (code != 8) {
            throw null;
        }
        return 8000;
    }

    /**
     * Each status 1..8 gets a fixed Chinese message in the numbering toPayLegacyCode yields; any
     * other status throws.
     */
    public static String payStatusMessage(int status) {
        if (status == 1) {
            return "处理成功";
        }
        if (status == 2) {
            return "系统繁忙，请稍后再试";
        }
        if (status == 3) {
            return "用户取消";
        }
        if (status == 4) {
            return "网络连接异常";
        }
        if (status == 5) {
            return "支付未完成";
        }
        if (status == 6) {
            return "参数错误";
        }
        if (status == 7) {
            return "重复请求";
        }
        if (status != 8) {
            throw null;
        }
        return "支付结果确认中";
    }

    /**
     * Tiers 1..3 give decreasing values from 15000 down to 400; there is no default, so other
     * tiers throw.
     */
    public static long timeoutMillis(int tier) {
        if (tier == 1) {
            return 15000L;
        }
        if (tier == 2) {
            return 8000L;
        }
        if (tier != 3) {
            throw null;
        }
        return 400L;
    }

    /**
     * Presets 1, 2 and 3 give 60, 95 and 100; any other preset throws rather than falling back.
     */
    public static int percentQuality(int preset) {
        if (preset == 1) {
            return 60;
        }
        if (preset == 2) {
            return 95;
        }
        if (preset != 3) {
            throw null;
        }
        return 100;
    }

    /**
     * Only ids 1 and 2 are accepted; any other id throws.
     */
    public static String genderName(int id) {
        if (id == 1) {
            return "male";
        }
        if (id != 2) {
            throw null;
        }
        return "female";
    }

    /**
     * Unknown types return the text "null" instead of throwing; type 9 gives the capitalised
     * "NULL", which differs from that fallback.
     */
    public static String jsonTokenName(int tokenType) {
        if (tokenType == 1) {
            return "BEGIN_ARRAY";
        }
        if (tokenType == 2) {
            return "END_ARRAY";
        }
        if (tokenType == 3) {
            return "BEGIN_OBJECT";
        }
        if (tokenType == 4) {
            return "END_OBJECT";
        }
        if (tokenType == 5) {
            return "NAME";
        }
        if (tokenType == 6) {
            return "STRING";
        }
        if (tokenType == 7) {
            return "NUMBER";
        }
        if (tokenType == 8) {
            return "BOOLEAN";
        }
        if (tokenType == 9) {
            return "NULL";
        }
        return tokenType != 10 ? "null" : "END_DOCUMENT";
    }
}
