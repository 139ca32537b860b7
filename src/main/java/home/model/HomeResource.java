package home.model;

import app.activity.AppGlobals;
import app.ads.ShowLimit;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * An item of the LP panel ("lp"): it is unlocked ({@link #ready}) once its rewarded ad was watched;
 * the flag is kept in the "ads_lp" prefs under {@link #key}, the editor item's id.
 */
public class HomeResource extends ItemSelection {
    public String key;
    public boolean ready;
    public String imageUrl;
    /** Drawable of the card background, named by "background"; 0 leaves the card plain. */
    public int backgroundRes;

    public HomeResource(JSONObject json, List items) {
        item = find(items, json.optString("id"));
        key = json.optString("id");
        imageUrl = json.optString("image");
        String background = json.optString("background");
        if (!background.isEmpty()) {
            backgroundRes = AppGlobals.getContext().getResources().getIdentifier(background, "drawable",
                    AppGlobals.getContext().getPackageName());
        }
        ready = ShowLimit.isFlagSet(key);
    }

    /** Entries whose editor item is not among the parsed items are left out. */
    public static List parseList(JSONObject root, List items) {
        JSONArray array = root == null ? null : root.optJSONArray("lp");
        if (array == null || array.length() == 0) return null;
        ArrayList<HomeResource> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            if (json == null) continue;
            HomeResource entry = new HomeResource(json, items);
            if (entry.item != null) list.add(entry);
        }
        return list.isEmpty() ? null : list;
    }
}
