/*
 * Final class with only a private constructor, so it cannot be instantiated.
 */
package app.event;

public final class EventBusUtils {

    private EventBusUtils() {

    }
}
