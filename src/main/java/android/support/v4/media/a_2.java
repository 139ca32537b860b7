/*
 * Stateless static helpers that build strings with StringBuilder and turn small 1-based int codes
 * into names, Paint joins or other ints, plus two shared instances that serve as product and
 * confirm-dialog callbacks. For unknown codes, mapNetworkType, networkTypeName and eventName throw
 * a NullPointerException via throw null, joinFromCode returns null, and stateName returns the text
 * "null". The appendAnd* helpers flush a builder into another buffer and return a fresh builder,
 * so callers must continue with the returned one.
 */
package android.support.v4.media;

import android.graphics.Paint;

import app.ui.common.BaseConfirmDialog;

import billing.ProductInfoRequest;

import d.EnumCodes;

import java.util.List;
import java.util.Objects;

public final class a_2
        implements ProductInfoRequest.ProductCallback,
        BaseConfirmDialog.ConfirmCallback {
    /**
     * Neither instance holds state, so both behave the same for either callback interface.
     */
    public static final a_2 INSTANCE_A = new a_2();
    public static final a_2 DISMISS_DIALOG = new a_2();

    public static StringBuilder createBuilder(String s) {
        StringBuilder builder = new StringBuilder();
        builder.append(s);
        return builder;
    }

    public static StringBuilder buildMessage(String prefix, int code, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(code);
        builder.append(suffix);
        return builder;
    }

    /**
     * Appends code and suffix, copies the builder's whole text into sb, then returns a new builder
     * seeded with s. Example: builder "a=", code 3, suffix ";", s "b=" adds "a=3;" to sb and
     * returns a builder holding "b=".
     */
    public static StringBuilder appendAndFlush(
            StringBuilder builder, int code, String suffix, StringBuffer sb, String s) {
        builder.append(code);
        builder.append(suffix);
        sb.append(builder.toString());
        builder = new StringBuilder();
        builder.append(s);
        return builder;
    }

    /**
     * Same flush pattern as appendAndFlush but with no suffix: builder "x" and code 7 add "x7" to
     * target, and the result holds only s.
     */
    public static StringBuilder appendAndCopy(
            StringBuilder builder, int code, StringBuilder target, String s) {
        builder.append(code);
        target.append(builder.toString());
        builder = new StringBuilder();
        builder.append(s);
        return builder;
    }

    /**
     * Confirming only dismisses the dialog.
     */
    @Override
    public void onConfirm(BaseConfirmDialog dialog) {
        dialog.dismiss();
    }

    /**
     * Only passes the list to Objects.toString and drops the text; a null list yields "null"
     * rather than throwing, and nothing is stored.
     */
    @Override
    public void onProductsLoaded(List goodsList) {
        Objects.toString(goodsList);
    }

    public static void appendAll(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
    }

    /**
     * Shifts the code to a 0-based index, so 1 gives MITER, 2 ROUND and 3 BEVEL. Code 0 throws via
     * throw null, and any other code, negatives included, returns null, which callers must handle.
     */
    public static final Paint.Join joinFromCode(int code) {
        if (code == 0) {
            throw null;
        }
        int index = code - 1;
        if (index == 0) {
            return Paint.Join.MITER;
        }
        if (index == 1) {
            return Paint.Join.ROUND;
        }
        return index != 2 ? null : Paint.Join.BEVEL;
    }

    public static int[] createIntBuffer16() {
        return EnumCodes.codes(16);
    }

    /**
     * Codes 1..16 map to ints in no monotonic order (7 gives 12, 9 gives 3, 15 gives 20). Code 16
     * gives -1, and anything outside 1..16 throws.
     */
    public static int mapNetworkType(int type) {
        if (type == 1) {
            return 0;
        }
        if (type == 2) {
            return 1;
        }
        if (type == 3) {
            return 2;
        }
        if (type == 4) {
            return 4;
        }
        if (type == 5) {
            return 5;
        }
        if (type == 6) {
            return 6;
        }
        if (type == 7) {
            return 12;
        }
        if (type == 8) {
            return 8;
        }
        if (type == 9) {
            return 3;
        }
        if (type == 10) {
            return 13;
        }
        if (type == 11) {
            return 11;
        }
        if (type == 12) {
            return 9;
        }
        if (type == 13) {
            return 10;
        }
        if (type == 14) {
            return 15;
        }
        if (type == 15) {
            return 20;
        }
        if (type != 16) {
            throw null;
        }
        return -1;
    }

    /**
     * Several codes share a label: 5, 6 and 7 all give "telecom3G", and 8 and 9 give "unicom3G",
     * so the label cannot recover the code. Code 16 gives "none" and other values throw.
     */
    public static String networkTypeName(int type) {
        if (type == 1) {
            return "WIFI";
        }
        if (type == 2) {
            return "unicom2G";
        }
        if (type == 3) {
            return "mobile2G";
        }
        if (type == 4) {
            return "telecom2G";
        }
        if (type == 5) {
            return "telecom3G";
        }
        if (type == 6) {
            return "telecom3G";
        }
        if (type == 7) {
            return "telecom3G";
        }
        if (type == 8) {
            return "unicom3G";
        }
        if (type == 9) {
            return "unicom3G";
        }
        if (type == 10) {
            return "LTE";
        }
        if (type == 11) {
            return "IDEN";
        }
        if (type == 12) {
            return "HSUPA";
        }
        if (type == 13) {
            return "HSPA";
        }
        if (type == 14) {
            return "HSPAP";
        }
        if (type == 15) {
            return "5G";
        }
        if (type != 16) {
            throw null;
        }
        return "none";
    }

    /**
     * Ids 1..21 each give one fixed event string; any id outside that range throws a
     * NullPointerException.
     */
    public static String eventName(int id) {
        if (id == 1) {
            return "af_get_suc";
        }
        if (id == 2) {
            return "af_get_fail";
        }
        if (id == 3) {
            return "cal_get_conf_suc";
        }
        if (id == 4) {
            return "start_page_show_timeout";
        }
        if (id == 5) {
            return "home_page_show";
        }
        if (id == 6) {
            return "home_page_cli";
        }
        if (id == 7) {
            return "dy_fail_code";
        }
        if (id == 8) {
            return "billing_fail";
        }
        if (id == 9) {
            return "photo_page_show";
        }
        if (id == 10) {
            return "edit_page_show";
        }
        if (id == 11) {
            return "edit_resource_download";
        }
        if (id == 12) {
            return "edit_re_apply";
        }
        if (id == 13) {
            return "diary_page_show";
        }
        if (id == 14) {
            return "diary_page_cli";
        }
        if (id == 15) {
            return "diary_emoji_show";
        }
        if (id == 16) {
            return "diary_emoji_close";
        }
        if (id == 17) {
            return "diary_emoji_suc";
        }
        if (id == 18) {
            return "diary_emoji_delete";
        }
        if (id == 19) {
            return "edit_js_page_show";
        }
        if (id == 20) {
            return "edit_js_page_cli";
        }
        if (id != 21) {
            throw null;
        }
        return "edit_js_page_suc";
    }

    /**
     * Computes (value - min) * range + target with no clamping; e.g. value 5, min 2, range 10,
     * target 1 gives 3 * 10 + 1 = 31.
     */
    public static float scaleValue(float value, float min, float range, float target) {
        return ((value - min) * range) + target;
    }

    /**
     * Never throws: stages outside 1..6 return the four-letter text "null".
     */
    public static String stateName(int stage) {
        if (stage == 1) {
            return "INITIALIZE";
        }
        if (stage == 2) {
            return "RESOURCE_CACHE";
        }
        if (stage == 3) {
            return "DATA_CACHE";
        }
        if (stage == 4) {
            return "SOURCE";
        }
        if (stage == 5) {
            return "ENCODE";
        }
        return stage != 6 ? "null" : "FINISHED";
    }
}
