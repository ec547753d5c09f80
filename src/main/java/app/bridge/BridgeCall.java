/*
 * Turns a JSON object's "name" string into parsed calls: it is cut at semicolons, and each piece
 * is classified by a_2.a. Pieces classified as None are dropped. Each remaining piece keeps its
 * argument strings, taken from between its first "(" and last ")". handleTidCall then acts on one
 * parsed call whose first argument is "tid".
 */
package app.bridge;

import android.text.TextUtils;

import com.alipay.sdk.tid.c_2;

import java.util.ArrayList;
import java.util.List;

import global.GlobalContext;

import org.json.JSONObject;

/**
 * 解析 name 字段中以分号分隔的调用及其参数
 */
public class BridgeCall {
    private String name;
    private String[] args;
    /**
     * Set only by the two-argument constructor, so a call built from just a name returns null from
     * getType.
     */
    private com.alipay.sdk.protocol.a_2 type;

    public BridgeCall(String name) {
        this.name = name;
    }

    public BridgeCall(String name, com.alipay.sdk.protocol.a_2 type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Returns an empty list, never null, for a null object, a missing or empty name, or a name
     * whose pieces all classify as None.
     */
    public static List<BridgeCall> parseCalls(JSONObject json) {
        List<BridgeCall> calls = new ArrayList<>();
        if (json == null) {
            return calls;
        }

        String callName = json.optString("name", "");
        String[] callMethods = splitCalls(callName);
        if (callMethods == null) {
            return calls;
        }

        for (int i = 0; i < callMethods.length; i++) {

            com.alipay.sdk.protocol.a_2 callType = com.alipay.sdk.protocol.a_2.a(callMethods[i]);
            if (callType == com.alipay.sdk.protocol.a_2.None) {
                continue;
            }
            BridgeCall call = new BridgeCall(callMethods[i], callType);
            // Null when the piece lacks a "(" before its last ")"; getArgs then returns null,
            // which handleTidCall checks for.
            call.args = splitArgs(callMethods[i]);
            calls.add(call);
        }
        return calls;
    }

    public static void handleTidCall(BridgeCall call) {
        String[] args = call.getArgs();
        // Needs exactly three arguments, e.g. x('tid','k','v') gives ["tid","k","v"]; any other
        // count, or an empty second or third argument, is ignored.
        if (args == null || args.length != 3) return;
        if (TextUtils.equals("tid", args[0])) {
            c_2 tidHolder = c_2.a(GlobalContext.getInstance().getContext());
            if (!TextUtils.isEmpty(args[1]) && !TextUtils.isEmpty(args[2])) {
                tidHolder.c(args[1], args[2]);
            }
        }
    }


    /**
     * 解析调用的参数信息
     */
    private static String[] splitArgs(String args) {
        List<String> argList = new ArrayList<String>();
        int start = args.indexOf('(');
        int end = args.lastIndexOf(')');

        if (start == -1 || end == -1 || end <= start) {
            return null;
        }
        // Splits on a quote, optional spaces, a comma, optional spaces and a quote, with limit -1
        // keeping trailing empty pieces; "'a', 'b'" gives "'a" and "b'", and the loop strips the
        // leftover quotes.
        String[] argStrings = args.substring(start + 1, end).split("' *, *'", -1);

        for (String arg : argStrings) {
            argList.add(arg.trim().replaceAll("'", "").replaceAll("\"", ""));
        }

        return argList.toArray(new String[0]);
    }

    /**
     * 拆分调用字符串
     */
    private static String[] splitCalls(String calls) {
        if (TextUtils.isEmpty(calls)) return null;
        return calls.split(";");
    }


    public String getName() {
        return name;
    }

    public com.alipay.sdk.protocol.a_2 getType() {
        return type;
    }


    public String[] getArgs() {
        return args;
    }
}
