package splash;

/**
 * Whether the splash lets the core config through to its consumers: set once the start may go
 * on (the privacy agreement was given, now or on an earlier launch).
 */
public final class SplashState {
    public static final SplashState instance = new SplashState();

    public volatile boolean ready;
}
