package androidx.lifecycle.track;

import android.content.Context;
import android.util.Pair;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * Holds one tracked event. buildPayload turns it into JSON and persists it before returning it.
 */
public class EventInfo {
    /**
     * Context
     */
    private Context context;
    /**
     * 用户id
     */
    private String userId;
    /**
     * 灰度测试id
     */
    private String abTestId;
    /**
     * 事件类型
     */
    private String eventName;

    /**
     * 额外参数
     */
    public JSONObject properties;

    @Override
    public String toString() {
        return "EventInfo{" +
                "context=" + context +
                ", deviceId='" + userId + '\'' +
                ", abTest='" + abTestId + '\'' +
                ", event='" + eventName + '\'' +
                ", properties=" + properties +
                '}';
    }

    public EventInfo(Context context, String userId,
                     String abTestId, String event, JSONObject properties) {
        this.context = context;
        this.userId = userId;
        this.abTestId = abTestId;
        this.eventName = event;
        this.properties = properties;
    }

    /**
     * Builds the timestamp by formatting the current time to whole seconds and parsing it back.
     */
    public static long getCurrentTimestamp() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date currentDate = new Date(); // 获取当前日期和时间
            String formattedDate = sdf.format(currentDate); // 格式化成指定格式的字符串
            Date date = sdf.parse(formattedDate, new ParsePosition(0)); // 将字符串转换为Date对象
            return date.getTime();
        } catch (Exception e) {
        }
        // Fallback value in milliseconds, not truncated to seconds.
        return System.currentTimeMillis();
    }

    /**
     * Returns null if building or saving fails. Callers pass that result straight on to the
     * uploader.
     */
    public Pair<String, JSONObject> buildPayload() {
        try {
            JSONObject payload = new JSONObject();
            payload.put("time", getCurrentTimestamp());
            payload.put("app_id", this.context.getPackageName());
            payload.put("user_id", this.userId);
            payload.put("abtest_id", this.abTestId);
            payload.put("event", this.eventName);
            if (this.properties != null) {
                payload.put("properties", this.properties);
            }
            // The storage key is the payload's identity hash as decimal text, so two payloads with
            // equal content still get distinct keys.
            String key = "" + payload.hashCode();
            // The event is saved before it is queued, so it survives a restart and is reloaded by
            // EventUploader.
            EventStorage.save(this.context, key, payload.toString());
            return new Pair<>(key, payload);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
