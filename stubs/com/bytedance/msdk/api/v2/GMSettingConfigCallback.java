// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): told when the mediation config is ready.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
