/*
 * Base for ad loaders that share one show listener and one load callback, both wired to the same
 * controller. A subclass sets codeId and implements loadAd. When the SDK's configuration is ready,
 * configLoad starts the load. recycle drops the ad, listener and callback and unregisters from
 * config updates.
 */
package app.ad;

import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;

import adapi.AdLoaderListener;

public abstract class AdLoader<T extends GMBaseAd> implements AdProvider, GMSettingConfigCallback {
    public AdLoaderListener<T> controller;
    public AdListener<T> listener;
    public AdLoadCallback<T> loadCallback;
    public String codeId;
    public T ad;

    public AdLoader(AdLoaderListener<T> factory) {
        controller = factory;
        listener = new AdListener<>(controller);
        // getName() is called from the constructor, before subclass fields are set, so an
        // override must not read its own instance fields.
        loadCallback = new AdLoadCallback<T>(getName(), controller) {
            @Override
            public final void onAdReady() {
                // Reads the ad field at the moment the SDK reports readiness, so a subclass must
                // store the loaded ad before that callback fires or the controller receives null.
                factory.onLoadResult(true, ad);
            }
        };
    }

    @Override
    public final void configLoad() {
        if (!TextUtils.isEmpty(codeId)) {
            loadAd(codeId);
        }
    }

    public abstract String getName();

    public abstract void loadAd(String codeId);

    @Override
    public boolean isReady() {
        return ad != null;
    }

    @Override
    public void recycle() {
        ad = null;
        codeId = null;
        loadCallback = null;
        listener = null;

        GMMediationAdSdk.unregisterConfigCallback(this);
    }
}
