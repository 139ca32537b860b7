// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): the dislike dialog's callback.
package com.bytedance.msdk.api.v2;

public interface GMDislikeCallback {
    void onSelected(int position, String value);

    void onCancel();

    void onRefuse();

    void onShow();
}
