package app.bus;

import org.greenrobot.eventbus.c_2;

public class EventPoster {

    /**
     * Created eagerly, and the private constructor keeps it the only instance.
     */
    private static EventPoster instance = new EventPoster();

    private EventPoster() {

    }

    public static EventPoster getInstance() {
        return instance;
    }

    public void post(Object o) {
        c_2.f().q(o);
    }

    public void register(Object o) {
        try {
            // Registration errors are printed and swallowed, not rethrown.
            c_2.f().v(o);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void unregister(Object o) {
        c_2.f().A(o);
    }
}
