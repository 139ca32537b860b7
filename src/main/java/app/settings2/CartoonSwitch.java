/*
 * A switch flag and three ids read from JSON.
 */
package app.settings2;

import org.json.JSONObject;

public final class CartoonSwitch {
    public boolean switcher = false;
    public String hairId;
    public String cartoonId;
    public String oldId;

    public CartoonSwitch(JSONObject json) {
        // A null object leaves the switch off and all ids null; absent keys give false and empty
        // strings.
        if (json == null) {
            return;
        }
        switcher = json.optBoolean("switcher");
        oldId = json.optString("old_id");
        cartoonId = json.optString("cartoon_id");
        hairId = json.optString("hair_id");
    }
}
