package adapi;

/**
 * Receives the events of one GroMore loader (ads.gm.*): load, show, click and close.
 */
public interface AdLoaderListener<T> {
    void onLoadResult(boolean ok, T ad);

    void onShowResult(boolean ok);

    void onClicked();

    void onClosed(boolean rewarded);
}
