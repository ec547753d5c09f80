/*
 * Serves the 4x3 widget's collection by returning a new WidgetRemoteViewsFactory4x3, built on the
 * application context, for each request.
 */
package com.seltarel.timelogger.ui.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class WidgetService4x3 extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new WidgetRemoteViewsFactory4x3(this.getApplicationContext(), intent);
    }
}
