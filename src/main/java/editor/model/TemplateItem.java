/*
 * Downloadable template item cached as a zip in a Template folder of app storage, named by the
 * download URL's hash code.
 */
package editor.model;

import java.io.File;

import app.activity.AppGlobals;

import org.json.JSONObject;

public final class TemplateItem extends EditorItem {

    public TemplateItem(JSONObject json) { super(json); }

    @Override
    public final boolean isDownloadable() { return true; }

    @Override
    public final String getCachePath() {
        return AppGlobals.getContext().getFilesDir() +
                File.separator + "Template" + File.separator + downloadUrl.hashCode() + ".zip";
    }

}
