package request;

/**
 * Receives the events of one ad unit: the load or show result, the reward, and the close.
 */
public interface AdRequest {
    /** A load or show result: ok tells whether it succeeded; extra is the loaded ad, or null. */
    void onResult(boolean ok, Object extra);

    /** The rewarded ad earned its reward. */
    void onRewardResult(boolean rewarded);

    /** The ad was closed; rewarded tells whether a reward was earned before the close. */
    void onDismiss(boolean rewarded);
}
