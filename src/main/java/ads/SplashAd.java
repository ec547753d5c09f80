package ads;

/**
 * The splash ad that SplashAdUtil requested. SplashActivity destroys it when it closes.
 */
public class SplashAd extends AdHandle {

    public SplashAd(Runnable release) {
        super(release);
    }
}
