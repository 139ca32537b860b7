/*
 * Empty item carrying only a group position; it has no file and no JSON fields.
 */
package editor.model;

public final class PlaceholderItem extends EditorItem {

    public PlaceholderItem(int groupPosition) {
        super(null);
        this.groupPosition = groupPosition;
    }

    @Override
    public final boolean isDownloadable() { return false; }
    @Override
    public final String getCachePath() { return null; }

}
