package video;

/**
 * The preview videos of the purchase screen, each kept in the app's raw resources.
 */
public enum VideoType {
    IN_FASHION("sub_video_in_fashion"),
    FLEETING_TIME("sub_video_fleeting_time"),
    HAIR("sub_video_hair");

    public final String path;

    VideoType(String rawName) {
        this.path = "android.resource://com.velbezo.cam.hy/raw/" + rawName;
    }
}
