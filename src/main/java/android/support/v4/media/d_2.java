/*
 * Static StringBuilder helpers, mappers from small 1-based codes to scheme strings, a boolean flag
 * or label names, and an int hash-mixing function. Codes outside a mapper's range either throw a
 * NullPointerException via throw null (schemeName, isLocalAction) or return the text "null"
 * (phaseName, typeName).
 */
package android.support.v4.media;

public final class d_2 {
    public static String appendHex(int i, StringBuilder sb) {
        sb.append(Integer.toHexString(i));
        return sb.toString();
    }

    public static String appendIntString(StringBuilder sb, int num, String text) {
        sb.append(num);
        sb.append(text);
        return sb.toString();
    }

    public static String appendChars(StringBuilder sb, String prefix, char left, char right) {
        sb.append(prefix);
        sb.append(left);
        sb.append(right);
        return sb.toString();
    }

    public static StringBuilder createMixedBuilder(String prefix, int num, String mid, int num2, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(num);
        builder.append(mid);
        builder.append(num2);
        builder.append(suffix);
        return builder;
    }

    public static StringBuilder joinThree(String s1, String s2, String s3) {
        StringBuilder builder = new StringBuilder();
        builder.append(s1);
        builder.append(s2);
        builder.append(s3);
        return builder;
    }

    /**
     * Adds prefix to sb, copies sb's full text into target, and returns a new builder holding only
     * suffix; callers must keep using the returned builder.
     */
    public static StringBuilder appendChain(
            StringBuilder sb, String prefix, StringBuilder target, String suffix) {
        sb.append(prefix);
        target.append(sb.toString());
        sb = new StringBuilder();
        sb.append(suffix);
        return sb;
    }

    public static String schemeName(int code) {
        if (code == 1) {
            return "none";
        }
        if (code == 2) {
            return "js://wappay";
        }
        if (code == 3) {
            return "js://update";
        }
        if (code == 4) {
            return "loc:openweb";
        }
        if (code == 5) {
            return "loc:setResult";
        }
        if (code == 6) {
            return "loc:exit";
        }
        throw null;
    }

    /**
     * True only for 4 and 5; 1, 2 and 3 give false and any other value throws.
     */
    public static boolean isLocalAction(int applyMode) {
        if (applyMode != 1) {
            if (applyMode == 2) {
                return false;
            }
            if (applyMode == 3) {
                return false;
            }
            if (applyMode == 4) {
                return true;
            }
            if (applyMode == 5) {
                return true;
            }
            throw null;
        }
        return false;
    }

    /**
     * Uses int arithmetic that wraps on overflow; e.g. key "a" (hash 97), offset 3, multiplier 31
     * gives 100 * 31 = 3100. A null key throws.
     */
    public static int hashMix(String key, int offset, int multiplier) {
        return (key.hashCode() + offset) * multiplier;
    }

    public static String phaseName(int id) {
        if (id == 1) {
            return "INITIALIZE";
        }
        if (id == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        return id != 3 ? "null" : "DECODE_DATA";
    }

    public static String typeName(int kind) {
        if (kind == 1) {
            return "PRE_COMP";
        }
        if (kind == 2) {
            return "SOLID";
        }
        if (kind == 3) {
            return "IMAGE";
        }
        if (kind == 4) {
            return "NULL";
        }
        if (kind == 5) {
            return "SHAPE";
        }
        if (kind == 6) {
            return "TEXT";
        }
        return kind != 7 ? "null" : "UNKNOWN";
    }
}
