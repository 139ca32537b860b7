/*
 * Configuration for a cancel dialog read from JSON. It covers display counts, the close button's
 * opacity and delay, agreement flags, and a list of product buttons built from ProductInfo.
 */
package app.settings2;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CancelDialogInfo {
    public String cancelId;

    public String cancelBtnTitle;

    public int showTotalCount;
    public int showCount;

    public ArrayList btns;

    public float clsBtnAlpha;
    public int clsBtnDelayShow;
    public boolean showBottomAgreement;
    public boolean clickBuyBtn;
    public boolean serviceChecked;

    public CancelDialogInfo(JSONObject object) {
        cancelId = object.optString("cancel_id");
        cancelBtnTitle = object.optString("cancel_btn_title");
        // Absent keys fall back to the defaults given, e.g. a total count of 3, a count of 1 and a
        // close-button alpha of 0.5.
        showTotalCount = object.optInt("show_total_count", 3);
        showCount = object.optInt("show_count", 1);
        clsBtnAlpha = (float) object.optDouble("cls_btn_alpha", 0.5d);
        clsBtnDelayShow = object.optInt("cls_btn_delay_show", 1);
        showBottomAgreement = object.optBoolean("is_show_bottom_agreement", true);
        clickBuyBtn = object.optBoolean("is_click_buy_btn", true);
        serviceChecked = object.optBoolean("is_service_checked", true);

        // btns stays null unless the array exists and at least one entry has a non-empty id.
        // Entries without an id are skipped, so callers see null rather than an empty list.
        JSONArray jsonArray = object.optJSONArray("btns");
        if (jsonArray != null) {
            ArrayList btnList = new ArrayList();
            for (int i = 0; i < jsonArray.length(); ++i) {
                ProductInfo productInfo = new ProductInfo(jsonArray.optJSONObject(i));
                if (!TextUtils.isEmpty(productInfo.productId)) {
                    btnList.add(productInfo);
                }
            }
            if (!btnList.isEmpty()) {
                btns = btnList;
            }
        }
    }

}
