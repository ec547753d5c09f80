/*
 * Encrypts a value with CryptoUtils and writes it under key in a named PrefsStore file. It returns
 * silently on an empty file name or key, a null context or any Throwable.
 */
package app.storage;

import android.content.Context;

import app.crypto.CryptoUtils;
import app.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public final class StoreWriter {
    /**
     * static synchronized locks StoreWriter.class, not SecurePrefs.class, so this write is not
     * serialized against SecurePrefs calls.
     */
    public static synchronized void writeValue(Context context, String fileName, String key, String value) {
            if (StringUtils.isEmpty(fileName)) {
                return;
            }
            if (StringUtils.isEmpty(key)) {
                return;
            }
            if (context == null) {
                return;
            }
            try {
                String finalValue = CryptoUtils.encrypt(CryptoUtils.getKey(), value);
                Map<String, String> map = new HashMap<>();
                map.put(key, finalValue);
                PrefsStore.putStrings(context, fileName, map);
            } catch (Throwable e) {
            }
    }
}
