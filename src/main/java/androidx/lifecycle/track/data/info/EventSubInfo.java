/*
 * Builds one subscription event and hands it to a TrackHelper. The constructor fills a
 * SubEventInfo from the helper's context and user id, an A/B test id looked up from that context,
 * and the event type's name. Each chained setter writes one order field or custom property into
 * that same object and returns this, so calls can be strung together before upload passes the
 * object to the helper. The order fields can be set in any order, and setting one again overwrites
 * it.
 */
package androidx.lifecycle.track.data.info;

import android.content.Context;
import android.support.v4.media.a_2;

import androidx.lifecycle.track.AbTestTask;
import androidx.lifecycle.track.SubEventInfo;
import androidx.lifecycle.track.TrackHelper;

public class EventSubInfo {

    private SubEventInfo info;

    private TrackHelper serviceHelper;

    public EventSubInfo(TrackHelper serviceHelper, EventSubType eventSubType) {
        Context c = serviceHelper.context;
        // The A/B test id is read once here. A later change to it does not reach an event that is
        // already built.
        info = new SubEventInfo(c, serviceHelper.userId, AbTestTask.getAbTestId(c), eventSubType.getName());
        this.serviceHelper = serviceHelper;
    }

    @Override
    public String toString() {
        return a_2.createBuilder("EventSubInfo{subEventInfo=").append(info).append(", eventServiceHelper=").append(serviceHelper)
                .append('}').toString();
    }


    public EventSubInfo number(String number) {
        info.orderNo = number;
        return this;
    }


    public EventSubInfo title(String title) {
        info.orderTitle = title;
        return this;
    }


    public EventSubInfo price(String price) {
        info.orderPrice = price;
        return this;
    }

    public EventSubInfo currency(String currency) {
        info.orderCurrency = currency;
        return this;
    }

    public EventSubInfo sku(String sku) {
        info.orderSku = sku;
        return this;
    }

    public EventSubInfo entra(String entra) {
        info.orderEntra = entra;
        return this;
    }

    public EventSubInfo type(String type) {
        info.orderType = type;
        return this;
    }

    public EventSubInfo cycle(String cycle) {
        info.orderCycle = cycle;
        return this;
    }

    public EventSubInfo status(String status) {
        info.orderStatus = status;
        return this;
    }

    public EventSubInfo purchaseTime(String purchase_time) {
        info.orderPurchaseTime = purchase_time;
        return this;
    }

    public EventSubInfo addCustom(String key, String value) {
        info.putProperty(key, value);
        return this;
    }


    /**
     * Hands over the builder's own info object. Any setter called after upload writes into that
     * same object, and upload can be called more than once.
     */
    public void upload() {
        serviceHelper.addSubEvent(info);
    }
}
