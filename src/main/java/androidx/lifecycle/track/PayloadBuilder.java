package androidx.lifecycle.track;

import android.content.Context;
import android.os.Build;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static builders for the JSON sent with user info.
 */
public class PayloadBuilder {


    /**
     * 填充手机设备信息
     *
     * @param context
     * @param appChannel
     * @return
     * @throws JSONException
     */
    public static JSONObject buildDeviceInfo(Context context, String appChannel) throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("app_version", AppInfoUtil.getAppVersion(context));
        // Fixed number, not read from the build.
        properties.put("sdk_version", 1);
        properties.put("app_channel", appChannel);
        properties.put("manufacturer", Build.MANUFACTURER);
        // Tablets get a "Pad_" prefix, for example "Pad_" plus the model name.
        properties.put("model", (DeviceInfoUtil.isPad(context) ? "Pad_" : "") + Build.MODEL);
        properties.put("os", "Android");
        properties.put("os_version", Build.VERSION.RELEASE);
        properties.put("device_id", DeviceInfoUtil.getDeviceId(context));
        properties.put("country", DeviceInfoUtil.getCountry(context));
        return properties;
    }

    /**
     * 构建用户事件数据
     *
     * @param context
     * @param userId
     * @param abTestId
     * @param appChannel
     * @param utmProperties
     * @return
     */
    public static JSONObject buildEventPayload(Context context, String userId, String abTestId, String appChannel, JSONObject utmProperties) throws JSONException {
        // 添加用户事件
        JSONObject payload = new JSONObject();
        // Unlike EventInfo, this uses the raw clock in milliseconds.
        payload.put("time", System.currentTimeMillis());
        payload.put("app_id", context.getPackageName());
        payload.put("user_id", userId);
        payload.put("abtest_id", abTestId);
        payload.put("properties", PayloadBuilder.buildDeviceInfo(context, appChannel));
        if (utmProperties != null) {
            payload.put("utm_properties", utmProperties);
        }
        return payload;
    }


    /**
     * 构建 AppsFlyer 营销数据
     *
     * @param map
     * @return
     * @throws JSONException
     */
    public static JSONObject buildAppsFlyerInfo(String appsFlyerId, Map<String, Object> map) throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("appsflyer_device_id", appsFlyerId);
        properties.put("agency", map.get("agency"));
        properties.put("media_source", map.get("media_source"));
        properties.put("keywords", map.get("keywords"));
        properties.put("campaign_name", map.get("campaign"));
        properties.put("campaign_id", map.get("campaign_id"));
        properties.put("adset_name", map.get("adset_name"));
        properties.put("adset_id", map.get("adset_id"));
        properties.put("ad_name", map.get("ad_name"));
        properties.put("ad_id", map.get("ad_id"));
        properties.put("af_status", map.get("af_status"));
        return properties;
    }

}
