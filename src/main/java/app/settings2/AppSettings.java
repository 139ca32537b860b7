/*
 * Settings flags and contact strings read from a JSON object; the no-argument constructor keeps
 * the field defaults.
 */
package app.settings2;

import org.json.JSONObject;

public final class AppSettings {

    public boolean showCustomerService = false;

    public boolean showSubCancel = true;
    // 是否展示人脸功能入口
    public boolean showFaceFunction = false;

    public String phone;
    public String qq;
    public String wechat;

    public AppSettings() {

    }

    /**
     * Absent flag keys give the same defaults as the field initializers, and absent contact keys
     * give empty strings rather than null.
     */
    public AppSettings(JSONObject jsonObject) {
        showCustomerService = jsonObject.optBoolean("is_show_settings_customer_service", false);
        phone = jsonObject.optString("phone");
        qq = jsonObject.optString("qq");
        wechat = jsonObject.optString("wechat");
        showSubCancel = jsonObject.optBoolean("is_show_settings_sub_cancel", true);
        showFaceFunction = jsonObject.optBoolean("is_show_face_function", false);
    }


}
