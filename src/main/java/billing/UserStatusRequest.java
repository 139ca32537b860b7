package billing;

import java.util.HashMap;
import java.util.Map;

import androidx.lifecycle.track.DeviceInfoUtil;

import app.activity.AppGlobals;
import analytics.Analytics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports whether the user is subscribed: the first argument tells that the server answered, the
 * second that the user's status is effective.
 */
public abstract class UserStatusRequest extends ApiRequest {
    public UserStatusRequest() {
        super("cn/trade/user/status");
    }

    /**
     * Asks the server for this device's status.
     */
    public final void query() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("app_id", "YOUR_APP_ID");
            jsonObject.put("device_id", DeviceInfoUtil.getDeviceId(AppGlobals.getContext()));
            postJson(jsonObject);
        } catch (JSONException e) {
            onError(e);
        }
    }

    @Override
    public final void onSuccess(String result) {
        try {
            JSONObject object = new JSONObject(result);
            String status = object.optString("user_status");
            // Only the exact value "effective" counts as legal. The generic success check is not
            // used; a missing field counts as not legal.
            if ("effective".equals(status)) {
                // user is ok
                AppGlobals.runOnMain(() -> {
                    onUserStatus(true, true);
                });
            } else {
                AppGlobals.runOnMain(() -> {
                    onUserStatus(true, false);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(new Exception("请求或解析失败"));
        }
    }


    /**
     * An error reports that the server did not answer, so callers keep the stored status.
     */
    @Override
    public final void onError(Exception e) {
        AppGlobals.runOnMain(()-> {
            onUserStatus(false, false);
        });
        Map<String, String> map = new HashMap<>();
        map.put("QueryUserStatus", e.getLocalizedMessage());
        Analytics.logEvent("billing", map);
    }

    public abstract void onUserStatus(boolean isLegalUser, boolean isFollowServiceChange);
}
