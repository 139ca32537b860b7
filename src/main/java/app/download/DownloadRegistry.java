/*
 * Process-wide list of EditorItem downloads, reached through the static INSTANCE; its lookup
 * matches by id, so a different object with an equal id counts as present, and an empty list
 * returns false.
 */
package app.download;

import java.util.ArrayList;
import java.util.Iterator;

import editor.model.EditorItem;

public final class DownloadRegistry {

    public static DownloadRegistry INSTANCE = new DownloadRegistry();

    public ArrayList downloads;

    public DownloadRegistry() {
        this.downloads = new ArrayList();
    }

    /**
     * Check if resource exists in downloads
     */
    public final boolean containsDownload(EditorItem resource) {
        final Iterator iterator = downloads.iterator();

        while (iterator.hasNext()) {
            if (((EditorItem) iterator.next()).id.equals(resource.id))
                return true;
        }

        return false;
    }

}
