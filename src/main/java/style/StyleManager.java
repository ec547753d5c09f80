/*
 * Builds the selectable styles from two parallel string-array resources, pairing entry i of
 * style_colors with entry i of style_names. Each call reads the resources again and returns a new
 * list. The singleton holds no state of its own.
 */
package style;

import android.content.res.Resources;

import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.StyleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The colour styles the user can pick; the chosen colour is stored in TimeLoggerSettings.
 */
public class StyleManager {
    private static StyleManager instance;

    public static synchronized StyleManager getInstance() {
        if (instance == null) {
            instance = new StyleManager();
        }
        return instance;
    }

    public List<StyleBean> getStyleList() {
        Resources res = MyApplication.getAppContext().getResources();
        String[] colors = res.getStringArray(R.array.style_colors);
        String[] names = res.getStringArray(R.array.style_names);
        List<StyleBean> list = new ArrayList<>();
        // The loop is bounded by colors, so style_names needs at least as many entries or names[i]
        // throws ArrayIndexOutOfBoundsException. Extra names are ignored.
        for (int i = 0; i < colors.length; i++) {
            list.add(new StyleBean(colors[i], names[i]));
        }
        return list;
    }
}
