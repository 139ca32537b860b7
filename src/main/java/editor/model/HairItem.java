/*
 * Downloadable hair item cached as a PNG in a Hair folder of app storage, named by the download
 * URL's hash.
 */
package editor.model;

import java.io.File;

import app.activity.AppGlobals;

import org.json.JSONObject;

public final class HairItem extends EditorItem {

    public HairItem(JSONObject json) { super(json); }

    @Override
    public final boolean isDownloadable() { return true; }

    @Override
    public final String getCachePath() {
        return AppGlobals.getContext().getFilesDir() +
                File.separator + "Hair" + File.separator + downloadUrl.hashCode() + ".png";
    }

}
