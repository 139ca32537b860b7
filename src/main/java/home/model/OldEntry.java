package home.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A home list card: picture, time, title, like count and the editor item it opens
 * ("home" → "list").
 */
public class OldEntry extends ItemSelection {
    public String imageUrl;
    public String time;
    public String title;
    public int likeCount;

    public OldEntry(JSONObject json, List items) {
        imageUrl = json.optString("image");
        time = json.optString("time");
        title = json.optString("title");
        likeCount = json.optInt("like_count");
        item = find(items, json.optString("id"));
    }

    /** Entries whose editor item is not among the parsed items are left out. */
    public static List parseList(JSONObject home, List items) {
        JSONArray array = home == null ? null : home.optJSONArray("list");
        if (array == null || array.length() == 0) return null;
        ArrayList<OldEntry> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            if (json == null) continue;
            OldEntry entry = new OldEntry(json, items);
            if (entry.item != null) list.add(entry);
        }
        return list.isEmpty() ? null : list;
    }
}
