package app.source;

/**
 * Picture sources of ImagePicker: source 1 is the gallery and 2 the camera; resolve gives the
 * 0-based index that the picker switches on.
 */
public final class SourceTypes {
    public static int resolve(int source) {
        return source - 1;
    }
}
