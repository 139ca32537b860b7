package config;

import android.content.Context;

/**
 * Configuration of the on-device segmentation and face SDK; TimeSpaceCamApp fills it at start.
 */
public final class AppConfig {

    public static final AppConfig CutoutSegmenter = new AppConfig();

    public String appId;
    public Context context;
    public boolean enabled;
}
