package ads;

/**
 * A splash ad being shown; SplashActivity releases it when it closes.
 */
public interface SplashAd {
    void destroy();
}
