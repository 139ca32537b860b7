package state;

/**
 * Told how the attribution (verify) request ended: onResume when its data was saved, onPause when
 * it failed for good.
 */
public interface StateListener {
    void onPause();

    void onResume();
}
