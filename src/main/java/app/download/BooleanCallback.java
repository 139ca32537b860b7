package app.download;

// Interface for completion callbacks
public interface BooleanCallback {

    /**
     * May be called more than once if both the action and the dismiss events fire.
     */
    void onResult(boolean success);

}
