/*
 * One purchasable product read from JSON. Absent string keys become empty strings, and an absent
 * is_checked becomes false; CancelDialogInfo keeps only instances with a non-empty productId.
 */
package app.settings2;

import org.json.JSONObject;

public final class ProductInfo {
    public String productId;
    public String period;
    public String currentPrice;
    public String originalPrice;
    public String timeLimitLabel;
    public String buyBtnTitle;
    public boolean checked;

    public ProductInfo(JSONObject object) {
        productId = object.optString("id");
        period = object.optString("period");
        currentPrice = object.optString("current_price");
        originalPrice = object.optString("original_price");
        timeLimitLabel = object.optString("time_limit_label");
        buyBtnTitle = object.optString("buy_btn_title");
        checked = object.optBoolean("is_checked");
    }
}
