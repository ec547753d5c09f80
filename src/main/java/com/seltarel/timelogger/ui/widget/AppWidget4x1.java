/*
 * A second widget provider that reuses all of TLAppWidget's broadcast handling and layout setup
 * and overrides only its hooks. Its list adapter is served by WidgetService4x1, and its own class
 * is the ComponentName used to find and update instances. Broadcast clicks return to this class,
 * and the list counts as non-empty only when there are activities, with categories ignored.
 */
package com.seltarel.timelogger.ui.widget;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.common.framework.util.CollectionUtils;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.CategoryModel;

import java.util.List;

public class AppWidget4x1 extends TLAppWidget {

    @Override
    protected Intent createServiceIntent(Context context, ComponentName componentName) {
        Intent intent = new Intent(context, WidgetService4x1.class);
        if (componentName != null) {
            intent.putExtra("id", System.currentTimeMillis());
        }
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        return intent;
    }

    @Override
    protected ComponentName getComponentName(Context context) {
        if (componentName == null) {
            componentName = new ComponentName(context, AppWidget4x1.class);
        }
        return componentName;
    }

    @Override
    protected Intent createIntent(Context context) {
        return new Intent(context, AppWidget4x1.class);
    }

    @Override
    protected boolean hasData(List<ActivityModel> datas, List<CategoryModel> categories) {
        return !CollectionUtils.isEmpty(datas);
    }

}
