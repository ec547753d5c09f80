package global;

import android.content.Context;

import com.seltarel.timelogger.MyApplication;

/**
 * Hands the application context to code that has none of its own.
 */
public class GlobalContext {
    private static final GlobalContext instance = new GlobalContext();

    public static GlobalContext getInstance() {
        return instance;
    }

    public Context getContext() {
        return MyApplication.getAppContext();
    }
}
