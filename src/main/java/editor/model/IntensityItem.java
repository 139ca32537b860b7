/*
 * Item with no file to download, holding an intensity read from JSON that is 0.6 when missing.
 */
package editor.model;

import org.json.JSONObject;

public final class IntensityItem extends EditorItem {

    public double intensity;

    public IntensityItem(JSONObject json) {
        super(json);
        intensity = json.optDouble("intensity", 0.6d);
    }

    @Override
    public final boolean isDownloadable() { return false; }
    @Override
    public final String getCachePath() { return null; }

}
