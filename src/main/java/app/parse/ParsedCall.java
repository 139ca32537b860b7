/*
 * Turns the "name" string of a JSON object into a list of calls. The string is split on
 * semicolons, and each piece gets a type from its prefix. Pieces of the default type 1 are
 * dropped, and the rest get the quoted arguments found between their outer parentheses. applyTid
 * then acts on a single parsed call whose first argument is "tid".
 */
package app.parse;

import android.content.Context;
import android.support.v4.media.d_2;
import android.text.TextUtils;

import d.c0_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 解析后的调用类
 */
public final class ParsedCall {

    /**
     * 类型
     */
    public int type;

    /**
     * 参数
     */
    public String args[];

    public ParsedCall(int type) {
        super();
        this.type = type;
    }

    /**
     * 解析
     */
    public static List<ParsedCall> parse(JSONObject json) {
        // A null object, or a missing or empty name, yields an empty list rather than null.
        List result = new ArrayList();
        if (json == null) {
            return result;
        }
        String href = json.optString("name", "");
        String[] calls = null;
        if (!TextUtils.isEmpty(href)) {
            calls = href.split(";");
        }
        if (calls == null) {
            return result;
        }
        for (int i = 0; i < calls.length; ++i) {
            ParsedCall call = new ParsedCall(determineType(calls[i]));
            if (call.type == 1) { // 默认类型，不处理
                continue;
            }
            call.args = getParams(calls[i]);
            result.add(call);
        }
        return result;
    }

    /**
     * 按前缀确定类型，无匹配时为默认类型1
     */
    private static int determineType(String call) {
        if (!TextUtils.isEmpty(call)) {
            // Tries each int from c0_2.b(6) in order and returns the first whose d_2.a string
            // starts the call, so an earlier type wins when two prefixes overlap.
            int[] types = c0_2.b(6);
            for (int type : types) {
                if (call.startsWith(d_2.a(type))) {
                    return type;
                }
            }
        }
        return 1;
    }

    /**
     * 获取参数
     */
    private static String[] getParams(String input) {
        int begin = input.indexOf('(');
        int end = input.lastIndexOf(')');
        // With no "(" before the last ")", there are no arguments and null is returned, which
        // parse stores as args.
        if (begin == -1 || end == -1 || end <= begin) {
            return null;
        }
        ArrayList list = new ArrayList();
        String bracket = input.substring(begin + 1, end);

        // For "x('a', 'b','c')" the text between the parentheses is "'a', 'b','c'", which splits
        // into "'a", "b" and "c'"; trimming and removing quotes gives a, b and c. The limit -1
        // keeps trailing empty pieces.
        String[] array = bracket.split("' *, *'", -1);
        for (int i = 0; i < array.length; ++i) {
            list.add(array[i].trim().replaceAll("'", "").replaceAll("\"", ""));
        }
        return (String[]) list.toArray(new String[0]);
    }

    public static void applyTid(ParsedCall parsed) {
        // Only a call with exactly three arguments is considered, and the manager's b is called
        // only when the second and third are both non-empty.
        if (parsed.args.length != 3) {
            return;
        }
        if (TextUtils.equals("tid", parsed.args[0])) {
            y0.a_2 manager = y0.a_2.a((Context) c0.a_2.d().a);
            if (!TextUtils.isEmpty(parsed.args[1]) && !TextUtils.isEmpty(parsed.args[2])) {
                manager.b(parsed.args[1], parsed.args[2]);
            }
        }
    }
}
