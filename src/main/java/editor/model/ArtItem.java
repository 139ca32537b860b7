/*
 * Art model item whose download URL is adjusted to a resolution tier chosen once from the device's
 * total memory; the file is cached under an Art folder in app storage.
 */
package editor.model;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import app.activity.AppGlobals;

import java.io.File;

import org.json.JSONObject;

public final class ArtItem extends EditorItem {

    /**
     * Shared by every ArtItem; set by the first constructor call that finds it empty.
     */
    public static String memoryTier;

    public boolean optimized;

    public ArtItem(JSONObject json) {
        super(json);
        if (TextUtils.isEmpty(memoryTier)) {
            ActivityManager am = (ActivityManager) AppGlobals.getContext().getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memInfo);
            // Decimal gigabytes; e.g. 6,000,000,000 bytes gives 6.0, which selects the second
            // tier.
            float totalGB = memInfo.totalMem / 1000000000.0f;
            if (totalGB > 7) {
                memoryTier = "h1280_w960";
            } else if (totalGB > 4) {
                memoryTier = "h1024_w768";
            } else if (totalGB > 3.2d) {
                memoryTier = "h960_w720";
            } else {
                memoryTier = "h640_w480";
            }
        }
        if (downloadUrl.endsWith("_optimization.model")) {
            optimized = true;
        } else {
            // Only the h1024_w768 token is swapped; URLs ending in _optimization.model keep their
            // URL and are flagged instead.
            downloadUrl = downloadUrl.replace("h1024_w768", memoryTier);
        }
    }

    @Override
    public final boolean isDownloadable() { return true; }

    @Override
    public final String getCachePath() {
        // File name is the URL's hash, so a changed tier gives a different cache file.
        return AppGlobals.getContext().getFilesDir() +
                File.separator + "Art" + File.separator + downloadUrl.hashCode() + ".model";
    }

}
