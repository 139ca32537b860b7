package app.refund;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import app.activity.AppGlobals;
import app.order.OrderFileConfig;
import app.order.RefundInfo;
import app.util.FileUtils;

/**
 * The saved purchase records: a JSON array of RefundInfo.toJson() in OrderFileConfig.ORDER_FILE_PATH.
 * Every method reads and writes the file, so callers run them off the main thread.
 */
public final class RefundRepository {
    public static final String TAG = "RefundRepository";

    /**
     * Reads the records and hands them to the listener on the main thread.
     */
    public static void query(Listener listener) {
        List<RefundInfo> records = readAll();
        AppGlobals.runOnMain(() -> listener.onRecordsLoaded(records));
    }

    /**
     * Writes the record over the saved one that equals it (same order), or appends it when there is none.
     */
    public static synchronized void save(RefundInfo record) {
        List<RefundInfo> records = readAll();
        int index = records.indexOf(record);
        if (index >= 0) {
            records.set(index, record);
        } else {
            records.add(record);
        }
        writeAll(records);
    }

    /**
     * Appends a new record, e.g. a paid order.
     */
    public static synchronized void add(RefundInfo record) {
        List<RefundInfo> records = readAll();
        records.add(record);
        writeAll(records);
    }

    public static synchronized List<RefundInfo> readAll() {
        List<RefundInfo> records = new ArrayList<>();
        String text = FileUtils.readFileToString(OrderFileConfig.ORDER_FILE_PATH);
        if (TextUtils.isEmpty(text)) {
            return records;
        }
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                records.add(new RefundInfo(array.optJSONObject(i)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return records;
    }

    public static synchronized void writeAll(List<RefundInfo> records) {
        JSONArray array = new JSONArray();
        for (RefundInfo record : records) {
            array.put(record.toJson());
        }
        FileUtils.writeBytesToFile(array.toString().getBytes(StandardCharsets.UTF_8), OrderFileConfig.ORDER_FILE_PATH);
    }

    public interface Listener {
        void onRecordsLoaded(List<RefundInfo> records);
    }
}
