/*
 * Event subclass carrying one flag for whether the network is connected.
 */
package com.common.framework.eventbus.event;

public class NetworkChanged extends BaseEvent{

    public boolean isConnected;

    public NetworkChanged(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
