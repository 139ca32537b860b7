package app.diary.model;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One page of the diary book: its two titles, the text the user wrote (content) and the emojis
 * picked for it, both as a list and joined in text.
 */
public final class DiaryEntry {
    public String title;
    public String subtitle;
    public String content;
    public String text = "";
    public LinkedList<String> selectedEmojis = new LinkedList<>();

    public DiaryEntry(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public DiaryEntry(JSONObject o) {
        this.title = o.optString("title");
        this.subtitle = o.optString("subtitle");
        this.content = o.optString("content");
        this.text = o.optString("text");
        JSONArray emojis = o.optJSONArray("emojis");
        if (emojis != null) {
            for (int i = 0; i < emojis.length(); i++) {
                selectedEmojis.add(emojis.optString(i));
            }
        }
    }

    public final JSONObject toJson() {
        JSONObject o = new JSONObject();
        try {
            o.put("title", title);
            o.put("subtitle", subtitle);
            o.put("content", content);
            o.put("text", text);
            o.put("emojis", new JSONArray(selectedEmojis));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return o;
    }
}
