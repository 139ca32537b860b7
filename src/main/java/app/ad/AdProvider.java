package app.ad;

/**
 * Common contract for an ad that can be shown, checked for readiness and released.
 */
public interface AdProvider {
    boolean showAd();

    boolean isReady();

    void recycle();
}
