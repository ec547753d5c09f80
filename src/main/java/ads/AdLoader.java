package ads;

/**
 * A pending interstitial request (InterstitialAdUtil). destroy() lets its SDK object go.
 */
public class AdLoader extends AdHandle {

    public AdLoader(Runnable release) {
        super(release);
    }
}
