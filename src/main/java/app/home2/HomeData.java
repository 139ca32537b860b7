/*
 * Parses downloaded home JSON into editor groups and one flat item list, then derives cartoon and
 * old entries, three models looked up by id, resources, video-swap items and request limits from
 * that list and the root object. On success it posts a task to the main thread. On failure it
 * posts a different task, but only when no earlier load has set groups. Listeners are kept in a
 * list that holds no duplicates.
 */
package app.home2;

import app.activity.AppGlobals;
import util.AppUtils;
import app.util.CachedDownloader;
import editor.model.EditorGroup;
import editor.model.EditorItem;
import editor.model.PlaceholderItem;
import home.model.CartoonEntry;
import home.model.HomeResource;
import home.model.ItemSelection;
import home.model.OldEntry;
import home.model.VideoSwapItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HomeData extends CachedDownloader {
    public interface Listener {
        void onResult(boolean success);
    }

    /**
     * Single shared instance created when the class loads; its public fields hold the most
     * recently parsed data.
     */
    public static HomeData instance = new HomeData();
    /**
     * Default of 50; overwritten from the gpu_request_limit object when it is present.
     */
    public int videoGalbeRioLimit = 50;
    /**
     * Items of all groups in order, with a PlaceholderItem before each group after the first. With
     * groups of 3 and 2 items, the second group's position is 3 (its placeholder), and its items
     * sit at 4 and 5.
     */
    public ArrayList flatItems;
    public ArrayList groups;
    public ArrayList cartoonItems;
    public ArrayList oldItems;
    public EditorItem cartoonModel;
    public EditorItem oldModel;
    public ArrayList resources;
    public ArrayList videoSwapItems;
    public ArrayList listeners = new ArrayList();
    
    public int oldLimit = 50;
    public EditorItem hairModel;

    public HomeData() {
        super("/data/home/v1/home.data", "home");
    }

    @Override
    public final void onDataLoaded(byte[] data) {
        try {
            JSONObject root = new JSONObject(new String(data));
            JSONArray array = AppUtils.sortEditorArray(root);
            ArrayList<EditorGroup> groupList = new ArrayList<>();
            ArrayList itemList = new ArrayList<>();
            int groupIndex = 0;

            for (int i = 0; i < array.length(); i++) {
                EditorGroup group = new EditorGroup(groupIndex, array.optJSONObject(i));
                // Groups without items are skipped and take no index, so group indexes stay
                // contiguous.
                if (group.items != null && !group.items.isEmpty()) {
                    group.position = itemList.size();
                    if (groupIndex > 0) {
                        itemList.add(new PlaceholderItem(groupIndex));
                    }
                    groupList.add(group);
                    itemList.addAll(group.items);
                    groupIndex++;
                }
            }

            // Groups and flatItems are replaced only when some group has items; otherwise the
            // earlier values remain, while the parsers below still receive the new, empty
            // itemList.
            if (!groupList.isEmpty()) {
                groups = groupList;
                flatItems = itemList;
            }

            JSONObject home = root.optJSONObject("home");
            cartoonItems = (ArrayList) CartoonEntry.parseList(home, itemList);
            oldItems = (ArrayList) OldEntry.parseList(home, itemList);
            // findModel searches flatItems, so it sees this load's items only if the assignment
            // above ran.
            cartoonModel = this.findModel(home.optString("cartoon_id"));
            oldModel = this.findModel(home.optString("old_id"));
            hairModel = this.findModel(home.optString("hair_id"));
            resources = (ArrayList) HomeResource.parseList(root, itemList);

            JSONArray videoSwapArray = root.optJSONArray("video_swap");
            // A missing or empty array sets the field to null rather than to an empty list.
            if (videoSwapArray != null && videoSwapArray.length() != 0) {
                ArrayList<VideoSwapItem> list = new ArrayList<>();
                for (int i2 = 0; i2 < videoSwapArray.length(); i2++) {
                    list.add(new VideoSwapItem(videoSwapArray.optJSONObject(i2)));
                }
                videoSwapItems = list;
            } else {
                videoSwapItems = null;
            }

            JSONObject limitJson = root.optJSONObject("gpu_request_limit");
            if (limitJson != null) {
                // Each key that is missing falls back to 50 on its own.
                this.oldLimit = limitJson.optInt("old", 50);
                this.videoGalbeRioLimit = limitJson.optInt("video_face_swap", 50);
            }

            AppGlobals.runOnMain(new androidx.core.widget.d_2(this, 5));
        } catch (Exception e) {
            e.printStackTrace();
            if (groups == null) {
                AppGlobals.runOnMain(new androidx.core.widget.a_2(this, 4));
            }
        }
    }

    @Override
    public final void onFailed() {
        // Once an earlier load has set groups, a failed download posts nothing.
        if (groups != null) {
            return;
        }
        AppGlobals.runOnMain(new androidx.core.widget.a_2(this, 4));
    }

    /**
     * Returns true when resources is null or empty, or when every resource is ready.
     */
    public final boolean isReady() {
        ArrayList<HomeResource> list = this.resources;
        if (list != null && !list.isEmpty()) {
            for (HomeResource resource: list) {
                if (!resource.ready) {
                    return false;
                }
            }
        }
        return true;
    }

    public final EditorItem findModel(String id) {
        return ItemSelection.find(flatItems, id);
    }
    
    public final void addListener(HomeData.Listener l) {
        // Duplicates are detected with contains, which compares by equals.
        if (!this.listeners.contains(l)) {
            this.listeners.add(l);
        }
    }
}
