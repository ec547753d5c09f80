/*
 * Keeps a short history of account strings in the internal file account_list.json as a JSON map
 * from each account to the millisecond time it was last added. Each of the three account methods
 * first reloads the map from the file into the shared accounts field, and addAccount and
 * removeAccount then change it and write it back. addAccount caps the history at MAX_SIZE by
 * trimming before it inserts a new account, and listAccounts returns the accounts newest first.
 * getInstance hands out one lazily created instance.
 */
package com.seltarel.timelogger.data;

import android.content.Context;
import android.text.TextUtils;

import com.common.framework.util.FileUtils;
import com.common.framework.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * 管理账号历史
 * 数据格式: <"account1", timestamp> 其中timestamp为写入时的毫秒值, 用于排序
 *
 */
public class AccountHistory {
    private static final String FILE_NAME = "account_list.json";
    public static final int MAX_SIZE = 5;

    private static Gson gson = new Gson();
    private HashMap<String, Long> accounts = new HashMap<>();
    private static AccountHistory instance = null;

    /**
     * Sorts by timestamp descending, so the newest account comes first; e.g. times 300, 100, 200
     * sort as 300, 200, 100.
     */
    private class RecentFirstComparator implements Comparator<Entry<String, Long>> {
        @Override
        public int compare(Entry<String, Long> o1,
                           Entry<String, Long> o2) {
            return Long.compare(o2.getValue(), o1.getValue());
        }
    }

    /**
     * Returns the same map when it is null or smaller than MAX_SIZE, otherwise a new map; e.g.
     * five entries stamped 1 to 5 leave those stamped 5, 4, 3 and 2.
     */
    private HashMap<String, Long> trimToLimit(HashMap<String, Long> account1) {

        if (account1 == null || account1.size() < MAX_SIZE)
            return account1;

        //只保留4个最近的
        List<Entry<String, Long>> list = new ArrayList<>(account1.entrySet());
        Collections.sort(list, new RecentFirstComparator());
        Iterator<Entry<String, Long>> itor = list.iterator();
        HashMap<String, Long> out = new HashMap<>();
        // Stops at MAX_SIZE - 1 so the account added next brings the count back to at most
        // MAX_SIZE.
        while (itor.hasNext() && out.size() < (MAX_SIZE - 1)) {
            Entry<String, Long> entry = itor.next();
            out.put(entry.getKey(), entry.getValue());
        }

        return out;
    }

    /**
     * Created on the first call, and the same instance is returned afterwards.
     */
    public static AccountHistory getInstance() {
        if (instance == null) {
            instance = new AccountHistory();
        }
        return instance;
    }

    /**
     * Replaces the accounts field with the parsed file and also returns it; Gson yields null for
     * empty text, and any exception, such as a parse failure, sets the field to null.
     */
    private HashMap<String, Long> loadAccounts(Context context) {
        try {
            String json = FileUtils.readInternalText(context, FILE_NAME);

            Type mapsStringDouble =
                    new TypeToken<HashMap<String, Long>>() {
                    }.getType();

            accounts = gson.fromJson(json, mapsStringDouble);
        } catch (Exception e){
            accounts = null;
            e.printStackTrace();
        }
        return accounts;
    }

    /**
     * Writes the current accounts field as JSON; the result is true only if the JSON is non-empty
     * and the write reports success, and an exception gives false.
     */
    private boolean saveAccounts(Context context, HashMap<String, Long> items) {
        boolean success = false;
        try {
            String json = gson.toJson(accounts);
            if (!TextUtils.isEmpty(json)) {
                success = FileUtils.writeInternalText(context, FILE_NAME, json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * A null context or empty account gives false. A new account triggers trimming first, while an
     * existing one only gets a fresh timestamp, so re-adding moves it to the front of listAccounts
     * without dropping others.
     */
    public boolean addAccount(Context context, String account) {
        if ((context == null) || TextUtils.isEmpty(account))
            return false;

        accounts = loadAccounts(context);
        if (accounts == null || !accounts.containsKey(account))
            accounts = trimToLimit(accounts);
        // A null map here means the load failed; the history restarts empty and the save
        // overwrites the file.
        if (accounts == null)
            accounts = new HashMap<>();

        accounts.put(account, System.currentTimeMillis());

        return saveAccounts(context, accounts);
    }

    /**
     * Gives an empty list if loading fails; otherwise the keys newest first, each also written to
     * the log.
     */
    public List<String> listAccounts(Context context) {
        List<String> list = new ArrayList<>();

        if ((accounts = loadAccounts(context)) == null)
            return list;

        //越近写入的, 排越前
        List<Entry<String, Long>> tmpList = new ArrayList<>(accounts.entrySet());
        Collections.sort(tmpList, new RecentFirstComparator());

        for (Entry<String, Long> entry : tmpList) {
            list.add(entry.getKey());
            LogUtils.log("json", "key:" + entry.getKey());
        }

        return list;
    }

    /**
     * Removing an absent account still rewrites the file; after a failed load the file is
     * rewritten from an empty map.
     */
    public boolean removeAccount(Context context, String account) {
        if ((context == null) || TextUtils.isEmpty(account))
            return false;

        if ((accounts = loadAccounts(context)) == null)
            accounts = new HashMap<>();

        accounts.remove(account);

        return saveAccounts(context, accounts);
    }
}
