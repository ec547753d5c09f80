/*
 * Stores and reads single string values, encrypted with CryptoUtils and its key, in a named
 * PrefsStore file. Both methods hold the SecurePrefs class lock, so within the process a read
 * never interleaves with a write made through this class.
 */
package app.storage;

import android.content.Context;

import app.crypto.CryptoUtils;
import app.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class SecurePrefs {


    public static void writeEncrypted(Context context, String fileName, String key, String value) {
        synchronized (SecurePrefs.class) {
            if (StringUtils.isEmpty(fileName)) {
                return;
            }
            if (StringUtils.isEmpty(key)) {
                return;
            }
            if (context == null) {
                return;
            }
            // Any Throwable from encryption or storage is caught, and the value is not written,
            // with no signal to the caller.
            try {
                String finalValue = CryptoUtils.encrypt(CryptoUtils.getKey(), value);
                Map<String, String> map = new HashMap<>();
                map.put(key, finalValue);
                PrefsStore.putStrings(context, fileName, map);
            } catch (Throwable e) {
            }
        }
    }

    public static String readEncrypted(Context context, String fileName, String key){
        synchronized (SecurePrefs.class){
            if(context==null || StringUtils.isEmpty(fileName) || StringUtils.isEmpty(key)){
                return null;
            }
            try {
                String value = PrefsStore.getString(context, fileName, key, "");
                // null means the value is absent, empty or not decryptable, and the caller cannot
                // tell these cases apart.
                if (StringUtils.isEmpty(value)) {
                    return null;
                }
                return CryptoUtils.decrypt(CryptoUtils.getKey(), value);
            } catch (Throwable e) {
                return null;
            }
        }
    }
    }
