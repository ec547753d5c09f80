/*
 * Singleton forwarding post, register and unregister to the default EventBus; a failed
 * registration is printed, not thrown.
 */
package app.bus;

import org.greenrobot.eventbus.EventBus;

public class EventPoster {

    private static EventPoster instance = new EventPoster();

    private EventPoster() {

    }

    public static EventPoster getInstance() {
        return instance;
    }

    public void post(Object o) {
        EventBus.getDefault().post(o);
    }

    public void register(Object o) {
        // EventBus throws when the object is already registered or has no @Subscribe methods.
        try {
            EventBus.getDefault().register(o);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void unregister(Object o) {
        EventBus.getDefault().unregister(o);
    }
}
