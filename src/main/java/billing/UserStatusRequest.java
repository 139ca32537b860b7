package billing;

import java.util.HashMap;
import java.util.Map;

import app.activity.AppGlobals;
import y.Analytics;

import org.json.JSONObject;

/**
 * Reports whether the user is in good standing. The second argument is always false here.
 */
public abstract class UserStatusRequest extends ApiRequest {
    public UserStatusRequest() {
        super("cn/trade/user/status");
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
                    onUserStatus(true, false);
                });
            } else {
                AppGlobals.runOnMain(() -> {
                    onUserStatus(false, false);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(new Exception("请求或解析失败"));
        }
    }


    /**
     * An error is reported the same way as a non-effective user, so callers cannot tell the two
     * apart.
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
