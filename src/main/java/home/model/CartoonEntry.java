package home.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A home banner: its picture and the editor item it opens ("home" → "banner").
 */
public class CartoonEntry extends ItemSelection {
    public String imageUrl;

    public CartoonEntry(JSONObject json, List items) {
        imageUrl = json.optString("image");
        item = find(items, json.optString("id"));
    }

    /** Entries whose editor item is not among the parsed items are left out. */
    public static List parseList(JSONObject home, List items) {
        JSONArray array = home == null ? null : home.optJSONArray("banner");
        if (array == null || array.length() == 0) return null;
        ArrayList<CartoonEntry> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            if (json == null) continue;
            CartoonEntry entry = new CartoonEntry(json, items);
            if (entry.item != null) list.add(entry);
        }
        return list.isEmpty() ? null : list;
    }
}
