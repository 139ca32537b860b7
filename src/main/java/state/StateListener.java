package state;

/**
 * Told how the attribution (verify) request ended: onVerified when its data was saved, onVerifyFailed when
 * it failed for good.
 */
public interface StateListener {
    void onVerifyFailed();

    void onVerified();
}
