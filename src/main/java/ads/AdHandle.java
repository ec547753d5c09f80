package ads;

/**
 * An ad that a screen has placed or requested. destroy() lets it go when the screen closes; the
 * dispatchers in com.seltarel.advert.util hand in what that means for the SDK that served it.
 */
public class AdHandle {

    private final Runnable release;

    public AdHandle(Runnable release) {
        this.release = release;
    }

    public void destroy() {
        if (release != null) {
            release.run();
        }
    }
}
