package app.state;

/**
 * Set while the gallery picker or the camera that the app started is open, and cleared when its
 * result returns, so that coming back from it is not taken for a hot start.
 */
public final class PickState {
    public static final PickState INSTANCE = new PickState();

    public boolean pending;

    public final void setPicked() {
        pending = true;
    }
}
