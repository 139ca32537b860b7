package config;

import android.content.Context;
import android.graphics.Bitmap;

import model.DetectionModel;
import model.ImageModel;

/**
 * Configuration of the on-device segmentation and face SDK; TimeSpaceCamApp fills it at start.
 * appId is the key the SDK's model files are bound to.
 */
public final class AppConfig {

    /**
     * The bundled face detector and cutout mask models. Their names appear nowhere in the app, so
     * these are the names the models are looked for under in the assets.
     */
    public static final String DETECTOR_MODEL = "file:///android_asset/model/detector.model";
    public static final String CUTOUT_MODEL = "file:///android_asset/model/cutout.model";

    public static final AppConfig INSTANCE = new AppConfig();

    public String appId;
    public Context context;
    public boolean enabled;

    public DetectionModel detector;
    public ImageModel cutout;

    /**
     * The face detector, loaded on the calling thread the first time; a model that failed to load
     * is tried again on the next call. Its detect methods return null while it is not loaded.
     */
    public synchronized DetectionModel getDetector() {
        if (detector == null) {
            detector = new DetectionModel(appId, context, DETECTOR_MODEL);
        }
        if (!detector.isFinished()) {
            detector.listener = null;
            detector.run();
        }
        return detector;
    }

    /**
     * The person mask of the photo, as large as the photo; null while the cutout model is not
     * loaded.
     */
    public synchronized Bitmap createMask(Bitmap bitmap) {
        if (cutout == null) {
            cutout = new ImageModel(appId, context, CUTOUT_MODEL);
        }
        if (!cutout.isFinished()) {
            cutout.listener = null;
            cutout.run();
        }
        return cutout.infer(bitmap);
    }
}
