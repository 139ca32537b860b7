/*
 * Settings for the privacy agreement dialog: whether to show it, whether to show an ads
 * permission, and two tip texts that fall back to string resources. Both constructors read those
 * resources through AppGlobals.getContext(), so that context must be available before either
 * constructor is used.
 */
package app.settings2;

import app.activity.AppGlobals;
import com.velbezo.cam.hy.R;

import org.json.JSONObject;

public final class PrivacyAgreementInfo {

    public boolean isShowDialog;

    public String firstTips;

    public String secondTips;

    public boolean isShowAdsPermission;


    /**
     * Used when no JSON is given: the dialog is shown and the ads permission stays hidden.
     */
    public PrivacyAgreementInfo() {
        isShowDialog = true;
        isShowAdsPermission = false;
        firstTips = AppGlobals.getContext().getString(R.string.settings_agreement_dlg_default_first_tips);
        secondTips = AppGlobals.getContext().getString(R.string.settings_agreement_dlg_default_second_tips);
        this.toString();
    }

    public PrivacyAgreementInfo(JSONObject obj) {
        // Unlike the no-argument constructor, absent flags here default to false, so the dialog is
        // not shown.
        isShowDialog = obj.optBoolean("is_show_dialog");
        isShowAdsPermission = obj.optBoolean("is_show_ads_permission");

        firstTips = obj.optString("first_tips", AppGlobals.getContext().getString(R.string.settings_agreement_dlg_default_first_tips));
        secondTips = obj.optString("second_tips", AppGlobals.getContext().getString(R.string.settings_agreement_dlg_default_second_tips));

        this.toString();

    }

    @Override
    public String toString() {
        return "PrivacyAgreementInfo{" +
                "isShowDialog=" + isShowDialog +
                ", firstTips='" + firstTips + '\'' +
                ", secondTips='" + secondTips + '\'' +
                '}';
    }
}
