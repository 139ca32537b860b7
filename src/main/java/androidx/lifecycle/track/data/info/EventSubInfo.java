package androidx.lifecycle.track.data.info;

import android.content.Context;
import android.support.v4.media.a_2;

import androidx.lifecycle.track.p_2;
import androidx.lifecycle.track.w_2;

public class EventSubInfo {

    private w_2 info;

    private p_2 serviceHelper;

    public EventSubInfo(p_2 serviceHelper, EventSubType eventSubType) {
        Context c = serviceHelper.b;
        info = new w_2(c, serviceHelper.c, androidx.lifecycle.track.a_2.a(c), eventSubType.getName());
        this.serviceHelper = serviceHelper;
    }

    @Override
    public String toString() {
        return a_2.l("EventSubInfo{subEventInfo=").append(info).append(", eventServiceHelper=").append(serviceHelper)
                .append('}').toString();
    }


    public EventSubInfo number(String number) {
        info.f = number;
        return this;
    }


    public EventSubInfo title(String title) {
        info.h = title;
        return this;
    }


    public EventSubInfo price(String price) {
        info.l = price;
        return this;
    }

    public EventSubInfo currency(String currency) {
        info.m = currency;
        return this;
    }

    public EventSubInfo sku(String sku) {
        info.g = sku;
        return this;
    }

    public EventSubInfo entra(String entra) {
        info.o = entra;
        return this;
    }

    public EventSubInfo type(String type) {
        info.i = type;
        return this;
    }

    public EventSubInfo cycle(String cycle) {
        info.k = cycle;
        return this;
    }

    public EventSubInfo status(String status) {
        info.j = status;
        return this;
    }

    public EventSubInfo purchaseTime(String purchase_time) {
        info.n = purchase_time;
        return this;
    }

    public EventSubInfo addCustom(String key, String value) {
        info.a(key, value);
        return this;
    }


    public void upload() {
        serviceHelper.a(info);
    }
}
