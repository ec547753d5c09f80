/*
 * Holds two final values from the event bus library and one shared instance. The instance is built
 * at class load by EventBusHolderProvider only when it reports support; otherwise it is null.
 */
package app.event;

import org.greenrobot.eventbus.g_2;

public abstract class EventBusHolder {
    public final org.greenrobot.eventbus.f eventBus;
    public final g_2 config;
    private static final EventBusHolder instance = EventBusHolderProvider.isSupported() ? EventBusHolderProvider.create() : null;
    public static boolean isAvailable(){
        return instance!=null;
    }

    public static EventBusHolder getInstance(){
        return instance;
    }

    public EventBusHolder(org.greenrobot.eventbus.f eventBus, g_2 config) {
        this.eventBus = eventBus;
        this.config = config;
    }
}
