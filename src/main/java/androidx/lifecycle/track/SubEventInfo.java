package androidx.lifecycle.track;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Order event whose public order fields become the event properties when the payload is built.
 */
public class SubEventInfo extends EventInfo {
    public String orderNo;
    public String orderSku;
    public String orderTitle;
    public String orderType;
    public String orderStatus;
    public String orderCycle;
    public String orderPrice;
    public String orderCurrency;
    public String orderPurchaseTime;
    public String orderEntra;

    /**
     * The same object is reused across builds, so a key written once stays even if its field is
     * later cleared.
     */
    private JSONObject jsonObject=new JSONObject();

    @Override
    public String toString() {
        return "SubEventInfo{" +
                "properties=" + properties +
                ", oder_no='" + orderNo + '\'' +
                ", order_sku='" + orderSku + '\'' +
                ", order_title='" + orderTitle + '\'' +
                ", order_type='" + orderType + '\'' +
                ", order_status='" + orderStatus + '\'' +
                ", order_cycle='" + orderCycle + '\'' +
                ", order_price='" + orderPrice + '\'' +
                ", order_currency='" + orderCurrency + '\'' +
                ", order_purchase_time='" + orderPurchaseTime + '\'' +
                ", order_entra='" + orderEntra + '\'' +
                ", jsonObject=" + jsonObject +
                '}';
    }

    public SubEventInfo(Context context, String userId, String abTestId, String subEvent) {
        super(context, userId, abTestId, subEvent, null);
    }

    /**
     * Fields that are null or empty are skipped, so their keys are absent rather than empty.
     */
    private JSONObject buildJson(){
        putProperty("order_no",orderNo);
        putProperty("order_sku",orderSku);
        putProperty("order_title",orderTitle);
        putProperty("order_type",orderType);
        putProperty("order_status",orderStatus);
        putProperty("order_cycle",orderCycle);
        putProperty("order_price",orderPrice);
        putProperty("order_currency",orderCurrency);
        putProperty("order_purchase_time",orderPurchaseTime);
        putProperty("order_entra",orderEntra);
        return jsonObject;
    }

    /**
     * The first argument is the JSON key and the second is the value. Empty values or keys are
     * ignored.
     */
    public void putProperty(String key,String value){
        if (TextUtils.isEmpty(value))
            return;
        if (TextUtils.isEmpty(key))
            return;
        try{
            jsonObject.put(key,value);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    public Pair<String, JSONObject> buildPayload() {
        // Replaces any earlier properties before the base class serialises them.
        properties=buildJson();
        return super.buildPayload();
    }
}
