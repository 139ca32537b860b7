/*
 * Parses one editor group from JSON into a type code, a title and a list of items whose class is
 * chosen by that type. parseList tags each item's JSON with the group position before building it.
 */
package editor.model;

import d.EnumCodes;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EditorGroup {

    public int position;

    public int type;
    public String title;

    public ArrayList items;

    public EditorGroup(int position, JSONObject json) {
        type = android.support.v4.media.c.typeFromName(json.optString("type", "unknown"));
        // Type 1 groups keep no title and no items.
        if (type == 1) {
            return;
        }
        this.title = json.optString("title", "");

        parseList(position, json);
    }

    private void parseList(int position, JSONObject json) {
        int type = this.type;

        JSONArray array = json.optJSONArray("items");
        // A missing or empty array leaves items null, not an empty list.
        if (array == null || array.length() == 0) {
            this.items = null;
            return;
        }

        this.items = new ArrayList();
        for (int i = 0; i < array.length(); ++i) {
            json = array.optJSONObject(i);
            try {
                // Writing group_position into each item's JSON is how EditorItem gets its
                // groupPosition.
                json.put("group_position", position);
            } catch (Exception ex) {
            }

            // Types that match none of the four cases add nothing.
            switch (EnumCodes.ordinal(type)) {
                case 1:
                    items.add(new IntensityItem(json));
                    break;
                case 2:
                    items.add(new ArtItem(json));
                    break;
                case 3:
                    items.add(new TemplateItem(json));
                    break;
                case 4:
                    items.add(new HairItem(json));
                    break;
            }
        }
    }

}
