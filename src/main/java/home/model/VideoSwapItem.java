package home.model;

import app.activity.AppGlobals;
import editor.model.EditorItem;

import org.json.JSONObject;

import java.io.File;

/**
 * A video face-swap template of "video_swap": its card picture is {@link #banner}, its preview
 * video is downloaded from {@link #url} to {@link #localPath()}.
 */
public class VideoSwapItem extends EditorItem {
    public String url;

    public VideoSwapItem(JSONObject json) {
        super(json);
        url = json == null ? "" : json.optString("url", "");
    }

    public String localPath() {
        return new File(AppGlobals.getContext().getCacheDir(), "video_swap_" + url.hashCode() + ".mp4").getPath();
    }

    @Override
    public boolean isDownloadable() {
        return true;
    }

    @Override
    public String getCachePath() {
        return localPath();
    }
}
