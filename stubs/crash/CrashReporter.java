// Stand-in for the crash reporting SDK, which the sources do not name: it writes each report to the
// Android log instead of sending it to a crash service.
package crash;

import android.util.Log;

public class CrashReporter {
    private static final String TAG = "CrashReporter";

    public static void report(Throwable throwable) {
        Log.e(TAG, "report", throwable);
    }

    public static void reportEvent(int level, String name, String message, String detail, Object extra) {
        Log.w(TAG, String.format("event level:%d name:%s message:%s detail:%s extra:%s", level, name, message, detail, extra));
    }
}
