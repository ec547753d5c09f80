// Stand-in for the update server, which is outside this project: every check finds no newer
// version and tells the user so.
package update;

import android.app.Activity;
import android.widget.Toast;

import com.seltarel.timelogger.R;

public class UpdateChecker {

    public static void checkUpdate(Activity activity, String currentVersion) {
        Toast.makeText(activity, activity.getString(R.string.no_update_found, currentVersion), Toast.LENGTH_SHORT).show();
    }
}
