package home.model;

import editor.model.EditorItem;

import java.util.List;

/**
 * The item a home entry (banner, list card, tile, LP item) leads to: the detail screen and the
 * editor read it back from AppUtils.selectedItem.
 */
public class ItemSelection {
    public EditorItem item;

    public static EditorItem find(List items, String id) {
        if (items == null || id == null || id.isEmpty()) return null;
        for (Object next : items) {
            if (next instanceof EditorItem && id.equals(((EditorItem) next).id)) {
                return (EditorItem) next;
            }
        }
        return null;
    }
}
