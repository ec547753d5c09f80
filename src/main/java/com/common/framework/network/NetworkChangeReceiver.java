package com.common.framework.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.common.framework.eventbus.event.NetworkChanged;
import com.common.framework.util.NetworkUtils;

import app.bus.EventPoster;

/**
 * Posts NetworkChanged on every connectivity change; the screens that show the network error popup
 * subscribe to it. BaseApplication registers it for the life of the process.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        EventPoster.getInstance().post(new NetworkChanged(NetworkUtils.isNetworkAvailable(context)));
    }
}
