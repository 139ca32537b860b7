package androidx.lifecycle.track;

import android.content.Context;

import androidx.lifecycle.track.server.ServerApiHelper;

import java.util.Map;

import org.json.JSONObject;

/**
 * Builds the user-info request body. Optional UTM and AB-test sub-tasks run once and are then
 * dropped.
 */
public class UserInfoTask extends TrackTask {
    /**
     * 用户设备ID
     */
    private String userId;
    /**
     * 应用渠道
     */
    private String appChannel;

    /**
     * UTM 数据
     */
    private UtmTask utmTask;
    /**
     * AB Test
     */
    private AbTestTask abTestTask;
    /**
     * request body data
     */
    private String requestBody;

    public UserInfoTask(String userId, String appChannel, Context context) {
        super(context);
        this.userId = userId;
        this.appChannel = appChannel;
    }

    public UserInfoTask withAbTest(String ab) {
        this.abTestTask = new AbTestTask(context, ab);
        return this;
    }

    public UserInfoTask withUtm(Map<String, Object> map) {
        utmTask = new UtmTask(context, userId, map);
        return this;
    }


    @Override
    public boolean execute() {
        // Each sub-task runs only once per with-call. The body below reads stored values from the
        // context, so data saved by earlier runs is still sent.
        if (utmTask != null) { // 执行完成之后，置为null
            utmTask.run();
            utmTask = null;
        }
        if (abTestTask != null) { // 执行完成之后，置为null
            abTestTask.run();
            abTestTask = null;
        }
        try {
            JSONObject utmProperties = UtmTask.getUtmProperties(this.context);
            String abTestId = AbTestTask.getAbTestId(this.context);
            JSONObject payload = PayloadBuilder.buildEventPayload(this.context, this.userId, abTestId, this.appChannel, utmProperties);
            if(TrackLogger.getInstance().isLogEnabled()){
                TrackLogger.getInstance().debug(payload.toString());
            }
            requestBody = ServerApiHelper.bodyData(payload.toString());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Clears the previous body first, so a failed execute makes this return null instead of stale
     * data.
     */
    public String buildRequestBody() {
        this.requestBody = null;
        run();
        return this.requestBody;
    }
}
